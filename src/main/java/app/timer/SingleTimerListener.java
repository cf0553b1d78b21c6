/*
 * Timer listener that marks the given SingleTimer and then forwards the tick to a wrapped
 * listener.
 */
package app.timer;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.SingleTimer;
import com.smaato.sdk.core.util.notifier.Timer;
import app.wiring.ModuleRegistrationConsumer;

public final class SingleTimerListener implements Timer.Listener {
    public final Timer.Listener listener;
    public final SingleTimer timer;

    public SingleTimerListener(SingleTimer timer, Timer.Listener listener) {
        this.timer = timer;
        this.listener = listener;
    }

    @Override
    public final void onTimePassed() {
        // The timer's e field is set before forwarding, so it is already true when the wrapped
        // listener's code runs.
        timer.e = true;
        // The wrapped listener goes to Objects.onNotNull along with a ModuleRegistrationConsumer
        // built with 28.
        Objects.onNotNull(listener, new ModuleRegistrationConsumer(28));
    }
}
