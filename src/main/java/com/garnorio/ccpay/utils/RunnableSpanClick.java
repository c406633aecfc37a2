/*
 * Clickable span that runs the base span's click handling, then the stored Runnable; the runnable
 * must be non-null, as it runs unchecked.
 */
package com.garnorio.ccpay.utils;

import android.view.View;

import com.garnorio.ccpay.span.ClickableSpanBase;

final class RunnableSpanClick extends ClickableSpanBase {
    final Runnable runnable;

    public RunnableSpanClick(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
        runnable.run();
    }
}
