package com.garnorio.ccpay.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.garnorio.ccpay.app.OrderInfoBaseActivity;
import com.garnorio.ccpay.bean.AdBean;
import com.garnorio.ccpay.bean.BindPhoneConfig;
import com.garnorio.ccpay.bean.EntityAuthBean;
import com.garnorio.ccpay.bean.LoginAccountBean;
import com.garnorio.ccpay.bean.PlayUserInfo;
import com.garnorio.ccpay.dialog.ExitAppDialog;
import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.listener.AgreementCallback;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.request.BindPhoneConfigRequest;
import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.request.CustomerConfQueryRequest;
import com.garnorio.ccpay.request.LogOutAdvRequest;
import com.garnorio.ccpay.request.NginxCacheLoadRequest;
import com.garnorio.ccpay.request.PlayLogRequest;
import com.garnorio.ccpay.utils.BindPhonePrefs;
import com.garnorio.ccpay.utils.ChannelManager;
import com.garnorio.ccpay.utils.DeviceInfo;
import com.garnorio.ccpay.utils.IdCardPhoneController;
import com.garnorio.ccpay.utils.OutNetIp;
import com.garnorio.ccpay.utils.dialogqueue.DialogQueue;
import com.garnorio.ccpay.utils.gametime.BackgroundOfflineHelper;
import com.garnorio.ccpay.utils.gametime.OnlineHeartBeatHelper;
import com.garnorio.ccpay.utils.gametime.SyncGameTimeHelper;
import com.garnorio.ccpay.utils.preferences.ConfigPreferences;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.ccpay.utils.shanyan.EntityAuthManager;
import com.garnorio.ccpay.utils.shanyan.OneKeyLoginManager;
import com.garnorio.ccpay.utils.tick.TickDispatcher;
import com.garnorio.ccsdk.SdkLoginListener;
import com.garnorio.ccsdk.SdkOrderInfo;
import com.garnorio.ccsdk.SdkPayListener;
import com.garnorio.ccsdk.SdkUser;

/**
 * 游戏调用的 SDK 门面：初始化、登录、支付、退出。会话与状态见 {@link SDK}（同一对象）。
 * <p>
 * 调用顺序：Application 中 attachBaseContext、onCreate；用户同意隐私后 initAfterPrivacyAgree；主页面中 init、onCreate；
 * 之后 login / pay4OLGame / exitApp，页面的 onResume、onActivityResult 转交到这里。
 */
public class CCPaySdk extends SDK {
    /**
     * 支付页（OrderInfoBaseActivity）的请求码。
     */
    public static final int REQUEST_PAY = 0x1C01;
    /**
     * 支付页返回的状态：成功、失败、处理中/未知、取消。
     */
    public static final int PAY_SUCCESS = 200;
    public static final int PAY_CANCEL = 203;

    private static CCPaySdk instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private SdkLoginListener gameLoginListener;
    private Activity loginActivity;
    private PlayUserInfo playUserInfo;
    private long startTime;

    private PendingPay pendingPay;
    private final BackgroundOfflineHelper backgroundOfflineHelper = new BackgroundOfflineHelper();

    public static synchronized CCPaySdk getInstance() {
        if (instance == null) {
            instance = new CCPaySdk();
        }
        return instance;
    }

    Handler getHandler() {
        return handler;
    }

    // =============================================
    // 初始化
    // =============================================

    public void attachBaseContext(Application application, Context base) {
        attach(application);
    }

