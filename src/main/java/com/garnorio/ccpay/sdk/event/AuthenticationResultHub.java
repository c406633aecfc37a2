/*
 * Forwards an authentication result, given as two strings, to every AuthenticationResultListener
 * in the inherited list through one lazily created shared instance.
 */
package com.garnorio.ccpay.sdk.event;

public class AuthenticationResultHub extends ListenerBase {
    private static AuthenticationResultHub instance;

    public static AuthenticationResultHub getInstance() {
        synchronized (AuthenticationResultHub.class) {
            if (instance == null)
                instance = new AuthenticationResultHub();
        }
        return instance;
    }

    public void onAuthenticationResult(String integer, String msg) {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    AuthenticationResultListener l = (AuthenticationResultListener) listeners.get(i);
                    // Both strings pass through unchanged, null included; an exception from one
                    // listener is printed and the next still receives the result.
                    l.onAuthenticationResult(integer, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
