package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.protocol.ProtocolEntityAuth;

/**
 * 查询实名认证状态，同 {@link ProtocolEntityAuth}。
 */
public class AuthRequestTask extends ProtocolEntityAuth {

    public AuthRequestTask(Context context, HttpCallback callback) {
        super(context, callback);
    }
}
