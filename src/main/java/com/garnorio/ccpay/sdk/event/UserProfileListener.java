/*
 * Receives the AccountBean passed to UserProfileHub.onUserCenterProfile.
 */
package com.garnorio.ccpay.sdk.event;

import com.garnorio.ccpay.bean.AccountBean;

public interface UserProfileListener {

    void onUserCenterProfile(AccountBean profile);

}
