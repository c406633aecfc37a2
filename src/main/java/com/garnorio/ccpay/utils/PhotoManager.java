/*
 * Singleton that takes a photo with the system camera and delivers it, compressed, to registered
 * listeners. startCamera creates a timestamped JPEG under Pictures/photo and launches the capture
 * intent with request code 1532. The host activity must forward its result to onCameraResult,
 * which resets the attempt counter, shows a loading dialog and posts a PhotoCompressTask one
 * second later on this object's Handler. That task polls until the file has data, compresses it
 * and calls notifyFileReady, which records the file and calls each listener. The static accessors
 * let the task reach the counter, the toast and the rescheduling.
 */
package com.garnorio.ccpay.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.base.BaseDlgLoadingFragmentActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoManager
{
  protected static PhotoManager instance;
  private List listeners = new ArrayList();
  /**
   * The Handler takes the looper of the thread that first calls getInstance, so the compress task
   * runs on that thread.
   */
  private Handler mHandler = new Handler();

  private boolean saved;
  private File savedFile;
  private File captureFile;
  private int createAttempts;

  public static int incrementCreateAttempts(PhotoManager manager) {
    // Post-increment: returns the count before adding one; PhotoCompressTask ignores the return
    // value and rereads the field.
    return manager.createAttempts++;
  }

  public static int getCreateAttempts(PhotoManager manager) {
    return manager.createAttempts;
  }

  public static void showToastFor(PhotoManager manager, Context context, int msgId) {
    manager.showToast(context, msgId);
  }

  public static void scheduleCompress(PhotoManager manager, BaseDlgLoadingFragmentActivity activity, File target) {
    manager.postCompress(activity, target);
  }

  public static PhotoManager getInstance()
  {
    synchronized (PhotoManager.class)
    {
      if (instance == null)
        instance = new PhotoManager();
      
      return instance;
    }
  }

  public File createPhotoFile(Context context, String fileName) {
    return createFile(context, Environment.DIRECTORY_PICTURES, "photo", fileName);
  }

  @TargetApi(11)
  public File createFile(Context context, String dir, String paths, String fileName) {
    File file = null;

    if (Environment.isExternalStorageEmulated()) {
      File dirFile = context.getExternalFilesDir(dir);
      if (!dirFile.exists()) {
        dirFile.mkdirs();
      }

      if (!TextUtils.isEmpty(paths)) {
        dirFile = new File(dirFile, paths);
        if (!dirFile.exists()) {
          dirFile.mkdirs();
        }
      }

      file = new File(dirFile, fileName + ".jpg");
      try
      {
        if (!file.exists())
          file.createNewFile();
        return file;
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }

    // Reached both when storage is unavailable and when creating the file fails.
    showToast(context, R.string.lion_toast_community_sdcard_unavailable);

    return null;
  }

  public void startCamera(Activity activity) {
    // saved stays false until notifyFileReady runs for this capture.
    saved = false;

    captureFile = createPhotoFile(activity, "user_card_" + System.currentTimeMillis());

    if (captureFile != null) {
      Logger.logAsArray(new Object[] { captureFile.getAbsolutePath() });

      try {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

        // The output extra tells the camera app to write the full image into captureFile instead
        // of returning a thumbnail.
        intent.putExtra("output", PermissionManager.getFileUri(activity, captureFile));

        // Launch failures, such as a missing camera app, are swallowed, so the caller gets no
        // result.
        activity.startActivityForResult(intent, 1532);
      }
      catch (Exception localException)
      {
      }
    }
  }

  private void postCompress(BaseDlgLoadingFragmentActivity activity, File target)
  {
    HandlerUtils.postRunnableDelayed(this.mHandler, new PhotoCompressTask(this, target, activity), 1000L);
  }

  public void onCameraResult(BaseDlgLoadingFragmentActivity activity, int requestCode, int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK; a cancelled capture or any other request code is ignored.
    if ((resultCode == -1) && (1532 == requestCode)) {
      this.createAttempts = 0;

      activity.showDlgLoading(activity.getString(R.string.lion_dlg_create_file_ing));

      postCompress(activity, this.captureFile);
    }
  }

  public void notifyFileReady(File file) {
    this.saved = true;
    this.savedFile = file;

    Logger.logAsArray(new Object[] { file.getAbsolutePath() });

    // Iterating from the end lets a listener remove itself during onFileReady without another
    // listener being skipped; an exception in one listener does not stop the rest.
    for (int i = this.listeners.size() - 1; i >= 0; i--) {
      OnFileReadyListener listener = (OnFileReadyListener)this.listeners.get(i);
      try {
        listener.onFileReady(file);
      }
      catch (Exception localException)
      {
      }
    }
  }

  public void addListener(OnFileReadyListener listener) {
    // A listener that is already registered is not added twice.
    if (!this.listeners.contains(listener))
      this.listeners.add(listener);
  }

  public void removeListener(OnFileReadyListener listener)
  {
    this.listeners.remove(listener);
  }

  private void showToast(Context context, int msgId) {
    ToastUtils.showLongToast(context, context.getString(msgId));
  }

  /**
   * 为证件照取图：页面中打开相机，结果经 onCameraResult（请求码 1532）压缩后交给监听。
   */
  public static void openGallery(Context context) {
    if (context instanceof Activity) {
      getInstance().startCamera((Activity) context);
    }
  }
}
