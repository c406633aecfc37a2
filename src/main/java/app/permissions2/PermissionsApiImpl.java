/*
 * Creates permission requesters for a given lifecycle scope, taking the dialog controller from a
 * shared holder and the repository and analytics from the providers kept in the injected
 * dependencies.
 */
package app.permissions2;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.permissions.OaidAndInsetsProvider;
import app.permissions.PermissionRepository;
import app.permissions.PermissionStateProvider;

import com.ixtenix.felis.permissions.PermissionDialogController;
import com.ixtenix.felis.permissions.PermissionRequesterImpl;

import analytics.Analytics;

import javax.inject.Provider;

public final class PermissionsApiImpl implements PermissionsFactory {
    public final OaidAndInsetsProvider dependencies;

    public PermissionsApiImpl(OaidAndInsetsProvider dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PermissionRequesterImpl create(LifecycleCoroutineScope lifecycleOwner) {
        // The target field must hold a Provider and the state field a TrackerProvider, or the
        // casts throw ClassCastException; get() is called on each source every time create runs.
        return new PermissionRequesterImpl((PermissionDialogController) PermissionStateProvider.InstanceHolder.INSTANCE.get(), (PermissionRepository) ((Provider) this.dependencies.target).get(), (Analytics) ((PermissionsComponent.TrackerProvider) this.dependencies.state).get(), lifecycleOwner);
    }
}
