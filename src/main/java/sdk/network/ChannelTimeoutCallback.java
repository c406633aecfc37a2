/*
 * Handles a request timeout: a pending request is cancelled and reported as failure 101005, and
 * the scheduled request timeout task is removed in every case.
 */
package sdk.network;

import android.os.Handler;

import net.ixleza.TimeoutCallback;

public final class ChannelTimeoutCallback implements TimeoutCallback<Object> {
    public final NetworkChannelManager owner;

    public ChannelTimeoutCallback(NetworkChannelManager manager) {
        this.owner = manager;
    }

    @Override // net.ixleza.TimeoutCallback
    public final void timeout() {
        NetworkChannelManager already = this.owner;
        // With no pending request nothing is reported; only the task removal below runs.
        if (already.pendingRequest != null) {
            NetworkChannelManager.logEnabled.booleanValue();
            already.pendingRequest.cancel();
            already.onFailure(1, 101005, "超时");
        }
        NetworkChannelManager.TimeoutTask task = already.requestTimeoutTask;
        Handler handler = task.handler;
        handler.removeCallbacks(task);
    }
}
