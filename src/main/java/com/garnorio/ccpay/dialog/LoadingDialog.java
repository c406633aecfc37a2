/*
 * Progress dialog with an optional message. The two-argument constructor makes it non-cancelable.
 * initViews shows the message view only for non-empty text and sets the progress bar's visibility
 * from showProgress. show and dismiss start and stop a frame animation when animationImage holds
 * an AnimationDrawable.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnorio.ccpay.R;

public class LoadingDialog extends BaseDialog {
    private ImageView animationImage;
    protected String message;
    protected TextView contentView;
    /**
     * Starts as true and nothing in this class changes it, so the progress bar is shown.
     */
    private boolean showProgress = true;

    public LoadingDialog(Context context, String message) {
        this(context, message, false);
    }

    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context);
        this.message = message;
        setCancelable(cancelable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animationImage != null) {
            Drawable imageDrawable = animationImage.getDrawable();
            if (imageDrawable instanceof AnimationDrawable) {
                ((AnimationDrawable) imageDrawable).stop();
            }
            animationImage = null;
        }
        // contentView is null after dismissal until initViews assigns it again, so any code that
        // uses it after dismiss must check for null.
        contentView = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_loading;
    }

    @Override
    public void initViews(View view) {
        ProgressBar pb = (ProgressBar) view.findViewById(R.id.lion_dlg_loading_progressbar);
        contentView = (TextView) view.findViewById(R.id.lion_dlg_loading_content);

        // TextUtils.isEmpty treats both null and the empty string as empty, so the message view is
        // hidden in either case.
        if (!TextUtils.isEmpty(message)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(message);
        } else {
            contentView.setVisibility(View.GONE);
        }

        pb.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        super.show();
        if (animationImage != null) {
            Drawable imageDrawable = animationImage.getDrawable();
            if (imageDrawable instanceof AnimationDrawable) {
                ((AnimationDrawable) imageDrawable).start();
            }
        }
    }
}
