package quicklogin.dispatch;

import auth.onekey.AuthReporter;
import login.callbacks.OneKeyLoginStatusCallback;

/**
 * Stand-in for the one-key login vendor SDK's last step: tells the one-key login callback the
 * login's result (1000 with the token, or an error) and reports it.
 */
public final class ResultReportTask implements Runnable {
    public final int code;
    public final int innerCode;
    public final int step;
    public final int status;
    public final long startTime;
    public final long stepTime;
    public final long methodTime;
    public final SdkManager owner;
    public final String result;
    public final String carrier;
    public final String detail;

    public ResultReportTask(int code, int innerCode, int step, int status, long startTime, long stepTime, long methodTime,
                            SdkManager owner, String result, String carrier, String detail) {
        this.code = code;
        this.innerCode = innerCode;
        this.step = step;
        this.status = status;
        this.startTime = startTime;
        this.stepTime = stepTime;
        this.methodTime = methodTime;
        this.owner = owner;
        this.result = result;
        this.carrier = carrier;
        this.detail = detail;
    }

    @Override
    public void run() {
        try {
            OneKeyLoginStatusCallback callback = owner.oneKeyLoginCallback;
            if (callback != null) {
                callback.getOneKeyLoginStatus(code, result);
            }
            AuthReporter.getInstance().report(code, innerCode, result, detail, carrier, 4, step, status, startTime, stepTime, methodTime, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
