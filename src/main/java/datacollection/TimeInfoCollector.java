package datacollection;

/**
 * Collects the device's time info for ad requests, as the injector hands it out.
 */
public final class TimeInfoCollector {
}
