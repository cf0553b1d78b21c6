/*
 * Dialog button action that finishes the addon detail activity it was built with, ignoring the
 * dialog argument.
 */
package app.download;

import dialog.DialogBuilder;

import com.lorvofen.minecraftpe.ui.newui.DetailAddonsActivityNew;

public final class CloseAddonActivityAction implements DialogBuilder.DialogButtonListener {
    public final DetailAddonsActivityNew activity;

    public CloseAddonActivityAction(final DetailAddonsActivityNew activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(final DialogBuilder dialogBuilder) {
        this.activity.finish();
    }
}
