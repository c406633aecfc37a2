/*
 * Resolves the app's distribution channel and keeps it in a synchronized singleton. The lookup
 * tries the channel preference file first, then ApkChannelReader.getChannel with an empty default,
 * then a scan of the installed APK's META-INF entries. The result is always written back to the
 * preference file, even when it is empty, so a non-empty result is found in the preferences on
 * later launches.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 管理渠道存储和喜欢读取的类
 */
public class ChannelManager {
	
	private String channel = "";

	private static ChannelManager instance;

	private ChannelManager(Context context) {
		channel = readChannelFromPrefs(context);
		if(TextUtils.isEmpty(channel)){
			channel = readChannelFromManifest(context);
		}
		
		if(TextUtils.isEmpty(channel)){
			channel = readChannelFromApk(context);
		}
		saveChannel(context, channel);
	}

	/**
	 * Only the first call uses the Context to do the lookup; later calls return the cached
	 * instance.
	 */
	public synchronized static ChannelManager getInstance(Context context) {
		if (instance == null) {
			instance = new ChannelManager(context);
		}
		return instance;
	}

	public synchronized String getChannel() {
		return channel;
	}

	
	private String readChannelFromManifest(Context context){
		return ApkChannelReader.getChannel(context, "");
	}
	

	/**
	 * 从apk中获取渠道名字
	 * 
	 * @param context
	 * @return
	 */
	private static String readChannelFromApk(Context context) {
		String apkPath = context.getApplicationInfo().sourceDir;
		ZipFile zipfile = null;
		String channel = "";
		try {
			zipfile = new ZipFile(apkPath);
			Enumeration<?> entries = zipfile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = ((ZipEntry) entries.nextElement());
				String entryName = entry.getName();
				if (entryName.startsWith("META-INF/ccpay_")
						|| entryName.startsWith("META-INF/ccpay~")) {
					// Both prefixes are 15 characters long, so the rest of the entry name is the
					// channel, e.g. META-INF/ccpay_abc gives abc; the first matching entry wins.
					channel = entryName.substring(15);
					break;
				}
			}
		} catch (IOException e) {
			// If the APK cannot be read, the channel stays empty.
			e.printStackTrace();
		}finally{
			try {
				if(zipfile != null){
					zipfile.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return channel;
	}


	private String readChannelFromPrefs(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("channel", 0);
		return prefs.getString("channel", "");
	}

	private void saveChannel(Context context, String channel) {
		SharedPreferences prefs = context.getSharedPreferences("channel", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("channel", channel);
		editor.commit();
	}
}
