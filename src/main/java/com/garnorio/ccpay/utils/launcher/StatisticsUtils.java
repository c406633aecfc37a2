package com.garnorio.ccpay.utils.launcher;

/**
 * 与 {@link com.garnorio.ccpay.utils.stats.StatisticsUtils} 相同（部分页面按此包名引用）。
 */
public class StatisticsUtils extends com.garnorio.ccpay.utils.stats.StatisticsUtils {
}
