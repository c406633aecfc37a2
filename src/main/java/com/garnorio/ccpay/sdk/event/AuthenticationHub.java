/*
 * Shared hub that calls onAuthentication on every AuthenticationListener added through
 * ListenerBase, in insertion order.
 */
package com.garnorio.ccpay.sdk.event;

public class AuthenticationHub extends ListenerBase {
    private static AuthenticationHub instance;

    public static AuthenticationHub getInstance() {
        synchronized (AuthenticationHub.class) {
            if (instance == null)
                instance = new AuthenticationHub();
        }
        return instance;
    }

    public void onAuthentication() {
        if (listeners != null) {
            // Size is read once, so the loop visits the positions present when dispatch starts; a
            // failing or non-AuthenticationListener entry is printed and skipped.
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    AuthenticationListener l = (AuthenticationListener) listeners.get(i);
                    l.onAuthentication();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
