/*
 * Notice dialog whose title, body text, button labels, listeners, link handling and text gravity
 * are set through chained setters and then applied to the lion_dlg_notice layout in initViews.
 * Setters only store values, so they take effect only if called before initViews runs. The static
 * getters expose the stored listeners outside the class, as NoticeSureClickListener uses them.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.R;

public class NoticeDialog extends BaseDialog {

    private String title;
    private String content;
    protected boolean linkify = false;
    private CharSequence messageSpanned;
    private View.OnClickListener sureListener;
    private View.OnClickListener closeListener;
    private String sureText;
    private String closeText;
    protected int gravity = Gravity.CENTER;


    public NoticeDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_notice;
    }

    @Override
    public void initViews(View view) {
        TextView lion_dlg_title = (TextView) view.findViewById(R.id.lion_dlg_title);
        // An empty or null title leaves whatever text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            lion_dlg_title.setText(title);
        }
        TextView lion_dlg_notice_content = (TextView) view.findViewById(R.id.lion_dlg_notice_content);
        // Plain content is set first, and a non-empty messageSpanned then replaces it. The gravity
        // setting is applied only in that case, so plain content keeps the layout's own alignment.
        lion_dlg_notice_content.setText(content);
        if (!TextUtils.isEmpty(messageSpanned)) {
            lion_dlg_notice_content.setText(messageSpanned);
            lion_dlg_notice_content.setGravity(gravity);
        }
        // LinkMovementMethod makes link spans in the text respond to taps; without it they only
        // display.
        if (linkify) {
            lion_dlg_notice_content.setMovementMethod(LinkMovementMethod.getInstance());
        }
        TextView lion_dlg_sure = (TextView) view.findViewById(R.id.lion_dlg_sure);
        // Button labels fall back to the layout's own text when unset or empty.
        if (!TextUtils.isEmpty(sureText)) {
            lion_dlg_sure.setText(this.sureText);
        }
        lion_dlg_sure.setOnClickListener(new NoticeSureClickListener(this));
        TextView lion_dlg_close = view.findViewById(R.id.lion_dlg_close);
        if (!TextUtils.isEmpty(closeText)) {
            lion_dlg_close.setText(this.closeText);
        }
        lion_dlg_close.setOnClickListener(new NoticeCloseClickListener(this));
    }

    public NoticeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NoticeDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public NoticeDialog setMessageSpanned(CharSequence messageSpanned) {
        this.messageSpanned = messageSpanned;
        return this;
    }

    public NoticeDialog setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public NoticeDialog setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public NoticeDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public NoticeDialog setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public NoticeDialog setLinkify(boolean linkify) {
        this.linkify = linkify;
        return this;
    }

    public NoticeDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Returns null when no sure listener was set, which makes the sure button fall back to
     * dismissing.
     */
    public static View.OnClickListener getSureListener(NoticeDialog dialog) {
        return dialog.sureListener;
    }

    public static View.OnClickListener getCloseListener(NoticeDialog dialog) {
        return dialog.closeListener;
    }
}
