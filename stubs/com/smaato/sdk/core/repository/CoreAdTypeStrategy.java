/* Stand-in for com.smaato.sdk.core.repository.CoreAdTypeStrategy (not served): an ad request key */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdPresenter;

/** What an ad request is for: the publisher and ad space, and the presenter type. */
public abstract class CoreAdTypeStrategy {
    public final String publisherId;
    public final String adSpaceId;

    protected CoreAdTypeStrategy(String publisherId, String adSpaceId) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }

    public abstract Iterable getParams();

    public abstract Class<? extends AdPresenter> getAdPresenterClass();
}
