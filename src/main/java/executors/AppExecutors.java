package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared worker pools: NETWORK for tracking and download requests, BACKGROUND for disk
 * and parse work (also reached as {@code background}).
 */
public final class AppExecutors {
    public static final ExecutorService NETWORK = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "felis-network");
        thread.setDaemon(true);
        return thread;
    });

    public static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "felis-background");
        thread.setDaemon(true);
        return thread;
    });

    public static final Executor background = BACKGROUND;

    private AppExecutors() {
    }
}
