/*
 * Supplies a pager with pages from a list of fragments. addFragment appends a fragment unless that
 * same instance is already in the list. Item ids come from each fragment's hashCode.
 */
package com.garnorio.ccpay.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.page.base.BaseFragment;

import java.util.List;

/**
 * adapter数据类型是Fragment
 * 专用 
 *
 */
public class FragmentListAdapter extends androidx.fragment.app.FragmentPagerAdapter {

	private List fragments;

	public FragmentListAdapter(FragmentManager fm, List fragments) {
		super(fm);
		this.fragments = fragments;
	}

	public void addFragment(BaseFragment fragment) {
		// A null list makes the add call throw NullPointerException; an empty list simply receives
		// the fragment.
		if (fragments == null || fragments.isEmpty()) {
			fragments.add(fragment);
		} else {
			for (Object object : fragments) {
				// The check compares identity, so an equal but separate instance is still added.
				if (object == fragment) {
					return;
				}
			}
			fragments.add(fragment);
		}
	}

	@Override
	public int getItemPosition(Object object) {
		// -2 is PagerAdapter.POSITION_NONE, which makes the pager rebuild every page whenever
		// notifyDataSetChanged is called.
		return -2;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) fragments.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// A position past the end returns -1 instead of throwing.
		if(fragments.size() > position){
			BaseFragment item = (BaseFragment)fragments.get(position);
			// The cast throws if the item is a Fragment that is not a BaseFragment.
			return item.hashCode();
		}
		return -1;
	}

}
