/*
 * Carries one request's timeout details and, when run, reports them to the relay as result 1023
 * with a fixed message.
 */
package sdk.util;

import quicklogin.dispatch.ResultRelay;

public final class TimeoutReporter implements Runnable {
    public final ResultRelay target;
    public final long timeoutMs;
    public final int requestType;
    public final String url;
    public final long startTime;
    public final long endTime;
    public final long bytes;

    public TimeoutReporter(ResultRelay resultRelay, long timeoutMs, int requestType, String url, long startTime, long endTime, long bytes) {
        this.target = resultRelay;
        this.timeoutMs = timeoutMs;
        this.requestType = requestType;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        // The timeout is appended with no separator, so a 5000 ms timeout gives "Request time
        // exceeds5000".
        this.target.reportLoginResult(1023, 0, "\u8d85\u65f6", "Request time exceeds" + this.timeoutMs, this.requestType, this.url, this.startTime, this.endTime, this.bytes);
    }
}
