/*
 * Shows two images with a confirm button whose only action is to dismiss the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.view.RatioImageView;
import com.garnorio.pay.sdk.welfare.R;

public class RebateUserIdDialog extends BaseDialog {

    public RebateUserIdDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_game_bt_rebate_user_id;
    }

    @Override
    public void initViews(View rootView) {
        RatioImageView imageOne = rootView.findViewById(R.id.lion_game_bt_rebate_1);
        RatioImageView imageTwo = rootView.findViewById(R.id.lion_game_bt_rebate_2);
        TextView btnSure = rootView.findViewById(R.id.lion_dlg_close);
        // The close view is relabeled with the confirm text, but clicking it still only dismisses.
        btnSure.setText(R.string.lion_dlg_game_bt_rebate_user_id_sure);
        btnSure.setOnClickListener(new RebateDismissListener(this));

        // Both images are given the same ratio arguments.
        imageOne.setRatio(829.0F, 226.0F);
        imageTwo.setRatio(829.0F, 226.0F);
    }
}
