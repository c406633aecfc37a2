/*
 * One Function1 whose invoke branches on the kind set at construction: kind 0 calls
 * onNetworkAvailable2 on a connectivity listener, kind 1 fails a CompletableDeferred with an
 * exception saying no activity result came, and any other kind passes a Flow to
 * Banner.DefaultImpls.resolve and returns its result.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

import com.a11.compliance.core.networking.connectivity.ConnectivityObserver;
import com.ixtenix.felis.ads.banner.Banner;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public final class CallbackAction implements Function1 {

    public final int kind;

    public CallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        // Any kind other than 0 or 1, negative ones included, reaches the default branch, so the
        // argument must then be a Flow or the cast fails.
        switch (kind) {
            case 0 -> {
                ((ConnectivityObserver.OnNetworkAvailableListener) it).onNetworkAvailable2();
                return Unit.INSTANCE;
            }
            case 1 -> {
                CompletableDeferred deferred = (CompletableDeferred) it;
                deferred.completeExceptionally(new Exception("Didn't receive activity result"));
                return Unit.INSTANCE;
            }
            default -> {
                return Banner.DefaultImpls.resolve((Flow) it);
            }
        }
    }
}
