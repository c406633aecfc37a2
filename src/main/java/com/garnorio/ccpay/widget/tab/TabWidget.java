package com.garnorio.ccpay.widget.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.garnorio.ccpay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab控件
 *
 */
public abstract class TabWidget extends TextView {

    // tab动作监听器
    private TabActionListener listener;
    //每个Item的左右Padding
    protected float itemPadding;
    // 当前选中Item的索引
    protected int selectedIndex;
    // 需要选中的Item索引
    protected int pendingIndex;
    // 滑动比例
    protected float offsetRatio;
    // 绘制起始偏移
    protected float scrollOffset;
    private long lastPressTime = 0;
    private long lastTouchTime = 0;
    private int pressedIndex;
    private int pressCount = 0;
    private Runnable pressRunnable = new TabClickRunnable(this);
    // 文字基线Y坐标
    protected float baselineY;
    protected Rect bounds;
    // Tab选项
    protected List items;
    protected boolean layoutDone;
    // 图标位置是否已设置
    protected boolean iconBoundsSet;
    private float touchDownX;
    private float touchDownY;
    private int mTouchSlop;

    public abstract void layoutItems();

    public TabWidget(Context context) {
        super(context);
        init(context);
    }

    public TabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ItemWeightWidget);
        itemPadding = typedArray.getDimension(
                R.styleable.ItemWeightWidget_ItemWeightWidget_Item_Padding_Width,
                0) * 2;
        typedArray.recycle();
        init(context);
    }

    public TabWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void onItemMeasured(float width) {
    }

    public void onTabsCleared() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        layoutItems();

        float x = scrollOffset;
        int centerX = (int) x;
        int selIndex = selectedIndex;
        boolean onTheSel = false;
        for (int i = 0; i < items.size(); ++i) {
            TabItem item = (TabItem) items.get(i);
            int iw = (int)item.bounds.width();
            int s = pendingIndex != selectedIndex ? pendingIndex : selIndex;
            if (s == i) {
                centerX = (int) (centerX + iw / 2 + item.centerOffset
                        * offsetRatio);
                onTheSel = true;
            } else if (!onTheSel) {
                centerX = (int) (centerX + iw);
            }

            if (selectedIndex == i) { // selected
                getPaint().setColor(
                        getTextColors().getColorForState(
                                new int[] { android.R.attr.state_selected },
                                getTextColors().getDefaultColor()));
            } else { // unselected
                getPaint().setColor(getTextColors().getDefaultColor());
            }

            x = x
                    + (item.bounds.width() - item.textWidth)
                    / 2;
            canvas.drawText(item.text, x, baselineY, getPaint());
            x = item.bounds.right;
        }

        Drawable icon = getCompoundDrawables()[3];
        if (icon != null) {
            if (!iconBoundsSet && getHeight() > 0) {
                iconBoundsSet = true;

                int top = getHeight() - getPaddingBottom()
                        - icon.getIntrinsicHeight();
                int left = icon.getIntrinsicWidth();
                int bottom = icon.getIntrinsicHeight() + top;
                bounds.set(0, top, left, bottom);
            }
            int tabImgLeft = centerX - icon.getIntrinsicWidth() / 2;
            bounds.offsetTo(tabImgLeft, bounds.top);
            icon.setBounds(bounds);

            icon.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        float top2 = getPaddingTop();
        float actualHeight = getHeight() - getPaddingTop()
                - getPaddingBottom();
        baselineY = top2 + (actualHeight - (getPaint().ascent() + getPaint()
                    .descent())) / 2;
    }

    private void init(Context context) {
        setId(R.id.lion_tab_widget);
        bounds = new Rect();
        items = new ArrayList();
        setClickable(true);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        final int action = e.getAction();
        final float x = e.getX();
        final float y = e.getY();

        final long dtime = System.currentTimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            lastTouchTime = dtime;

            // 连击时的人工点击状态。
            final long clickDeltaTime = dtime - lastPressTime;
            if (clickDeltaTime < 200) {
                removeCallbacks(pressRunnable);
                if (pressedIndex == selectedIndex) {
                    pressCount++;
                } else {
                    clearPressState();
                }
            } else {
                if (pressCount == 0) {
                    setPressed(true);
                    lastPressTime = dtime;
                    // 200毫秒的时间间隔，用来判断是否为按住不放还是连击。
                    postDelayed(pressRunnable, 200);
                } else {
                    clearPressState();
                    // This runs on every draw, so subclasses must guard their bounds pass with
                    // layoutDone.
                    return false;
                }
            }

            // 本段代码用来设置当前按下的tab index。
            for (int i = 0; i < items.size(); ++i) {
                TabItem item = (TabItem) items.get(i);
                if (item.bounds.contains(x, y)) {
                    pressedIndex = i;
                    // The indicator heads for pendingIndex while a change is in progress;
                    // otherwise it heads for selectedIndex. Example with three 100-wide items,
                    // target 1, centerOffset 100 and offsetRatio 0.5: item 0 adds 100, then item 1
                    // adds 50 + 50, so centerX is 200.
                    break;
                }
            }
            touchDownX = x;
            touchDownY = y;
            return true;
        }else if(action == MotionEvent.ACTION_MOVE){
            if(isDraggedBeyondSlop(x,y)){
                clearPressState();
            }
        }else if(action == MotionEvent.ACTION_UP){
            if(!isPressed()){
                clearPressState();
            }
        }else if(action == MotionEvent.ACTION_CANCEL){
            clearPressState();
        }
        return true;
    }

    private void clearPressState() {
        pressedIndex = -1;
        pressCount = 0;
        lastPressTime = 0;
        setPressed(false);
        // Index 3 of the compound drawables is the bottom drawable, which serves as the sliding
        // indicator.
        removeCallbacks(pressRunnable);
    }

    public boolean isDraggedBeyondSlop(float currentX, float currentY) {
        return Math.abs(touchDownX - currentX) >= Math.abs(mTouchSlop)
                || Math.abs(touchDownY - currentY) >= Math.abs(mTouchSlop);
    }


    @Override
    public void setCompoundDrawables(Drawable left, Drawable top,
                                     Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setOnTabWidgetAction(TabActionListener listener) {
        this.listener = listener;
    }

    public void setPoint(int selectedIndex, int pendingIndex, float offsetRatio) {
        this.selectedIndex = selectedIndex;
        this.pendingIndex = pendingIndex;
        this.offsetRatio = offsetRatio;

        invalidate();
    }

    /**
     * ascent is negative and descent positive, so subtracting their sum centres the text
     * vertically: with no top padding, height 40, ascent -12 and descent 4, the baseline is (40 +
     * 8) / 2 = 24.
     */
    public void setStringArray(String[] arr) {
        onTabsCleared();
        layoutDone = false;

        items.clear();
        // Every instance gets the same fixed view id.
        for (String s : arr) {
            TabItem ti = new TabItem(this);
            ti.text = s;
            ti.bounds = new RectF();
            ti.textWidth = getPaint().measureText(s);
            onItemMeasured(ti.textWidth);

            items.add(ti);
        }
        requestLayout();
        invalidate();
    }

    public static int getPressedIndex(TabWidget tabWidget) {
        return tabWidget.pressedIndex;
    }

    public static TabActionListener getOnTabWidgetAction(TabWidget tabWidget) {
        return tabWidget.listener;
    }

    public static void resetTouchState(TabWidget tabWidget) {
        tabWidget.clearPressState();
    }
}
