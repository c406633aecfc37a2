package app.providers;

import com.ixtenix.felis.core.networking.util.BooleanAdapter;

import java.util.ArrayList;

import td.CustomJsonAdapter;

public final class MoshiProvider implements li.c_2<gi.e0_2> {

    @Override
    public gi.e0_2 get() {
        gi.e0_2.a_2 builder = new gi.e0_2.a_2();
        CustomJsonAdapter jsonAdapter = new CustomJsonAdapter();
        ArrayList builtInFactories = gi.e0_2.d;
        gi.d0_2 factory = new gi.d0_2(jsonAdapter);
        // Inserts the custom adapter factory at index b, then advances b so later positional
        // inserts land after it.
        builder.a.add(builder.b++, factory);
        builder.a(new BooleanAdapter());
        return new gi.e0_2(builder);
    }


    public static final class SingletonHolder {

        public static final MoshiProvider INSTANCE = new MoshiProvider();
    }
}
