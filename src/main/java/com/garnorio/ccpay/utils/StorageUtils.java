/*
 * Reports free bytes on external storage when it is mounted, and on the data partition otherwise,
 * in both cases by multiplying the StatFs available block count by the block size.
 */
package com.garnorio.ccpay.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 存储空间信息获取工具类 使用方法 StorageUtils.getAvailableStorageSize();
 */
public class StorageUtils {

	public static long getAvailableStorageSize() {
		if (isExternalStorageMounted()){
			File path = new File("/sdcard");
			StatFs st = new StatFs(path.getPath());
			long blockSize = st.getBlockSize();
			long blocks = st.getAvailableBlocks();
			// The product is computed in long, so for example 1,000,000 blocks of 4096 bytes gives
			// 4,096,000,000 without int overflow.
			return (blocks * blockSize);
		}else{
			return getDataAvailableSize();
		}
	}

	public static boolean isExternalStorageMounted() {
		if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())){
			return true;
		}else{
			return false;
		}
	}
	
	public static long getDataAvailableSize() {   
		File path = Environment.getDataDirectory();   
		StatFs stat = new StatFs(path.getPath());   
		long blockSize = stat.getBlockSize();   
		long availableBlocks = stat.getAvailableBlocks();   
		return availableBlocks * blockSize; 
	}
}
