/*
 * Shows the coin balance and lets the user watch a rewarded ad for 100 coins. onCreate preloads
 * the rewarded ad and a banner or native ad of the network in AppConfig.adNetwork, and tapping
 * imgHover4 calls GETCOIN to show that ad. Coins are credited on two paths: grantCoins, called
 * right after each show but crediting only when AppConfig.appId equals "ALIEN-V", and onResume,
 * which credits when RewardedAds.rewardPending is true and appId is anything else. Both paths save
 * the total under "id" in the "Settings" preferences, the key MainActivityNew reads at start.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.ironsource.mediationsdk.IronSource;
import com.lorvofen.minecraftpe.R;

import ads.AdsHelper;
import ads.NativeAds;
import ads.RewardedAds;

public class RewardActivityNew extends AppCompatActivity {

    /**
     * Assigned in onCreate and written by grantCoins and onResume, so both rely on onCreate having
     * run first.
     */
    public TextView coinsText;

    /**
     * Each case calls the show method and then grantCoins at once, so grantCoins runs before the
     * ad has finished; UNITY only calls grantCoins, and a name with no case does nothing.
     */
    public void GETCOIN(View v) {
        switch (AppConfig.adNetwork) {

            case "GOOGLE-ADS":
                RewardedAds.googleAdsShow(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                grantCoins();
                break;
            case "ADMOB":
                RewardedAds.admobShow(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                grantCoins();
                break;
            case "FACEBOOK":
                // FACEBOOK shows through the AppLovin MAX call, matching the loader it was
                // preloaded with.
                RewardedAds.appLovinMaxShow(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                grantCoins();
                break;
            case "IRON":
                // IRON shows via the SDK directly, using the secondary unit id as the placement,
                // then asks for the next rewarded ad; an exception is only printed and grantCoins
                // still runs.
                try {
                    IronSource.showRewardedVideo(AppConfig.secondaryRewardedAdUnit);
                    RewardedAds.ironRewarded(RewardActivityNew.this, AppConfig.appId, AppConfig.secondaryRewardedAdUnit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                grantCoins();
                break;
            case "STARTAPP":
                RewardedAds.startAppShow(this, AppConfig.appId, AppConfig.secondaryRewardedAdUnit);
                grantCoins();
                break;
            case "APPLOVIN-M":
                RewardedAds.appLovinMaxShow(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                grantCoins();
                break;
            case "APPLOVIN-M-NB":
                RewardedAds.appLovinMaxShow(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                grantCoins();
                break;
            case "APPLOVIN-D":
                RewardedAds.appLovinDefaultShow(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                grantCoins();
                break;
            case "ALIEN-M":
                RewardedAds.alienMShow(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                grantCoins();
                break;
            case "ALIEN-V":
                RewardedAds.alienVShow(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                grantCoins();
                break;
            case "APPLOVIN-D-NB":
                RewardedAds.appLovinDefaultShow(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                grantCoins();
                break;
            case "UNITY":
                grantCoins();
                break;
        }

    }

    /**
     * Credits 100 coins only when appId is "ALIEN-V", e.g. a balance of 250 becomes 350. It also
     * clears rewardPending, and onResume never credits for that appId, so this is that case's only
     * credit path.
     */
    public final void grantCoins() {
        if (AppConfig.appId.equals("ALIEN-V")) {
            RewardedAds.rewardPending= false;

            // coins code to add coins on reward

            AppConfig.coins = AppConfig.coins + 100;
            //save data in SharedPreferences
            SharedPreferences.Editor userData = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
            // apply() writes the preferences asynchronously; the in-memory AppConfig.coins is
            // already updated, so screens reading it see the new total at once.
            userData.putInt("id", AppConfig.coins);
            userData.apply();
            // Shows the bare number, without the leading space onCreate uses.
            coinsText.setText(AppConfig.coins + "");

        }
    }

    /**
     * Order matters: the toolbar and widgets need the layout set first, and the rewarded preload
     * starts before the user can tap.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_new);

        //toolbar setup
        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to the screen that opened this one, such as MainActivityNew.
                finish();
            }
        });
        setTitle(getString(R.string.reward));

        //get widgets reference
        TextView txtVideo = findViewById(R.id.txtVideo);
        TextView txtSurvey = findViewById(R.id.txtSurvey);
        ImageView imgHover = findViewById(R.id.imgHover4);


        //set text
        txtVideo.setText("Video (100) " + getString(R.string.coins_text));

        // The image is the tap target for watching a video; it forwards to GETCOIN like a layout
        // onClick would.
        imgHover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GETCOIN(v);
            }
        });


        // Preloads the rewarded ad so GETCOIN has one to show; UNITY has no case here, matching
        // its GETCOIN branch, which only calls grantCoins.
        switch (AppConfig.adNetwork) {

            case "GOOGLE-ADS":
                RewardedAds.googleAdsRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "ADMOB":
                RewardedAds.admobRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "FACEBOOK":
                RewardedAds.appLovinMaxRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "STARTAPP":
                RewardedAds.startAppRewarded(this, AppConfig.appId, AppConfig.secondaryRewardedAdUnit);
                break;
            case "APPLOVIN-M":
                RewardedAds.appLovinMaxRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "APPLOVIN-M-NB":
                RewardedAds.appLovinMaxRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "APPLOVIN-D":
                RewardedAds.appLovinDefaultRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "ALIEN-M":
                RewardedAds.alienMRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "ALIEN-V":
                RewardedAds.alienVRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "APPLOVIN-D-NB":
                RewardedAds.appLovinDefaultRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "IRON":
                RewardedAds.ironRewarded(this, AppConfig.appId, AppConfig.secondaryRewardedAdUnit);
                break;
        }

        //show coins
        coinsText = findViewById(R.id.txtCoins);
        // Reads the balance as it is when the screen is built; later credits overwrite this text.
        coinsText.setText(" " + AppConfig.coins);


        CardView cdS =  findViewById(R.id.cdSurvey);
        // The survey card is hidden, leaving the video card as the only way to earn coins here.
        cdS.setVisibility(View.GONE);


        RelativeLayout adLayout = findViewById(R.id.layAds);


        //load the banner of the selected network
        switch (AppConfig.adNetwork) {

            case "GOOGLE-ADS":
                AdsHelper.googleAdsBanner(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "ADMOB":
                //load adMob ad
                if (AppConfig.bannerMode.equals("1"))
                    AdsHelper.admobBanner(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                else
                    NativeAds.admobLoader(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1"))
                    AdsHelper.facebookBanner(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                else
                    NativeAds.facebookLoader(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                break;
            case "IRON":
                // load iron ad
                AdsHelper.ironBanner(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "STARTAPP":
                // load startapp add
                if (AppConfig.bannerMode.equals("1"))
                    AdsHelper.startAppBanner(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                else
                    NativeAds.startAppLoader(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.secondaryLoaderAdUnit);
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1"))
                    AdsHelper.appLovinMaxBanner(this, adLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                else
                    NativeAds.appLovinMaxLoader(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                break;
            case "APPLOVIN-D":
                AdsHelper.appLovinDefaultBanner(this, adLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1"))
                    AdsHelper.alienMBanner(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                else
                    NativeAds.alienMLoader(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);
                break;
            case "ALIEN-V":
                AdsHelper.alienVBanner(RewardActivityNew.this, adLayout, AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                break;
        }

    }

    @Override
    public final void onResume() {
        // Runs on first display and again each time an ad activity closes. For appId "ALIEN-V" the
        // flag is only cleared, because grantCoins already credited; this class never sets
        // rewardPending, only reads and clears it.
        if (AppConfig.appId.equals("ALIEN-V")) {
            RewardedAds.rewardPending = false;
        }
        else if (RewardedAds.rewardPending) {
            // Clearing the flag before crediting makes one true value yield exactly one +100, even
            // if onResume fires again.
            RewardedAds.rewardPending = false;

            // coins code to add coins on reward

            AppConfig.coins = AppConfig.coins + 100;
            //save data in SharedPreferences
            SharedPreferences.Editor userData = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
            userData.putInt("id", AppConfig.coins);
            userData.apply();
            coinsText.setText(AppConfig.coins + "");

        }
        // super.onResume runs after the credit, so the balance is already saved and shown when the
        // activity resumes.
        super.onResume();
    }
}
