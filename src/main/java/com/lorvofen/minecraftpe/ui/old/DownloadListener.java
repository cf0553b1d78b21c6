/*
 * Download button of the Failed Install dialog when coins mode is off: looks up the map at the
 * activity's position in MapAdapter.mapItems and starts its folder download as "/<name>.zip".
 */
package com.lorvofen.minecraftpe.ui.old;

import adapter.MapAdapter;

import android.content.DialogInterface;

public final class DownloadListener implements DialogInterface.OnClickListener {
    public final InstallClickListener owner;

    public DownloadListener(InstallClickListener installListener) {
        owner = installListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetailMapsActivity.startDownload(owner.activity,
                MapAdapter.mapItems.get(owner.activity.position).url,
                "/" + MapAdapter.mapItems.get(owner.activity.position).name + ".zip"
        );
    }


}
