/*
 * Receives the icon type and SdkLoginListener forwarded by FwIconClickHub.onFwIconClick.
 */
package com.garnorio.ccpay.sdk.event;

import com.garnorio.ccsdk.SdkLoginListener;

public interface FwIconClickListener {

    void onFwIconClick(int fwIconType, SdkLoginListener listener);

}
