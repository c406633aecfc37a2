/*
 * Global-layout listener that gives an attached view bottom padding equal to the part of the
 * window the keyboard hides, and restores the view's first-seen bottom padding when the loss is
 * small. Call attach with the content view to start and detach to stop. attach does not unregister
 * from any earlier view, and detach keeps the recorded bottoms and saved padding.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardPaddingHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private View mView;

    /**
     * -1 means the original padding has not been captured yet; it is read on the first layout pass
     * only.
     */
    private int savedPaddingBottom = -1;
    private int screenHeight;// 屏幕高度
    private int baseBottom; // 用于记录碰到屏幕底部时,显示键盘时的bottom
    private int maxBottom;//记录碰到屏幕底部时,键盘收起时的最大bottom

    public KeyboardPaddingHelper(Context context) {
        super();
        // 获取屏幕高度
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void detach() {
        if (mView != null) {
            mView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            mView = null;
        }
    }

    public void attach(View contentView) {
        mView = contentView;
        if (contentView != null) {
            // 安装布局变化监听器
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (mView != null) {
            Rect r = new Rect();
            // r will be populated with the coordinates of your view that area still visible.
            mView.getWindowVisibleDisplayFrame(r);
            // 0 means no base is set yet, so the first visible bottom becomes the reference.
            if (baseBottom == 0) {
                baseBottom = r.bottom;
            }
            if (maxBottom < baseBottom) {
                maxBottom = baseBottom;
            }
            // 使用键盘布局中的位置偏移，这个偏移在显示虚拟键盘的情况下，大概都是 > (屏幕区域 / 4)
            int heightDiff = screenHeight - r.bottom;
            if (savedPaddingBottom < 0) {
                savedPaddingBottom = mView.getPaddingBottom();
            }
            // 不大于屏幕高度1/4时是syetem ui变化时,其他视为键盘高度变化(大于键盘高度变化时是最大值)
            int paddingBottom = (heightDiff > screenHeight / 4) ? baseBottom - r.bottom : savedPaddingBottom;
            mView.setPadding(mView.getPaddingLeft(), mView.getPaddingTop(), mView.getPaddingRight(), paddingBottom);
            if (maxBottom == r.bottom) {
                baseBottom = r.bottom;
            }
        }
    }
}
