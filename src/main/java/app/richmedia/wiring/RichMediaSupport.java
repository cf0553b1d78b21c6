package app.richmedia.wiring;

/**
 * What the rich media module supports on this device, as the presenter builders ask for it.
 */
public interface RichMediaSupport {
}
