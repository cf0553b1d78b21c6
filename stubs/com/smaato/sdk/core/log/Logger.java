/* Stand-in for com.smaato.sdk.core.log.Logger (not served): the SDK logger, passed along only */
package com.smaato.sdk.core.log;

public interface Logger {
}
