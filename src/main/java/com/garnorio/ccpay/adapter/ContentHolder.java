/*
 * Groups view references (title, count, price, time, subtitle, icon, root layout) together with
 * the AvailableCouponAdapter passed to its constructor.
 */
package com.garnorio.ccpay.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ContentHolder {
    TextView titleView, countView, priceView, timeView, subtitleView;
    ImageView iconView;
    LinearLayout rootLayout;
    final AvailableCouponAdapter owner;

    /**
     * Private, so holders are built through the public two-argument constructor.
     */
    private ContentHolder(AvailableCouponAdapter owner){
        this.owner = owner;
    }

    public ContentHolder(AvailableCouponAdapter owner, ViewHolderMarker listener) {
        this(owner);
    }
}
