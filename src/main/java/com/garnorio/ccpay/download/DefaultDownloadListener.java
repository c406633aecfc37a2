package com.garnorio.ccpay.download;

/**
 * 文件下载的默认实现
 */
class DefaultDownloadListener implements DownloadListener {
    /**
     * Back-reference to the manager that created this default listener.
     */
    final DownloadManager2 manager;

    public DefaultDownloadListener(DownloadManager2 manager) {
        this.manager = manager;
    }
}
