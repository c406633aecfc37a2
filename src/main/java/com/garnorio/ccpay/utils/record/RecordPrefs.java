/*
 * Reads screen-recording settings from the private preferences file video_record_info: a
 * definition string stored under isVideoRecordClear and a voice flag stored under
 * isVideoRecordVoice.
 */
package com.garnorio.ccpay.utils.record;

import android.content.Context;
import android.content.SharedPreferences;

public class RecordPrefs {

    public static String getVideoRecordClear(Context context){
        SharedPreferences sp = context.getSharedPreferences("video_record_info", Context.MODE_PRIVATE);
        // Falls back to a fixed default string when the key was never written.
        String camera_definition = sp.getString("isVideoRecordClear", "\u6e05\u6670");
        return camera_definition;
    }

    public static boolean isVoiceEnabled(Context context){
        SharedPreferences sp = context.getSharedPreferences("video_record_info", Context.MODE_PRIVATE);
        // Voice counts as on until something stores false.
        return sp.getBoolean("isVideoRecordVoice", true);
    }

}
