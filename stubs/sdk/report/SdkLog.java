package sdk.report;

import android.util.Log;

/**
 * Stand-in for the carrier operator SDK's debug log (its copy in the first commit sits inside the
 * shrinker-merged app.phone.CoreUtils.logWithTimestamp, which does not build): while [enabled],
 * each line goes to logcat with its time and the gap since the previous line.
 */
public final class SdkLog {
    public static volatile boolean enabled = false;
    private static long lastLogTime = 0L;

    private SdkLog() {
    }

    /** Level 0 and 1 are debug lines, higher levels warnings. */
    public static synchronized void logWithTimestamp(int level, String message) {
        if (!enabled) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        String line = "时间戳=" + currentTime + "\n时间差=" + (currentTime - lastLogTime) + "ms\n" + message;
        lastLogTime = currentTime;
        if (level < 2) {
            Log.d("SDKManager", line);
        } else {
            Log.w("SDKManager", line);
        }
    }
}
