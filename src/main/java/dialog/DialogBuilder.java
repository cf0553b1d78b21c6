/*
 * Texts are gathered through setters, then show builds and displays a dialog that cannot be
 * cancelled from them. The button listeners are public fields read only at click time, not at
 * show. The built dialog is kept so that dismiss can close it, which needs show to have run first.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's message dialog: a heading, a description, a main button and an optional second button.
 * A button calls its listener with this builder; the listener decides whether to dismiss.
 */
public class DialogBuilder {
    public final Activity activity;
    /**
     * Must be set before the main button is tapped, because the click handler calls it without a
     * check.
     */
    public DialogButtonListener mainButtonListener;
    /**
     * Needed only when second button text is set; otherwise the dialog has no second button and
     * this is never called.
     */
    public DialogButtonListener secondButtonListener;
    private String heading;
    private String description;
    private String mainButtonText;
    private String secondButtonText;
    /**
     * Null until show runs, so dismiss works only after show.
     */
    private AlertDialog dialog;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMainButtonText(String text) {
        this.mainButtonText = text;
    }

    public void setSecondButtonText(String text) {
        this.secondButtonText = text;
    }

    public void show() {
        // Not cancelable, so back presses and outside touches do not close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(heading).setMessage(description).setCancelable(false);
        builder.setPositiveButton(mainButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                mainButtonListener.onButtonClick(DialogBuilder.this);
            }
        });
        // A null second text leaves the dialog with only the main button.
        if (secondButtonText != null) {
            builder.setNegativeButton(secondButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    secondButtonListener.onButtonClick(DialogBuilder.this);
                }
            });
        }
        // builder.show() creates and displays the dialog in one step; the result is kept for
        // dismiss.
        dialog = builder.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface DialogButtonListener {
        void onButtonClick(DialogBuilder dialog);
    }
}
