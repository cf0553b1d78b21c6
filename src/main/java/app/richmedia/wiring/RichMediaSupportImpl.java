package app.richmedia.wiring;

/**
 * The rich media support the injector hands out.
 */
public final class RichMediaSupportImpl implements RichMediaSupport {
}
