package com.garnorio.ccpay.app.user;

import com.garnorio.ccpay.net.EmptyRequestListener;

/**
 * Result of the real-name status refresh: the page leaves its loading state and shows the photos
 * of an application in review or of a finished one, whichever layout the page has.
 */
class OverSeasAuthStatusListener extends EmptyRequestListener {

    final UserOverSeasAntiAddictSystemActivity activity;

    public OverSeasAuthStatusListener(UserOverSeasAntiAddictSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        if (UserOverSeasAntiAddictSystemActivity.getAuthingLayout(activity) != null) {
            UserOverSeasAntiAddictSystemActivity.getAuthingLayout(activity).showAlready();
        }
        if (UserOverSeasAntiAddictSystemActivity.getAlreadyLayout(activity) != null) {
            UserOverSeasAntiAddictSystemActivity.getAlreadyLayout(activity).showIcon();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        UserOverSeasAntiAddictSystemActivity.callHideLoading(activity);
    }
}
