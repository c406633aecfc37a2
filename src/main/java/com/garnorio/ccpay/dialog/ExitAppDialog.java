/*
 * Shows an exit prompt with an optional ad image and two buttons. setAdBean and setConfirmListener
 * return the dialog for chaining; the ad bean is read when initViews runs, while the confirm
 * listener is read only when the confirm button is clicked. The image becomes clickable only after
 * it loads, through the loading listener.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.bean.AdBean;
import com.garnorio.ccpay.utils.ImageLoaderHelper;

/**
 * 退出app之前的弹窗
 */
public class ExitAppDialog extends BaseDialog {

    // 广告位
    private AdBean mOutBean;
    // 回调
    private View.OnClickListener confirmListener;

    public ExitAppDialog(Context context) {
        super(context);
    }

    public static View.OnClickListener getConfirmListener(ExitAppDialog dialog) {
        return dialog.confirmListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_exit_app;
    }

    @Override
    public void initViews(View rootView) {
        ImageView imageView = (ImageView) rootView.findViewById(R.id.lion_dlg_exit_app_img);
        // With no bean or an empty imageUrl the loader is given an empty URI.
        ImageLoaderHelper.displayImage((mOutBean != null && !TextUtils.isEmpty(mOutBean.imageUrl)) ? mOutBean.imageUrl : "", imageView, ImageLoaderHelper.getDefaultOptions(),
                new ExitAppImageLoadingListener(this, imageView));

        TextView closeButton = (TextView) rootView.findViewById(R.id.lion_dlg_close);
        // Both button labels come from string resources set here, overriding the layout's text.
        closeButton.setText(R.string.lion_dlg_logout_game_2);
        closeButton.setOnClickListener(new ExitAppCloseListener(this));

        TextView confirmButton = (TextView) rootView.findViewById(R.id.lion_dlg_sure);
        confirmButton.setText(R.string.lion_dlg_logout_game);
        confirmButton.setOnClickListener(new ExitAppSureListener(this));
    }

    public static AdBean getAdBean(ExitAppDialog dialog) {
        return dialog.mOutBean;
    }

    /**
     * Call before initViews for the image URL; the image click handler reads the bean again on
     * each click.
     */
    public ExitAppDialog setAdBean(AdBean outBean) {
        mOutBean = outBean;
        return this;
    }

    public ExitAppDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
