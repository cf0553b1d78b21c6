/* Stand-in for com.smaato.sdk.core.openmeasurement.b_2 (not served): a minified VAST list collector */
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

/** Collects VAST values or errors into a list, by kind: lists are added whole, an exception becomes an HTMLResource error. */
public final class b_2 implements Consumer {
    public final List list;
    public final int kind;

    public b_2(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 4:
            case 9:
            case 20:
            case 21:
                list.addAll((List) value);
                return;
            case 16:
                list.add(ParseError.buildFrom("HTMLResource", (Exception) value));
                return;
            default:
                list.add(value);
        }
    }
}
