/*
 * Submits a card recharge for a transaction, sending the issuer code, card amount, serial and
 * password. The API method name comes from the caller, so one class serves whichever endpoint is
 * passed. parseResult maps the reply to 200 or -1, both carrying the server message, and returns
 * ERROR_RESULT on any exception.
 */
package com.garnorio.ccpay.request.coupon;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class CardRechargeRequest extends ApiRequest {

    public CardRechargeRequest(Context context, String transactionNo, String issuerCode, String cardMoney, String cardSn, String cardPwd, String apiMethod, HttpCallback callback) {
        super(context, callback);
        this.transactionNo = transactionNo;
        this.issuerCode = issuerCode;
        this.cardMoney = cardMoney;
        this.cardSn = cardSn;
        this.cardPwd = cardPwd;
        this.apiMethod = apiMethod;
    }

    private String transactionNo;
    private String issuerCode;
    private String cardMoney;
    private String cardSn;
    private String cardPwd;

    @Override
    public Object parseResult(JSONObject jsonObject) {
        try {
            JSONObject data = jsonObject.getJSONObject(apiMethod);
            // msg is read before isSuccess, so a reply without msg fails parsing even when the
            // recharge succeeded.
            String error= data.getString("msg");
            boolean success = data.getBoolean("isSuccess");
            // 充值成功
            if (success){
                MutablePair result = new MutablePair(200, error);
                return result;
            }
            MutablePair result = new MutablePair(-1, error);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        // The TreeMap keeps these keys sorted by name whatever the insertion order, giving
        // card_money, card_pwd, card_sn, issuer_code, transaction_no.
        params.put("transaction_no", transactionNo);
        params.put("issuer_code", issuerCode);
        params.put("card_money", cardMoney);
        params.put("card_sn", cardSn);
        params.put("card_pwd", cardPwd);
    }

}
