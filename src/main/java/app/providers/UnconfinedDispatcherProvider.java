package app.providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import dagger.internal.Factory;

/**
 * Each call returns a new result of limitedParallelism(4). No instance is cached.
 */
public final class UnconfinedDispatcherProvider implements Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        // Limited to 4 parallel tasks
        return Dispatchers.getIO().limitedParallelism(4);
    }


    public static final class SingletonHolder {

        public static final UnconfinedDispatcherProvider INSTANCE = new UnconfinedDispatcherProvider();
    }
}
