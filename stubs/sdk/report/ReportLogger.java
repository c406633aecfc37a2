package sdk.report;

import android.content.Context;

import quicklogin.dispatch.SdkManager;
import sdk.state.SdkState;
import sdk.util.ResultFormatter;

/**
 * Stand-in for the one-key login vendor SDK's early-exit report of the auth-page request (not
 * initialized, busy): the open-auth callback gets the code, and the report is logged.
 */
public final class ReportLogger {
    public final Context context;

    public ReportLogger(Context context) {
        this.context = context;
    }

    public void report(int code, int innerCode, String message, String detail, long startTime, long stepTime, long uptime) {
        String result = ResultFormatter.formatFailure(innerCode, detail, message, SdkState.carrier);
        SdkManager.getInstance().dispatchResult(code, innerCode, result, detail, SdkState.carrier, 1, 0,
                startTime, stepTime, uptime);
    }
}
