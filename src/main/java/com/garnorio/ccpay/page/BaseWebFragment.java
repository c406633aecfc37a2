/*
 * Hosts a single WebView page inside a loading fragment. initViews configures the view and
 * attaches the page clients, the JavaScript bridges and the download listener. loadData then opens
 * url, and onPageLoaded, called from WebViewClientImpl when a page finishes, swaps the loading
 * state for the content. Script alert and confirm calls come in through WebChromeClientImpl and
 * are shown in one NoticeDialog held in loadingDialog. releaseViews tears everything down and
 * nulls the view, so the methods that touch the WebView must not run after it. Subclasses change
 * behaviour through getHeaders and shouldOverrideUrl.
 */
package com.garnorio.ccpay.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.dialog.NoticeDialog;
import com.garnorio.ccpay.page.base.LoadingFragment;
import com.garnorio.ccpay.utils.DeviceInfo;
import com.garnorio.ccpay.utils.preferences.ConfigPreferences;

import java.util.Map;

/**
 * WebView页面
 */
@SuppressLint("SetJavaScriptEnabled")
public class BaseWebFragment extends LoadingFragment {

    /**
     * Set through setUrl before loadData runs; a null url means nothing is loaded.
     */
    protected String url;

    /**
     * Read by WebViewClientImpl on every resource load, which skips it when it is null;
     * releaseViews clears it.
     */
    protected JsBridge jsBridge;

    /**
     * Holds the alert or confirm NoticeDialog currently showing, or null when none is open.
     */
    protected NoticeDialog loadingDialog;
    /**
     * When true, initData shows the content at once instead of waiting for the first page to
     * finish.
     */
    protected boolean needLoad;
    protected WebView mWebView;

    protected WebSettings settings;

    protected long pendingId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_webview;
    }

    @Override
    public void initData() {
        super.initData();
        if (needLoad) {
            showContent();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void initViews(View view) {
        mWebView = view.findViewById(R.id.lion_layout_webview);
        settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network, so pages never come from a stale
        // cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A fixed 100 percent text zoom keeps page text at its own size whatever font scale the
        // system uses.
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            settings.setSafeBrowsingEnabled(false);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setWebViewClient(new WebViewClientImpl(this));
        mWebView.setWebChromeClient(new WebChromeClientImpl(this));

        // 在旧系统上移除系统注入的 searchBoxJavaBridge_ 接口
        if (ConfigPreferences.getInstance().isPrivacyPermissionAgree() &&
                DeviceInfo.getInstance(activity).sdkVersion >= Build.VERSION_CODES.HONEYCOMB
                && DeviceInfo.getInstance(activity).sdkVersion <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        // Scripts reach the two bridges by these exact names, so renaming either one breaks the
        // pages that call it.
        addJavascriptInterface(new CcPlayWebBridge(this), "CcplayActivityJs");
        addJavascriptInterface(new CcPayWebBridge(this), "ccpayJs");
        mWebView.setDownloadListener(new DownloadListenerImpl(this));
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        // Before initViews or after releaseViews the WebView is null, and the call does nothing.
        if (mWebView != null) {
            mWebView.addJavascriptInterface(object, name);
        }
    }

    @Override
    public void loadData(Context context) {
        if (url != null){
            // getHeaders is asked twice; in this class it returns null, so the plain loadUrl runs
            // unless a subclass supplies headers.
            if (getHeaders() != null) {
                mWebView.loadUrl(url, getHeaders());
            } else {
                mWebView.loadUrl(url);
            }
        }
    }

    /**
     * A hook for subclasses to send extra request headers with the first load.
     */
    public Map getHeaders() {
        Map headers = null;
        return headers;
    }

    @Override
    public int getContainerId() {
        return R.id.lion_layout_webview;
    }

    /**
     * A hook: returning true tells WebViewClientImpl that the subclass handled the URL; false lets
     * the WebView load it.
     */
    public boolean shouldOverrideUrl(WebView view, String url) {
        return false;
    }

    public void onPageLoaded(WebView view, String url) {
        showContent();
    }

    @Override
    public boolean handleBack() {
        boolean handle = false;
        if (mWebView != null) {
            // The back key walks back through the page history first; only when there is no
            // history does the fragment's default back handling run.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                handle = true;
            }
        }
        if (!handle) {
            return super.handleBack();
        } else {
            return handle;
        }
    }

    @Override
    public void releaseViews() {
        // The dialog is closed first so it does not outlive the view it belongs to.
        dismissLoadingDialog();
        jsBridge = null;
        if (mWebView != null) {
            // Loading is stopped before destroy, and the field is nulled so later calls hit the
            // null guards instead of a destroyed view.
            mWebView.stopLoading();
            mWebView.removeAllViews();
            mWebView.setVisibility(View.GONE);
            mWebView.destroy();
            mWebView = null;
        }
        settings = null;
        // Clearing url makes any later loadData skip loading.
        url = null;
    }

    public void onJsAlertShown(WebView view, String url, String
            message, final JsResult result) {
        // The dialog is shown with no listeners, and the result is confirmed at once, so the
        // script goes on without waiting for the user.
        showNoticeDialog("", message, null, null);
        result.confirm();
    }

    public void showNoticeDialog(String title, String content, View.OnClickListener onSureClickListener,
                                 View.OnClickListener onCloseClickListener) {
        // Any open dialog is dismissed first, which leaves the field null, so each call replaces
        // the dialog showing with a new one.
        dismissLoadingDialog();
        if (loadingDialog == null) {
            loadingDialog = new NoticeDialog(activity);
            loadingDialog.setTitle(title);
            loadingDialog.setContent(content);
            loadingDialog.setSureListener(onSureClickListener);
            loadingDialog.setCloseListener(onCloseClickListener);
            // The dialog can't be cancelled, so it closes only through its sure or close buttons.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void onJsConfirmShown(WebView view, String url, String
            message, final JsResult result) {
        // The JsResult is not settled here; it goes to both listeners, and the script stays
        // blocked until one of them settles it.
        showNoticeDialog("", message, new ConfirmClickListener(this, result), new CancelClickListener(this, result));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNeedLoad(boolean needLoad) {
        this.needLoad = needLoad;
    }

    /**
     * Each of these static accessors returns the same host activity; the helper classes in this
     * package use them to reach the protected field.
     */
    public static Activity getHostActivity(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityB(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityC(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityD(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityE(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityF(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityG(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityH(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityI(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityJ(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityK(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityL(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityM(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityN(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityO(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityP(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityQ(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityR(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityS(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityT(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityU(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityV(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityW(BaseWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityA(BaseWebFragment fragment) {
        return fragment.activity;
    }
}
