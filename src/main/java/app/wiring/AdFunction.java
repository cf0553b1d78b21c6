/*
 * Puts two unrelated operations behind the SDK's Function interface and chooses between them by
 * the kind given at construction. Kind 0 reports whether any entry in a BannerModuleInterface's
 * list passes a banner format-support check for an AdFormat. Every other kind maps an AdDimension
 * to a short size name.
 */
package app.wiring;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Function;

import java.util.List;

/**
 * Kind 0 needs a BannerModuleInterface target and an AdFormat argument. Any other kind needs an
 * AdRequestMapper target and an AdDimension argument. A mismatch makes the casts throw
 * ClassCastException.
 */
public final class AdFunction implements Function {
    public final int kind;
    public final Object target;
    
    public AdFunction(Object t, int kind) {
        this.kind = kind;
        this.target = t;
    }
    
    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 0: 
                BannerModuleInterface self = (BannerModuleInterface)target;
                AdFormat format = (AdFormat)arg;
                List<AdFormat> formats = BannerModuleInterface.d;
                List presenterModules = self.a;
                // A null list makes the call fail with IllegalStateException instead of returning
                // false, and the message says init() must run on the banner module first.
                if (presenterModules == null) {
                    throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-banner");
                }
                // Each entry goes to a kind-0 FormatSupportPredicate, which checks support for
                // this format with BannerAdPresenter as the presenter class.
                return Lists.any(presenterModules, new FormatSupportPredicate(format, 0));               
            default:
                AdRequestMapper self2 = (AdRequestMapper)target;
                AdDimension dimension = (AdDimension)arg;
                String name;
                // For example, MEDIUM_RECTANGLE gives medrect and FULLSCREEN_LANDSCAPE_TABLET
                // gives full_1024x768. A null dimension throws NullPointerException at the switch
                // itself.
                switch (dimension) {
                    case XX_LARGE:
                        name = "xxlarge";
                        break;
                    case X_LARGE:
                        name = "xlarge";
                        break;
                    case LARGE:
                        name = "large";
                        break;
                    case MEDIUM:
                        name = "medium";
                        break;
                    case SMALL:
                        name = "small";
                        break;
                    case MEDIUM_RECTANGLE:
                        name = "medrect";
                        break;
                    case SKYSCRAPER:
                        name = "sky";
                        break;
                    case LEADERBOARD:
                        name = "leader";
                        break;
                    case FULLSCREEN_PORTRAIT:
                        name = "full_320x480";
                        break;
                    case FULLSCREEN_LANDSCAPE:
                        name = "full_480x320";
                        break;
                    case FULLSCREEN_PORTRAIT_TABLET:
                        name = "full_768x1024";
                        break;
                    case FULLSCREEN_LANDSCAPE_TABLET:
                        name = "full_1024x768";
                        break;
                    // Any constant without a case above ends here, and the message reads
                    // Unexpected AdDimension: followed by that constant.
                    default:
                        throw new IllegalArgumentException(String.format("Unexpected %s: %s", "AdDimension", dimension));
                }
                return name;
        }
    }
}
