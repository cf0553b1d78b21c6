/*
 * Tests the app's static ad helpers for banners, native ads, interstitials, rewarded ads,
 * backup-network start-up and consent, all driven from a Robolectric activity. Each call names a
 * backup network and unit; an empty primary unit id makes the backup fill the slot or serve the ad
 * instead. Results are read from the children of the slot layout, from static ad fields on the
 * helper classes and from RewardedAds.rewardPending. That flag is static, so setUp clears it
 * before every test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.ironsource.mediationsdk.IronSource;
import com.lorvofen.minecraftpe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {
    private Activity activity;
    private RelativeLayout layAds;

    @Before
    public void setUp() {
        // setup() drives the activity through its start-up lifecycle before the ads use it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layAds = new RelativeLayout(activity);
        // Cleared here so a reward earned in one test cannot satisfy another test's assertion.
        RewardedAds.rewardPending = false;
    }

    @Test
    public void bannerLandsInTheSlotAndAnEmptyIdHandsTheSlotToTheBackup() {
        // A non-empty unit id adds exactly one MaxAdView to the slot.
        AdsHelper.appLovinMaxBanner(activity, layAds, "APPLOVIN-D", "max-banner", "zone");
        assertEquals(1, layAds.getChildCount());
        assertTrue(layAds.getChildAt(0) instanceof MaxAdView);

        RelativeLayout other = new RelativeLayout(activity);
        // With an empty AdMob id, the "APPLOVIN-M" backup fills the slot with one native view. Its
        // title shows the backup unit id, which is how the test tells which unit filled it.
        AdsHelper.admobBanner(activity, other, "APPLOVIN-M", "", "max-native", "1", "2", "3", "4", "5");
        assertEquals(1, other.getChildCount());
        MaxNativeAdView backup = (MaxNativeAdView) other.getChildAt(0);
        assertEquals("max-native", ((TextView) backup.findViewById(R.id.title_text_view)).getText().toString());
    }

    @Test
    public void nativeLoaderShowsTheAdmobAdOrTheBackupsOnFailure() {
        // The loaded native ad's headline matches the unit id, both in the shown view and in the
        // ad AdManager keeps statically.
        NativeAds.admobLoader(activity, layAds, "FACEBOOK", "native-unit", "fb-unit", "1", "2", "3", "4", "5");
        NativeAdView adView = (NativeAdView) layAds.getChildAt(0);
        assertEquals("native-unit", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("native-unit", AdManager.admobNativeAd.getHeadline());

        RelativeLayout other = new RelativeLayout(activity);
        // With an empty AdMob id, the Facebook backup's layout is shown, with "fb-unit" in its
        // headline.
        NativeAds.admobLoader(activity, other, "FACEBOOK", "", "fb-unit", "1", "2", "3", "4", "5");
        assertEquals("fb-unit", ((TextView) other.getChildAt(0).findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void otherNativeLoaderHandsAnEmptyIdsSlotToTheBackup() {
        NativeAds.facebookLoader(activity, layAds, "APPLOVIN-M", "", "max-native");
        assertEquals(1, layAds.getChildCount());
        MaxNativeAdView backup = (MaxNativeAdView) layAds.getChildAt(0);
        assertEquals("max-native", ((TextView) backup.findViewById(R.id.title_text_view)).getText().toString());
    }

    @Test
    public void unknownNetworkLoadsNothing() {
        // A network name the helper does not handle adds nothing to the slot.
        AdsHelper.alienVBanner(activity, layAds, "NONE", "unit", "backup");
        assertEquals(0, layAds.getChildCount());
    }

    @Test
    public void interstitialLoadsAndFallsBackToTheBackupNetwork() {
        InterstitialAds.admobInterstitial(activity, "APPLOVIN-M", "inter", "max", "1", "2", "3", "4", "5");
        assertNotNull(InterstitialAds.interstitialAd);
        // An empty id leaves interstitialAd null, because the backup network takes over instead.
        InterstitialAds.admobInterstitial(activity, "APPLOVIN-M", "", "max", "1", "2", "3", "4", "5");
        assertNull(InterstitialAds.interstitialAd);

        // Cleared first, so the readiness check below can only see an interstitial created by this
        // call.
        InterstitialAds.maxInterstitial = null;
        InterstitialAds.googleAdsInterstitial(activity, "APPLOVIN-M", "", "max");
        assertTrue(InterstitialAds.maxInterstitial.isReady());
    }

    @Test
    public void shownRewardedAdSetsTheFlagTheCoinScreenPaysOn() {
        RewardedAds.rewardedAd = null;
        // An empty AdMob id leaves rewardedAd null; showing then falls back to the AppLovin
        // incentivized ad, and that show sets the reward flag.
        RewardedAds.admobRewarded(activity, "APPLOVIN-D", "", "zone");
        assertNull(RewardedAds.rewardedAd);
        RewardedAds.admobShow(activity, "APPLOVIN-D", "", "zone");
        assertTrue(RewardedAds.rewardPending);
        // The shown backup ad is used up; the show loads the next one.
        assertTrue(RewardedAds.appLovinIncentivized.isAdReadyToDisplay());

        // The flag is reset so that only the MAX show below can set it again.
        RewardedAds.rewardPending = false;
        RewardedAds.appLovinMaxRewarded(activity, "ADMOB", "max-reward", "unit");
        RewardedAds.appLovinMaxShow(activity, "ADMOB", "max-reward", "unit");
        assertTrue(RewardedAds.rewardPending);
    }

    @Test
    public void startUpPassStartsIronSourceWithItsKeySoItsVideoRewards() {
        // Starting IronSource with its key lets the placement loaded next pay a reward when shown.
        BackupNetworkInit.iron(activity, "ADMOB", "iron-key", "admob-app");
        RewardedAds.ironRewarded(activity, "ADMOB", "placement");
        IronSource.showRewardedVideo("placement");
        assertTrue(RewardedAds.rewardPending);
    }

    @Test
    public void startShowsTheConsentFormOnceUntilConsentIsObtained() {
        // After init with ADMOB, the consent status for the activity is OBTAINED.
        AdNetworkInit.init(activity, "ADMOB");
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(activity).getConsentStatus());
    }
}
