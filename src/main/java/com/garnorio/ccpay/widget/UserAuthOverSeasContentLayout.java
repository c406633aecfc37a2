/*
 * Collects a real name, an ID number and two photos (an ID photo and a handheld ID photo), uploads
 * the photos, then posts all four values as one authentication request. Tapping either icon
 * records which slot is being filled in isFrontSide and opens the gallery. PhotoManager hands the
 * chosen file back through onFileReady, and it can only reach this view while the view is attached
 * to a window. Each picked path is kept in its icon's view tag. checkAndUploadImages validates the
 * inputs and tags, uploads the paths through ImageUploadManager and passes the returned URLs to
 * submitInfo.
 */
package com.garnorio.ccpay.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.dialog.LoadingDialog;
import com.garnorio.ccpay.network.IFragmentJsonRequestListener;
import com.garnorio.ccpay.network.Request;
import com.garnorio.ccpay.request.AddAuthOverseasRequest;
import com.garnorio.ccpay.request.ImageUploadManager;
import com.garnorio.ccpay.utils.OnFileReadyListener;
import com.garnorio.ccpay.utils.PhotoManager;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.view.UserAuthIcon;
import com.garnorio.ccsdk.SdkAuthListener;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 年龄认证的内容部分
 */
public class UserAuthOverSeasContentLayout extends LinearLayout implements OnFileReadyListener {

    protected EditText nameInput, cardInput;
    protected TextView nameErrorView, cardErrorView, submitView;
    /**
     * Photo slots. Each icon's tag holds the absolute path of the file picked for it, and a
     * missing tag means no photo has been picked yet.
     */
    private UserAuthIcon frontIcon, backIcon;
    /**
     * Decides which slot the next file from PhotoManager fills. The icon click handlers set it
     * just before opening the gallery, and onFileReady reads it. It starts on the front slot.
     */
    private boolean isFrontSide = true;

    /**
     * When true, a successful submission finishes the Activity found behind this view's context.
     * It is false by default.
     */
    protected boolean needFinishActivity = false;
    /**
     * Optional. It is notified only on a successful submission, and a null value is skipped.
     */
    protected SdkAuthListener sdkAuthListener;

