/*
 * Posted by TabPagerFragment.setSelection to lazy-load the child at the stored position, reading
 * the owner's fragment list only when it runs.
 */
package com.garnorio.ccpay.page.base;

class TabSelectRunnable implements Runnable {

    final int position;

    final TabPagerFragment owner;

    public TabSelectRunnable(TabPagerFragment fragment, int p) {
        owner = fragment;
        position = p;
    }

    @Override
    public void run() {
        ((BaseFragment) owner.fragmentList.get(position)).lazyLoad(owner.activity);
    }
}
