/*
 * Builds a connectivity observer from the component's context and the shared coroutine scope. Each
 * get creates a new observer, and the module's DoubleCheck wrapper keeps only the first one.
 */
package app.di2;

import android.content.Context;

import com.a11.compliance.core.networking.connectivity.ConnectivityObserverImpl;

import com.a11.compliance.core.networking.connectivity.ConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectivityObserverProvider implements Factory<ConnectivityObserver> {

    public final ComplianceModule.ContextProvider contextProvider;
    public final Provider scopeProvider;

    public ConnectivityObserverProvider(ComplianceModule.ContextProvider contextProvider,
                                Provider scopeProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public ConnectivityObserver get() {
        Context context = (Context) contextProvider.get();
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        // Only the scope is null-checked; the context passes into the observer unchecked.
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new ConnectivityObserverImpl(context, scope);
    }
}
