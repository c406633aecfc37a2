package com.garnorio.ccpay.dialog;

public interface ListSelectListener {
    void onItemSelected(String item);
}
