/*
 * Tests whether an ad presenter module supports a fixed AdFormat for one presenter type, chosen by
 * kind: 0 for banner, 1 for interstitial and any other value for rewarded. AdFunction uses kind 0
 * when it scans a banner module's list.
 */
package app.wiring;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;

import java.util.List;

public final class FormatSupportPredicate implements Predicate {
    public final AdFormat format;
    public final int kind;

    public FormatSupportPredicate(AdFormat format, int kind) {
    	this.kind = kind;
    	this.format = format;
    }   
    
    @Override
    public boolean test(Object arg) {
        // Every branch casts the argument to AdPresenterModuleInterface, so any other object
        // throws ClassCastException. The result is that module's isFormatSupported answer for the
        // stored format and the kind's presenter class.
        switch (kind) {
            case 0:
                AdPresenterModuleInterface moduleInterface = (AdPresenterModuleInterface) arg;
                List<AdFormat> formats = BannerModuleInterface.d;
                return moduleInterface.isFormatSupported(format, BannerAdPresenter.class);
            case 1:
                AdPresenterModuleInterface moduleInterface2 = (AdPresenterModuleInterface) arg;
                List<AdFormat> formats2 = InterstitialModuleInterface.d;
                return moduleInterface2.isFormatSupported(format, InterstitialAdPresenter.class);
            // Any kind other than 0 or 1, negative values included, checks against
            // RewardedAdPresenter.
            default:
                AdPresenterModuleInterface moduleInterface3 = (AdPresenterModuleInterface) arg;

               String moduleDiName = RewardedAdModuleInterface.MODULE_DI_NAME;                
                return moduleInterface3.isFormatSupported(format, RewardedAdPresenter.class);
        }       
    }
}
