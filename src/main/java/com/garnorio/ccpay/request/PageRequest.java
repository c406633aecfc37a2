package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.HttpCallback;

/**
 * 我的返利申请分页列表，同 {@link RebateListRequest}（每页条数固定为 10，pageSize 仅作核对）。
 */
public class PageRequest extends RebateListRequest {

    public PageRequest(Context context, int page, int pageSize, HttpCallback callback) {
        super(context, page, callback);
    }
}
