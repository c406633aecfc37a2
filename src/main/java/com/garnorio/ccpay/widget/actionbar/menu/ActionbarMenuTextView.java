package com.garnorio.ccpay.widget.actionbar.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text menu item of the action bar. Its menu item id (its view id unless set) is what the bar
 * reports on a click.
 */
public class ActionbarMenuTextView extends TextView {

    private int menuItemId;

    public ActionbarMenuTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public ActionbarMenuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setMenuItemId(int id) {
        menuItemId = id;
    }

    public int getMenuItemId() {
        return menuItemId != 0 ? menuItemId : getId();
    }
}
