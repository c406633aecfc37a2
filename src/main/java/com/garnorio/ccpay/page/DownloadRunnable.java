/*
 * Posted by CcPayWebBridge.openUrl; it enqueues the URL with DownloadManager for the public
 * Downloads folder. It also registers a DownloadCompleteReceiver on the host activity to report
 * when the download finishes. The enqueued id is stored in the host's pendingId, which the
 * receiver compares against.
 */
package com.garnorio.ccpay.page;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

class DownloadRunnable implements Runnable {
    final CcPayWebBridge bridge;
    private final String url;

    public DownloadRunnable(CcPayWebBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run() {
        DownloadManager manager = (DownloadManager) BaseWebFragment.getHostActivityR(bridge.host).getSystemService(Context.DOWNLOAD_SERVICE);

        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        request.setVisibleInDownloadsUi(true);
        String fileName;
        // The name is the text after the last slash with any query part removed, e.g. a URL ending
        // in /files/app.apk?v=2 gives app.apk; if there is no slash past index 0, the current time
        // in milliseconds is used.
        if (url.lastIndexOf("/") > 0) {
            fileName = url.substring(url.lastIndexOf("/") + 1);

            // 去掉 URL 中的查询参数
            int queryIndex = fileName.lastIndexOf("?");
            // A question mark at index 0 is not treated as a query, so such a name stays
            // unchanged.
            if (queryIndex > 0) {
                fileName = fileName.substring(0, queryIndex);
            }
        } else {
            fileName = String.valueOf(System.currentTimeMillis());
        }

        // 设置下载后文件存放的位置
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        DownloadCompleteReceiver completeReceiver = new DownloadCompleteReceiver(this);
        // The receiver is registered before the request is enqueued, and pendingId is set right
        // after enqueue returns the new id.
        BaseWebFragment.getHostActivityT(bridge.host).registerReceiver(completeReceiver, intentFilter);
        bridge.host.pendingId = manager.enqueue(request);
    }
}
