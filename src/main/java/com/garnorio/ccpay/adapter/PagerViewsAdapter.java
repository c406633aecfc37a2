/*
 * Serves a fixed list of ready-made views as ViewPager pages. The key object for each page is the
 * view itself, so instantiateItem adds that view to the container, destroyItem removes it, and
 * isViewFromObject compares by identity. The page count follows the list's size.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以视图集合作为页面的Pager适配器
 */
public class PagerViewsAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * 待显示的视图集合
     */
    private List pages;

    public PagerViewsAdapter(List pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
