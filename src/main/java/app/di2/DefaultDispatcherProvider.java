package app.di2;

import kotlinx.coroutines.CoroutineDispatcher;

import li.c_2;

import lj.g0_2;

import sj.l_2;

public final class DefaultDispatcherProvider implements c_2<CoroutineDispatcher> {

    public static final class DefaultDispatcherHolder {
        public static final DefaultDispatcherProvider instance = new DefaultDispatcherProvider();

        public DefaultDispatcherHolder() {
        }
    }

    @Override
    public Object get() {
        // Reading g0_2.c forces class g0_2 to initialize before l_2.c is read. The returned Class
        // object is discarded.
        g0_2.c.getClass();
        return l_2.c.r0(2);
    }
}
