/*
 * Builds one DetailBean from two requests for the same transaction number. The first is a
 * MoneyPayRequest, whose result is stored as the account. The second is a CommentListRequest,
 * whose list is appended to items. addResult casts the holder it receives to DetailBean and hands
 * it to addData, which routes each result by request code.
 */
package com.garnorio.ccpay.loader;

import android.content.Context;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.bean.detail.DetailBean;
import com.garnorio.ccpay.net.CompositeApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.request.community.CommentListRequest;
import com.garnorio.ccpay.net.api.request.MoneyPayRequest;

import java.util.List;

public class AccountPageLoader extends CompositeApiRequest {

    public AccountPageLoader(Context context, String transactionNo, HttpCallback callback) {
        super(context, callback);
        // The first request must yield an CommentFloorBean and the second a List, as cast in addData.
        // Comments start at page 1 with 10 per page.
        addRequests(
                new MoneyPayRequest(context, transactionNo,null),
                new CommentListRequest(context, transactionNo, 1, 10,null)
        );
    }

    @Override
    public Object createResultHolder() {
        DetailBean resultHolder = newBean();
        return resultHolder;
    }

    @Override
    public void addResult(int requestCode, Object resultHolder, Object result) {
        addData(requestCode, (DetailBean) resultHolder, result);
    }

    /**
     * Request code 0 replaces account, while code 1 appends, so a repeated code-1 result adds its
     * entries after those already present. Any other code is ignored.
     */
    public void addData(int requestCode, DetailBean resultHolder, Object result) {
        if (requestCode == 0) {
            resultHolder.account = (CommentFloorBean) result;
        } else if (requestCode == 1) {
            resultHolder.items.addAll((List) result);
        }
    }

    public DetailBean newBean() {
        DetailBean bean = new DetailBean();
        return bean;
    }

}
