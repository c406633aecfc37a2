package app.providers;

import com.ixtenix.felis.core.networking.util.BooleanAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.Factory;

import json.CustomJsonAdapter;

public final class MoshiProvider implements Factory<Moshi> {

    @Override
    public Moshi get() {
        Moshi.Builder builder = new Moshi.Builder();
        CustomJsonAdapter jsonAdapter = new CustomJsonAdapter();
        // Added ahead of the adapter below, so it is consulted first.
        builder.add(jsonAdapter);
        builder.add(new BooleanAdapter());
        // Kotlin classes without a generated adapter are read by reflection, after every other adapter.
        builder.addLast(new KotlinJsonAdapterFactory());
        return builder.build();
    }


    public static final class SingletonHolder {

        public static final MoshiProvider INSTANCE = new MoshiProvider();
    }
}
