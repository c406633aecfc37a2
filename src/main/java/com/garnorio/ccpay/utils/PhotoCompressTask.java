/*
 * Runnable that waits for the camera to write the captured photo, then shrinks it in place. While
 * the file is empty, it reposts itself through PhotoManager and gives up once the owner's attempt
 * counter passes 10. Once the file has data, it downsamples and re-encodes the image, overwrites
 * the file, closes the loading dialog and hands the file to the manager's listeners.
 */
package com.garnorio.ccpay.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.base.BaseDlgLoadingFragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

class PhotoCompressTask
  implements Runnable
{
  final PhotoManager owner;
  final File file;
  final BaseDlgLoadingFragmentActivity activity;

  public PhotoCompressTask(PhotoManager photo, File target, BaseDlgLoadingFragmentActivity samsungNoteActivity)
  {
    this.owner = photo;

    this.file = target;
    this.activity = samsungNoteActivity;
  }

  @Override
  public void run()
  {
    if (this.file.length() == 0L) {
      PhotoManager.incrementCreateAttempts(this.owner);
      // onCameraResult resets the counter, and each post waits 1000 ms, so the eleventh empty
      // check, about 11 seconds in, closes the dialog and shows the failure toast.
      if (PhotoManager.getCreateAttempts(this.owner) > 10) {
        this.activity.closeDlgLoading();
        PhotoManager.showToastFor(this.owner, this.activity, R.string.lion_toast_community_create_file_fail);

        return;
      }

      PhotoManager.scheduleCompress(this.owner, this.activity, this.file);
    } else {
      try {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.file.getAbsolutePath(), options);

        options.inJustDecodeBounds = false;
        // Aims at about 640 px width, e.g. a 1920 px wide photo gives 3; widths under 640 give 0,
        // which the decoder treats as 1.
        options.inSampleSize = (options.outWidth / 640);

        Bitmap bitmap = BitmapFactory.decodeFile(this.file.getAbsolutePath(), options);
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        bitmap.recycle();

        FileOutputStream fos = new FileOutputStream(this.file);
        try {
          fos.write(output.toByteArray());
          fos.flush();
        } finally {
          fos.close();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      // Reached even when compression throws, so listeners still get the file, possibly
      // uncompressed.
      this.activity.closeDlgLoading();
      this.owner.notifyFileReady(this.file);
    }
  }
}
