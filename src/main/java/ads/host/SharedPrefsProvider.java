/*
 * Opens a second private preferences file, separate from the paid-user store, in the provided
 * context; mode 0 is Context.MODE_PRIVATE, and a null result throws rather than being passed on.
 */
package ads.host;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

public final class SharedPrefsProvider implements Factory<SharedPreferences> {

    public final BillingComponent.ContextProvider contextProvider;

    public SharedPrefsProvider(BillingComponent.ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        SharedPreferences prefs = ((Context) contextProvider.get()).getSharedPreferences("FelisBillingCoreCloud", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        return prefs;
    }
}
