/*
 * Supplies the FelisUserSupport preferences file, opened in mode 0 (MODE_PRIVATE), for the
 * user-support repository; UserSupportComponent memoizes this factory through DoubleCheck.
 */
package app.usersupport;

import android.content.Context;
import android.content.SharedPreferences;


import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import android.preference.PreferenceManager;

public final class UserSupportPrefsProvider implements Factory<SharedPreferences> {
    public final UserSupportComponent.ContextSource contextSource;

    public UserSupportPrefsProvider(UserSupportComponent.ContextSource contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public SharedPreferences get() {
        Context context = (Context) this.contextSource.get();
        SharedPreferences sharedPreferences = context.getSharedPreferences("FelisUserSupport", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        // Moves the pending-message flag out of the default preferences once
        if (!sharedPreferences.contains("shouldShowPendingMessage")) {
            SharedPreferences old = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // If the old key never existed, the new key is stored as false, so this block does not
            // run again.
            editor.putBoolean("shouldShowPendingMessage", old.getBoolean("shouldShowUserSupportPendingMessage", false));
            editor.apply();
            // The new key is written before the old key is removed, so the value is copied before
            // it is dropped.
            SharedPreferences.Editor editor2 = old.edit();
            editor2.remove("shouldShowUserSupportPendingMessage");
            editor2.apply();
        }
        return sharedPreferences;
    }
}
