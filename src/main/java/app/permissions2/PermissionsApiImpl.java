package app.permissions2;

import androidx.lifecycle.v_2;

import app.permissions.OaidAndInsetsProvider;
import app.permissions.PermissionRepository;
import app.permissions.PermissionStateProvider;

import com.ixtenix.felis.permissions.PermissionDialogController;
import com.ixtenix.felis.permissions.PermissionRequesterImpl;

import analytics.Analytics;

import inject.DelegateProvider;

/**
 * Each create call builds a new PermissionRequesterImpl bound to the given lifecycle owner.
 */
public final class PermissionsApiImpl implements PermissionsFactory {
    public final OaidAndInsetsProvider dependencies;

    public PermissionsApiImpl(OaidAndInsetsProvider dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PermissionRequesterImpl create(v_2 lifecycleOwner) {
        // dependencies.target must be a DelegateProvider and dependencies.state a TrackerProvider,
        // or these casts throw.
        return new PermissionRequesterImpl((PermissionDialogController) PermissionStateProvider.InstanceHolder.INSTANCE.get(), (PermissionRepository) ((DelegateProvider) this.dependencies.target).get(), (Analytics) ((PermissionsComponent.TrackerProvider) this.dependencies.state).get(), lifecycleOwner);
    }
}
