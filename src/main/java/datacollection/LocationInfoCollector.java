package datacollection;

/**
 * Collects the device's location info for ad requests, as the injector hands it out.
 */
public final class LocationInfoCollector {
}
