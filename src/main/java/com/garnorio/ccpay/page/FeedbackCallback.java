/*
 * Request listener for a feedback submission: it shows the fragment's loading dialog when the
 * request starts and dismisses it when the request finishes. On success it toasts the request's
 * message and clears both input fields; on failure it toasts the message passed in. Both result
 * paths are skipped while the fragment reports finishing. All fragment state is reached through
 * FeedbackFragment's static accessors, because its fields and methods are private.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.utils.ToastUtils;

class FeedbackCallback extends EmptyRequestListener {
    final FeedbackFragment ownerFragment;

    public FeedbackCallback(FeedbackFragment ownerFragment) {
        this.ownerFragment = ownerFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        FeedbackFragment.showLoadingDialog(ownerFragment);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        FeedbackFragment.dismissLoading(ownerFragment);
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        if (!FeedbackFragment.isFeedbackFinishing(ownerFragment)) {
            // The message comes from the fragment's feedbackRequest field, which holds the most
            // recent submission.
            ToastUtils.showShortToast(FeedbackFragment.getFeedbackActivity(ownerFragment), FeedbackFragment.getFeedbackRequest(ownerFragment).msg);
            FeedbackFragment.getContentInput(ownerFragment).getText().clear();
            FeedbackFragment.getContactInput(ownerFragment).getText().clear();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        if (!FeedbackFragment.isSubmitFinishing(ownerFragment)) {
            ToastUtils.showShortToast(FeedbackFragment.getSubmitActivity(ownerFragment), msg);
        }
    }
}
