package com.garnorio.ccpay.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.bean.EntityAuthBean;
import com.garnorio.ccpay.dialog.LoadingDialog;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.request.AddAuthRequest;
import com.garnorio.ccpay.request.AuthRequestTask;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccsdk.SdkAuthListener;

/**
 * The mainland real-name form: name and ID card number, and, when asked for, the notice on the
 * play limits for minors. Confirm sends the form, then reads the new status back and tells the
 * listener whether it passed, is being checked or failed.
 */
public class UserAuthContentExtendLayout extends LinearLayout {

    private EditText nameInput;
    private EditText cardInput;
    private TextView nameErrorView;
    private TextView cardErrorView;
    private TextView limitView;
    private SdkAuthListener sdkAuthListener;
    private boolean submitting;

    public UserAuthContentExtendLayout(Context context) {
        super(context);
        buildViews(context);
    }

    public UserAuthContentExtendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildViews(context);
    }

    private void buildViews(Context context) {
        setOrientation(VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        limitView = new TextView(context);
        limitView.setText("根据防沉迷规定，未实名及未成年用户的游戏时长与充值将受到限制。");
        limitView.setVisibility(View.GONE);
        addView(limitView);
        nameInput = new EditText(context);
        nameInput.setHint("请输入真实姓名");
        nameInput.setSingleLine(true);
        addView(nameInput);
        nameErrorView = errorView(context, "请输入真实姓名");
        cardInput = new EditText(context);
        cardInput.setHint("请输入身份证号码");
        cardInput.setSingleLine(true);
        cardInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        addView(cardInput);
        cardErrorView = errorView(context, "请输入正确的身份证号码");
    }

    private TextView errorView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFE53935);
        view.setVisibility(View.GONE);
        addView(view);
        return view;
    }

    public void setShowLimit(boolean showLimit) {
        limitView.setVisibility(showLimit ? View.VISIBLE : View.GONE);
    }

    public void setSdkAuthenticationListener(SdkAuthListener sdkAuthListener) {
        this.sdkAuthListener = sdkAuthListener;
    }

    /**
     * Checks the form and sends it. A card number has 15 or 18 characters, the last of 18 may be
     * X.
     */
    public void onConfirm() {
        if (submitting) {
            return;
        }
        final String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            nameErrorView.setVisibility(View.VISIBLE);
            nameInput.requestFocus();
            return;
        }
        nameErrorView.setVisibility(View.GONE);
        final String card = cardInput.getText().toString().trim().toUpperCase();
        if (!card.matches("\\d{15}|\\d{17}[0-9X]")) {
            cardErrorView.setVisibility(View.VISIBLE);
            cardInput.requestFocus();
            return;
        }
        cardErrorView.setVisibility(View.GONE);
        submitting = true;
        final LoadingDialog loadingDialog = new LoadingDialog(getContext(), "正在提交实名信息，请稍后...");
        loadingDialog.show();
        new AddAuthRequest(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                readStatus();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.showLongToast(getContext(), TextUtils.isEmpty(message) ? "提交实名信息失败~" : message);
                if (sdkAuthListener != null) {
                    sdkAuthListener.onAuthFail(String.valueOf(statusCode));
                }
            }

            @Override
            public void onStart() {
                submitting = true;
            }

            @Override
            public void onFinish() {
                submitting = false;
                loadingDialog.dismiss();
            }
        }).setRealName(name).setIdCardNumber(card).postRequest();
    }

    /**
     * Reads the status the server now holds (it is kept in the SDK session) and reports it.
     */
    private void readStatus() {
        new AuthRequestTask(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                EntityAuthBean bean = (EntityAuthBean) ((MutablePair) data).second;
                if (sdkAuthListener == null) {
                    return;
                }
                if (bean.hasAuth()) {
                    sdkAuthListener.onAuthSuccess(SDK.getInstance().getSdkUser());
                } else if (bean.isAuthing()) {
                    sdkAuthListener.onAuthPending(SDK.getInstance().getSdkUser());
                } else {
                    sdkAuthListener.onAuthFail(bean.userAuthStatus);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.showLongToast(getContext(), TextUtils.isEmpty(message) ? "实名状态查询失败~" : message);
                if (sdkAuthListener != null) {
                    sdkAuthListener.onAuthFail(String.valueOf(statusCode));
                }
            }

            @Override
            public void onStart() {
                submitting = true;
            }

            @Override
            public void onFinish() {
                submitting = false;
            }
        }).postRequest();
    }
}
