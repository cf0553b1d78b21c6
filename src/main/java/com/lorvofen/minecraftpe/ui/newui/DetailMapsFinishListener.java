package com.lorvofen.minecraftpe.ui.newui;

import dialog.DialogBuilder;

// Closes the maps detail screen when the dialog button is clicked
public final class DetailMapsFinishListener implements DialogBuilder.DialogButtonListener {

    /**
     * The download task whose activity is closed by this listener.
     */
    public final
    DetailMapsActivityNew.DownloadZipTask holder;

    public DetailMapsFinishListener(DetailMapsActivityNew.DownloadZipTask updater) {
        holder = updater;
    }

    @Override
    public void onButtonClick(DialogBuilder dialog) {
        // Closes the detail screen that belongs to the task.
        holder.activity.finish();
    }
}
