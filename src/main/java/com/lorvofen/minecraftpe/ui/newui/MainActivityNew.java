/*
 * Sets up the home screen and the ads around it. It restores the coin balance from the "Settings"
 * preferences, asks for external-storage write permission, shows the skins list in the fragment
 * frame, then starts the ad network named in AppConfig.adNetwork. The ad name is read by two
 * switches in turn: the first initialises a backup network, the second loads banner or native,
 * interstitial and rewarded ads into the layAds container. Three cards swap the frame between the
 * skins, addons and maps fragments and recolour themselves so the chosen one is highlighted. The
 * coin button opens RewardActivityNew, which credits the same AppConfig.coins and preferences key.
 */
package com.lorvofen.minecraftpe.ui.newui;

import app.telemetry.AppConfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import app.content.AddonsFragment;
import app.content.MapsFragment;
import app.content.SkinsFragment;

import com.lorvofen.minecraftpe.R;

import ads.AdNetworkInit;
import ads.AdsHelper;
import ads.NativeAds;
import ads.RewardedAds;
import ads.BackupNetworkInit;
import ads.InterstitialAds;

import util.LinkOpener;

/**
 * The three card fields are kept on the activity so each click handler can reset the colours of
 * all three, not just its own.
 */
public class MainActivityNew extends AppCompatActivity {
    public CardView skinsCard;

    /**
     * The (View) signature is the one an XML android:onClick attribute needs; the reward screen
     * opens on top without finishing this one, so Back returns here.
     */
    public void OPENCOIN(View v){
        startActivity(new Intent(MainActivityNew.this, RewardActivityNew.class));
    }

    /**
     * Reassigned on every tab switch because a FragmentTransaction can be committed only once; the
     * field just holds the most recent one.
     */
    public FragmentTransaction fragmentTransaction;

