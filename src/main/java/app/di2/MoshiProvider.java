package app.di2;

import com.a11.compliance.core.data.internal.persistence.model.DynamicJsonAdapter;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

/**
 * Each get builds a new Moshi with DynamicJsonAdapter registered. MoshiHolder keeps one provider
 * instance that is shared by everyone.
 */
public final class MoshiProvider implements Factory<Moshi> {

    public static final class MoshiHolder {
        public static final MoshiProvider instance = new MoshiProvider();

        public MoshiHolder() {
        }
    }

    @Override
    public Moshi get() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(DynamicJsonAdapter.INSTANCE);
        return builder.build();
    }
}
