package auth.onekey;

import android.util.Log;

/**
 * Stand-in for the one-key login vendor SDK's telemetry: the vendor's collection server is not
 * reachable, so each report is written to the log.
 */
public final class AuthReporter {
    private static volatile AuthReporter instance;

    public static AuthReporter getInstance() {
        if (instance == null) {
            synchronized (AuthReporter.class) {
                if (instance == null) {
                    instance = new AuthReporter();
                }
            }
        }
        return instance;
    }

    public void report(int code, int innerCode, String result, String detail, String carrier, int api, int step,
                       int status, long startTime, long stepTime, long methodTime, boolean repeated) {
        Log.i("OneKeyLogin", "api=" + api + " step=" + step + " status=" + status + " code=" + code + " innerCode=" + innerCode
                + " carrier=" + carrier + " result=" + result + " detail=" + detail + " stepTime=" + stepTime
                + " methodTime=" + methodTime + (repeated ? " repeated" : ""));
    }
}
