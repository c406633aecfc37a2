package com.garnorio.ccpay.page;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file the page wants to download to the system (browser or download app).
 */
class DownloadListenerImpl implements DownloadListener {

    final BaseWebFragment host;

    public DownloadListenerImpl(BaseWebFragment webViewFragment2) {
        this.host = webViewFragment2;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Activity activity = BaseWebFragment.getHostActivity(host);
        if (activity == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
