package com.garnorio.ccpay.page;

/**
 * Opens the photo upload sheet of the service page once storage access is granted.
 */
class OpenUploadDialogRunnable implements Runnable {

    final ServiceWebFragment fragment;

    public OpenUploadDialogRunnable(ServiceWebFragment serviceWebFragment) {
        this.fragment = serviceWebFragment;
    }

    @Override
    public void run() {
        ServiceWebFragment.openUploadDialog(fragment);
    }
}
