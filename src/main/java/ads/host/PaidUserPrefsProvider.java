/*
 * Opens the private billing preferences and, when neither paid-user key is present, copies the
 * paid-user flag from the legacy preferences and deletes it there. The migration runs inside
 * get(), so it happens the first time these preferences are requested.
 */
package ads.host;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import prefs.PreferencesUtil;

import billing.core.PaidUserMigration;
import billing.core.ViewModelFactory;

public final class PaidUserPrefsProvider implements Factory<SharedPreferences> {

    public final BillingComponent.ContextProvider contextProvider;

    public PaidUserPrefsProvider(BillingComponent.ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        Context context = (Context) contextProvider.get();
        PaidUserMigration paidUserMigration = (PaidUserMigration) ViewModelFactory.SingletonHolder.INSTANCE.get();

        // Throws if the singleton holder yields null, before any preferences are touched.
        Intrinsics.checkNotNullParameter(paidUserMigration, "paidUserMigration");

        SharedPreferences prefs = context.getSharedPreferences("FelisBillingCore", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(prefs);
        // Carries the paid-user flag over from the legacy preferences once
        if (!prefs.contains("PaidUser.isPaidUser") && !prefs.contains("PaidUser.ignoreConfigUpdate")) {
            SharedPreferences legacyPrefs = PreferencesUtil.getLegacyPreferences(context);

            SharedPreferences.Editor editor = prefs.edit();
            // A missing legacy key reads as false and false is still written, so the new key
            // exists afterwards and the branch is skipped next time; legacy true gives isPaidUser
            // true, legacy absent gives false.
            boolean paidUserMigrationWasCalled = legacyPrefs.getBoolean("iPU", false);
            editor.putBoolean("PaidUser.isPaidUser", paidUserMigrationWasCalled);
            editor.apply();

            SharedPreferences.Editor legacyEditor = legacyPrefs.edit();
            legacyEditor.remove("iPU");
            legacyEditor.apply();
        }
        return prefs;
    }
}
