package ad.wiring;

import android.app.Activity;
import android.content.Intent;

import com.smaato.sdk.core.browser.BrowserController$ModelCallback;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Opens an intent the browser page asked for from the browser screen it is handed.
 */
public final class PresenterIntentAction implements Consumer {
    public final int kind;
    public final BrowserController$ModelCallback callback;
    public final Intent intent;

    public PresenterIntentAction(BrowserController$ModelCallback callback, int kind, Intent intent) {
        this.kind = kind;
        this.callback = callback;
        this.intent = intent;
    }

    /**
     * The argument must be an Activity; the stored intent is started from it as is, with no flags
     * added.
     */
    @Override
    public final void accept(Object browserView) {
        ((Activity) browserView).startActivity(intent);
    }
}
