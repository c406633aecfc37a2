/*
 * Delivers one init result to every InitStatusCallback registered on the SdkManager, sends an
 * AuthReporter report after each callback, and then empties the callback collection. The
 * constructor only copies its arguments into final fields, and the work happens when run is
 * executed. An exception from any callback or report is printed and skips both the remaining
 * callbacks and the clear.
 */
package quicklogin.dispatch;

import auth.onekey.AuthReporter;

import java.util.Iterator;

import login.callbacks.InitStatusCallback;

public final class InitStatusTask implements Runnable {
    public final int channel;
    public final int code;
    public final int sdkType;
    public final long sendTime;
    public final long startTime;
    public final int subType;
    public final String token;
    public final String phone;
    public final String appId;
    public final long requestTime;
    public final SdkManager owner;

    /**
     * Several parameters fill fields with other names: the long token goes to requestTime,
     * phoneName to token, phoneToken to phone, and appInfo to appId.
     */
    public InitStatusTask(int code, int sdkType, int subType, int channel, long sendTime, long startTime, long token, SdkManager phoneCallback, String phoneName, String phoneToken, String appInfo) {
        this.owner = phoneCallback;
        this.code = code;
        this.sdkType = sdkType;
        this.token = phoneName;
        this.phone = phoneToken;
        this.subType = subType;
        this.appId = appInfo;
        this.channel = channel;
        this.sendTime = sendTime;
        this.startTime = startTime;
        this.requestTime = token;
    }

    @Override
    public final void run() {
        try {
            boolean flag = false;
            Iterator<InitStatusCallback> i = this.owner.initCallbacks.iterator();
            while (i.hasNext()) {
                i.next().getInitStatus(this.code, this.token);
                // The flag turns true once more than one callback is registered and stays true for
                // the rest of the loop, so a single callback always reports false.
                if (this.owner.initCallbacks.size() > 1) {
                    flag = true;
                }
                AuthReporter.getInstance().report(this.code, this.subType, this.token, this.appId, this.phone, this.sdkType, 1, this.channel, this.sendTime, this.startTime, this.requestTime, flag);
            }
            // Clearing after the loop means each registration receives this result once and must
            // register again for the next one.
            this.owner.initCallbacks.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
