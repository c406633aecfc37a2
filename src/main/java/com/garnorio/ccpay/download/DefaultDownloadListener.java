/*
 * A DownloadListener that only keeps a reference to the manager that created it.
 */
package com.garnorio.ccpay.download;

/**
 * 文件下载的默认实现
 */
class DefaultDownloadListener implements DownloadListener {
    final ApkDownloadManager manager;

    public DefaultDownloadListener(ApkDownloadManager manager) {
        this.manager = manager;
    }
}
