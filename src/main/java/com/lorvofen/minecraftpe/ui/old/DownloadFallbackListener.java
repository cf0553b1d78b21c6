/*
 * Dialog button handler that starts a skin download: it reaches the detail activity through the
 * install listener, looks up that activity's position in SkinAdapter.skinList and passes the url
 * and "/<name>.png".
 */
package com.lorvofen.minecraftpe.ui.old;

import adapter.SkinAdapter;

import android.content.DialogInterface;

class DownloadFallbackListener implements DialogInterface.OnClickListener {
    final  SkinInstallClickListener installListener;

    DownloadFallbackListener(final  SkinInstallClickListener installListener) {
        super();
        this.installListener = installListener;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        DetailSkinActivity.downloadSkin(this.installListener.detailActivity,SkinAdapter.skinList.get(this.installListener.detailActivity.position).url,"/"+SkinAdapter.skinList.get(this.installListener.detailActivity.position).name+".png");
    }
}
