/*
 * Fragment form for applying for a game recharge rebate, or for editing an existing application
 * when a RebateInfo is supplied. The public setters store game, role-id, time-window and record
 * data, and initViews reads all of them while binding the views, so they take effect only if set
 * before it runs. apply() checks the new-application fields in a fixed order, shows a toast and
 * stops at the first failure, saves the contact choice and posts a RebateApplyRequest.
 * queryRebateRecords() checks the editable subset and posts a ModifyRebateRequest; both requests
 * report to a RebateApplyCallback. The many static accessors give other classes in the package
 * access to private views, state and methods.
 */
package com.garnorio.ccpay.rebate;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.sdk.callback.SessionHub;
import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.request.ModifyRebateRequest;
import com.garnorio.ccpay.request.ProfileRequest;
import com.garnorio.ccpay.request.RebateApplyRequest;
import com.garnorio.ccpay.page.base.LoadingFragment;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.DateUtils;
import com.garnorio.ccpay.utils.RegexUtils;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.preferences.RebatePreferences;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.pay.sdk.welfare.R;

import java.util.Calendar;
import java.util.Date;

public class GameRebateApplyFragment extends LoadingFragment {

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_game_bt_rebate;
    }

    private EditText roleNameInput;

    private View roleIdLayout;
    private EditText roleIdInput;
    private View roleIdLayoutLine;
    private View roleIdNoticeView;

    private EditText serverInput;
    private EditText ccAccountInput;
    private EditText ccPhoneInput;
    private View ccPhoneLayout;

    private TextView startTimeText;
    private TextView endTimeText;

    private TextView contactQqText;
    private TextView contactPhoneText;
    private EditText contactInput;

    private TextView submitButton;

    private TextView gameNameText;

    private TextView mNoticeTv;

    /**
     * Greater than 0 means the role-id row is shown and the role id is required; 0 hides the row
     * and lets the id be empty.
     */
    private int roleIdFlag;

    /*
     * 对应游戏id
     */
    private String gameName;

    /*
     * 对应游戏名
     */
    private String gameTitle;

    /**
     * Gates the ProfileRequest in loadData. It stays false until initViews has bound the views,
     * and it can be changed through the static setDataLoadEnabled.
     */
    private boolean dataLoadEnabled = false;

    /**
     * Optional recharge window used to preset the start and end date texts in initViews.
     */
    private AppRebateInfo rebateTimeInfo;
    /**
     * Non-null puts the form in edit mode: fields are prefilled and locked, and submission goes
     * through queryRebateRecords instead of apply.
     */
    private RebateInfo rebateInfo;

    @Override
    public void initConfig() {
        super.initConfig();
        // Paired with removeListener in onDestroyView, so the registration lasts only while the
        // view exists.
        SessionHub.getInstance().addListener(this);
    }

    @Override
    public void initViews(View view) {
        mNoticeTv = view.findViewById(R.id.layout_notice_text);

        CustomerConfBean customerConfBean = UserPreferences.getInstance().getFloatingMsgConfig("SDK_返利");
        // When isValid() returns false, the notice is built from fixed text plus the config's name
        // as a red span that carries a RebateDetailUrlSpan. Otherwise a formatted string resource
        // holding a QQ number or key is shown.
        if (!customerConfBean.isValid()) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            String tips = "充值返利是蓝鲸平台及游戏厂商回馈玩家们的支持，所推出的福利，如有返利相关的问题，请点击联系蓝鲸平台（";
            ssb.append(tips);
            SpannableString spannableString = new SpannableString(customerConfBean.name);
            // Both spans cover the whole name, from index 0 to its length, so the entire name is
            // clickable and coloured.
            spannableString.setSpan(new RebateDetailUrlSpan(this, customerConfBean), 0, spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    activity.getResources().getColor(R.color.lion_common_basic_red));
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(spannableString);
            String tips2 = "）咨询哦~";
            ssb.append(tips2);

            mNoticeTv.setText(ssb);
            mNoticeTv.setTextColor(activity.getResources().getColor(R.color.lion_common_text_gray));
            // LinkMovementMethod lets clickable spans inside the text respond to taps.
            mNoticeTv.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            // The builder starts with the QQ value and is emptied and refilled with the gzh key
            // when that key is non-empty. The same builder goes to CopyQqClickListener, so a click
            // copies whichever value was chosen here.
            StringBuilder title = new StringBuilder(ConfigLoadRequest.getQQ(activity));
            if (!TextUtils.isEmpty(ConfigLoadRequest.getGzhKey(activity))) {
                title.delete(0, title.length());
                title.append(ConfigLoadRequest.getGzhKey(activity));
            }
            String tips = getString(R.string.lion_toast_text_game_bt_acquired, title.toString());
            mNoticeTv.setText(Html.fromHtml(tips));
            mNoticeTv.setOnClickListener(new CopyQqClickListener(this, customerConfBean, title));
        }

        gameNameText = (TextView) view.findViewById(R.id.fragment_game_bt_rebate_game_name);
        // Provisional title; setRebateData or the edit-mode branch below overwrites it.
        gameNameText.setText(gameTitle);

        roleNameInput = (EditText) view.findViewById(R.id.fragment_game_bt_rebate_user_name);

        roleIdLayout = view.findViewById(R.id.fragment_game_bt_rebate_user_id_layout);
        roleIdInput = (EditText) view.findViewById(R.id.fragment_game_bt_rebate_user_id);
        roleIdLayoutLine = view.findViewById(R.id.fragment_game_bt_rebate_user_id_layout_line);
        roleIdNoticeView = view.findViewById(R.id.fragment_game_bt_rebate_user_id_notice);
        roleIdNoticeView.setOnClickListener(new OpenDialogClickListener(this));

        serverInput = (EditText) view.findViewById(R.id.fragment_game_bt_rebate_server);
        ccAccountInput = (EditText) view.findViewById(R.id.fragment_game_bt_rebate_cc_account);
        ccPhoneInput = (EditText) view.findViewById(R.id.fragment_game_bt_rebate_cc_phone);

        startTimeText = (TextView) view.findViewById(R.id.fragment_game_bt_rebate_time);
        endTimeText = (TextView) view.findViewById(R.id.fragment_game_bt_rebate_time_end);

        contactQqText = (TextView) view.findViewById(R.id.fragment_game_bt_rebate_contact_qq);
        // QQ is the default contact tab; the branches below may move the selection to the phone
        // tab.
        contactQqText.setSelected(true);
        contactPhoneText = (TextView) view.findViewById(R.id.fragment_game_bt_rebate_contact_phone);
        ccPhoneLayout = view.findViewById(R.id.fragment_game_bt_rebate_cc_phone_layout);
        contactInput = (EditText) view.findViewById(R.id.fragment_game_bt_rebate_contact);

        submitButton = (TextView) view.findViewById(R.id.fragment_game_bt_rebate_submit);
        submitButton.setOnClickListener(new ApplyClickListener(this));

        // 修改数据的情况下
        if (rebateInfo != null) {
            // Edit mode: the account and contact inputs are disabled. The contact tabs get no
            // click listeners, so the contact type cannot change here.
            gameNameText.setText(rebateInfo.gameName);
            roleNameInput.setText(rebateInfo.roleName);
            roleIdInput.setText(rebateInfo.roleId);
            serverInput.setText(rebateInfo.serverName);
            ccAccountInput.setText(rebateInfo.ccplayAccount);
            ccAccountInput.setEnabled(false);
            // A non-zero rechargeDate is shown as a single start date. Otherwise the record's
            // start/end range fills both texts.
            if (rebateInfo.rechargeDate != 0) {
                startTimeText.setText(DateUtils.formatDate(rebateInfo.rechargeDate));
            } else {
                startTimeText.setText(DateUtils.formatDate(rebateInfo.startTime));
                endTimeText.setText(DateUtils.formatDate(rebateInfo.endTime));
            }
            contactInput.setEnabled(false);

            // The flag is derived from the record itself: an empty saved role id hides the role-id
            // row and makes the id optional.
            if (TextUtils.isEmpty(rebateInfo.roleId)) {
                roleIdFlag = 0;
                roleIdLayout.setVisibility(View.GONE);
                roleIdNoticeView.setVisibility(View.GONE);
            } else {
                roleIdFlag = 1;
                roleIdLayout.setVisibility(View.VISIBLE);
                roleIdNoticeView.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(rebateInfo.contactAccount)) {
                // apply() stores the contact as value plus "(" + tab label + ")". A "(QQ)" suffix
                // selects the QQ tab; any other suffix selects phone.
                if (rebateInfo.contactAccount.contains("(QQ)")) {
                    contactQqText.setSelected(true);
                    contactPhoneText.setSelected(false);
                } else {
                    contactQqText.setSelected(false);
                    contactPhoneText.setSelected(true);
                }
                // Keeps the text before the first "(", e.g. "12345(QQ)" becomes "12345". This
                // expects the stored value to contain "(".
                contactInput.setText(rebateInfo.contactAccount.substring(0, rebateInfo.contactAccount.indexOf("(")));
            }
        } else {
            // New application: the contact value and tab saved by the last successful apply() are
            // restored. Type 0 is QQ and any other value is phone, matching what apply() writes.
            contactInput.setText(RebatePreferences.getInstance().getRebateContactValue());
            // 如果存在选择类型，直接选择该类型
            if (RebatePreferences.getInstance().getRebateContactType() == 0) {
                contactQqText.setSelected(true);
                contactPhoneText.setSelected(false);
            } else {
                contactQqText.setSelected(false);
                contactPhoneText.setSelected(true);
            }
            contactQqText.setOnClickListener(new SelectFirstTabListener(this));
            contactPhoneText.setOnClickListener(new SelectSecondTabListener(this));
            // Reapplies the stored game name, title and role flag now that the views exist, which
            // also sets the placeholder title and role-id row visibility.
            setRebateData(gameName, gameTitle, roleIdFlag);
        }
        // From here on, loadData posts the ProfileRequest.
        dataLoadEnabled = true;
        // The phone row shows the SDK's phone number when one is known. Otherwise the whole row is
        // hidden.
        if (!TextUtils.isEmpty(SDK.getInstance().getPhone())) {
            ccPhoneInput.setText(SDK.getInstance().getPhone());
        } else {
            dataLoadEnabled = true;
            ccPhoneLayout.setVisibility(View.GONE);
        }

        // Runs after the edit-mode prefill, so a supplied time info replaces the record's dates.
        // Its own start/end are used only when isValid() is false and both are positive; otherwise
        // both texts show today's date.
        if (rebateTimeInfo != null) {
            if (!rebateTimeInfo.isValid() && rebateTimeInfo.startTime > 0 && rebateTimeInfo.endTime > 0) {
                startTimeText.setText(DateUtils.formatDate(rebateTimeInfo.startTime));
                endTimeText.setText(DateUtils.formatDate(rebateTimeInfo.endTime));
            } else {
                SpannableStringBuilder date = new SpannableStringBuilder();
                date.append(DateUtils.formatDate(System.currentTimeMillis()));
                startTimeText.setText(date);
                endTimeText.setText(date);
            }
        }

        // Both date texts open a picker; the two listeners decide which text receives the chosen
        // date.
        startTimeText.setOnClickListener(new StartDateClickListener(this));
        endTimeText.setOnClickListener(new EndDateClickListener(this));
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // Skipped until initViews has finished, so a call made before the views are bound sends
        // nothing.
        if (dataLoadEnabled) {
            new ProfileRequest(activity, new RebateInfoCallback(this))
                    .postRequest();
        }
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setRoleIdFlag(int roleIdFlag) {
        this.roleIdFlag = roleIdFlag;
    }

    public void setRebateTimeInfo(AppRebateInfo rebateTimeInfo) {
        this.rebateTimeInfo = rebateTimeInfo;
    }

    public void setRebateInfo(RebateInfo rebateInfo) {
        this.rebateInfo = rebateInfo;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionHub.getInstance().removeListener(this);
    }

    /**
     * 请求修改的数据
     */
    private void queryRebateRecords() {
        // Edit-mode submit: it checks role name, role id (only when the flag is above 0), server
        // and both dates in that order. The account and contact are not checked because they are
        // locked in edit mode.
        String roleName = roleNameInput.getText().toString();
        if (TextUtils.isEmpty(roleName)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_role_name_empty);
            return;
        }
        String roleId = roleIdInput.getText().toString();
        if (TextUtils.isEmpty(roleId) && roleIdFlag > 0) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_role_id_empty);
            return;
        }
        String serverName = serverInput.getText().toString();
        if (TextUtils.isEmpty(serverName)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_server_name_empty);
            return;
        }
        // The recharge date passes through from the record unchanged, 0 when there is none. The
        // request below also reads rebateInfo.id, so this path expects edit mode.
        long date = 0;
        if (rebateInfo != null) {
            date = rebateInfo.rechargeDate;
        }
        // "今天" is turned into today's date before the yyyy-MM-dd check; any other text must
        // already match that format.
        String startStr = resolveDateText(startTimeText.getText().toString());
        if (TextUtils.isEmpty(startStr) || !DateUtils.isValidDate("yyyy-MM-dd", startStr)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_server_time_invalid);
            return;
        }
        String endStr = resolveDateText(endTimeText.getText().toString());
        if (TextUtils.isEmpty(endStr) || !DateUtils.isValidDate("yyyy-MM-dd", endStr)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_server_time_invalid);
            return;
        }
        // 发送请求进行修改操作
        new ModifyRebateRequest(this.activity,this.rebateInfo.id,roleName,roleId,serverName,date,startStr,endStr,createRequestCallback()).postRequest();
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    // "今天" 换算为当天的日期
    private String resolveDateText(String text) {
        // For example, "今天" becomes today's date as DateUtils.formatDate renders it, while
        // "2020-01-05" or any other text is returned unchanged for the caller to validate.
        return TextUtils.equals(text, "今天") ? DateUtils.formatDate(System.currentTimeMillis()) : text;
    }

    /**
     * Opens a holo-light date picker preset to the date parsed from timeStr, or to today. The
     * chosen date reaches onDateUpdateListener through a DateSetListener.
     */
    private void showDatePicker(String timeStr, OnDateUpdateListener onDateUpdateListener) {
        // 当前日期
        final Calendar calendar = Calendar.getInstance();

        int year;
        int month;
        int day;
        try {
            // 尝试获取之前的时间值并转换为date
            Date date = !TextUtils.isEmpty(timeStr) ? DateUtils.parseDate(timeStr) : new Date();
            // An empty timeStr means today; a parse failure lands in the catch below, which also
            // falls back to today.
            calendar.setTime(date);
            // 尝试读取年月日
            year = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, the same convention DatePickerDialog expects, so the
            // value is passed through without adjustment.
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback so the picker always opens, even when the shown text cannot be parsed as a
            // date.
            calendar.setTime(new Date());
            // 尝试读取年月日
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // 显示日期选择器
        DatePickerDialog dialog = new DatePickerDialog(activity, DatePickerDialog.THEME_HOLO_LIGHT,
                new DateSetListener(this,onDateUpdateListener), year, month, day);
        // 设置标题
        dialog.setTitle("选择日期");
        // 显示
        dialog.show();
    }

    /**
     * Stores the game id, title and role flag and updates the views right away. The views must
     * already be bound, which is why initViews calls this only after its lookups.
     */
    public void setRebateData(String gameName, String title, int roleFlag) {
        setGameName(gameName);
        setGameTitle(title);
        roleIdFlag = roleFlag;

        // An empty or null title shows the placeholder string asking the user to choose a game.
        if (TextUtils.isEmpty(title)) {
            gameNameText.setText(R.string.lion_text_game_bt_rebate_game_name_notice);
        } else {
            gameNameText.setText(title);
        }

        // Unlike the edit-mode branch in initViews, this also toggles the separator line of the
        // role-id row.
        if (roleIdFlag > 0) {
            roleIdLayout.setVisibility(View.VISIBLE);
            roleIdNoticeView.setVisibility(View.VISIBLE);
            roleIdLayoutLine.setVisibility(View.VISIBLE);
        } else {
            roleIdLayout.setVisibility(View.GONE);
            roleIdNoticeView.setVisibility(View.GONE);
            roleIdLayoutLine.setVisibility(View.GONE);
        }
    }


    /**
     * 提交申请按钮的事件监听
     */
    public void apply() {

        // gameName is what is sent as the package id, so an application needs a chosen game before
        // anything else is checked.
        if (TextUtils.isEmpty(gameName)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_game_name_empty);
            return;
        }

        String roleName = roleNameInput.getText().toString();
        if (TextUtils.isEmpty(roleName)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_role_name_empty);
            return;
        }

        // 角色账号，只有角色编号是选填时才能为空
        String roleId = roleIdInput.getText().toString();
        if (TextUtils.isEmpty(roleId) && roleIdFlag > 0) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_role_id_empty);
            return;
        }

        // 区服名称
        String serverName = serverInput.getText().toString();
        if (TextUtils.isEmpty(serverName)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_server_name_empty);
            return;
        }

        // 平台账号
        String ccAccount = ccAccountInput.getText().toString();
        // The platform account is required here, although the edit path does not check it.
        if (TextUtils.isEmpty(ccAccount)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_cc_name_empty);
            return;
        }

        // Start and end dates are each checked only for format; nothing compares the two.
        String startStr = resolveDateText(startTimeText.getText().toString());
        if (TextUtils.isEmpty(startStr) || !DateUtils.isValidDate("yyyy-MM-dd", startStr)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_server_time_invalid);
            return;
        }
        String endStr = resolveDateText(endTimeText.getText().toString());
        if (TextUtils.isEmpty(endStr) || !DateUtils.isValidDate("yyyy-MM-dd", endStr)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_server_time_invalid);
            return;
        }

        // 联系方式类型
        String contactType = "";
        // The suffix comes from the selected tab's label, e.g. a label "QQ" gives "(QQ)". The type
        // is saved to preferences here, before the contact checks below, so it persists even when
        // they reject the input.
        if (contactQqText.isSelected()) {
            contactType = "(" + contactQqText.getText().toString() + ")";
            RebatePreferences.getInstance().setRebateContactType(0);
        } else {
            contactType = "(" + contactPhoneText.getText().toString() + ")";
            RebatePreferences.getInstance().setRebateContactType(1);
        }

        // 联系方式
        String contactValue = contactInput.getText().toString();
        if (TextUtils.isEmpty(contactValue)) {
            ToastUtils.showLongToastRes(activity, R.string.lion_toast_game_rebate_apply_contact);
            return;
        }

        // Only the phone tab enforces RegexUtils.isMobilePhone; a QQ contact only needs to be
        // non-empty.
        if (!contactQqText.isSelected()) {
            if (!RegexUtils.isMobilePhone(contactValue)) {
                // 提示输入的电话格式错误
                ToastUtils.showLongToastRes(activity, R.string.lion_toast_phone_is_error);
                return;
            }
        }

        // The bare value, without the suffix, is saved only after every check has passed, and
        // initViews restores it next time.
        RebatePreferences.getInstance().setRebateContactValue(contactValue);

        // E.g. "12345" with the QQ tab selected becomes "12345(QQ)", the format initViews later
        // splits at "(".
        contactValue = contactValue + contactType;
        // The loading dialog is shown just before the request is posted.
        LoginDialogManager.getInstance().showLoading(activity, "", false);
        // 发起申请
        RebateApplyRequest rebateApplyRequest = new RebateApplyRequest(activity, createRequestCallback());
        rebateApplyRequest.setAccountType("username");
        rebateApplyRequest.setCcplayAccount(ccAccount);
        rebateApplyRequest.setPackageId(gameName);
        rebateApplyRequest.setRoleId(roleId);
        rebateApplyRequest.setRoleName(roleName);
        rebateApplyRequest.setServerName(serverName);
        rebateApplyRequest.setRechargeBegin(startStr);
        rebateApplyRequest.setRechargeEnd(endStr);
        rebateApplyRequest.setContactAccount(contactValue);
        rebateApplyRequest.postRequest();
    }
    /**
     * Both the new-application and the modify request report to the same RebateApplyCallback type.
     */
    private EmptyRequestListener createRequestCallback() {
        return new RebateApplyCallback(this);
    }

    /**
     * This accessor and every Activity-returning static below return the same activity field of
     * the given fragment; only the name differs.
     */
    public static Activity getHostActivity(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAttachedActivity(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getOwnerActivity(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getParentActivity(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getContextActivity(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getCurrentActivity(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostingActivity(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getBoundActivity(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    /**
     * The view accessors below hand out the fragment's bound views, which are null until initViews
     * has run.
     */
    public static View getCcPhoneLayout(GameRebateApplyFragment fragment) {
        return fragment.ccPhoneLayout;
    }

    public static EditText getCcPhoneInput(GameRebateApplyFragment fragment) {
        return fragment.ccPhoneInput;
    }

    public static TextView getStartTimeText(GameRebateApplyFragment fragment) {
        return fragment.startTimeText;
    }

    public static TextView getEndTimeText(GameRebateApplyFragment fragment) {
        return fragment.endTimeText;
    }

    public static EditText getCcAccountInput(GameRebateApplyFragment fragment) {
        return fragment.ccAccountInput;
    }

    public static TextView getContactPhoneText(GameRebateApplyFragment fragment) {
        return fragment.contactPhoneText;
    }

    public static TextView getContactQqText(GameRebateApplyFragment fragment) {
        return fragment.contactQqText;
    }

    public static RebateInfo getRebateInfo(GameRebateApplyFragment fragment) {
        return fragment.rebateInfo;
    }

    /**
     * Runs the edit-mode validation and, if every check passes, posts the modify request.
     */
    public static void modifyRebate(GameRebateApplyFragment fragment) {
        fragment.queryRebateRecords();
    }

    public static void showDatePicker(GameRebateApplyFragment fragment, String timeStr, OnDateUpdateListener onDateUpdateListener) {
        fragment.showDatePicker(timeStr, onDateUpdateListener);
    }

    /**
     * Delegates to the base class's isFinishing; isActivityFinishing below returns the same
     * result.
     */
    public static boolean isFragmentFinishing(GameRebateApplyFragment fragment) {
        return fragment.isFinishing();
    }

    /**
     * Returns the value passed in, not a value read back from the fragment.
     */
    public static boolean setDataLoadEnabled(GameRebateApplyFragment fragment, boolean dataLoadEnabled) {
        fragment.dataLoadEnabled = dataLoadEnabled;
        return dataLoadEnabled;
    }

    /**
     * Further names the rebate callbacks use for the host activity.
     */
    public static Activity getHostActivityForDate(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForLoad(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForNotice(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForPicker(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForRebate(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForResult(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForSubmit(GameRebateApplyFragment fragment) {
        return fragment.activity;
    }

    public static boolean isActivityFinishing(GameRebateApplyFragment fragment) {
        return isFragmentFinishing(fragment);
    }

    /**
     * Alias of modifyRebate.
     */
    public static void submitRebateQuery(GameRebateApplyFragment fragment) {
        modifyRebate(fragment);
    }
}
