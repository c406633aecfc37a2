/*
 * Runs an order's payment: a CCPayOrderWebFragment shows the order page, and a channel chosen
 * there is started as Alipay, WeChat (via a WxPayWebFragment laid over the window), UnionPay, QQ
 * Pay, or passed to OrderPayWays. Outcomes arrive as status codes through onPayResult,
 * onActivityResult or TopPayResultHub. onFinish returns the code with transaction number and money
 * as the activity result, reports it to PayResultHub and finishes. initConfig reads the order from
 * the intent, and initData registers with TopPayResultHub, which release_BaseTitleFragmentActivity
 * undoes.
 */
package com.garnorio.ccpay.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.sdk.event.PayResultHub;
import com.garnorio.ccpay.sdk.event.TopPayResultHub;
import com.garnorio.ccpay.page.CCPayOrderWebFragment;
import com.garnorio.ccpay.page.WxPayWebFragment;
import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccpay.utils.pay.AlipayHelper;
import com.garnorio.ccpay.utils.pay.PayResultListener;
import com.garnorio.ccpay.utils.pay.QqPayManager;
import com.garnorio.ccpay.utils.pay.SignatureUtils;
import com.garnorio.ccpay.utils.pay.WeChatChecker;
import com.garnorio.ccsdk.SdkOrderInfo;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class OrderInfoBaseActivity extends FullScreenWebViewActivity
        implements com.garnorio.ccpay.page.PayResultListener,PayResultListener {

    /**
     * Returned by onFinish under "partnerTransactionNo" and set to null on release.
     */
    protected String partnerTransactionNo;
    protected String money;
    /**
     * Returned by onFinish as the "money" extra; kept apart from money, which is read from the
     * intent.
     */
    protected String resultMoney;
    protected SdkOrderInfo orderInfo;
    protected String mUserName;

    /**
     * 支付渠道
     */
    protected String mPayTypeStr;
    /**
     * Taken from the channel JSON's "paymentChannelId"; optString leaves it empty when the key is
     * absent.
     */
    protected String mPaymentChannelId;

    /**
     * 用来显示微信支付页面的fragment
     */
    private WxPayWebFragment mPayWebFragment;
    protected String welfare;
    protected String goods;
    protected String num;

    private CCPayOrderWebFragment payFragment;
    /**
     * Set true by removePayWebFragment and back to false when commitWxPayInfo makes a new
     * fragment; mPayWebFragment stays non-null after removal, so onBackPressed needs this flag to
     * tell whether the WeChat page is still up.
     */
    protected boolean mHasRemovePayWebFragment = false;

    /**
     * Static entry that lets other classes take the WeChat fragment off this activity.
     */
    public static void removePayFragment(OrderInfoBaseActivity activity){
        activity.removePayWebFragment();
    }

    @Override
    public void initConfig() {
        super.initConfig();
        money = getIntent().getStringExtra("money");
        mUserName = getIntent().getStringExtra("name");
        orderInfo = getIntent().getParcelableExtra("data");
        welfare=getIntent().getStringExtra("welfare");
        goods = getIntent().getStringExtra("goods");
        num = getIntent().getStringExtra("num");
    }

    @Override
    public void initData() {
        setActionBarLayoutVisibility(View.GONE);
        // Registering first lets results sent through the hub, such as the QQ failure in
        // commitQQPayInfo, reach this activity.
        TopPayResultHub.getInstance().register(this);
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        // The script callback, URL and host are set on a restored fragment too, so it talks to
        // this instance; only a new fragment is added.
        payFragment = restored instanceof CCPayOrderWebFragment ? (CCPayOrderWebFragment) restored : new CCPayOrderWebFragment();
        payFragment.setPayOrderJs(new OrderJsCallback(this));
        payFragment.setUrl(UrlConfig.orderDetailsUrl);
        payFragment.attachHost(mContext);
        if (payFragment == restored) {
            return;
        }
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, payFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // OrderPayWays gets first claim on every result; anything it leaves is read as a UnionPay
        // result carrying "pay_result".
        if (OrderPayWays.onActivityResult(this, i, i2, intent)) {
            return;
        }
        if (intent == null) {
            return;
        }
        int result;
        // A non-null result intent reaching here is expected to carry a "pay_result" string.
        String str = intent.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            if (intent.hasExtra("result_data")) {
                String result_data = intent.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result_data);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    // A signed success counts only if its "data" verifies against "sign" with the
                    // same "00" passed to startPayByJAR. Example: "success" with a good signature
                    // gives 200; a bad signature or unreadable JSON gives 202; "success" without
                    // result_data gives 200.
                    boolean ret = SignatureUtils.verify(dataOrg, sign, "00");
                    if (ret) {
                        result = 200;
                    } else {
                        result = 202;
                    }
                } catch (JSONException e) {
                    result = 202;
                }
            } else {
                result = 200;
            }
        } else if (str.equalsIgnoreCase("fail")) {
            result = 201;
        } else if (str.equalsIgnoreCase("cancel")) {
            result = 203;
        } else {
            result = 202;
        }
        onPayResult(result);
    }

    @Override
    public void onBackAction() {
        // The action-bar back ends the payment right away with 203.
        onFinish(203);
    }

    @Override
    public void onBackPressed() {
        // While the WeChat page is shown, back goes through onPayResult(203) like any channel
        // result; otherwise the activity finishes at once with 203.
        if (mPayWebFragment!=null && !mHasRemovePayWebFragment){
            onPayResult(203);
        }else{
            onFinish(203);
        }

    }

    @Override
    public void onCloseAction() {
        // The order page may consume the close, for instance for its own navigation, before the
        // default close runs.
        if (payFragment != null && payFragment.handleBack()) {
            return;
        }
        super.onCloseAction();
    }

    /**
     * The result extras are set before finish so the caller receives them, and PayResultHub is
     * told the same code.
     */
    public void onFinish(int result) {
        Intent data = new Intent();
        data.putExtra("status", result);
        data.putExtra("partnerTransactionNo", partnerTransactionNo);
        data.putExtra("money", resultMoney);
        setResult(RESULT_OK, data);
        PayResultHub.getInstance().onPayResult(result);
        finish();
    }

    @Override
    public void onPayResult(int result) {
        // The code is not handled here; it is wrapped in a PayResultTask and posted.
        post(new PayResultTask(this, result));
    }

    public void onSuccessPay() {
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
        // Besides clearing fields, this unregisters from the hub and detaches the WeChat
        // fragment's listener so neither calls back into a finished activity.
        closeDlgLoading();
        TopPayResultHub.getInstance().unregister(this);
        partnerTransactionNo = null;
        orderInfo = null;
        if (payFragment != null) {
            payFragment.clearCache();
            payFragment = null;
        }
        if (mPayWebFragment != null) {
            mPayWebFragment.setPayListener((com.garnorio.ccpay.page.PayResultListener) null);
            mPayWebFragment = null;
        }
    }

    /**
     * 调起支付渠道
     */
    public void wakeUpPayChannel(JSONObject result, String payType) {
        try {
            mPayTypeStr = payType;
            mPaymentChannelId = result.optString("paymentChannelId");
            // getString throws when "orderInfo" is missing, which lands in the catch below and
            // reports 201.
            String orderInfo = result.getString("orderInfo");
            if ("alipay".equals(payType)) {
                showDlgLoading(getString(R.string.lion_text_goto_pay_type, getString(R.string.lion_text_pay_type_zhifubao)), true);
                commitAliPayInfo(orderInfo);
            } else if ("weixinpay".equals(payType)) {
                showDlgLoading(getString(R.string.lion_text_goto_pay_type, getString(R.string.lion_text_pay_type_weixin)), true);
                commitWxPayInfo(orderInfo);
            } else if ("unionpay".equals(payType)) {
                showDlgLoading(getString(R.string.lion_text_goto_pay_type, getString(R.string.lion_text_pay_type_UnionPay)), true);
                commitUnionPay(orderInfo);
            } else if ("qqpay".equals(payType)) {
                showDlgLoading(getString(R.string.lion_text_goto_pay_type, getString(R.string.lion_text_pay_type_qq)), true);
                commitQQPayInfo(orderInfo);
            } else {
                // 如果是其他支付方式，让子类去处理
                if (checkOtherPayWay(result, orderInfo, payType)) {
                    closeDlgLoading();
                }
            }
        } catch (Exception e) {
            closeDlgLoading();
            onPayResult(201);
        }
    }

    /**
     * Static entry that goes through the availability checks before starting a channel.
     */
    public static void wakeUpPayChannelFrom(OrderInfoBaseActivity activity, JSONObject result, String payType){
        activity.startPayIfAvailable(result,payType);
    }

    private void startPayIfAvailable(JSONObject result, String payType){
        // QQ Pay starts only when supported and WeChat only when installed; otherwise nothing
        // happens, with no dialog and no result reported. Other types start directly.
        if ("qqpay".equals(payType)) {
            // qq
            QqPayManager qqPayManager = QqPayManager.getInstance();
            if (qqPayManager.isQqPaySupported(mContext)) {
                wakeUpPayChannel(result, payType);
                return;
            } else {
                return;
            }
        }

        if ("weixinpay".equals(payType)) {
            if (WeChatChecker.getInstance().isWeChatInstalled(mContext)) {
                wakeUpPayChannel(result, payType);
            }
        } else {
            wakeUpPayChannel(result, payType);
        }
    }


    /**
     * Overridable hook for channels beyond the four built in; the JSONException is left to
     * wakeUpPayChannel's catch.
     */
    public boolean checkOtherPayWay(JSONObject result, String orderInfo, String payType) throws JSONException {
        OrderPayWays.start(this, result, orderInfo, payType);
        return true;
    }

    /**
     * Runs a script of the order page.
     */
    public void callPageScript(String script) {
        // Does nothing once the page fragment has been released.
        if (payFragment != null) {
            payFragment.callScript(script);
        }
    }

    /**
     * 调起银联支付
     */
    public void commitUnionPay(String orderInfo) {
        // The UnionPay plugin receives the order info as its transaction data, and its result
        // comes back through onActivityResult.
        UPPayAssistEx.startPayByJAR(this, PayActivity.class, null, null, orderInfo, "00");
    }

    /**
     * 提交微信支付信息
     */
    private void commitWxPayInfo(String url) {
        // Any earlier WeChat fragment is taken out before a new one is made, so only one sits over
        // the content.
        if (mPayWebFragment != null) {
            FragmentManager fragmentManager = this.mFragmentManager;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(mPayWebFragment);
            FragmentManager fm = this.mFragmentManager;
            fm.beginTransaction().commitAllowingStateLoss();

            FragmentManager fragmentManager2 = this.mFragmentManager;
            FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
            fragmentTransaction2.remove(mPayWebFragment);
            fragmentTransaction2.commit();
        }
        // Cleared so that back presses during this new WeChat page go to onPayResult.
        mHasRemovePayWebFragment = false;
        mPayWebFragment = new WxPayWebFragment();
        mPayWebFragment.setNeedLoad(true);
        mPayWebFragment.setPayListener(this);
        mPayWebFragment.attachHost(mContext);
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Added to android.R.id.content, the fragment covers the whole window instead of the order
        // page container; commitAllowingStateLoss keeps the commit from throwing after state has
        // been saved.
        fragmentTransaction.add(android.R.id.content, mPayWebFragment);
        fragmentTransaction.show(mPayWebFragment);
        fragmentTransaction.commitAllowingStateLoss();
        // For WeChat the channel's order info is a URL that this fragment loads.
        mPayWebFragment.setUrl(url);
        // Closes the dialog opened in wakeUpPayChannel once the page is queued.
        closeDlgLoading();
    }

    private void removePayWebFragment(){
            if (mPayWebFragment!=null){
                // The flag is set before the fragment goes, so a later back press finishes with
                // 203 instead of posting a result.
                mHasRemovePayWebFragment = true;
                FragmentManager fragmentManager = this.mFragmentManager;
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(mPayWebFragment);
                FragmentManager fm = this.mFragmentManager;
                fm.beginTransaction().commitAllowingStateLoss();
                FragmentManager fragmentManager2 = this.mFragmentManager;
                FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
                fragmentTransaction2.remove(mPayWebFragment);
                // Allowing state loss lets removal go through even when the activity's state has
                // already been saved.
                fragmentTransaction2.commitAllowingStateLoss();
            }
    }

    /**
     * 提交支付宝支付信息
     */
    private void commitAliPayInfo(String orderInfo) {
        AlipayHelper alipayHelper = new AlipayHelper();
        alipayHelper.startPay(this, orderInfo);
    }

    /**
     * 提交QQ支付信息
     */
    private void commitQQPayInfo(String s) {
        try {
            // The QQ order info is a JSON object in which all ten fields are required; a missing
            // or malformed field, or a failure in pay, reports 201.
            JSONObject jo = new JSONObject(s);
            String appId = jo.getString("appId");
            String serialNumber = jo.getString("serialNumber");
            String pubAcc = jo.getString("pubAcc");
            String pubAccHint = jo.getString("pubAccHint");
            String nonce = jo.getString("nonce");
            long timeStamp = jo.getLong("timeStamp");
            String tokenId = jo.getString("tokenId");
            String bargainorId = jo.getString("bargainorId");
            String sig = jo.getString("sig");
            String sigType = jo.getString("sigType");
            QqPayManager qqPayManager = QqPayManager.getInstance();
            qqPayManager.pay(this, appId, serialNumber, pubAcc, pubAccHint, nonce, timeStamp, tokenId, bargainorId, sig, sigType);
        } catch (Exception e) {
            int status = 201;
            // The failure goes through TopPayResultHub, which reaches this activity because
            // initData registered it.
            TopPayResultHub.getInstance().onPayResult(status);
        }
    }

}
