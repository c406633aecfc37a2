/*
 * Fills a ListBean from two requests keyed by the same order type: a PagedCouponRequest for page 1
 * of 10 with an empty second argument, and a TransactionRequest. addResult casts the holder to
 * ListBean, and addData then appends each list to its own field.
 */
package com.garnorio.ccpay.loader;

import android.content.Context;

import com.garnorio.ccpay.bean.detail.ListBean;
import com.garnorio.ccpay.net.CompositeApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.network.api.community.PagedCouponRequest;
import com.garnorio.ccpay.net.api.request.TransactionRequest;

import java.util.List;

public class CouponPageLoader extends CompositeApiRequest {

    public CouponPageLoader(Context context, String orderType, HttpCallback callback) {
        super(context, callback);
        addRequests(
                new PagedCouponRequest(context, orderType, "", 1, 10,null),
                new TransactionRequest(mContext,orderType,null)
        );
    }

    @Override
    public Object createResultHolder() {
        ListBean resultHolder = newBean();
        return resultHolder;
    }

    @Override
    public void addResult(int requestCode, Object resultHolder, Object result) {
        addData(requestCode, (ListBean) resultHolder, result);
    }

    /**
     * Code 0 goes to first and code 1 goes to second. Both append rather than replace, and any
     * other code is dropped.
     */
    public void addData(int requestCode, ListBean resultHolder, Object result) {
        if (requestCode == 0) {
            resultHolder.first.addAll((List) result);
        } else if (requestCode == 1) {
            resultHolder.second.addAll((List) result);
        }
    }

    public ListBean newBean() {
        ListBean bean = new ListBean();
        return bean;
    }

}
