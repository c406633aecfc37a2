/*
 * Combines an OrderPaidRequest with page 1 (10 per page) of a PagedListRequest for one transaction
 * number into a SummaryBean. addResult casts the holder and defers to addData, which sets info
 * from the first result and appends the second result's list to records.
 */
package com.garnorio.ccpay.loader;

import android.content.Context;

import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.bean.detail.SummaryBean;
import com.garnorio.ccpay.net.CompositeApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.api.request.OrderPaidRequest;
import com.garnorio.ccpay.network.api.community.PagedListRequest;

import java.util.List;

public class OrderPageLoader extends CompositeApiRequest {

    public OrderPageLoader(Context context, String transactionNo, HttpCallback callback) {
        super(context, callback);
        addRequests(
                new OrderPaidRequest(context, transactionNo,null),
                new PagedListRequest(context, transactionNo, "", 1, 10,null)
        );
    }

    @Override
    public Object createResultHolder() {
        SummaryBean resultHolder = newBean();
        return resultHolder;
    }

    @Override
    public void addResult(int requestCode, Object resultHolder, Object result) {
        addData(requestCode, (SummaryBean) resultHolder, result);
    }

    /**
     * The casts assume code 0 yields a HeaderBean and code 1 yields a List; a different type
     * raises ClassCastException here. Other codes leave the holder unchanged.
     */
    public void addData(int requestCode, SummaryBean resultHolder, Object result) {
        if (requestCode == 0) {
            resultHolder.info = (HeaderBean) result;
        } else if (requestCode == 1) {
            resultHolder.records.addAll((List) result);
        }
    }

    public SummaryBean newBean() {
        SummaryBean bean = new SummaryBean();
        return bean;
    }

}
