/*
 * Exposes JavaScript methods to a web page shown in BaseWebFragment. These methods are called on a
 * WebView background thread, so most of them wrap their work in a Runnable and post it through the
 * host. openWeb instead launches the web activity directly on the calling thread.
 */
package com.garnorio.ccpay.page;

import android.webkit.JavascriptInterface;

import com.garnorio.ccpay.js.CcPayJs;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

class CcPayWebBridge extends CcPayJs {
    /**
     * Package-visible so the posted runnables can reach the host's activity and pendingId.
     */
    final BaseWebFragment host;

    public CcPayWebBridge(BaseWebFragment host) {
        this.host = host;
    }

    @JavascriptInterface
    @Override
    public void callPhone(String arg) {
        super.callPhone(arg);
        // After the base handling, the argument is copied to the clipboard and shown in a toast by
        // CopyTextRunnable.
        host.post(new CopyTextRunnable(this, arg));
    }

    @JavascriptInterface
    public void chatQQ(String qq) {
        host.post(new ChatQqRunnable(this, qq));
    }

    @JavascriptInterface
    @Override
    public void contactQQ(String qq) {
        host.post(new ContactQqRunnable(this, qq));
    }

    @JavascriptInterface
    public void joinQQGroup(String key) {
        host.post(new JoinQqGroupRunnable(this, key));
    }

    @JavascriptInterface
    @Override
    public void openOuterUrl(String url) {
        host.post(new OpenOuterUrlRunnable(this, url));
    }

    @JavascriptInterface
    @Override
    public void openUrl(String url) {
        super.openUrl(url);
        Logger.logAsArray("openUrl:" + url);
        // openUrl downloads the URL through DownloadManager via DownloadRunnable instead of
        // loading it in the page.
        host.post(new DownloadRunnable(this, url));
    }


    @JavascriptInterface
    @Override
    public void openWeb(String url, String title, boolean isNew) {
        // isNew chooses the titled launch; otherwise the title is ignored.
        if (isNew) {
            ActivityLauncher.openWebWithTitle(BaseWebFragment.getHostActivityU(host), title, url);
        } else {
            ActivityLauncher.openWeb(BaseWebFragment.getHostActivityV(host), url);
        }
    }

    @JavascriptInterface
    @Override
    public void toRecharge() {
        host.post(new OpenRechargeRunnable(this));
    }
}
