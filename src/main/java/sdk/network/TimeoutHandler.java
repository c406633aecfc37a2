/*
 * Handler on the given looper that treats message 100 as a request timeout. It cancels the pending
 * request and reports failure 101005, the same code ChannelTimeoutCallback uses.
 */
package sdk.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class TimeoutHandler extends Handler {
    public final NetworkChannelManager owner;

    public TimeoutHandler(NetworkChannelManager manager, Looper looper) {
        super(looper);
        this.owner = manager;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        NetworkChannelManager already = this.owner;
        // Any other message code, or a timeout arriving when no request is pending, is ignored.
        if (100 != message.what || already.pendingRequest == null) {
            return;
        }
        Boolean enabled = NetworkChannelManager.logEnabled;
        System.currentTimeMillis();
        NetworkChannelManager.logEnabled.booleanValue();
        already.pendingRequest.cancel();
        already.onFailure(1, 101005, "超时");
    }
}
