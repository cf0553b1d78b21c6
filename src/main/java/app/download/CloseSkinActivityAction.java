/*
 * Dialog button action that finishes the skin detail activity it was built with, ignoring the
 * dialog argument.
 */
package app.download;

import dialog.DialogBuilder;

import com.lorvofen.minecraftpe.ui.newui.DetailSkinActivityNew;

public final class CloseSkinActivityAction implements DialogBuilder.DialogButtonListener {
    public final DetailSkinActivityNew activity;

    public CloseSkinActivityAction(final DetailSkinActivityNew activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(final DialogBuilder dialogBuilder) {
        this.activity.finish();
    }
}
