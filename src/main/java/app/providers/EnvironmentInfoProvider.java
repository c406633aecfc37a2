package app.providers;

import android.content.Context;

import dagger.internal.Factory;
import environment.EnvironmentInfo;

/**
 * Supplies the EnvironmentInfo of the app's context. The info reads the device and app on each
 * call, so every instance gives the same answers.
 */
public final class EnvironmentInfoProvider implements Factory<EnvironmentInfo> {

    public final Factory contextProvider;

    public EnvironmentInfoProvider(final Factory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public EnvironmentInfo get() {
        return new EnvironmentInfo((Context) contextProvider.get(), kotlin.collections.CollectionsKt::emptyList);
    }
}
