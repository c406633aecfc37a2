/*
 * Runnable that openLoginAuth submits; on the executor thread it calls SdkContext.startAuthFlow
 * with the fixed first argument 3 and the two timing values given at construction.
 */
package auth.onekey;

import sdk.state.SdkState;

/**
 * @Description: 执行登录授权流程的任务
 */
public final class TimeReportTask implements Runnable {
    public final long stepStartTime;
    public final long methodStartTime;

    public TimeReportTask(long stepStartTime, long methodStartTime) {
        this.stepStartTime = stepStartTime;
        this.methodStartTime = methodStartTime;
    }

    @Override
    public void run() {
        String operator = SdkState.carrier;
        SdkContext instance = SdkContext.getInstance();
        long methodTime = this.methodStartTime;
        instance.startAuthFlow(3, this.stepStartTime, methodTime);
    }
}
