/* Stand-in for com.smaato.sdk.core.log.Logger (not served): the SDK logger */
package com.smaato.sdk.core.log;

public interface Logger {
    boolean isLoggingEnabled();

    void info(LogDomain domain, String format, Object... args);

    void warning(LogDomain domain, String format, Object... args);

    void debug(LogDomain domain, String format, Object... args);

    void error(LogDomain domain, String format, Object... args);
}
