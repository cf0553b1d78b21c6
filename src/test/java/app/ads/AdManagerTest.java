/*
 * Drives the ad helpers under Robolectric through four paths: a banner slot, a native ad, an
 * interstitial and a rewarded ad. Each path tries the Smaato ad first. For the native,
 * interstitial and rewarded paths, an empty space ID sends the slot or show to a backup network.
 * AdManager, RewardedAds and InterstitialAds keep their state in static fields shared across
 * tests. For that reason setUp clears the stored ads and the pending reward, and installs
 * listeners that write into one events list. The tests then assert on slot children, on the
 * counters of shown ads, and on the exact order of listener events.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lorvofen.minecraftpe.R;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.NativeAds;
import ads.AdsHelper;
import ads.InterstitialAds;
import ads.RewardedAds;
import listeners.BannerListener;
import listeners.RewardedListener;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private RelativeLayout layAds;
    /**
     * A single list gathers every listener callback, so a test can assert the order in which
     * banner and rewarded events arrived.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layAds = new RelativeLayout(activity);
        // These fields are static and outlive each test. Without this reset, an ad loaded or a
        // reward left pending by an earlier test would change what the show calls do here.
        AdManager.interstitialAd = null;
        AdManager.rewardedInterstitialAd = null;
        RewardedAds.rewardPending = false;
        AdManager.bannerListener = new BannerListener() {
            public void onBannerAdLoaded() { events.add("banner loaded"); }
            public void onBannerAdFailed() { events.add("banner failed"); }
            public void onBannerAdClicked() { events.add("banner clicked"); }
        };
        AdManager.rewardedListener = new RewardedListener() {
            public void onRewardedAdLoaded() { events.add("rewarded loaded"); }
            public void onRewardedAdFailed() { events.add("rewarded failed"); }
            public void onRewardedAdRewarded() { events.add("rewarded"); }
            // Rewarded clicks are not logged, so no expected list holds a click entry.
            public void onRewardedAdClicked() { }
            public void onRewardedAdClosed() { events.add("closed"); }
        };
    }

    @Test
    public void smaatoBannersLoadIntoTheSlot() {
        AdsHelper.alienMBanner(activity, layAds, "ADMOB", "space");
        AdManager.loadMediumBanner(activity, layAds, "space");
        // Idling the main looper runs the posted load callbacks. Before this call the events list
        // would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        // The helper's banner is added first at 320x50 and the medium banner second at 300x250, so
        // child order follows call order.
        assertEquals(BannerAdSize.XX_LARGE_320x50, ((BannerView) layAds.getChildAt(0)).size);
        assertEquals(BannerAdSize.MEDIUM_RECTANGLE_300x250, ((BannerView) layAds.getChildAt(1)).size);
        assertEquals(List.of("banner loaded", "banner loaded"), events);
    }

    @Test
    public void failedBannerLeavesTheSlotAndIsNotRetried() {
        RelativeLayout slot = new RelativeLayout(activity);
        AdManager.loadBanner(activity, slot, "");
        // Only one task runs. The looper then being idle shows that the failure posted no retry,
        // and the slot gained no child view.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(0, slot.getChildCount());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(List.of("banner failed"), events);
    }

    @Test
    public void smaatoNativeAdRendersOrHandsTheSlotToTheBackup() {
        NativeAds.alienMLoader(activity, layAds, "APPLOVIN-M", "space", "max-unit");
        // With a space ID, the Smaato native view fills the slot and its headline shows that ID.
        // With an empty ID, the slot gets the backup's native view, titled with the backup unit
        // ID.
        assertEquals("space", ((TextView) layAds.getChildAt(0).findViewById(R.id.ad_headline)).getText().toString());

        RelativeLayout other = new RelativeLayout(activity);
        NativeAds.alienMLoader(activity, other, "APPLOVIN-M", "", "max-unit");
        MaxNativeAdView backup = (MaxNativeAdView) other.getChildAt(0);
        assertEquals("max-unit", ((TextView) backup.findViewById(R.id.title_text_view)).getText().toString());
    }

    @Test
    public void interstitialShowsTheSmaatoAdOrFallsBackToTheBackupNetwork() {
        InterstitialAds.alienMInterstitial(activity, "FACEBOOK", "space", "fb-unit");
        InterstitialAd smaato = AdManager.interstitialAd;
        AdManager.showInterstitial(activity);
        // The Smaato ad is shown once with a black background, and the backup's interstitial is
        // already loaded alongside it.
        assertEquals(1, smaato.shows);
        assertEquals(Color.BLACK, smaato.backgroundColor);
        assertTrue(InterstitialAds.facebookInterstitial.isAdLoaded());
        // The shown ad is used up: the next show takes the backup's.
        AdManager.showInterstitial(activity);
        // The shows counter stays at 1, so the second call did not reuse the Smaato ad. Instead
        // the backup's loaded ad was consumed.
        assertEquals(1, smaato.shows);
        assertFalse(InterstitialAds.facebookInterstitial.isAdLoaded());

        // An empty space ID stores no Smaato ad, so the very first show already uses up the
        // backup's ad.
        InterstitialAds.alienMInterstitial(activity, "FACEBOOK", "", "fb-unit");
        AdManager.showInterstitial(activity);
        assertFalse(InterstitialAds.facebookInterstitial.isAdLoaded());
    }

    @Test
    public void rewardedShowPaysFromTheSmaatoAdOrTheBackup() {
        RewardedAds.alienMRewarded(activity, "APPLOVIN-D", "space", "zone");
        RewardedAds.alienMShow(activity, "APPLOVIN-D", "space", "zone");
        // One show runs the whole reward flow synchronously: loaded, rewarded, closed, then a
        // reload, and it sets the pending flag.
        assertTrue(RewardedAds.rewardPending);
        // The show loads the next ad.
        assertEquals(List.of("rewarded loaded", "rewarded", "closed", "rewarded loaded"), events);
        // A shown ad is not shown again: the next show takes the backup's.
        AdManager.showRewardedInterstitial();
        // Across these two calls the reward count rises only from one to two, and the backup's ad
        // ends up not ready.
        AdManager.showRewardedInterstitial();
        assertEquals(2, events.stream().filter("rewarded"::equals).count());
        assertFalse(RewardedAds.appLovinIncentivized.isAdReadyToDisplay());

        // The flag is cleared by hand, so the final assertion passes only if the empty-ID show
        // sets it again.
        RewardedAds.rewardPending = false;
        RewardedAds.alienMRewarded(activity, "APPLOVIN-D", "", "zone");
        // With an empty space ID the load goes straight to the backup, whose ad is ready at once.
        assertTrue(RewardedAds.appLovinIncentivized.isAdReadyToDisplay());
        RewardedAds.alienMShow(activity, "APPLOVIN-D", "", "zone");
        assertTrue(RewardedAds.rewardPending);
    }
}
