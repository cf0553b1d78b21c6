/*
 * Dialog button action that finishes the map detail activity it was built with, ignoring the
 * dialog argument.
 */
package app.download;

import dialog.DialogBuilder;

import com.lorvofen.minecraftpe.ui.newui.DetailMapsActivityNew;

public final class CloseMapActivityAction implements DialogBuilder.DialogButtonListener {
    public final DetailMapsActivityNew activity;

    public CloseMapActivityAction(final DetailMapsActivityNew activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(final DialogBuilder dialogBuilder) {
        this.activity.finish();
    }
}
