/*
 * Caches the type TextView of one game card type row between binds.
 */
package com.garnorio.ccpay.adapter;

import android.widget.TextView;

class GameCardTypeViewHolder {

    //游戏限制类型
    TextView typeView;

    final GameCardTypeAdapter adapter;

    private GameCardTypeViewHolder(GameCardTypeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The marker is ignored; it exists only so the adapter can call a non-private constructor.
     */
    public GameCardTypeViewHolder(GameCardTypeAdapter adapter, ViewHolderMarker marker) {
        this(adapter);
    }
}
