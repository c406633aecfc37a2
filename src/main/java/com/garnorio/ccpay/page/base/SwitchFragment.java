/*
 * Tracks one selected child among fragments a subclass adds through the child fragment manager.
 */
package com.garnorio.ccpay.page.base;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public abstract class SwitchFragment extends LoadingFragment {
    protected FragmentManager mFragmentManager;
    private int mIdx = -1;

    @Override
    public void releaseViews() {
        mFragmentManager = null;
        // mFragmentManager is already null when releaseFragments runs, so that hook cannot use it.
        releaseFragments();
    }

    public abstract void setSelection(int position, boolean selection);

    public abstract void addFragments();

    public abstract void releaseFragments();

    public int getCurrentItem() {
        return mIdx;
    }

    @Override
    public void initViews(View rootView) {
        mFragmentManager = getChildFragmentManager();
        addFragments();
    }

    public void setCurrentFragment(int position) {
        if (mIdx != position) {
            // mIdx starts at -1, so the first call deselects -1 and setSelection must accept it;
            // choosing the current index again skips the deselect and selects it once more.
            setSelection(mIdx, false);
        }
        mIdx = position;
        setSelection(mIdx, true);
    }
}
