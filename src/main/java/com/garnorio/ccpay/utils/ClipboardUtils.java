/*
 * Puts a string on the system clipboard as plain text with the fixed label Label, replacing the
 * current primary clip.
 */
package com.garnorio.ccpay.utils;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
	
	/**
	 * 复制内容到剪切板
	 * 
	 * @param context
	 * @param str
	 */
	@TargetApi(11)
	public static void copyToClipboard(Context context, String str) {
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Without a clipboard service, the call does nothing.
		if (cm != null) {
			ClipData label = ClipData.newPlainText("Label", str);
			cm.setPrimaryClip(label);
		}
	}
}
