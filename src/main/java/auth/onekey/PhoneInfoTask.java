/*
 * Runs one phone-info request on a worker thread. It requests the network and phone-state
 * permissions, arms a timeout report on a shared single-thread scheduler, and then takes one of
 * three paths. It calls the session's reportResult when other requests are counted, reports 1032
 * when the stored disable flag is 1, or hands off to PhoneVerifier.requestPhoneInfo. Any exception
 * on the way is reported through the session's relay as 1014 with the device info.
 */
package auth.onekey;

import android.content.Context;

import quicklogin.dispatch.ResultRelay;
import sdk.state.SdkState;
import sdk.util.ExecutorHolder;
import sdk.util.ListFactory;
import sdk.util.PrefsUtils;
import sdk.util.TimeoutReporter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Description: 获取手机信息
 */
public final class PhoneInfoTask implements Runnable {
    public final SdkContext session;
    /**
     * Passed unchanged to every report, to the timeout reporter and to PhoneVerifier.
     */
    public final int sequence;
    public final long beginTime;
    public final long stepStartTime;
    public final long methodStartTime;

    public PhoneInfoTask(SdkContext session, int sequence, long beginTime, long stepStartTime, long methodStartTime) {
        this.session = session;
        this.sequence = sequence;
        this.beginTime = beginTime;
        this.stepStartTime = stepStartTime;
        this.methodStartTime = methodStartTime;
    }

    @Override
    public void run() {
        SdkContext sdkContext = session;
        try {
            String[] permissions = {"android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_NETWORK_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.READ_PHONE_STATE"};
            Context context = sdkContext.context;
            // Stops at the first permission request that throws, so later permissions in the list
            // are not requested; that failure does not end the task.
            for (int i = 0; i < 5; i++) {
                try {
                    ListFactory.requestPermission(context, permissions[i]);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    break;
                }
            }
            // 获取预取号超时时间，默认为4秒
            int timeoutSec = PrefsUtils.getInt2(sdkContext.context, "cl_jm_e7", 4);
            DeviceInfoHelper instance = DeviceInfoHelper.getInstance();
            String deviceInfo = DeviceInfoHelper.getDeviceInfo(context);
            // Converted to milliseconds in int arithmetic before widening. The default 4 gives
            // 4000 ms, which is used both as the schedule delay and as the value passed to the
            // timeout reporter.
            long timeoutMs = timeoutSec * 1000;
            ResultRelay relay = sdkContext.relay;
            long startTime = beginTime;
            long endTime = stepStartTime;
            long bytes = methodStartTime;
            ExecutorService executor = ExecutorHolder.executor;
            // The shared scheduler is created again when it is absent or shut down, so an earlier
            // shutdown does not stop timeouts for later requests.
            if (executor == null || executor.isShutdown()) {
                ExecutorHolder.executor = new ScheduledThreadPoolExecutor(1);
            }
            // Armed before the early-return checks below, so the timeout is pending even when the
            // task ends with 1032 or goes to reportResult.
            ExecutorHolder.executor.schedule(new TimeoutReporter(relay, timeoutMs, sequence, deviceInfo, startTime, endTime, bytes), timeoutMs, TimeUnit.MILLISECONDS);
            AtomicInteger requestCount = SdkState.requestCount;
            requestCount.get();
            // A non-zero count makes this call pass a null payload to the session's reportResult
            // instead of starting a new request.
            if (requestCount.get() != 0) {
                sdkContext.reportResult(sequence, null, beginTime, stepStartTime, methodStartTime);
                return;
            }
            int disabledFlag = PrefsUtils.getInt2(sdkContext.context, "cl_jm_a6", 0);
            // Only the exact stored value 1 disables; the default 0 or any other value goes on.
            // Disabling also clears SdkState.accountEnabled before 1032 is reported.
            if (1 == disabledFlag) {
                SdkState.accountEnabled = false;
                ResultRelay resultRelay = sdkContext.relay;
                DeviceInfoHelper.getInstance();
                String deviceInfo2 = DeviceInfoHelper.getDeviceInfo(context);
                resultRelay.reportLoginResult(1032, 1032, "禁用", "Account Disabled", sequence, deviceInfo2, beginTime, stepStartTime, methodStartTime);
                return;
            }
            PhoneVerifier verifier = PhoneVerifier.getInstance();
            // Only beginTime and stepStartTime are forwarded; methodStartTime is used only by this
            // task's reports and timeout.
            verifier.requestPhoneInfo(sequence, beginTime, stepStartTime);
        } catch (Exception exception) {
            exception.printStackTrace();
            ResultRelay resultRelay = sdkContext.relay;
            String message = "SDK ExceptiongetPhoneInfoMethod--Exception_e=" + exception;
            DeviceInfoHelper.getInstance();
            String deviceInfo = DeviceInfoHelper.getDeviceInfo(sdkContext.context);
            resultRelay.reportLoginResult(1014, 1014, "异常", message, sequence, deviceInfo, beginTime, stepStartTime, methodStartTime);
        }
    }
}
