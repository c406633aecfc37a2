/*
 * Handles the result of the entity-authentication request. Failure passes only the message to the
 * optional listener. Success may resynchronize game time and then notifies the listener.
 */
package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.gametime.SyncGameTimeHelper;

class EntityAuthCallback extends EmptyRequestListener {
    final EntityAuthManager manager;
    final EntityAuthListener listener;

    public EntityAuthCallback(EntityAuthManager manager, EntityAuthListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        EntityAuthListener listener = this.listener;
        if (listener != null) {
            listener.onFailure(msg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        // Game time is synced when a countdown is already running or when the stored entity-auth
        // bean is not adult; an adult with no countdown skips the sync, and the listener is
        // notified either way.
        if (SyncGameTimeHelper.getInstance().isCountingDown()) {
            SyncGameTimeHelper.getInstance().syncGameTime();
        } else if (!SDK.getInstance().getEntityAuthBean().isAdult()) {
            SyncGameTimeHelper.getInstance().syncGameTime();
        }
        EntityAuthListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
