/*
 * Object that ActivityFinishRegistry.onActivityDestroy finishes before dropping it from its list.
 */
package com.garnorio.ccpay.sdk.event;

public interface Finishable {

    public void finish();

}
