/*
 * Creates or reuses a JPEG file under the app's external files directory. When external storage is
 * not mounted or the file cannot be created, it shows a long toast and returns null.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * 创建图片文件的工具类
 *
 */
public class ImageFileUtils {

	/**
	 * 创建一个图片文件
	 * 
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static File createPictureFile(Context context, String fileName) {
		// Gives Pictures/camera/<fileName>.jpg inside the external files directory.
		return createImageFile(context, Environment.DIRECTORY_PICTURES,
				"camera", fileName);
	}

	/**
	 * 创建File
	 * 
	 * @param context
	 * @param dir
	 * @param paths
	 * @param fileName
	 * @return
	 */
	public static File createImageFile(Context context, String dir,
			String paths, String fileName) {
		File file = null;

		if (isExternalStorageEmulated()) {
			File dirFile = context.getExternalFilesDir(dir);
			if (dirFile != null && !dirFile.exists()) {
				dirFile.mkdirs();
			}

			// An empty paths puts the file directly in dir.
			if (!TextUtils.isEmpty(paths)) {
				dirFile = new File(dirFile, paths);
				if (!dirFile.exists()) {
					dirFile.mkdirs();
				}
			}

			file = new File(dirFile, fileName + ".jpg");

			try {
				// An existing file is returned as it is, not emptied.
				if (!file.exists()) {
					file.createNewFile();
				}
				return file;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		ToastUtils.showLongToast(context, "SD卡不可用，无法使用此功能~");

		return null;
	}

	/**
	 * 判断是否支持SD卡
	 * 
	 * @return
	 */
	public static boolean isExternalStorageEmulated() {
		// True only when the storage state is MEDIA_MOUNTED; a read-only mount counts as
		// unavailable.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
}
