/*
 * Reports accumulated play time and any saved crash log for the host app, along with device
 * details. Play time and error text are kept in the "ProtocolUploadUserPlayLogNet" preferences
 * through the static save and load helpers. The constructor takes a snapshot of the error log, and
 * postRequest sends only when the play time is non-zero and a network is available, clearing both
 * stored values first. The reply is not parsed.
 */
package com.garnorio.ccpay.request;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.utils.DeviceInfo;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.NetworkStateUtils;
import com.garnorio.ccpay.utils.SystemUiInfo;

import java.util.TreeMap;

import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class PlayLogRequest extends ApiRequest {

    long playTime;
    public String msg;
    public int crashFlag;

    public PlayLogRequest(Context context, long playTime, EmptyRequestListener callback) {
        super(context, callback);
        //设置crash标志
        this.msg = loadErrorLog(context);
        // A stored log of "trace" gives crashFlag 1; the empty default gives 0.
        this.crashFlag = TextUtils.isEmpty(msg) ? 0 : 1;
        this.playTime = playTime;
        apiMethod = "reportLog.developGame.uploadUserPlayLog";
    }

    @Override
    public Object parseResult(JSONObject response) {
        // The reply is ignored, and the parsed result is always null.
        return null;
    }

    /**
     * Returns false for the base class's shouldSign hook; no other request in this package
     * overrides it.
     */
    @Override
    public boolean shouldSign() {
        return false;
    }

    public static void savePlayTime(Context context, long playTime) {
        context.getSharedPreferences("ProtocolUploadUserPlayLogNet", Context.MODE_PRIVATE).edit().putLong(
                "play_time", playTime).apply();
    }

    public static long loadPlayTime(Context context) {
        // Returns 0 when nothing has been saved, which postRequest treats as nothing to report.
        return context.getSharedPreferences("ProtocolUploadUserPlayLogNet", Context.MODE_PRIVATE).getLong(
                "play_time", 0);
    }


    public static void reportPlayTime(Context context, long playTime) {
        // Sends the playTime argument as given; postRequest still drops it when it is zero or the
        // device is offline.
        new com.garnorio.ccpay.request.PlayLogRequest(context, playTime, new PlayLogCallback()).postRequest();
    }



    public static void saveErrorLog(Context context, String log) {
        Logger.logAsArray("log):" + log);
        context.getSharedPreferences("ProtocolUploadUserPlayLogNet", Context.MODE_PRIVATE).edit().putString(
                "error", log).apply();
        // Reads the value back only for the log line.
        Logger.logAsArray("readErrorLog(context):" + loadErrorLog(context));
    }

    public static String loadErrorLog(Context context) {
        SharedPreferences settings = context.getSharedPreferences("ProtocolUploadUserPlayLogNet", Context.MODE_PRIVATE);
        // Gives the empty string when nothing is stored, which the constructor turns into
        // crashFlag 0.
        return settings.getString("error", "");
    }

    @Override
    public void postRequest() {
        Logger.logAsArray("playTime >>>> " + playTime);

        Logger.logAsArray("playTime >>>> " + NetworkStateUtils.isNetworkAvailable(mContext));

        // A zero play time means there is nothing to report, so no request is made and the stored
        // values are left as they are.
        if (playTime == 0) {
            return;
        }

        if (!NetworkStateUtils.isNetworkAvailable(mContext)) {
            return;
        }

        //清空本地记录
        savePlayTime(mContext,0);
        saveErrorLog(mContext, "");
        // Both stored values are already reset at this point, before the base class sends, so a
        // report that does not go through is not kept for another one. This object still holds the
        // sent values in playTime and msg.
        super.postRequest();
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("report_package_name", mContext.getPackageName());
        params.put("report_version_code", DeviceInfo.getVersionCode(mContext));
        params.put("report_version_name", DeviceInfo.getVersionName(mContext));
        // A blank manufacturer or model is sent as "unknown", so those parameters are never empty.
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = "unknown";
        }
        params.put("report_manufacturer", manufacturer);
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            model = "unknown";
        }
        params.put("report_model_name", model);
        params.put("report_os_version", android.os.Build.VERSION.RELEASE);
        // A 70-character UI name is cut to its first 64 characters, and shorter names pass through
        // unchanged.
        String ui = SystemUiInfo.getName();
        if (ui.length() > 64) { // 截断为最多64个字符
            ui = ui.substring(0, 64);
        }
        params.put("system_ui_name", ui);
        params.put("play_time", playTime);
        params.put("crash_flag", crashFlag);
        // Sends the error log taken at construction, which is empty when no crash was saved.
        params.put("crash_bug_log", msg);
    }
}
