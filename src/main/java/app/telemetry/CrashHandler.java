/*
 * Installs a process-wide uncaught-exception forwarder. The forwarder passes each crash to every
 * handler stored as a key in the weak map, then to the default handler that was in place before.
 * The constructor captures and replaces the default handler, so getInstance keeps installation to
 * one instance. Constructing a second instance would wrap the current forwarder again.
 */
package app.telemetry;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashHandler {
    public static CrashHandler instance;

    /**
     * Handlers are keys held weakly, so a handler with no other strong reference can drop out of
     * the set before a crash happens.
     */
    public final WeakHashMap handlers = new WeakHashMap();

    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionForwarder());
    }

    public final class ExceptionForwarder implements Thread.UncaughtExceptionHandler {
        @Override
        public final void uncaughtException(Thread thread, Throwable throwable) {
            Set<Thread.UncaughtExceptionHandler> uncaughtExceptionHandlers;
            synchronized(handlers) {
                // The snapshot is taken under the map's lock, so handlers can be added or
                // collected while the loop runs without breaking the iteration.
                uncaughtExceptionHandlers = new HashSet<>(handlers.keySet());
            }
            for (Thread.UncaughtExceptionHandler handler : uncaughtExceptionHandlers) {
                try {
                    handler.uncaughtException(thread, throwable);
                }
                 catch (Throwable ignored) { }
            }


            // The previous handler runs last, after every registered one, and its failures are
            // swallowed as well.
            if (previousHandler != null) {
                try {
                    previousHandler.uncaughtException(thread, throwable);
                }
                 catch (Throwable ignored) { }
            }
        }
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }
}
