/*
 * Holds the type TextView of one game card row, so the view is looked up only once for each row
 * view.
 */
package com.garnorio.ccpay.adapter;

import android.widget.TextView;

class GameCardListViewHolder {

    //游戏限制类型
    TextView typeView;

    final GameCardListAdapter adapter;

    private GameCardListViewHolder(GameCardListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The marker argument is ignored; this constructor only gives the adapter a non-private way to
     * build the holder.
     */
    public GameCardListViewHolder(GameCardListAdapter adapter, ViewHolderMarker recordListener) {
        this(adapter);
    }
}
