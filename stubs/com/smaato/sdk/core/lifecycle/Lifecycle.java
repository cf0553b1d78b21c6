/* Stand-in for com.smaato.sdk.core.lifecycle.Lifecycle (not served): the lifecycle an ad load is bound to */
package com.smaato.sdk.core.lifecycle;

public class Lifecycle {
}
