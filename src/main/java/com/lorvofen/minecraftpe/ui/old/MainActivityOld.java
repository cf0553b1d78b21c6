package com.lorvofen.minecraftpe.ui.old;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.lorvofen.minecraftpe.R;
import com.lorvofen.minecraftpe.ui.newui.RewardActivityNew;

import addons.download.AppUpdateCheckListener;
import addons.download.DismissOnClickListener;
import addons.download.FinishOnClickListener;
import addons.download.RestartOnClickListener;
import addons.download.UpdateButtonClickListener;
import app.telemetry.AppConfig;

/**
 * The old home screen: checks for an app update on start, opens the skin, addon and map lists and the
 * coin screen, asks for storage access, and asks before exiting.
 */
public class MainActivityOld extends AppCompatActivity {
    /**
     * Created in onCreate; showUpdateSnackbar's restart action gets this activity, so the manager
     * must outlive onCreate.
     */
    public AppUpdateManager appUpdateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_old);
        // Reads the saved balance from "Settings" under "id"; with nothing saved, the current
        // in-memory balance is kept.
        AppConfig.coins = getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", AppConfig.coins);
        // The old UI's savers write under external storage below Android 11; asked as the new home asks.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // Request code 112 is the one onRequestPermissionsResult checks, so both must change
            // together.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
        }
        findViewById(R.id.btnSkins).setOnClickListener(opens(ListSkinsActivity.class));
        findViewById(R.id.btnAddons).setOnClickListener(opens(ListAddonsActivity.class));
        findViewById(R.id.btnMaps).setOnClickListener(opens(ListMapActivity.class));

        appUpdateManager = AppUpdateManagerFactory.create(this);
        AppUpdateCheckListener updateCheck = new AppUpdateCheckListener(this);
        // One listener object takes both outcomes, so a failed check is reported to the same place
        // as a found update.
        Task<AppUpdateInfo> updateInfo = appUpdateManager.getAppUpdateInfo();
        updateInfo.addOnSuccessListener(updateCheck);
        updateInfo.addOnFailureListener(updateCheck);
    }

    /** Bound by name as the coin button's click handler: opens the coin screen. */
    public void OPENCOIN(View v) {
        startActivity(new Intent(this, RewardActivityNew.class));
    }

    /** Once storage access is granted, offers a restart so the app starts again with it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty result arrays come back when the request is interrupted, hence the length check; 0
        // is PERMISSION_GRANTED.
        if (requestCode == 112 && grantResults.length > 0 && grantResults[0] == 0) {
            new AlertDialog.Builder(this).setTitle(R.string.permission_granted)
                    .setPositiveButton(R.string.restart, new RestartOnClickListener(this)).show();
        }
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
        // Back never finishes directly; only "yes" in this dialog does.
        new AlertDialog.Builder(this).setTitle(R.string.exit).setPositiveButton(R.string.yes, new FinishOnClickListener(this))
                .setNegativeButton(R.string.no, new DismissOnClickListener()).show();
    }

    /**
     * Tells that a downloaded update is ready; its action completes the update.
     */
    public static void showUpdateSnackbar(MainActivityOld main) {
        // Anchored to the skins button, so the layout must already be set; LENGTH_INDEFINITE keeps
        // it up until acted on or dismissed.
        Snackbar.make(main.findViewById(R.id.btnSkins), R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.restart, new UpdateButtonClickListener(main)).show();
    }
}
