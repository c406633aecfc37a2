package com.garnorio.ccpay.widget.reply;

/**
 * A touch on the input layout outside its fields: the owner closes its panels and the keyboard.
 */
public interface FitInputLayoutTouchAction {
    void onBack();
}
