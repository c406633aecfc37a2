/*
 * Receives the sort code: "floor_desc" when sorting by time, an empty string otherwise.
 */
package com.garnorio.ccpay.adapter;

/**
 * 排序变化监听
 */
public interface SortChangeListener {
    void onSortChanged(String code);
}
