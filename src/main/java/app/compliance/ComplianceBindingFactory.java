/*
 * Dagger factory that builds a new ComplianceBindingImpl on every get, using the activity,
 * lifecycle owner and loading-screen dependencies its three providers return at that moment. The
 * two javax providers are raw, so their results are cast, and a binding of the wrong type fails
 * with ClassCastException when get runs, not at compile time.
 */
package app.compliance;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import app.di.ActivityProvider;

import com.ixtenix.engine.compliance.ComplianceBindingImpl;

import engine.LoadingScreenDependencies;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComplianceBindingFactory implements Factory<ComplianceBindingImpl> {
    public final ActivityProvider activityProvider;
    public final Provider bindingProvider;
    public final Provider lifecycleProvider;

    public ComplianceBindingFactory(ActivityProvider activityProvider, Provider lifecycleProvider, Provider bindingProvider) {
        this.activityProvider = activityProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.bindingProvider = bindingProvider;
    }

    @Override
    public ComplianceBindingImpl get() {
        return new ComplianceBindingImpl((Activity) this.activityProvider.get(), (LifecycleOwner) this.lifecycleProvider.get(), (LoadingScreenDependencies) this.bindingProvider.get());
    }
}
