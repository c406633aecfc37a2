/*
 * Applies thumbnail load results to one ImageView, but only while the view's tag still equals the
 * loaded URI, so a view recycled for another row keeps its newer image. Start, failure and cancel
 * all show the gray color as a placeholder, and completion sets the bitmap. Every callback first
 * calls the superclass and then compares the URI with the tag's string form.
 */
package com.garnorio.ccpay.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.garnorio.ccpay.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ChoicePhotoImageListener extends SimpleImageLoadingListener {
    final ImageView imageView;
    final ChoicePhotoAdapter adapter;

    public ChoicePhotoImageListener(ChoicePhotoAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        super.onLoadingCancelled(imageUri, view);
        // A cancelled load shows gray rather than leaving the previous row's picture in place.
        if (imageUri.equals(imageView.getTag().toString())) {
            imageView.setImageResource(R.color.lion_common_gray);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // Only a matching tag takes the bitmap; for a view already rebound to another URI the
        // result is dropped here.
        if (imageUri.equals(imageView.getTag().toString())) {
            imageView.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        if (imageUri.equals(imageView.getTag().toString())) {
            imageView.setImageResource(R.color.lion_common_gray);
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
        if (imageUri.equals(imageView.getTag().toString())) {
            imageView.setImageResource(R.color.lion_common_gray);
        }
    }
}
