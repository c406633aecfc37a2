package com.garnorio.pay.sdk.user;

/**
 * 把所有在外面会用到的ID取对应lion包的ID重新赋值一下，保证一致就好了
 */
/**
 * A class containing fields that map resource ids to the ones assigned to them
 * in the lion library.
 */
// Nested classes that map drawable, dimen, color, attr and anim resource ids
// to the matching ids in the SDK's lion resources.
public final class R {

    public static final class xml {
        public static int file_paths = com.garnorio.pay.sdk.lion.R.xml.file_paths;
    }

    public static final class styleable {
        public static int[] ItemWeightWidget = com.garnorio.pay.sdk.lion.R.styleable.ItemWeightWidget;
        public static int ItemWeightWidget_ItemWeightWidget_Item_Padding_Width = com.garnorio.pay.sdk.lion.R.styleable.ItemWeightWidget_ItemWeightWidget_Item_Padding_Width;
        public static int ItemWeightWidget_ItemWeightWidget_Item_Padding_Height = com.garnorio.pay.sdk.lion.R.styleable.ItemWeightWidget_ItemWeightWidget_Item_Padding_Height;
    }

    public static final class style {


        public static int SingleDialogStyle = com.garnorio.pay.sdk.lion.R.style.SingleDialogStyle;


        public static int dialogStyle = com.garnorio.pay.sdk.lion.R.style.dialogStyle;


        public static int lion_CCpayTheme = com.garnorio.pay.sdk.lion.R.style.lion_CCpayTheme;


        public static int lion_activity_expense_choice_type = com.garnorio.pay.sdk.lion.R.style.lion_activity_expense_choice_type;


        public static int lion_common_padding = com.garnorio.pay.sdk.lion.R.style.lion_common_padding;


        public static int lion_fragment_text_tab = com.garnorio.pay.sdk.lion.R.style.lion_fragment_text_tab;


        public static int lion_input = com.garnorio.pay.sdk.lion.R.style.lion_input;


        public static int lion_input_style = com.garnorio.pay.sdk.lion.R.style.lion_input_style;


        public static int lion_input_text_style = com.garnorio.pay.sdk.lion.R.style.lion_input_text_style;


        public static int lion_layout_floating_item = com.garnorio.pay.sdk.lion.R.style.lion_layout_floating_item;


        public static int lion_register_style = com.garnorio.pay.sdk.lion.R.style.lion_register_style;


        public static int lion_style_btn = com.garnorio.pay.sdk.lion.R.style.lion_style_btn;

        public static int lion_style_text_red_button = com.garnorio.pay.sdk.lion.R.style.lion_style_text_red_button;

        public static int lion_text_red_stroke_button = com.garnorio.pay.sdk.lion.R.style.lion_text_red_stroke_button;
        public static int lion_text_red_button = com.garnorio.pay.sdk.lion.R.style.lion_text_red_button;


        public static int lion_style_btn_red = com.garnorio.pay.sdk.lion.R.style.lion_style_btn_red;

        public static int lion_style_btn_stroke_red = com.garnorio.pay.sdk.lion.R.style.lion_style_btn_stroke_red;

        public static int lion_transparent = com.garnorio.pay.sdk.lion.R.style.lion_transparent;


        public static int lion_style_dlg_title = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_title;


        public static int lion_style_dlg_btn = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_btn;


        public static int lion_style_dlg_btn_right = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_btn_right;


        public static int lion_style_dlg_phone_notice = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_phone_notice;


        public static int lion_style_dlg_content = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_content;


        public static int lion_style_dlg_single = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_single;


        public static int lion_style_dlg_login_title = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_login_title;


        public static int lion_style_dlg_btn_new = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_btn_new;


        public static int lion_style_dlg_stroke_btn_new = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_stroke_btn_new;


        public static int lion_style_dlg_solid_btn_new = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_solid_btn_new;


        public static int lion_style_user_auth = com.garnorio.pay.sdk.lion.R.style.lion_style_user_auth;


        public static int lion_style_user_center = com.garnorio.pay.sdk.lion.R.style.lion_style_user_center;
    }

    public static final class string {


        public static int lion_can_use_privilege_notice = com.garnorio.pay.sdk.lion.R.string.lion_can_use_privilege_notice;

        public static int lion_dlg_chang_recharge_account_notices = com.garnorio.pay.sdk.lion.R.string.lion_dlg_chang_recharge_account_notices;
        public static int lion_dlg_chang_recharge_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_chang_recharge_account;
        public static int lion_dlg_loading = com.garnorio.pay.sdk.lion.R.string.lion_dlg_loading;

        public static int lion_dlg_last_step = com.garnorio.pay.sdk.lion.R.string.lion_dlg_last_step;
        public static int lion_dlg_next_step = com.garnorio.pay.sdk.lion.R.string.lion_dlg_next_step;

        public static int lion_dlg_register_device_exist_user_with_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_register_device_exist_user_with_phone;
        public static int lion_dlg_register_device_exist_user_no_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_register_device_exist_user_no_phone;
        public static int lion_dlg_fast_registration_failure = com.garnorio.pay.sdk.lion.R.string.lion_dlg_fast_registration_failure;


        public static int lion_dlg_enter_game = com.garnorio.pay.sdk.lion.R.string.lion_dlg_enter_game;
        public static int lion_dlg_confirm_enter_game = com.garnorio.pay.sdk.lion.R.string.lion_dlg_confirm_enter_game;


        public static int lion_dlg_logout_game_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_logout_game_2;


        public static int lion_dlg_ccpay_check_notice_1 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ccpay_check_notice_1;
        public static int lion_dlg_ccpay_check_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ccpay_check_notice_2;
        public static int lion_dlg_ccpay_check_notice_3 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ccpay_check_notice_3;
        public static int lion_dlg_ccpay_check_notice_4 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ccpay_check_notice_4;
        public static int lion_dlg_ccpay_check_notice_5 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ccpay_check_notice_5;
        public static int lion_dlg_check_permission_apply = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_apply;


        public static int lion_dlg_notice_under_age = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_under_age;


        public static int lion_dlg_cancel = com.garnorio.pay.sdk.lion.R.string.lion_dlg_cancel;
        public static int lion_dlg_ok = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ok;


        public static int lion_dlg_login_privacy_not = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_privacy_not;
        public static int lion_dlg_login_privacy_agree = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_privacy_agree;
        public static int lion_dlg_privacy_permission_notice_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_notice_content;
        public static int lion_dlg_privacy_permission_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_title;
        public static int lion_dlg_privacy_permission_disagree = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_disagree;
        public static int lion_dlg_privacy_permission_agree = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_agree;


        public static int lion_dlg_photo_album = com.garnorio.pay.sdk.lion.R.string.lion_dlg_photo_album;

        public static int lion_dlg_logout_game = com.garnorio.pay.sdk.lion.R.string.lion_dlg_logout_game;
        public static int lion_dlg_other_user_bind_phone_tips = com.garnorio.pay.sdk.lion.R.string.lion_dlg_other_user_bind_phone_tips;
        public static int lion_dlg_login_not_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_not_bind_phone;
        public static int lion_dlg_login_not_bind_phone_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_not_bind_phone_2;
        public static int lion_dlg_login_bind_phone_tips = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_tips;
        public static int lion_dlg_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login;
        public static int lion_dlg_login_notice_by_user = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_notice_by_user;
        public static int lion_dlg_login_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_notice;
        public static int lion_dlg_register = com.garnorio.pay.sdk.lion.R.string.lion_dlg_register;
        public static int lion_dlg_login_use_phone_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_use_phone_login;
        public static int lion_dlg_login_account_auth_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_account_auth_2;
        public static int lion_dlg_find_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_find_pwd;
        public static int lion_dlg_logining = com.garnorio.pay.sdk.lion.R.string.lion_dlg_logining;
        public static int lion_dlg_phone_register_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_phone_register_account;
        public static int lion_dlg_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_account;
        public static int lion_dlg_input_nick_name = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_nick_name;
        public static int lion_dlg_get_security_code = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_security_code;

        public static int lion_dlg_phone_register_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_phone_register_pwd;
        public static int lion_dlg_login_this_time = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_this_time;
        public static int lion_dlg_login_ing_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_ing_notice;
        public static int lion_dlg_login_ing_btn = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_ing_btn;
        public static int lion_dlg_login_bind_phone_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_notice;
        public static int lion_dlg_login_bind_phone_ensure_account_security = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_ensure_account_security;
        public static int lion_dlg_notice_ccpay_account_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_ccpay_account_title;
        public static int lion_dlg_notice_ccpay_account_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_ccpay_account_bind_phone;
        public static int lion_dlg_notice_ccpay_account_not_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_ccpay_account_not_bind_phone;
        public static int lion_dlg_del_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_del_account;
        public static int lion_dlg_login_bind_phone_immediately = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_immediately;
        public static int lion_dlg_goto_register = com.garnorio.pay.sdk.lion.R.string.lion_dlg_goto_register;
        public static int lion_dlg_forgot_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_forgot_pwd;
        public static int lion_dlg_forgot_pwd_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_forgot_pwd_notice;
        public static int lion_dlg_edit_nike_name = com.garnorio.pay.sdk.lion.R.string.lion_dlg_edit_nike_name;
        public static int lion_dlg_edit_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_edit_pwd;
        public static int lion_dlg_input_old_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_old_pwd;
        public static int lion_dlg_input_new_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_new_pwd;
        public static int lion_dlg_input_second_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_second_pwd;
        public static int lion_digits_unSign = com.garnorio.pay.sdk.lion.R.string.lion_digits_unSign;
        public static int lion_dlg_account_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_account_login;
        public static int lion_dlg_pay_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_pay_ing;
        public static int lion_dlg_others_use_phone_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_others_use_phone_notice;
        public static int lion_dlg_get_phone_fail = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail;
        public static int lion_dlg_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone;
        public static int lion_dlg_already_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_already_bind_phone;
        public static int lion_dlg_bind_other_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_other_phone;
        public static int lion_dlg_login_by_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_by_phone;
        public static int lion_dlg_login_by_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_by_account;
        public static int lion_dlg_bind_phone_check_first = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_check_first;
        public static int lion_dlg_finish = com.garnorio.pay.sdk.lion.R.string.lion_dlg_finish;

        public static int lion_dlg_get_order_info = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_order_info;

        public static int lion_dlg_bind = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind;
        public static int lion_dlg_bind_phone_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_notice;
        public static int lion_dlg_bind_phone_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_notice_2;
        public static int lion_dlg_bind_phone_notice_1 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_notice_1;
        public static int lion_dlg_login_tip = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_tip;
        public static int lion_dlg_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice;
        public static int lion_dlg_contact_service = com.garnorio.pay.sdk.lion.R.string.lion_dlg_contact_service;
        public static int lion_dlg_bind_phone_code_checked = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_code_checked;
        public static int lion_dlg_login_last_time = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_last_time;
        public static int lion_dlg_login_account_auth = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_account_auth;
        public static int lion_dlg_get_phone_fail_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail_notice_2;
        public static int lion_dlg_get_phone_fail_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail_notice;
        public static int lion_dlg_get_phone_fail_notice_3 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail_notice_3;
        public static int lion_dlg_login_name_auth_content_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_name_auth_content_login;


        public static int lion_dlg_check_recording_permission_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_recording_permission_content;
        public static int lion_dlg_check_permission_storage_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_content;

        public static int lion_dlg_known = com.garnorio.pay.sdk.lion.R.string.lion_dlg_known;
        public static int lion_dlg_i_known = com.garnorio.pay.sdk.lion.R.string.lion_dlg_i_known;

        public static int lion_dlg_down_name_auth_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_down_name_auth_title;
        public static int lion_dlg_goto_authorization = com.garnorio.pay.sdk.lion.R.string.lion_dlg_goto_authorization;
        public static int lion_dlg_login_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_notice_2;
        public static int lion_dlg_fw_hide_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_fw_hide_title;

        public static int lion_dlg_check_permission_storage_apply_fail = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_apply_fail;
        public static int lion_dlg_check_permission_storage_grant = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_grant;
        public static int lion_dlg_check_permission_storage_cancel = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_cancel;
        public static int lion_dlg_check_permission_storage_desc = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_desc;
        public static int lion_dlg_check_permission_storage = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage;
        public static int lion_dlg_check_permission_apply_success = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_apply_success;
        public static int lion_dlg_check_permission_apply_fail = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_apply_fail;

        public static int lion_dlg_certification = com.garnorio.pay.sdk.lion.R.string.lion_dlg_certification;

        public static int lion_dlg_certification_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_certification_notice;
        public static int lion_dlg_commit = com.garnorio.pay.sdk.lion.R.string.lion_dlg_commit;
        public static int lion_dlg_commit_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_commit_ing;
        public static int lion_dlg_get_coupon_order_info = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_coupon_order_info;


        public static int lion_dlg_incentive_coupon_use = com.garnorio.pay.sdk.lion.R.string.lion_dlg_incentive_coupon_use;
        public static int lion_dlg_incentive_coupon_view = com.garnorio.pay.sdk.lion.R.string.lion_dlg_incentive_coupon_view;

        public static int lion_dlg_no_again = com.garnorio.pay.sdk.lion.R.string.lion_dlg_no_again;
        public static int lion_dlg_ignore = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ignore;

        public static int lion_dlg_compare_login_account_with_last_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_compare_login_account_with_last_title;
        public static int lion_dlg_compare_login_account_with_last_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_compare_login_account_with_last_notice;
        public static int lion_dlg_next_time = com.garnorio.pay.sdk.lion.R.string.lion_dlg_next_time;
        public static int lion_dlg_create_account_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_create_account_ing;

        public static int lion_dlg_inspire_coupon = com.garnorio.pay.sdk.lion.R.string.lion_dlg_inspire_coupon;
        public static int lion_dlg_rebate = com.garnorio.pay.sdk.lion.R.string.lion_dlg_rebate;

