package datacollection;

/**
 * Collects the device's content info for ad requests, as the injector hands it out.
 */
public final class ContentInfoCollector {
}
