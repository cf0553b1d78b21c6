package ads;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob ad events of a backup native ad; none of them needs handling.
 */
public final class AdmobNativeAdListener extends AdListener {
}
