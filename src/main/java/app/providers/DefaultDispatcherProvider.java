package app.providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcherProvider implements li.c_2<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        final sj.c_2 defaultScheduler = lj.g0_2.a;
        final lj.f1_2 mainDispatcher = qj.v_2.a;
        androidx.core.view.f1_2.j(mainDispatcher);
        // Returns qj.v_2.a unchanged. ImmediateDispatcherProvider returns its immediate variant.
        return mainDispatcher;
    }


    public static final class SingletonHolder {

        public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();
    }
}
