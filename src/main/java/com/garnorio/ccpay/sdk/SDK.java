package com.garnorio.ccpay.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.garnorio.ccpay.app.OrderInfoBaseActivity;
import com.garnorio.ccpay.bean.EntityAuthBean;
import com.garnorio.ccpay.net.HttpRequestManager;
import com.garnorio.ccpay.sdk.event.ActivityLifecycleRegistry;
import com.garnorio.ccpay.utils.StorageAndPhonePermissionRequester;
import com.garnorio.ccpay.utils.dialogqueue.DialogQueue;
import com.garnorio.ccpay.utils.gametime.OnlineHeartBeatHelper;
import com.garnorio.ccpay.utils.gametime.SyncGameTimeHelper;
import com.garnorio.ccpay.utils.shanyan.ShanyanHelper;
import com.garnorio.ccsdk.OnPermissionsListener;
import com.garnorio.ccsdk.SdkLogoutListener;
import com.garnorio.ccsdk.SdkUser;

import java.lang.ref.WeakReference;

/**
 * SDK 的会话与运行状态：应用、游戏（packageId）、当前页面、登录用户、实名状态与手机号。
 * 唯一实例是 {@link CCPaySdk}（游戏调用的门面），两者共用一个对象。
 * <p>
 * 游戏配置来自应用清单的 meta-data：{@code CCPAY_APP_ID}（整数）与 {@code CCPAY_DEVELOPER_KEY}。
 */
public class SDK implements SdkLogoutListener {
    public static final String SDK_PACKAGE = "com.garnorio.ccpay";
    public static final String SDK_VERSION_NAME = "3.0.0";
    public static final String SDK_VERSION_CODE = "300";
    /**
     * 实名认证通过后继续支付（PayAuthAction）。
     */
    public static final int REQUEST_AUTH_PAY = 1296;

    protected Application application;
    protected int appId;
    protected String developerKey = "";
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private boolean lifecycleRegistered;

    protected SdkUser sdkUser;
    protected EntityAuthBean entityAuthBean = new EntityAuthBean();
    protected String phone = "";

    public static SDK getInstance() {
        return CCPaySdk.getInstance();
    }

    /**
     * 记下应用并读取清单中的游戏配置；登记页面生命周期，以便知道当前页面。
     */
    protected void attach(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application == null && app instanceof Application) {
            application = (Application) app;
            readMetaData(application);
        }
        if (application != null && !lifecycleRegistered) {
            lifecycleRegistered = true;
            application.registerActivityLifecycleCallbacks(new CurrentActivityTracker());
        }
        if (context instanceof Activity) {
            setCurrentActivity((Activity) context);
        }
    }

    private void readMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                appId = meta.getInt("CCPAY_APP_ID", appId);
                String key = meta.getString("CCPAY_DEVELOPER_KEY");
                if (key != null) {
                    developerKey = key;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Application getApplication() {
        return application;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public int getAppId() {
        return appId;
    }

    public String getDeveloper_key() {
        return developerKey;
    }

    public String getSdkVersionPkg() {
        return SDK_PACKAGE;
    }

    public String getSdkVersionCode() {
        return SDK_VERSION_CODE;
    }

    public String getSdkVersionName() {
        return SDK_VERSION_NAME;
    }

    // =============================================
    // 会话
    // =============================================

    public boolean isLogin() {
        return sdkUser != null && !TextUtils.isEmpty(sdkUser.getToken());
    }

    public SdkUser getSdkUser() {
        return sdkUser;
    }

    public String getUserId() {
        return sdkUser != null ? sdkUser.uid : "";
    }

    public String getUserName() {
        return sdkUser != null ? sdkUser.getUserName() : "";
    }

    public String getPhone() {
        return phone;
    }

    public void updatePhone(String phone) {
        this.phone = phone == null ? "" : phone;
        if (sdkUser != null) {
            sdkUser.phone = this.phone;
        }
    }

    public EntityAuthBean getEntityAuthBean() {
        return entityAuthBean;
    }

    public void setEntityAuthBean(EntityAuthBean bean) {
        entityAuthBean = bean != null ? bean : new EntityAuthBean();
    }

    /**
     * 登录成功：保存用户与令牌，之后的请求都带上令牌；会话失效（1010）时回到 {@link #onLoginOut()}。
     */
    public void setSession(SdkUser user) {
        sdkUser = user;
        phone = user != null && user.phone != null ? user.phone : "";
        entityAuthBean = new EntityAuthBean();
        HttpRequestManager.getInstance().setToken(user != null ? user.getToken() : "");
        HttpRequestManager.getInstance().setSdkLogoutListener(this);
    }

    /**
     * 结束会话：上报游戏时长结束与离线，清除令牌、用户与排队的弹窗。
     */
    protected void clearSession() {
        if (!isLogin()) {
            return;
        }
        SyncGameTimeHelper.getInstance().reportGameTimeStop();
        SyncGameTimeHelper.getInstance().notifyLogout();
        OnlineHeartBeatHelper.getInstance().postOfflineData(application, getUserId());
        OnlineHeartBeatHelper.getInstance().unInit();
        HttpRequestManager.getInstance().clearToken();
        DialogQueue.getInstance().clear();
        sdkUser = null;
        phone = "";
        entityAuthBean = new EntityAuthBean();
    }

    /**
     * 退出当前账号。
     */
    public void logout(Activity activity) {
        clearSession();
    }

    /**
     * 服务端告知会话失效（code 1010）。
     */
    @Override
    public void onLoginOut() {
        logout(getCurrentActivity());
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /**
     * An activity of the app is gone; the facade drops what it showed on it.
     */
    protected void activityDestroyed(Activity activity) {
    }

    public void requestStoragePermission(Activity activity, int requestCode, OnPermissionsListener listener) {
        new StorageAndPhonePermissionRequester().requestStoragePermission(activity, requestCode, listener);
    }

    public void bindPhone(Activity activity) {
        ShanyanHelper.bindPhone(activity);
    }

    /**
     * 福利卡购买使用的支付页面。
     */
    public String getWelfareCardPayActivityName() {
        return OrderInfoBaseActivity.class.getName();
    }

    private class CurrentActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity.get() == activity) {
                currentActivity.clear();
            }
            ActivityLifecycleRegistry.getInstance().destroyContext(activity);
            activityDestroyed(activity);
        }
    }
}
