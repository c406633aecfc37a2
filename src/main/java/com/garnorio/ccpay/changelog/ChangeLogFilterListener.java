/*
 * Callback through which the filter view asks its host to show or hide it.
 */
package com.garnorio.ccpay.changelog;

public interface ChangeLogFilterListener {
    void setFilterVisible(boolean visible);
}
