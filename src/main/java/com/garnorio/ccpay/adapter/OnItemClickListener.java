/*
 * Callback that receives the list position of a clicked row.
 */
package com.garnorio.ccpay.adapter;

/**
 * 列表项点击回调
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
