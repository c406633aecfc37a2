/*
 * Starts the one-key login flow. openLoginAuth checks that the shared context and executor are
 * set, then uses an atomic flag so that only one caller at a time submits a TimeReportTask;
 * otherwise it reports 1024 or 1004. startLoginActivity copies the dispatcher's primary and
 * secondary policy holders into the PolicyStore singleton, or falls back to a default holder, then
 * launches the login activity with the three timing values as extras.
 */
package auth.onekey;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

import sdk.report.ReportLogger;
import quicklogin.dispatch.SdkManager;
import sdk.state.SdkState;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * @Description: 启动免密登录流程
 */
public final class LoginAuthManager {
    /**
     * Must be set before use; when it is null, openLoginAuth reports 1004 instead of starting
     * anything.
     */
    public Context context;
    public ReportLogger reporter;
    /**
     * Runs the TimeReportTask; openLoginAuth also treats a null executor as not initialized.
     */
    public ThreadPoolExecutor executor;
    public static volatile LoginAuthManager instance;

    // 单例模式获取默认实例
    public static LoginAuthManager getInstance() {
        if (instance == null) {
            synchronized (LoginAuthManager.class) {
                if (instance == null) {
                    instance = new LoginAuthManager();
                }
            }
        }
        return instance;
    }

    // 启动免密登录认证流程
    public void openLoginAuth(long stepStartTime, long methodStartTime) {
        // A new ReportLogger is built on every call, even when context is null, so both failure
        // branches below have a reporter to use.
        reporter = new ReportLogger(context);
        long uptime = SystemClock.uptimeMillis();
        if (context != null && executor != null) {
            TimeReportTask reportTask = new TimeReportTask(stepStartTime, methodStartTime);
            // getAndSet(false) reads and clears the flag in one atomic step: only a caller that
            // finds it true submits the task, and later callers get 1024 until the flag is set
            // back to true.
            if (SdkState.loginInProgress.getAndSet(false)) {
                executor.execute(reportTask);
            } else {
                reporter.report(1024, 0, "进行中", "start activity is in progress" + "openLoginAuthMethod()", stepStartTime, methodStartTime, uptime);
            }
        } else {
            reporter.report(1004, 1004, "未初始化", "not initialized" + "openLoginAuthMethod()", stepStartTime, methodStartTime, uptime);
        }
    }

    // 启动登录活动
    public void startLoginActivity(long beginTime, long stepStartTime, long methodStartTime) {
        SdkManager sdkManager = SdkManager.getInstance();
        PolicyHolder primaryPolicyHolder = sdkManager.primaryHolder;
        PolicyHolder secondaryPolicyHolder = sdkManager.secondaryHolder;
        // Four cases: with both holders, both are copied and the default is cleared; with only
        // primary, secondary is cleared; with only secondary, primary is cleared; with neither,
        // only a default holder built from an empty Builder is stored, and primary and secondary
        // keep their previous values.
        if (secondaryPolicyHolder != null && primaryPolicyHolder != null) {
            PolicyStore policyStore = PolicyStore.getInstance();
            policyStore.defaultHolder = null;
            policyStore.primary = primaryPolicyHolder;
            policyStore.secondary = secondaryPolicyHolder;
        } else if (secondaryPolicyHolder == null) {
            if (primaryPolicyHolder != null) {
                PolicyStore policyStore = PolicyStore.getInstance();
                policyStore.defaultHolder = null;
                policyStore.primary = primaryPolicyHolder;
                policyStore.secondary = null;
            } else {
                PolicyHolder.Builder builder = new PolicyHolder.Builder();
                PolicyHolder policyHolder = new PolicyHolder(builder);
                PolicyStore.getInstance().defaultHolder = policyHolder;
            }
        } else {
            PolicyStore policyStore = PolicyStore.getInstance();
            policyStore.defaultHolder = null;
            policyStore.primary = null;
            policyStore.secondary = secondaryPolicyHolder;
        }
        Context context = this.context;
        try {
            Intent activityIntent = new Intent(context, ShanYanOneKeyActivity.class);
            activityIntent.putExtra("beginTime", beginTime);
            activityIntent.putExtra("stepStartTime", stepStartTime);
            activityIntent.putExtra("methodStartTime", methodStartTime);
            // NEW_TASK is required because the stored context need not be an Activity, and Android
            // rejects starting an activity from a non-Activity context without it.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activityIntent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