        public static int lion_dlg_check_coupon_order_num = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_coupon_order_num;

        public static int lion_bind_phone_action = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_action;
        public static int lion_bind_phone_action_tips = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_action_tips;
        public static int lion_bind_phone_service_tips = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_service_tips;
        public static int lion_bind_phone_other_way = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_other_way;
        public static int lion_bind_phone_tips = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_tips;

        public static int lion_dlg_create_file_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_create_file_ing;
        public static int lion_dlg_pending_coupon = com.garnorio.pay.sdk.lion.R.string.lion_dlg_pending_coupon;
        public static int lion_dlg_pending_coupon_more = com.garnorio.pay.sdk.lion.R.string.lion_dlg_pending_coupon_more;
        public static int lion_dlg_rebate_more = com.garnorio.pay.sdk.lion.R.string.lion_dlg_rebate_more;

        public static int lion_dlg_check_permission_device_info = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_device_info;
        public static int lion_dlg_check_permission_device_info_desc = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_device_info_desc;
        public static int lion_dlg_check_permission_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_content;
        public static int lion_dlg_choice_photo_permission_camera_desc = com.garnorio.pay.sdk.lion.R.string.lion_dlg_choice_photo_permission_camera_desc;
        public static int lion_dlg_choice_photo_permission_camera = com.garnorio.pay.sdk.lion.R.string.lion_dlg_choice_photo_permission_camera;
        public static int lion_dlg_choice_photo_permission_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_choice_photo_permission_content;

        public static int lion_dlg_help_commit = com.garnorio.pay.sdk.lion.R.string.lion_dlg_help_commit;



    public static int lion_toast_screenshot_success_and_save=com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_success_and_save;

    public static int lion_toast_screenshot_successfully_saved=com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_successfully_saved;

    public static int lion_toast_sd_card_unable=com.garnorio.pay.sdk.lion.R.string.lion_toast_sd_card_unable;

    public static int lion_toast_sdcard_unable=com.garnorio.pay.sdk.lion.R.string.lion_toast_sdcard_unable;

    public static int lion_toast_send_security_code_success=com.garnorio.pay.sdk.lion.R.string.lion_toast_send_security_code_success;

    public static int lion_toast_switch_account_bind_phone_success=com.garnorio.pay.sdk.lion.R.string.lion_toast_switch_account_bind_phone_success;

    public static int lion_toast_two_password_not_unified=com.garnorio.pay.sdk.lion.R.string.lion_toast_two_password_not_unified;

    public static int lion_toast_update_user_info_success=com.garnorio.pay.sdk.lion.R.string.lion_toast_update_user_info_success;

    public static int lion_toast_user_center_refresh_success=com.garnorio.pay.sdk.lion.R.string.lion_toast_user_center_refresh_success;

    public static int lion_toast_user_coupon_input_change_code=com.garnorio.pay.sdk.lion.R.string.lion_toast_user_coupon_input_change_code;

    public static int lion_toast_user_pay_discount_and_cc=com.garnorio.pay.sdk.lion.R.string.lion_toast_user_pay_discount_and_cc;

    public static int lion_toast_user_recharge_check_account_fail=com.garnorio.pay.sdk.lion.R.string.lion_toast_user_recharge_check_account_fail;

    public static int lion_toast_user_recharge_check_account_success=com.garnorio.pay.sdk.lion.R.string.lion_toast_user_recharge_check_account_success;

    public static int lion_toast_user_recharge_choice_one=com.garnorio.pay.sdk.lion.R.string.lion_toast_user_recharge_choice_one;

    public static int lion_toast_user_recharge_input_number=com.garnorio.pay.sdk.lion.R.string.lion_toast_user_recharge_input_number;

    public static int lion_toast_user_recharge_number_too_small=com.garnorio.pay.sdk.lion.R.string.lion_toast_user_recharge_number_too_small;

    public static int lion_toast_verification_code_length_error=com.garnorio.pay.sdk.lion.R.string.lion_toast_verification_code_length_error;

    public static int lion_toast_video_fail=com.garnorio.pay.sdk.lion.R.string.lion_toast_video_fail;

    public static int lion_toast_welfare_balance=com.garnorio.pay.sdk.lion.R.string.lion_toast_welfare_balance;

    public static int lion_toast_welfare_balance_max_limit=com.garnorio.pay.sdk.lion.R.string.lion_toast_welfare_balance_max_limit;

    public static int lion_user_card_error=com.garnorio.pay.sdk.lion.R.string.lion_user_card_error;

    public static int lion_user_name_error=com.garnorio.pay.sdk.lion.R.string.lion_user_name_error;
        public static int lion_text_available_coupon_no_data_notice = com.garnorio.pay.sdk.lion.R.string.lion_text_available_coupon_no_data_notice;
        public static int lion_text_btn_acquired_coupon = com.garnorio.pay.sdk.lion.R.string.lion_text_btn_acquired_coupon;
        public static int lion_text_btn_take_coupon = com.garnorio.pay.sdk.lion.R.string.lion_text_btn_take_coupon;
        public static int lion_text_buy = com.garnorio.pay.sdk.lion.R.string.lion_text_buy;
        public static int lion_text_choose_one = com.garnorio.pay.sdk.lion.R.string.lion_text_choose_one;
        public static int lion_text_coupon_use_game = com.garnorio.pay.sdk.lion.R.string.lion_text_coupon_use_game;
        public static int lion_text_coupon_use_note = com.garnorio.pay.sdk.lion.R.string.lion_text_coupon_use_note;
        public static int lion_text_game_coupon_1 = com.garnorio.pay.sdk.lion.R.string.lion_text_game_coupon_1;
        public static int lion_text_game_coupon_2 = com.garnorio.pay.sdk.lion.R.string.lion_text_game_coupon_2;
        public static int lion_text_game_coupon_3 = com.garnorio.pay.sdk.lion.R.string.lion_text_game_coupon_3;
        public static int lion_text_get_coupon = com.garnorio.pay.sdk.lion.R.string.lion_text_get_coupon;
        public static int lion_text_how_many_use = com.garnorio.pay.sdk.lion.R.string.lion_text_how_many_use;
        public static int lion_text_my_coupon = com.garnorio.pay.sdk.lion.R.string.lion_text_my_coupon;
        public static int lion_text_remain = com.garnorio.pay.sdk.lion.R.string.lion_text_remain;
        public static int lion_text_temporarily_no_overdue_coupon = com.garnorio.pay.sdk.lion.R.string.lion_text_temporarily_no_overdue_coupon;
        public static int lion_text_temporarily_no_use_coupon = com.garnorio.pay.sdk.lion.R.string.lion_text_temporarily_no_use_coupon;
        public static int lion_text_unbind = com.garnorio.pay.sdk.lion.R.string.lion_text_unbind;
        public static int lion_text_user_change_log_null = com.garnorio.pay.sdk.lion.R.string.lion_text_user_change_log_null;
        public static int lion_text_user_coupon_out_data = com.garnorio.pay.sdk.lion.R.string.lion_text_user_coupon_out_data;
        public static int lion_text_user_information = com.garnorio.pay.sdk.lion.R.string.lion_text_user_information;
        public static int lion_text_user_wallet_balance_money = com.garnorio.pay.sdk.lion.R.string.lion_text_user_wallet_balance_money;
        public static int lion_text_user_welfare = com.garnorio.pay.sdk.lion.R.string.lion_text_user_welfare;
        public static int lion_text_welfare_card_reward_today = com.garnorio.pay.sdk.lion.R.string.lion_text_welfare_card_reward_today;
        public static int lion_text_welfare_card_time_limit = com.garnorio.pay.sdk.lion.R.string.lion_text_welfare_card_time_limit;
        public static int lion_text_welfare_how_many_use = com.garnorio.pay.sdk.lion.R.string.lion_text_welfare_how_many_use;
        public static int lion_toast_had_get_coupon = com.garnorio.pay.sdk.lion.R.string.lion_toast_had_get_coupon;
        public static int lion_toast_not_less_than_minimum_amount_error = com.garnorio.pay.sdk.lion.R.string.lion_toast_not_less_than_minimum_amount_error;
        public static int lion_toast_num_is_has = com.garnorio.pay.sdk.lion.R.string.lion_toast_num_is_has;
    }

  public static final class raw {

    public static int lion_camera_click=com.garnorio.pay.sdk.lion.R.raw.lion_camera_click;
    }

  public static final class layout {

    public static int layout_shanyan_dialog_privacy=com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_dialog_privacy;

    public static int layout_shanyan_dialog_privacy_land=com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_dialog_privacy_land;

    public static int layout_shanyan_loading_item=com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_loading_item;

    public static int layout_shanyan_login=com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_login;

    public static int layout_shanyan_navigationbar_item=com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_navigationbar_item;

    public static int layout_shanyan_other_login=com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_other_login;

    public static int layout_shanyan_privacy=com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_privacy;

    public static int layout_shanyan_privacy_item=com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_privacy_item;

    public static int lion_activity_available_coupon=com.garnorio.pay.sdk.lion.R.layout.lion_activity_available_coupon;

    public static int lion_activity_available_coupon_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_available_coupon_item;

    public static int lion_activity_ccpay_apply_delete=com.garnorio.pay.sdk.lion.R.layout.lion_activity_ccpay_apply_delete;

    public static int lion_activity_ccpay_my_center=com.garnorio.pay.sdk.lion.R.layout.lion_activity_ccpay_my_center;

    public static int lion_activity_ccpay_my_center_other_layout=com.garnorio.pay.sdk.lion.R.layout.lion_activity_ccpay_my_center_other_layout;

    public static int lion_activity_ccpay_user_info=com.garnorio.pay.sdk.lion.R.layout.lion_activity_ccpay_user_info;

    public static int lion_activity_change_log_detail=com.garnorio.pay.sdk.lion.R.layout.lion_activity_change_log_detail;

    public static int lion_activity_change_log_detail_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_change_log_detail_item;

    public static int lion_activity_choice_photo=com.garnorio.pay.sdk.lion.R.layout.lion_activity_choice_photo;

    public static int lion_activity_choice_photo_camera=com.garnorio.pay.sdk.lion.R.layout.lion_activity_choice_photo_camera;

    public static int lion_activity_choice_photo_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_choice_photo_item;

    public static int lion_activity_game_card_pay=com.garnorio.pay.sdk.lion.R.layout.lion_activity_game_card_pay;

    public static int lion_activity_game_coupon=com.garnorio.pay.sdk.lion.R.layout.lion_activity_game_coupon;

    public static int lion_activity_help=com.garnorio.pay.sdk.lion.R.layout.lion_activity_help;

    public static int lion_activity_order_info_header_coupon=com.garnorio.pay.sdk.lion.R.layout.lion_activity_order_info_header_coupon;

    public static int lion_activity_user_auth=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_auth;

    public static int lion_activity_user_auth_header=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_auth_header;

    public static int lion_activity_user_coupon=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_coupon;

    public static int lion_activity_user_coupon_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_coupon_item;

    public static int lion_activity_user_local_video_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_local_video_item;

    public static int lion_activity_user_order_info_channel_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_order_info_channel_item;

    public static int lion_activity_user_order_info_pay=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_order_info_pay;

    public static int lion_activity_user_recharge_card=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_recharge_card;

    public static int lion_activity_user_recharge_card_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_recharge_card_item;

    public static int lion_activity_user_screen_shot_detail=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_screen_shot_detail;

    public static int lion_activity_user_screen_shot_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_screen_shot_item;

    public static int lion_activity_user_wallet_cc_recharge=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_wallet_cc_recharge;

    public static int lion_activity_user_wallet_change_log=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_wallet_change_log;

    public static int lion_activity_wallet_change_log_type=com.garnorio.pay.sdk.lion.R.layout.lion_activity_wallet_change_log_type;

    public static int lion_dlg_anti_addiction=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_anti_addiction;

    public static int lion_dlg_apply_detete=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_apply_detete;

    public static int lion_dlg_apply_detete_img_example=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_apply_detete_img_example;

    public static int lion_dlg_bind_phone=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_bind_phone;

    public static int lion_dlg_ccpay_check=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_ccpay_check;

    public static int lion_dlg_chang_recharge_account=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_chang_recharge_account;

    public static int lion_dlg_check_permission=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_check_permission;

    public static int lion_dlg_choice_photo_camera_permission=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_choice_photo_camera_permission;

    public static int lion_dlg_common=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_common;

    public static int lion_dlg_compare_login_account_with_last=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_compare_login_account_with_last;

    public static int lion_dlg_empty=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_empty;

    public static int lion_dlg_exit_app=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_exit_app;

    public static int lion_dlg_expiring_coupon=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_expiring_coupon;

    public static int lion_dlg_fast_regiest=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_fast_regiest;

    public static int lion_dlg_game_card_choice=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_game_card_choice;

    public static int lion_dlg_input_account=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_account;

    public static int lion_dlg_input_phone=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_phone;

    public static int lion_dlg_input_pwd=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_pwd;

    public static int lion_dlg_input_security_code=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_security_code;

    public static int lion_dlg_inspire_coupon=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_inspire_coupon;

    public static int lion_dlg_list=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_list;

    public static int lion_dlg_loading=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_loading;

    public static int lion_dlg_loading_shanyan=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_loading_shanyan;

    public static int lion_dlg_local_sy_auth_login=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_local_sy_auth_login;

    public static int lion_dlg_login=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login;

    public static int lion_dlg_login_bind_phone=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_bind_phone;

    public static int lion_dlg_login_forgot_pwd=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_forgot_pwd;

    public static int lion_dlg_login_forgot_pwd_2=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_forgot_pwd_2;

    public static int lion_dlg_login_ing=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_ing;

    public static int lion_dlg_login_phone=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_phone;

    public static int lion_dlg_manager_storage=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_manager_storage;

    public static int lion_dlg_notice=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_notice;

    public static int lion_dlg_notice_ccpay_account=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_notice_ccpay_account;

