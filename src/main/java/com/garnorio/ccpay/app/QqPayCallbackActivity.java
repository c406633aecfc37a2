package com.garnorio.ccpay.app;

import android.app.Activity;
import android.os.Bundle;

import com.garnorio.ccpay.utils.pay.QqPayManager;

/**
 * Invisible page QQ wallet opens with its answer, on the callback scheme QqPayManager.pay set
 * ("qqPay" + the app_id meta-data). The answer goes to QqPayManager, which hands the result to
 * the pay page.
 */
public class QqPayCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QqPayManager.getInstance().handleResponse(this, getIntent());
        finish();
    }
}
