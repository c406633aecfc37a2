/*
 * Keeps the one-key login SDK state in one shared manager and drives a fixed order: init, then the
 * phone-info prefetch, then the auth page. init stores the application context and starts SDK
 * setup. InitStatusListener then calls getPhoneInfo, and PhoneInfoStatusListener sets
 * phoneInfoSuccess, which openLoginAuth needs before it opens the real page. The listener classes
 * share initSuccess, phoneInfoSuccess, phoneInfoInProgress and loginResult through the static
 * accessors at the end. A non-null loginResult lets requestCheckFlashStatus answer without a
 * request, and release resets all four.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.garnorio.ccpay.AuthActionListener;
import com.garnorio.ccpay.LoginListener;
import com.garnorio.ccpay.OneKeyLoginListener;
import com.garnorio.ccpay.bean.AccountInfo;
import com.garnorio.ccpay.sdk.event.VisibilityHub;
import com.garnorio.ccpay.request.FlashStatusRequest;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.Logger;
import com.sdk.base.module.manager.SDKManager;

import auth.onekey.InitManager;
import auth.onekey.InitTask;
import auth.onekey.LoginAuthManager;
import auth.onekey.OneKeyAuth;
import auth.onekey.SdkContext;
import quicklogin.dispatch.SdkManager;
import sdk.state.SdkState;

import java.lang.ref.Reference;

/**
 * 一键登录管理者
 */
public class OneKeyLoginManager {

    public static OneKeyLoginManager instance;

    private OneKeyLoginManager() {
    }


    //一键登录获取手机号的结果
    private boolean phoneInfoSuccess = false;
    //是否正在获取手机号
    private boolean phoneInfoInProgress = false;
    //初始化结果
    private boolean initSuccess = false;
    /**
     * Mode of the latest openShanyanLoginAuth call; syncPhoneBind acts only while it is true.
     */
    private boolean useShanyan;
    /**
     * Application context stored by init and used for requests, dialogs and toasts. It stays null
     * until init runs.
     */
    private Context mContext;

    //闪验记录结果
    private AccountInfo loginResult;

    public AccountInfo getLoginResult() {
        return loginResult;
    }

