package com.lorvofen.minecraftpe.ui.old;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.lorvofen.minecraftpe.R;

import addons.download.AppUpdateCheckListener;
import addons.download.DismissOnClickListener;
import addons.download.FinishOnClickListener;
import addons.download.UpdateButtonClickListener;

/**
 * The old home screen: checks for an app update on start, opens the skin, addon and map lists, and
 * asks before exiting.
 */
public class MainActivityOld extends AppCompatActivity {
    public AppUpdateManager appUpdateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_old);
        findViewById(R.id.btnSkins).setOnClickListener(opens(ListSkinsActivity.class));
        findViewById(R.id.btnAddons).setOnClickListener(opens(ListAddonsActivity.class));
        findViewById(R.id.btnMaps).setOnClickListener(opens(ListMapActivity.class));

        appUpdateManager = AppUpdateManagerFactory.create(this);
        AppUpdateCheckListener updateCheck = new AppUpdateCheckListener(this);
        Task<AppUpdateInfo> updateInfo = appUpdateManager.getAppUpdateInfo();
        updateInfo.addOnSuccessListener(updateCheck);
        updateInfo.addOnFailureListener(updateCheck);
    }

    private View.OnClickListener opens(final Class<?> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivityOld.this, screen));
            }
        };
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setTitle(R.string.exit).setPositiveButton(R.string.yes, new FinishOnClickListener(this))
                .setNegativeButton(R.string.no, new DismissOnClickListener()).show();
    }

    /**
     * Tells that a downloaded update is ready; its action completes the update.
     */
    public static void showUpdateSnackbar(MainActivityOld main) {
        Snackbar.make(main.findViewById(R.id.btnSkins), R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.restart, new UpdateButtonClickListener(main)).show();
    }
}
