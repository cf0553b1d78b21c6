/* Stand-in for com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer (not served): the rich media ad layer's injector parts */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.fi.Function;

public final class DiRichMediaAdLayer {
    /** Makes a rich media ad's interactor from its ad. */
    public interface a_2 extends Function {
    }
}
