/*
 * Download button of the coins-mode Failed Install dialog: starts a folder download of the current
 * map through DetailMapsActivity.startDownload, without checking coins again since
 * InstallClickListener already required at least 200.
 */
package com.lorvofen.minecraftpe.ui.old;

import adapter.MapAdapter;

import android.content.DialogInterface;

public final class RetryDownloadListener implements DialogInterface.OnClickListener {
    public final InstallClickListener owner;

    public RetryDownloadListener(InstallClickListener installListener) {
        owner = installListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetailMapsActivity.startDownload(
                owner.activity,
                MapAdapter.mapItems.get(owner.activity.position).url,
                "/" + MapAdapter.mapItems.get(owner.activity.position).name + ".zip"

        );
    }
}
