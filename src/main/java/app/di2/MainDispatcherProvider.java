package app.di2;

import kotlinx.coroutines.CoroutineDispatcher;

import li.c_2;

import lj.f1_2;
import lj.g0_2;

import qj.v_2;

public final class MainDispatcherProvider implements c_2<CoroutineDispatcher> {

    public static final class MainDispatcherHolder {
        public static final MainDispatcherProvider instance = new MainDispatcherProvider();

        public MainDispatcherHolder() {
        }
    }

    @Override
    public Object get() {
        // Reading g0_2.a forces that class to initialize before v_2.a is read. Keep this line
        // ahead of the v_2.a read.
        sj.c_2 dispatcherSource = g0_2.a;
        f1_2 mainDispatcher = v_2.a;
        androidx.core.view.f1_2.j(mainDispatcher);
        return mainDispatcher;
    }
}
