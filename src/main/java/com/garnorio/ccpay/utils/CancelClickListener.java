/*
 * Cancel-button handler for the permission tip dialog: when the manager holds a listener, it logs
 * the cancel and calls that listener's onCancel; otherwise the click does nothing.
 */
package com.garnorio.ccpay.utils;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PermissionManager manager;

    public CancelClickListener(PermissionManager pMan) {
    	this.manager = pMan;
    }

    @Override    
    public void onClick(View v) {
        if (PermissionManager.getPermissionListener(manager) != null){
            Logger.logAsArray("requestPermission onCancel");
            PermissionManager.getPermissionListener(manager).onCancel();
        }
    }
}
