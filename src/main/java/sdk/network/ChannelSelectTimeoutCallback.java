/*
 * Handles a channel-selection timeout: it cancels the scheduled channel timeout task, reports
 * failure 102001 to the manager and writes a timestamped log line.
 */
package sdk.network;

import android.os.Handler;

import sdk.report.SdkLog;

import com.sdk.base.module.manager.SDKManager;

import net.ixleza.TimeoutCallback;

public final class ChannelSelectTimeoutCallback implements TimeoutCallback {
    public final NetworkChannelManager owner;

    public ChannelSelectTimeoutCallback(NetworkChannelManager manager) {
        this.owner = manager;
    }

    @Override // net.ixleza.TimeoutCallback
    public final void timeout() {
        NetworkChannelManager already = this.owner;
        NetworkChannelManager.TimeoutTask task = already.channelTimeoutTask;
        Handler handler = task.handler;
        // Removing the task first stops it from firing after this failure has already been
        // reported.
        handler.removeCallbacks(task);
        already.onFailure(1, 102001, "选择流量通道失败");
        Boolean enabled = NetworkChannelManager.logEnabled;
        SdkLog.logWithTimestamp(0, "选择流量通道 超时 ");
        SDKManager.b(already.context);
    }
}
