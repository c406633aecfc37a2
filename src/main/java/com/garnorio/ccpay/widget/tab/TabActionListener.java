/*
 * Callback through which a tab press reports the index to select.
 */
package com.garnorio.ccpay.widget.tab;

public interface TabActionListener {

    void setCurrentItem(int index);
}
