package com.garnorio.ccpay.changelog;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

/**
 * Handles the first page of a query. It expects result to be a MutablePair whose second field is a List;
 * anything else makes the casts throw.
 */
class ChangeLogFirstPageCallback extends EmptyRequestListener {
    final ChangeLogFragment owner;

    public ChangeLogFirstPageCallback(ChangeLogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Shows the error view and toasts the server message.
        ChangeLogFragment.callShowError(owner);
        ToastUtils.showShortToast(ChangeLogFragment.activityOf(owner), message);
    }

    @Override
    public void onSuccess(Object result) {
        List data = (List) ((MutablePair) result).second;

        ChangeLogFragment.callAddAllItems(owner, data);
        ChangeLogFragment.callNotifyDataSetChanged(owner);

        // 是否开启加载下一页
        if (10 == data.size()) {
            ChangeLogFragment.callBindScroll(owner);
        }

        // After the new rows are added, callIsEmpty decides between the empty message and the
        // content.
        if (ChangeLogFragment.callIsEmpty(owner)) {
            ChangeLogFragment.callShowMessage(owner, owner.getString(R.string.lion_text_user_change_log_null));
        } else {
            ChangeLogFragment.callShowContent(owner);
        }
    }
}
