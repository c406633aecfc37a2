/*
 * Reports remaining game time for one package through "v4.sdkUser.syncGameTime" and returns the
 * server's updated GameTimeInfoBean. syncMode decides whether the remaining time is sent and with
 * what value.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.GameTimeInfoBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class SyncGameTimeRequest extends ApiRequest {

    private int packageId;
    private int mSurplusTime;
    private int syncMode;

    public SyncGameTimeRequest(Context context, int packageId, int surplusTime, int syncMode, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v4.sdkUser.syncGameTime";
        this.syncMode = syncMode;
        this.packageId = packageId;
        this.mSurplusTime = surplusTime;
    }

    /**
     * Failure returns (-1, msg). On success, a missing results object throws inside getJSONObject,
     * and the method returns ERROR_RESULT.
     */
    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            String msg = data.getString("msg");
            boolean isSuccess = data.getBoolean("isSuccess");
            if (isSuccess) {
                JSONObject result = data.getJSONObject("results");
                if (result != null) {
                    GameTimeInfoBean gameTimeInfoBean = new GameTimeInfoBean(result);
                    //返回更新后的Bean
                    return new MutablePair(200, gameTimeInfoBean);
                }
            } else {
                return new MutablePair(-1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }


    @Override
    public void fillParams(TreeMap params) {
        // With surplusTime 300: mode 0 sends only packageId, mode 1 sends surplusTime=300, and
        // mode 2 sends surplusTime=0. Mode 2 also overwrites the field, so this object no longer
        // holds 300 after its first fillParams.
        params.put("packageId", this.packageId);
        //模式2时剩余时长置0
        if (syncMode == 2) {
            mSurplusTime = 0;
        }
        if (syncMode != 0) {  //模式0不上传剩余时长
            params.put("surplusTime", this.mSurplusTime);
        }
    }

}
