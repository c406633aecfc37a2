/*
 * Chrome client for the service web page that routes each HTML file-input request by its first
 * accepted MIME type. For image, video or any-type inputs, it first answers any chooser still
 * pending with null. It then stores the new callback in the fragment and opens the upload dialog,
 * starts video capture, or runs the storage permission check. Other types are refused at once. The
 * stored callback is answered later by the fragment's activity-result handling or by its cancel
 * path.
 */
package com.garnorio.ccpay.page;

import android.annotation.SuppressLint;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FileChooserChromeClient extends WebChromeClient {
    final ServiceWebFragment ownerFragment;

    public FileChooserChromeClient(ServiceWebFragment ownerFragment) {
        this.ownerFragment = ownerFragment;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        // Only the first entry of getAcceptTypes is compared, as an exact string. For example, an
        // input with accept="image/png" matches none of the three branches and is refused below.
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("image/*")) {
            // The earlier callback is answered with null before it is overwritten, so the input
            // that opened it is not left waiting.
            if (ServiceWebFragment.getMultiFileCallback(ownerFragment) != null) {
                ServiceWebFragment.getMultiFileCallback(ownerFragment).onReceiveValue(null);
            }
            ServiceWebFragment.setMultiFileCallback(ownerFragment, filePathCallback);
            ServiceWebFragment.openUploadDialog(ownerFragment);
        } else if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("video/*")) {
            if (ServiceWebFragment.getMultiFileCallback(ownerFragment) != null) {
                ServiceWebFragment.getMultiFileCallback(ownerFragment).onReceiveValue(null);
            }
            ServiceWebFragment.setMultiFileCallback(ownerFragment, filePathCallback);
            ServiceWebFragment.launchVideoChooser(ownerFragment);
        } else if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("*/*")) {
            if (ServiceWebFragment.getMultiFileCallback(ownerFragment) != null) {
                ServiceWebFragment.getMultiFileCallback(ownerFragment).onReceiveValue(null);
            }
            ServiceWebFragment.setMultiFileCallback(ownerFragment, filePathCallback);
            ServiceWebFragment.requestStoragePermission2(ownerFragment);
        } else {
            // Cancels any stored callback, then answers this new callback with null, so the page's
            // input gets an immediate "no file" result.
            ServiceWebFragment.abortFileChooser(ownerFragment);
            filePathCallback.onReceiveValue(null);
        }
        // Returning true tells WebView that this client handles the callback. Each branch
        // therefore ends with the callback answered or stored for a later answer.
        return true;
    }
}
