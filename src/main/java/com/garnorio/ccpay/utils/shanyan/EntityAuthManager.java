/*
 * Lazily created singleton that posts an entity-authentication request with the application
 * context and hands the results to EntityAuthCallback.
 */
package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.net.protocol.ProtocolEntityAuth;
import com.garnorio.ccpay.sdk.SDK;

public class EntityAuthManager {
    private static volatile EntityAuthManager instance;

    public static EntityAuthManager getInstance() {
        if (instance == null) {
            synchronized (EntityAuthManager.class) {
                if (instance == null) {
                    instance = new EntityAuthManager();
                }
            }
        }
        return instance;
    }

    public void checkEntityAuthSilently() {
        // With a null listener the result only drives the callback's game-time sync, and nobody is
        // notified.
        checkEntityAuth(null);
    }

    public void checkEntityAuth(EntityAuthListener entityAuthListener) {
        new ProtocolEntityAuth(SDK.getInstance().getApplication(), new EntityAuthCallback(this, entityAuthListener)).postRequest();
    }
}
