package app.providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each call returns a new result of r0(4). No instance is cached.
 */
public final class UnconfinedDispatcherProvider implements li.c_2<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        // Limited to 4 parallel tasks
        return sj.l_2.c.r0(4);
    }


    public static final class SingletonHolder {

        public static final UnconfinedDispatcherProvider INSTANCE = new UnconfinedDispatcherProvider();
    }
}
