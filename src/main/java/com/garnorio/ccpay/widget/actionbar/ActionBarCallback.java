package com.garnorio.ccpay.widget.actionbar;

/**
 * Actions of ActionbarNormalLayout: its back/close button and its menu items.
 */
public interface ActionBarCallback {

    void onCloseAction();

    void onMenuAction(int itemId);
}
