package com.garnorio.ccpay.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garnorio.ccpay.sdk.SDK;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载（universal-image-loader）；第一次使用时按应用上下文初始化。
 */
public class ImageLoaderHelper {

    private static ImageLoader loader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            Context app = context != null ? context.getApplicationContext() : SDK.getInstance().getApplication();
            loader.init(ImageLoaderConfiguration.createDefault(app));
        }
        return loader;
    }

    public static DisplayImageOptions getDefaultOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static DisplayImageOptions createDisplayOptions(int placeholderRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderRes)
                .showImageForEmptyUri(placeholderRes)
                .showImageOnFail(placeholderRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static DisplayImageOptions getRoundedOptions(float radiusPx) {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer((int) radiusPx))
                .build();
    }

    public static DisplayImageOptions getDefaultRoundedOptions() {
        return getRoundedOptions(12);
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        loader(imageView.getContext()).displayImage(uri, imageView, options);
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener) {
        loader(imageView.getContext()).displayImage(uri, imageView, options, listener);
    }

    /**
     * 加载本地图片的缩略图，结果交给 listener。
     */
    public static void loadThumbnail(Context context, String path, ImageLoadingListener listener) {
        String uri = path != null && path.startsWith("/") ? "file://" + path : path;
        loader(context).loadImage(uri, new ImageSize(200, 200), getDefaultOptions(), listener);
    }
}
