package com.garnorio.ccpay.utils.navigator;

/**
 * 与 {@link com.garnorio.ccpay.utils.navigation.AntiAddictSystemNavigator} 相同（部分页面按此包名引用）。
 */
public class AntiAddictSystemNavigator extends com.garnorio.ccpay.utils.navigation.AntiAddictSystemNavigator {
}
