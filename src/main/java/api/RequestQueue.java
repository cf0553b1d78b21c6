/*
 * Runs catalogue requests one at a time on a single worker thread and delivers each outcome on the
 * main thread. add hands the request to the executor, where fetch does the blocking HTTP read; the
 * body or the IOException is then posted through a main-looper Handler to the request's response
 * or error listener, so listeners may touch views.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.RequestError;

/**
 * The app's one request queue: requests run one at a time on a worker thread and answer on the
 * main thread.
 */
public final class RequestQueue {
    private static RequestQueue instance;

    /**
     * One thread means requests finish in the order they were added, and a slow fetch delays every
     * later one.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so two threads calling this at once for the first time still get a single
     * queue.
     */
    public static synchronized RequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    public void add(final AddonRequest request) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = request.fetch();
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            request.listener.onResponse(body);
                        }
                    });
                } catch (final IOException e) {
                    // An IOException covers both transport failures and a non-200 status, which
                    // fetch raises as "HTTP " plus the code; its toString becomes the error text.
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            request.errorListener.onError(new RequestError(e.toString()));
                        }
                    });
                }
            }
        });
    }
}
