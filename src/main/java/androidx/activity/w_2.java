package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class w_2 implements OnBackInvokedCallback {
    public final aj.a_2 a;

    public w_2(aj.a_2 callback) {
        this.a = callback;
    }

    /**
     * Forwards the system back callback to a; f throws if the captured callback is null.
     */
    public final void onBackInvoked() {
        aj.a_2 callback = this.a;
        bj.j_2.f(callback, "$onBackInvoked");
        callback.invoke();
    }
}
