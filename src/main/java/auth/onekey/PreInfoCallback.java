/*
 * Handles the result of a pre-login info request. When onSuccess gets return code 0, it parses the
 * response as JSON. If both fakeMobile and accessCode are present, it caches them in preferences
 * with an expiry, publishes fakeMobile and the carrier details in SdkState, and reports 1022
 * through the session's relay. Every other outcome goes to reportLoginResult: 1005 for a non-zero
 * code, missing fields or onFailed, and 1014 when parsing or reporting throws.
 */
package auth.onekey;

import org.json.JSONObject;

import sdk.util.ListFactory;
import net.ixleza.ResultCallback;
import quicklogin.dispatch.ResultRelay;
import sdk.state.SdkState;
import sdk.util.PrefsUtils;

/**
 * @Description: 处理预登录信息获取的回调类，用于异步获取预登录信息。
 */
public final class PreInfoCallback implements ResultCallback<Object> {
    public final SdkContext session;
    /**
     * Prepended to the received access code before it is stored under cl_jm_f7.
     */
    public final String prefix;
    public final int requestCode;
    public final long beginTime;
    public final long stepStartTime;
    public final long methodStartTime;
    /**
     * Passed in the same argument position of every reportLoginResult call made here.
     */
    public final String requestTag;

    public PreInfoCallback(SdkContext session, String prefix, int requestCode, long beginTime, long stepStartTime, long methodStartTime, String requestTag) {
        this.session = session;
        this.prefix = prefix;
        this.requestCode = requestCode;
        this.beginTime = beginTime;
        this.stepStartTime = stepStartTime;
        this.methodStartTime = methodStartTime;
        this.requestTag = requestTag;
    }

    // 处理请求结果，编码为0时解析请求返回的数据
    @Override
    public void onSuccess(int returnCode, String desc, int accessCode, Object data, String seq) {
        SdkContext sdkContext = session;
        String codePrefix = prefix;
        String tag = requestTag;
        // Only the two catch blocks assign this. Both try blocks end in return, so the code after
        // the if/else runs only after an exception, and error is never null there.
        Throwable error;
        if (returnCode == 0) {
            try {
                // data.toString() throws on a null payload, and the JSONObject constructor throws
                // on text that is not a JSON object; both end in the catch below and become a 1014
                // report.
                JSONObject json = new JSONObject(data.toString());
                String fakeMobile = json.optString("fakeMobile");
                String accessCode2 = json.optString("accessCode");
                // optString returns an empty string for an absent key, so a response missing
                // either field goes to the 1005 branch.
                if (ListFactory.isNotEmpty(fakeMobile) && ListFactory.isNotEmpty(accessCode2)) {
                    PrefsUtils.putString2(sdkContext.context, "cl_jm_f8", fakeMobile);
                    long expireSeconds = PrefsUtils.getLong2(sdkContext.context, "cl_jm_c6", 1800L);
                    // The expiry is stored as an absolute wall-clock time in ms: with the default
                    // 1800 s it is now plus 1,800,000 ms, thirty minutes ahead.
                    PrefsUtils.putLong2(sdkContext.context, "cl_jm_d8", (expireSeconds * 1000L) + System.currentTimeMillis());
                    // For example, prefix "A" and access code "123" are stored as "A123".
                    PrefsUtils.putString2(sdkContext.context, "cl_jm_f7", codePrefix + accessCode2);
                    SdkState.fakeMobile = fakeMobile;
                    SdkState.protocolName = "中国联通认证服务协议";
                    SdkState.protocolUrl = "https://auth.wosms.cn/html/oauth/protocol2.html";
                    SdkState.carrier = "CUCC";
                    // 1022 is sent only after the preferences and SdkState have been written.
                    sdkContext.relay.handleSuccess(1022, "preInfo success", requestCode, beginTime, stepStartTime, methodStartTime);
                } else {
                    ResultRelay relay = sdkContext.relay;
                    String message = "request info failed" + "code:" + returnCode + "_msg:" + desc + "_status:" + accessCode + "_response:" + data + "_seq:" + seq;
                    int sequence = requestCode;
                    long beginTime2 = beginTime;
                    long stepStartTime2 = stepStartTime;
                    long methodStartTime2 = methodStartTime;
                    // The status argument accessCode becomes the inner code, so the report pairs
                    // 1005 with the server status.
                    relay.reportLoginResult(1005, accessCode, "请求失败", message, sequence, tag, beginTime2, stepStartTime2, methodStartTime2);
                }
                return;
            } catch (Exception e) {
                error = e;
            }
        } else {
            try {
                ResultRelay resultRelay2 = sdkContext.relay;
                // The message embeds the code, description, status, raw response and seq of the
                // reply.
                String message = "request info failed" + "_code：" + returnCode + "_msg:" + desc + "_status:" + accessCode + "_response:" + data + "_seq:" + seq;
                int sequence3 = requestCode;
                long beginTime4 = beginTime;
                long stepStartTime4 = stepStartTime;
                long methodStartTime4 = methodStartTime;
                resultRelay2.reportLoginResult(1005, accessCode, "请求失败", message, sequence3, tag, beginTime4, stepStartTime4, methodStartTime4);
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        // Reached only from a catch; reports 1014 with the exception text.
        error.printStackTrace();
        ResultRelay resultRelay = sdkContext.relay;
        String message = "SDK ExceptionmOperatePreCUCC--Exception_e=" + error;
        int sequence2 = requestCode;
        long beginTime3 = beginTime;
        long stepStartTime3 = stepStartTime;
        long methodStartTime3 = methodStartTime;
        resultRelay.reportLoginResult(1014, 1014, "异常", message, sequence2, tag, beginTime3, stepStartTime3, methodStartTime3);
    }

    // 请求失败回调
    @Override
    public void onFailed(int returnCode, int resultCode, String resultStr, String seq) {
        ResultRelay relay = session.relay;
        String message = "request info failed" + "_code:" + returnCode + "_msg:" + resultStr + "_status:" + resultCode + "_seq:" + seq;
        int sequence = requestCode;
        String tag = requestTag;
        long begin = beginTime;
        // Unlike onSuccess, resultStr is passed as the short description in place of fixed text,
        // and resultCode is the inner code.
        relay.reportLoginResult(1005, resultCode, resultStr, message, sequence, tag, begin, stepStartTime, methodStartTime);
    }
}
