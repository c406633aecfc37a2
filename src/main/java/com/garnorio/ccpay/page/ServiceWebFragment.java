/*
 * Customer-service page that loads a URL from the fragment arguments into a WebView and lets that
 * page upload files. FileChooserChromeClient stores the page's file callback in multiFileCallback
 * and opens the upload dialog, starts video capture, or checks storage permission. The picked or
 * captured result comes back through onActivityResult, which answers the callback with a file Uri
 * or with null and then clears it. JsConfigBridge is exposed to the page as "ccsdk", and
 * ServiceWebViewClient keeps navigation inside this WebView. The static methods let those classes
 * reach private state.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.dialog.StorageAccessDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garnorio.ccpay.avatar.AvatarDialog;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ImageFileUtils;
import com.garnorio.ccpay.utils.PermissionManager;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.UriUtils;
import com.garnorio.pay.sdk.help.R;

import java.io.File;

/**
 * 查看并提交客服
 */
public class ServiceWebFragment extends BaseWebFragment {

    /**
     * 相册目录
     */
    private static final String DCIM_DIR = Environment.getExternalStorageDirectory() + "/DCIM";
    /**
     * 文件选择回调
     */
    private ValueCallback singleFileCallback;
    /**
     * 文件选择回调
     */
    private ValueCallback multiFileCallback;
    /**
     * 选择的文件路径
     */
    private String selectedPath;
    /**
     * 默认首页网址
     */
    private String serviceUrl = "https://static.support.example/qiyukf/h5/index.html";

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_webview;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            serviceUrl = arguments.getString("url");
        }
        // getString returns null when the "url" key is absent. This check therefore restores the
        // default URL both for a missing argument and for an empty one.
        if (TextUtils.isEmpty(serviceUrl)) {
            serviceUrl = "https://static.support.example/qiyukf/h5/index.html";
        }
    }

    @Override
    public void initViews(View view) {
        mWebView = (WebView) view.findViewById(R.id.lion_layout_webview);
        // Both clients hold this fragment and call back into it through the static methods below.
        mWebView.setWebChromeClient(new FileChooserChromeClient(this));
        mWebView.setWebViewClient(new ServiceWebViewClient(this));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //允许localStorage/sessionStorage使用
        mWebView.getSettings().setDomStorageEnabled(true);
        // 以兼容模式加载http和https混合的页面
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings = mWebView.getSettings();
        // Android 9 及以上的额外设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            settings.setSafeBrowsingEnabled(false);
        }
        // 设置js接口
        mWebView.addJavascriptInterface(new JsConfigBridge(this), "ccsdk");
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // Loads the URL that initData resolved.
        mWebView.loadUrl(serviceUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, for example the user backing out of the camera or the gallery,
        // cancels the pending chooser. This check runs before the request code is looked at, so it
        // applies to every code, 120 included.
        if (resultCode != Activity.RESULT_OK) {
            cancelFileChooser();
            return;
        }
        // Code 1 is handled as a camera photo, 2 as a gallery pick, and 120 as the capture started
        // by launchVideoCapture. An OK result with any other code is ignored and leaves the
        // callback as it is.
        switch (requestCode) {
            case 1: {
                // 来自相机拍照
                final File file = ImageFileUtils.createPictureFile(activity, "lion_big_avatar");
                if (file == null) {
                    ToastUtils.showLongToastRes(activity, R.string.lion_toast_photo_can_not_open);
                    cancelFileChooser();
                    return;
                }
                handleChosenFile(file);
                break;
            }
            case 2: {
                // 来自相册选择
                Uri uriFromFile = data.getData();
                // The returned Uri is turned into a file path. If UriUtils gives no path, the
                // chooser is cancelled.
                String realPathFromUri = UriUtils.getPathFromUri(activity, uriFromFile);
                if (realPathFromUri == null) {
                    cancelFileChooser();
                    return;
                }
                File file = new File(realPathFromUri);
                handleChosenFile(file);
                break;
            }
            case 120:
                // 视频拍摄回调
                if (singleFileCallback == null && multiFileCallback == null) {
                    return;
                }
                // 申明返回的Uri
                Uri uri = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
                // The stored callback takes an array, so the video Uri is wrapped as its single
                // element. When the result intent is null, that element is null.
                if (multiFileCallback != null) {
                    // >5.0
                    if (resultCode == Activity.RESULT_OK) {
                        multiFileCallback.onReceiveValue(new Uri[]{uri});
                        multiFileCallback = null;
                    } else {
                        multiFileCallback.onReceiveValue(new Uri[]{});
                        multiFileCallback = null;
                    }
                } else {
                    // 5.0以下
                    if (singleFileCallback != null) {
                        if (resultCode == Activity.RESULT_OK) {
                            singleFileCallback.onReceiveValue(uri);
                            singleFileCallback = null;
                        } else {
                            singleFileCallback.onReceiveValue(Uri.EMPTY);
                            singleFileCallback = null;
                        }
                    }
                }
                break;
        }
    }

    /**
     * 处理选择的文件
     *
     * @param file
     */
    private void handleChosenFile(File file) {
        // Only a regular file is delivered, as a one-element array holding its file Uri. A
        // directory or a path that does not exist fails isFile and cancels the chooser. When no
        // callback is pending, the file is dropped without a result.
        if (file.isFile()) {
            if (multiFileCallback == null) {
                return;
            }
            boolean fileExists = file.exists();
            Uri[] uris = new Uri[]{Uri.fromFile(file)};
            multiFileCallback.onReceiveValue(uris);
            multiFileCallback = null;
            return;
        }
        cancelFileChooser();
    }

    /**
     * 取消文件选择
     */
    private void cancelFileChooser() {
        // Answers the page's input with null, which WebView treats as no file chosen. The field is
        // then cleared so the same callback is not answered twice. Does nothing when no chooser is
        // pending.
        if (multiFileCallback != null) {
            multiFileCallback.onReceiveValue(null);
            multiFileCallback = null;
        }
    }

    /**
     * 显示上传的对话框
     */
    private void showUploadDialog() {
        // The dialog's callback is a CancelChooserRunnable, so whenever the dialog runs it, the
        // pending chooser is cancelled.
        AvatarDialog dialog = new AvatarDialog(activity);
        CancelChooserRunnable action = new CancelChooserRunnable(this);
        dialog.setCallback(action);
        dialog.show();
    }

    /**
     * 打开视频捕获
     */
    private void launchVideoCapture() {
        // Started with request code 120, which onActivityResult uses to answer the pending
        // callback with the captured video.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        //EXTRA_VIDEO_QUALITY 设置视频的质量，设置为1表示最高质量，取值范围是0～1。
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 设置视频录制的最长时间，单位秒
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, 120);
    }

    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        // On Android 11 (R) and later, all-files access is checked. If it is granted the action
        // runs now; otherwise only StorageAccessDialog is shown, and the stored callback stays
        // pending. Earlier versions ask through the SDK with request code 2000 and run the action
        // from StoragePermissionListener.onSuccess.
        OpenUploadDialogRunnable action = new OpenUploadDialogRunnable(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionManager.isAllFilesAccessGranted()) {
                action.run();
            } else {
                new StorageAccessDialog(activity).show();
            }
        } else {
            SDK.getInstance().requestStoragePermission(activity, 2000, new StoragePermissionListener(this, action));
        }
    }

    /**
     * Static accessors for the helper classes in this package, which cannot reach the private
     * members. All three activity getters return the same activity field.
     */
    public static Activity getHostActivity(ServiceWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getChooserActivity(ServiceWebFragment fragment) {
        return fragment.activity;
    }

    public static Activity getPermissionActivity(ServiceWebFragment fragment) {
        return fragment.activity;
    }

    public static void requestStoragePermission2(ServiceWebFragment fragment) {
        fragment.checkStoragePermission();
    }

    /**
     * Called by ServiceWebViewClient when a page finishes at a URL other than serviceUrl; it hides
     * the loading layout.
     */
    public static void handlePageMismatch(ServiceWebFragment fragment) {
        fragment.hideLoadingLayout();
    }

    public static String getDcimDir() {
        return DCIM_DIR;
    }

    public static ValueCallback getMultiFileCallback(ServiceWebFragment fragment) {
        return fragment.multiFileCallback;
    }

    public static void abortFileChooser(ServiceWebFragment fragment) {
        fragment.cancelFileChooser();
    }

    public static void launchVideoChooser(ServiceWebFragment fragment) {
        fragment.launchVideoCapture();
    }

    /**
     * Stores the callback without answering the previous one, so the caller answers the old
     * callback first. Returns the value it stored.
     */
    public static ValueCallback setMultiFileCallback(ServiceWebFragment fragment, ValueCallback callback) {
        fragment.multiFileCallback = callback;
        return callback;
    }

    public static WebView getWebView(ServiceWebFragment fragment) {
        return fragment.mWebView;
    }

    public static String getServiceUrl(ServiceWebFragment fragment) {
        return fragment.serviceUrl;
    }

    public static String setSelectedPath(ServiceWebFragment fragment, String path) {
        fragment.selectedPath = path;
        return path;
    }

    public static void openUploadDialog(ServiceWebFragment fragment) {
        fragment.showUploadDialog();
    }
}
