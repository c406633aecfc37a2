/*
 * Builds a new CoroutineDispatcher on every get, backed by its own pool of four threads made
 * through a wrapper around the JDK's default thread factory.
 */
package app.providers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import coreutil.DelegatingThreadFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import dagger.internal.Factory;

public final class ExecutorDispatcherProvider implements Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        final ThreadFactory threadFactory = new DelegatingThreadFactory(defaultThreadFactory);
        // The pool keeps at most four threads, so at most four coroutines run on it at once.
        final ExecutorService fixedThreadPoolExecutor = Executors.newFixedThreadPool(4, threadFactory);
        // from adapts the executor, so dispatched coroutines run on the pool's threads.
        return ExecutorsKt.from(fixedThreadPoolExecutor);
    }


    public static final class SingletonHolder {

        public static final ExecutorDispatcherProvider INSTANCE = new ExecutorDispatcherProvider();
    }
}
