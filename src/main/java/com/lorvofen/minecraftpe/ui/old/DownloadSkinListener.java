/*
 * On click, downloads the skin the owning detail activity shows, taking that activity and its
 * position from the install listener and passing the list entry's url and name plus ".png".
 */
package com.lorvofen.minecraftpe.ui.old;

import adapter.SkinAdapter;

import android.content.DialogInterface;

class DownloadSkinListener implements DialogInterface.OnClickListener {
    final  SkinInstallClickListener installListener;

    DownloadSkinListener(final  SkinInstallClickListener installListener) {
        super();
        this.installListener = installListener;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        DetailSkinActivity.downloadSkin(this.installListener.detailActivity,SkinAdapter.skinList.get(this.installListener.detailActivity.position).url,"/"+SkinAdapter.skinList.get(this.installListener.detailActivity.position).name+".png");
    }
}
