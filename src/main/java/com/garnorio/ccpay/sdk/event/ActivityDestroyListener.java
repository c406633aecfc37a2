/*
 * Callback run by ActivityLifecycleRegistry.destroyContext for each listener registered under a
 * destroyed Context.
 */
package com.garnorio.ccpay.sdk.event;

public interface ActivityDestroyListener {

    void onActivityDestroy();

}
