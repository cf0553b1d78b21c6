/*
 * Callback interface through which code reports an InterruptedException to a listener.
 */
package app.callback;

public interface InterruptionListener { 
    void onInterrupted(InterruptedException exception); 
}
