package com.garnorio.ccpay.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.bean.AccountBean;
import com.garnorio.ccpay.dialog.AccountSettings;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.request.ApplyDeleteRequest;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * "Apply to delete the account": the cancellation notice, then asks for the reason and a contact phone (the bound phone
 * first), then sends the application for the shown account.
 */
class DeleteApplyClickListener implements View.OnClickListener {

    final CCPayUserInformationActivity activity;

    public DeleteApplyClickListener(CCPayUserInformationActivity activity) {
        this.activity = activity;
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
        new AlertDialog.Builder(activity)
                .setTitle("申请注销账号")
                .setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String reason = reasonInput.getText().toString().trim();
                        String phone = phoneInput.getText().toString().trim();
                        if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(phone)) {
                            ToastUtils.showShortToast(activity, "请填写注销原因和联系电话");
                            return;
                        }
                        submit(account, reason, phone);
                    }
                })
                .show();
    }

    private void submit(AccountBean account, String reason, String contactPhone) {
        String registerWay = account != null ? account.ct : "";
        String bindPhone = account != null ? account.phone : "";
        new ApplyDeleteRequest(activity, reason, registerWay, "", bindPhone, contactPhone, "", new HttpCallback() {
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
