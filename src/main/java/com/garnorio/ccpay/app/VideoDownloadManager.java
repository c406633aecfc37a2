package com.garnorio.ccpay.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.garnorio.ccpay.bean.LocalVideoInfo;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.record.RecordPathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the cover of a local recording: a frame of the video (df, in the recording folder) is
 * written to the cache file named dg, one video at a time; then the row's icon (j) shows it if
 * the row still holds that video (its tag is the video's position).
 */
public class VideoDownloadManager {

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> pending = new HashSet<>();

    public VideoDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void download(final LocalVideoInfo info) {
        synchronized (pending) {
            if (!pending.add(info.dg)) {
                return;
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File cover = new File(context.getCacheDir(), info.dg);
                boolean written = writeCover(new File(RecordPathUtils.getRecordDir(), info.df), cover);
                synchronized (pending) {
                    pending.remove(info.dg);
                }
                if (written) {
                    mainHandler.post(new ShowCoverRunnable(info, cover));
                }
            }
        });
    }

    private boolean writeCover(File video, File cover) {
        if (!video.exists()) {
            return false;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(cover)) {
                return frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }
        } catch (RuntimeException | IOException e) {
            Logger.logAsArray("video cover failed: " + video + " " + e);
            return false;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                Logger.logAsArray("video cover release failed: " + e);
            }
        }
    }

    /**
     * Stops fetching covers; the page calls it when it closes.
     */
    public void release() {
        executor.shutdownNow();
    }

    private static class ShowCoverRunnable implements Runnable {
        private final LocalVideoInfo info;
        private final File cover;

        ShowCoverRunnable(LocalVideoInfo info, File cover) {
            this.info = info;
            this.cover = cover;
        }

        @Override
        public void run() {
            ImageView icon = info.j;
            if (icon != null && Integer.valueOf(info.position).equals(icon.getTag())) {
                ImageLoaderHelper.displayImage(Uri.decode(Uri.fromFile(cover).toString()), icon, ImageLoaderHelper.getDefaultOptions());
            }
        }
    }
}
