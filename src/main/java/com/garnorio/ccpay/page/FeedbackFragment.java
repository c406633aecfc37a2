/*
 * Feedback screen: the user types content, may pick phone or QQ as the contact type, enters a
 * contact, and submits. onClick makes the two type buttons toggles that exclude each other,
 * validates the input, and passes content, type and contact id to submitFeedback. submitFeedback
 * builds a FeedbackRequest whose FeedbackCallback drives the loading dialog and the result toasts.
 * The static methods at the bottom let that callback reach private fields and methods.
 * releaseContent dismisses any open dialog and drops the view references and their listeners.
 */
package com.garnorio.ccpay.page;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnorio.ccpay.dialog.LoadingDialog;
import com.garnorio.ccpay.request.FeedbackRequest;
import com.garnorio.ccpay.page.base.BaseHandlerFragment;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.validator.FormValidator;
import com.garnorio.pay.sdk.help.R;

/**
 * 问题反馈页面
 */
public class FeedbackFragment extends BaseHandlerFragment {

    /**
     * 反馈内容输入框
     */
    private EditText contentInput;
    /**
     * 联系方式输入框
     */
    private EditText contactInput;
    /**
     * 联系电话按钮
     */
    private TextView phoneTypeView;
    /**
     * 联系QQ按钮
     */
    private TextView qqTypeView;
    /**
     * 提交按钮
     */
    private TextView commitButton;

    /**
     * 数据加载器
     */
    private FeedbackRequest feedbackRequest;
    /**
     * 提交等待对话框
     */
    private LoadingDialog mDlgLoading;

    /**
     * The dialog is dismissed first, while its reference is still set. The click listeners are
     * then removed so the views no longer call back into this fragment. After this, the callback's
     * accessors return null for both inputs.
     */
    @Override
    public void releaseContent() {
        dismissLoadingDialog();
        contentInput = null;
        contactInput = null;
        if (phoneTypeView != null) {
            phoneTypeView.setOnClickListener(null);
            phoneTypeView = null;
        }
        if (qqTypeView != null) {
            qqTypeView.setOnClickListener(null);
            qqTypeView = null;
        }
        if (commitButton != null) {
            commitButton.setOnClickListener(null);
            commitButton = null;
        }

        feedbackRequest = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_feedback;
    }

    /**
     * The three click listeners are set directly on the lookup results, so the layout has to
     * provide these ids or initViews fails with a NullPointerException.
     */
    @Override
    public void initViews(View view) {
        contentInput = (EditText) view.findViewById(R.id.lion_fragment_feedback_content);
        contactInput = (EditText) view.findViewById(R.id.lion_fragment_feedback_contact);
        phoneTypeView = (TextView) view.findViewById(R.id.lion_fragment_feedback_type_phone);
        qqTypeView = (TextView) view.findViewById(R.id.lion_fragment_feedback_type_qq);
        commitButton = (TextView) view.findViewById(R.id.lion_fragment_feedback_commit);

        phoneTypeView.setOnClickListener(this);
        qqTypeView.setOnClickListener(this);
        commitButton.setOnClickListener(this);

        // 为输入框添加文字颜色的监听
        InputViewUtils.addColorWatcher(contactInput, Color.BLACK);
        InputViewUtils.addColorWatcher(contentInput, Color.BLACK);
    }

    @Override
    public void onClick(View view) {
        // Tapping one type clears the other and flips itself, so at most one type is selected.
        // Tapping a selected type again deselects it, which leaves no contact type.
        if (view.equals(phoneTypeView)) {
            qqTypeView.setSelected(false);
            phoneTypeView.setSelected(!phoneTypeView.isSelected());
        } else if (view.equals(qqTypeView)) {
            phoneTypeView.setSelected(false);
            qqTypeView.setSelected(!qqTypeView.isSelected());
        } else if (view.equals(commitButton)) {
            // The text is trimmed before the length check. For example, "  a " counts as 1
            // character and is rejected. A rejected text is turned red (0xffd33d3e) and the submit
            // stops.
            String content = contentInput.getText().toString().trim();
            // 校验内容
            if (content.length() < 2) {
                ToastUtils.showLongToast(activity, getString(R.string.lion_toast_feedback_notice));
                contentInput.setTextColor(0xffd33d3e);
                return;
            }
            // With no type selected, both stay empty and only the content is sent. The toggles
            // above allow at most one selected type, so at most one of the two branches below
            // runs, even though they are separate ifs.
            String concatway = "";
            String concactid = "";
            if (phoneTypeView.isSelected()) {
                // 检查手机输入框
                if (!InputViewUtils.validatePhoneView(contactInput)) {
                    return;
                }
                concatway = "phone";
                concactid = contactInput.getText().toString().trim();
            }
            if (qqTypeView.isSelected()) {
                // 检查QQ格式
                if (!FormValidator.validateQqView(contactInput)) {
                    return;
                }
                concatway = "qq";
                concactid = contactInput.getText().toString().trim();
            }
            // 提交反馈
            submitFeedback(content, concatway, concactid);
        }
    }

    /**
     * 提交反馈
     *
     * @param content    内容
     * @param concatway  类型
     * @param concactid  手机或qq号码
     */
    private void submitFeedback(String content, String concatway, String concactid) {
        // Each submit replaces feedbackRequest with a new request. FeedbackCallback reads the
        // success message from this field, so the message comes from the latest submission.
        feedbackRequest = new FeedbackRequest(activity, content, concatway, concactid, new FeedbackCallback(this));
        feedbackRequest.postRequest();
    }

    /**
     * 显示提交等待对话框
     */
    private void showDlgLoading() {
        // The dismiss call nulls mDlgLoading, so the null check that follows always passes. Each
        // call therefore closes any old dialog and creates and shows a fresh one.
        dismissLoadingDialog();
        if (mDlgLoading == null) {
            mDlgLoading = new LoadingDialog(activity, getString(R.string.lion_dlg_help_commit));
            mDlgLoading.show();
        }
    }

    /**
     * 隐藏提交等待对话框
     */
    private void dismissLoadingDialog() {
        // Does nothing when no dialog is shown. Nulling the reference makes the next show build a
        // new dialog.
        if (mDlgLoading != null) {
            mDlgLoading.dismiss();
            mDlgLoading = null;
        }
    }

    /**
     * Static accessors for FeedbackCallback, a separate class that cannot read this fragment's
     * private members. Both activity getters return the same activity field.
     */
    public static Activity getFeedbackActivity(FeedbackFragment fragment) {
        return fragment.activity;
    }

    public static Activity getSubmitActivity(FeedbackFragment fragment) {
        return fragment.activity;
    }

    public static EditText getContentInput(FeedbackFragment fragment) {
        return fragment.contentInput;
    }

    public static EditText getContactInput(FeedbackFragment fragment) {
        return fragment.contactInput;
    }

    public static FeedbackRequest getFeedbackRequest(FeedbackFragment fragment) {
        return fragment.feedbackRequest;
    }

    public static void dismissLoading(FeedbackFragment fragment) {
        fragment.dismissLoadingDialog();
    }

    public static void showLoadingDialog(FeedbackFragment fragment) {
        fragment.showDlgLoading();
    }

    /**
     * Both finishing checks delegate to the same isFinishing from the base fragment.
     */
    public static boolean isSubmitFinishing(FeedbackFragment fragment) {
        return fragment.isFinishing();
    }

    public static boolean isFeedbackFinishing(FeedbackFragment fragment) {
        return fragment.isFinishing();
    }
}
