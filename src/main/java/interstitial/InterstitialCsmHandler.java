/*
 * Holds four collaborators, each set once in the constructor and exposed as a public final field:
 * a function mapping a mediation ad object to its interactor, a ServiceLoader of interstitial
 * network events, a response parser and a logger. It declares no methods of its own, so code that
 * builds presenters reads these fields directly.
 */
package interstitial;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

import java.util.ServiceLoader;

/**
 * The interstitial mediation presenter builder: holds what it builds presenters from.
 */
public final class InterstitialCsmHandler {
    public final Function<CsmAdObject, CsmAdInteractor> interactorProvider;
    /**
     * A ServiceLoader finds providers lazily as it is iterated and caches them, and one instance
     * is not safe to iterate from several threads at once.
     */
    public final ServiceLoader<SMAInterstitialNetworkEvent> networkEvents;
    public final CsmAdResponseParser parser;
    public final Logger logger;

    public InterstitialCsmHandler(Function<CsmAdObject, CsmAdInteractor> interactorProvider,
            ServiceLoader<SMAInterstitialNetworkEvent> networkEvents, CsmAdResponseParser parser, Logger logger) {
        this.interactorProvider = interactorProvider;
        this.networkEvents = networkEvents;
        this.parser = parser;
        this.logger = logger;
    }
}
