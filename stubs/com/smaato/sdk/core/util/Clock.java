/* Stand-in for com.smaato.sdk.core.util.Clock (not served): the SDK's clock */
package com.smaato.sdk.core.util;

public interface Clock {
}
