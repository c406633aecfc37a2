/*
 * Bridges a login SDK's callbacks to a suspended coroutine and offers resource lookups by name.
 * getInstance builds one shared instance whose three untyped fields hold the application context,
 * its Resources and a LayoutInflater, which inflateLayout and getIdResId read. The login callbacks
 * read the same fields as an Activity, a CcPayLoginHelper and a CancellableContinuation, so those
 * values must be in place before the SDK reports a result, or the casts throw. Each callback
 * resumes the continuation at most once, with a failure or a SignInSuccess.
 */
package sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Objects;

import auth.onekey.OneKeyAuth;
import kotlin.jvm.internal.Intrinsics;
import com.garnorio.ccpay.bean.PlayUserInfo;
import com.garnorio.ccpay.sdk.CCPaySdk;
import com.garnorio.ccsdk.SdkLoginListener;
import com.garnorio.ccsdk.SdkUser;
import com.ixtenix.talkingtomfriendsworld.cc.R;
import signin.SignInFailure;
import signin.SignInSuccess;
import app.fennonex.CcPayLoginHelper;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;

public final class LoginBridge implements SdkLoginListener {

    /**
     * 上下文（登录回调时为 Activity）
     */
    public Object context;

    /**
     * 资源管理器（登录回调时为登录辅助对象）
     */
    public Object resources;
    /**
     * 本类实例
     */
    public static volatile LoginBridge instance = null;

    /**
     * 布局填充组件（登录回调时为等待登录结果的续体）
     */
    public Object inflater;

    /**
     * Not synchronized, so two racing first calls can each build an instance and the last write
     * wins; if building throws, instance stays null and null is returned.
     */
    public static LoginBridge getInstance(Activity activity) {
        if (null == instance) {
            try {
                LoginBridge loginBridge = new LoginBridge();
                loginBridge.context = null;
                loginBridge.context = activity.getApplicationContext();
                loginBridge.resources = ((Context) loginBridge.context).getResources();
                loginBridge.inflater = LayoutInflater.from((Context) loginBridge.context);
                instance = loginBridge;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public View inflateLayout(String str) {
        int identifier;
        Resources resources = (Resources) this.resources;
        if (resources != null) {
            OneKeyAuth instance = OneKeyAuth.getInstance();
            Context applicationContext = (Context) this.context;
            Objects.requireNonNull(instance);
            // getIdentifier returns 0 when no layout of that name exists in the package, so 0
            // yields null instead of an inflate attempt.
            if ((identifier = resources.getIdentifier(str, "layout", OneKeyAuth.getPackageName(applicationContext))) != 0) {
                LayoutInflater layoutInflater = (LayoutInflater) this.inflater;
                if (layoutInflater != null) {
                    return layoutInflater.inflate(identifier, null);
                }
                return null;
            }
        }
        return null;
    }

    public int getIdResId(String resId) {
        Resources resources = (Resources) this.resources;
        if (resources != null) {
            OneKeyAuth instance = OneKeyAuth.getInstance();
            Context applicationContext = (Context) this.context;
            Objects.requireNonNull(instance);
            // Returns 0 both when resources are unset and when no id of that name exists, matching
            // getIdentifier's own not-found value.
            return resources.getIdentifier(resId, "id", OneKeyAuth.getPackageName(applicationContext));
        }
        return 0;
    }

    @Override
    public void onLoginCancel() {
        CancellableContinuation cancellableContinuation = (CancellableContinuation) this.inflater;
        SignInFailure signInFailure = new SignInFailure(1201, "fennonex login fail with empty open id");
        // Wrapping in createFailure makes the suspended caller see signInFailure thrown rather
        // than returned.
        Object failure = ResultKt.createFailure(signInFailure);
        // Skipping an inactive continuation avoids resuming one that was cancelled or already
        // resumed.
        if (cancellableContinuation.isActive()) cancellableContinuation.resumeWith(failure);
    }

    @Override
    public void onLoginFail(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        CancellableContinuation cancellableContinuation = (CancellableContinuation) this.inflater;
        // Code 1003 with the SDK message appended, e.g. msg "timeout" gives "Fennonex loginFail
        // Msg: timeout".
        SignInFailure signInFailure = new SignInFailure(1003, "Fennonex loginFail Msg: " + str);
        Object failure = ResultKt.createFailure(signInFailure);
        if (cancellableContinuation.isActive()) cancellableContinuation.resumeWith(failure);
    }

    @Override
    public void onLoginSuccess(SdkUser sdkUser) {
        Intrinsics.checkNotNullParameter(sdkUser, "sdkUser");
        CCPaySdk instance = CCPaySdk.getInstance();
        Activity activity = (Activity) this.context;
        instance.onResume(activity);
        CCPaySdk payInstance = CCPaySdk.getInstance();
        // The check only asserts that the helper is present and of that type; its value is not
        // used further.
        Objects.requireNonNull((CcPayLoginHelper) this.resources);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // 上报角色信息
        PlayUserInfo info = new PlayUserInfo();
        // Role data is sent with a fixed type 3 and server 1, named after the app.
        info.setDataType(3);
        info.setServerID(1);
        info.setServerName(activity.getString(R.string.app_name));
        payInstance.submitExtraData(info);
        CancellableContinuation cancellableContinuation = (CancellableContinuation) this.inflater;
        String str = sdkUser.uid;
        // Throws NullPointerException if the SDK delivers a user with no uid, before the
        // continuation is resumed.
        Intrinsics.checkNotNullExpressionValue(str, "uid");
        SignInSuccess signInSuccess = new SignInSuccess(str, sdkUser.userName);
        // The success object is passed unwrapped, so the continuation resumes with a normal value.
        // A login the SDK reopens itself (the session ended) reports here again: resume only once.
        if (cancellableContinuation.isActive()) cancellableContinuation.resumeWith(signInSuccess);
    }
}
