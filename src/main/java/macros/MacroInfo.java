package macros;

/**
 * A part of VAST macro injection, as the injector hands it out under its own type.
 */
public final class MacroInfo {
}