    public CardView addonsCard;
    public CardView mapsCard;

    
    /**
     * The layout must be set before any findViewById call below, and the balance is loaded first
     * so later screens start from the saved value.
     */
    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // The saved balance, read as DetailSkinActivityNew reads it, so the gates and rewards start from it.
        AppConfig.coins = getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", AppConfig.coins);

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so any
        // other value triggers the request; 112 is only the request code handed back to the
        // permission-result callback.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
        } else if (AppConfig.linkMode.equals("2")) {
            LinkOpener.open(MainActivityNew.this, AppConfig.linkUrl);
        }

        // Skins is the starting tab, the same fragment the skins card loads when clicked.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameFragment, new SkinsFragment());
        fragmentTransaction.commit();

        // The general init for the named network runs before either switch, so the load calls
        // below find the SDK started.
        AdNetworkInit.init(this, AppConfig.adNetwork);

        // A name matching no case initialises no backup network; the -NB names reuse the same
        // backup calls as APPLOVIN-M and APPLOVIN-D, and only IRON and STARTAPP also pass
        // interstitialAppKey.
        switch (AppConfig.adNetwork) {

            case "GOOGLE-ADS":
                BackupNetworkInit.googleAds(this, AppConfig.appId, AppConfig.interstitialAdId);
                break;
            case "ADMOB":
                BackupNetworkInit.admob(this, AppConfig.appId, AppConfig.interstitialAdId);
                break;
            case "FACEBOOK":
                BackupNetworkInit.facebook(this, AppConfig.appId, AppConfig.interstitialAdId);
                break;
            case "IRON":
                BackupNetworkInit.iron(this, AppConfig.appId, AppConfig.interstitialAppKey, AppConfig.interstitialAdId);
                break;
            case "STARTAPP":
                BackupNetworkInit.startApp(this, AppConfig.appId, AppConfig.interstitialAppKey, AppConfig.interstitialAdId);
                break;
            case "APPLOVIN-M":
                BackupNetworkInit.appLovinMax(this, AppConfig.appId, AppConfig.interstitialAdId);
                break;
            case "APPLOVIN-D":
                BackupNetworkInit.appLovinDefault(this, AppConfig.appId, AppConfig.interstitialAdId);
                break;
            case "ALIEN-M":
                BackupNetworkInit.alienM(this, AppConfig.appId, AppConfig.interstitialAdId);
                break;
            case "ALIEN-V":
                BackupNetworkInit.alienV(this, AppConfig.appId, AppConfig.interstitialAdId);
                break;
            case "APPLOVIN-M-NB":
                BackupNetworkInit.appLovinMax(this, AppConfig.appId, AppConfig.interstitialAdId);
                break;
            case "APPLOVIN-D-NB":
                BackupNetworkInit.appLovinDefault(this, AppConfig.appId, AppConfig.interstitialAdId);
                break;
        }

        //load banner, interstitial and rewarded ads of the selected network
        switch (AppConfig.adNetwork) {

            // Each case picks its own loaders into layAds. For ADMOB, FACEBOOK, STARTAPP,
            // APPLOVIN-M and ALIEN-M, bannerMode "1" loads a banner and any other value a native
            // ad; GOOGLE-ADS, IRON, APPLOVIN-D and ALIEN-V always load a banner.
            case "GOOGLE-ADS":
                AdsHelper.googleAdsBanner(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);

                InterstitialAds.googleAdsInterstitial(this, AppConfig.appId, AppConfig.interstitialAdUnit, AppConfig.secondaryInterstitialAdUnit);
                RewardedAds.googleAdsRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "ADMOB":
                //load adMob ad
                if (AppConfig.bannerMode.equals("1"))
                    AdsHelper.admobBanner(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                else
                    NativeAds.admobLoader(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);

                InterstitialAds.admobInterstitial(this, AppConfig.appId, AppConfig.interstitialAdUnit, AppConfig.secondaryInterstitialAdUnit, AppConfig.admobParam1, AppConfig.admobParam2, AppConfig.admobParam3, AppConfig.admobParam4, AppConfig.admobParam5);
                RewardedAds.admobRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1"))
                    AdsHelper.facebookBanner(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                else
                    NativeAds.facebookLoader(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);

                InterstitialAds.facebookInterstitial(this, AppConfig.appId, AppConfig.interstitialAdUnit, AppConfig.secondaryInterstitialAdUnit);
                // FACEBOOK preloads its rewarded ad through the AppLovin MAX loader, which is why
                // RewardActivityNew shows it with appLovinMaxShow.
                RewardedAds.appLovinMaxRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "IRON":
                //load iron ad
                AdsHelper.ironBanner(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);

                InterstitialAds.ironInterstitial(this, AppConfig.appId, AppConfig.interstitialAdUnit, AppConfig.secondaryInterstitialAdUnit);
                // IRON's rewarded loader takes only the secondary unit, the same id
                // RewardActivityNew passes to IronSource.showRewardedVideo.
                RewardedAds.ironRewarded(this, AppConfig.appId, AppConfig.secondaryRewardedAdUnit);
                break;
            case "STARTAPP":
                // load startapp add
                if (AppConfig.bannerMode.equals("1"))
                    AdsHelper.startAppBanner(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                else
                    NativeAds.startAppLoader(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.secondaryLoaderAdUnit);

                // STARTAPP calls receive only the secondary unit ids, never the primary ones.
                InterstitialAds.startAppInterstitial(this, AppConfig.appId, AppConfig.secondaryInterstitialAdUnit);
                RewardedAds.startAppRewarded(this, AppConfig.appId, AppConfig.secondaryRewardedAdUnit);
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1"))
                    AdsHelper.appLovinMaxBanner(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);
                else
                    NativeAds.appLovinMaxLoader(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);


                InterstitialAds.appLovinMaxInterstitial(this, AppConfig.appId, AppConfig.interstitialAdUnit, AppConfig.secondaryInterstitialAdUnit);
                RewardedAds.appLovinMaxRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "APPLOVIN-D":
                AdsHelper.appLovinDefaultBanner(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);

                InterstitialAds.appLovinDefaultInterstitial(this, AppConfig.appId, AppConfig.interstitialAdUnit, AppConfig.secondaryInterstitialAdUnit);
                RewardedAds.appLovinDefaultRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "ALIEN-M":

                if (AppConfig.bannerMode.equals("1"))
                    AdsHelper.alienMBanner(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.secondaryBannerAdUnit);
                else
                    NativeAds.alienMLoader(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.loaderAdUnit, AppConfig.secondaryLoaderAdUnit);

                InterstitialAds.alienMInterstitial(this, AppConfig.appId, AppConfig.interstitialAdUnit, AppConfig.secondaryInterstitialAdUnit);
                RewardedAds.alienMRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "ALIEN-V":
                AdsHelper.alienVBanner(MainActivityNew.this, (RelativeLayout) findViewById(R.id.layAds), AppConfig.appId, AppConfig.bannerAdUnit, AppConfig.secondaryBannerAdUnit);

                InterstitialAds.alienVInterstitial(this, AppConfig.appId, AppConfig.interstitialAdUnit, AppConfig.secondaryInterstitialAdUnit);
                RewardedAds.alienVRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            // The -NB variants load no banner or native ad, only interstitial and rewarded,
            // leaving layAds as the layout defines it.
            case "APPLOVIN-M-NB":
                InterstitialAds.appLovinMaxInterstitial(this, AppConfig.appId, AppConfig.interstitialAdUnit, AppConfig.secondaryInterstitialAdUnit);
                RewardedAds.appLovinMaxRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
            case "APPLOVIN-D-NB":
                InterstitialAds.appLovinDefaultInterstitial(this, AppConfig.appId, AppConfig.interstitialAdUnit, AppConfig.secondaryInterstitialAdUnit);
                RewardedAds.appLovinDefaultRewarded(this, AppConfig.appId, AppConfig.rewardedAdUnit, AppConfig.secondaryRewardedAdUnit);
                break;
        }

        // The cards are looked up only after the ad setup; each id must exist in
        // activity_main_new, or findViewById returns null and setOnClickListener throws.
        addonsCard = findViewById(R.id.cdAddons);
        mapsCard = findViewById(R.id.cdMaps);
        skinsCard = findViewById(R.id.cdSkins);

        // Every click builds a new fragment and replaces whatever is in frameFragment, so tapping
        // the current tab again reloads it from scratch.
        skinsCard.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameFragment, new SkinsFragment());
                fragmentTransaction.commit();

                // The chosen card gets the cardview colour and the other two white, keeping
                // exactly one card highlighted after each switch.
                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            }
        });

        // Same pattern as the skins card, with addons as the highlighted tab.
        addonsCard.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameFragment, new AddonsFragment());
                fragmentTransaction.commit();

                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.white));

            }
        });

        // Same pattern again, with maps as the highlighted tab.
        mapsCard.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameFragment, new MapsFragment());
                fragmentTransaction.commit();

                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
            }
        });
    }
}
