/*
 * Callback for the entity-authentication request: a failure message, or success with no data.
 */
package com.garnorio.ccpay.utils.shanyan;

public interface EntityAuthListener {
    void onFailure(String msg);

    void onSuccess();
}
