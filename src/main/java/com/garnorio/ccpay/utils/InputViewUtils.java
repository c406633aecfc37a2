/*
 * Static helpers for input screens that read and check field text (phone, mobile, password, code
 * and account length), wire clear buttons, focus backgrounds and password toggles through the
 * listener classes in this package, and build styled agreement texts whose spans open agreement
 * pages or run callbacks. A failed check turns the field red, shows a short toast and returns
 * false; a passing check returns true and leaves the field untouched. The text builders place
 * spans at fixed character offsets, so each offset must match the exact strings appended before
 * it.
 */
package com.garnorio.ccpay.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnorio.ccpay.dialog.NoticeDialog;
import com.garnorio.ccpay.sdk.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框工具类
 * <p>
 * 该类包含了一些关于输入框及其文本处理的工具方法
 */
public class InputViewUtils {

    /**
     * 获取输入框内容（去除前后空格）
     *
     * @param textView 输入框
     * @return 去除前后空格后的内容
     */
    public static String getTrimmedText(EditText textView) {
        // 获取内容并去除开头和结尾的空格
        return textView.getText().toString().trim();
    }

    /**
     * 设置清除按钮
     *
     * @param clearButton 清除按钮
     * @param editText    输入框
     */
    public static void setClearButton(View clearButton, EditText editText) {
        // 为清除按钮设置点击事件
        setClearButtonWithListener(clearButton, editText, null);
    }

    /**
     * 设置清除按钮，并附加额外的点击回调
     *
     * @param clearButton 清除按钮
     * @param editText    输入框
     * @param listener    额外的点击回调，可为空
     */
    public static void setClearButtonWithListener(View clearButton, EditText editText, View.OnClickListener listener) {
        // The listener keeps the button itself so it can hide it after clearing; a null listener
        // gives the plain behaviour of setClearButton.
        clearButton.setOnClickListener(new ClearTextClickListener(clearButton, editText, listener));
    }

    /**
     * 为文图设置颜色监听器
     *
     * @param textView 文本框
     * @param color    文本颜色
     */
    public static void addColorWatcher(TextView textView, int color) {
        // 添加文本变化监听
        textView.addTextChangedListener(new TextColorWatcher(textView, color));
    }

    /**
     * 添加清除按钮的文本变化监听器
     *
     * @param clearButton 清除按钮
     * @param editText    输入框
     */
    public static void addClearButtonWatcher(View clearButton, EditText editText) {
        // 添加文本变化监听器
        editText.addTextChangedListener(new ClearButtonVisibilityWatcher(clearButton));
    }

    /**
     * 验证手机号码输入框的内容
     *
     * @param editText 输入框
     * @return 验证是否通过
     */
    public static boolean validatePhoneView(TextView editText) {
        // 获取电话号码内容
        String phoneNumber = editText.getText().toString();
        // 定义电话号码的正则表达式
        String phoneRegex = "^(1[3-9])\\d{9}$";
        // The pattern needs exactly eleven digits whose first two are 1 and then 3 to 9, so
        // 13812345678 passes while 12812345678 fails.
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(phoneNumber);
        // matches() tests the whole text, which is not trimmed, so a leading or trailing space
        // fails; an empty field also fails here with the same message, since there is no separate
        // empty check.
        if (!matcher.matches()) {
            // 设置文本颜色为红色
            editText.setTextColor(Color.RED);
            // 显示提示
            ToastUtils.showShortToast(editText.getContext(), "电话号码输入有误~");
            // 返回验证结果
            return false;
        }
        // Success does not reset the text color.
        return true;
    }