    /**
     * 以 Application 调用时准备渠道与设备信息；以 Activity 调用时记为当前页面。
     */
    public void onCreate(Context context) {
        attach(context);
        if (context instanceof Application) {
            ChannelManager.getInstance(context);
            DeviceInfo.getInstance(context);
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * 用户同意隐私政策后：取 OAID、检查网络归属地、初始化一键登录，拉取 SDK 配置、H5 地址、客服与绑定手机配置，
     * 并启动游戏时长、在线心跳与后台离线的辅助对象。只执行一次。
     */
    public void initAfterPrivacyAgree(Application application) {
        attach(application);
        ConfigPreferences.getInstance().agreePrivacyPermission();
        if (initialized) {
            return;
        }
        initialized = true;
        DeviceInfo.fetchOaid(application);
        OutNetIp.getInstance().requestIp(application);
        OneKeyLoginManager.getInstance().init(application);
        new ConfigLoadRequest(application, new EmptyRequestListener()).postRequest();
        new NginxCacheLoadRequest(application, new EmptyRequestListener()).postRequest();
        new CustomerConfQueryRequest(application, new EmptyRequestListener()).postRequest();
        new BindPhoneConfigRequest(application, new BindPhoneConfigCallback()).postRequest();
        SyncGameTimeHelper.getInstance().init(application);
        backgroundOfflineHelper.registerLifecycle(application);
        handler.post(TickDispatcher.getInstance());
        String crashLog = PlayLogRequest.loadErrorLog(application);
        long lastPlayTime = PlayLogRequest.loadPlayTime(application);
        if (lastPlayTime > 0 || !TextUtils.isEmpty(crashLog)) {
            PlayLogRequest.reportPlayTime(application, lastPlayTime);
        }
    }

    public void init(Activity activity) {
        attach(activity);
    }

    public void onResume(Activity activity) {
        attach(activity);
        if (isLogin()) {
            SyncGameTimeHelper.getInstance().syncGameTime();
            DialogQueue.getInstance().showTopDialog();
        }
    }

    // =============================================
    // 登录
    // =============================================

    /**
     * 登录。autoLogin 且有上次登录的令牌时直接用令牌登录，否则打开登录框（有 SIM 卡时先查一键登录状态）。
     * 成功后保存会话、查询实名状态并启动在线心跳，再按绑定手机配置检查手机号，最后交给游戏。
     */
    public void login(final Activity activity, final boolean autoLogin, final SdkLoginListener listener) {
        attach(activity);
        // The SDK's own privacy consent, when the game has not given it (initAfterPrivacyAgree).
        if (!ConfigPreferences.getInstance().isPrivacyPermissionAgree()) {
            LoginDialogManager.getInstance().showPrivacyDialog(activity, new AgreementCallback() {
                @Override
                public void onAgree() {
                    initAfterPrivacyAgree(activity.getApplication());
                    login(activity, autoLogin, listener);
                }

                @Override
                public void onDisagree() {
                    if (listener != null) {
                        listener.onLoginCancel();
                    }
                }
            });
            return;
        }
        LoginDialogManager.getInstance().closeAllDialogs();
        SdkLoginListener target = listener instanceof SessionLoginListener ? ((SessionLoginListener) listener).target : listener;
        gameLoginListener = target;
        loginActivity = activity;
        SdkLoginListener wrapped = new SessionLoginListener(target);
        LoginAccountBean latest = UserPreferences.getInstance().getLatestUserLoginRecord();
        if (autoLogin && latest != null && !TextUtils.isEmpty(latest.token)) {
            LoginDialogManager.getInstance().loginWithPhone(activity, latest.token,
                    TextUtils.isEmpty(latest.userName) ? latest.account : latest.userName, null, wrapped);
        } else {
            LoginDialogManager.getInstance().checkLoginState(activity, "", "", null, wrapped);
        }
    }

    /**
     * The login dialogs live on the activity login was called with: when it is destroyed, they
     * are closed and the dialog manager starts afresh.
     */
    @Override
    protected void activityDestroyed(Activity activity) {
        if (activity == loginActivity) {
            loginActivity = null;
            LoginDialogManager.getInstance().onDestroy();
        }
    }

    private class SessionLoginListener implements SdkLoginListener {
        final SdkLoginListener target;

        SessionLoginListener(SdkLoginListener target) {
            this.target = target;
        }

        @Override
        public void onLoginSuccess(final SdkUser user) {
            setSession(user);
            EntityAuthManager.getInstance().checkEntityAuthSilently();
            OnlineHeartBeatHelper.getInstance().init();
            IdCardPhoneController.getInstance().postLoginCheck(new Runnable() {
                @Override
                public void run() {
                    FwHelper.getInstance().showFloating(getCurrentActivity(), 0, target);
                    LoginPopups.show(getCurrentActivity(), user);
                    if (target != null) {
                        target.onLoginSuccess(user);
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {
                    if (target != null && isLogin()) {
                        target.onLoginSuccess(user);
                    }
                }
            });
        }

        @Override
        public void onLoginFail(String msg) {
            if (target != null) {
                target.onLoginFail(msg);
            }
        }

        @Override
        public void onLoginCancel() {
            if (target != null) {
                target.onLoginCancel();
            }
        }
    }

    /**
     * 退出当前账号并重新打开登录框（切换账号）；登录结果仍交给游戏最近一次传入的监听。
     * 当前页面正在关闭（如会话失效时关闭的 SDK 页面）时，登录框开在游戏调用登录的页面上。
     */
    @Override
    public void logout(Activity activity) {
        boolean wasLogin = isLogin();
        clearSession();
        FwHelper.getInstance().dismissFloating(activity);
        activity = activity == null || activity.isFinishing() ? loginActivity : activity;
        if (wasLogin && activity != null && !activity.isFinishing() && gameLoginListener != null) {
            login(activity, false, gameLoginListener);
        }
    }

    /**
     * 登录结果交给游戏最近一次传入的监听（经会话处理）的监听，供 SDK 内部发起的登录（切换账号、找回密码后登录）使用。
     */
    public SdkLoginListener getLoginListener() {
        return new SessionLoginListener(gameLoginListener);
    }

    /**
     * 切换到手机号所属的另一个账号：结束当前会话，以手机号与短信验证码登录。
     */
    public void switchAccount(Activity activity, String phone, String code) {
        clearSession();
        FwHelper.getInstance().dismissFloating(activity);
        LoginDialogManager.getInstance().loginWithAccount(activity, phone, code, null, getLoginListener());
    }

    /**
     * 游戏角色信息（进入游戏、升级等）。
     */
    public void submitExtraData(PlayUserInfo info) {
        playUserInfo = info;
        if (info != null && info.getDataType() == 3 && isLogin()) {
            SyncGameTimeHelper.getInstance().syncGameTime();
        }
    }

    public PlayUserInfo getPlayUserInfo() {
        return playUserInfo;
    }

    // =============================================
    // 支付
    // =============================================

    /**
     * 支付：未登录时失败；需要实名而未实名时先打开实名认证，认证通过后（userAuthGoToPay）继续；
     * 然后打开支付页，结果在 onActivityResult 中交给 listener。
     */
    public void pay4OLGame(Activity activity, String orderId, String extraData, String productId, String price,
                           String productName, PlayUserInfo user, SdkPayListener listener) {
        attach(activity);
        if (!isLogin()) {
            if (listener != null) {
                listener.onPayFail(orderId, "请先登录");
            }
            return;
        }
        SdkOrderInfo order = new SdkOrderInfo();
        order.orderId = orderId;
        order.extraData = extraData;
        order.productId = productId;
        order.price = price;
        order.productName = productName;
        if (user != null) {
            order.serverId = user.getServerID();
            order.serverName = user.getServerName();
            order.roleId = user.getRoleId();
            order.roleName = user.getRoleName();
        }
        pendingPay = new PendingPay(activity, order, listener);
        EntityAuthBean auth = getEntityAuthBean();
        if (auth.showUserAuth() && !auth.hasAuth() && !auth.isAuthing()) {
            LoginDialogManager.getInstance().showFloatingDialog(activity, true);
        } else {
            userAuthGoToPay();
        }
    }

    /**
     * 实名认证后继续待支付的订单。
     */
    public void userAuthGoToPay() {
        PendingPay pay = pendingPay;
        if (pay == null || pay.started) {
            return;
        }
        pay.started = true;
        Intent intent = new Intent(pay.activity, OrderInfoBaseActivity.class);
        intent.putExtra("money", pay.order.price);
        intent.putExtra("name", pay.order.productName);
        intent.putExtra("data", pay.order);
        pay.activity.startActivityForResult(intent, REQUEST_PAY);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_AUTH_PAY) {
            EntityAuthManager.getInstance().checkEntityAuthSilently();
            return;
        }
        if (requestCode != REQUEST_PAY || pendingPay == null) {
            return;
        }
        PendingPay pay = pendingPay;
        pendingPay = null;
        if (pay.listener == null) {
            return;
        }
        int status = data != null ? data.getIntExtra("status", PAY_CANCEL) : PAY_CANCEL;
        if (status == PAY_SUCCESS) {
            pay.listener.onPaySuccess(pay.order.orderId, data.getStringExtra("partnerTransactionNo"),
                    data.getStringExtra("money"));
        } else if (status == PAY_CANCEL) {
            pay.listener.onPayCancel(pay.order.orderId);
        } else {
            pay.listener.onPayFail(pay.order.orderId, "支付未完成（" + status + "）");
        }
    }

    private static class PendingPay {
        final Activity activity;
        final SdkOrderInfo order;
        final SdkPayListener listener;
        boolean started;

        PendingPay(Activity activity, SdkOrderInfo order, SdkPayListener listener) {
            this.activity = activity;
            this.order = order;
            this.listener = listener;
        }
    }

    // =============================================
    // 悬浮球与退出
    // =============================================

    public void dismissFloating(Activity activity) {
        FwHelper.getInstance().dismissFloating(activity);
    }

    /**
     * 退出游戏：showDialog 时先取退出广告并弹出确认框，确认后上报游戏时长结束、离线与本次游戏时长，再执行 onExit。
     */
    public void exitApp(final Activity activity, boolean showDialog, final Runnable onExit) {
        if (!showDialog) {
            finishExit(activity, onExit);
            return;
        }
        new LogOutAdvRequest(activity, new EmptyRequestListener() {
            @Override
            public void onSuccess(Object data) {
                showExitDialog(activity, (AdBean) ((MutablePair) data).second, onExit);
            }

            @Override
            public void onFailure(int code, String msg) {
                showExitDialog(activity, null, onExit);
            }
        }).postRequest();
    }

    private void showExitDialog(final Activity activity, AdBean ad, final Runnable onExit) {
        if (activity.isFinishing()) {
            return;
        }
        new ExitAppDialog(activity)
                .setAdBean(ad)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishExit(activity, onExit);
                    }
                })
                .show();
    }

    private void finishExit(Activity activity, Runnable onExit) {
        long played = startTime > 0 ? (System.currentTimeMillis() - startTime) / 1000L : 0;
        if (application != null) {
            PlayLogRequest.savePlayTime(application, played);
            PlayLogRequest.reportPlayTime(application, played);
        }
        clearSession();
        dismissFloating(activity);
        if (onExit != null) {
            onExit.run();
        }
    }

    /**
     * 绑定手机配置：把开关（forceBindPhone / skipBindPhone / 其他）存入偏好，登录后的手机号检查按它进行。
     */
    private static class BindPhoneConfigCallback extends EmptyRequestListener {
        @Override
        public void onSuccess(Object data) {
            BindPhoneConfig config = (BindPhoneConfig) ((MutablePair) data).second;
            if (config != null) {
                BindPhonePrefs.getInstance().setBindPhoneFlag(config.bindPhoneFlag);
            }
        }
    }
}
