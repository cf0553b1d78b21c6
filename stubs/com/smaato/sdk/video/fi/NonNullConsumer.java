/* Stand-in for com.smaato.sdk.video.fi.NonNullConsumer (not served): a callback that is never given null */
package com.smaato.sdk.video.fi;

import com.smaato.sdk.core.util.fi.Consumer;

public interface NonNullConsumer<T> extends Consumer<T> {
}
