/*
 * Click handler for the cancel button of a JavaScript dialog: it cancels the pending JsResult so
 * the page's script gets its answer, then dismisses the host's dialog.
 */
package com.garnorio.ccpay.page;

import android.view.View;
import android.webkit.JsResult;

class CancelClickListener implements View.OnClickListener {
    private final BaseWebFragment host;
    private final JsResult result;

    public CancelClickListener(BaseWebFragment host, JsResult result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        result.cancel();
        host.dismissLoadingDialog();
    }
}
