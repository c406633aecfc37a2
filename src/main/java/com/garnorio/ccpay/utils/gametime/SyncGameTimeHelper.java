/*
 * Tracks a logged-in user's play time against the server and drives the related prompts.
 * syncGameTime, initGameTime and reportGameTimeStop post status 1, 0 or 2 through
 * SyncGameTimeRequest. startCountDown schedules SyncTimerTask every second and keeps the remaining
 * seconds and tick counter, which the static accessors read and write from outside the instance.
 * Prompt dialogs are built from the stored GameTimeInfo and routed through DialogQueue at
 * priorities 40 and 50. init must run first to set the context, main-thread Handler and notifier
 * and to register for update actions, while notifyLogout resets the per-user state.
 */
package com.garnorio.ccpay.utils.gametime;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garnorio.ccpay.bean.EntityAuthBean;
import com.garnorio.ccpay.bean.GameTimeInfo;
import com.garnorio.ccpay.bean.UserConfig;
import com.garnorio.ccpay.dialog.CommonDialog;
import com.garnorio.ccpay.dialog.DialogBuilder;
import com.garnorio.ccpay.dialog.RemainGameTimeDialog;
import com.garnorio.ccpay.sdk.event.UpdateActionHub;
import com.garnorio.ccpay.sdk.event.UpdateActionListener;
import com.garnorio.ccpay.request.GetConfigRequest;
import com.garnorio.ccpay.request.SyncGameTimeRequest;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.DateUtils;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.dialogqueue.DialogQueue;
import com.garnorio.ccpay.utils.dialogqueue.QueueItem;

import java.util.Timer;


/**
 * 用户游戏时间同步
 */
public class SyncGameTimeHelper implements UpdateActionListener {

    protected Context mContext;

    /**
     * Guards init so it runs once; nothing in this class clears it, so after destroy a later init
     * returns at once and does not register again.
     */
    private boolean mInit;                                // 是否已经初始化
    private boolean countingDown = false;                 // 是否启动计时器
    private Timer mTimer;                                 // 定时器
    private Handler mHandler;
    /**
     * Remaining seconds; sent as the extra time with status 1 and zeroed by cancelCountDown and
     * notifyLogout.
     */
    private int mSurplusTime;                             // 游戏剩余时间（秒）
    private int tickCounter = 0;
    /**
     * Makes showRemainGameTimeDialog show its dialog once per login; only init and notifyLogout
     * clear it.
     */
    private boolean remainDialogShown = false;            // 剩余时间弹窗是否已展示

    private GameTimeNotifier notifier;                    // 剩余时间通知
    private UserConfig userConfig;                        // 用户配置
    private GameTimeInfo gameTimeInfo;                    // 用户游戏时间信息

    /**
     * Only read or written through the static accessors here, and reset to false by notifyLogout.
     */
    private boolean pendingRemind = false;                          // 游戏开始，是否应该提醒
    /**
     * Set by initGameTime; syncGameTime posts status 1 only when this is true and gameTimeInfo is
     * loaded, otherwise it starts over with initGameTime.
     */
    private boolean gameTimeInitialized = false;                    // 游戏初始化同步数据

    /**
     * Wall-clock millis of the last anti-addiction prompt; for daily-limited users syncGameTime
     * skips the update post while this is within the last day.
     */
    private long lastShownTime;                           // 防沉迷弹窗上次显示时间

    private GameTimeListener listener;                    // 监听器

    // =============================================
    // 交互弹窗
    // =============================================

    private CommonDialog currentDialog;
    private RemainGameTimeDialog dialog;                  // 游戏剩余时间弹窗


    private static volatile SyncGameTimeHelper instance;