    /**
     * 验证手机号码输入框的内容
     *
     * @param editText 手机号码输入框
     * @return 验证结果
     */
    public static boolean validateMobileView(TextView editText) {
        // 获取电话号码内容
        String mobileNumber = editText.getText().toString();
        // Unlike validatePhoneView, an empty field gets its own prompt before the pattern is
        // tried.
        if (TextUtils.isEmpty(mobileNumber)) {
            // 设置文本颜色为红色
            editText.setTextColor(Color.RED);
            // 显示提示
            ToastUtils.showShortToast(editText.getContext(), "请输入手机号~");
            // 返回验证结果
            return false;
        }

        // 手机正则
        String mobileRegex = "1[0-9]{10}";
        // Looser than the phone pattern: any eleven digits starting with 1 pass, so 12345678901
        // passes here but fails validatePhoneView and isValidPhone.
        Pattern pattern = Pattern.compile(mobileRegex);
        Matcher matcher = pattern.matcher(mobileNumber);
        // matches() needs the whole text to match, so this pattern works without anchors.
        if (!matcher.matches()) {
            // 设置文本颜色为红色
            editText.setTextColor(Color.RED);
            // 显示提示
            ToastUtils.showShortToast(editText.getContext(), "电话号码输入有误~");
            // 返回验证结果
            return false;
        }
        return true;
    }


    /**
     * 获取文本的后11位
     *
     * @param text 文本
     * @return 后11位
     */
    public static String lastElevenDigits(String text) {
        // Null and empty both give an empty string, never null.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Keeps the last eleven characters of any kind; for example, +8613812345678 has 14
        // characters, so substring(3) gives 13812345678, and text of eleven characters or fewer
        // comes back unchanged.
        if (text.length() > 11) {
            return text.substring(text.length() - 11);
        }
        return text;
    }

    /**
     * 验证密码长度是否符合要求（6~16位）
     *
     * @param editText 输入框
     * @return 验证结果
     */
    public static boolean validatePasswordLength(EditText editText) {
        // 获取密码
        String passwordText = editText.getText().toString();
        // 检查密码长度是否小于6或大于16
        if (passwordText.length() < 6 || passwordText.length() > 16) {
            // 显示提示
            ToastUtils.showShortToast(editText.getContext(), editText.getContext().getString(R.string.lion_toast_pwd_length_error));
            // 设置密码输入框的文本颜色
            editText.setTextColor(0xffd33d3e);
            // 密码长度错误
            return false;
        }
        // Reached only when the raw length, spaces included, is 6 to 16 inclusive; the failure
        // branch uses the opaque ARGB literal 0xffd33d3e instead of a color resource.
        return true;
    }

    /**
     * 验证验证码输入框中的内容长度是否符合要求
     *
     * @param editText 验证码输入框
     * @return 如果验证码长度为6，返回true，否则返回false
     */
    public static boolean validateCodeLength(EditText editText) {
        // 获取验证码内容
        String codeText = editText.getText().toString();
        // Exactly six characters are needed, counted on the untrimmed text, and any characters
        // count, not only digits.
        if (codeText.length() != 6) {
            // 显示提示
            ToastUtils.showShortToast(editText.getContext(), editText.getContext().getString(R.string.lion_toast_verification_code_length_error));
            // 设置文本颜色为红色
            editText.setTextColor(editText.getContext().getResources().getColor(R.color.lion_common_basic_red));
            // 返回验证失败
            return false;
        }
        return true;
    }

