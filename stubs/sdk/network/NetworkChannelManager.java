package sdk.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import net.ixleza.ResultCallback;
import net.ixleza.TimeoutCallback;
import sdk.state.SdkState;

/**
 * Stand-in for the carrier operator SDK's request over the cellular data channel (the operators'
 * gateways are outside this app). A request first selects the cellular channel; the stand-in has
 * no route to a carrier gateway, so the selection runs into its timeout and the request fails
 * with the channel-selection error. Results go to [callback] once.
 */
public final class NetworkChannelManager {
    public static Boolean logEnabled = Boolean.FALSE;

    public final Context context;
    public final ResultCallback<Object> callback;
    public final String sequence;
    public final TimeoutHandler handler;
    public final TimeoutTask channelTimeoutTask;
    public final TimeoutTask requestTimeoutTask;
    /** The request sent to the gateway; null until the channel is selected. */
    public volatile PendingRequest pendingRequest;
    private final AtomicBoolean finished = new AtomicBoolean(false);

    public NetworkChannelManager(Context context, ResultCallback<Object> callback, String sequence) {
        this.context = context;
        this.callback = callback;
        this.sequence = sequence;
        this.handler = new TimeoutHandler(this, Looper.getMainLooper());
        this.channelTimeoutTask = new TimeoutTask(handler, new ChannelSelectTimeoutCallback(this));
        this.requestTimeoutTask = new TimeoutTask(handler, new ChannelTimeoutCallback(this));
    }

    /** Starts selecting the cellular channel; the selection gives up after [channelTimeoutMs]. */
    public void start(long channelTimeoutMs) {
        SdkState.requestCount.incrementAndGet();
        handler.postDelayed(channelTimeoutTask, channelTimeoutMs);
    }

    public void onSuccess(int code, String message, int networkType, String data, String sign) {
        if (finish()) {
            callback.onSuccess(code, message, networkType, data, sequence);
        }
    }

    public void onFailure(int type, int code, String message) {
        if (finish()) {
            callback.onFailed(type, code, message, sequence);
        }
    }

    private boolean finish() {
        if (!finished.compareAndSet(false, true)) {
            return false;
        }
        handler.removeCallbacks(channelTimeoutTask);
        handler.removeCallbacks(requestTimeoutTask);
        handler.removeMessages(100);
        SdkState.requestCount.decrementAndGet();
        return true;
    }

    /** Runs its timeout callback when posted to [handler]. */
    public static final class TimeoutTask implements Runnable {
        public final Handler handler;
        public final TimeoutCallback<?> callback;

        public TimeoutTask(Handler handler, TimeoutCallback<?> callback) {
            this.handler = handler;
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.timeout();
        }
    }

    /** A request sent to the gateway; cancelling it drops its answer. */
    public static final class PendingRequest {
        public volatile boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }
}
