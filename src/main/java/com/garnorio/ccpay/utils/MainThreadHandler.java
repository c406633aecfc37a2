package com.garnorio.ccpay.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程的handler
 */
public final class MainThreadHandler {
	
	/**
	 * 将runnable 放到主ui进程中运行
	 * 
	 * @param action
	 * @param uidelayMills
	 */
	public static void postOnMain(Runnable action, long uidelayMills) {
		// Binds a new Handler to the main looper, so the action runs on the UI thread whatever
		// thread calls this.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(action, uidelayMills);
	}
	
	/**
	 * 将runnable 放到主ui进程中运行
	 * 
	 * @param action
	 */
	public static void postOnMain(Runnable action) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(action);
	}

	/**
	 * 将runnable 放到指定线程运行
	 * 
	 * @param handler
	 * @param action
	 */
	public static void postTo(Handler handler, Runnable action) {
		// A null handler silently drops the action.
		if(handler != null){
			handler.post(action);
		}
	}

	/**
	 * 将runnable 放到指定线程运行
	 * 
	 * @param handler
	 * @param action
	 * @param delayMills
	 */
	public static void postToDelayed(Handler handler, Runnable action,
			long delayMills) {
		if(handler != null){
			handler.postDelayed(action, delayMills);
		}
	}
}
