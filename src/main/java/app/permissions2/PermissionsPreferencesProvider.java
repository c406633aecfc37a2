/*
 * Opens the FelisPermissions preferences and, on first use, moves per-permission state out of the
 * legacy preferences into it. The new store is returned as is once it holds a state or granted key
 * for any permission; otherwise each legacy entry is copied under the new keys and deleted from
 * the legacy file.
 */
package app.permissions2;

import android.content.Context;
import android.content.SharedPreferences;

import app.permissions.ManagerProvider;
import app.permissions.PermissionMigration;

import kotlin.jvm.internal.Intrinsics;

import com.ixtenix.felis.permissions.Permission;

import javax.inject.Provider;

import scopes.ScopeRunner;

import java.util.Set;

import prefs.PreferencesUtil;

public final class PermissionsPreferencesProvider implements Provider<SharedPreferences> {
    public final PermissionsComponent.ContextProvider contextSource;

    public PermissionsPreferencesProvider(PermissionsComponent.ContextProvider contextProvider) {
        this.contextSource = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        Context context = this.contextSource.get();
        PermissionMigration migration = (PermissionMigration) ManagerProvider.InstanceHolder.INSTANCE.get();
        Intrinsics.checkNotNullParameter(migration, "migration");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("FelisPermissions", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        Set<String> keySet = sharedPreferences.getAll().keySet();
        for (Permission permission : Permission.values()) {
            // One migrated key is enough to skip the whole migration on later calls.
            if (keySet.contains(ScopeRunner.stateKey(permission)) || keySet.contains(ScopeRunner.grantedKey(permission))) {
                return sharedPreferences;
            }
        }
        // Move values still kept in the legacy preferences into the new store
        SharedPreferences legacyPreferences = PreferencesUtil.getLegacyPreferences(context);
        for (Permission permission : Permission.values()) {
            if (legacyPreferences.contains(permission.key)) {
                String key = permission.key;
                // A legacy entry is a state int under the permission key plus a boolean under key
                // + "_granted", read with defaults 0 and false.
                int state = legacyPreferences.getInt(key, 0);
                boolean granted = legacyPreferences.getBoolean(key + "_granted", false);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt(ScopeRunner.stateKey(permission), state);
                edit.putBoolean(ScopeRunner.grantedKey(permission), granted);
                // apply() writes asynchronously; the new values are written before the legacy ones
                // are removed.
                edit.apply();
                SharedPreferences.Editor legacyEdit = legacyPreferences.edit();
                legacyEdit.remove(key);
                legacyEdit.remove(key + "_granted");
                // Also clears key + "all", which is not copied.
                legacyEdit.remove(key + "all");
                legacyEdit.apply();
            }
        }
        return sharedPreferences;
    }
}
