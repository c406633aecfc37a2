package com.garnorio.ccpay.widget;

import com.garnorio.ccpay.bean.ClientPackageBean;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.Logger;

/**
 * The answer to the market package request: the download details go to the button, which then
 * shows itself with them; a failure leaves the "download" label.
 */
class MarketPackageRequestListener implements HttpCallback {

    final LionMarketDownLayout layout;

    public MarketPackageRequestListener(LionMarketDownLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onSuccess(Object data) {
        Object second = ((MutablePair) data).second;
        if (second instanceof ClientPackageBean) {
            layout.setCachedMarketInfo((ClientPackageBean) second);
        }
    }

    @Override
    public void onFailure(int statusCode, String message) {
        Logger.logAsArray("market package: " + statusCode + " " + message);
    }

    @Override
    public void onStart() {
        setButtonEnabled(false);
    }

    @Override
    public void onFinish() {
        setButtonEnabled(true);
    }

    /**
     * The button takes no taps while the request runs.
     */
    private void setButtonEnabled(final boolean enabled) {
        layout.post(new Runnable() {
            @Override
            public void run() {
                layout.setEnabled(enabled);
            }
        });
    }
}
