/*
 * Runnable given to the upload dialog as its callback; running it cancels the owning web
 * fragment's pending file chooser.
 */
package com.garnorio.ccpay.page;

class CancelChooserRunnable implements Runnable {
    final ServiceWebFragment ownerFragment;

    public CancelChooserRunnable(ServiceWebFragment ownerFragment) {
        this.ownerFragment = ownerFragment;
    }

    @Override
    public void run() {
        ServiceWebFragment.abortFileChooser(ownerFragment);
    }
}
