/*
 * Decides after a login whether the user still has to bind a phone number and, if so, starts the
 * bind flow. postLoginCheck schedules CheckPhoneBindRunnable 300 ms later, which calls
 * checkPhoneBindAfterLogin. That method either posts onSuccess, or registers a PhoneBindCallback
 * and schedules ToggleFloatWindowTask 500 ms later. The state it relies on is the bind flags in
 * BindPhonePrefs and the phone held by SDK, and the class itself keeps only its lazily created
 * singleton.
 */
package com.garnorio.ccpay.utils;

import android.text.TextUtils;

import com.garnorio.ccpay.sdk.event.VisibilityHub;
import com.garnorio.ccpay.sdk.CCPaySdkOL;
import com.garnorio.ccpay.sdk.SDK;

public class IdCardPhoneController {

    /**
     * volatile is needed for the double-checked locking in getInstance, so that other threads
     * never see a partly constructed instance.
     */
    private static volatile IdCardPhoneController instance;

    private IdCardPhoneController() {
    }

    private boolean hasBoundPhone() {
        // 检查当前用户是否已绑定手机号
        String phone = SDK.getInstance().getPhone();
        return !TextUtils.isEmpty(phone);
    }

    /*主动登录后，绑定手机号的流程*/
    public static void runLoginCheck(IdCardPhoneController self, Runnable successTask, Runnable onRequired) {
        self.checkPhoneBindAfterLogin(successTask, onRequired);
    }

    /**
     * 主动登录成功后
     */
    private void checkPhoneBindAfterLogin(Runnable onSuccess, Runnable onRequired) {
        if (getInstance().needsPhoneBind()) {
            // checkType 1 marks the login path. onRequired becomes the retry task that
            // PhoneBindCallback may post again after the bind UI closes.
            getInstance().startPhoneBindFlow(1, onRequired);
            Logger.logDebug("IdCardPhoneController", "主动登录后===手机绑定开关状态 ====>  " + ("notBindPhone".equals(BindPhonePrefs.getInstance().getBindPhoneFlag()) ? "不需要绑定" : "强制绑定"));
        } else {
            Logger.logDebug("IdCardPhoneController", "主动登录后===后台登录实名可跳过 + 手机绑定开关状态可跳过");
            if (onSuccess != null) {
                HandlerUtils.postRunnable(CCPaySdkOL.getHandler(), onSuccess);
            }
        }
    }

    public boolean isForceBindPhone() {
        // Only "forceBindPhone" counts here, while needsPhoneBind also accepts "skipBindPhone". So
        // a skippable bind is started after login but is not retried when the user closes it.
        return "forceBindPhone".equals(BindPhonePrefs.getInstance().getBindPhoneFlag()) && !hasBoundPhone();
    }

    public boolean needsPhoneBind() {
        String flag = BindPhonePrefs.getInstance().getBindPhoneFlag();
        return ("forceBindPhone".equals(flag) || "skipBindPhone".equals(flag)) && !hasBoundPhone();
    }


    public static IdCardPhoneController getInstance() {
        if (instance == null) {
            synchronized (IdCardPhoneController.class) {
                if (instance == null) {
                    instance = new IdCardPhoneController();
                }
            }
        }
        return instance;
    }

    public void postLoginCheck(Runnable onSuccess, Runnable onRequired) {
        HandlerUtils.postRunnableDelayed(CCPaySdkOL.getHandler(),
                new CheckPhoneBindRunnable(this, onSuccess, onRequired), 300L);
    }

    private void startPhoneBindFlow(int checkType, Runnable retryTask) {
        // A user who is already bound gets no listener and no bind flow, and the retry task is not
        // run.
        if (hasBoundPhone()) {
            return;
        }
        Logger.logDebug("IdCardPhoneController", "开始进行手机号绑定，包括一键绑定和验证码绑定等相关流程");
        String state = BindPhonePrefs.getInstance().getFlashLoginSign();
        Logger.logDebug("IdCardPhoneController", "当前闪验开关状态 ====>  " + ("open".equals(state) ? "开启" : "关闭"));

        // 注册回调，回调后若仍需强制绑定则再次执行 retryTask
        VisibilityHub.getInstance().addListener(new PhoneBindCallback(this, checkType, retryTask));

        // 延迟启动绑定流程
        HandlerUtils.postRunnableDelayed(CCPaySdkOL.getHandler(), new ToggleFloatWindowTask(this, state), 500);
    }


}
