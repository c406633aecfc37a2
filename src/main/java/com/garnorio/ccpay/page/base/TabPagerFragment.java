/*
 * Hosts child fragments in a ViewPager with an optional TabWidget. initViews builds the list
 * through addFragments and a FragmentListAdapter, and initData selects the remembered or first
 * page. Each page selection loads the chosen child through lazyLoad. Scroll progress goes to the
 * tab widget, which moves the pager through setCurrentItem; releaseViews calls releaseTabs before
 * the pager and list are cleared.
 */
package com.garnorio.ccpay.page.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.adapter.FragmentListAdapter;
import com.garnorio.ccpay.widget.tab.TabActionListener;
import com.garnorio.ccpay.widget.tab.TabWidget;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public abstract class TabPagerFragment extends LoadingFragment implements TabActionListener, OnPageChangeListener {
    protected TabWidget tabWidget;
    protected ViewPager viewPager;
    protected List fragmentList;
    protected FragmentListAdapter pagerAdapter;
    private int mIdx = -1;
    /**
     * Private and never reassigned, so it stays 0, and only the first page loads at once in
     * setSelection.
     */
    private int shownIndex = 0;

    public abstract void addFragments();

    public abstract void releaseTabs();
    
    public String[] getTabTitles() {
        return null;
    }
    
    public int getTabArrayId() {
        return 0;
    }
    
    public boolean isTabEnabled() {
        return true;
    }

    @Override
    public final void releaseViews() {
        releaseTabs();
        if (viewPager != null) {
            viewPager.removeAllViews();
            viewPager.setOnPageChangeListener(null);
            viewPager = null;
        }
        pagerAdapter = null;
        if (fragmentList != null) {
            fragmentList.clear();
            fragmentList = null;
        }
    }
    
    public final int getChildCount() {
        if (fragmentList != null) {
            return fragmentList.size();
        }
        // -1 means initViews has not built the list, or releaseViews has cleared it.
        return -1;
    }

    public final void addFragment(BaseFragment fragment) {
        if (fragmentList != null) {
            fragmentList.add(fragment);
        }
    }

    public final int getCurrentItem() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        return -1;
    }

    @Override
    public void initData() {
        super.initData();
        if (fragmentList != null && !fragmentList.isEmpty()) {
            // mIdx above -1 restores a page chosen earlier; otherwise page 0 is selected and
            // loaded at once.
            if (mIdx > -1) {
                setCurrentFragment(mIdx);
            } else {
                setCurrentFragment(0);
            }
        }
    }

    @Override
    public void initViews(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.lion_layout_viewpager);
        if (viewPager != null) {
            fragmentList = new ArrayList();
            addFragments();
            pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragmentList);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(this);
            // The limit equals the page count, so the pager keeps every child page once it is
            // created.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            pagerAdapter.notifyDataSetChanged();
        }
        if (isTabEnabled()) {
            tabWidget = (TabWidget) view.findViewById(R.id.lion_tab_widget);
            tabWidget.setOnTabWidgetAction(this);
            String[] strings = null;
            // A positive array id takes precedence over getTabTitles; when both give nothing, the
            // widget is given no titles.
            if (getTabArrayId() > 0) {
                strings = getResources().getStringArray(getTabArrayId());
            } else {
                strings = getTabTitles();
            }
            if (strings != null) {
                tabWidget.setStringArray(strings);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            // getCurrentItem returns -1 once the pager is gone, and the list may be null; the
            // exception this raises is caught, so the child is just skipped.
            Fragment fragment = (Fragment) fragmentList.get(getCurrentItem());
            fragment.onHiddenChanged(hidden);
        } catch (Exception e) {
        }
    }

    /**
     * ViewPager滚动状态监听
     *
     * @param state
     */
    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    /**
     * ViewPager滚动监听
     *
     * @param currentIndex
     * @param offsetPercent
     * @param pd
     */
    @Override
    public final void onPageScrolled(int currentIndex, float offsetPercent, int pd) {
        if (isTabEnabled() && tabWidget != null) {
            // Passes the pager's current item, the scrolled position and the offset fraction to
            // the widget.
            tabWidget.setPoint(viewPager.getCurrentItem(), currentIndex, offsetPercent);
        }
    }

    /**
     * ViewPager 页面选中事件
     *
     * @param idx
     */
    @Override
    public final void onPageSelected(int idx) {
        setCurrentFragment(idx);
    }

    @Override
    public final void setCurrentItem(int idx) {
        if (viewPager != null) {
            // ViewPager reports the change through onPageSelected, which then runs
            // setCurrentFragment.
            viewPager.setCurrentItem(idx);
        }
    }

    public void setCurrentFragment(int position) {
        if (mIdx != position) {
            // Example: moving from page 0 to 2 calls setSelection(0, false), then setSelection(2,
            // true); on the first call mIdx is -1, which the range check in setSelection drops.
            setSelection(mIdx, false);
        }
        mIdx = position;
        setSelection(mIdx, true);

    }

    public void setSelection(int position, boolean selection) {
        try {
            // selection is not read, so any index in range is loaded: position 0 at once, any
            // other through a TabSelectRunnable posted on the fragment's handler to run after 300
            // ms.
            if (position >= 0 && position < fragmentList.size()) {
                if (position == shownIndex) {
                    ((BaseFragment) fragmentList.get(position)).lazyLoad(activity);
                } else {
                    postDelayed(new TabSelectRunnable(this, position), 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
