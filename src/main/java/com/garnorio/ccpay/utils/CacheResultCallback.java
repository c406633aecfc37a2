/*
 * Stores each OAID handed to this callback in the shared OaidCache instance.
 */
package com.garnorio.ccpay.utils;

import oaid.OaidCache;
import oaid.OaidCallback;

final class CacheResultCallback implements OaidCallback {

    @Override
    public void onResult(String id) {
        OaidCache.getInstance().oaid = id;
    }
}
