/*
 * Process-wide singleton that, once initContext is called, holds a Context and a PreferenceHelper
 * built from it, alongside a main-thread Handler and a Calendar.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;

public class AppContextHelper {

    private static AppContextHelper instance;

    private AppContextHelper() {
    }

    public static AppContextHelper getInstance() {
        // The lock is taken on every call, so concurrent first callers still get a single
        // instance.
        synchronized (AppContextHelper.class) {
            if (instance == null) {
                instance = new AppContextHelper();
            }
        }
        return instance;
    }

    protected Context mContext;
    protected Calendar calendar = Calendar.getInstance();
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected PreferenceHelper prefs;


    /**
     * Call before anything reads mContext or prefs; calling it again replaces both.
     */
    public void initContext(Context context) {
        this.mContext = context;
        prefs = new PreferenceHelper(mContext);
    }
}
