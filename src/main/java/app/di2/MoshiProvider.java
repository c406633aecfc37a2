package app.di2;

import com.a11.compliance.core.data.internal.persistence.model.DynamicJsonAdapter;

import gi.e0_2;

import li.c_2;

/**
 * Each get builds a new e0_2 with DynamicJsonAdapter registered. MoshiHolder keeps one provider
 * instance that is shared by everyone.
 */
public final class MoshiProvider implements c_2<e0_2> {

    public static final class MoshiHolder {
        public static final MoshiProvider instance = new MoshiProvider();

        public MoshiHolder() {
        }
    }

    @Override
    public Object get() {
        e0_2.a_2 builder = new e0_2.a_2();
        builder.a(DynamicJsonAdapter.INSTANCE);
        return new e0_2(builder);
    }
}
