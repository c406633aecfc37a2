/*
 * Base AlertDialog that inflates a subclass layout in a final onCreate and hands the root view to
 * initViews, so subclass setters must run before the first show. show defers the real display
 * through a runnable posted with zero delay, and the private super.show() is reachable through
 * callSuperShow. dismiss hides the soft keyboard and clears the handler's messages. On the first
 * window focus, the dialog widens or narrows its window from the screen's shorter side and sets a
 * wrap-content height.
 */
package com.garnorio.ccpay.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.WeakHandler;

public abstract class BaseDialog extends AlertDialog {
    public Context mContext;
    /**
     * Set on the first focus gain, so the window size is computed once per dialog instance.
     */
    private boolean mIsChangeAttributes = false;
    protected Handler mHandler;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        mHandler = new WeakHandler(this);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    // 供延迟显示的 Runnable 调用父类的 show()
    public static void callSuperShow(BaseDialog dialog) {
        dialog.superShow();
    }

    /**
     * No-op hook for subclasses; this class never calls it.
     */
    public void handleMessage(Message msg) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logVarargs("Dialog","====onCreate=====",  "SimpleName:" + getClass().getSimpleName());

        View rootView = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(rootView);

        initViews(rootView);
    }

    public abstract int getLayoutId();

    public abstract void initViews(View v);

    @Override
    public void show() {
        // Does not call super.show(); the dialog appears when the posted runnable runs.
        postDelayed(new BaseDialogDismissRunnable(this), 0L);
    }

    private void superShow() {
        super.show();
    }


    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss(), while the focused view still has its
        // window token.
        if (getCurrentFocus() instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        super.dismiss();
        // Pending handler messages are cleared before the handler reference is dropped.
        HandlerUtils.removeAllMessages(mHandler);
        mHandler = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While any view has focus, the touch is consumed by hiding the keyboard: the hide result
        // is returned and super.onTouchEvent is skipped.
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Logger.logVarargs("Dialog","====onWindowFocusChanged====", "hasFocus:" + hasFocus);
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (!mIsChangeAttributes) {
                mIsChangeAttributes = true;
                // 获取当前屏幕方向
                int rotation = mContext.getResources().getConfiguration().orientation;
                Logger.logVarargs(new Object[]{"Dialog", "onWindowFocusChanged rotation:" + rotation});

                // 获取屏幕宽高
                DisplayMetrics dm = DensityUtils.getDisplayMetrics(mContext);
                int screenWidth = dm.widthPixels;
                int screenHeight = dm.heightPixels;
                Logger.logVarargs("Dialog","onCreate0", "width:" + screenWidth, "height:" + screenHeight);

                // 横屏时取较短的一边作为宽度
                if (dm.widthPixels > dm.heightPixels) {
                    screenWidth = dm.heightPixels;
                }
                Logger.logVarargs("Dialog","onCreate1", "width:" + screenWidth, "height:" + screenHeight);

                // 获取原 Dialog 设置的属性
                WindowManager.LayoutParams attr = getWindow().getAttributes();
                Logger.logVarargs("Dialog","onCreate2", "width:" + attr.width, "height:" + attr.height);

                // 获取窗口可见区域
                Rect frame = new Rect();
                // frame is only logged; it does not affect the size.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                Logger.logVarargs("Dialog","rect", "left:" + frame.left, "right:" + frame.right, "top:" + frame.top, "bottom:" + frame.bottom);

                int dialogWidth;
                int dialogHeight;
                // Portrait subtracts 30dp and landscape adds 30dp. If 30dp is 90px, a 1080
                // portrait width gives 990, and a 1080 short side in landscape gives 1170.
                if (rotation == Configuration.ORIENTATION_PORTRAIT) {
                    dialogWidth = screenWidth - DensityUtils.dip2px(mContext, 30.0F);
                } else {
                    dialogWidth = screenWidth + DensityUtils.dip2px(mContext, 30.0F);
                }
                dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                Logger.logVarargs("Dialog","onCreate3", "width:" + dialogWidth, "height:" + dialogHeight);
                attr.width = dialogWidth;
                attr.height = dialogHeight;

                getWindow().setAttributes(attr);
            }
        }
    }

    public final void postDelayed(Runnable run, long delayMillis) {
        HandlerUtils.postRunnableDelayed(mHandler, run, delayMillis);
    }
}