    public static int lion_dlg_other_user_bind_phone_beyond_15=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_other_user_bind_phone_beyond_15;

    public static int lion_dlg_other_user_bind_phone_within_15=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_other_user_bind_phone_within_15;

    public static int lion_dlg_others_use_phone=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_others_use_phone;

    public static int lion_dlg_pending_coupon=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_pending_coupon;

    public static int lion_dlg_phone_login=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_phone_login;

    public static int lion_dlg_register_account=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_register_account;

    public static int lion_dlg_register_input_pwd=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_register_input_pwd;

    public static int lion_dlg_register_phone=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_register_phone;

    public static int lion_dlg_remain_game_time=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_remain_game_time;

    public static int lion_dlg_reset_password=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_reset_password;

    public static int lion_dlg_single_btn=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_single_btn;

    public static int lion_dlg_single_btn_new=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_single_btn_new;

    public static int lion_dlg_switch_account=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_switch_account;

    public static int lion_dlg_switch_account_new=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_switch_account_new;

    public static int lion_dlg_sy_privacy=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_sy_privacy;

    public static int lion_dlg_two_btn=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_two_btn;

    public static int lion_dlg_two_btn_new=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_two_btn_new;

    public static int lion_dlg_unbind_notice=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_unbind_notice;

    public static int lion_dlg_update_nickname=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_nickname;

    public static int lion_dlg_update_password=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_password;

    public static int lion_dlg_update_phone=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_phone;

    public static int lion_dlg_update_phone_two=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_phone_two;

    public static int lion_dlg_update_user_icon=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_user_icon;

    public static int lion_dlg_use_privilege_notice=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_use_privilege_notice;

    public static int lion_dlg_user_auth=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_user_auth;

    public static int lion_dlg_verify=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_verify;

    public static int lion_dlg_welfare_daily_rewards=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_welfare_daily_rewards;

    public static int lion_fragment_bind_phone_qr_code=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_bind_phone_qr_code;

    public static int lion_fragment_feedback=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_feedback;

    public static int lion_fragment_sy_auth_bind=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_sy_auth_bind;

    public static int lion_layout_actionbar_menu=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_menu;

    public static int lion_layout_actionbar_menu_icon=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_menu_icon;

    public static int lion_layout_actionbar_menu_text=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_menu_text;

    public static int lion_layout_actionbar_normal=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_normal;

    public static int lion_layout_actionbar_shanyan=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_shanyan;

    public static int lion_layout_actionbar_shanyan_new=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_shanyan_new;

    public static int lion_layout_add_image=com.garnorio.pay.sdk.lion.R.layout.lion_layout_add_image;

    public static int lion_layout_change_log=com.garnorio.pay.sdk.lion.R.layout.lion_layout_change_log;

    public static int lion_layout_floating_authentication=com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_authentication;

    public static int lion_layout_floating_icon=com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_icon;

    public static int lion_layout_floating_record=com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_record;

    public static int lion_layout_floating_remain_game_time=com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_remain_game_time;

    public static int lion_layout_framelayout=com.garnorio.pay.sdk.lion.R.layout.lion_layout_framelayout;

    public static int lion_layout_game_card_list_item=com.garnorio.pay.sdk.lion.R.layout.lion_layout_game_card_list_item;

    public static int lion_layout_game_fee=com.garnorio.pay.sdk.lion.R.layout.lion_layout_game_fee;

    public static int lion_layout_help_item=com.garnorio.pay.sdk.lion.R.layout.lion_layout_help_item;

    public static int lion_layout_large_coupon_item=com.garnorio.pay.sdk.lion.R.layout.lion_layout_large_coupon_item;

    public static int lion_layout_line=com.garnorio.pay.sdk.lion.R.layout.lion_layout_line;

    public static int lion_layout_line_left_right_13=com.garnorio.pay.sdk.lion.R.layout.lion_layout_line_left_right_13;

    public static int lion_layout_listview=com.garnorio.pay.sdk.lion.R.layout.lion_layout_listview;

    public static int lion_layout_listview_custom=com.garnorio.pay.sdk.lion.R.layout.lion_layout_listview_custom;

    public static int lion_layout_listview_footerview=com.garnorio.pay.sdk.lion.R.layout.lion_layout_listview_footerview;

    public static int lion_layout_loading=com.garnorio.pay.sdk.lion.R.layout.lion_layout_loading;

    public static int lion_layout_middle_coupon_item=com.garnorio.pay.sdk.lion.R.layout.lion_layout_middle_coupon_item;

    public static int lion_layout_notice=com.garnorio.pay.sdk.lion.R.layout.lion_layout_notice;

    public static int lion_layout_notice_down_ccplay=com.garnorio.pay.sdk.lion.R.layout.lion_layout_notice_down_ccplay;

    public static int lion_layout_recharge_friendly_notices=com.garnorio.pay.sdk.lion.R.layout.lion_layout_recharge_friendly_notices;

    public static int lion_layout_recharge_input_num=com.garnorio.pay.sdk.lion.R.layout.lion_layout_recharge_input_num;

    public static int lion_layout_recharge_num=com.garnorio.pay.sdk.lion.R.layout.lion_layout_recharge_num;

    public static int lion_layout_srcoll_user_auth_content=com.garnorio.pay.sdk.lion.R.layout.lion_layout_srcoll_user_auth_content;

    public static int lion_layout_srcoll_user_auth_overseas=com.garnorio.pay.sdk.lion.R.layout.lion_layout_srcoll_user_auth_overseas;

    public static int lion_layout_system_msg_item=com.garnorio.pay.sdk.lion.R.layout.lion_layout_system_msg_item;

    public static int lion_layout_tab_bottom_line_item=com.garnorio.pay.sdk.lion.R.layout.lion_layout_tab_bottom_line_item;

    public static int lion_layout_user_account=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_account;

    public static int lion_layout_user_anti_addict_system_already=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_anti_addict_system_already;

    public static int lion_layout_user_anti_addict_system_authing=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_anti_addict_system_authing;

    public static int lion_layout_user_anti_addict_system_content=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_anti_addict_system_content;

    public static int lion_layout_user_anti_addict_system_content_header_notice=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_anti_addict_system_content_header_notice;

    public static int lion_layout_user_auth_content=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_auth_content;

    public static int lion_layout_user_auth_overseas_content=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_auth_overseas_content;

    public static int lion_layout_user_overseas_anti_addict_system_already=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_overseas_anti_addict_system_already;

    public static int lion_layout_user_overseas_anti_addict_system_content=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_overseas_anti_addict_system_content;

    public static int lion_layout_user_overseas_anti_addict_system_photo=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_overseas_anti_addict_system_photo;

    public static int lion_layout_user_overseas_anti_addict_system_photo_already=com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_overseas_anti_addict_system_photo_already;

    public static int lion_layout_viewpager=com.garnorio.pay.sdk.lion.R.layout.lion_layout_viewpager;

    public static int lion_layout_webview=com.garnorio.pay.sdk.lion.R.layout.lion_layout_webview;

    public static int lion_layout_welfare_daily_reward_item=com.garnorio.pay.sdk.lion.R.layout.lion_layout_welfare_daily_reward_item;
    }

    // View IDs, each copied from the matching ID in the lion resources.
    // View ID fields mirrored from the matching group in com.garnorio.pay.sdk.lion.R
  public static final class id {

