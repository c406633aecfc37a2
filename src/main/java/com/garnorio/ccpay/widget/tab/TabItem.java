/*
 * Per-tab record of label text, measured text width, laid-out bounds and the distance to the next
 * tab's centre.
 */
package com.garnorio.ccpay.widget.tab;

import android.graphics.RectF;

/**
 * TabItem选项Bean
 *
 */
public class TabItem{

    RectF bounds;
    String text;
    // 文字宽度
    float textWidth;
    // 各选项之间的宽度
    float centerOffset;
    final TabWidget owner;

    public TabItem(TabWidget owner){
        this.owner = owner;
    }

}
