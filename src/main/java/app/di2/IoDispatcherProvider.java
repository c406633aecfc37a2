package app.di2;

import kotlinx.coroutines.CoroutineDispatcher;

import li.c_2;

import lj.g0_2;

public final class IoDispatcherProvider implements c_2<CoroutineDispatcher> {

    public static final class IoDispatcherHolder {
        public static final IoDispatcherProvider instance = new IoDispatcherProvider();

        public IoDispatcherHolder() {
        }
    }

    @Override
    public Object get() {
        // Calls r0 with 4 on g0_2.a. DefaultDispatcherProvider instead calls r0 with 2 on l_2.c.
        return g0_2.a.r0(4);
    }
}
