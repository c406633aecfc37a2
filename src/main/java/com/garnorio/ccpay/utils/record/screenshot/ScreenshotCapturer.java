package com.garnorio.ccpay.utils.record.screenshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.NotificationHelper;
import com.garnorio.ccpay.utils.StorageUtils;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.record.RecordPathUtils;
import com.garnorio.ccpay.utils.record.RecordUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base for screen capture. A subclass writes a temp JPEG, then saveScreenshot re-encodes it to a
 * timestamped file, asks the media scanner to index it, and notifies the user.
 */
public abstract class ScreenshotCapturer {
    protected Handler mUiHandler;
    protected Context mContext;
    protected String saveDir;
    protected SoundPool soundPool;
    protected int soundId;

    public static ScreenshotCapturer create(Context context, Handler handler, String savePath) {
        return new VirtualDisplayScreenshot(context, handler, savePath);
    }

    public ScreenshotCapturer(Context context, Handler handler, String savePath) {
        mContext = context;
        mUiHandler = handler;
        saveDir = savePath;
        // Up to five streams on the system stream. If loading the click sound fails, the error is
        // only printed.
        soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
        try {
            soundId = soundPool.load(mContext, R.raw.lion_camera_click, 1);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Decodes the source and re-encodes it at JPEG quality 80 to the target, then deletes the
     * source. An undecodable source is left in place and nothing is written. If the write fails,
     * the source is kept and the partial target is removed.
     */
    private static void compressImage(String sourcePath, String targetPath, int rotation) {
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);
        if(bitmap == null) return;
        File sourceFile = new File(sourcePath);
        Matrix m = new Matrix();

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        FileOutputStream output = null;
        boolean written = false;
        try {
            output = new FileOutputStream(targetPath);
            // The stream is closed either way; the source is deleted only after a complete write.
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
        } catch (Exception e) {
        } finally {
            if (output != null)
                try {
                    output.close();
                } catch (IOException e) {
                    written = false;
                }
        }
        if (written)
            sourceFile.delete();
        else
            new File(targetPath).delete();
    }
    private boolean isFileEmpty(String sourcePath) {
        File file = new File(sourcePath);
        // A missing or zero-length file counts as empty.
        return !file.exists() || !(file.length() > 0);
    }
    /**
     * Dot-prefixed temp name inside saveDir. It is overwritten on every capture.
     */
    private static final String TEMP_IMAGE_PATH_NAME = ".tmp.jpg";
    /**
     * Receives display width and height in pixels and density in dpi, on a background thread.
     */
    public abstract void startScreenshot(int w, int h, int dpi);
    private final String buildFilePath(String fileName) {
        return saveDir + "/" + fileName + ".jpg";
    }
    public final String getTempFilePath() {
        return saveDir + "/" + TEMP_IMAGE_PATH_NAME;
    }
    public void showToast(String toast) {
        ToastUtils.showToastDelayed(mUiHandler, mContext, toast, Toast.LENGTH_LONG);
    }
    public void playShutterSound() {
        HandlerUtils.postRunnable(mUiHandler, new ShutterSoundTask(this));
    }
    /**
     * Capture runs on a new thread only when external storage is mounted. Otherwise a toast is
     * shown.
     */
    public void requestScreenshot() {
        Logger.logVarargs("Logger", "doScreenshot----------------------");
        if (StorageUtils.isExternalStorageMounted())
            new Thread(new ScreenshotSizeTask(this)).start();
        else
            ToastUtils.showLongToast(mContext, mContext.getString(R.string.lion_toast_sd_card_unable));
    }

    /**
     * Blocks the calling thread, polling every 500 ms until the temp file exists and is non-empty.
     */
    public void saveScreenshot() {

        String timestampFileName = RecordUtils.getTimestampFileName();
        String fileName = buildFilePath(timestampFileName);
        int rotation = RecordUtils.getDisplayRotation(mContext);
        String tempImagePath = getTempFilePath();
        // wait until the temp image has been written
        while (isFileEmpty(tempImagePath)) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Compression deletes the temp file once the target is written. The scan broadcast lets
        // gallery apps find the new file.
        compressImage(tempImagePath, fileName, rotation);
        if (isFileEmpty(fileName)) {
            showToast(mContext.getString(R.string.lion_toast_screenshot_fail));
            return;
        }
        // try to update media lib
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(fileName))));
        String toast = mContext.getString(R.string.lion_toast_screenshot_success_and_save,
                RecordPathUtils.getScreenshotDir());

        // confirm message
        NotificationHelper.showImageNotification(mContext, toast,
                mContext.getString(R.string.lion_text_click_view),
                toast);
        showToast(toast);
    }

}
