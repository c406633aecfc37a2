package com.garnorio.ccpay.app.base;

import android.view.View;
import android.widget.LinearLayout;

import com.garnorio.ccpay.R;
import android.view.LayoutInflater;
import com.garnorio.ccpay.widget.actionbar.ActionBarCallback;
import com.garnorio.ccpay.widget.actionbar.ActionbarNormalLayout;

/**
 * Puts the title bar (lion_layout_actionbar_normal) above the page layout. The bar's close button
 * goes to onCloseAction, then onBackAction, which finishes the page; menu items go to
 * onMenuAction. setTitle shows its text in the bar.
 */
public abstract class BaseTitleFragmentActivity extends BaseDlgLoadingFragmentActivity implements ActionBarCallback {

    protected ActionbarNormalLayout mActionbarBasic;

    public abstract void initViews_BaseTitleFragmentActivity();

    public abstract void release_BaseTitleFragmentActivity();

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        View actionbar = LayoutInflater.from(this).inflate(R.layout.lion_layout_actionbar_normal, null);
        rootLayout.addView(actionbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        View content = LayoutInflater.from(this).inflate(layoutResID, null);
        rootLayout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(rootLayout);
    }

    @Override
    public final void initViews_BaseFragmentActivity() {
        mActionbarBasic = (ActionbarNormalLayout) findViewById(R.id.lion_actionbar);
        mActionbarBasic.setActionbarBasicAction(this);
        mActionbarBasic.setTitle(getTitle());
        addActionbarMenus();
        initViews_BaseTitleFragmentActivity();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mActionbarBasic != null) {
            mActionbarBasic.setTitle(title);
        }
    }

    public void addActionbarMenus() {
    }

    public void addMenuItem(View menuItem) {
        if (mActionbarBasic != null) {
            mActionbarBasic.addMenuItem(menuItem);
        }
    }

    @Override
    public void onMenuAction(int itemId) {
    }

    @Override
    public void onCloseAction() {
        onBackAction();
    }

    public void onBackAction() {
        finish();
    }

    @Override
    public final void release_BaseDlgLoadingFragmentActivity() {
        release_BaseTitleFragmentActivity();
        if (mActionbarBasic != null) {
            mActionbarBasic.setActionbarBasicAction(null);
            mActionbarBasic = null;
        }
    }
}
