/*
 * Delivers one phone-info result to every PhoneInfoStatusCallback on the SdkManager, sends an
 * AuthReporter report after each callback, and then clears the collection. The constructor only
 * copies its arguments into final fields for run to use. An exception is printed and leaves the
 * remaining callbacks uncalled and the collection uncleared.
 */
package quicklogin.dispatch;

import auth.onekey.AuthReporter;

import java.util.Iterator;

import login.callbacks.PhoneInfoStatusCallback;

public final class PhoneInfoStatusTask implements Runnable {
    public final int channel;
    public final int code;
    public final int retryCount;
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
     * Arguments shift into differently named fields: code2 fills subType, subType fills sdkType,
     * carrier fills appId, and the three trailing longs fill requestTime, sendTime and startTime
     * in that order.
     */
    public PhoneInfoStatusTask(SdkManager statusCallback, int code, int code2, String accessToken, String info, int subType, String carrier, int channel, int retryCount, long token, long version, long clientInfo) {
        this.owner = statusCallback;
        this.code = code;
        this.subType = code2;
        this.token = accessToken;
        this.phone = info;
        this.sdkType = subType;
        this.appId = carrier;
        this.channel = channel;
        this.retryCount = retryCount;
        this.requestTime = token;
        this.sendTime = version;
        this.startTime = clientInfo;
    }

    @Override
    public final void run() {
        try {
            boolean hasSdk = false;
            Iterator<PhoneInfoStatusCallback> i = this.owner.phoneCallbacks.iterator();
            while (i.hasNext()) {
                PhoneInfoStatusCallback data = i.next();
                data.getPhoneInfoStatus(this.code, this.token);
                // With a single registered callback, hasSdk stays false. Once the size exceeds
                // one, it stays true for every later report in this run.
                if (this.owner.phoneCallbacks.size() > 1) {
                    hasSdk = true;
                }
                AuthReporter.getInstance().report(this.code, this.sdkType, this.token, this.appId, this.phone, this.subType, this.channel, this.retryCount, this.requestTime, this.sendTime, this.startTime, hasSdk);
            }
            // Registrations are consumed by this delivery, so a callback added afterwards waits
            // for the next task.
            this.owner.phoneCallbacks.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
