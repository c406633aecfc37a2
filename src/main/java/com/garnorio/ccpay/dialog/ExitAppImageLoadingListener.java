/*
 * Image loader callback for the exit dialog's ad image; only a completed load attaches the click
 * handler, so a failed or cancelled load leaves the image without one.
 */
package com.garnorio.ccpay.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/* package */ class ExitAppImageLoadingListener extends SimpleImageLoadingListener {
    final ImageView imageView;
    final ExitAppDialog dialog;

    public ExitAppImageLoadingListener(ExitAppDialog exitAppDialog, ImageView imageView) {
        this.dialog = exitAppDialog;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // With a null image view there is nothing to attach the handler to.
        if (this.imageView != null) {
            ImageView imageView = this.imageView;
            imageView.setOnClickListener(new ExitAppImageClickListener(this));
        }
    }
}
