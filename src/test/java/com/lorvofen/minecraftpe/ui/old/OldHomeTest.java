/*
 * Drives the old home screen under Robolectric. Each test builds MainActivityOld through setup,
 * then presses a button, the back key or a permission result. It then checks which activity starts
 * next, whether this one finishes, and which toast or snackbar appears. The update state is a
 * static on AppUpdateManager, so a test that turns an update on depends on tearDown to turn it off
 * before the next test.
 */
package com.lorvofen.minecraftpe.ui.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lorvofen.minecraftpe.R;
import com.lorvofen.minecraftpe.ui.newui.RewardActivityNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Content;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {
    /**
     * Restores the static update setting after each test, so the value 7 used below cannot leak
     * into tests that expect the 'No Update Available' toast.
     */
    @After
    public void tearDown() {
        AppUpdateManager.setUpdateAvailable(0);
    }

    /**
     * Returns the snackbar only if it is the newest child of the content view, otherwise null. The
     * main looper is idled first so that a snackbar posted during setup is already attached. Only
     * the last child is inspected, so any view added after the snackbar would hide it from this
     * lookup.
     */
    private static Snackbar.SnackbarLayout snackbar(MainActivityOld activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof Snackbar.SnackbarLayout ? (Snackbar.SnackbarLayout) last : null;
    }

    @Test
    public void homeOpensEachOldListAndAsksBeforeExiting() {
        MainActivityOld activity = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        assertEquals("No Update Available", ShadowToast.getTextOfLatestToast());
        // The two arrays pair each button with the list activity it must start, index by index.
        // Each click is checked straight away because getNextStartedActivity consumes the intent
        // it returns.
        int[] buttons = {R.id.btnSkins, R.id.btnAddons, R.id.btnMaps};
        Class<?>[] lists = {ListSkinsActivity.class, ListAddonsActivity.class, ListMapActivity.class};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(lists[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Back does not finish the activity directly: it shows a confirm dialog, and only that
        // dialog's positive button finishes it.
        activity.onBackPressed();
        Content.click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coinButtonOpensTheCoinScreen() {
        MainActivityOld activity = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        activity.findViewById(R.id.btnCoins).performClick();
        assertEquals(RewardActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantedStorageOffersARestartIntoAFreshHome() {
        MainActivityOld activity = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        // Setup itself requests the storage permission. Granting it (result 0 for the only
        // permission asked) shows a dialog whose positive button starts a new MainActivityOld and
        // finishes this one.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(112, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{0});
        Content.click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivityOld.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void availableUpdateIsDownloadedAndItsSnackbarCompletesIt() {
        // Set before building so the check made during setup finds an update. The snackbar must
        // show update_downloaded, and tapping its action completes the update. After that, a
        // freshly built home toasts that no update is available and shows no snackbar.
        AppUpdateManager.setUpdateAvailable(7);
        MainActivityOld activity = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        Snackbar.SnackbarLayout bar = snackbar(activity);
        assertEquals(activity.getString(R.string.update_downloaded), ((TextView) bar.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        bar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();

        MainActivityOld restarted = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        assertEquals("No Update Available", ShadowToast.getTextOfLatestToast());
        assertEquals(null, snackbar(restarted));
    }
}
