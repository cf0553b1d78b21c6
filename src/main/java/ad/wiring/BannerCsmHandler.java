/*
 * Holds, in final public fields, the five parts a banner mediation presenter is built from: a
 * function giving an interactor for each CSM ad object, a visibility tracker creator, the loader
 * of network event classes, a response parser and a logger. The constructor only stores them and
 * checks none for null.
 */
package ad.wiring;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;

import java.util.ServiceLoader;

/**
 * The banner mediation presenter builder: holds what it builds presenters from.
 */
public final class BannerCsmHandler {
    public final Function<CsmAdObject, CsmAdInteractor> interactorProvider;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    /**
     * A ServiceLoader finds its classes lazily while it is iterated and is not safe to share
     * across threads.
     */
    public final ServiceLoader<SMABannerNetworkEvent> networkEvents;
    public final CsmAdResponseParser parser;
    public final Logger logger;

    public BannerCsmHandler(Function<CsmAdObject, CsmAdInteractor> interactorProvider, VisibilityTrackerCreator visibilityTrackerCreator,
            ServiceLoader<SMABannerNetworkEvent> networkEvents, CsmAdResponseParser parser, Logger logger) {
        this.interactorProvider = interactorProvider;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.networkEvents = networkEvents;
        this.parser = parser;
        this.logger = logger;
    }
}
