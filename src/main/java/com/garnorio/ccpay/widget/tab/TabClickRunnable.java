/*
 * Runnable that TabWidget posts 200 ms after a touch down; it reports the pressed tab index to the
 * listener, if one is set, then clears the press state.
 */
package com.garnorio.ccpay.widget.tab;

class TabClickRunnable implements Runnable {

    final TabWidget widget;

    public TabClickRunnable(TabWidget widget){
        this.widget = widget;
    }

    @Override
    public void run() {
        if(TabWidget.getOnTabWidgetAction(widget) != null){
            TabWidget.getOnTabWidgetAction(widget).setCurrentItem(
                    TabWidget.getPressedIndex(widget));
        }
        // The press state is reset even without a listener, so a later touch down starts from a
        // pressCount of zero.
        TabWidget.resetTouchState(widget);
    }
}
