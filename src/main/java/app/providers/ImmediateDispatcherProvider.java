package app.providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImmediateDispatcherProvider implements li.c_2<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        final sj.c_2 defaultScheduler = lj.g0_2.a;
        // This is the immediate variant of the same dispatcher that DefaultDispatcherProvider
        // returns.
        final lj.f1_2 immediateDispatcher = qj.v_2.a.getImmediate();
        androidx.core.view.f1_2.j(immediateDispatcher);
        return immediateDispatcher;
    }


    public static final class SingletonHolder {

        public static final ImmediateDispatcherProvider INSTANCE = new ImmediateDispatcherProvider();
    }
}