    /**
     * 构建隐私提示文本，其中用户协议和隐私政策可点击
     *
     * @param context 上下文
     * @return 提示文本
     */
    public static CharSequence buildPrivacyNoticeText(Context context) {
        // The color is read once and shared by both link ranges below.
        int red = context.getResources().getColor(R.color.lion_common_basic_red);
        SpannableStringBuilder noticeText = new SpannableStringBuilder();
        // This prefix is 34 characters long, so 《用户协议》 occupies 34 to 40; the offsets below depend
        // on this exact text.
        noticeText.append("请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，您可阅读");
        noticeText.append("《用户协议》");
        // Each span is set after its append so the range already exists in the builder;
        // EXCLUSIVE_EXCLUSIVE stops it spreading over text appended next to it.
        noticeText.setSpan(new ForegroundColorSpan(red), 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noticeText.setSpan(new UserAgreementBrandClick(context), 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noticeText.append("和");
        noticeText.append("《隐私政策》");
        // 和 sits at index 40, so 《隐私政策》 spans 41 to 47.
        noticeText.setSpan(new ForegroundColorSpan(red), 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noticeText.setSpan(new PrivacyPolicyBrandClick(context), 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The closing sentence carries no spans.
        noticeText.append("了解详细信息，如您同意，请点击“同意”开始接收我们的服务。包括但不限于：为了向您提供注册登录支付等平台服务，我们需要收集你的设备信息、操作日志等个人信息。");
        return noticeText;
    }

    /**
     * 设置字体颜色
     *
     * @param text  文本
     * @param color 字体颜色
     */
    public static SpannableString colorizeText(String text, int color) {
        // 创建一个新的 SpannableString 对象
        SpannableString spannableString = new SpannableString(text);
        // 创建一个新的 ForegroundColorSpan 对象
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // 为整段文本设置颜色
        spannableString.setSpan(foregroundColorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 验证电话号码是否有效
     *
     * @param phoneNumber 电话号码
     * @return 电话号码是否有效
     */
    public static boolean isValidPhone(String phoneNumber) {
        // 如果电话号码为空，直接返回false
        if (TextUtils.isEmpty(phoneNumber)) {
            // Null and empty are rejected without a toast or color change.
            return false;
        }
        // 定义电话号码的正则表达式
        String phoneRegex = "^(1[3-9])\\d{9}$";
        // Same pattern as validatePhoneView, but silent: nothing is shown and no view is touched.
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(phoneNumber);
        // 电话号码是否有效
        return matcher.matches();
    }

    /**
     * 为输入框添加默认黑色的颜色监听器
     *
     * @param editText 输入框
     */
    public static void setDefaultTextColor(TextView editText) {
        // 使用黑色作为默认颜色
        addColorWatcher(editText, Color.BLACK);
    }

    /**
     * 设置获取焦点时输入框的背景
     *
     * @param editText  输入框
     * @param viewGroup 背景容器
     */
    public static void setFocusBackground(View editText, ViewGroup viewGroup) {
        // The same view receives the focus callbacks and has its selected state follow focus,
        // while viewGroup is the one whose background changes; this replaces any focus listener
        // already on the view.
        editText.setOnFocusChangeListener(new InputFocusChangeListener(editText, viewGroup));
    }

    /**
     * 将光标移动到输入框的末尾
     *
     * @param editText 输入框
     */
    public static void moveCursorToEnd(EditText editText) {
        // 将光标移动到输入框的末尾
        editText.setSelection(editText.getText().length(), editText.getText().length());
    }

    /**
     * 设置密码的显示或隐藏
     *
     * @param toggleButton 切换按钮
     * @param editText     输入框
     */
    public static void setPasswordToggle(View toggleButton, EditText editText) {
        // Replaces any click listener already on the toggle; the toggle's own selected state then
        // records whether the password is shown.
        toggleButton.setOnClickListener(new PasswordVisibilityToggle(editText));
    }

    /**
     * 构建带有ClickableSpan的CharSequence对象，用于显示用户已点击同意的消息，点击后可以跳转到用户协议和隐私政策的详细信息
     *
     * @param context 上下文
     * @param runnable 点击文本触发
     * @return CharSequence对象
     */
    public static CharSequence buildAgreeTextWithCallback(Context context, Runnable runnable) {
        // Layout: 已阅读并同意 at 0 to 6, 《用户协议》 at 6 to 12, 及 at 12 and 《隐私政策》 at 13 to 19.
        SpannableStringBuilder clickableText = new SpannableStringBuilder();
        // The runnable must be non-null, since the span runs it on every tap of the leading six
        // characters without a check.
        RunnableSpanClick agreeClickableSpan = new RunnableSpanClick(runnable);
        clickableText.append("已阅读并同意");
        clickableText.setSpan(agreeClickableSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The leading phrase is grey, while both agreement names below are red.
        clickableText.setSpan(new ForegroundColorSpan(
                context.getResources().getColor(R.color.lion_color_999999)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        clickableText.append("《用户协议》");
        clickableText.setSpan(new UserAgreementLinkClick(context), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableText.setSpan(new ForegroundColorSpan(
                context.getResources().getColor(R.color.lion_common_basic_red)), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        clickableText.append("及");
        clickableText.append("《隐私政策》");
        // Index 12 holds 及, which stays plain and cannot be clicked.
        clickableText.setSpan(new PrivacyPolicyLinkClick(context), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableText.setSpan(new ForegroundColorSpan(
                context.getResources().getColor(R.color.lion_common_basic_red)), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return clickableText;
    }

    /**
     * 构建带有指定名字可点击的协议文本
     *
     * @param context  上下文
     * @param name     协议名字
     * @param url      未使用
     * @param runnable 回调
     */
    public static CharSequence buildAgreementWithNameText(Context context, String name, String url, Runnable runnable) {
        // For a name of n characters, let m = n + 2 after adding the brackets: the grey clickable
        // phrase is 0 to 6, a space is at 6, the name is 7 to 7+m, then comes " 和 ", 《用户协议》 from
        // 10+m, 、 and 《隐私政策》 from 17+m; for example, the name 服务 gives m = 4 and the ranges 7 to
        // 11, 14 to 20 and 21 to 27.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // The trailing space is the seventh character and lies outside the 0 to 6 span, which is
        // why the name starts at 7.
        spannableString.append("已阅读并同意 ");
        spannableString.setSpan(new RunnableClick(runnable), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(
                context.getResources().getColor(R.color.lion_color_999999)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String nameText = "《" + name + "》";
        int nameStart = 7;
        // Taken from nameText.length(), so names of any length keep the later offsets aligned.
        int nameEnd = nameStart + nameText.length();
        spannableString.append(nameText);
        // AgreementNameClick gets the bare name without the brackets.
        spannableString.setSpan(new AgreementNameClick(context, name), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(
                context.getResources().getColor(R.color.lion_common_basic_red)), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString.append(" 和 ");
        // 10 is 7 for the prefix plus 3 for " 和 ".
        int userStart = 10 + nameText.length();
        int userEnd = userStart + 6;
        final String userText = "《用户协议》";
        spannableString.append(userText);
        spannableString.setSpan(new UserAgreementClick(context), userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(
                context.getResources().getColor(R.color.lion_common_basic_red)), userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.append("、");
        // 17 is 10, plus 6 for 《用户协议》, plus 1 for 、.
        int privacyStart = 17 + nameText.length();
        int privacyEnd = privacyStart + 6;
        String privacyText = "《隐私政策》";
        spannableString.append(privacyText);
        spannableString.setSpan(new UserPrivacyClick(context), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(
                context.getResources().getColor(R.color.lion_common_basic_red)), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The closing phrase carries no spans.
        spannableString.append("并授权获取本机号码");
        return spannableString;
    }

    /**
     * 创建一个带有协议文本的SpannableStringBuilder，包括用户协议的链接和隐私政策的链接
     *
     * @param context 上下文
     */
    public static CharSequence buildAgreeTextWithLinks(Context context) {
        // Same layout as buildAgreeTextWithCallback, but the leading phrase has neither a click
        // span nor a color span.
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder();
        clickableHtmlBuilder.append("已阅读并同意");
        clickableHtmlBuilder.append("《用户协议》");
        clickableHtmlBuilder.setSpan(new UserAgreementTextClick(context), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableHtmlBuilder.setSpan(new ForegroundColorSpan(
                context.getResources().getColor(R.color.lion_common_basic_red)), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableHtmlBuilder.append("及");
        clickableHtmlBuilder.append("《隐私政策》");
        // 13 to 19 follows from the six-character prefix, the six-character 《用户协议》 and the single
        // 及 between them.
        clickableHtmlBuilder.setSpan(new PrivacyPolicyClick(context), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableHtmlBuilder.setSpan(new ForegroundColorSpan(
                context.getResources().getColor(R.color.lion_common_basic_red)), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickableHtmlBuilder;
    }

    /**
     * 验证账号长度
     * <p>
     * 如果账号长度小于4位，则提示用户账号长度错误，并返回false
     * 否则，返回true
     *
     * @param editText 账号输入框
     * @return 是否验证通过
     */
    public static boolean validateAccountLength(EditText editText) {
        // 验证账号长度是否合法
        if (editText.getText().toString().length() < 4) {
            // 如果账号长度小于4位，则提示用户账号长度错误
            ToastUtils.showShortToast(editText.getContext(), editText.getContext().getString(R.string.lion_toast_account_length_error));
            // 设置账号输入框文字颜色为红色
            editText.setTextColor(0xffff0000);
            // 返回false，验证失败
            return false;
        }
        // 返回true，验证通过
        return true;
    }

    /**
     * 判断当前Activity是否正在退出
     *
     * @param context 上下文
     * @return 是否正在退出
     */
    public static boolean isActivityFinishing(Context context) {
        // 如果上下文不是Activity，则返回false
        if (context instanceof Activity) {
            // 获取Activity
            Activity activity = (Activity) context;

            // 如果当前Activity正在退出，则返回true
            return activity.isFinishing();
        }
        // Only a Context that is itself an Activity is checked; wrapper and application contexts
        // return false even when they wrap a finishing Activity.
        return false;
    }

    /**
     * Builds a message with clickable, red 《用户协议》 and 《隐私政策》 and shows it in a NoticeDialog, where
     * agree is tied to the confirm button and not to the close button; either callback may be
     * null, in which case its button just closes the dialog.
     */
    public static void showAgreementDialog(Context context, Runnable agree, Runnable not) {
        SpannableStringBuilder message = new SpannableStringBuilder();

        // 第一部分：前缀
        message.append("请您先阅读并同意");

        // 用户协议（可点击）
        SpannableString userAgreement = new SpannableString("《用户协议》");
        // Spans cover the whole standalone SpannableString, and appending it to the builder
        // carries them along, so no offsets into message are needed.
        userAgreement.setSpan(new UserAgreementSpan(context), 0, userAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        userAgreement.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lion_common_basic_red)), 0, userAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        message.append(userAgreement);

        // 连接词
        message.append("和");

        // 隐私政策（可点击）
        SpannableString privacyPolicy = new SpannableString("《隐私政策》");
        privacyPolicy.setSpan(new PrivacyPolicySpan(context), 0, privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lion_common_basic_red)), 0, privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        message.append(privacyPolicy);

        // 最后部分
        message.append("的全部条款，接受后可继续使用我们的服务。");

        // 显示对话框
        NoticeDialog dialog = new NoticeDialog(context)
                .setTitle(context.getString(R.string.lion_dlg_warm_prompt))
                .setMessageSpanned(message)
                .setLinkify(true)
                .setGravity(Gravity.LEFT)
                .setSureText(context.getString(R.string.lion_dlg_login_privacy_agree))
                .setCloseText(context.getString(R.string.lion_dlg_login_privacy_not));
        // The agree and decline callbacks run after the dialog is dismissed.
        dialog.setSureListener(new DialogConfirmClickListener(dialog, agree));
        // Both buttons use the same listener class on the same dialog instance, so each dismisses
        // it before its own callback.
        dialog.setCloseListener(new DialogConfirmClickListener(dialog, not));
        dialog.show();
    }

}