    public static int dlg_camera=com.garnorio.pay.sdk.lion.R.id.dlg_camera;
        public static int dlg_close = com.garnorio.pay.sdk.lion.R.id.dlg_close;
        public static int dlg_compare_login_account_i_known = com.garnorio.pay.sdk.lion.R.id.dlg_compare_login_account_i_known;
        public static int dlg_compare_login_account_icon_1 = com.garnorio.pay.sdk.lion.R.id.dlg_compare_login_account_icon_1;
        public static int dlg_compare_login_account_icon_2 = com.garnorio.pay.sdk.lion.R.id.dlg_compare_login_account_icon_2;
        public static int dlg_compare_login_account_last_time = com.garnorio.pay.sdk.lion.R.id.dlg_compare_login_account_last_time;
        public static int dlg_compare_login_account_login_type_1 = com.garnorio.pay.sdk.lion.R.id.dlg_compare_login_account_login_type_1;
        public static int dlg_compare_login_account_login_type_2 = com.garnorio.pay.sdk.lion.R.id.dlg_compare_login_account_login_type_2;
        public static int dlg_compare_login_account_notice = com.garnorio.pay.sdk.lion.R.id.dlg_compare_login_account_notice;
        public static int dlg_compare_login_account_this_time = com.garnorio.pay.sdk.lion.R.id.dlg_compare_login_account_this_time;
        public static int dlg_compare_login_account_user_name_1 = com.garnorio.pay.sdk.lion.R.id.dlg_compare_login_account_user_name_1;
        public static int dlg_compare_login_account_user_name_2 = com.garnorio.pay.sdk.lion.R.id.dlg_compare_login_account_user_name_2;
        public static int dlg_get_verify_img = com.garnorio.pay.sdk.lion.R.id.dlg_get_verify_img;
        public static int dlg_input_verify_code = com.garnorio.pay.sdk.lion.R.id.dlg_input_verify_code;
        public static int dlg_notice_line = com.garnorio.pay.sdk.lion.R.id.dlg_notice_line;
        public static int dlg_photo_album = com.garnorio.pay.sdk.lion.R.id.dlg_photo_album;
        public static int dlg_sure = com.garnorio.pay.sdk.lion.R.id.dlg_sure;
        public static int dlg_two_btn = com.garnorio.pay.sdk.lion.R.id.dlg_two_btn;
        public static int edit_text_bg = com.garnorio.pay.sdk.lion.R.id.edit_text_bg;
        public static int fragment_bind_phone_qr_code_bind_btn = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_bind_btn;
        public static int fragment_bind_phone_qr_code_bind_title = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_bind_title;
        public static int fragment_bind_phone_qr_code_input_get_security_code = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_input_get_security_code;
        public static int fragment_bind_phone_qr_code_input_phone = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_input_phone;
        public static int fragment_bind_phone_qr_code_input_phone_layout = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_input_phone_layout;
        public static int fragment_bind_phone_qr_code_input_security_code = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_input_security_code;
        public static int fragment_bind_phone_qr_code_input_security_code_layout = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_input_security_code_layout;
        public static int fragment_sy_auth_bind_btn = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_btn;
        public static int fragment_sy_auth_bind_other_way = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_other_way;
        public static int fragment_sy_auth_bind_phone = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_phone;
        public static int fragment_sy_auth_bind_privacy = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_privacy;
        public static int fragment_sy_auth_bind_privacy_check = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_privacy_check;
        public static int fragment_sy_auth_bind_service = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_service;
        public static int fragment_sy_auth_bind_title = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_title;
        public static int layout_actionbar_back = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_back;
        public static int layout_actionbar_normal = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_normal;
        public static int layout_actionbar_shanyan = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_shanyan;
        public static int layout_actionbar_shanyan_close = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_shanyan_close;
        public static int layout_actionbar_shanyan_forgot_pwd = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_shanyan_forgot_pwd;
        public static int layout_actionbar_title = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_title;
        public static int layout_actionbar_title_layout = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_title_layout;
        public static int layout_game_coupon_item_available_notice = com.garnorio.pay.sdk.lion.R.id.layout_game_coupon_item_available_notice;
        public static int layout_game_coupon_item_available_time_notice = com.garnorio.pay.sdk.lion.R.id.layout_game_coupon_item_available_time_notice;
        public static int layout_game_coupon_item_countdown = com.garnorio.pay.sdk.lion.R.id.layout_game_coupon_item_countdown;
        public static int layout_game_coupon_item_get = com.garnorio.pay.sdk.lion.R.id.layout_game_coupon_item_get;
        public static int layout_game_coupon_item_price = com.garnorio.pay.sdk.lion.R.id.layout_game_coupon_item_price;
        public static int layout_game_coupon_item_split_use_notice = com.garnorio.pay.sdk.lion.R.id.layout_game_coupon_item_split_use_notice;
        public static int layout_game_coupon_item_use_limit = com.garnorio.pay.sdk.lion.R.id.layout_game_coupon_item_use_limit;
        public static int layout_game_coupon_item_use_notice = com.garnorio.pay.sdk.lion.R.id.layout_game_coupon_item_use_notice;
        public static int layout_game_coupon_item_use_notice_layout = com.garnorio.pay.sdk.lion.R.id.layout_game_coupon_item_use_notice_layout;
        public static int layout_game_coupon_item_use_notice_tv = com.garnorio.pay.sdk.lion.R.id.layout_game_coupon_item_use_notice_tv;
        public static int layout_notice = com.garnorio.pay.sdk.lion.R.id.layout_notice;
        public static int layout_notice_text = com.garnorio.pay.sdk.lion.R.id.layout_notice_text;
        public static int layout_shanyan_other_login = com.garnorio.pay.sdk.lion.R.id.layout_shanyan_other_login;
        public static int lion_ActionbarMenuLayout = com.garnorio.pay.sdk.lion.R.id.lion_ActionbarMenuLayout;
        public static int lion_activity_account_change_tv = com.garnorio.pay.sdk.lion.R.id.lion_activity_account_change_tv;
        public static int lion_activity_account_tv = com.garnorio.pay.sdk.lion.R.id.lion_activity_account_tv;
        public static int lion_activity_available_coupon = com.garnorio.pay.sdk.lion.R.id.lion_activity_available_coupon;
        public static int lion_activity_available_coupon_use_sure = com.garnorio.pay.sdk.lion.R.id.lion_activity_available_coupon_use_sure;
        public static int lion_activity_cancel_account_account = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_account;
        public static int lion_activity_cancel_account_apply = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_apply;
        public static int lion_activity_cancel_account_apply_reason = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_apply_reason;
        public static int lion_activity_cancel_account_binding_phone = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_binding_phone;
        public static int lion_activity_cancel_account_choice_apply_reason = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_choice_apply_reason;
        public static int lion_activity_cancel_account_example = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_example;
        public static int lion_activity_cancel_account_fee_1 = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_fee_1;
        public static int lion_activity_cancel_account_fee_2 = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_fee_2;
        public static int lion_activity_cancel_account_fee_3 = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_fee_3;
        public static int lion_activity_cancel_account_from = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_from;
        public static int lion_activity_cancel_account_from_cc = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_from_cc;
        public static int lion_activity_cancel_account_from_game = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_from_game;
        public static int lion_activity_cancel_account_image_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_image_layout;
        public static int lion_activity_cancel_account_sms_phone = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_sms_phone;
        public static int lion_activity_cancel_account_tip = com.garnorio.pay.sdk.lion.R.id.lion_activity_cancel_account_tip;
        public static int lion_activity_card_number_et = com.garnorio.pay.sdk.lion.R.id.lion_activity_card_number_et;
        public static int lion_activity_ccpay_my_center = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center;
        public static int lion_activity_ccpay_my_center_activity = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_activity;
        public static int lion_activity_ccpay_my_center_auth = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_auth;
        public static int lion_activity_ccpay_my_center_auth_status_edit = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_auth_status_edit;
        public static int lion_activity_ccpay_my_center_avatar = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_avatar;
        public static int lion_activity_ccpay_my_center_balance = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_balance;
        public static int lion_activity_ccpay_my_center_change = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_change;
        public static int lion_activity_ccpay_my_center_change_account = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_change_account;
        public static int lion_activity_ccpay_my_center_charge = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_charge;
        public static int lion_activity_ccpay_my_center_coupon = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_coupon;
        public static int lion_activity_ccpay_my_center_coupon_badger = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_coupon_badger;
        public static int lion_activity_ccpay_my_center_coupon_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_coupon_layout;
        public static int lion_activity_ccpay_my_center_get_coupon = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_get_coupon;
        public static int lion_activity_ccpay_my_center_get_coupon_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_get_coupon_layout;
        public static int lion_activity_ccpay_my_center_gift = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_gift;
        public static int lion_activity_ccpay_my_center_gift_badge = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_gift_badge;
        public static int lion_activity_ccpay_my_center_gift_icon = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_gift_icon;
        public static int lion_activity_ccpay_my_center_item_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_item_layout;
        public static int lion_activity_ccpay_my_center_new_msg_count = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_new_msg_count;
        public static int lion_activity_ccpay_my_center_new_msg_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_new_msg_layout;
        public static int lion_activity_ccpay_my_center_nick_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_nick_name;
        public static int lion_activity_ccpay_my_center_other = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_other;
        public static int lion_activity_ccpay_my_center_service = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_service;
        public static int lion_activity_ccpay_my_center_user_info = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_user_info;
        public static int lion_activity_ccpay_my_center_user_welfare_pending = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_user_welfare_pending;
        public static int lion_activity_ccpay_my_center_version = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_version;
        public static int lion_activity_ccpay_my_center_welfare = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_welfare;
        public static int lion_activity_ccpay_my_center_welfare_balance = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_welfare_balance;
        public static int lion_activity_ccpay_my_center_welfare_center = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_welfare_center;
        public static int lion_activity_ccpay_user_info_account = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_user_info_account;
        public static int lion_activity_ccpay_user_info_apply_delete = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_user_info_apply_delete;
        public static int lion_activity_ccpay_user_info_nick_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_user_info_nick_name;
        public static int lion_activity_ccpay_user_info_phone = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_user_info_phone;
        public static int lion_activity_ccpay_user_info_qq = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_user_info_qq;
        public static int lion_activity_ccpay_user_info_update_pwd = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_user_info_update_pwd;
        public static int lion_activity_ccpay_user_info_wechat = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_user_info_wechat;
        public static int lion_activity_change_log_detail_content = com.garnorio.pay.sdk.lion.R.id.lion_activity_change_log_detail_content;
        public static int lion_activity_change_log_detail_item_title = com.garnorio.pay.sdk.lion.R.id.lion_activity_change_log_detail_item_title;
        public static int lion_activity_change_log_detail_item_value = com.garnorio.pay.sdk.lion.R.id.lion_activity_change_log_detail_item_value;
        public static int lion_activity_change_log_detail_value = com.garnorio.pay.sdk.lion.R.id.lion_activity_change_log_detail_value;
        public static int lion_activity_choice_photo = com.garnorio.pay.sdk.lion.R.id.lion_activity_choice_photo;
        public static int lion_activity_choice_type_log = com.garnorio.pay.sdk.lion.R.id.lion_activity_choice_type_log;
        public static int lion_activity_choice_type_time = com.garnorio.pay.sdk.lion.R.id.lion_activity_choice_type_time;
        public static int lion_activity_community_choice_photo_item_check = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_choice_photo_item_check;
        public static int lion_activity_community_choice_photo_item_icon = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_choice_photo_item_icon;
        public static int lion_activity_exchange_tv = com.garnorio.pay.sdk.lion.R.id.lion_activity_exchange_tv;
        public static int lion_activity_game_card_commit = com.garnorio.pay.sdk.lion.R.id.lion_activity_game_card_commit;
        public static int lion_activity_game_card_money_choice = com.garnorio.pay.sdk.lion.R.id.lion_activity_game_card_money_choice;
        public static int lion_activity_game_card_type_choice = com.garnorio.pay.sdk.lion.R.id.lion_activity_game_card_type_choice;
        public static int lion_activity_hover_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_hover_layout;
        public static int lion_activity_input_exchange_no_et = com.garnorio.pay.sdk.lion.R.id.lion_activity_input_exchange_no_et;
        public static int lion_activity_last_day = com.garnorio.pay.sdk.lion.R.id.lion_activity_last_day;
        public static int lion_activity_last_month = com.garnorio.pay.sdk.lion.R.id.lion_activity_last_month;
        public static int lion_activity_last_three_month = com.garnorio.pay.sdk.lion.R.id.lion_activity_last_three_month;
        public static int lion_activity_last_week = com.garnorio.pay.sdk.lion.R.id.lion_activity_last_week;
        public static int lion_activity_more_coupon = com.garnorio.pay.sdk.lion.R.id.lion_activity_more_coupon;
        public static int lion_activity_order_info_header_coupon = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon;
        public static int lion_activity_order_info_header_coupon_type_2__welfare_coin_balance = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2__welfare_coin_balance;
        public static int lion_activity_order_info_header_coupon_type_2__welfare_coin_lock = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2__welfare_coin_lock;
        public static int lion_activity_order_info_header_coupon_type_2__welfare_coin_selector = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2__welfare_coin_selector;
        public static int lion_activity_order_info_header_coupon_type_2_coupon_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_coupon_layout;
        public static int lion_activity_order_info_header_coupon_type_2_coupon_num = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_coupon_num;
        public static int lion_activity_order_info_header_coupon_type_2_coupon_selector = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_coupon_selector;
        public static int lion_activity_order_info_header_coupon_type_2_discount_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_discount_layout;
        public static int lion_activity_order_info_header_coupon_type_2_discount_num = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_discount_num;
        public static int lion_activity_order_info_header_coupon_type_2_welfare_coin_add = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_welfare_coin_add;
        public static int lion_activity_order_info_header_coupon_type_2_welfare_coin_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_welfare_coin_layout;
        public static int lion_activity_order_info_header_coupon_type_2_welfare_coin_layout_line = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_welfare_coin_layout_line;
        public static int lion_activity_order_info_header_coupon_type_2_welfare_coin_num = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_welfare_coin_num;
        public static int lion_activity_order_info_header_title = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_title;
        public static int lion_activity_type_all = com.garnorio.pay.sdk.lion.R.id.lion_activity_type_all;
        public static int lion_activity_type_expense_log = com.garnorio.pay.sdk.lion.R.id.lion_activity_type_expense_log;
        public static int lion_activity_type_recharge_log = com.garnorio.pay.sdk.lion.R.id.lion_activity_type_recharge_log;
        public static int lion_activity_user_auth_close = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_auth_close;
        public static int lion_activity_user_auth_close_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_auth_close_layout;
        public static int lion_activity_user_auth_skip = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_auth_skip;
        public static int lion_activity_user_coupon_item_content = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_content;
        public static int lion_activity_user_coupon_item_game_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_game_name;
        public static int lion_activity_user_coupon_item_iv = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_iv;
        public static int lion_activity_user_coupon_item_left = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_left;

        public static int lion_activity_user_coupon_item_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_name;
        public static int lion_activity_user_coupon_item_notice = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_notice;
        public static int lion_activity_user_coupon_item_notice_tv = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_notice_tv;
        public static int lion_activity_user_coupon_item_notice_use = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_notice_use;
        public static int lion_activity_user_coupon_item_separable = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_separable;
        public static int lion_activity_user_coupon_item_status = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_status;
        public static int lion_activity_user_coupon_item_time = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_time;
        public static int lion_activity_user_coupon_item_use_notice = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_coupon_item_use_notice;
        public static int lion_activity_user_local_video_item_arrow = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_local_video_item_arrow;
        public static int lion_activity_user_local_video_item_content = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_local_video_item_content;
        public static int lion_activity_user_local_video_item_del = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_local_video_item_del;
        public static int lion_activity_user_local_video_item_desc = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_local_video_item_desc;
        public static int lion_activity_user_local_video_item_icon = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_local_video_item_icon;
        public static int lion_activity_user_local_video_item_menu = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_local_video_item_menu;
        public static int lion_activity_user_local_video_item_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_local_video_item_name;
        public static int lion_activity_user_local_video_item_post = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_local_video_item_post;
        public static int lion_activity_user_order_info_channel_item_icon = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_channel_item_icon;
        public static int lion_activity_user_order_info_channel_item_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_channel_item_name;
        public static int lion_activity_user_order_info_channel_list = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_channel_list;
        public static int lion_activity_user_order_info_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_name;
        public static int lion_activity_user_order_info_notice = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_notice;
        public static int lion_activity_user_order_info_notice_pay_notice = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_notice_pay_notice;
        public static int lion_activity_user_order_info_num = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_num;
        public static int lion_activity_user_order_info_num_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_num_layout;
        public static int lion_activity_user_order_info_num_title = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_num_title;
        public static int lion_activity_user_order_info_pay_header_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_pay_header_layout;
        public static int lion_activity_user_order_info_price = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_price;
        public static int lion_activity_user_order_info_privilege_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_privilege_layout;
        public static int lion_activity_user_order_info_service = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_order_info_service;
        public static int lion_activity_user_recharge_card_btn = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_recharge_card_btn;
        public static int lion_activity_user_recharge_card_item_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_recharge_card_item_name;
        public static int lion_activity_user_recharge_card_no = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_recharge_card_no;
        public static int lion_activity_user_recharge_card_no_clear = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_recharge_card_no_clear;
        public static int lion_activity_user_recharge_card_pwd = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_recharge_card_pwd;
        public static int lion_activity_user_recharge_card_pwd_clear = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_recharge_card_pwd_clear;
        public static int lion_activity_user_recharge_card_type_grid = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_recharge_card_type_grid;
        public static int lion_activity_user_recharge_card_value_grid = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_recharge_card_value_grid;
        public static int lion_activity_user_screen_shot_detail = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_screen_shot_detail;
        public static int lion_activity_user_screen_shot_item_arrow = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_screen_shot_item_arrow;
        public static int lion_activity_user_screen_shot_item_content = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_screen_shot_item_content;
        public static int lion_activity_user_screen_shot_item_del = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_screen_shot_item_del;
        public static int lion_activity_user_screen_shot_item_desc = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_screen_shot_item_desc;
        public static int lion_activity_user_screen_shot_item_icon = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_screen_shot_item_icon;
        public static int lion_activity_user_screen_shot_item_menu = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_screen_shot_item_menu;
        public static int lion_activity_user_screen_shot_item_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_screen_shot_item_name;
        public static int lion_activity_user_screen_shot_item_see = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_screen_shot_item_see;
        public static int lion_activity_user_screen_shot_item_share = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_screen_shot_item_share;
        public static int lion_activity_user_wallet_cc_recharge_activity_content = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_cc_recharge_activity_content;
        public static int lion_activity_user_wallet_cc_recharge_activity_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_cc_recharge_activity_layout;
        public static int lion_activity_user_wallet_cc_recharge_activity_title = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_cc_recharge_activity_title;
        public static int lion_activity_user_wallet_cc_recharge_btn = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_cc_recharge_btn;
        public static int lion_activity_user_wallet_cc_recharge_content = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_cc_recharge_content;
        public static int lion_activity_user_wallet_cc_recharge_content_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_cc_recharge_content_layout;
        public static int lion_activity_user_wallet_cc_recharge_gridlayout = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_cc_recharge_gridlayout;
        public static int lion_activity_user_wallet_cc_recharge_notice = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_cc_recharge_notice;
        public static int lion_activity_user_wallet_cc_recharge_value = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_cc_recharge_value;
        public static int lion_activity_user_wallet_change_log = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_change_log;
        public static int lion_activity_user_wallet_change_log_notice = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_wallet_change_log_notice;
        public static int lion_activity_wallet_change_log_type = com.garnorio.pay.sdk.lion.R.id.lion_activity_wallet_change_log_type;

        public static int lion_ccpay_my_center_info_list = com.garnorio.pay.sdk.lion.R.id.lion_ccpay_my_center_info_list;
        public static int lion_ccpay_my_center_share_list = com.garnorio.pay.sdk.lion.R.id.lion_ccpay_my_center_share_list;
        public static int lion_ccpay_my_center_privacy = com.garnorio.pay.sdk.lion.R.id.lion_ccpay_my_center_privacy;

        public static int lion_dlg_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_notice;
        public static int lion_dlg_notice_content = com.garnorio.pay.sdk.lion.R.id.lion_dlg_notice_content;

