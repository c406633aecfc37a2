/*
 * Relays an icon click, given as an int type and an SdkLoginListener, to every FwIconClickListener
 * in the inherited list via one shared instance.
 */
package com.garnorio.ccpay.sdk.event;

import com.garnorio.ccsdk.SdkLoginListener;

public class FwIconClickHub extends ListenerBase {

    private static FwIconClickHub instance;

    public static FwIconClickHub getInstance() {
        synchronized (FwIconClickHub.class) {
            if (instance == null)
                instance = new FwIconClickHub();
        }
        return instance;
    }

    public void onFwIconClick(int fwIconType, SdkLoginListener listener) {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    FwIconClickListener l = (FwIconClickListener) listeners.get(i);
                    // Every listener receives the same SdkLoginListener object; a failure in one
                    // is printed and the loop continues.
                    l.onFwIconClick(fwIconType, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
