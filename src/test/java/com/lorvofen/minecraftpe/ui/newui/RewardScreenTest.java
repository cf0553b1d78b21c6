/*
 * Checks that the coin screen pays 100 coins for each watched rewarded ad: a tap shows the ad, and
 * the reward is settled when the screen is paused and resumed. Each test sets the network, its
 * backup and the rewarded unit in AppConfig before building the screen. tearDown restores the
 * defaults, because these statics outlive each test.
 */
package com.lorvofen.minecraftpe.ui.newui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lorvofen.minecraftpe.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.RewardedAds;
import app.telemetry.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class RewardScreenTest {
    @After
    public void tearDown() {
        AppConfig.rewardedAdUnit = "";
        AppConfig.secondaryRewardedAdUnit = "";
        AppConfig.adNetwork = "ADMOB";
        AppConfig.appId = "APPLOVIN-M";
        RewardedAds.rewardPending = false;
    }

    /** Opens the coin screen with a balance, a network, its backup and a rewarded unit. */
    private ActivityController<RewardActivityNew> open(int coins, String network, String backup, String unit) {
        AppConfig.coins = coins;
        AppConfig.adNetwork = network;
        AppConfig.appId = backup;
        AppConfig.rewardedAdUnit = unit;
        RewardedAds.rewardPending = false;
        return Robolectric.buildActivity(RewardActivityNew.class).setup();
    }

    @Test
    public void watchedRewardedAdPaysHundredCoinsOnce() {
        ActivityController<RewardActivityNew> controller = open(20, "ADMOB", "APPLOVIN-M", "reward-unit");
        RewardActivityNew activity = controller.get();

        activity.findViewById(R.id.imgHover4).performClick();
        // The pending reward is paid on this pause and resume: 20 + 100 = 120, shown in txtCoins
        // and saved to preferences.
        controller.pause().resume();
        assertEquals(120, AppConfig.coins);
        assertEquals("120", ((TextView) activity.findViewById(R.id.txtCoins)).getText().toString());
        assertEquals(120, RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).getInt("id", -1));

        // A second resume with no new watch adds nothing, so the reward is paid only once per
        // watch.
        controller.pause().resume();
        assertEquals(120, AppConfig.coins);
    }

    @Test
    public void alienVShowsTheBackupsAdAndPays() {
        AppConfig.secondaryRewardedAdUnit = "max-reward";
        // ALIEN-V with an empty primary unit still pays, because the backup APPLOVIN-M uses the
        // secondaryRewardedAdUnit set above.
        ActivityController<RewardActivityNew> controller = open(0, "ALIEN-V", "APPLOVIN-M", "");
        controller.get().findViewById(R.id.imgHover4).performClick();
        controller.pause().resume();
        assertEquals(100, AppConfig.coins);
    }

    @Test
    public void secondWatchShowsTheNextLoadedAdAndPaysAgain() {
        ActivityController<RewardActivityNew> controller = open(0, "APPLOVIN-M", "NONE", "max-reward");
        for (int watch = 1; watch <= 2; watch++) {
            controller.get().findViewById(R.id.imgHover4).performClick();
            controller.pause().resume();
            // Watch one gives 100 and watch two gives 200, so another ad must be ready for the
            // second tap.
            assertEquals(100 * watch, AppConfig.coins);
        }
    }
}
