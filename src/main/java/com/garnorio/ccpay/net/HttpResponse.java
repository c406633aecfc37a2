package com.garnorio.ccpay.net;

/**
 * 一次 HTTP 应答的描述；应答回调的第一个参数，目前的发送方不提供（为 null），结果在第二个参数中。
 */
public interface HttpResponse {
}
