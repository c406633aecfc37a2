/*
 * Chooses the AdConfig for the ad graph. get walks a list of AdConfig candidates and returns the
 * first one whose canonical class name equals one of two fixed names, or null when none match. Any
 * throwable during the search becomes a Kotlin Result failure and also yields null, so get does
 * not throw. Holder keeps one shared instance, which AdsGraph wraps in DoubleCheck.
 */
package ads.inventory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Result;
import kotlin.ResultKt;

import adconfig.AdConfig;

import registry.Singletons;

import dagger.internal.Provider;

public final class DefaultAdapterFactory implements Provider<AdConfig> {

    @Override
    public AdConfig get() {
        Singletons.INSTANCE.getClass();
        Object fallback = null;
        Object result;
        try {
            Iterator iterator;
            try {
                iterator = Arrays.asList(new AdConfig[0]).iterator();
            } catch (Throwable e) {
                // A failure while building the iterator is rethrown as ServiceConfigurationError;
                // the outer catch turns that into a failure result.
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

            Iterator candidates = SequencesKt.asSequence(iterator).iterator();

            // picks the first implementation whose class is one of the known ad SDK entry points
            while (true) {
                Object candidate;
                // Example: with an empty candidate array, hasNext is false on the first pass, so
                // candidate becomes null and the loop breaks with result null.
                if (candidates.hasNext()) {
                    candidate = candidates.next();
                    AdConfig config = (AdConfig) candidate;
                    if (!Intrinsics.areEqual(config.getClass().getCanonicalName(), "com.ixtenix.inventory.navidad.O7AdsNavidadDebug")
                            && !Intrinsics.areEqual(config.getClass().getCanonicalName(), "com.ixtenix.inventory.navidad.O7AdsNavidad")) {
                        // A candidate whose name matches neither string is skipped; only a match
                        // or running out of candidates reaches the break.
                        continue;
                    }
                } else {
                    candidate = null;
                }
                result = (AdConfig) candidate;
                break;
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // A failure result is replaced by fallback, which is null.
        return (AdConfig) (!(result instanceof Result.Failure) ? result : fallback);
    }

    public static final class Holder {

        public static final DefaultAdapterFactory INSTANCE = new DefaultAdapterFactory();
    }

}
