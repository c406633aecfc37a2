/*
 * One Function1 that picks one of seven small actions by kind. Kind 0 reports network loss to a
 * listener and kind 1 formats a byte as hex. Kind 2 tags Bugsnag with the last dotted segment of a
 * reporting id and kind 3 does nothing. Kind 4 fails a deferred with a timeout and kind 5 returns
 * a class name. Any other kind reports network availability to a listener of a different
 * ConnectivityObserver type. Every side-effect branch returns Unit.INSTANCE so callers always get
 * a non-null result.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

import com.a11.compliance.core.networking.connectivity.ConnectivityObserver;
import com.bugsnag.android.Bugsnag;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.uid.UidRequestActivitiesHandler;

public final class LogCallbackAction implements Function1<Object, Object> {

    public final int kind;

    public LogCallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0 -> {
                ((ConnectivityObserver.OnNetworkAvailableListener) it).onNetworkLost2();
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Two-digit lowercase hex form of the byte.
                Byte b = (Byte) it;
                // A negative byte such as -1 prints as ff, because %x treats a Byte as unsigned.
                return String.format("%02x", b);
            }
            case 2 -> {
            String reportingId = (String) it;
            // A null id writes no metadata and still returns Unit.
            if (reportingId != null) {
                // The split on "." has no limit, so "a.b.c" gives [a, b, c] and "c" is stored
                // under the "O7" section; an id with no dot is stored whole.
                Object segments = CollectionsKt.last(StringsKt.split(reportingId, new String[]{"."}, false, 0));
                Bugsnag.addMetadata("O7", "reportingId", segments);
            }
            return Unit.INSTANCE;
            }

            case 3 -> {
                return Unit.INSTANCE;
            }
            case 4 -> {
                CompletableDeferred deferred = (CompletableDeferred) it;
                deferred.completeExceptionally(new UidRequestActivitiesHandler.ActivityResultTimeoutException());
                return Unit.INSTANCE;
            }
            case 5 -> {
                // Returns the simple name of UidRequestActivitiesHandler, so the argument is never
                // read or cast.
                return UidRequestActivitiesHandler.class.getSimpleName();
            }
            default -> {
                ((com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver.OnNetworkAvailableListener) it).onNetworkAvailable();
                return Unit.INSTANCE;
            }
        }
    }
}
