package com.garnorio.ccpay.utils.community;

/**
 * 与 {@link com.garnorio.ccpay.utils.router.CommunityRouter} 相同（部分页面按此包名引用）。
 */
public class CommunityRouter extends com.garnorio.ccpay.utils.router.CommunityRouter {
}
