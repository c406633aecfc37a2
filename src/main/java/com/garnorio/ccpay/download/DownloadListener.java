package com.garnorio.ccpay.download;

/**
 * 下载接口
 */
public interface DownloadListener {
}
