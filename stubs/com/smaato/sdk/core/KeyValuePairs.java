/* Stand-in for com.smaato.sdk.core.KeyValuePairs (not served): the publisher's targeting key-value pairs */
package com.smaato.sdk.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class KeyValuePairs {
    public final Map<String, Set<String>> pairs = new HashMap<>();

    public Map<String, Set<String>> getAllKeyValuePairs() {
        return pairs;
    }
}
