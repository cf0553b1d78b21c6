/* Stand-in for com.smaato.sdk.core.log.DiLogLayer (not served): the logger's injector lookup */
package com.smaato.sdk.core.log;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiLogLayer {
    public static Logger getLoggerFrom(DiConstructor di) {
        return di.get(Logger.class);
    }
}