        public static int lion_dlg_close = com.garnorio.pay.sdk.lion.R.id.lion_dlg_close;
        public static int lion_dlg_close_iv = com.garnorio.pay.sdk.lion.R.id.lion_dlg_close_iv;

        public static int lion_dlg_login_privacy_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_privacy_layout;
        public static int lion_dlg_loading_content = com.garnorio.pay.sdk.lion.R.id.lion_dlg_loading_content;
        public static int lion_dlg_loading_progressbar = com.garnorio.pay.sdk.lion.R.id.lion_dlg_loading_progressbar;
        public static int lion_dlg_login_protocol = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_protocol;

        public static int lion_dlg_login_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_pwd_layout;

        public static int lion_dlg_account_unbind_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_account_unbind_notice;
        public static int lion_dlg_account_already_recharge = com.garnorio.pay.sdk.lion.R.id.lion_dlg_account_already_recharge;

        public static int lion_dlg_change_recharge_account_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_change_recharge_account_layout;
        public static int lion_dlg_list_lv = com.garnorio.pay.sdk.lion.R.id.lion_dlg_list_lv;
        public static int lion_dlg_input_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_pwd_layout;
        public static int lion_dlg_input_scan_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_scan_pwd;

        public static int lion_dlg_iv_back = com.garnorio.pay.sdk.lion.R.id.lion_dlg_iv_back;
        public static int lion_dlg_input_account_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_account_layout;
        public static int lion_dlg_login_privacy_check = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_privacy_check;
        public static int lion_dlg_notice_ccpay_account_not_bind_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_notice_ccpay_account_not_bind_phone;
        public static int lion_dlg_notice_ccpay_account_bind_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_notice_ccpay_account_bind_phone;
        public static int lion_dlg_notice_ccpay_account_content = com.garnorio.pay.sdk.lion.R.id.lion_dlg_notice_ccpay_account_content;
        public static int lion_dlg_ccpay_protocol_tv = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ccpay_protocol_tv;
        public static int lion_dlg_ccpay_privacy_check = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ccpay_privacy_check;

        public static int lion_dlg_ccpay_check_btn = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ccpay_check_btn;

        public static int lion_dlg_edit_account_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_edit_account_pwd;
        public static int lion_dlg_edit_account_pwd_scan = com.garnorio.pay.sdk.lion.R.id.lion_dlg_edit_account_pwd_scan;
        public static int lion_dlg_edit_input_account_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_edit_input_account_layout;
        public static int lion_dlg_edit_input_account = com.garnorio.pay.sdk.lion.R.id.lion_dlg_edit_input_account;
        public static int lion_dlg_input_clear = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_clear;


        public static int lion_dlg_more_account_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_more_account_layout;

        public static int lion_dlg_ll_input_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ll_input_phone;
        public static int lion_dlg_input_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_phone;
        public static int lion_dlg_iv_clear_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_iv_clear_phone;
        public static int lion_dlg_gap = com.garnorio.pay.sdk.lion.R.id.lion_dlg_gap;
        public static int lion_dlg_get_security = com.garnorio.pay.sdk.lion.R.id.lion_dlg_get_security;
        public static int lion_dlg_ll_bind_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ll_bind_phone;
        public static int lion_dlg_input_security = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_security;
        public static int lion_dlg_iv_clear_input = com.garnorio.pay.sdk.lion.R.id.lion_dlg_iv_clear_input;
        public static int lion_dlg_input_security_code_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_security_code_layout;


        public static int lion_dlg_login_bind_phone_immediately = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_bind_phone_immediately;
        public static int lion_dlg_login_bind_phone_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_bind_phone_notice;
        public static int lion_dlg_input_security_code_ll = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_security_code_ll;
        public static int lion_dlg_ll_two_btn = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ll_two_btn;

        public static int lion_dlg_login_phone_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_phone_notice;
        public static int lion_dlg_login_phone_agree_privacy = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_phone_agree_privacy;

        public static int lion_dlg_login_close = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_close;
        public static int lion_dlg_login_bind_phone_content_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_bind_phone_content_layout;
        public static int lion_dlg_login_not_bind_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_not_bind_phone;
        public static int lion_dlg_not_bind_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_not_bind_phone;
        public static int lion_dlg_login_by_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_by_phone;

        public static int lion_dlg_fast_register_selected = com.garnorio.pay.sdk.lion.R.id.lion_dlg_fast_register_selected;
        public static int lion_dlg_fast_register_viewpager = com.garnorio.pay.sdk.lion.R.id.lion_dlg_fast_register_viewpager;
        public static int lion_dlg_login_account_auth = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_account_auth;
        public static int lion_dlg_exit_app_img = com.garnorio.pay.sdk.lion.R.id.lion_dlg_exit_app_img;



        public static int lion_dlg_input_second_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_second_pwd_layout;
        public static int lion_dlg_input_new_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_new_pwd_layout;
        public static int lion_dlg_input_old_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_old_pwd_layout;
        public static int lion_dlg_input_nickname_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_nickname_layout;
        public static int lion_dlg_input_nickname = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_nickname;
        public static int lion_dlg_input_nickname_num = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_nickname_num;
        public static int lion_dlg_forgot_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_forgot_pwd;
        public static int lion_dlg_find_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_find_pwd;
        public static int lion_dlg_input_second_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_second_pwd;
        public static int lion_dlg_iv_clear_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_iv_clear_pwd;
        public static int lion_dlg_input_scan_new_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_scan_new_pwd;
        public static int lion_dlg_input_scan_old_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_scan_old_pwd;
        public static int lion_dlg_input_scan_second = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_scan_second;

        public static int lion_dlg_forget_pwd_next = com.garnorio.pay.sdk.lion.R.id.lion_dlg_forget_pwd_next;
        public static int lion_dlg_forget_pwd_unbind_phone_tips = com.garnorio.pay.sdk.lion.R.id.lion_dlg_forget_pwd_unbind_phone_tips;
        public static int lion_dlg_input_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_notice;
        public static int lion_dlg_input_phone_layout_1 = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_phone_layout_1;
        public static int lion_dlg_input_phone_layout_2 = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_phone_layout_2;
        public static int lion_dlg_input_new_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_new_pwd;
        public static int lion_dlg_input_old_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_old_pwd;


        public static int lion_dlg_in_game_tv = com.garnorio.pay.sdk.lion.R.id.lion_dlg_in_game_tv;
        public static int lion_dlg_goto_regiest = com.garnorio.pay.sdk.lion.R.id.lion_dlg_goto_regiest;
        public static int lion_dlg_iv_get_more = com.garnorio.pay.sdk.lion.R.id.lion_dlg_iv_get_more;

        public static int lion_dlg_other_user_bind_other_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_other_user_bind_other_phone;
        public static int lion_dlg_other_user_bind_phone_login = com.garnorio.pay.sdk.lion.R.id.lion_dlg_other_user_bind_phone_login;
        public static int lion_dlg_other_user_bind_phone_switch_account = com.garnorio.pay.sdk.lion.R.id.lion_dlg_other_user_bind_phone_switch_account;

        public static int lion_dlg_game_card_choice_list   = com.garnorio.pay.sdk.lion.R.id.lion_dlg_game_card_choice_list;
        public static int lion_dlg_content = com.garnorio.pay.sdk.lion.R.id.lion_dlg_content;

        public static int lion_dlg_apply_delete_account = com.garnorio.pay.sdk.lion.R.id.lion_dlg_apply_delete_account;

        public static int lion_dlg_inspire_coupon_content = com.garnorio.pay.sdk.lion.R.id.lion_dlg_inspire_coupon_content;

        public static int lion_dlg_check_permission_storage = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_storage;
        public static int lion_dlg_check_permission_device = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_device;
        public static int lion_dlg_check_permission_device_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_device_layout;
        public static int lion_dlg_check_permission_device_status = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_device_status;

        public static int lion_dlg_check_permission_storage_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_storage_layout;
        public static int lion_dlg_check_permission_storage_status = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_storage_status;

