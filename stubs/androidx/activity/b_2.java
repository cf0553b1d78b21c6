/* Stand-in for androidx.activity.b_2 (not served): a minified click-url callback of the ad SDK */
package androidx.activity;

/** A callback handed to a click-url handler with its target and kind; remembers having run. */
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;
    public boolean ran;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
