package app.permissions;

import com.ixtenix.felis.core.session.Session;

import app.permissions2.PermissionsComponent;
import inject.CachedProviders;
import inject.ObjectFactory;
import inject.ObjectProvider;

public final class SessionStateProvider implements ObjectFactory<PermissionRepository> {

    public final PermissionsComponent.SessionProvider sessionProvider;
    public final ObjectProvider repositoryProvider;
    public final PermissionsComponent.CoroutineScopeProvider scopeProvider;

    public SessionStateProvider(PermissionsComponent.SessionProvider sessionProvider, ObjectProvider repositoryProvider, PermissionsComponent.CoroutineScopeProvider scopeProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public PermissionRepository get() {
        // The session and scope are resolved at creation time. The repository provider is passed
        // as a lazy wrapper rather than resolved here.
        return new PermissionRepository((Session) sessionProvider.get(), CachedProviders.lazy(repositoryProvider), (kotlinx.coroutines.e_2) scopeProvider.get());
    }
}