    public UserAuthOverSeasContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registering here and unregistering on detach limit PhotoManager callbacks to the time
        // this view is attached, so a detached layout no longer receives files.
        PhotoManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PhotoManager.getInstance().removeListener(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The views are looked up only after inflation, so the inputs and icons are null before
        // this runs and checkAndUploadImages must not be called earlier.
        this.nameInput = findViewById(R.id.lion_layout_user_anti_addict_system_content_name);
        this.cardInput = findViewById(R.id.lion_layout_user_anti_addict_system_content_card);
        this.nameErrorView = findViewById(R.id.lion_layout_user_anti_addict_system_content_name_error);
        this.cardErrorView = findViewById(R.id.lion_layout_user_anti_addict_system_content_card_error);
        this.frontIcon = findViewById(R.id.lion_layout_user_anti_addict_system_content_icon);
        this.backIcon = findViewById(R.id.lion_layout_user_anti_addict_system_content_icon_2);
        this.submitView = findViewById(R.id.lion_layout_user_anti_addict_system_content_submit);
        // 点击图片
        this.frontIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before opening the gallery so that onFileReady assigns the result to the
                // front icon.
                isFrontSide = true;
                PhotoManager.openGallery(getContext());
            }
        });

        // 点击图片
        this.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the back slot as the target of the next picked file.
                isFrontSide = false;
                PhotoManager.openGallery(getContext());
            }
        });
    }

    public void setNeedFinishActivity(boolean needFinishActivity) {
        this.needFinishActivity = needFinishActivity;
    }

    public void setSdkAuthenticationListener(SdkAuthListener sdkAuthListener) {
        this.sdkAuthListener = sdkAuthListener;
    }

    /**
     * 检测并上传需要的图片
     */
    public void checkAndUploadImages() {
        // Validation checks the name, the card, the front photo and then the back photo, and stops
        // at the first failure. The name is trimmed, so text of only spaces counts as empty.
        final String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            nameErrorView.setVisibility(View.VISIBLE);
            nameInput.requestFocus();
            return;
        }
        // Hides an error left over from an earlier attempt once the name passes.
        nameErrorView.setVisibility(View.GONE);
        // Unlike the name, the card number is checked and later submitted without trimming.
        final String card = cardInput.getText().toString();
        if (TextUtils.isEmpty(card)) {
            cardErrorView.setVisibility(View.VISIBLE);
            cardInput.requestFocus();
            return;
        }
        cardErrorView.setVisibility(View.GONE);
        // A missing tag means nothing was picked for that slot, and it is treated as an empty
        // path.
        String imagePath = frontIcon.getTag() != null ? (String) frontIcon.getTag() : "";
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showLongToast(getContext(), "请上传证件照~");
            return;
        }
        String imagePath1 = backIcon.getTag() != null ? (String) backIcon.getTag() : "";
        if (TextUtils.isEmpty(imagePath1)) {
            ToastUtils.showLongToast(getContext(), "请上传手持证件照~");
            return;
        }
        // The order matters. Index 0 is the front photo and index 1 the back photo, and onSuccess
        // reads the returned URLs by those same indices.
        final List<String> images = new ArrayList<>();
        images.add(imagePath);
        images.add(imagePath1);
        // This dialog is shown and dismissed only through the upload callbacks.
        final LoadingDialog loadingDialog = new LoadingDialog(getContext(), "正在上传图片中，请稍后...");
        ImageUploadManager.getInstance().start(getContext(), images, new ImageUploadManager.OnImageUploadListener() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onFailure() {
                // On failure the dialog closes and no submission is made.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(List<String> imgUrls) {
                loadingDialog.dismiss();
                // Uses the name and card values captured before the upload, not the inputs' text
                // at the moment the upload finishes.
                submitInfo(name, card, imgUrls.get(0), imgUrls.get(1));
            }
        });
    }

    /**
     * 提交用户认证信息
     *
     * @param realName           真实姓名
     * @param cardNumber         证件号码
     * @param photoUrl           证件照
     * @param photoWithSelfImage 手持证件照
     */
    private void submitInfo(final String realName, final String cardNumber, final String photoUrl, final String photoWithSelfImage) {
        // 弹出提示框
        final LoadingDialog loadingDialog = new LoadingDialog(getContext(), "正在提交用户信息，请稍后...");
        loadingDialog.show();
        // Disabling the submit view blocks a second tap while the request runs. It is re-enabled
        // only in onRequestFinish.
        submitView.setEnabled(false);
        new AddAuthOverseasRequest(getContext(), new IFragmentJsonRequestListener() {

            @Override
            public void onRequestSuccessWithTrue(String message) {
                ToastUtils.showLongToast(getContext(), "提交认证信息成功~");
                if (sdkAuthListener != null) {
                    sdkAuthListener.authSuccess();
                }
                // The view's context may wrap the Activity, so the loop unwraps base contexts
                // until it reaches one. If the chain ends at a non-wrapper before any Activity is
                // found, nothing is finished.
                if (needFinishActivity) {
                    Context context = getContext();
                    while (context instanceof ContextWrapper) {
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                            return;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
            }

            @Override
            public void onRequestFailWithFalse(String errorCode, String result) {
                // Shows the result text passed to this callback as the toast.
                ToastUtils.showLongToast(getContext(), result);
            }

            @Override
            public void onRequestError(String errorCode, String result) {
                String msg;
                // Every error code maps to the same generic failure message.
                switch (errorCode) {
                    default:
                        msg = "提交认证信息失败~";
                        break;
                }
                ToastUtils.showLongToast(getContext(), msg);
            }

            @Override
            public void onHandleResponseData(JSONObject jsonObject) {

            }

            @Override
            public void onHandlerCancel() {

            }

            @Override
            public void onHandleBefore(Request request) {

            }

            @Override
            public void onHandleResponseNoData() {

            }

            @Override
            public void onRequestFinish() {
                // Undoes the dialog and the disabled button set at the start of submitInfo. The
                // success and failure handlers leave both alone.
                loadingDialog.dismiss();
                submitView.setEnabled(true);
            }
        }).setRealName(realName).setIdCardNumber(cardNumber).setIdPhotoUrl(photoUrl).setIdWithSelfPhotoUrl(photoWithSelfImage).postRequest();
    }

    @Override
    public void onFileReady(File file) {
        // 如果图片大小超过5M，不能上传
        if (file.length() > 5 * 1024 * 1024) {
            ToastUtils.showShortToast(getContext(), "图片大小不超过5M，请重新选择~");
            return;
        }
        // The file is decoded only for the preview. The tag keeps the path that is later uploaded.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        // Picking again for the same slot replaces both its path and its preview.
        if (isFrontSide) {
            frontIcon.setTag(file.getAbsolutePath());
            frontIcon.setImageDrawable(drawable);
        } else {
            backIcon.setTag(file.getAbsolutePath());
            backIcon.setImageDrawable(drawable);
        }
    }
}
