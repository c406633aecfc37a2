package com.garnorio.ccpay.net.request;

import android.content.Context;

import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.request.FeedbackMsgRequest;

/**
 * 系统消息（反馈回复）列表，同 {@link FeedbackMsgRequest}。
 */
public class SystemMsgRequest extends FeedbackMsgRequest {

    public SystemMsgRequest(Context context, int page, int pageSize, HttpCallback callback) {
        super(context, page, pageSize, callback);
    }
}
