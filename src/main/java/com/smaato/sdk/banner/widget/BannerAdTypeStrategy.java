/*
 * Identifies a banner ad request by publisher id, ad space id and an optional banner size, and
 * always selects BannerAdPresenter as the presenter type. equals and hashCode use the same three
 * values, so two strategies with equal ids and the same size (or both without a size) count as the
 * same key. getParams exposes the same values, with the size reduced to its enum ordinal.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;

import java.util.Arrays;

public final class BannerAdTypeStrategy extends CoreAdTypeStrategy {
    /**
     * May be null, meaning no size was given; getParams, hashCode and equals all allow for this.
     */
    public final BannerAdSize adSize;

    public BannerAdTypeStrategy(String publisherId, String adSpaceId, BannerAdSize bannerAdSize) {
        super(publisherId, adSpaceId);
        this.adSize = bannerAdSize;
    }

    @Override
    public final Iterable getParams() {
        if (adSize == null) {
            // With no size the list holds only the two ids, so it has two entries instead of
            // three.
            return Arrays.asList(this.publisherId, this.adSpaceId);
        }
        return Arrays.asList(this.publisherId, this.adSpaceId, Integer.valueOf(adSize.ordinal()));
    }

    @Override
    public final int hashCode() {
        int hash = (this.publisherId.hashCode() * 31 + this.adSpaceId.hashCode()) * 31;
        // Gives (publisherId.hashCode() * 31 + adSpaceId.hashCode()) * 31 plus the size's hash, or
        // plus 0 when there is no size; a null publisherId or adSpaceId throws here.
        return hash + (adSize != null ? adSize.hashCode() : 0);
    }

    @Override
    public final Class<? extends AdPresenter> getAdPresenterClass() {
        return BannerAdPresenter.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class comparison stops any object of another class, subclass included, from
        // being equal to this one.
        if (obj != null && BannerAdTypeStrategy.class == obj.getClass()) {
            BannerAdTypeStrategy bannerAdTypeStrategy = (BannerAdTypeStrategy) obj;
            // The size is compared with ==, which is enough for enum constants and also treats two
            // null sizes as equal.
            return this.publisherId.equals(bannerAdTypeStrategy.publisherId) && this.adSpaceId.equals(bannerAdTypeStrategy.adSpaceId) && this.adSize == bannerAdTypeStrategy.adSize;
        }
        return false;
    }
}
