/*
 * Callback called by BadgeHub.dispatchFWIconBadge with no arguments.
 */
package com.garnorio.ccpay.sdk.event;

public interface BadgeListener {

    void onFWIconBadge();

}
