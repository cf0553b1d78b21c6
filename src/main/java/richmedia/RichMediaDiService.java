package richmedia;

/**
 * The rich media module's service, as the injector hands it out: one per lookup.
 */
public final class RichMediaDiService {
}
