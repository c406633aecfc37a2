package com.garnorio.ccpay.dialog;

public interface OnCardChoiceListener {
    void onChoice(int position);
}
