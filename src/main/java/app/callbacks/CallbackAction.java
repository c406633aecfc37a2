package app.callbacks;

import aj.l_2;

import com.a11.compliance.core.networking.connectivity.ConnectivityObserver;
import com.ixtenix.felis.ads.banner.Banner;

import kotlinx.coroutines.CompletableDeferred;

import mi.m_2;

import oj.f_2;

public final class CallbackAction implements l_2 {

    public final int kind;

    public CallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        // Kind selects how it is cast. Kinds 0 and 1 return m_2.a. Kind 1 hands the deferred a
        // "Didn't receive activity result" exception through Q.
        switch (kind) {
            case 0 -> {
                ((ConnectivityObserver.OnNetworkAvailableListener) it).onNetworkAvailable2();
                return m_2.a;
            }
            case 1 -> {
                CompletableDeferred deferred = (CompletableDeferred) it;
                deferred.Q(new Exception("Didn't receive activity result"));
                return m_2.a;
            }
            default -> {
                return Banner.DefaultImpls.resolve((f_2) it);
            }
        }
    }
}
