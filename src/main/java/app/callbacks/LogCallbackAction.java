package app.callbacks;

import aj.l_2;

import com.a11.compliance.core.networking.connectivity.ConnectivityObserver;
import com.bugsnag.android.k_2;

import jj.s_2;

import kotlinx.coroutines.CompletableDeferred;

import mi.m_2;

import ni.o_2;

import result.ActivityResultHandler;

import app.uid.UidRequestActivitiesHandler;

public final class LogCallbackAction implements l_2 {

    public final int kind;

    public LogCallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        // Only kinds 1 and 5 return a String. Every other kind returns m_2.a.
        switch (kind) {
            case 0 -> {
                ((ConnectivityObserver.OnNetworkAvailableListener) it).onNetworkLost2();
                return m_2.a;
            }
            case 1 -> {
                // Two-digit lowercase hex form of the byte.
                Byte b = (Byte) it;
                // Example: (byte) 10 gives "0a". A negative byte such as -1 gives "ff".
                return String.format("%02x", b);
            }
            case 2 -> {
            String reportingId = (String) it;
            // A null id records nothing. Otherwise the id is split on "." and o_2.h0 of the parts
            // is stored as "reportingId" under "O7".
            if (reportingId != null) {
                Object segments = o_2.h0(s_2.d0(reportingId, new String[]{"."}, false, 0, 6, null));
                k_2.a("O7", "reportingId", segments);
            }
            return m_2.a;
            }

            // Kind 3 ignores its argument.
            case 3 -> {
                return m_2.a;
            }
            case 4 -> {
                CompletableDeferred deferred = (CompletableDeferred) it;
                deferred.Q(new ActivityResultHandler.ActivityResultTimeoutException());
                return m_2.a;
            }
            case 5 -> {
                return UidRequestActivitiesHandler.class.getSimpleName();
            }
            default -> {
                ((com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver.OnNetworkAvailableListener) it).onNetworkAvailable2();
                return m_2.a;
            }
        }
    }
}
