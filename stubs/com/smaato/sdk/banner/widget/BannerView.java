/* Stand-in for com.smaato.sdk.banner.widget.BannerView (not served): a banner view */
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;

/** A banner: a plain view showing one presenter. A load answers on the main thread's next turn, loaded for a non-empty ad space id. */
public class BannerView extends FrameLayout {
    private EventListener listener;
    public BannerAdSize size;
    public AdPresenter presenter;
    public final Handler b = new Handler(Looper.getMainLooper());

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String adSpaceId, BannerAdSize size) {
        this.size = size;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            // Only the id decides here; Smaato's SDK asks its ad server for an ad.
            if (adSpaceId == null || adSpaceId.isEmpty()) {
                listener.onAdFailedToLoad(this, BannerError.NO_AD_AVAILABLE);
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public void showPresenter(BannerAdPresenter presenter) {
        this.presenter = presenter;
    }

    /** Shows a mediated banner's presenter. */
    public void b(BannerCsmAdPresenter presenter) {
        this.presenter = presenter;
    }

    /** Tells the listener that the shown ad expired. */
    public void notifyTtlExpired() {
        if (listener != null) {
            listener.onAdTTLExpired(this);
        }
    }

    public void notifyError(BannerError error) {
        if (listener != null) {
            listener.onAdFailedToLoad(this, error);
        }
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError error);

        void onAdTTLExpired(BannerView bannerView);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);
    }
}
