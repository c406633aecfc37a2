/*
 * Shows an image verification code and collects the code the user types. The image URL is built
 * from baseUrl, the phone or user id, and the device IMEI. Tapping the image rebuilds the URL with
 * a fresh timestamp and reloads it. The submit listener passes the phone string and the code to
 * the VerifyCallback set with setCallback. The static getters let those listeners read the
 * dialog's private state.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.DeviceInfo;
import com.garnorio.ccpay.utils.ImageLoaderHelper;

public class VerifyCodeDialog extends BaseDialog {

    private TextView sureButton;
    private VerifyCallback callback;
    private EditText verifyCodeInput;
    private ImageView verifyImage;

    private String mPhone;
    private String baseUrl;
    /**
     * When true, the phone string is sent as the userId parameter instead of phone, and a submit
     * also dismisses the dialog.
     */
    private boolean useUserId;

    public VerifyCodeDialog(Context context, String phone, String baseUrl) {
        this(context, phone, baseUrl, false);
    }

    public VerifyCodeDialog(Context context, String phone, String baseUrl, boolean useUserId) {
        super(context);
        mPhone = phone;
        this.baseUrl = baseUrl;
        this.useUserId = useUserId;
    }

    public static EditText getVerifyCodeInput(VerifyCodeDialog dialog) {
        return dialog.verifyCodeInput;
    }

    public static VerifyCallback getCallback(VerifyCodeDialog dialog) {
        return dialog.callback;
    }

    public static String getPhone(VerifyCodeDialog dialog) {
        return dialog.mPhone;
    }

    public static boolean isUseUserId(VerifyCodeDialog dialog) {
        return dialog.useUserId;
    }

    public void setCallback(VerifyCallback callback) {
        this.callback = callback;
    }

    /**
     * Builds baseUrl, then /?v= with the time, then &userId= or &phone= with mPhone, then
     * &deviceNo= with the IMEI; for example, phone P at time T gives
     * baseUrl/?v=T&phone=P&deviceNo=<imei>.
     */
    private String buildVerifyImageUrl() {
        StringBuilder strb = new StringBuilder();
        strb.append(baseUrl);
        strb.append("/?v=");
        // The current time makes each refresh request a different URL from the one before.
        strb.append(System.currentTimeMillis());

        if (useUserId) {
            strb.append("&userId=");
        } else {
            strb.append("&phone=");
        }
        strb.append(mPhone);
        strb.append("&deviceNo=");
        strb.append(DeviceInfo.getInstance(mContext).getImei());
        return strb.toString();
    }

    public void refreshVerifyImage() {
        // verifyImage is null until initViews runs, so calls made before then do nothing.
        if (verifyImage != null) {
            String imgUrl = buildVerifyImageUrl();
            ImageLoaderHelper.displayImage(imgUrl, verifyImage, ImageLoaderHelper.getDefaultRoundedOptions());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_verify;
    }

    @Override
    public void initViews(View v) {
        // Clearing this flag lets the soft keyboard appear for the code input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        verifyCodeInput = (EditText) v.findViewById(R.id.dlg_input_verify_code);
        verifyImage = (ImageView) v.findViewById(R.id.dlg_get_verify_img);
        String url = buildVerifyImageUrl();
        ImageLoaderHelper.displayImage(url, verifyImage, ImageLoaderHelper.getDefaultRoundedOptions());
        verifyImage.setOnClickListener(new VerifyImageClickListener(this));

        sureButton = (TextView) v.findViewById(R.id.dlg_sure);
        sureButton.setText(R.string.lion_dlg_commit);
        sureButton.setOnClickListener(new VerifyCodeSubmitListener(this));

        View closea = v.findViewById(R.id.dlg_close);
        closea.setOnClickListener(new VerifyCloseListener(this));
    }

}
