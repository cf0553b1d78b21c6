/* Stand-in for com.smaato.sdk.video.vast.tracking.macro.DiMacros (not served): the VAST macro module's injector parts */
package com.smaato.sdk.video.vast.tracking.macro;

public final class DiMacros {
    /** A macro injector part (minified name). */
    public static class a_2 {
    }

    /** A macro injector part (minified name). */
    public static class b_2 {
    }
}
