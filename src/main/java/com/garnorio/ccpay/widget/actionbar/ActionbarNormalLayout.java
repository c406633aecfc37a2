package com.garnorio.ccpay.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.widget.actionbar.menu.ActionbarMenuTextView;

/**
 * Title bar: a back/close button, a title and menu items appended on the right. Clicks go to the
 * ActionBarCallback set through setActionbarBasicAction.
 */
public class ActionbarNormalLayout extends FrameLayout implements View.OnClickListener {

    private ActionBarCallback actionbarBasicAction;
    private View backView;
    private TextView titleView;
    private ViewGroup menuLayout;

    public ActionbarNormalLayout(Context context) {
        super(context);
    }

    public ActionbarNormalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        backView = findViewById(R.id.lion_layout_actionbar_back);
        titleView = (TextView) findViewById(R.id.lion_layout_actionbar_title);
        menuLayout = (ViewGroup) findViewById(R.id.lion_layout_actionbar_title_layout);
        if (menuLayout == null) {
            menuLayout = this;
        }
        if (backView != null) {
            backView.setOnClickListener(this);
        }
    }

    public void setActionbarBasicAction(ActionBarCallback action) {
        actionbarBasicAction = action;
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

    public void addMenuItem(View menuItem) {
        menuItem.setOnClickListener(this);
        menuLayout.addView(menuItem);
    }

    @Override
    public void onClick(View view) {
        if (actionbarBasicAction == null) {
            return;
        }
        if (view == backView) {
            actionbarBasicAction.onCloseAction();
        } else if (view instanceof ActionbarMenuTextView) {
            actionbarBasicAction.onMenuAction(((ActionbarMenuTextView) view).getMenuItemId());
        } else {
            actionbarBasicAction.onMenuAction(view.getId());
        }
    }
}
