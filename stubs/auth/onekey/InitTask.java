package auth.onekey;

import android.os.SystemClock;

import quicklogin.dispatch.InitStatusTask;
import quicklogin.dispatch.SdkManager;
import sdk.state.SdkState;
import sdk.util.ListFactory;
import sdk.util.ResultFormatter;

/**
 * Stand-in for the one-key login vendor SDK's init step. The SDK needs nothing from outside to
 * start (the carriers are asked later, at the pre-fetch), so the init callbacks hear 1022 once
 * the context is set, or 1004 without one.
 */
public final class InitTask implements Runnable {
    public final InitManager manager;
    public final long beginTime;
    public final long stepStartTime;

    public InitTask(InitManager manager, long beginTime, long stepStartTime) {
        this.manager = manager;
        this.beginTime = beginTime;
        this.stepStartTime = stepStartTime;
    }

    @Override
    public void run() {
        boolean ready = manager.context != null;
        int code = ready ? 1022 : 1004;
        String result = ready
                ? ResultFormatter.formatSuccess(manager.context, "init success", code)
                : ResultFormatter.formatFailure(code, "not initialized", "未初始化", SdkState.carrier);
        long elapsed = SystemClock.uptimeMillis() - stepStartTime;
        ListFactory.submit(new InitStatusTask(code, 0, code, 1, beginTime, elapsed, elapsed,
                SdkManager.getInstance(), result, "", SdkState.appId));
    }
}
