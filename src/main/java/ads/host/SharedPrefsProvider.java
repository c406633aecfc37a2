package ads.host;

import android.content.Context;
import android.content.SharedPreferences;

import bj.Intrinsics;

import li.Factory;

public final class SharedPrefsProvider implements Factory<SharedPreferences> {

    public final BillingComponent.ContextProvider contextProvider;

    public SharedPrefsProvider(BillingComponent.ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Mode 0 is MODE_PRIVATE. This file is separate from "FelisBillingCore", which holds the
        // paid-user state.
        SharedPreferences prefs = ((Context) contextProvider.get()).getSharedPreferences("FelisBillingCoreCloud", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        return prefs;
    }
}
