package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class w_2 implements OnBackInvokedCallback {
    public final kotlin.jvm.functions.Function0 a;

    public w_2(kotlin.jvm.functions.Function0 callback) {
        this.a = callback;
    }

    /**
     * Forwards the system back callback to a; checkNotNullParameter throws if the captured callback is null.
     */
    public final void onBackInvoked() {
        kotlin.jvm.functions.Function0 callback = this.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onBackInvoked");
        callback.invoke();
    }
}
