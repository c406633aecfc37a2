/*
 * Dagger factory that builds a new PermissionRepository on every get. It passes in the current
 * session, the dispatcher supplied by the scope provider, and a lazy handle to the repository
 * provider. DoubleCheck.lazy delays calling that provider until the repository first asks for the
 * value, and reuses that value afterwards.
 */
package app.permissions;

import com.ixtenix.felis.core.session.Session;

import app.permissions2.PermissionsComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStateProvider implements Factory<PermissionRepository> {

    public final PermissionsComponent.SessionProvider sessionProvider;
    public final Provider repositoryProvider;
    public final PermissionsComponent.CoroutineScopeProvider scopeProvider;

    public SessionStateProvider(PermissionsComponent.SessionProvider sessionProvider, Provider repositoryProvider, PermissionsComponent.CoroutineScopeProvider scopeProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public PermissionRepository get() {
        return new PermissionRepository((Session) sessionProvider.get(), DoubleCheck.lazy(repositoryProvider), (kotlinx.coroutines.CoroutineDispatcher) scopeProvider.get());
    }
}
