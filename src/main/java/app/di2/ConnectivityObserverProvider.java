package app.di2;

import android.content.Context;

import app.callbacks.ConnectivityObserverImpl;

import bj.j_2;

import com.a11.compliance.core.networking.connectivity.ConnectivityObserver;

import li.c_2;
import li.e_2;

import lj.w_2;

/**
 * Builds a ConnectivityObserverImpl from the application context and the module's shared scope.
 * This get creates a new observer on every call.
 */
public final class ConnectivityObserverProvider implements c_2<ConnectivityObserver> {

    public final ComplianceModule.ContextProvider contextProvider;
    public final e_2 scopeProvider;

    public ConnectivityObserverProvider(ComplianceModule.ContextProvider contextProvider,
                                e_2 scopeProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        // Each cast assumes the provider returns the declared type. Any other type throws
        // ClassCastException here.
        Context context = (Context) contextProvider.get();
        w_2 scope = (w_2) scopeProvider.get();
        j_2.f(scope, "scope");
        return new ConnectivityObserverImpl(context, scope);
    }
}
