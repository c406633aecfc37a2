package com.garnorio.ccpay.widget.reply;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * The input area of a reply or post. It keeps its content above the soft keyboard by padding its
 * bottom by the part of the window the keyboard covers, and reports taps on its empty part to its
 * touch action.
 */
public class FitInputLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private FitInputLayoutTouchAction touchAction;
    private final Rect visibleFrame = new Rect();
    private int keyboardHeight;

    public FitInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FitInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnFitInputLayoutTouchAction(FitInputLayoutTouchAction touchAction) {
        this.touchAction = touchAction;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        updateLayout();
    }

    /**
     * Measures again how much of the window the keyboard covers and pads the bottom by it.
     */
    public void updateLayout() {
        View root = getRootView();
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int covered = root.getHeight() - visibleFrame.bottom;
        int height = covered > 0 ? covered : 0;
        if (height != keyboardHeight) {
            keyboardHeight = height;
            // setPadding lays the view out again; a layout pass whose padding is unchanged asks for none.
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), height);
        }
    }

    /**
     * Drops the keyboard padding, for a layout whose gravity or size its owner has just changed.
     */
    public void resetLayout() {
        keyboardHeight = 0;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
        requestLayout();
    }

    /**
     * Touches no child took end here: a tap on the empty part closes the owner's panels.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchAction != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                touchAction.onBack();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