    public static AccountInfo getLoginResultOf(OneKeyLoginManager manager) {
        return manager.loginResult;
    }

    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取是否有电话号码
     */
    public void getPhoneInfo() {
        Logger.logVarargs("ShanyanHelper", "getPhoneInfo", "mIsGetPhoneInfoIng:" + phoneInfoInProgress, "mGetPhoneInfoSuccess:" + phoneInfoSuccess);
        // Re-entry guard: while a fetch is pending, later calls return at once.
        // PhoneInfoStatusListener clears the flag on its callback. The branches below clear it
        // when checkReady(2, ...) fails, so no listener was added, or when the call throws, so a
        // failed start can be retried.
        if (phoneInfoInProgress) {
            return;
        }
        phoneInfoInProgress = true;
        SdkManager.getInstance();
        PhoneInfoStatusListener listener = new PhoneInfoStatusListener(this);
        SdkManager core = SdkManager.getInstance();
        try {
            if (SdkManager.checkReady(2, core.context)) {
                core.phoneCallbacks.add(listener);
                long currentTimeMillis = System.currentTimeMillis();
                long uptimeMillis = SystemClock.uptimeMillis();
                SdkContext.getInstance().getPhoneInfo(2, currentTimeMillis, uptimeMillis);
            } else {
                phoneInfoInProgress = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            phoneInfoInProgress = false;
        }
    }

    /**
     * @param isShowLoading 是否为绑定手机号流程
     * @param showTips      绑定提示文本
     * @param callback      结果回调
     */
    public void openShanyanLoginAuth(boolean isShowLoading, String showTips, LoginListener callback) {
        Logger.logVarargs("ShanyanHelper", "====openShanyanLoginAuth====");
        // isShowLoading acts as the bind-mode flag. It is saved here for syncPhoneBind, picks the
        // bind dialogs in setLoginAuthInfo, and makes LoginAuthListener post tokens as bind
        // requests.
        useShanyan = isShowLoading;
        OneKeyLoginManager.getInstance().openLoginAuth(isShowLoading, showTips,
                new LoginAuthListener(this, isShowLoading, callback),
                new AuthActionHandler(this, callback) );
    }

    /**
     * 一键登录授权
     *
     * @param isShowLoading  是否为绑定手机号流程
     * @param callback       登录回调
     * @param stateChangeCallbackContext 授权页按钮回调
     */
    private void openLoginAuth(boolean isShowLoading, String showTips, OneKeyLoginListener callback,
                               AuthActionListener stateChangeCallbackContext) {
        // Stored statically so the dialog button listeners in this package can report clicks to
        // it.
        ShanyanDialogFactory.setListener(stateChangeCallbackContext);
        long preToken = System.currentTimeMillis();
        //设置授权页样式
        setLoginAuthInfo(isShowLoading, showTips);
        //判断手机号码
        Logger.logVarargs("ShanyanHelper", "openLoginAuth", "mGetPhoneInfoSuccess:" + phoneInfoSuccess);
        // Without phone info no page opens: the caller gets an empty, non-final result at once and
        // a new fetch starts. For example, opening right after init but before code 1022 arrives
        // gives onResult with an empty string and false. getPhoneInfo then returns early if the
        // prefetch is still running.
        if (!phoneInfoSuccess) {
            if (callback != null) {
                callback.onResult("", false);
            }
            getPhoneInfo();
        } else {
            Logger.logVarargs("ShanyanHelper", "openLoginAuth", "OneKeyLoginManager openLoginAuth");
            SdkManager.getInstance();
            OpenLoginStatusCallback openListener = new OpenLoginStatusCallback(this, preToken, callback);
            OneKeyLoginStatusCallback loginListener = new OneKeyLoginStatusCallback(this, callback);
            SdkManager core = SdkManager.getInstance();
            try {
                // Both callbacks are stored before the readiness check. They replace those of any
                // earlier open even when checkReady(3, ...) then fails and nothing opens.
                core.openLoginCallback = openListener;
                core.oneKeyLoginCallback = loginListener;
                if (SdkManager.checkReady(3, core.context)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    LoginAuthManager.getInstance().openLoginAuth(currentTimeMillis, uptimeMillis);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查询闪验记录
     */
    public void requestFlashStatus() {
        requestCheckFlashStatus(null);
    }

    /**
     * 获取闪验记录
     */
    public void requestCheckFlashStatus(FlashStatusListener listener) {
        Logger.logVarargs("ShanyanHelper", "====requestCheckFlashStatus====");
        // A cached account status answers without a request. With a null listener, as from
        // requestFlashStatus, a cache hit does nothing and a miss still sends the request.
        final AccountInfo loginResult = getLoginResult();
        if (loginResult != null) {
            if (listener != null) {
                listener.onFlashStatus(loginResult);
            }
        } else {
            new FlashStatusRequest(mContext, new FlashStatusCallback(this, listener)).postRequest();
        }
    }

    /**
     * 请求登录结果
     */
    private void postLoginResultRequest() {
        // Always sends a fresh request and ignores the cached loginResult. BindOauthCallback
        // reaches it through requestLoginResult after a successful bind.
        FlashStatusRequest loginResultRequest = new FlashStatusRequest(mContext, new LoginCheckCallback(this));
        loginResultRequest.postRequest();
    }

    /**
     * 同步绑定的手机号
     */
    public void syncPhoneBind() {
        // Publishes whether a phone is bound, true when the SDK user's phone is non-empty. It does
        // so only after a bind-mode open and only for a logged-in user.
        if (useShanyan) {
            if (SDK.getInstance().isLogin()) {
                VisibilityHub.getInstance().dispatchVisibilityChanged(!TextUtils.isEmpty(SDK.getInstance().getPhone()));
            }
        }
    }

    /**
     * 关闭授权页并同步绑定的手机号
     */
    public void finishAuthActivity() {
        SdkManager.getInstance();
        SdkManager.getInstance();
        try {
            // The page is finished only when the reference is set and not cleared. Any error is
            // printed, and syncPhoneBind runs in every case.
            Reference reference = ShanYanOneKeyActivity.F;
            if (reference != null && reference.get() != null) {
                ShanYanOneKeyActivity.F.get().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        syncPhoneBind();
    }

    /**
     * 初始化
     */
    public void init(Application context) {
        Logger.logVarargs("ShanyanHelper", "init", "mIsInitSuccess:" + initSuccess);
        // Until the success flag is set, every call redoes the setup and stores the context again.
        // Once it is set, a call only refreshes phone info.
        if (!initSuccess) {
            mContext = context;
            SdkManager.getInstance();
            SDKManager.setDebug(false);
            SdkManager.getInstance();
            InitStatusListener listener = new InitStatusListener(this);
            SdkManager core = SdkManager.getInstance();
            String configKey = SdkState.appId;
            Context applicationContext = context.getApplicationContext();
            try {
                // Setup runs only when checkReady(1, ...) passes. initSuccess is not set here;
                // InitStatusListener sets it on code 1022.
                if (SdkManager.checkReady(1, applicationContext)) {
                    core.context = applicationContext;
                    core.initCallbacks.add(listener);
                    InitManager.getInstance().setContext(applicationContext);
                    long currentTimeMillis = System.currentTimeMillis();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    InitManager reporter = InitManager.getInstance();
                    InitTask task = new InitTask(reporter, currentTimeMillis, uptimeMillis);
                    // 只在状态首次切换为2时执行
                    if (2 != SdkState.initStatus.getAndSet(2)) {
                        reporter.executor.execute(task);
                    }
                    OneKeyAuth.getInstance();
                    OneKeyAuth.prepare(applicationContext);
                    OneKeyAuth.getInstance();
                    OneKeyAuth.resolveHosts(applicationContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getPhoneInfo();
        }
    }

    /**
     * 释放所有资源
     */
    public void release() {
        Logger.logVarargs("ShanyanHelper", "release");
        // Resets only the four state fields; mContext, useShanyan and the SDK callbacks stay. The
        // next init call therefore runs the full setup again.
        loginResult = null;
        phoneInfoSuccess = false;
        phoneInfoInProgress = false;
        initSuccess = false;
    }

    //设置授权页配置
    public void setLoginAuthInfo(boolean useShanyan, String showTips) {
        // Bind mode installs the two bind-phone dialogs, both built with the tips text. Otherwise
        // it installs the portrait and landscape login dialogs, and showTips is ignored.
        if (useShanyan) {
            SdkManager.getInstance();
            SdkManager.setAuthThemeConfig(ShanyanDialogFactory.createBindPhoneCompactDialog(this.mContext, showTips),
                    ShanyanDialogFactory.createBindPhoneDialog(this.mContext, showTips));
        } else {
            SdkManager.getInstance();
            SdkManager.setAuthThemeConfig(ShanyanDialogFactory.createPortraitLoginDialog(this.mContext),
                    ShanyanDialogFactory.createLandscapeLoginDialog(this.mContext));
        }
    }

    /**
     * These static accessors let the listener classes in this package read and write the manager's
     * private state. Each setter returns the value it stored.
     */
    public static Context getContext(OneKeyLoginManager manager) {
        return manager.mContext;
    }

    public static boolean isPhoneInfoSuccess(OneKeyLoginManager manager) {
        return manager.phoneInfoSuccess;
    }

    public static boolean setPhoneInfoSuccess(OneKeyLoginManager manager, boolean phoneInfoSuccess) {
        manager.phoneInfoSuccess = phoneInfoSuccess;
        return phoneInfoSuccess;
    }

    public static boolean setPhoneInfoInProgress(OneKeyLoginManager manager, boolean phoneInfoInProgress) {
        manager.phoneInfoInProgress = phoneInfoInProgress;
        return phoneInfoInProgress;
    }

    public static AccountInfo getLoginResult(OneKeyLoginManager manager) {
        return manager.loginResult;
    }

    public static AccountInfo setLoginResult(OneKeyLoginManager manager, AccountInfo loginResult) {
        manager.loginResult = loginResult;
        return loginResult;
    }

    public static void requestLoginResult(OneKeyLoginManager manager) {
        manager.postLoginResultRequest();
    }

    public static boolean isInitSuccess(OneKeyLoginManager manager) {
        return manager.initSuccess;
    }

    public static boolean setInitSuccess(OneKeyLoginManager manager, boolean initSuccess) {
        manager.initSuccess = initSuccess;
        return initSuccess;
    }
}
