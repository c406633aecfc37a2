package com.garnorio.ccpay.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.garnorio.ccpay.bean.AccountBean;
import com.garnorio.ccpay.dialog.AccountSettings;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.request.ApplyDeleteRequest;
import com.garnorio.ccpay.request.ImageUploadManager;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.UriUtils;

import java.util.Collections;
import java.util.List;

/**
 * "Apply to delete the account": the cancellation notice, then asks for the reason, a contact phone (the bound phone
 * first), the last three digits of a recharge order and a picture of the account (from the gallery, uploaded with
 * ImageUploadManager), then sends the application for the shown account.
 */
class DeleteApplyClickListener implements View.OnClickListener {

    final CCPayUserInformationActivity activity;
    /**
     * Opens the gallery; registered while the page is created, the chosen picture comes back to the open form.
     */
    private final ActivityResultLauncher<Intent> pictureChooser;
    private ImageView picture;
    private String picturePath;

    public DeleteApplyClickListener(CCPayUserInformationActivity activity) {
        this.activity = activity;
        this.pictureChooser = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
                            picturePath = UriUtils.getPathFromUri(activity, data.getData());
                            picture.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        final AccountBean account = CCPayUserInformationActivity.getUserInfoBean(activity);
        // The cancellation notice first; its confirm opens the application form.
        AccountSettings.cancelAccount(activity, account, new View.OnClickListener() {
            @Override
            public void onClick(View sure) {
                showForm(account);
            }
        });
    }

    private void showForm(final AccountBean account) {
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        form.setPadding(padding, 0, padding, 0);
        final EditText reasonInput = new EditText(activity);
        reasonInput.setHint("注销原因");
        form.addView(reasonInput);
        final EditText phoneInput = new EditText(activity);
        phoneInput.setHint("联系电话");
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        if (account != null && !TextUtils.isEmpty(account.phone)) {
            phoneInput.setText(account.phone);
        }
        form.addView(phoneInput);
        final EditText orderInput = new EditText(activity);
        orderInput.setHint("充值订单号后三位");
        orderInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        form.addView(orderInput);
        TextView choose = new TextView(activity);
        choose.setText("从相册选择账号图片");
        choose.setPadding(0, padding / 2, 0, padding / 2);
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View link) {
                pictureChooser.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
            }
        });
        form.addView(choose);
        picture = new ImageView(activity);
        picture.setAdjustViewBounds(true);
        picture.setMaxHeight(padding * 8);
        form.addView(picture);
        picturePath = null;
        TextView example = new TextView(activity);
        example.setText("查看填写示例");
        example.setPadding(0, padding / 2, 0, padding / 2);
        example.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View link) {
                AccountSettings.showDeleteApplyExample(activity);
            }
        });
        form.addView(example);
        final DialogInterface.OnClickListener submitClick = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String reason = reasonInput.getText().toString().trim();
                        String phone = phoneInput.getText().toString().trim();
                        String order = orderInput.getText().toString().trim();
                        if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(order)) {
                            ToastUtils.showShortToast(activity, "请填写注销原因、联系电话和充值订单号后三位");
                            return;
                        }
                        if (TextUtils.isEmpty(picturePath)) {
                            ToastUtils.showShortToast(activity, "请选择账号图片");
                            return;
                        }
                        dialog.dismiss();
                        upload(account, reason, phone, order, picturePath);
                    }
                };
        final AlertDialog formDialog = new AlertDialog.Builder(activity)
                .setTitle("申请注销账号")
                .setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", null)
                .show();
        formDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                submitClick.onClick(formDialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    /**
     * The picture goes up first; the application carries the key it was stored under.
     */
    private void upload(final AccountBean account, final String reason, final String contactPhone,
                        final String lastThreeOrder, String imagePath) {
        ImageUploadManager.getInstance().start(activity, Collections.singletonList(imagePath), new ImageUploadManager.OnImageUploadListener() {
            @Override
            public void onStart() {
                activity.showDlgLoading("正在上传图片...");
            }

            @Override
            public void onFailure() {
                activity.closeDlgLoading();
                ToastUtils.showLongToast(activity, "图片上传失败，请稍后重试");
            }

            @Override
            public void onSuccess(List<String> imgUrls) {
                activity.closeDlgLoading();
                submit(account, reason, contactPhone, lastThreeOrder, imgUrls.get(0));
            }
        });
    }

    private void submit(AccountBean account, String reason, String contactPhone, String lastThreeOrder, String accountImage) {
        String registerWay = account != null ? account.ct : "";
        String bindPhone = account != null ? account.phone : "";
        new ApplyDeleteRequest(activity, reason, registerWay, lastThreeOrder, bindPhone, contactPhone, accountImage, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showLongToast(activity, "注销申请已提交，我们会尽快处理");
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.showLongToast(activity, TextUtils.isEmpty(message) ? "提交失败，请稍后重试" : message);
            }

            @Override
            public void onStart() {
                activity.showDlgLoading("正在提交...");
            }

            @Override
            public void onFinish() {
                activity.closeDlgLoading();
            }
        }).postRequest();
    }
}
