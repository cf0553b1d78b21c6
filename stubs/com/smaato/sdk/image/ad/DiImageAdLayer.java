/* Stand-in for com.smaato.sdk.image.ad.DiImageAdLayer (not served): the image ad layer's injector parts */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.util.fi.Function;

public final class DiImageAdLayer {
    /** Makes an image ad's interactor from its ad. */
    public interface a_2 extends Function {
    }
}