        public static int lion_dlg_ccpay_check_balance = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ccpay_check_balance;
        public static int lion_dlg_ccpay_check_price = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ccpay_check_price;
        public static int lion_dlg_ccpay_check_order_name = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ccpay_check_order_name;
        public static int lion_dlg_other_user_bind_phone_tips = com.garnorio.pay.sdk.lion.R.id.lion_dlg_other_user_bind_phone_tips;
        public static int lion_dlg_others_use_phone_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_others_use_phone_notice;
        public static int lion_dlg_pending_coupon_close = com.garnorio.pay.sdk.lion.R.id.lion_dlg_pending_coupon_close;
        public static int lion_dlg_pending_coupon_countdown = com.garnorio.pay.sdk.lion.R.id.lion_dlg_pending_coupon_countdown;
        public static int lion_dlg_pending_coupon_list = com.garnorio.pay.sdk.lion.R.id.lion_dlg_pending_coupon_list;
        public static int lion_dlg_pending_coupon_more = com.garnorio.pay.sdk.lion.R.id.lion_dlg_pending_coupon_more;
        public static int lion_dlg_pending_coupon_title = com.garnorio.pay.sdk.lion.R.id.lion_dlg_pending_coupon_title;
        public static int lion_dlg_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_phone;
        public static int lion_dlg_phone_login_privacy = com.garnorio.pay.sdk.lion.R.id.lion_dlg_phone_login_privacy;
        public static int lion_dlg_pwd_account = com.garnorio.pay.sdk.lion.R.id.lion_dlg_pwd_account;
        public static int lion_dlg_pwd_forget_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_pwd_forget_layout;
        public static int lion_dlg_pwd_input_again_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_pwd_input_again_layout;
        public static int lion_dlg_pwd_input_one_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_pwd_input_one_layout;
        public static int lion_dlg_register_fast = com.garnorio.pay.sdk.lion.R.id.lion_dlg_register_fast;
        public static int lion_dlg_register_input_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_register_input_pwd_layout;
        public static int lion_dlg_reset_password_copy_name = com.garnorio.pay.sdk.lion.R.id.lion_dlg_reset_password_copy_name;
        public static int lion_dlg_reset_password_edit = com.garnorio.pay.sdk.lion.R.id.lion_dlg_reset_password_edit;
        public static int lion_dlg_reset_password_edit_ensure = com.garnorio.pay.sdk.lion.R.id.lion_dlg_reset_password_edit_ensure;
        public static int lion_dlg_reset_password_name = com.garnorio.pay.sdk.lion.R.id.lion_dlg_reset_password_name;
        public static int lion_dlg_sure = com.garnorio.pay.sdk.lion.R.id.lion_dlg_sure;
        public static int lion_dlg_switch_account = com.garnorio.pay.sdk.lion.R.id.lion_dlg_switch_account;
        public static int lion_dlg_switch_account_bind_phone_confirm = com.garnorio.pay.sdk.lion.R.id.lion_dlg_switch_account_bind_phone_confirm;
        public static int lion_dlg_switch_account_close = com.garnorio.pay.sdk.lion.R.id.lion_dlg_switch_account_close;
        public static int lion_dlg_switch_account_last_step = com.garnorio.pay.sdk.lion.R.id.lion_dlg_switch_account_last_step;
        public static int lion_dlg_switch_account_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_switch_account_notice;
        public static int lion_dlg_sy_auth_login_btn = com.garnorio.pay.sdk.lion.R.id.lion_dlg_sy_auth_login_btn;
        public static int lion_dlg_sy_auth_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_sy_auth_phone;
        public static int lion_dlg_sy_auth_privacy = com.garnorio.pay.sdk.lion.R.id.lion_dlg_sy_auth_privacy;
        public static int lion_dlg_sy_auth_privacy_check = com.garnorio.pay.sdk.lion.R.id.lion_dlg_sy_auth_privacy_check;
        public static int lion_dlg_sy_auth_slogan = com.garnorio.pay.sdk.lion.R.id.lion_dlg_sy_auth_slogan;
        public static int lion_dlg_title = com.garnorio.pay.sdk.lion.R.id.lion_dlg_title;
        public static int lion_dlg_tv_bind_phonenum = com.garnorio.pay.sdk.lion.R.id.lion_dlg_tv_bind_phonenum;
        public static int lion_dlg_tv_contact_service = com.garnorio.pay.sdk.lion.R.id.lion_dlg_tv_contact_service;
        public static int lion_dlg_tv_forget_pwd_commit = com.garnorio.pay.sdk.lion.R.id.lion_dlg_tv_forget_pwd_commit;
        public static int lion_dlg_tv_goto_game = com.garnorio.pay.sdk.lion.R.id.lion_dlg_tv_goto_game;
        public static int lion_dlg_tv_goto_login = com.garnorio.pay.sdk.lion.R.id.lion_dlg_tv_goto_login;
        public static int lion_dlg_tv_loading_notices = com.garnorio.pay.sdk.lion.R.id.lion_dlg_tv_loading_notices;
        public static int lion_dlg_tv_phone_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_tv_phone_notice;
        public static int lion_dlg_tv_phone_notice_two = com.garnorio.pay.sdk.lion.R.id.lion_dlg_tv_phone_notice_two;
        public static int lion_dlg_tv_sure_bind = com.garnorio.pay.sdk.lion.R.id.lion_dlg_tv_sure_bind;
        public static int lion_dlg_unbind_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_unbind_notice;
        public static int lion_dlg_update_password_forgot = com.garnorio.pay.sdk.lion.R.id.lion_dlg_update_password_forgot;
        public static int lion_dlg_user_auth_inland = com.garnorio.pay.sdk.lion.R.id.lion_dlg_user_auth_inland;
        public static int lion_dlg_user_auth_overseas = com.garnorio.pay.sdk.lion.R.id.lion_dlg_user_auth_overseas;
        public static int lion_dlg_user_auth_tab_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_user_auth_tab_layout;
        public static int lion_dlg_user_auth_viewpager = com.garnorio.pay.sdk.lion.R.id.lion_dlg_user_auth_viewpager;
        public static int lion_dlg_welfare_daily_rewards = com.garnorio.pay.sdk.lion.R.id.lion_dlg_welfare_daily_rewards;
        public static int lion_dlg_welfare_daily_rewards_close = com.garnorio.pay.sdk.lion.R.id.lion_dlg_welfare_daily_rewards_close;
        public static int lion_dlg_welfare_daily_rewards_expiration_reminder = com.garnorio.pay.sdk.lion.R.id.lion_dlg_welfare_daily_rewards_expiration_reminder;
        public static int lion_dlg_welfare_daily_rewards_ignore_today = com.garnorio.pay.sdk.lion.R.id.lion_dlg_welfare_daily_rewards_ignore_today;
        public static int lion_dlg_welfare_daily_rewards_take = com.garnorio.pay.sdk.lion.R.id.lion_dlg_welfare_daily_rewards_take;
        public static int lion_dlg_welfare_daily_rewards_tips = com.garnorio.pay.sdk.lion.R.id.lion_dlg_welfare_daily_rewards_tips;
        public static int lion_dlg_welfare_daily_rewards_title = com.garnorio.pay.sdk.lion.R.id.lion_dlg_welfare_daily_rewards_title;
        public static int lion_fragment_feedback_commit = com.garnorio.pay.sdk.lion.R.id.lion_fragment_feedback_commit;
        public static int lion_fragment_feedback_contact = com.garnorio.pay.sdk.lion.R.id.lion_fragment_feedback_contact;
        public static int lion_fragment_feedback_content = com.garnorio.pay.sdk.lion.R.id.lion_fragment_feedback_content;
        public static int lion_fragment_feedback_type_phone = com.garnorio.pay.sdk.lion.R.id.lion_fragment_feedback_type_phone;
        public static int lion_fragment_feedback_type_qq = com.garnorio.pay.sdk.lion.R.id.lion_fragment_feedback_type_qq;
        public static int lion_layout_actionbar_back = com.garnorio.pay.sdk.lion.R.id.lion_layout_actionbar_back;
        public static int lion_layout_actionbar_menu_icon = com.garnorio.pay.sdk.lion.R.id.lion_layout_actionbar_menu_icon;
        public static int lion_layout_actionbar_menu_text = com.garnorio.pay.sdk.lion.R.id.lion_layout_actionbar_menu_text;
        public static int lion_layout_actionbar_title = com.garnorio.pay.sdk.lion.R.id.lion_layout_actionbar_title;
        public static int lion_layout_actionbar_title_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_actionbar_title_layout;
        public static int lion_layout_add_image_default = com.garnorio.pay.sdk.lion.R.id.lion_layout_add_image_default;
        public static int lion_layout_add_image_delete = com.garnorio.pay.sdk.lion.R.id.lion_layout_add_image_delete;
        public static int lion_layout_add_image_img = com.garnorio.pay.sdk.lion.R.id.lion_layout_add_image_img;
        public static int lion_layout_arrow_help = com.garnorio.pay.sdk.lion.R.id.lion_layout_arrow_help;
        public static int lion_layout_back = com.garnorio.pay.sdk.lion.R.id.lion_layout_back;
        public static int lion_layout_change_log_num = com.garnorio.pay.sdk.lion.R.id.lion_layout_change_log_num;
        public static int lion_layout_change_log_time = com.garnorio.pay.sdk.lion.R.id.lion_layout_change_log_time;
        public static int lion_layout_change_log_type = com.garnorio.pay.sdk.lion.R.id.lion_layout_change_log_type;
        public static int lion_layout_content_help = com.garnorio.pay.sdk.lion.R.id.lion_layout_content_help;
        public static int lion_layout_floating_auth = com.garnorio.pay.sdk.lion.R.id.lion_layout_floating_auth;
        public static int lion_layout_floating_auth_close = com.garnorio.pay.sdk.lion.R.id.lion_layout_floating_auth_close;
        public static int lion_layout_floating_icon = com.garnorio.pay.sdk.lion.R.id.lion_layout_floating_icon;
        public static int lion_layout_floating_icon_container = com.garnorio.pay.sdk.lion.R.id.lion_layout_floating_icon_container;
        public static int lion_layout_floating_record_icon = com.garnorio.pay.sdk.lion.R.id.lion_layout_floating_record_icon;
        public static int lion_layout_floating_record_record = com.garnorio.pay.sdk.lion.R.id.lion_layout_floating_record_record;
        public static int lion_layout_floating_record_screen_shot = com.garnorio.pay.sdk.lion.R.id.lion_layout_floating_record_screen_shot;
        public static int lion_layout_floating_record_user = com.garnorio.pay.sdk.lion.R.id.lion_layout_floating_record_user;
        public static int lion_layout_floating_remain_game_time = com.garnorio.pay.sdk.lion.R.id.lion_layout_floating_remain_game_time;
        public static int lion_layout_footerview = com.garnorio.pay.sdk.lion.R.id.lion_layout_footerview;
        public static int lion_layout_framelayout = com.garnorio.pay.sdk.lion.R.id.lion_layout_framelayout;
        public static int lion_layout_game_card_type = com.garnorio.pay.sdk.lion.R.id.lion_layout_game_card_type;
        public static int lion_layout_game_fee_game_fee = com.garnorio.pay.sdk.lion.R.id.lion_layout_game_fee_game_fee;
        public static int lion_layout_game_fee_game_name = com.garnorio.pay.sdk.lion.R.id.lion_layout_game_fee_game_name;
        public static int lion_layout_large_coupon_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_large_coupon_layout;
        public static int lion_layout_line = com.garnorio.pay.sdk.lion.R.id.lion_layout_line;
        public static int lion_layout_line_help = com.garnorio.pay.sdk.lion.R.id.lion_layout_line_help;
        public static int lion_layout_listview = com.garnorio.pay.sdk.lion.R.id.lion_layout_listview;
        public static int lion_layout_listview_custom = com.garnorio.pay.sdk.lion.R.id.lion_layout_listview_custom;
        public static int lion_layout_notice_down_ccpay_btn = com.garnorio.pay.sdk.lion.R.id.lion_layout_notice_down_ccpay_btn;
        public static int lion_layout_recharge_num = com.garnorio.pay.sdk.lion.R.id.lion_layout_recharge_num;
        public static int lion_layout_system_msg_item_recharge = com.garnorio.pay.sdk.lion.R.id.lion_layout_system_msg_item_recharge;
        public static int lion_layout_tab_bottom_line_item = com.garnorio.pay.sdk.lion.R.id.lion_layout_tab_bottom_line_item;
        public static int lion_layout_tab_item_line = com.garnorio.pay.sdk.lion.R.id.lion_layout_tab_item_line;
        public static int lion_layout_tab_item_text = com.garnorio.pay.sdk.lion.R.id.lion_layout_tab_item_text;
        public static int lion_layout_title_help = com.garnorio.pay.sdk.lion.R.id.lion_layout_title_help;
        public static int lion_layout_user_account_del = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_account_del;
        public static int lion_layout_user_account_game = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_account_game;
        public static int lion_layout_user_account_value = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_account_value;
        public static int lion_layout_user_anti_addict_system_already = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_already;
        public static int lion_layout_user_anti_addict_system_already_icon_status = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_already_icon_status;
        public static int lion_layout_user_anti_addict_system_already_modify_auth = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_already_modify_auth;
        public static int lion_layout_user_anti_addict_system_authing = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_authing;
        public static int lion_layout_user_anti_addict_system_authing_photo_already = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_authing_photo_already;
        public static int lion_layout_user_anti_addict_system_authing_photo_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_authing_photo_layout;
        public static int lion_layout_user_anti_addict_system_content = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content;
        public static int lion_layout_user_anti_addict_system_content_auth_overseas = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_auth_overseas;
        public static int lion_layout_user_anti_addict_system_content_card = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_card;
        public static int lion_layout_user_anti_addict_system_content_card_error = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_card_error;
        public static int lion_layout_user_anti_addict_system_content_header_notice = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_header_notice;
        public static int lion_layout_user_anti_addict_system_content_icon = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon;
        public static int lion_layout_user_anti_addict_system_content_icon_2 = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_2;
        public static int lion_layout_user_anti_addict_system_content_icon_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_layout;
        public static int lion_layout_user_anti_addict_system_content_icon_layout_2 = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_layout_2;
        public static int lion_layout_user_anti_addict_system_content_icon_layout_line = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_layout_line;
        public static int lion_layout_user_anti_addict_system_content_icon_notice = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_notice;
        public static int lion_layout_user_anti_addict_system_content_identification_photo_1 = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_identification_photo_1;
        public static int lion_layout_user_anti_addict_system_content_identification_photo_2 = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_identification_photo_2;
        public static int lion_layout_user_anti_addict_system_content_name = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_name;
        public static int lion_layout_user_anti_addict_system_content_name_error = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_name_error;
        public static int lion_layout_user_anti_addict_system_content_submit = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_submit;
        public static int lion_layout_user_anti_addict_system_content_switch_account = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_switch_account;
        public static int lion_layout_user_anti_addict_system_content_tips = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_tips;
        public static int lion_layout_user_auth_content = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_auth_content;
        public static int lion_layout_user_auth_notice = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_auth_notice;
        public static int lion_layout_user_auth_overseas_content = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_auth_overseas_content;
        public static int lion_layout_user_overseas_anti_addict_system_already = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_already;
        public static int lion_layout_user_overseas_anti_addict_system_already_photo_already = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_already_photo_already;
        public static int lion_layout_user_overseas_anti_addict_system_already_photo_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_already_photo_layout;
        public static int lion_layout_user_overseas_anti_addict_system_content = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_content;
        public static int lion_layout_user_overseas_anti_addict_system_photo_already = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_photo_already;
        public static int lion_layout_viewpager = com.garnorio.pay.sdk.lion.R.id.lion_layout_viewpager;
        public static int lion_layout_webview = com.garnorio.pay.sdk.lion.R.id.lion_layout_webview;
        public static int lion_layout_welfare_daily_reward_item = com.garnorio.pay.sdk.lion.R.id.lion_layout_welfare_daily_reward_item;
        public static int lion_layout_welfare_daily_reward_item_bg = com.garnorio.pay.sdk.lion.R.id.lion_layout_welfare_daily_reward_item_bg;
        public static int lion_layout_welfare_daily_reward_item_name = com.garnorio.pay.sdk.lion.R.id.lion_layout_welfare_daily_reward_item_name;
        public static int lion_layout_welfare_daily_reward_item_recommend = com.garnorio.pay.sdk.lion.R.id.lion_layout_welfare_daily_reward_item_recommend;
        public static int lion_layout_welfare_daily_reward_item_value = com.garnorio.pay.sdk.lion.R.id.lion_layout_welfare_daily_reward_item_value;
        public static int lion_layout_welfare_daily_reward_item_value_time_limit = com.garnorio.pay.sdk.lion.R.id.lion_layout_welfare_daily_reward_item_value_time_limit;
        public static int lion_layout_welfare_daily_reward_item_value_use_limit = com.garnorio.pay.sdk.lion.R.id.lion_layout_welfare_daily_reward_item_value_use_limit;
        public static int lion_loading_layout = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout;
        public static int lion_loading_layout_fail = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_fail;
        public static int lion_loading_layout_loading = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_loading;
        public static int lion_loading_layout_nodata = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_nodata;
        public static int lion_loading_layout_nodata_tv = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_nodata_tv;
        public static int lion_register_account = com.garnorio.pay.sdk.lion.R.id.lion_register_account;
        public static int lion_register_phone = com.garnorio.pay.sdk.lion.R.id.lion_register_phone;
        public static int lion_shanyan_other_login = com.garnorio.pay.sdk.lion.R.id.lion_shanyan_other_login;
        public static int lion_tab_FAQ = com.garnorio.pay.sdk.lion.R.id.lion_tab_FAQ;
        public static int lion_tab_can_use = com.garnorio.pay.sdk.lion.R.id.lion_tab_can_use;
        public static int lion_tab_contact = com.garnorio.pay.sdk.lion.R.id.lion_tab_contact;
        public static int lion_tab_coupon_can_use = com.garnorio.pay.sdk.lion.R.id.lion_tab_coupon_can_use;
        public static int lion_tab_coupon_out_data = com.garnorio.pay.sdk.lion.R.id.lion_tab_coupon_out_data;
        public static int lion_tab_feedback = com.garnorio.pay.sdk.lion.R.id.lion_tab_feedback;
        public static int lion_tab_unuse = com.garnorio.pay.sdk.lion.R.id.lion_tab_unuse;
        public static int lion_tab_widget = com.garnorio.pay.sdk.lion.R.id.lion_tab_widget;

        public static int shanyan_view_authority_finish = com.garnorio.pay.sdk.lion.R.id.shanyan_view_authority_finish;
        public static int shanyan_view_baseweb_webview = com.garnorio.pay.sdk.lion.R.id.shanyan_view_baseweb_webview;
        public static int shanyan_view_bt_one_key_login = com.garnorio.pay.sdk.lion.R.id.shanyan_view_bt_one_key_login;
        public static int shanyan_view_identify_tv = com.garnorio.pay.sdk.lion.R.id.shanyan_view_identify_tv;
        public static int shanyan_view_loading = com.garnorio.pay.sdk.lion.R.id.shanyan_view_loading;
        public static int shanyan_view_loading_parent = com.garnorio.pay.sdk.lion.R.id.shanyan_view_loading_parent;
        public static int shanyan_view_log_image = com.garnorio.pay.sdk.lion.R.id.shanyan_view_log_image;
        public static int shanyan_view_login_boby = com.garnorio.pay.sdk.lion.R.id.shanyan_view_login_boby;
        public static int shanyan_view_login_layout = com.garnorio.pay.sdk.lion.R.id.shanyan_view_login_layout;
        public static int shanyan_view_navigationbar_back = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_back;
        public static int shanyan_view_navigationbar_back_root = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_back_root;
        public static int shanyan_view_navigationbar_include = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_include;
        public static int shanyan_view_navigationbar_title = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_title;
        public static int shanyan_view_onkeylogin_loading = com.garnorio.pay.sdk.lion.R.id.shanyan_view_onkeylogin_loading;
        public static int shanyan_view_privace_cancel = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privace_cancel;
        public static int shanyan_view_privacy_checkbox = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_checkbox;
        public static int shanyan_view_privacy_checkbox_rootlayout = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_checkbox_rootlayout;
        public static int shanyan_view_privacy_ensure = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_ensure;
        public static int shanyan_view_privacy_include = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_include;
        public static int shanyan_view_privacy_layout = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_layout;
        public static int shanyan_view_privacy_text = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_text;
        public static int shanyan_view_shanyan_navigationbar_root = com.garnorio.pay.sdk.lion.R.id.shanyan_view_shanyan_navigationbar_root;
        public static int shanyan_view_shanyan_privacy_rootlayout = com.garnorio.pay.sdk.lion.R.id.shanyan_view_shanyan_privacy_rootlayout;
        public static int shanyan_view_slogan = com.garnorio.pay.sdk.lion.R.id.shanyan_view_slogan;
        public static int shanyan_view_tv_per_code = com.garnorio.pay.sdk.lion.R.id.shanyan_view_tv_per_code;
        public static int unwrap_tip_tv = com.garnorio.pay.sdk.lion.R.id.unwrap_tip_tv;
    }

