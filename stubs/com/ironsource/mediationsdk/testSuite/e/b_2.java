/* Stand-in for com.ironsource.mediationsdk.testSuite.e.b_2 (not served): the ad network's test suite page (minified name) */
package com.ironsource.mediationsdk.testSuite.e;

import java.util.ArrayList;
import java.util.List;

/** The test suite's web page; keeps each message it is sent. */
public class b_2 {
    public final List<String> messages = new ArrayList<>();

    public static void d(b_2 page, String message) {
        page.messages.add(message);
    }
}
