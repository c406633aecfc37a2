package oaid;

import android.content.Context;

/**
 * Stand-in for the OAID SDK's id request. No vendor id service exists here, so running the request
 * answers the callback with "" (no advertising id), which is what the real SDK reports on devices
 * without one.
 */
public class OaidRequest implements Runnable {
    private final Context context;
    private final OaidCallback callback;

    public OaidRequest(Context context, OaidCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult("");
        }
    }
}