    public static SyncGameTimeHelper getInstance() {
        if (instance == null) {
            synchronized (SyncGameTimeHelper.class) {
                if (instance == null) {
                    instance = new SyncGameTimeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Like the other counter helpers, returns the value from before the change.
     */
    public static int incrementTickCounter(SyncGameTimeHelper helper) {
        return helper.tickCounter++;
    }

    public static int decrementSurplusTime(SyncGameTimeHelper helper) {
        return helper.mSurplusTime--;
    }

    public static int surplusTimeOf(SyncGameTimeHelper helper) {
        return helper.mSurplusTime;
    }

    public static int getTickCounter(SyncGameTimeHelper helper) {
        return helper.tickCounter;
    }

    public static int setSurplusTime(SyncGameTimeHelper helper, int surplusTime) {
        helper.mSurplusTime = surplusTime;
        return surplusTime;
    }

    public static int setTickCounter(SyncGameTimeHelper helper, int tickCounter) {
        helper.tickCounter = tickCounter;
        return tickCounter;
    }

    public static boolean countingDownOf(SyncGameTimeHelper helper) {
        return helper.countingDown;
    }

    public static Handler getHandler(SyncGameTimeHelper helper) {
        return helper.mHandler;
    }

    public static boolean isPendingRemind(SyncGameTimeHelper helper) {
        return helper.pendingRemind;
    }

    public static UserConfig setUserConfig(SyncGameTimeHelper helper, UserConfig userConfig) {
        helper.userConfig = userConfig;
        return userConfig;
    }

    public static GameTimeInfo gameTimeInfoOf(SyncGameTimeHelper helper) {
        return helper.gameTimeInfo;
    }

    public static GameTimeInfo setGameTimeInfo(SyncGameTimeHelper helper, GameTimeInfo gameTimeInfo) {
        helper.gameTimeInfo = gameTimeInfo;
        return gameTimeInfo;
    }

    public static GameTimeListener getListener(SyncGameTimeHelper helper) {
        return helper.listener;
    }

    /**
     * The restart cancels any running timer and resets tickCounter to 0.
     */
    public static void restartCountDown(SyncGameTimeHelper helper) {
        helper.startCountDown();
    }

    public static void notifyRemainTime(SyncGameTimeHelper helper, int remainGameTime) {
        helper.updateNotifier(remainGameTime);
    }

    public static boolean isGameTimeInitialized(SyncGameTimeHelper helper) {
        return helper.gameTimeInitialized;
    }

    public static boolean setPendingRemind(SyncGameTimeHelper helper, boolean pendingRemind) {
        helper.pendingRemind = pendingRemind;
        return pendingRemind;
    }

    public void checkAndShowDialog(Activity activity) {
        // A prompt already on screen blocks a new one; gameTimeInfo must be non-null here, since
        // its msg is read without a check.
        if (null != currentDialog && currentDialog.isShowing()) return;

        if (!TextUtils.isEmpty(gameTimeInfo.msg)) {
            // The time is recorded whenever a message exists, even if neither prompt below
            // applies.
            this.lastShownTime = System.currentTimeMillis();
            // The auth prompt is checked first; the notice prompt is used only when auth is not
            // needed.
            if (gameTimeInfo.needsAuth()) {
                showAuthDialog(activity);
            } else if (gameTimeInfo.needsNotice()) {
                showNoticeDialog(activity);
            }
        }
    }

    private void showAuthDialog(Activity activity) {
        if (TextUtils.isEmpty(gameTimeInfo.msg)) return;

        // When auth is mandatory, cancelable and auto-dismiss are both turned off; otherwise both
        // are on.
        boolean forcedAuth = gameTimeInfo.mustAuth();
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitle(activity.getString(R.string.lion_dlg_warm_prompt));
        builder.setMessage(gameTimeInfo.msg);
        builder.setCancelable(!forcedAuth);
        builder.setAutoDismiss(!forcedAuth);
        builder.setShowClose(true);
        builder.setCancelText(activity.getString(R.string.lion_dlg_known));
        builder.setSureText(activity.getString(R.string.lion_dlg_certification));
        // The header is hidden when the entity auth bean reports showUserAuth.
        builder.setShowHeader(!SDK.getInstance().getEntityAuthBean().showUserAuth());
        builder.setSureClickListener(new LogoutClickListener(this,activity));
        builder.setCancelClickListener(new LogoutCancelListener(this, activity));
        builder.setOnCancelListener(new AntiAddictClickListener(this));

        currentDialog = builder.build();
        // Both prompts use priority 40, so a new one replaces any earlier prompt still in the
        // queue and waits behind a queued remaining-time dialog at 50.
        DialogQueue.getInstance().enqueue(new QueueItem(40, currentDialog));
    }

    private void showNoticeDialog(Activity activity) {
        if (TextUtils.isEmpty(gameTimeInfo.msg)) {
            return;
        }

        boolean canceled = gameTimeInfo.mustAuth();
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitle(activity.getString(R.string.lion_dlg_warm_prompt));
        builder.setMessage(gameTimeInfo.msg);
        builder.setCancelable(!canceled);
        builder.setAutoDismiss(!canceled);
        // Only the cancel-side button is shown, labelled with the lion_dlg_sure string.
        builder.setShowCancel(true);
        builder.setCancelText(activity.getString(R.string.lion_dlg_sure));
        builder.setCancelClickListener(new UnderageLogoutClickListener(this, activity));

        currentDialog = builder.build();
        DialogQueue.getInstance().enqueue(new QueueItem(40, currentDialog));
    }

    private void startCountDown() {
        // cancelCountDown runs first so at most one Timer ticks at a time.
        cancelCountDown();
        tickCounter = 0;
        countingDown = true;
        mTimer = new Timer();
        // SyncTimerTask runs immediately and then every 1000 ms on the Timer thread.
        mTimer.schedule(new SyncTimerTask(this), 0, 1000);
    }

    private void updateNotifier(int remainGameTime) {
        if (notifier == null) {
            return;
        }
        notifier.update(remainGameTime);
    }

    public boolean isCountingDown() {
        return this.countingDown;
    }

    public void cancelCountDown() {
        // Only a running timer is cancelled, and only then are tickCounter and mSurplusTime
        // zeroed.
        if (mTimer != null && countingDown) {
            countingDown = false;
            tickCounter = 0;
            mSurplusTime = 0;
            mTimer.cancel();
        }
    }

    public void loadUserConfig() {
        Logger.logVarargs(new Object[]{"SyncGameTimeHelper", "===loadUserConfig==="});
        // The reply goes to UserConfigLoadCallback; syncGameTime posts no game time on the call
        // that triggers this load.
        new GetConfigRequest(mContext, SDK.getInstance().getAppId(), new UserConfigLoadCallback(this))
                .postRequest();
    }

    private void postGameTime(int status, int extraTime) {
        int appId = SDK.getInstance().getAppId();
        // GameTimeQueryCallback receives the same status that was posted.
        new SyncGameTimeRequest(SDK.getInstance().getApplication(), appId, extraTime, status, new GameTimeQueryCallback(this, status))
                .postRequest();
    }

    // 游戏开始
    public void initGameTime() {
        gameTimeInitialized = true;
        Logger.logVarargs(new Object[]{"SyncGameTimeHelper", "===initGameTime mIsInitGameTime:" + gameTimeInitialized});
        postGameTime(0, 0);
    }

    // 游戏状态更新，需已登录
    public void syncGameTime() {
        Logger.logVarargs(new Object[]{"SyncGameTimeHelper", "===syncGameTime mIsInitGameTime:" + gameTimeInitialized});
        // Calls made while logged out do nothing at all.
        if (!SDK.getInstance().isLogin()) return;

        // 没有用户配置时先加载配置
        if (userConfig == null) {
            // Example: the first call after login has no config, so only the config load is sent;
            // a later call goes on to the branches below.
            loadUserConfig();
        } else if (gameTimeInitialized && (gameTimeInfo != null)) {
            if (gameTimeInfo.isTimed()) {
                if (gameTimeInfo.isDaily()) {
                    // 上次弹框时间已不在一天内时，重置并同步
                    if (!DateUtils.isWithinLastDay(lastShownTime)) {
                        // When lastShownTime falls outside DateUtils.isWithinLastDay, it is
                        // cleared and one status-1 update is posted; inside that window no post is
                        // made.
                        lastShownTime = 0;
                        postGameTime(1, mSurplusTime);
                    }
                } else {
                    // Timed users without the daily rule post the update on every call, as do
                    // untimed users below.
                    postGameTime(1, mSurplusTime);
                }
            } else {
                postGameTime(1, mSurplusTime);
            }
        } else {
            // Reached when the config exists but the start was not posted or no game time info has
            // arrived yet; this sends status 0.
            initGameTime();
        }
    }

    // 游戏结束
    public void reportGameTimeStop() {
        postGameTime(2, 0);
    }

    // 登出时重置状态
    public void notifyLogout() {
        Logger.logVarargs(new Object[]{"SyncGameTimeHelper", "===notifyLogout==="});
        // Stops the timer before the listener hides the remaining-time display.
        cancelCountDown();
        if (listener != null) {
            listener.onCloseFWRemainGameTime();
        }
        remainDialogShown = false;
        pendingRemind = false;
        // Cleared again because cancelCountDown leaves it untouched when no timer exists.
        countingDown = false;
        gameTimeInitialized = false;
        mSurplusTime = 0;
        tickCounter = 0;
        gameTimeInfo = null;
        userConfig = null;
        lastShownTime = 0;
    }

    public void init(Context context) {
        if (mInit) return;
        mInit = true;
        mContext = context;
        remainDialogShown = false;
        countingDown = false;
        gameTimeInitialized = false;
        mSurplusTime = 0;
        tickCounter = 0;
        gameTimeInfo = null;
        userConfig = null;
        // Bound to the main looper, so work posted through getHandler runs on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());

        // 游戏剩余时间弹窗通知监听
        notifier = new GameTimeNotifier();
        // Registration makes updateAction run on update-action events; destroy unregisters.
        UpdateActionHub.getInstance().register(this);
    }


    public GameTimeInfo getGameTimeInfo() {
        return this.gameTimeInfo;
    }

    public void setListener(GameTimeListener listener) {
        // Only the first listener is kept; later calls are ignored while one is set.
        if (this.listener == null) {
            this.listener = listener;
        }
    }

    public void destroy() {
        // notifyLogout stops the timer and clears per-user state before unregistering.
        notifyLogout();
        UpdateActionHub.getInstance().unregister(this);
    }

    @Override
    public void updateAction() {
        Logger.logVarargs(new Object[]{"SyncGameTimeHelper", "===updateAction==="});

        EntityAuthBean entityAuthBean = SDK.getInstance().getEntityAuthBean();
        // Any of these three states stops the countdown, hides the remaining-time display and
        // updates queued priority-60 dialogs; otherwise nothing changes.
        if (entityAuthBean.overseas || entityAuthBean.isAuthing() || entityAuthBean.isAdult()) {
            cancelCountDown();
            if (listener != null) {
                listener.onCloseFWRemainGameTime();
            }
            DialogQueue.getInstance().updateAllDialogs();
        }
    }

    public void showRemainGameTimeDialog(Activity activity, GameTimeInfo gameTimeInfo) {
        Logger.logVarargs(new Object[]{"SyncGameTimeHelper", "showDlgRemainGameTime"});

        // The listener is told to show the remaining-time display whenever auth is mandatory, even
        // when the dialog below is skipped.
        if (gameTimeInfo.mustAuth()) {
            if (listener != null) {
                listener.onShowFWRemainGameTime();
            }
        }
        // The empty check reads the stored gameTimeInfo, while the mustAuth check, surplus time
        // and template come from the argument.
        if (remainDialogShown || TextUtils.isEmpty(this.gameTimeInfo.msg)) {
            return;
        }

        this.remainDialogShown = true;
        this.dialog = new RemainGameTimeDialog(activity)
                .setOnDialogDismissAction(new DialogDismissListener(this))
                .setSurplusTime(gameTimeInfo.surplusTime)
                .setTemplate(gameTimeInfo.msg);
        // At priority 50 this dialog shows at once unless something above 50 is queued, and it
        // holds back prompts enqueued at 40.
        DialogQueue.getInstance().enqueue(new QueueItem(50, dialog));
    }

    public void dismissCurrentDialog() {
        // Nothing happens unless the prompt is on screen; dismissing through DialogQueue also
        // clears the queue's current dialog when they match.
        if (null != currentDialog && currentDialog.isShowing()) {
            DialogQueue.getInstance().dismissDialog(currentDialog);
            currentDialog = null;
        }
    }

    public void onResumeSync() {
    }

    public void onPauseSync() {
    }

    public void onStopSync() {
    }

    /**
     * 格式化剩余时间（分:秒）
     */
    public static String formatTime(int remainGameTime) {
        // Example: 125 gives m=2, s=5 and the result 02:05, while 615 gives 10:15. Minutes are not
        // capped, so 6000 gives 100:00.
        int m = remainGameTime / 60;
        int s = remainGameTime % 60;
        String minutes = (m >= 10 ? String.valueOf(m) : "0" + m) + ":";
        return s >= 10 ? new StringBuilder(minutes).append(String.valueOf(s)).toString() : minutes + "0" + s;
    }

    public int getSurplusTime() {
        return mSurplusTime;
    }

    public static String formatRemainGameTime(String tpl, int remainGameTime) {
        Context context = SDK.getInstance().getApplication();
        int m = remainGameTime / 60;
        int s = remainGameTime % 60;
        String minutes = (m >= 10 ? String.valueOf(m) : "0" + m) + ":";
        String time = s >= 10 ? new StringBuilder(minutes).append(String.valueOf(s)).toString() : minutes + "0" + s;

        // The resource format receives the template first and the mm:ss text second, formatted
        // exactly as in formatTime.
        return String.format(context.getString(R.string.lion_dlg_remain_game_time), tpl, time);
    }

}
