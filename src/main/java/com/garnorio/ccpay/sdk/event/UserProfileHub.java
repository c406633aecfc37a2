/*
 * Hands an AccountBean to every UserProfileListener in the inherited ListenerBase list via one
 * lazily created shared hub.
 */
package com.garnorio.ccpay.sdk.event;

import com.garnorio.ccpay.bean.AccountBean;

public class UserProfileHub extends ListenerBase {

    private static UserProfileHub instance;

    public static UserProfileHub getInstance() {
        synchronized (UserProfileHub.class) {
            if (instance == null)
                instance = new UserProfileHub();
        }
        return instance;
    }

    public void onUserCenterProfile(AccountBean bean) {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    UserProfileListener l = (UserProfileListener) listeners.get(i);
                    // Every listener receives the same bean object, null included; a listener that
                    // throws is printed and the rest still run.
                    l.onUserCenterProfile(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
