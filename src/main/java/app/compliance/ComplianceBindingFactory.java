package app.compliance;

import android.app.Activity;

import androidx.lifecycle.a0_2;

import app.di.ActivityProvider;

import com.ixtenix.engine.compliance.ComplianceBindingImpl;

import engine.LoadingScreenDependencies;

import li.c_2;
import li.d_2;
import li.e_2;

public final class ComplianceBindingFactory implements c_2<ComplianceBindingImpl> {
    public final ActivityProvider activityProvider;
    public final e_2 bindingProvider;
    public final d_2 lifecycleProvider;

    public ComplianceBindingFactory(ActivityProvider activityProvider, d_2 lifecycleProvider, e_2 bindingProvider) {
        this.activityProvider = activityProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.bindingProvider = bindingProvider;
    }

    @Override
    public ComplianceBindingImpl get() {
        // Each get builds a new ComplianceBindingImpl. The activity and the dependencies are
        // fetched at call time, while the lifecycle is read from lifecycleProvider's a field.
        return new ComplianceBindingImpl((Activity) this.activityProvider.get(), (a0_2) this.lifecycleProvider.a, (LoadingScreenDependencies) this.bindingProvider.get());
    }
}
