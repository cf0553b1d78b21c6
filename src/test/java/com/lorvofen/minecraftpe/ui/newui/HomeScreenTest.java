package com.lorvofen.minecraftpe.ui.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvofen.minecraftpe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.content.AddonsFragment;
import app.content.MapsFragment;
import app.content.SkinsFragment;
import app.telemetry.AppConfig;
import testsupport.Content;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Each tab gets one entry whose name differs from the bundled asset, so the test can tell
     * served data from offline data.
     */
    private static final String CATALOGUE = "{\"Skin\":[{\"id\":1,\"name_skin\":\"Served skin\",\"skin_url\":\"u\",\"view_skin\":\"v\"}],"
            + "\"Addons\":[{\"id\":1,\"name_add\":\"Served addon\",\"add_url\":\"u\",\"addB_url\":\"b\",\"addR_url\":\"r\",\"view_add\":\"v\",\"des_add\":\"d\"}],"
            + "\"Maps\":[{\"id\":1,\"name_map\":\"Served map\",\"map_url\":\"u\",\"view_map\":\"v\",\"des_map\":\"d\"}]}";

    private Content content;
    private ActivityController<MainActivityNew> controller;

    @Before
    public void setUp() throws Exception {
        content = new Content();
    }

    @After
    public void tearDown() {
        content.server.stop();
    }

    private MainActivityNew start() {
        controller = Robolectric.buildActivity(MainActivityNew.class).setup();
        return controller.get();
    }

    private Fragment tab(MainActivityNew activity) {
        // Idling the main looper commits any pending fragment transaction before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
    }

    private int colour(androidx.cardview.widget.CardView card) {
        // Only the default colour is compared. Other states of the card colour are ignored.
        return card.getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void startsOnTheSkinsTabFilledFromTheContentServer() throws Exception {
        content.putCatalogue(CATALOGUE);
        MainActivityNew activity = start();
        SkinsFragment skins = (SkinsFragment) tab(activity);
        Content.await(() -> skins.recyclerView.getAdapter() != null);
        assertEquals(1, skins.skins.size());
        assertEquals("Served skin", skins.skins.get(0).name);
    }

    @Test
    public void eachCardSwapsInItsTabAndHighlightsOnlyItself() throws Exception {
        content.putCatalogue(CATALOGUE);
        MainActivityNew activity = start();
        int highlight = activity.getResources().getColor(R.color.cardview);
        int white = activity.getResources().getColor(R.color.white);
        SkinsFragment skins = (SkinsFragment) tab(activity);
        Content.await(() -> skins.recyclerView.getAdapter() != null);

        activity.addonsCard.performClick();
        AddonsFragment addons = (AddonsFragment) tab(activity);
        // Each tab's request is answered before the next swap, so no answer reaches a detached fragment.
        Content.await(() -> addons.recyclerView.getAdapter() != null);
        assertEquals(highlight, colour(activity.addonsCard));
        assertEquals(white, colour(activity.skinsCard));
        assertEquals(white, colour(activity.mapsCard));

        activity.mapsCard.performClick();
        MapsFragment maps = (MapsFragment) tab(activity);
        Content.await(() -> maps.recyclerView.getAdapter() != null);
        assertEquals(highlight, colour(activity.mapsCard));
        assertEquals(white, colour(activity.addonsCard));

        activity.skinsCard.performClick();
        assertTrue(tab(activity) instanceof SkinsFragment);
        assertEquals(highlight, colour(activity.skinsCard));
        assertEquals(white, colour(activity.mapsCard));
    }

    @Test
    public void offlineTabsFillFromTheBundledAsset() {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the tabs fill from the bundled asset, which holds two maps with
        // "Sky Island" first.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivityNew activity = start();
        activity.mapsCard.performClick();
        MapsFragment maps = (MapsFragment) tab(activity);
        assertEquals(2, maps.recyclerView.getAdapter().getItemCount());
        assertEquals("Sky Island", maps.maps.get(0).name);
    }

    @Test
    public void startOpensTheConfiguredLinkOnceStorageIsGranted() {
        // The link only opens after storage is granted. linkMode "2" opens linkUrl at start.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        app.telemetry.AppConfig.linkMode = "2";
        app.telemetry.AppConfig.linkUrl = "https://example.org/page";
        try {
            MainActivityNew activity = start();
            android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://example.org/page", opened.getDataString());
        } finally {
            // Resetting to "0" stops later tests from opening the link.
            app.telemetry.AppConfig.linkMode = "0";
        }
    }

    @Test
    public void savedBalanceIsLoadedAtLaunchSoAGatePassesAndARewardAddsToIt() throws Exception {
        content.putCatalogue(CATALOGUE);
        android.content.SharedPreferences settings = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0);
        // 500 is saved before launch. A reward then adds 100, giving 600.
        settings.edit().putInt("id", 500).commit();
        AppConfig.coins = 0;
        AppConfig.coinsMode = "1";
        SkinsFragment skins = (SkinsFragment) tab(start());
        Content.await(() -> skins.recyclerView.getAdapter() != null);

        AppConfig.mapPageUrl = content.url("castle.png");
        DetailMapsActivityNew map = Robolectric.buildActivity(DetailMapsActivityNew.class).setup().get();
        map.findViewById(R.id.tb_install).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The install shows failed_install instead of no_coins, so the 500 loaded at launch passed
        // the coin gate.
        assertEquals(map.getString(R.string.failed_install), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // With rewardPending set, RewardActivityNew adds the reward during setup.
        ads.RewardedAds.rewardPending = true;
        Robolectric.buildActivity(RewardActivityNew.class).setup();
        assertEquals(600, settings.getInt("id", -1));
    }

    @Test
    public void serverErrorClosesEachTabsLoadingDialogAndShowsTheErrorToast() {
        // No catalogue is put here, so every tab's request is answered with HTTP 404.
        MainActivityNew activity = start();
        tab(activity);
        Content.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.mapsCard.performClick();
        tab(activity);
        Content.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.addonsCard.performClick();
        tab(activity);
        Content.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The message argument shows the actual toast text if the prefix check fails.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Errorjava.io.IOException: HTTP 404"));
    }
}
