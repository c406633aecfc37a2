package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.bean.AccountInfo;

public interface FlashStatusListener {
    /**
     * accountInfo is null when the flash status request failed.
     */
    void onFlashStatus(AccountInfo accountInfo);
}