	/** 可用的图标 **/
    public static final class drawable {
        public static int lion_arrow_bottom_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_bottom_gray;
        public static int lion_arrow_circle_down = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_circle_down;
        public static int lion_arrow_circle_up = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_circle_up;
        public static int lion_arrow_right_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_right_gray;
        public static int lion_arrow_small_bottom_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_small_bottom_gray;
        public static int lion_arrow_small_top_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_small_top_gray;
        public static int lion_arrow_top_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_top_gray;
        public static int lion_ccplay_icon = com.garnorio.pay.sdk.lion.R.drawable.lion_ccplay_icon;
        public static int lion_check = com.garnorio.pay.sdk.lion.R.drawable.lion_check;
        public static int lion_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_checked;
        public static int lion_circle_red_gray_select = com.garnorio.pay.sdk.lion.R.drawable.lion_circle_red_gray_select;
        public static int lion_common_arrow_circle_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_arrow_circle_selector;
        public static int lion_common_bg_radius_10 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_bg_radius_10;
        public static int lion_common_check_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_check_selector;
        public static int lion_common_check_selector_circle = com.garnorio.pay.sdk.lion.R.drawable.lion_common_check_selector_circle;
        public static int lion_common_check_selector_circle_new = com.garnorio.pay.sdk.lion.R.drawable.lion_common_check_selector_circle_new;
        public static int lion_common_circle_blue_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_blue_selector;
        public static int lion_common_circle_disable_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_disable_selector;
        public static int lion_common_circle_fffff3f2 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_fffff3f2;
        public static int lion_common_circle_gray_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_gray_selector;
        public static int lion_common_circle_red_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_red_selector;
        public static int lion_common_conupon_input_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_conupon_input_bg;
        public static int lion_common_coupon_left_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_coupon_left_bg;
        public static int lion_common_coupon_left_bg_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_coupon_left_bg_nor;
        public static int lion_common_coupon_left_select = com.garnorio.pay.sdk.lion.R.drawable.lion_common_coupon_left_select;
        public static int lion_common_coupon_right_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_coupon_right_bg;
        public static int lion_common_dash_line = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dash_line;
        public static int lion_common_dialog_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_bg;
        public static int lion_common_dialog_content_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_content_bg;
        public static int lion_common_dialog_content_bg_12 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_content_bg_12;
        public static int lion_common_dialog_content_bg_2 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_content_bg_2;
        public static int lion_common_dialog_title_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_title_bg;
        public static int lion_common_dialog_title_bg_12_radius = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_title_bg_12_radius;
        public static int lion_common_dialog_title_bg_corner_top_left_right = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_title_bg_corner_top_left_right;
        public static int lion_common_dlg_btn_two_left_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dlg_btn_two_left_selector;
        public static int lion_common_dlg_btn_two_right_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dlg_btn_two_right_selector;
        public static int lion_common_down_item_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_down_item_selector;
        public static int lion_common_drop_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_drop_selector;
        public static int lion_common_expense_choice_selsetor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_expense_choice_selsetor;
        public static int lion_common_floating_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_bg;
        public static int lion_common_floating_remain_time_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_remain_time_bg;
        public static int lion_common_floating_right_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_right_pre;
        public static int lion_common_floating_right_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_right_selector;
        public static int lion_common_floating_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_selector;
        public static int lion_common_frame_bottom_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_bottom_nor;
        public static int lion_common_frame_bottom_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_bottom_pre;
        public static int lion_common_frame_bottom_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_bottom_selector;
        public static int lion_common_frame_e6e6e6 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_e6e6e6;
        public static int lion_common_frame_left_and_right_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_left_and_right_nor;
        public static int lion_common_frame_top_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_top_nor;
        public static int lion_common_frame_two_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_two_nor;
        public static int lion_common_frame_two_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_two_pre;
        public static int lion_common_frame_two_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_two_selector;
        public static int lion_common_game_icon_default = com.garnorio.pay.sdk.lion.R.drawable.lion_common_game_icon_default;
        public static int lion_common_gray_2_red_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_2_red_selector;
        public static int lion_common_gray_background = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_background;
        public static int lion_common_gray_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_frame_nor;
        public static int lion_common_gray_frame_stoke_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_frame_stoke_nor;
        public static int lion_common_gray_gap = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap;
        public static int lion_common_gray_gap_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap_pre;
        public static int lion_common_gray_gap_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap_selector;
        public static int lion_common_gray_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_round_nor;
        public static int lion_common_line_red = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_red;
        public static int lion_common_line_transparent = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_transparent;
        public static int lion_common_line_transparent_2_red_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_transparent_2_red_selector;
        public static int lion_common_page_loading = com.garnorio.pay.sdk.lion.R.drawable.lion_common_page_loading;
        public static int lion_common_phone_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_phone_selector;
        public static int lion_common_post_card_icon = com.garnorio.pay.sdk.lion.R.drawable.lion_common_post_card_icon;
        public static int lion_common_privacy_check = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_check;
        public static int lion_common_privacy_select = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_select;
        public static int lion_common_privacy_unselect = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_unselect;
        public static int lion_common_progress_gift = com.garnorio.pay.sdk.lion.R.drawable.lion_common_progress_gift;
        public static int lion_common_pwd_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_pwd_selector;
        public static int lion_common_red_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_nor;
        public static int lion_common_red_frame_round_disabled = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_disabled;
        public static int lion_common_red_frame_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_nor;
        public static int lion_common_red_frame_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_pre;
        public static int lion_common_red_frame_round_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_selector;
        public static int lion_common_red_frame_stroke_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_stroke_nor;
        public static int lion_common_red_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_nor;
        public static int lion_common_red_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_pre;
        public static int lion_common_red_round_pre2 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_pre2;
        public static int lion_common_red_round_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_selector;
        public static int lion_common_scan_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_scan_selector;
        public static int lion_common_security_code_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_security_code_selector;
        public static int lion_common_shape_red_radius_11 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_shape_red_radius_11;
        public static int lion_common_single_order_close_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_single_order_close_pre;
        public static int lion_common_single_order_close_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_single_order_close_selector;
        public static int lion_common_tick_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_tick_selector;
        public static int lion_common_translucence_left_top_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_translucence_left_top_pre;
        public static int lion_common_translucence_left_top_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_translucence_left_top_selector;
        public static int lion_common_translucence_light_round = com.garnorio.pay.sdk.lion.R.drawable.lion_common_translucence_light_round;
        public static int lion_common_translucence_lighter_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_translucence_lighter_selector;
        public static int lion_common_transparent_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_transparent_selector;
        public static int lion_common_user_name_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_user_name_selector;
        public static int lion_common_white_2_gray_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_2_gray_selector;
        public static int lion_common_white_2_red_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_2_red_selector;
        public static int lion_common_white_2_red_stroke_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_2_red_stroke_selector;
        public static int lion_common_white_2_translucence_light_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_2_translucence_light_selector;
        public static int lion_common_white_frame_bottom_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_frame_bottom_nor;
        public static int lion_common_white_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_frame_nor;
        public static int lion_common_white_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_selector;
        public static int lion_coupon_bg_center = com.garnorio.pay.sdk.lion.R.drawable.lion_coupon_bg_center;
        public static int lion_coupon_bottom_content_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_coupon_bottom_content_bg;
        public static int lion_drop_down = com.garnorio.pay.sdk.lion.R.drawable.lion_drop_down;
        public static int lion_drop_up = com.garnorio.pay.sdk.lion.R.drawable.lion_drop_up;
        public static int lion_floating_back = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_back;
        public static int lion_floating_badge_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_badge_bg;
        public static int lion_floating_cc = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_cc;
        public static int lion_floating_mark_screen_recording_b = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_mark_screen_recording_b;
        public static int lion_floating_personal_center = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_personal_center;
        public static int lion_floating_record = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_record;
        public static int lion_floating_record_start = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_record_start;
        public static int lion_floating_record_stop = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_record_stop;
        public static int lion_floating_screen_shot = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_screen_shot;
        public static int lion_floating_suspension_window_n = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_suspension_window_n;
        public static int lion_game_detail_google_notice = com.garnorio.pay.sdk.lion.R.drawable.lion_game_detail_google_notice;
        public static int lion_goto_recharge = com.garnorio.pay.sdk.lion.R.drawable.lion_goto_recharge;
        public static int lion_ic_big_close = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_big_close;
        public static int lion_ic_big_close_white = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_big_close_white;
        public static int lion_ic_close = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_close;
        public static int lion_ic_coupon_shadow_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_coupon_shadow_bg;
        public static int lion_ic_fw_close = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_fw_close;
        public static int lion_ic_phone_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_phone_checked;
        public static int lion_ic_phone_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_phone_unchecked;
        public static int lion_ic_pwd_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_pwd_checked;
        public static int lion_ic_pwd_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_pwd_unchecked;
        public static int lion_ic_question_mark_blue = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_question_mark_blue;
        public static int lion_ic_security_code_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_security_code_checked;
        public static int lion_ic_security_code_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_security_code_unchecked;
        public static int lion_ic_tick_red = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_tick_red;
        public static int lion_ic_user_auth_already = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_auth_already;
        public static int lion_ic_user_center_activity = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_activity;
        public static int lion_ic_user_center_change = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_change;
        public static int lion_ic_user_center_coupon = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_coupon;
        public static int lion_ic_user_center_customer_server = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_customer_server;
        public static int lion_ic_user_center_gift = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_gift;
        public static int lion_ic_user_center_welfare_card = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_welfare_card;
        public static int lion_ic_user_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_checked;
        public static int lion_ic_user_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_unchecked;
        public static int lion_ic_welfare_recommend = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_welfare_recommend;
        public static int lion_icon_account = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_account;
        public static int lion_icon_add_circle = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_add_circle;
        public static int lion_icon_anti_addict_system = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_anti_addict_system;
        public static int lion_icon_apply_delete = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_apply_delete;
        public static int lion_icon_apply_delete_example = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_apply_delete_example;

		public static int lion_nav_back = com.garnorio.pay.sdk.lion.R.drawable.lion_nav_back;
		
		public static int lion_nav_del = com.garnorio.pay.sdk.lion.R.drawable.lion_nav_del;
		public static int lion_icon_game_open_service_normal = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_game_open_service_normal;
		public static int lion_icon_game_open_service_select = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_game_open_service_select;
		
		public static int lion_icon_camera = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_camera;
		public static int lion_icon_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_gray;
		
		public static int lion_icon_return = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_return;
		public static int lion_icon_direction = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_direction;
		public static int lion_ion_game_play = com.garnorio.pay.sdk.lion.R.drawable.lion_ion_game_play;
		public static int lion_icon_notice = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_notice;
		public static int lion_icon_share = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_share;
		public static int lion_icon_coupon = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_coupon;
		public static int lion_icon_cash_coupon = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_cash_coupon;
		public static int lion_icon_refresh = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_refresh;
		public static int lion_icon_msg_tip = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_msg_tip;
		public static int lion_icon_balance = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_balance;
		public static int lion_icon_bill = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_bill;
		public static int lion_icon_code_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_code_gray;
		public static int lion_icon_user_center_change_account=com.garnorio.pay.sdk.lion.R.drawable.lion_icon_user_center_change_account;
		public static int lion_icon_name_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_name_gray;
		public static int lion_icon_loading_1 = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_loading_1;
		public static int lion_icon_pwd_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_pwd_gray;
		public static int lion_icon_check = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_check;
		public static int lion_icon_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_checked;
		public static int lion_icon_phone_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_phone_gray;
		public static int lion_icon_off = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_off;
		public static int lion_icon_right_arrow_red_circle = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_right_arrow_red_circle;

		public static int lion_icon_nick_name = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_nick_name;
		public static int lion_icon_password = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_password;
		public static int lion_icon_phone = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_phone;
		public static int lion_icon_hit = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_hit;
		public static int lion_icon_del = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_del;
		public static int lion_icon_radio_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_radio_selector;
		public static int lion_icon_radio_selected = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_radio_selected;
		public static int lion_icon_radio_unselected = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_radio_unselected;

		public static int lion_icon_tick_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_tick_round_nor;
		public static int lion_icon_tick_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_tick_round_pre;
		
		
		public static int umcsdk_shanyan_loading_bg = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_loading_bg;

		public static int lion_welfare_coin_select = com.garnorio.pay.sdk.lion.R.drawable.lion_welfare_coin_select;
		public static int lion_welfare_coupon_select = com.garnorio.pay.sdk.lion.R.drawable.lion_welfare_coupon_select;
		public static int lion_page_nothing = com.garnorio.pay.sdk.lion.R.drawable.lion_page_nothing;

