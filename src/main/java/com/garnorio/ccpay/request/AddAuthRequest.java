/*
 * Sends a real-name verification for "v3.sdkUser.addAuth" with a name, an ID number and one ID
 * photo URL, all set through chained setters before posting. fillParams hands the three values to
 * the base request, and parseResult maps the reply to a MutablePair of status and message.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class AddAuthRequest extends ApiRequest {

    String realName;
    String idCardNumber;
    String idPhotoUrl;

    public AddAuthRequest(Context context, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.sdkUser.addAuth";
    }

    public AddAuthRequest setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
        return this;
    }

    public AddAuthRequest setIdPhotoUrl(String idPhotoUrl) {
        this.idPhotoUrl = idPhotoUrl;
        return this;
    }

    public AddAuthRequest setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    /**
     * A successful reply becomes (200, msg) whatever its code. A failed one keeps the server's
     * code: a reply with code 1003 and isSuccess false gives (1003, msg). A reply missing code,
     * msg or isSuccess returns ERROR_RESULT.
     */
    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            int code = data.getInt("code");
            String msg = data.getString("msg");
            boolean isSuccess = data.getBoolean("isSuccess");
            if (isSuccess) {
                return new MutablePair(200, msg);
            }
            return new MutablePair(code, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("real_name", this.realName);
        params.put("id_card_number", this.idCardNumber);
        params.put("id_photo_url", this.idPhotoUrl);
    }

}
