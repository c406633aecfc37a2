/*
 * A ViewPager whose touch paging can be switched off and whose page-change animation length can be
 * scaled. The constructor uses reflection to swap in a DurationScroller that keeps the pager's own
 * interpolator, and setScrollDurationFactor then scales each later scroll. swipeEnabled starts
 * false, so dragging stays off until setViewPagerSwipable(true) is called.
 */
package com.ixtenix.promo.news.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NewsViewPager extends ViewPager {
    public boolean swipeEnabled;
    public DurationScroller scroller;

    public NewsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the reflection below fails, scroller stays null and setScrollDurationFactor does
        // nothing.
        this.scroller = null;

        // Swap the pager's private scroller for one whose scroll duration can be scaled
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // sInterpolator is static, so it is read with a null receiver.
            DurationScroller scroller = new DurationScroller(this.getContext(), (Interpolator) interpolatorField.get((Object) null));
            this.scroller = scroller;
            scroller.durationFactor = 1.0D;
            scrollerField.set(this, this.scroller);
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, the pager neither intercepts touches nor starts a drag.
        return this.swipeEnabled ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return this.swipeEnabled ? super.onTouchEvent(ev) : false;
    }

    public void setScrollDurationFactor(double scrollFactor) {
        if (this.scroller != null) {
            this.scroller.durationFactor = scrollFactor;
        }
    }

    public void setViewPagerSwipable(boolean isSwipable) {
        this.swipeEnabled = isSwipable;
    }

    public final class DurationScroller extends Scroller {
        public double durationFactor;

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration is multiplied and then truncated. For example, 200 ms at factor 2.5
            // gives 500 ms.
            super.startScroll(startX, startY, dx, dy, (int) (((double) duration) * this.durationFactor));
        }
    }
}
