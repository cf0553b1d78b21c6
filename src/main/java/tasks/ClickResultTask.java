package tasks;

import com.smaato.sdk.core.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.RichMediaConsumer;

/**
 * Runs once the interstitial's click url was handled: the content view in the reference stops
 * showing its progress indicator.
 */
public final class ClickResultTask implements Runnable {
    public final com.smaato.sdk.image.ad.ImageInterstitialPresenter presenter;
    public final int kind;
    public final AtomicReference reference;

    public ClickResultTask(com.smaato.sdk.image.ad.ImageInterstitialPresenter presenter, int kind, AtomicReference reference) {
        this.presenter = presenter;
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final void run() {
        // The reference is read when the task runs, not when it is built, so a view set after
        // posting is used. A null value is skipped.
        Objects.onNotNull(reference.get(), new RichMediaConsumer(6));
    }
}
