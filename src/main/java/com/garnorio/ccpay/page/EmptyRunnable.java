/*
 * A Runnable whose run does nothing; it only keeps a reference to its PhoneBindFragment.
 */
package com.garnorio.ccpay.page;

class EmptyRunnable implements Runnable {

    final PhoneBindFragment owner;

    public EmptyRunnable(PhoneBindFragment phoneBindFragment) {
        this.owner = phoneBindFragment;
    }

    @Override
    public void run() {
        // do nothing
    }
}
