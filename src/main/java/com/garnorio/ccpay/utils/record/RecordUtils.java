/*
 * Two stateless helpers for recording: one builds a local-time timestamp string for file names,
 * the other turns the default display's rotation into degrees.
 */
package com.garnorio.ccpay.utils.record;

import android.content.Context;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Calendar;

public class RecordUtils {
    /**
     * 获取时间戳
     */
    public static String getTimestampFileName() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the month + 1 in the format below.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // For month index 2, day 5 and time 9:07:03 the part after the year is 0305_090703; %4d
        // pads years below 1000 with spaces, not zeros.
        return String.format("%4d%02d%02d_%02d%02d%02d",
                year, (month + 1), day,
                hour, minute, second);
    }

    /**
     * 获取屏幕旋转角度
     */
    public static int getDisplayRotation(Context context) {
        // A null context gives 0 without looking up the window service.
        if (context == null) {
            return 0;
        }
        //default rotation
        int result = 0;
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        int rotation = display.getRotation();

        // Quarter turns are inverted: ROTATION_90 gives 270 and ROTATION_270 gives 90.
        // ROTATION_180 stays 180, and anything else, ROTATION_0 included, gives 0.
        switch (rotation) {
            case Surface.ROTATION_90:
                result = 270;
                break;
            case Surface.ROTATION_180:
                result = 180;
                break;
            case Surface.ROTATION_270:
                result = 90;
                break;
            default:
                result = 0;
        }

        return result;
    }
}
