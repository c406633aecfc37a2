/*
 * Tells the user about an account unbinding, filling in one pay-type string when type is 3 and
 * another for any other value. It looks up a fixed package and labels the button "open" when the
 * package is installed or "download" when it is not. The button gets a MarketOpenClickListener,
 * and getMarketInfo exposes the lookup result to other classes in the package. The close button
 * dismisses the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;

public class UnbindNoticeDialog extends BaseDialog {


    public UnbindNoticeDialog(Context context) {
        super(context);
    }


    // 市场信息
    private PackageInfo marketInfo;
    // 绑定类型
    private int type;

    public static PackageInfo getMarketInfo(UnbindNoticeDialog dialog) {
        return dialog.marketInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_unbind_notice;
    }

    @Override
    public void initViews(View dialogView) {
        TextView noticeView = (TextView) dialogView.findViewById(R.id.lion_dlg_unbind_notice);

        String content = mContext.getResources().getString(R.string.lion_text_unbind_account_info);

        // type defaults to 0, so without setType the second string is used.
        if (3 == type) {
            content = String.format(content,  mContext.getResources().getString(R.string.lion_text_pay_type_qq));
        } else {
            content = String.format(content,  mContext.getResources().getString(R.string.lion_text_pay_type_weixin));
        }

        noticeView.setText(content);
        // 关闭按钮
        View btnClose = dialogView.findViewById(R.id.lion_dlg_close);

        btnClose.setOnClickListener(new UnbindNoticeCloseListener(this));

        // If the package is not installed, marketInfo stays null and the download label is chosen;
        // the exception is only printed.
        try {
            marketInfo = getContext().getPackageManager().getPackageInfo("com.garnorio.market", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView tvDownLoad = (TextView) dialogView.findViewById(R.id.lion_layout_notice_down_ccpay_btn);
        if (marketInfo != null) {
            tvDownLoad.setText(R.string.lion_text_open);
        } else {
            tvDownLoad.setText(R.string.lion_text_download_market);
        }
        tvDownLoad.setOnClickListener(new MarketOpenClickListener(this));
    }

    /**
     * 设置绑定类型
     */
    public UnbindNoticeDialog setType(int type) {
        this.type = type;
        return this;
    }

}
