/* Stand-in for com.smaato.sdk.core.util.Metadata (not served): values passed with a state change */
package com.smaato.sdk.core.util;

import java.util.HashMap;
import java.util.Map;

/** Named values passed along with a state change. */
public class Metadata {
    public final Map<String, Integer> values = new HashMap<>();

    public Integer getInt(String name) {
        return values.get(name);
    }
}