		//页面中的默认loading效果
		public static int lion_page_loading1 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading1;
		public static int lion_page_loading2 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading2;
		public static int lion_page_loading3 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading3;
		public static int lion_page_loading4 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading4;
		public static int lion_page_loading5 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading5;
		public static int lion_page_loading6 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading6;
		public static int lion_page_loading7 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading7;


		public static int lion_shanyan_auth_dialog_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_auth_dialog_bg;
		public static int lion_shanyan_auth_bt = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_auth_bt;
		public static int lion_shanyan_btn_press = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_btn_press;
		public static int lion_shanyan_return_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_return_bg;
		public static int lion_shanyan_logo = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_logo;
		public static int lion_shanyan_return_left_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_return_left_bg;

		
		public static int umcsdk_return_bg = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_return_bg;
		public static int umcsdk_login_btn_bg = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_login_btn_bg;



		public static int lion_input_bg_focus = com.garnorio.pay.sdk.lion.R.drawable.lion_input_bg_focus;
		public static int lion_input_bg_normal = com.garnorio.pay.sdk.lion.R.drawable.lion_input_bg_normal;

		public static int lion_login_security_code_selector=com.garnorio.pay.sdk.lion.R.drawable.lion_login_security_code_selector;

		//选择状态

		public static int lion_ion_check_circle_check = com.garnorio.pay.sdk.lion.R.drawable.lion_ion_check_circle_check;
		public static int lion_icon_check_circle = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_check_circle;
		public static int lion_ion_check_circle_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ion_check_circle_checked;


		public static int lion_shape_common_circle_eeeeee = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_common_circle_eeeeee;
		public static int lion_selector_login_security_code = com.garnorio.pay.sdk.lion.R.drawable.lion_selector_login_security_code;
		public static int lion_selector_login_security_code_text_color = com.garnorio.pay.sdk.lion.R.drawable.lion_selector_login_security_code_text_color;
		public static int lion_selector_security_code = com.garnorio.pay.sdk.lion.R.drawable.lion_selector_security_code;
		public static int lion_shape_tab_select_red_no_width = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_tab_select_red_no_width;

		public static int lion_scan = com.garnorio.pay.sdk.lion.R.drawable.lion_scan;
		public static int lion_scan_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_scan_pre;
		public static int lion_shape_input_background = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_input_background;

		public static int lion_user_coupon_notice = com.garnorio.pay.sdk.lion.R.drawable.lion_user_coupon_notice;
		public static int lion_user_coupon_right_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_user_coupon_right_bg;
		public static int lion_user_avatar = com.garnorio.pay.sdk.lion.R.drawable.lion_user_avatar;

		public static int lion_user_coupon_be_out_data = com.garnorio.pay.sdk.lion.R.drawable.lion_user_coupon_be_out_data;
		public static int lion_user_coupon_soon_out_data = com.garnorio.pay.sdk.lion.R.drawable.lion_user_coupon_soon_out_data;

		public static int lion_shape_red_dot_right = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_red_dot_right;
		public static int lion_small_arrow_right_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_small_arrow_right_gray;

		public static int lion_shape_gap_background = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_gap_background;
		public static int lion_shape_eeeeee_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_eeeeee_bg;

		public static int lion_welfare_card_reward_item_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_welfare_card_reward_item_bg;
		public static int lion_welfare_card_reward_item_select_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_welfare_card_reward_item_select_bg;

		public static int lion_shape_gray_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_gray_bg;

		public static int lion_shape_check_permission_status_pass_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_check_permission_status_pass_bg;
		public static int lion_shape_check_permission_status_not_pass_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_check_permission_status_not_pass_bg;

		public static int lion_shape_input_bg_normal = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_input_bg_normal;
		public static int lion_shape_input_bg_focus = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_input_bg_focus;

		public static int lion_shape_dlg_btn_two_left_default = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_left_default;
		public static int lion_shape_dlg_btn_two_left_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_left_pre;
		public static int lion_shape_dlg_btn_two_right_default = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_right_default;
		public static int lion_shape_dlg_btn_two_right_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_right_pre;



		public static int umcsdk_shanyan_authbackground = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_authbackground;
		public static int umcsdk_shanyan_btn_press = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_btn_press;
		public static int umcsdk_shanyan_btn_normal = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_btn_normal;
		public static int umcsdk_shanyan_progress_anim = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_progress_anim;
		public static int umcsdk_check_image = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_check_image;
		public static int umcsdk_mobile_logo = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_mobile_logo;
		public static int umcsdk_uncheck_image = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_uncheck_image;
		public static int umcsdk_load_dot_white = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_load_dot_white;
		public static int umcsdk_shanyan_progress_bar_states = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_progress_bar_states;




    }

	/** 可用的维度。 **/
	public static final class dimen {

		// 默认的文字大小
		public static int lion_common_font_size_8 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_8;
		public static int lion_common_font_size_9 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_9;
		public static int lion_common_font_size_10 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_10;
		public static int lion_common_font_size_11 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_11;
		public static int lion_common_font_size_12 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_12;
		public static int lion_common_font_size_13 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_13;
		public static int lion_common_font_size_14 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_14;
		public static int lion_common_font_size_15 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_15;
		public static int lion_common_font_size_16 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_16;
		public static int lion_common_font_size_17 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_17;
		public static int lion_common_font_size_18 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_18;
		public static int lion_common_font_size_20 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_20;
		public static int lion_common_font_size_22 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_22;

		public static int lion_common_margin = com.garnorio.pay.sdk.lion.R.dimen.lion_common_margin;
		// 按钮的高度
		public static int lion_common_btn_height = com.garnorio.pay.sdk.lion.R.dimen.lion_common_btn_height;
		public static int lion_common_action_bar_height = com.garnorio.pay.sdk.lion.R.dimen.lion_common_action_bar_height;

		public static int lion_common_dialog_radius = com.garnorio.pay.sdk.lion.R.dimen.lion_common_dialog_radius;
		public static int lion_common_btn_width = com.garnorio.pay.sdk.lion.R.dimen.lion_common_btn_width;
		public static int lion_common_btn_text_size = com.garnorio.pay.sdk.lion.R.dimen.lion_common_btn_text_size;

		public static int lion_common_margin_15 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_margin_15;
		public static int lion_dlg_margin = com.garnorio.pay.sdk.lion.R.dimen.lion_dlg_margin;
		public static int lion_dlg_input = com.garnorio.pay.sdk.lion.R.dimen.lion_dlg_input;
		
		
		public static int lion_line = com.garnorio.pay.sdk.lion.R.dimen.lion_line;
    }

	/** 可用的颜色。 **/
	public static final class color {
		public static int lion_common_black = com.garnorio.pay.sdk.lion.R.color.lion_common_black;
		public static int lion_common_white = com.garnorio.pay.sdk.lion.R.color.lion_common_white;
		public static int lion_common_white_pre = com.garnorio.pay.sdk.lion.R.color.lion_common_white_pre;
		public static int lion_common_gray_while = com.garnorio.pay.sdk.lion.R.color.lion_common_gray_while;
		public static int lion_common_gray_light =com.garnorio.pay.sdk.lion.R.color.lion_common_gray_light;
		public static int lion_common_gray_deep =com.garnorio.pay.sdk.lion.R.color.lion_common_gray_deep;
		public static int lion_common_gray =com.garnorio.pay.sdk.lion.R.color.lion_common_gray;
		public static int lion_common_basic_bg =com.garnorio.pay.sdk.lion.R.color.lion_common_basic_bg;
		public static int lion_common_basic_red =com.garnorio.pay.sdk.lion.R.color.lion_common_basic_red;
		public static int lion_common_basic_red_pre =com.garnorio.pay.sdk.lion.R.color.lion_common_basic_red_pre;

		public static int lion_dlg_btn_pressed =com.garnorio.pay.sdk.lion.R.color.lion_dlg_btn_pressed;
		public static int lion_dlg_btn_default =com.garnorio.pay.sdk.lion.R.color.lion_dlg_btn_default;
		
		public static int lion_common_text_gray = com.garnorio.pay.sdk.lion.R.color.lion_common_text_gray;
		public static int lion_common_text_security_code = com.garnorio.pay.sdk.lion.R.color.lion_common_text_security_code;

		public static int lion_common_yellow = com.garnorio.pay.sdk.lion.R.color.lion_common_yellow;

		public static int lion_common_translucence_deep = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence_deep;
		public static int lion_common_translucence_light = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence_light;
		public static int lion_common_translucence_lighter = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence_lighter;
		public static int lion_common_translucence = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence;
		public static int lion_common_transparent = com.garnorio.pay.sdk.lion.R.color.lion_common_transparent;

		public static int lion_common_down_item_nor = com.garnorio.pay.sdk.lion.R.color.lion_common_down_item_nor;
		public static int lion_common_down_item_pre = com.garnorio.pay.sdk.lion.R.color.lion_common_down_item_pre;

		public static int lion_common_floating_pre = com.garnorio.pay.sdk.lion.R.color.lion_common_floating_pre;

		public static int lion_color_text_white_2_red_selector=com.garnorio.pay.sdk.lion.R.color.lion_color_text_white_2_red_selector;
		public static int lion_common_text_white_2_red_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_white_2_red_selector;

		public static int lion_color_text_red_2_gray_selector=com.garnorio.pay.sdk.lion.R.color.lion_color_text_red_2_gray_selector;

		public static int lion_common_blue=com.garnorio.pay.sdk.lion.R.color.lion_common_blue;

		public static int lion_color_text_red_2_white_selector = com.garnorio.pay.sdk.lion.R.color.lion_color_text_red_2_white_selector;
		public static int lion_common_text_red_2_white_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_red_2_white_selector;

		public static int lion_common_text_black_2_white_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_black_2_white_selector;
		public static int lion_common_text_black_2_red_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_black_2_red_selector;

		public static int lion_color_EEEEEE = com.garnorio.pay.sdk.lion.R.color.lion_color_EEEEEE;
		public static int lion_color_C9C9C9 = com.garnorio.pay.sdk.lion.R.color.lion_color_C9C9C9;
		public static int lion_color_333333 = com.garnorio.pay.sdk.lion.R.color.lion_color_333333;
		public static int lion_color_999999 = com.garnorio.pay.sdk.lion.R.color.lion_color_999999;
		public static int lion_color_CACACA = com.garnorio.pay.sdk.lion.R.color.lion_color_CACACA;
		public static int lion_color_414141 = com.garnorio.pay.sdk.lion.R.color.lion_color_414141;
		public static int lion_color_666666 = com.garnorio.pay.sdk.lion.R.color.lion_color_666666;
		public static int lion_register_tab_selector = com.garnorio.pay.sdk.lion.R.color.lion_register_tab_selector;


        public static int lion_color_F7BC43 = com.garnorio.pay.sdk.lion.R.color.lion_color_F7BC43;
		public static int lion_color_F8A537 = com.garnorio.pay.sdk.lion.R.color.lion_color_F8A537;
		public static int lion_color_E9E9E9 = com.garnorio.pay.sdk.lion.R.color.lion_color_E9E9E9;

		/** 分割线的颜色 **/
		public static int lion_common_line = com.garnorio.pay.sdk.lion.R.color.lion_common_line;
		public static int lion_color_FFABAC = com.garnorio.pay.sdk.lion.R.color.lion_color_FFABAC;
		public static int lion_color_B43334 = com.garnorio.pay.sdk.lion.R.color.lion_color_B43334;
		public static int lion_color_BD3738 = com.garnorio.pay.sdk.lion.R.color.lion_color_BD3738;
		public static int lion_color_FFECE9 = com.garnorio.pay.sdk.lion.R.color.lion_color_FFECE9;

		public static int lion_color_DEA93C=com.garnorio.pay.sdk.lion.R.color.lion_color_DEA93C;
		public static int lion_color_F5F0F0=com.garnorio.pay.sdk.lion.R.color.lion_color_F5F0F0;

		public static int lion_common_color_80000000=com.garnorio.pay.sdk.lion.R.color.lion_common_color_80000000;
		public static int lion_common_color_FF2D2D=com.garnorio.pay.sdk.lion.R.color.lion_common_color_FF2D2D;

		public static int lion_common_color_4D000000=com.garnorio.pay.sdk.lion.R.color.lion_common_color_4D000000;
		public static int lion_common_color_B3000000=com.garnorio.pay.sdk.lion.R.color.lion_common_color_B3000000;

		public static int lion_color_E7E0E0 = com.garnorio.pay.sdk.lion.R.color.lion_color_E7E0E0;
		public static int lion_color_EAEAEA = com.garnorio.pay.sdk.lion.R.color.lion_color_EAEAEA;
		public static int lion_color_F5F5F5 = com.garnorio.pay.sdk.lion.R.color.lion_color_F5F5F5;

		public static int lion_color_E9E4E4 = com.garnorio.pay.sdk.lion.R.color.lion_color_E9E4E4;
    }

	public static final class attr {
		public static int ItemWeightWidget_Item_Padding_Width = com.garnorio.pay.sdk.lion.R.attr.ItemWeightWidget_Item_Padding_Width;
		public static int ItemWeightWidget_Item_Padding_Height = com.garnorio.pay.sdk.lion.R.attr.ItemWeightWidget_Item_Padding_Height;
		public static int lion_plugin_attr = com.garnorio.pay.sdk.lion.R.attr.lion_plugin_attr;
    }

	public static final class anim{
		// 动画
		public static int lion_push_none = com.garnorio.pay.sdk.lion.R.anim.lion_push_none;
		public static int lion_push_up_in = com.garnorio.pay.sdk.lion.R.anim.lion_push_up_in;
		public static int lion_push_up_out = com.garnorio.pay.sdk.lion.R.anim.lion_push_up_out;

		public static int umcsdk_anim_loading = com.garnorio.pay.sdk.lion.R.anim.umcsdk_anim_loading;
    }


}
