package callbacks;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands every result of the wrapped callback on to the main thread, so a load finished on a worker
 * thread reports where its caller asked from.
 */
public final class MainThreadCallback<T> implements Callback<T> {
    public final Callback<T> callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadCallback(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        handler.post(callback::onStart);
    }

    @Override
    public void onSuccess(final T result) {
        handler.post(() -> callback.onSuccess(result));
    }

    @Override
    public void onFailure(final Exception e) {
        handler.post(() -> callback.onFailure(e));
    }

    @Override
    public void onCancel() {
        handler.post(callback::onCancel);
    }
}
