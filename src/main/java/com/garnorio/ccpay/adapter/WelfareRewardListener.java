package com.garnorio.ccpay.adapter;

/**
 * Tap on a daily reward row: the row listener used by WelfareRewardAdapter.
 */
public interface WelfareRewardListener extends OnItemClickListener {
}
