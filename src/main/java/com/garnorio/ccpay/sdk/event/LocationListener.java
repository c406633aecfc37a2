/*
 * Listeners registered with LocationHub must handle both location changes and auto-hide.
 */
package com.garnorio.ccpay.sdk.event;

public interface LocationListener {

    void onFWLocationChanged(float xPercent, float yPercent, int xAbsolute, int yAbsolute, boolean forcedUpdate);

    void onAutoHide(int xAbsolute, int yAbsolute, int w, int h, boolean expand);

}
