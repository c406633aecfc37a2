/*
 * Chooses how to bind a phone number from the account status the server returned. A real-flash
 * status opens the one-key auth page in bind mode. A fake-flash status opens the stored-data bind
 * screen if four stored values are present; otherwise it also opens the one-key page, with the
 * fallback listener. A null status, or any other status, opens the code-entry bind screen. The
 * tips text passes unchanged to whichever page opens.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.bean.AccountInfo;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.preferences.ShanyanBindPreferences;

final class FlashLoginCallback implements FlashStatusListener {
    final String tipsText;
    final Context context;

    public FlashLoginCallback(String tipsText, Context context) {
        this.tipsText = tipsText;
        this.context = context;
    }

    @Override
    public void onFlashStatus(AccountInfo accountInfo) {
        Logger.logVarargs("ShanyanHelper", "判断是否可以闪验登录结果 ===> ", accountInfo != null ? accountInfo.toString() : "   获取结果为空    ");
        if (accountInfo != null && accountInfo.isRealFlashBind()) {
            //服务端告诉我们走真的闪验绑定
            Logger.logVarargs("ShanyanShanyan", "准备进行真的闪验绑定=============================================");
            OneKeyLoginManager.getInstance().openShanyanLoginAuth(true, tipsText, new ShanyanBindListener(this));
        } else if (accountInfo != null && accountInfo.isFakeFlashBind()) {
            //服务端直接告诉我们走假的闪验绑定
            Logger.logVarargs("ShanyanShanyan", "服务端直接告诉我们走假的闪验绑定=============================================");
            // All four stored values (phone, protocol name, description and URL) must be
            // non-empty. A single empty value is enough to skip the stored-data screen and use the
            // one-key page instead.
            if (!TextUtils.isEmpty(ShanyanBindPreferences.getInstance().getShanyanPhone())
                    && !TextUtils.isEmpty(ShanyanBindPreferences.getInstance().getShanyanProtocolName())
                    && !TextUtils.isEmpty(ShanyanBindPreferences.getInstance().getShanyanProtocolDesc())
                    && !TextUtils.isEmpty(ShanyanBindPreferences.getInstance().getShanyanProtocolUrl())) {
                //启动假的闪验
                ShanyanHelper.startSyAuthBindActivity(context, tipsText);
            } else {
                //直接走真的闪验
                Logger.logVarargs("ShanyanShanyan", "准备进行真的闪验绑定=============================================");
                OneKeyLoginManager.getInstance().openShanyanLoginAuth(true, tipsText, new ShanyanBindFallbackListener(this));
            }
        } else {
            Logger.logVarargs("ShanyanShanyan", "服务端直接告诉我们走验证码手机绑定=============================================");
            ShanyanHelper.startBindPhoneActivity(context, tipsText);
        }
    }
}
