package com.garnorio.pay.sdk.community;

// Mirrors the resource identifiers of the lion module for xml, styleable, style and string entries.
// Holds the nested string resource identifiers, each mapped to the matching entry in the
// lion SDK's resource class.
// Holds the nested resource classes for string and raw resource identifiers, which map to the
// matching entries in the lion resource class.
// Nested resource-constant holders whose static int fields take their values from the
// matching resource classes in the SDK's lion package.
// Constant declarations that alias view identifiers from the lion resource package for
// dialogs, reply forms, action bars, comment items, floating widgets and media controllers.
// Drawable resource ids of the community package, each taken from the lion resource class.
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

		public static int lion_fragment_text_tab = com.garnorio.pay.sdk.lion.R.style.lion_fragment_text_tab;
		public static int lion_style_btn = com.garnorio.pay.sdk.lion.R.style.lion_style_btn;
		public static int lion_style_text_red_button = com.garnorio.pay.sdk.lion.R.style.lion_style_text_red_button;
		public static int lion_input_style = com.garnorio.pay.sdk.lion.R.style.lion_input_style;
		public static int lion_style_btn_red = com.garnorio.pay.sdk.lion.R.style.lion_style_btn_red;
		public static int lion_style_btn_stroke_red = com.garnorio.pay.sdk.lion.R.style.lion_style_btn_stroke_red;

		public static int lion_layout_floating_item = com.garnorio.pay.sdk.lion.R.style.lion_layout_floating_item;
		public static int lion_common_padding = com.garnorio.pay.sdk.lion.R.style.lion_common_padding;
		public static int lion_style_dlg_btn = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_btn;
		public static int lion_style_dlg_btn_right = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_btn_right;

		public static int lion_style_user_auth = com.garnorio.pay.sdk.lion.R.style.lion_style_user_auth;
		public static int dialogStyle = com.garnorio.pay.sdk.lion.R.style.dialogStyle;
		public static int SingleDialogStyle = com.garnorio.pay.sdk.lion.R.style.SingleDialogStyle;

		public static int lion_style_dlg_single = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_single;

		public static int lion_text_red_button = com.garnorio.pay.sdk.lion.R.style.lion_text_red_button;
		public static int lion_text_red_stroke_button = com.garnorio.pay.sdk.lion.R.style.lion_text_red_stroke_button;

		public static int lion_style_dlg_btn_new = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_btn_new;
		public static int lion_style_dlg_stroke_btn_new = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_stroke_btn_new;
		public static int lion_style_dlg_solid_btn_new = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_solid_btn_new;

		public static int lion_style_dlg_title = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_title;

		public static int lion_style_dlg_content = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_content;

		public static int lion_actionbar_menu_list_item = com.garnorio.pay.sdk.lion.R.style.lion_actionbar_menu_list_item;

		public static int lion_style_user_center = com.garnorio.pay.sdk.lion.R.style.lion_style_user_center;

		public static int lion_input = com.garnorio.pay.sdk.lion.R.style.lion_input;

		public static int lion_style_dlg_phone_notice = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_phone_notice;

		public static int lion_CCpayTheme = com.garnorio.pay.sdk.lion.R.style.lion_CCpayTheme;

		public static int lion_register_style = com.garnorio.pay.sdk.lion.R.style.lion_register_style;
		public static int lion_transparent = com.garnorio.pay.sdk.lion.R.style.lion_transparent;
		public static int lion_input_text_style = com.garnorio.pay.sdk.lion.R.style.lion_input_text_style;
		public static int lion_style_dlg_login_title = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_login_title;
    }

	public static final class string {
		public static int lion_dlg_loading = com.garnorio.pay.sdk.lion.R.string.lion_dlg_loading;

		public static int lion_dlg_known = com.garnorio.pay.sdk.lion.R.string.lion_dlg_known;
		public static int lion_dlg_cancel = com.garnorio.pay.sdk.lion.R.string.lion_dlg_cancel;
		public static int lion_dlg_finish = com.garnorio.pay.sdk.lion.R.string.lion_dlg_finish;
		public static int lion_dlg_ignore = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ignore;
		public static int lion_dlg_next_time = com.garnorio.pay.sdk.lion.R.string.lion_dlg_next_time;
		public static int lion_dlg_no_again = com.garnorio.pay.sdk.lion.R.string.lion_dlg_no_again;
		public static int lion_dlg_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login;
		public static int lion_dlg_account_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_account_login;

		public static int lion_dlg_photo_album = com.garnorio.pay.sdk.lion.R.string.lion_dlg_photo_album;

		public static int lion_dlg_forgot_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_forgot_pwd;
		public static int lion_dlg_find_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_find_pwd;
		public static int lion_dlg_get_security_code = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_security_code;
		public static int lion_dlg_phone_register_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_phone_register_account;
		public static int lion_dlg_phone_register_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_phone_register_pwd;
		public static int lion_dlg_register = com.garnorio.pay.sdk.lion.R.string.lion_dlg_register;
		public static int lion_dlg_forgot_pwd_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_forgot_pwd_notice;
		public static int lion_dlg_ok = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ok;
		public static int lion_dlg_remain_game_time = com.garnorio.pay.sdk.lion.R.string.lion_dlg_remain_game_time;

		public static int lion_dlg_next_step = com.garnorio.pay.sdk.lion.R.string.lion_dlg_next_step;
		public static int lion_dlg_fw_hide_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_fw_hide_title;
		public static int lion_dlg_input_second_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_second_pwd;
		public static int lion_dlg_input_old_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_old_pwd;
		public static int lion_dlg_input_new_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_new_pwd;
		public static int lion_dlg_input_nick_name = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_nick_name;
		public static int lion_dlg_login_tip = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_tip;
		public static int lion_dlg_login_use_phone_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_use_phone_login;
		public static int lion_dlg_login_not_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_not_bind_phone;
		public static int lion_dlg_register_fast = com.garnorio.pay.sdk.lion.R.string.lion_dlg_register_fast;
		public static int lion_dlg_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_account;
		public static int lion_dlg_goto_register = com.garnorio.pay.sdk.lion.R.string.lion_dlg_goto_register;
		public static int lion_dlg_last_step = com.garnorio.pay.sdk.lion.R.string.lion_dlg_last_step;
		public static int lion_dlg_logout_game = com.garnorio.pay.sdk.lion.R.string.lion_dlg_logout_game;
		
		public static int lion_dlg_compare_login_account_with_last_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_compare_login_account_with_last_title;
		public static int lion_dlg_compare_login_account_with_last_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_compare_login_account_with_last_notice;
		public static int lion_dlg_login_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_notice;

		public static int lion_dlg_login_by_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_by_account;
		public static int lion_dlg_login_by_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_by_phone;

		public static int lion_dlg_community_commit_comment = com.garnorio.pay.sdk.lion.R.string.lion_dlg_community_commit_comment;
		public static int lion_dlg_community_commit_reply = com.garnorio.pay.sdk.lion.R.string.lion_dlg_community_commit_reply;
		public static int lion_dlg_goto_authorization = com.garnorio.pay.sdk.lion.R.string.lion_dlg_goto_authorization;
		public static int lion_dlg_incentive_coupon_view = com.garnorio.pay.sdk.lion.R.string.lion_dlg_incentive_coupon_view;
		public static int lion_dlg_incentive_coupon_use = com.garnorio.pay.sdk.lion.R.string.lion_dlg_incentive_coupon_use;

		
		public static int lion_dlg_create_file_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_create_file_ing;
		public static int lion_dlg_del_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_del_account;

		public static int lion_dlg_logout_game_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_logout_game_2;
		public static int lion_dlg_commit_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_commit_ing;

		public static int lion_dlg_edit_nike_name = com.garnorio.pay.sdk.lion.R.string.lion_dlg_edit_nike_name;
		public static int lion_dlg_certification = com.garnorio.pay.sdk.lion.R.string.lion_dlg_certification;
		public static int lion_dlg_certification_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_certification_notice;
		public static int lion_dlg_login_this_time = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_this_time;

		public static int lion_dlg_login_last_time = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_last_time;
		public static int lion_dlg_register_device_exist_user_no_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_register_device_exist_user_no_phone;

		public static int lion_dlg_register_device_exist_user_with_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_register_device_exist_user_with_phone;
		public static int lion_dlg_others_use_phone_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_others_use_phone_notice;

		public static int lion_dlg_register_phone_exist_user = com.garnorio.pay.sdk.lion.R.string.lion_dlg_register_phone_exist_user;

		public static int lion_dlg_bind_other_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_other_phone;

		public static int lion_dlg_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone;

		public static int lion_dlg_screen_shot_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_screen_shot_notice;

		public static int lion_dlg_screen_shot_save_account_info = com.garnorio.pay.sdk.lion.R.string.lion_dlg_screen_shot_save_account_info;

		public static int lion_dlg_screen_shot_save_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_screen_shot_save_ing;

		public static int lion_dlg_login_ing_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_ing_notice;

		public static int lion_dlg_login_ing_btn = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_ing_btn;

		public static int lion_dlg_create_account_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_create_account_ing;
		public static int lion_dlg_login_notice_by_user = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_notice_by_user;

		public static int lion_dlg_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice;

		public static int lion_dlg_notice_ccpay_account_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_ccpay_account_title;
		public static int lion_dlg_notice_ccpay_account_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_ccpay_account_bind_phone;
		public static int lion_dlg_login_name_auth_content_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_name_auth_content_login;

		public static int lion_dlg_notice_ccpay_account_not_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_ccpay_account_not_bind_phone;

		public static int lion_dlg_get_order_info = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_order_info;

		public static int lion_dlg_enter_game = com.garnorio.pay.sdk.lion.R.string.lion_dlg_enter_game;

		public static int lion_dlg_i_known = com.garnorio.pay.sdk.lion.R.string.lion_dlg_i_known;
		public static int lion_dlg_notice_play_video_1 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_play_video_1;

		public static int lion_dlg_notice_play_video_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_play_video_2;
		public static int lion_dlg_contact_service = com.garnorio.pay.sdk.lion.R.string.lion_dlg_contact_service;

		public static int lion_dlg_notice_play_video_3 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_play_video_3;

		public static int lion_dlg_confirm_enter_game = com.garnorio.pay.sdk.lion.R.string.lion_dlg_confirm_enter_game;

		public static int lion_dlg_login_bind_phone_tips = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_tips;
		public static int lion_dlg_login_bind_phone_ensure_account_security = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_ensure_account_security;
		public static int lion_dlg_login_bind_phone_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_notice;

		public static int lion_dlg_login_bind_phone_immediately = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_immediately;

		public static int lion_dlg_notice_under_age = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_under_age;

		public static int lion_dlg_login_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_notice_2;
		public static int lion_dlg_login_account_auth = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_account_auth;

		public static int lion_dlg_login_account_auth_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_account_auth_2;

		public static int lion_dlg_down_name_auth_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_down_name_auth_title;
		public static int lion_dlg_commit = com.garnorio.pay.sdk.lion.R.string.lion_dlg_commit;

		public static int lion_dlg_other_user_bind_phone_tips = com.garnorio.pay.sdk.lion.R.string.lion_dlg_other_user_bind_phone_tips;
		public static int lion_dlg_bind = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind;
		public static int lion_dlg_bind_phone_check_first = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_check_first;

		public static int lion_dlg_bind_phone_code_checked = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_code_checked;

		public static int lion_dlg_edit_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_edit_pwd;

		public static int lion_dlg_check_permission_apply_success = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_apply_success;

		public static int lion_dlg_bind_phone_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_notice;

		public static int lion_dlg_bind_phone_notice_1 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_notice_1;

		public static int lion_dlg_bind_phone_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_notice_2;

		public static int lion_dlg_pending_coupon = com.garnorio.pay.sdk.lion.R.string.lion_dlg_pending_coupon;
		public static int lion_dlg_pending_coupon_more = com.garnorio.pay.sdk.lion.R.string.lion_dlg_pending_coupon_more;

		public static int lion_dlg_rebate = com.garnorio.pay.sdk.lion.R.string.lion_dlg_rebate;
		public static int lion_dlg_rebate_more = com.garnorio.pay.sdk.lion.R.string.lion_dlg_rebate_more;

		public static int lion_dlg_get_phone_fail = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail;
		public static int lion_dlg_get_phone_fail_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail_notice;

		public static int lion_dlg_get_phone_fail_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail_notice_2;
		public static int lion_dlg_get_phone_fail_notice_3 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail_notice_3;

		public static int lion_dlg_fast_registration_failure = com.garnorio.pay.sdk.lion.R.string.lion_dlg_fast_registration_failure;

		public static int lion_dlg_logining = com.garnorio.pay.sdk.lion.R.string.lion_dlg_logining;

		public static int lion_digits_unSign = com.garnorio.pay.sdk.lion.R.string.lion_digits_unSign;

		public static int lion_dlg_check_permission_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_content;

		public static int lion_dlg_check_permission_storage_desc = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_desc;

		public static int lion_dlg_check_permission_storage = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage;
		public static int lion_dlg_check_permission_device_info = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_device_info;

		public static int lion_dlg_check_permission_device_info_desc = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_device_info_desc;

		public static int lion_dlg_check_permission_storage_cancel = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_cancel;

		public static int lion_dlg_check_permission_storage_grant = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_grant;

		public static int lion_dlg_check_permission_apply = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_apply;

		public static int lion_dlg_check_permission_storage_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_content;

		public static int lion_dlg_check_permission_storage_apply_fail = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_apply_fail;

		public static int lion_dlg_check_permission_apply_fail = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_apply_fail;
		public static int lion_dlg_check_recording_permission_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_recording_permission_content;
		public static int lion_dlg_choice_photo_permission_camera = com.garnorio.pay.sdk.lion.R.string.lion_dlg_choice_photo_permission_camera;
		public static int lion_dlg_choice_photo_permission_camera_desc = com.garnorio.pay.sdk.lion.R.string.lion_dlg_choice_photo_permission_camera_desc;
		public static int lion_dlg_choice_photo_permission_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_choice_photo_permission_content;

		public static int lion_dlg_privacy_permission_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_title;
		public static int lion_dlg_privacy_permission_notice_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_notice_content;
		public static int lion_dlg_privacy_permission_agree = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_agree;
		public static int lion_dlg_privacy_permission_disagree = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_disagree;

		public static int lion_bind_phone_other_way = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_other_way;
		public static int lion_bind_phone_service_tips = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_service_tips;
		public static int lion_bind_phone_action = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_action;

		public static int lion_bind_phone_tips = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_tips;
		public static int lion_bind_phone_action_tips = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_action_tips;

		public static int lion_dlg_login_privacy_agree = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_privacy_agree;

		public static int lion_dlg_login_privacy_not = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_privacy_not;

		public static int lion_dlg_login_not_bind_phone_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_not_bind_phone_2;
		public static int lion_dlg_already_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_already_bind_phone;

        public static int lion_text_sdk_name = com.garnorio.pay.sdk.lion.R.string.lion_text_sdk_name;
        public static int lion_text_i_known = com.garnorio.pay.sdk.lion.R.string.lion_text_i_known;
        public static int lion_text_pay_type_zhifubao = com.garnorio.pay.sdk.lion.R.string.lion_text_pay_type_zhifubao;
        public static int lion_text_pay_type_weixin = com.garnorio.pay.sdk.lion.R.string.lion_text_pay_type_weixin;
        public static int lion_text_pay_type_qq = com.garnorio.pay.sdk.lion.R.string.lion_text_pay_type_qq;
        public static int lion_text_pay_type_UnionPay = com.garnorio.pay.sdk.lion.R.string.lion_text_pay_type_UnionPay;
        public static int lion_text_user_service_agreement = com.garnorio.pay.sdk.lion.R.string.lion_text_user_service_agreement;
        public static int lion_text_screen_shot = com.garnorio.pay.sdk.lion.R.string.lion_text_screen_shot;
        public static int lion_text_register_phone = com.garnorio.pay.sdk.lion.R.string.lion_text_register_phone;
        public static int lion_text_register_account = com.garnorio.pay.sdk.lion.R.string.lion_text_register_account;
        public static int lion_text_search = com.garnorio.pay.sdk.lion.R.string.lion_text_search;
        public static int lion_text_see = com.garnorio.pay.sdk.lion.R.string.lion_text_see;
        public static int lion_text_camera = com.garnorio.pay.sdk.lion.R.string.lion_text_camera;
        public static int lion_text_camera_film = com.garnorio.pay.sdk.lion.R.string.lion_text_camera_film;
        public static int lion_text_unlink_url = com.garnorio.pay.sdk.lion.R.string.lion_text_unlink_url;
        public static int lion_text_account_change = com.garnorio.pay.sdk.lion.R.string.lion_text_account_change;
        public static int lion_text_reset_password_logout_tip = com.garnorio.pay.sdk.lion.R.string.lion_text_reset_password_logout_tip;
        public static int lion_text_anti_addict_system = com.garnorio.pay.sdk.lion.R.string.lion_text_anti_addict_system;
        public static int lion_text_anti_addict_system_real_name = com.garnorio.pay.sdk.lion.R.string.lion_text_anti_addict_system_real_name;
        public static int lion_text_anti_addict_system_real_name_overseas = com.garnorio.pay.sdk.lion.R.string.lion_text_anti_addict_system_real_name_overseas;
        public static int lion_text_download_market = com.garnorio.pay.sdk.lion.R.string.lion_text_download_market;
        public static int lion_text_notice_down_ccplay = com.garnorio.pay.sdk.lion.R.string.lion_text_notice_down_ccplay;
        public static int lion_text_manager_storage_permission_desc = com.garnorio.pay.sdk.lion.R.string.lion_text_manager_storage_permission_desc;
        public static int lion_text_delete = com.garnorio.pay.sdk.lion.R.string.lion_text_delete;
        public static int lion_text_choice = com.garnorio.pay.sdk.lion.R.string.lion_text_choice;
        public static int lion_text_video_record_notice_1 = com.garnorio.pay.sdk.lion.R.string.lion_text_video_record_notice_1;
        public static int lion_text_video_record_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_text_video_record_notice_2;
        public static int lion_text_screen_shot_no_data = com.garnorio.pay.sdk.lion.R.string.lion_text_screen_shot_no_data;
        public static int lion_text_video_no_data = com.garnorio.pay.sdk.lion.R.string.lion_text_video_no_data;
        public static int lion_text_video_list = com.garnorio.pay.sdk.lion.R.string.lion_text_video_list;
        public static int lion_text_loading_video = com.garnorio.pay.sdk.lion.R.string.lion_text_loading_video;
        public static int lion_text_down = com.garnorio.pay.sdk.lion.R.string.lion_text_down;
        public static int lion_text_replay = com.garnorio.pay.sdk.lion.R.string.lion_text_replay;
        public static int lion_text_copy = com.garnorio.pay.sdk.lion.R.string.lion_text_copy;
        public static int lion_text_click_view = com.garnorio.pay.sdk.lion.R.string.lion_text_click_view;
        public static int lion_text_parents_2_supervise = com.garnorio.pay.sdk.lion.R.string.lion_text_parents_2_supervise;
        public static int lion_text_fw_remain_game_time = com.garnorio.pay.sdk.lion.R.string.lion_text_fw_remain_game_time;
        public static int lion_text_stop_ing = com.garnorio.pay.sdk.lion.R.string.lion_text_stop_ing;
        public static int lion_text_stop = com.garnorio.pay.sdk.lion.R.string.lion_text_stop;
        public static int lion_text_done = com.garnorio.pay.sdk.lion.R.string.lion_text_done;
        public static int lion_text_copy_name = com.garnorio.pay.sdk.lion.R.string.lion_text_copy_name;
        public static int lion_text_remaining_second = com.garnorio.pay.sdk.lion.R.string.lion_text_remaining_second;
        public static int lion_text_user_center = com.garnorio.pay.sdk.lion.R.string.lion_text_user_center;
        public static int lion_text_community_photo_add = com.garnorio.pay.sdk.lion.R.string.lion_text_community_photo_add;
        public static int lion_text_user_center_account = com.garnorio.pay.sdk.lion.R.string.lion_text_user_center_account;
        public static int lion_text_user_center_nike_name = com.garnorio.pay.sdk.lion.R.string.lion_text_user_center_nike_name;
        public static int lion_text_user_center_phone = com.garnorio.pay.sdk.lion.R.string.lion_text_user_center_phone;
        public static int lion_text_user_center_update_pwd = com.garnorio.pay.sdk.lion.R.string.lion_text_user_center_update_pwd;
        public static int lion_text_send = com.garnorio.pay.sdk.lion.R.string.lion_text_send;
        public static int lion_text_bind_by_phone = com.garnorio.pay.sdk.lion.R.string.lion_text_bind_by_phone;
        public static int lion_text_edit = com.garnorio.pay.sdk.lion.R.string.lion_text_edit;
        public static int lion_text_fast_register = com.garnorio.pay.sdk.lion.R.string.lion_text_fast_register;
        public static int lion_text_current_user = com.garnorio.pay.sdk.lion.R.string.lion_text_current_user;
        public static int lion_text_click_to_retry = com.garnorio.pay.sdk.lion.R.string.lion_text_click_to_retry;
        public static int lion_text_loading = com.garnorio.pay.sdk.lion.R.string.lion_text_loading;
        public static int lion_text_back = com.garnorio.pay.sdk.lion.R.string.lion_text_back;
        public static int lion_text_gift_take_phone = com.garnorio.pay.sdk.lion.R.string.lion_text_gift_take_phone;
        public static int lion_text_gift_take_phone_had = com.garnorio.pay.sdk.lion.R.string.lion_text_gift_take_phone_had;
        public static int lion_text_camera_not_support = com.garnorio.pay.sdk.lion.R.string.lion_text_camera_not_support;
        public static int lion_text_bind_oauth_bind_fail = com.garnorio.pay.sdk.lion.R.string.lion_text_bind_oauth_bind_fail;
        public static int lion_text_bind_by_phone_oauth = com.garnorio.pay.sdk.lion.R.string.lion_text_bind_by_phone_oauth;
        public static int lion_dlg_switch_account_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_switch_account_bind_phone;
        public static int lion_dlg_switch_account_bind_phone_confirm = com.garnorio.pay.sdk.lion.R.string.lion_dlg_switch_account_bind_phone_confirm;
        public static int lion_dlg_switch_account_bind_phone_recharge_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_switch_account_bind_phone_recharge_notice;
        public static int lion_dlg_switch_account_bind_phone_not_recharge_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_switch_account_bind_phone_not_recharge_notice;
        public static int lion_dlg_switch_account_already_recharge = com.garnorio.pay.sdk.lion.R.string.lion_dlg_switch_account_already_recharge;
        public static int lion_dlg_switch_account_unbind_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_switch_account_unbind_notice;
        public static int lion_dlg_sure = com.garnorio.pay.sdk.lion.R.string.lion_dlg_sure;
        public static int lion_text_floating_record_start = com.garnorio.pay.sdk.lion.R.string.lion_text_floating_record_start;
        public static int lion_text_floating_screen_shot = com.garnorio.pay.sdk.lion.R.string.lion_text_floating_screen_shot;
        public static int lion_text_floating_record = com.garnorio.pay.sdk.lion.R.string.lion_text_floating_record;
        public static int lion_text_floating_user_info = com.garnorio.pay.sdk.lion.R.string.lion_text_floating_user_info;
        public static int lion_hint_user_name = com.garnorio.pay.sdk.lion.R.string.lion_hint_user_name;
        public static int lion_hint_user_card = com.garnorio.pay.sdk.lion.R.string.lion_hint_user_card;
        public static int lion_hint_user_passport_card = com.garnorio.pay.sdk.lion.R.string.lion_hint_user_passport_card;
        public static int lion_dlg_set_new_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_set_new_pwd;
        public static int lion_text_user_cancel_account_tip = com.garnorio.pay.sdk.lion.R.string.lion_text_user_cancel_account_tip;
        public static int lion_text_submit = com.garnorio.pay.sdk.lion.R.string.lion_text_submit;
        public static int lion_text_user_apply_delete = com.garnorio.pay.sdk.lion.R.string.lion_text_user_apply_delete;
        public static int lion_text_user_information = com.garnorio.pay.sdk.lion.R.string.lion_text_user_information;
        public static int lion_dlg_user_auth_overseas = com.garnorio.pay.sdk.lion.R.string.lion_dlg_user_auth_overseas;
        public static int lion_dlg_user_auth_inland = com.garnorio.pay.sdk.lion.R.string.lion_dlg_user_auth_inland;
        public static int lion_dlg_user_auth_identification_photo_desc = com.garnorio.pay.sdk.lion.R.string.lion_dlg_user_auth_identification_photo_desc;
        public static int lion_dlg_user_auth_identification_photo_label = com.garnorio.pay.sdk.lion.R.string.lion_dlg_user_auth_identification_photo_label;
        public static int lion_dlg_user_auth_identification_photo_label2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_user_auth_identification_photo_label2;
        public static int lion_dlg_user_auth_switch_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_user_auth_switch_account;
        public static int lion_text_user_auth_notice = com.garnorio.pay.sdk.lion.R.string.lion_text_user_auth_notice;
        public static int lion_dlg_update_user_pwd_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_update_user_pwd_ing;
        public static int lion_dlg_update_password_tips = com.garnorio.pay.sdk.lion.R.string.lion_dlg_update_password_tips;
        public static int lion_dlg_text_skip = com.garnorio.pay.sdk.lion.R.string.lion_dlg_text_skip;
        public static int lion_read_and_agree = com.garnorio.pay.sdk.lion.R.string.lion_read_and_agree;
        public static int lion_dlg_verify = com.garnorio.pay.sdk.lion.R.string.lion_dlg_verify;
        public static int lion_hint_pwd = com.garnorio.pay.sdk.lion.R.string.lion_hint_pwd;
        public static int lion_hint_pwd_second = com.garnorio.pay.sdk.lion.R.string.lion_hint_pwd_second;
        public static int lion_hint_security_code = com.garnorio.pay.sdk.lion.R.string.lion_hint_security_code;
        public static int lion_dlg_verify_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_verify_bind_phone;
        public static int lion_dlg_update_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_update_phone;
        public static int lion_dlg_sure_bind = com.garnorio.pay.sdk.lion.R.string.lion_dlg_sure_bind;
        public static int lion_dlg_warm_prompt = com.garnorio.pay.sdk.lion.R.string.lion_dlg_warm_prompt;
        public static int lion_dlg_sure_reset_password = com.garnorio.pay.sdk.lion.R.string.lion_dlg_sure_reset_password;
        public static int lion_hint_register_account = com.garnorio.pay.sdk.lion.R.string.lion_hint_register_account;
        public static int lion_hint_account = com.garnorio.pay.sdk.lion.R.string.lion_hint_account;
        public static int lion_hint_phone = com.garnorio.pay.sdk.lion.R.string.lion_hint_phone;
        public static int lion_load_loading = com.garnorio.pay.sdk.lion.R.string.lion_load_loading;
        public static int lion_load_fail = com.garnorio.pay.sdk.lion.R.string.lion_load_fail;
        public static int lion_load_no_data = com.garnorio.pay.sdk.lion.R.string.lion_load_no_data;
        public static int lion_text_post = com.garnorio.pay.sdk.lion.R.string.lion_text_post;
        public static int lion_text_community_plate_detail_item_all = com.garnorio.pay.sdk.lion.R.string.lion_text_community_plate_detail_item_all;
        public static int lion_text_community_plate_detail_item_essence = com.garnorio.pay.sdk.lion.R.string.lion_text_community_plate_detail_item_essence;
        public static int lion_text_community_plate_detail_item_video = com.garnorio.pay.sdk.lion.R.string.lion_text_community_plate_detail_item_video;
        public static int lion_text_community_subject_count_today = com.garnorio.pay.sdk.lion.R.string.lion_text_community_subject_count_today;
        public static int lion_text_community_subject_count_total = com.garnorio.pay.sdk.lion.R.string.lion_text_community_subject_count_total;
        public static int lion_dlg_update_nick_name_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_update_nick_name_ing;
        public static int lion_hint_input_post_title = com.garnorio.pay.sdk.lion.R.string.lion_hint_input_post_title;
        public static int lion_hint_input_post_content = com.garnorio.pay.sdk.lion.R.string.lion_hint_input_post_content;
        public static int lion_dlg_upload_subject = com.garnorio.pay.sdk.lion.R.string.lion_dlg_upload_subject;
        public static int lion_dlg_upload_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_upload_ing;
        public static int lion_text_community_sure = com.garnorio.pay.sdk.lion.R.string.lion_text_community_sure;
        public static int lion_text_community_update_time = com.garnorio.pay.sdk.lion.R.string.lion_text_community_update_time;
        public static int lion_text_community_post_normal = com.garnorio.pay.sdk.lion.R.string.lion_text_community_post_normal;
        public static int lion_text_community_subject_detail = com.garnorio.pay.sdk.lion.R.string.lion_text_community_subject_detail;
        public static int lion_text_user_anti_addict_system_notice = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_notice;
        public static int lion_text_user_anti_addict_system_btn = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_btn;
        public static int lion_text_user_anti_addict_system_checked = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_checked;
        public static int lion_text_user_anti_addict_system_header_notice = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_header_notice;
        public static int lion_text_user_anti_addict_system_privacy_statement = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_privacy_statement;
        public static int lion_text_user_anti_addict_system_auth_photo_audit = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_auth_photo_audit;
        public static int lion_text_user_anti_addict_system_auth_id_card_first_photo = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_auth_id_card_first_photo;
        public static int lion_text_user_anti_addict_system_auth_id_card_second_photo = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_auth_id_card_second_photo;
        public static int lion_text_user_anti_addict_system_auth_upload_photo_label = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_auth_upload_photo_label;
        public static int lion_text_user_anti_addict_system_example = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_example;
        public static int lion_text_user_anti_addict_system_auth_overseas = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_auth_overseas;
        public static int lion_text_user_anti_addict_system_modify_auth = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_modify_auth;
        public static int lion_text_user_anti_addict_system_modify_auth_desc = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_modify_auth_desc;
        public static int lion_text_user_anti_addict_system_audit_auth_btn = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_audit_auth_btn;
        public static int lion_text_user_anti_addict_system_submit_auth_btn = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_submit_auth_btn;
        public static int lion_text_user_anti_addict_system_notice_icon = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_notice_icon;
        public static int lion_text_user_anti_addict_system_notice_name = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_notice_name;
        public static int lion_text_user_anti_addict_system_notice_card = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_notice_card;
        public static int lion_text_user_anti_addict_system_notice_card_2 = com.garnorio.pay.sdk.lion.R.string.lion_text_user_anti_addict_system_notice_card_2;
        public static int lion_text_community_attention_commit = com.garnorio.pay.sdk.lion.R.string.lion_text_community_attention_commit;
        public static int lion_text_community_comment_floor = com.garnorio.pay.sdk.lion.R.string.lion_text_community_comment_floor;
        public static int lion_text_community_post_time = com.garnorio.pay.sdk.lion.R.string.lion_text_community_post_time;
        public static int lion_text_community_floor_no_comment = com.garnorio.pay.sdk.lion.R.string.lion_text_community_floor_no_comment;
        public static int lion_text_community_comment_sort_by_time = com.garnorio.pay.sdk.lion.R.string.lion_text_community_comment_sort_by_time;
        public static int lion_text_community_comment_sort_by_num = com.garnorio.pay.sdk.lion.R.string.lion_text_community_comment_sort_by_num;
        public static int lion_text_community_post_no_comment = com.garnorio.pay.sdk.lion.R.string.lion_text_community_post_no_comment;
        public static int lion_text_community_attention = com.garnorio.pay.sdk.lion.R.string.lion_text_community_attention;
        public static int lion_text_community_attention_cancel_commit = com.garnorio.pay.sdk.lion.R.string.lion_text_community_attention_cancel_commit;
        public static int lion_text_community_attention_cancel = com.garnorio.pay.sdk.lion.R.string.lion_text_community_attention_cancel;
        public static int lion_text_community_all_comment = com.garnorio.pay.sdk.lion.R.string.lion_text_community_all_comment;
        public static int lion_text_community_reply = com.garnorio.pay.sdk.lion.R.string.lion_text_community_reply;
        public static int lion_text_community_reply_more = com.garnorio.pay.sdk.lion.R.string.lion_text_community_reply_more;
        public static int lion_text_community_reply_str = com.garnorio.pay.sdk.lion.R.string.lion_text_community_reply_str;
        public static int lion_text_community_post_media = com.garnorio.pay.sdk.lion.R.string.lion_text_community_post_media;
        public static int lion_text_community_no_essence = com.garnorio.pay.sdk.lion.R.string.lion_text_community_no_essence;
        public static int lion_text_community_no_video = com.garnorio.pay.sdk.lion.R.string.lion_text_community_no_video;
        public static int lion_text_continue = com.garnorio.pay.sdk.lion.R.string.lion_text_continue;
        public static int lion_text_goto_authentication = com.garnorio.pay.sdk.lion.R.string.lion_text_goto_authentication;
        public static int lion_text_unbind = com.garnorio.pay.sdk.lion.R.string.lion_text_unbind;
        public static int lion_text_install = com.garnorio.pay.sdk.lion.R.string.lion_text_install;
        public static int lion_text_open = com.garnorio.pay.sdk.lion.R.string.lion_text_open;
        public static int lion_text_goto_open_permission = com.garnorio.pay.sdk.lion.R.string.lion_text_goto_open_permission;
        public static int lion_text_goto_pay_type = com.garnorio.pay.sdk.lion.R.string.lion_text_goto_pay_type;
        public static int lion_lg_close = com.garnorio.pay.sdk.lion.R.string.lion_lg_close;
        public static int lion_text_unbind_account_info = com.garnorio.pay.sdk.lion.R.string.lion_text_unbind_account_info;
        public static int lion_text_latest_login = com.garnorio.pay.sdk.lion.R.string.lion_text_latest_login;
        public static int lion_text_online_service = com.garnorio.pay.sdk.lion.R.string.lion_text_online_service;
        public static int lion_text_net_unlink = com.garnorio.pay.sdk.lion.R.string.lion_text_net_unlink;
        public static int lion_shanyan_login_by_phone_oauth = com.garnorio.pay.sdk.lion.R.string.lion_shanyan_login_by_phone_oauth;
        public static int lion_shanyan_other_login_type = com.garnorio.pay.sdk.lion.R.string.lion_shanyan_other_login_type;
        public static int lion_shanyan_login_oauth = com.garnorio.pay.sdk.lion.R.string.lion_shanyan_login_oauth;
        public static int lion_shanyan_goto_register = com.garnorio.pay.sdk.lion.R.string.lion_shanyan_goto_register;
        public static int lion_shanyan_register_fast = com.garnorio.pay.sdk.lion.R.string.lion_shanyan_register_fast;
        public static int lion_shanyan_forgot_pwd = com.garnorio.pay.sdk.lion.R.string.lion_shanyan_forgot_pwd;
        public static int lion_shanyan_login_fail = com.garnorio.pay.sdk.lion.R.string.lion_shanyan_login_fail;
        public static int lion_dlg_video_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_video_notice;

        public static int  lion_toast_nick_name_too_small = com.garnorio.pay.sdk.lion.R.string.lion_toast_nick_name_too_small ;

        public static int    lion_toast_pwd_length_error = com.garnorio.pay.sdk.lion.R.string.lion_toast_pwd_length_error ;

        public static int    lion_toast_account_length_error = com.garnorio.pay.sdk.lion.R.string.lion_toast_account_length_error ;

        public static int    lion_toast_get_config_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_get_config_fail ;


        public static int lion_toast_phone_has_been_bound_others = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_has_been_bound_others ;

        public static int lion_toast_phone_has_been_bound = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_has_been_bound ;

        public static int lion_toast_phone_length_error = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_length_error ;


        public static int lion_toast_get_phone_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_get_phone_fail ;


        public static int lion_toast_get_verification_code_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_get_verification_code_success ;

        public static int lion_toast_get_verification_code_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_get_verification_code_fail ;

        public static int lion_toast_verification_code_length_error = com.garnorio.pay.sdk.lion.R.string.lion_toast_verification_code_length_error ;


        public static int lion_toast_phone_is_bind = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_is_bind ;

        public static int lion_toast_two_password_not_unified = com.garnorio.pay.sdk.lion.R.string.lion_toast_two_password_not_unified ;


        public static int lion_toast_switch_account_bind_phone_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_switch_account_bind_phone_success ;

        public static int lion_toast_match_pwd_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_match_pwd_fail ;


        public static int lion_toast_pay_unknown = com.garnorio.pay.sdk.lion.R.string.lion_toast_pay_unknown ;

        public static int lion_toast_pay_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_pay_success ;

        public static int lion_toast_pay_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_pay_fail ;

        public static int lion_toast_pay_cancel = com.garnorio.pay.sdk.lion.R.string.lion_toast_pay_cancel ;

        public static int lion_toast_pay_wait = com.garnorio.pay.sdk.lion.R.string.lion_toast_pay_wait ;

        public static int lion_toast_login_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_login_success ;


        public static int lion_toast_fast_registration_failure = com.garnorio.pay.sdk.lion.R.string.lion_toast_fast_registration_failure ;

        public static int lion_toast_register_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_register_success ;

        public static int lion_toast_register_ing = com.garnorio.pay.sdk.lion.R.string.lion_toast_register_ing ;

        public static int lion_toast_phone_verify_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_verify_success ;

        public static int lion_toast_request_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_request_fail ;

        public static int lion_toast_password_reset_succeed = com.garnorio.pay.sdk.lion.R.string.lion_toast_password_reset_succeed ;

        public static int lion_toast_send_security_code_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_send_security_code_success ;

        public static int lion_toast_has_no_account = com.garnorio.pay.sdk.lion.R.string.lion_toast_has_no_account ;

        public static int lion_toast_community_parse_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_parse_success ;
        public static int lion_toast_community_parse_already = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_parse_already ;

        public static int lion_toast_community_reply_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_reply_success ;

        public static int lion_toast_community_post_subject_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_post_subject_success ;

        public static int lion_toast_community_subject_del = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_subject_del ;
        public static int lion_toast_community_comment_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_comment_success ;

        public static int lion_toast_community_comment_del = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_comment_del ;

        public static int lion_toast_community_sdcard_unavailable = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_sdcard_unavailable ;

        public static int lion_toast_community_upload_video = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_upload_video ;

        public static int lion_toast_photo_can_not_open = com.garnorio.pay.sdk.lion.R.string.lion_toast_photo_can_not_open ;


        public static int lion_toast_community_not_choice_photo = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_not_choice_photo ;

        public static int lion_toast_change_pwd_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_change_pwd_success ;

        public static int lion_toast_auto_register_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_auto_register_fail ;
        public static int lion_toast_auto_register_not_phone = com.garnorio.pay.sdk.lion.R.string.lion_toast_auto_register_not_phone ;
        public static int lion_toast_auto_register_phone = com.garnorio.pay.sdk.lion.R.string.lion_toast_auto_register_phone ;

        public static int lion_toast_sdcard_unable = com.garnorio.pay.sdk.lion.R.string.lion_toast_sdcard_unable ;

        public static int lion_toast_apk_is_not_exist = com.garnorio.pay.sdk.lion.R.string.lion_toast_apk_is_not_exist ;


        public static int lion_toast_download_pause = com.garnorio.pay.sdk.lion.R.string.lion_toast_download_pause ;

        public static int lion_toast_update_user_info_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_update_user_info_success ;


        public static int lion_toast_screen_success_and_save = com.garnorio.pay.sdk.lion.R.string.lion_toast_screen_success_and_save ;

        public static int lion_toast_open_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_open_fail ;


        public static int lion_toast_photo_choose_too_much = com.garnorio.pay.sdk.lion.R.string.lion_toast_photo_choose_too_much ;

        public static int lion_toast_permission_storage_and_camera = com.garnorio.pay.sdk.lion.R.string.lion_toast_permission_storage_and_camera ;




        public static int lion_toast_community_create_file_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_create_file_fail ;


        public static int lion_toast_please_enter_content = com.garnorio.pay.sdk.lion.R.string.lion_toast_please_enter_content ;

        public static int lion_toast_community_post_subject_content_length = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_post_subject_content_length ;

        public static int lion_toast_community_post_subject_title_length = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_post_subject_title_length ;


        public static int lion_toast_community_not_open_photo = com.garnorio.pay.sdk.lion.R.string.lion_toast_community_not_open_photo ;

        public static int lion_text_warm_confirm = com.garnorio.pay.sdk.lion.R.string.lion_text_warm_confirm ;


        public static int lion_toast_sd_card_unable = com.garnorio.pay.sdk.lion.R.string.lion_toast_sd_card_unable ;


        public static int lion_toast_copied_username = com.garnorio.pay.sdk.lion.R.string.lion_toast_copied_username ;

        public static int lion_toast_please_frequent_refresh = com.garnorio.pay.sdk.lion.R.string.lion_toast_please_frequent_refresh ;

        public static int lion_toast_nick_name_cannot_empty = com.garnorio.pay.sdk.lion.R.string.lion_toast_nick_name_cannot_empty ;


        public static int lion_toast_nick_name_no_update = com.garnorio.pay.sdk.lion.R.string.lion_toast_nick_name_no_update ;

        public static int lion_toast_nick_name_too_long = com.garnorio.pay.sdk.lion.R.string.lion_toast_nick_name_too_long ;


        public static int lion_toast_agree_user_privacy = com.garnorio.pay.sdk.lion.R.string.lion_toast_agree_user_privacy ;



        public static int lion_user_card_error = com.garnorio.pay.sdk.lion.R.string.lion_user_card_error ;
        public static int lion_user_name_error = com.garnorio.pay.sdk.lion.R.string.lion_user_name_error ;
        public static  int lion_toast_video_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_video_fail ;

        public static int lion_toast_can_not_screen_shot = com.garnorio.pay.sdk.lion.R.string.lion_toast_can_not_screen_shot ;

        public static int lion_toast_screenshot_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_fail ;

        public static int lion_toast_screenshot_fail_root = com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_fail_root ;
        public static int lion_toast_screenshot_successfully_saved = com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_successfully_saved;
        public static int lion_toast_screenshot_success_and_save = com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_success_and_save;
        public static int lion_toast_screenshot_fail_saved = com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_fail_saved;
        public static int lion_toast_floating_record_notice = com.garnorio.pay.sdk.lion.R.string.lion_toast_floating_record_notice;
        public static int lion_toast_floating_record_notice_slow = com.garnorio.pay.sdk.lion.R.string.lion_toast_floating_record_notice_slow;
        public static int lion_toast_get_video_recorder_permission_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_get_video_recorder_permission_success;
        public static int lion_toast_get_screenshot_permission_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_get_screenshot_permission_success;



        public static int lion_text_wallet_order_channel_list = com.garnorio.pay.sdk.lion.R.string.lion_text_wallet_order_channel_list;
        public static int lion_text_wallet_order_must_pay = com.garnorio.pay.sdk.lion.R.string.lion_text_wallet_order_must_pay;
        public static int lion_text_wallet_order_name = com.garnorio.pay.sdk.lion.R.string.lion_text_wallet_order_name;
        public static int lion_text_wallet_order_notice_1 = com.garnorio.pay.sdk.lion.R.string.lion_text_wallet_order_notice_1;
        public static int lion_text_wallet_order_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_text_wallet_order_notice_2;
        public static int lion_text_wallet_order_notice_3 = com.garnorio.pay.sdk.lion.R.string.lion_text_wallet_order_notice_3;
        public static int lion_text_wallet_order_notice_4 = com.garnorio.pay.sdk.lion.R.string.lion_text_wallet_order_notice_4;
        public static int lion_text_wallet_order_notice_5 = com.garnorio.pay.sdk.lion.R.string.lion_text_wallet_order_notice_5;
        public static int lion_text_wallet_order_notice_6 = com.garnorio.pay.sdk.lion.R.string.lion_text_wallet_order_notice_6;
        public static int lion_text_wallet_order_price = com.garnorio.pay.sdk.lion.R.string.lion_text_wallet_order_price;



    }

    public static final class raw{


        public static int lion_camera_click = com.garnorio.pay.sdk.lion.R.raw.lion_camera_click ;

    }

	public static final class layout {
		public static int layout_shanyan_dialog_privacy = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_dialog_privacy;
		public static int layout_shanyan_dialog_privacy_land = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_dialog_privacy_land;
		public static int layout_shanyan_loading_item = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_loading_item;
		public static int layout_shanyan_login = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_login;
		public static int layout_shanyan_navigationbar_item = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_navigationbar_item;
		public static int layout_shanyan_other_login = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_other_login;
		public static int layout_shanyan_privacy = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_privacy;
		public static int layout_shanyan_privacy_item = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_privacy_item;
		public static int lion_activity_ccpay_apply_delete = com.garnorio.pay.sdk.lion.R.layout.lion_activity_ccpay_apply_delete;
		public static int lion_activity_ccpay_my_center = com.garnorio.pay.sdk.lion.R.layout.lion_activity_ccpay_my_center;
		public static int lion_activity_choice_photo = com.garnorio.pay.sdk.lion.R.layout.lion_activity_choice_photo;
		public static int lion_activity_choice_photo_camera = com.garnorio.pay.sdk.lion.R.layout.lion_activity_choice_photo_camera;
		public static int lion_activity_choice_photo_item =com.garnorio.pay.sdk.lion.R.layout.lion_activity_choice_photo_item;
		public static int lion_activity_community_plate_detail=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_plate_detail;
		public static int lion_activity_community_plate_detail_notice_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_plate_detail_notice_item;
		public static int lion_activity_community_post_input=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_post_input;
		public static int lion_activity_community_post_normal=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_post_normal;
		public static int lion_activity_community_search=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_search;
		public static int lion_activity_community_subject_detail_content_title=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_detail_content_title;
		public static int lion_activity_community_subject_detail_header=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_detail_header;
		public static int lion_activity_community_subject_detail_header_2=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_detail_header_2;
		public static int lion_activity_community_subject_detail_header_info=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_detail_header_info;
		public static int lion_activity_community_subject_floor_item_1=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_floor_item_1;
		public static int lion_activity_community_subject_floor_item_2=com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_floor_item_2;
		public static int lion_activity_user_auth=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_auth;
		public static int lion_activity_user_auth_header=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_auth_header;
		public static int lion_activity_user_local_video_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_local_video_item;
		public static int lion_activity_user_order_info_channel_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_order_info_channel_item;
		public static int lion_activity_user_order_info_pay=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_order_info_pay;
		public static int lion_activity_user_screen_shot_detail=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_screen_shot_detail;
		public static int lion_activity_user_screen_shot_item=com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_screen_shot_item;
		public static int lion_dlg_anti_addiction=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_anti_addiction;
		public static int lion_dlg_apply_detete=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_apply_detete;
		public static int lion_dlg_apply_detete_img_example=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_apply_detete_img_example;
		public static int lion_dlg_bind_phone=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_bind_phone;
		public static int lion_dlg_check_permission=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_check_permission;
		public static int lion_dlg_choice_photo_camera_permission=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_choice_photo_camera_permission;
		public static int lion_dlg_common=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_common;
		public static int lion_dlg_compare_login_account_with_last = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_compare_login_account_with_last;
		public static int lion_dlg_empty = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_empty;
		public static int lion_dlg_exit_app = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_exit_app;
		public static int lion_dlg_fast_regiest = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_fast_regiest;
		public static int lion_dlg_input_account = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_account;
		public static int lion_dlg_input_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_phone;
		public static int lion_dlg_input_pwd = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_pwd;
		public static int lion_dlg_input_security_code = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_security_code;
		public static int lion_dlg_list = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_list;
		public static int lion_dlg_loading = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_loading;
		public static int lion_dlg_loading_shanyan=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_loading_shanyan;
		public static int lion_dlg_local_sy_auth_login = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_local_sy_auth_login;
		public static int lion_dlg_login = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login;
		public static int lion_dlg_login_bind_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_bind_phone;
		public static int lion_dlg_login_forgot_pwd = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_forgot_pwd;
		public static int lion_dlg_login_forgot_pwd_2 = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_forgot_pwd_2;
		public static int lion_dlg_login_ing = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_ing;
		public static int lion_dlg_login_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_phone;
		public static int lion_dlg_manager_storage=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_manager_storage;
		public static int lion_dlg_notice = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_notice;
		public static int lion_dlg_notice_ccpay_account=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_notice_ccpay_account;
		public static int lion_dlg_other_user_bind_phone_beyond_15 = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_other_user_bind_phone_beyond_15;
		public static int lion_dlg_other_user_bind_phone_within_15 = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_other_user_bind_phone_within_15;
		public static int lion_dlg_others_use_phone=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_others_use_phone;
		public static int lion_dlg_phone_login = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_phone_login;
		public static int lion_dlg_post = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_post;
		public static int lion_dlg_register_account = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_register_account;
		public static int lion_dlg_register_input_pwd = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_register_input_pwd;
		public static int lion_dlg_register_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_register_phone;
		public static int lion_dlg_remain_game_time = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_remain_game_time;
		public static int lion_dlg_reset_password = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_reset_password;
		public static int lion_dlg_single_btn = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_single_btn;
		public static int lion_dlg_single_btn_new=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_single_btn_new;
		public static int lion_dlg_switch_account = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_switch_account;
		public static int lion_dlg_switch_account_new=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_switch_account_new;
		public static int lion_dlg_sy_privacy=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_sy_privacy;
		public static int lion_dlg_two_btn=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_two_btn;
		public static int lion_dlg_two_btn_new=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_two_btn_new;
		public static int lion_dlg_unbind_notice=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_unbind_notice;
		public static int lion_dlg_update_nickname = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_nickname;
		public static int lion_dlg_update_password = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_password;
		public static int lion_dlg_update_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_phone;
		public static int lion_dlg_update_phone_two = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_phone_two;
		public static int lion_dlg_user_auth=com.garnorio.pay.sdk.lion.R.layout.lion_dlg_user_auth;
		public static int lion_dlg_verify = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_verify;
		public static int lion_fragment_bind_phone_qr_code=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_bind_phone_qr_code;
		public static int lion_fragment_reply=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply;
		public static int lion_fragment_reply_emoji=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_emoji;
		public static int lion_fragment_reply_emoji_gridview=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_emoji_gridview;
		public static int lion_fragment_reply_emoji_item=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_emoji_item;
		public static int lion_fragment_reply_photo=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_photo;
		public static int lion_fragment_reply_photo_item=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_photo_item;
		public static int lion_fragment_reply_photo_item_add=com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_photo_item_add;
		public static int lion_fragment_sy_auth_bind= com.garnorio.pay.sdk.lion.R.layout.lion_fragment_sy_auth_bind;
		public static int lion_layout_actionbar_menu=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_menu;
		public static int lion_layout_actionbar_menu_icon=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_menu_icon;
		public static int lion_layout_actionbar_menu_text=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_menu_text;
		public static int lion_layout_actionbar_normal=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_normal;
		public static int lion_layout_actionbar_post_list=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_post_list;
		public static int lion_layout_actionbar_shanyan=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_shanyan;
		public static int lion_layout_actionbar_shanyan_new=com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_shanyan_new;
		public static int lion_layout_add_image=com.garnorio.pay.sdk.lion.R.layout.lion_layout_add_image;
		public static int lion_layout_comment_item_content=com.garnorio.pay.sdk.lion.R.layout.lion_layout_comment_item_content;
		public static int lion_layout_comment_item_img=com.garnorio.pay.sdk.lion.R.layout.lion_layout_comment_item_img;
		public static int lion_layout_comment_item_info=com.garnorio.pay.sdk.lion.R.layout.lion_layout_comment_item_info;
		public static int lion_layout_comment_item_reply=com.garnorio.pay.sdk.lion.R.layout.lion_layout_comment_item_reply;
		public static int lion_layout_community_plate_item=com.garnorio.pay.sdk.lion.R.layout.lion_layout_community_plate_item;
		public static int lion_layout_customer_info = com.garnorio.pay.sdk.lion.R.layout.lion_layout_customer_info;
		public static int lion_layout_floating_authentication=com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_authentication;
		public static int lion_layout_floating_icon=com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_icon;
		public static int lion_layout_floating_record=com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_record;
		public static int lion_layout_floating_remain_game_time=com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_remain_game_time;
		public static int lion_layout_framelayout=com.garnorio.pay.sdk.lion.R.layout.lion_layout_framelayout;
		public static int lion_layout_game_fee=com.garnorio.pay.sdk.lion.R.layout.lion_layout_game_fee;
		public static int lion_layout_img=com.garnorio.pay.sdk.lion.R.layout.lion_layout_img;
		public static int lion_layout_line=com.garnorio.pay.sdk.lion.R.layout.lion_layout_line;
		public static int lion_layout_line_left_right_13=com.garnorio.pay.sdk.lion.R.layout.lion_layout_line_left_right_13;
		public static int lion_layout_listview=com.garnorio.pay.sdk.lion.R.layout.lion_layout_listview;
		public static int lion_layout_listview_custom=com.garnorio.pay.sdk.lion.R.layout.lion_layout_listview_custom;
		public static int lion_layout_listview_footerview=com.garnorio.pay.sdk.lion.R.layout.lion_layout_listview_footerview;
		public static int lion_layout_loading=com.garnorio.pay.sdk.lion.R.layout.lion_layout_loading;
		public static int lion_layout_media_controller=com.garnorio.pay.sdk.lion.R.layout.lion_layout_media_controller;
		public static int lion_layout_media_sliding=com.garnorio.pay.sdk.lion.R.layout.lion_layout_media_sliding;
		public static int lion_layout_media_status=com.garnorio.pay.sdk.lion.R.layout.lion_layout_media_status;
		public static int lion_layout_media_videoview=com.garnorio.pay.sdk.lion.R.layout.lion_layout_media_videoview;
		public static int lion_layout_notice=com.garnorio.pay.sdk.lion.R.layout.lion_layout_notice;
		public static int lion_layout_notice_down_ccplay=com.garnorio.pay.sdk.lion.R.layout.lion_layout_notice_down_ccplay;
		public static int lion_layout_search=com.garnorio.pay.sdk.lion.R.layout.lion_layout_search;
		public static int lion_layout_srcoll_user_auth_content=com.garnorio.pay.sdk.lion.R.layout.lion_layout_srcoll_user_auth_content;
		public static int lion_layout_srcoll_user_auth_overseas=com.garnorio.pay.sdk.lion.R.layout.lion_layout_srcoll_user_auth_overseas;
		public static int lion_layout_subject_item_1=com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_1;
		public static int lion_layout_subject_item_2=com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_2;
		public static int lion_layout_subject_item_3=com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_3;
		public static int lion_layout_subject_item_content=com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_content;
		public static int lion_layout_subject_item_custom_info=com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_custom_info;
		public static int lion_layout_subject_item_imgs=com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_imgs;
		public static int lion_layout_subject_item_info=com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_info;
		public static int lion_layout_subject_item_video=com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_video;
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
    }

	public static final class id {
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
		public static int dlg_notice_line=com.garnorio.pay.sdk.lion.R.id.dlg_notice_line;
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
        public static int layout_notice = com.garnorio.pay.sdk.lion.R.id.layout_notice;
        public static int layout_notice_text = com.garnorio.pay.sdk.lion.R.id.layout_notice_text;
        public static int layout_shanyan_other_login = com.garnorio.pay.sdk.lion.R.id.layout_shanyan_other_login;
        public static int lion_ActionbarMenuLayout = com.garnorio.pay.sdk.lion.R.id.lion_ActionbarMenuLayout;
        public static int lion_XBFXVideoView = com.garnorio.pay.sdk.lion.R.id.lion_XBFXVideoView;
        public static int lion_action_menu_post = com.garnorio.pay.sdk.lion.R.id.lion_action_menu_post;
        public static int lion_action_menu_post_media = com.garnorio.pay.sdk.lion.R.id.lion_action_menu_post_media;
        public static int lion_action_menu_post_normal = com.garnorio.pay.sdk.lion.R.id.lion_action_menu_post_normal;
        public static int lion_action_menu_search = com.garnorio.pay.sdk.lion.R.id.lion_action_menu_search;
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
        public static int lion_activity_ccpay_my_center = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center;
        public static int lion_activity_ccpay_my_center_auth = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_auth;
        public static int lion_activity_ccpay_my_center_auth_status_edit = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_auth_status_edit;
        public static int lion_activity_ccpay_my_center_avatar = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_avatar;
        public static int lion_activity_ccpay_my_center_change_account = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_change_account;
        public static int lion_activity_ccpay_my_center_nick_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_nick_name;
        public static int lion_activity_ccpay_my_center_other = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_other;
        public static int lion_activity_ccpay_my_center_version = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_version;
        public static int lion_activity_choice_photo = com.garnorio.pay.sdk.lion.R.id.lion_activity_choice_photo;
        public static int lion_activity_community_choice_photo_item = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_choice_photo_item;
        public static int lion_activity_community_choice_photo_item_check = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_choice_photo_item_check;
        public static int lion_activity_community_choice_photo_item_icon = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_choice_photo_item_icon;
        public static int lion_activity_community_plate_detail = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_plate_detail;
        public static int lion_activity_community_plate_detail_notice_item_arrow = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_plate_detail_notice_item_arrow;
        public static int lion_activity_community_plate_detail_notice_item_title = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_plate_detail_notice_item_title;
        public static int lion_activity_community_plate_detail_refresh = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_plate_detail_refresh;
        public static int lion_activity_community_plate_item_btn = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_plate_item_btn;
        public static int lion_activity_community_post_action = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_post_action;
        public static int lion_activity_community_post_input = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_post_input;
        public static int lion_activity_community_post_input_content = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_post_input_content;
        public static int lion_activity_community_post_input_content_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_post_input_content_layout;
        public static int lion_activity_community_post_input_face = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_post_input_face;
        public static int lion_activity_community_post_input_title = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_post_input_title;
        public static int lion_activity_community_subject_detail_header = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_detail_header;
        public static int lion_activity_community_subject_detail_header_content = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_detail_header_content;
        public static int lion_activity_community_subject_detail_header_nocomment = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_detail_header_nocomment;
        public static int lion_activity_community_subject_detail_header_order = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_detail_header_order;
        public static int lion_activity_community_subject_detail_header_plate_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_detail_header_plate_name;
        public static int lion_activity_community_subject_detail_header_praise = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_detail_header_praise;
        public static int lion_activity_community_subject_detail_video = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_detail_video;
        public static int lion_activity_community_subject_floor_item_1 = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_floor_item_1;
        public static int lion_activity_community_subject_floor_item_1_line = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_floor_item_1_line;
        public static int lion_activity_community_subject_floor_item_2 = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_floor_item_2;
        public static int lion_activity_community_subject_floor_item_2_content = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_floor_item_2_content;
        public static int lion_activity_community_subject_floor_item_2_line = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_floor_item_2_line;
        public static int lion_activity_community_subject_floor_item_no_comment = com.garnorio.pay.sdk.lion.R.id.lion_activity_community_subject_floor_item_no_comment;
        public static int lion_activity_hover_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_hover_layout;
        public static int lion_activity_order_info_header_coupon_type_2_discount_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_discount_layout;
        public static int lion_activity_order_info_header_coupon_type_2_discount_num = com.garnorio.pay.sdk.lion.R.id.lion_activity_order_info_header_coupon_type_2_discount_num;
        public static int lion_activity_user_auth_close = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_auth_close;
        public static int lion_activity_user_auth_close_layout = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_auth_close_layout;
        public static int lion_activity_user_auth_skip = com.garnorio.pay.sdk.lion.R.id.lion_activity_user_auth_skip;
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
        public static int lion_dlg_account_already_recharge = com.garnorio.pay.sdk.lion.R.id.lion_dlg_account_already_recharge;
        public static int lion_dlg_account_unbind_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_account_unbind_notice;
        public static int lion_dlg_apply_delete_account = com.garnorio.pay.sdk.lion.R.id.lion_dlg_apply_delete_account;
        public static int lion_dlg_ccpay_privacy_check = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ccpay_privacy_check;
        public static int lion_dlg_ccpay_protocol_tv = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ccpay_protocol_tv;
        public static int lion_dlg_check_permission_device = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_device;
        public static int lion_dlg_check_permission_device_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_device_layout;
        public static int lion_dlg_check_permission_device_status = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_device_status;
        public static int lion_dlg_check_permission_storage = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_storage;
        public static int lion_dlg_check_permission_storage_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_storage_layout;
        public static int lion_dlg_check_permission_storage_status = com.garnorio.pay.sdk.lion.R.id.lion_dlg_check_permission_storage_status;
        public static int lion_dlg_close = com.garnorio.pay.sdk.lion.R.id.lion_dlg_close;
        public static int lion_dlg_close_iv = com.garnorio.pay.sdk.lion.R.id.lion_dlg_close_iv;
        public static int lion_dlg_content = com.garnorio.pay.sdk.lion.R.id.lion_dlg_content;
        public static int lion_dlg_edit_account_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_edit_account_pwd;
        public static int lion_dlg_edit_account_pwd_scan = com.garnorio.pay.sdk.lion.R.id.lion_dlg_edit_account_pwd_scan;
        public static int lion_dlg_edit_input_account = com.garnorio.pay.sdk.lion.R.id.lion_dlg_edit_input_account;
        public static int lion_dlg_edit_input_account_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_edit_input_account_layout;
        public static int lion_dlg_exit_app_img = com.garnorio.pay.sdk.lion.R.id.lion_dlg_exit_app_img;
        public static int lion_dlg_fast_register_selected = com.garnorio.pay.sdk.lion.R.id.lion_dlg_fast_register_selected;
        public static int lion_dlg_fast_register_viewpager = com.garnorio.pay.sdk.lion.R.id.lion_dlg_fast_register_viewpager;
        public static int lion_dlg_find_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_find_pwd;
        public static int lion_dlg_forget_pwd_next = com.garnorio.pay.sdk.lion.R.id.lion_dlg_forget_pwd_next;
        public static int lion_dlg_forget_pwd_unbind_phone_tips = com.garnorio.pay.sdk.lion.R.id.lion_dlg_forget_pwd_unbind_phone_tips;
        public static int lion_dlg_forgot_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_forgot_pwd;
        public static int lion_dlg_gap = com.garnorio.pay.sdk.lion.R.id.lion_dlg_gap;
        public static int lion_dlg_get_security = com.garnorio.pay.sdk.lion.R.id.lion_dlg_get_security;
        public static int lion_dlg_goto_regiest = com.garnorio.pay.sdk.lion.R.id.lion_dlg_goto_regiest;
        public static int lion_dlg_in_game_tv = com.garnorio.pay.sdk.lion.R.id.lion_dlg_in_game_tv;
        public static int lion_dlg_input_account_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_account_layout;
        public static int lion_dlg_input_clear = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_clear;
        public static int lion_dlg_input_new_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_new_pwd;
        public static int lion_dlg_input_new_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_new_pwd_layout;
        public static int lion_dlg_input_nickname = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_nickname;
        public static int lion_dlg_input_nickname_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_nickname_layout;
        public static int lion_dlg_input_nickname_num = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_nickname_num;
        public static int lion_dlg_input_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_notice;
	public static int lion_dlg_input_old_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_old_pwd;
	public static int lion_dlg_input_old_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_old_pwd_layout;
	public static int lion_dlg_input_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_phone;
	public static int lion_dlg_input_phone_layout_1 = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_phone_layout_1;
	public static int lion_dlg_input_phone_layout_2 = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_phone_layout_2;
	public static int lion_dlg_input_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_pwd_layout;
	public static int lion_dlg_input_scan_new_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_scan_new_pwd;
	public static int lion_dlg_input_scan_old_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_scan_old_pwd;
	public static int lion_dlg_input_scan_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_scan_pwd;
	public static int lion_dlg_input_scan_second = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_scan_second;
	public static int lion_dlg_input_second_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_second_pwd;
	public static int lion_dlg_input_second_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_second_pwd_layout;
	public static int lion_dlg_input_security = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_security;
	public static int lion_dlg_input_security_code_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_security_code_layout;
	public static int lion_dlg_input_security_code_ll = com.garnorio.pay.sdk.lion.R.id.lion_dlg_input_security_code_ll;
	public static int lion_dlg_iv_back = com.garnorio.pay.sdk.lion.R.id.lion_dlg_iv_back;
	public static int lion_dlg_iv_clear_input = com.garnorio.pay.sdk.lion.R.id.lion_dlg_iv_clear_input;
	public static int lion_dlg_iv_clear_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_iv_clear_phone;
	public static int lion_dlg_iv_clear_pwd = com.garnorio.pay.sdk.lion.R.id.lion_dlg_iv_clear_pwd;
	public static int lion_dlg_iv_get_more = com.garnorio.pay.sdk.lion.R.id.lion_dlg_iv_get_more;
	public static int lion_dlg_list_lv = com.garnorio.pay.sdk.lion.R.id.lion_dlg_list_lv;
	public static int lion_dlg_ll_bind_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ll_bind_phone;
	public static int lion_dlg_ll_input_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ll_input_phone;
	public static int lion_dlg_ll_two_btn = com.garnorio.pay.sdk.lion.R.id.lion_dlg_ll_two_btn;
	public static int lion_dlg_loading_content = com.garnorio.pay.sdk.lion.R.id.lion_dlg_loading_content;
	public static int lion_dlg_loading_progressbar = com.garnorio.pay.sdk.lion.R.id.lion_dlg_loading_progressbar;
	public static int lion_dlg_login_account_auth = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_account_auth;
	public static int lion_dlg_login_bind_phone_content_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_bind_phone_content_layout;
	public static int lion_dlg_login_bind_phone_immediately = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_bind_phone_immediately;
	public static int lion_dlg_login_bind_phone_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_bind_phone_notice;
	public static int lion_dlg_login_by_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_by_phone;
	public static int lion_dlg_login_close = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_close;
	public static int lion_dlg_login_not_bind_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_not_bind_phone;
	public static int lion_dlg_login_phone_agree_privacy = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_phone_agree_privacy;
	public static int lion_dlg_login_phone_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_phone_notice;
	public static int lion_dlg_login_privacy_check = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_privacy_check;
	public static int lion_dlg_login_privacy_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_privacy_layout;
	public static int lion_dlg_login_protocol = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_protocol;
	public static int lion_dlg_login_pwd_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_login_pwd_layout;
	public static int lion_dlg_more_account_layout = com.garnorio.pay.sdk.lion.R.id.lion_dlg_more_account_layout;
	public static int lion_dlg_not_bind_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_not_bind_phone;
	public static int lion_dlg_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_notice;
	public static int lion_dlg_notice_ccpay_account_bind_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_notice_ccpay_account_bind_phone;
	public static int lion_dlg_notice_ccpay_account_content = com.garnorio.pay.sdk.lion.R.id.lion_dlg_notice_ccpay_account_content;
	public static int lion_dlg_notice_ccpay_account_not_bind_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_notice_ccpay_account_not_bind_phone;
	public static int lion_dlg_notice_content = com.garnorio.pay.sdk.lion.R.id.lion_dlg_notice_content;
	public static int lion_dlg_other_user_bind_other_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_other_user_bind_other_phone;
	public static int lion_dlg_other_user_bind_phone_login = com.garnorio.pay.sdk.lion.R.id.lion_dlg_other_user_bind_phone_login;
	public static int lion_dlg_other_user_bind_phone_switch_account = com.garnorio.pay.sdk.lion.R.id.lion_dlg_other_user_bind_phone_switch_account;
	public static int lion_dlg_other_user_bind_phone_tips = com.garnorio.pay.sdk.lion.R.id.lion_dlg_other_user_bind_phone_tips;
	public static int lion_dlg_others_use_phone_notice = com.garnorio.pay.sdk.lion.R.id.lion_dlg_others_use_phone_notice;
	public static int lion_dlg_phone = com.garnorio.pay.sdk.lion.R.id.lion_dlg_phone;
	public static int lion_dlg_phone_login_privacy = com.garnorio.pay.sdk.lion.R.id.lion_dlg_phone_login_privacy;
	public static int lion_dlg_post_content = com.garnorio.pay.sdk.lion.R.id.lion_dlg_post_content;
	public static int lion_dlg_post_progress = com.garnorio.pay.sdk.lion.R.id.lion_dlg_post_progress;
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
	public static int lion_fragment_reply_aux_action = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_aux_action;
	public static int lion_fragment_reply_bottom_layout = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_bottom_layout;
	public static int lion_fragment_reply_content = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_content;
	public static int lion_fragment_reply_emoji = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_emoji;
	public static int lion_fragment_reply_emoji_gridview = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_emoji_gridview;
	public static int lion_fragment_reply_emoji_indicator = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_emoji_indicator;
	public static int lion_fragment_reply_emoji_item = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_emoji_item;
	public static int lion_fragment_reply_photo = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_photo;
	public static int lion_fragment_reply_photo_content = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_photo_content;
	public static int lion_fragment_reply_photo_item_add = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_photo_item_add;
	public static int lion_fragment_reply_photo_item_add_tv = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_photo_item_add_tv;
	public static int lion_fragment_reply_photo_item_del = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_photo_item_del;
	public static int lion_fragment_reply_photo_item_icon = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_photo_item_icon;
	public static int lion_fragment_reply_photo_num = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_photo_num;
	public static int lion_fragment_reply_send = com.garnorio.pay.sdk.lion.R.id.lion_fragment_reply_send;
	public static int lion_layout_actionbar_back = com.garnorio.pay.sdk.lion.R.id.lion_layout_actionbar_back;
	public static int lion_layout_actionbar_menu_icon = com.garnorio.pay.sdk.lion.R.id.lion_layout_actionbar_menu_icon;
	public static int lion_layout_actionbar_menu_text = com.garnorio.pay.sdk.lion.R.id.lion_layout_actionbar_menu_text;
	public static int lion_layout_actionbar_title = com.garnorio.pay.sdk.lion.R.id.lion_layout_actionbar_title;
	public static int lion_layout_actionbar_title_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_actionbar_title_layout;
	public static int lion_layout_add_image_default = com.garnorio.pay.sdk.lion.R.id.lion_layout_add_image_default;
	public static int lion_layout_add_image_delete = com.garnorio.pay.sdk.lion.R.id.lion_layout_add_image_delete;
	public static int lion_layout_add_image_img = com.garnorio.pay.sdk.lion.R.id.lion_layout_add_image_img;
	public static int lion_layout_comment_content_imgs_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_comment_content_imgs_layout;
	public static int lion_layout_comment_item_content = com.garnorio.pay.sdk.lion.R.id.lion_layout_comment_item_content;
	public static int lion_layout_comment_item_content_imgs_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_comment_item_content_imgs_layout;
	public static int lion_layout_comment_item_content_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_comment_item_content_layout;
	public static int lion_layout_comment_item_content_replay_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_comment_item_content_replay_layout;
	public static int lion_layout_comment_item_img = com.garnorio.pay.sdk.lion.R.id.lion_layout_comment_item_img;
	public static int lion_layout_comment_item_info_praise = com.garnorio.pay.sdk.lion.R.id.lion_layout_comment_item_info_praise;
	public static int lion_layout_comment_item_info_reply = com.garnorio.pay.sdk.lion.R.id.lion_layout_comment_item_info_reply;
	public static int lion_layout_community_plate_item = com.garnorio.pay.sdk.lion.R.id.lion_layout_community_plate_item;
	public static int lion_layout_community_plate_item_current_count = com.garnorio.pay.sdk.lion.R.id.lion_layout_community_plate_item_current_count;
	public static int lion_layout_community_plate_item_icon = com.garnorio.pay.sdk.lion.R.id.lion_layout_community_plate_item_icon;
	public static int lion_layout_community_plate_item_name = com.garnorio.pay.sdk.lion.R.id.lion_layout_community_plate_item_name;
	public static int lion_layout_community_plate_item_total_count = com.garnorio.pay.sdk.lion.R.id.lion_layout_community_plate_item_total_count;
	public static int lion_layout_customer_info = com.garnorio.pay.sdk.lion.R.id.lion_layout_customer_info;
	public static int lion_layout_customer_info_item_auth = com.garnorio.pay.sdk.lion.R.id.lion_layout_customer_info_item_auth;
	public static int lion_layout_customer_info_item_lv = com.garnorio.pay.sdk.lion.R.id.lion_layout_customer_info_item_lv;
	public static int lion_layout_customer_info_item_name = com.garnorio.pay.sdk.lion.R.id.lion_layout_customer_info_item_name;
	public static int lion_layout_fit_input_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_fit_input_layout;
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
	public static int lion_layout_game_fee_game_fee = com.garnorio.pay.sdk.lion.R.id.lion_layout_game_fee_game_fee;
	public static int lion_layout_game_fee_game_name = com.garnorio.pay.sdk.lion.R.id.lion_layout_game_fee_game_name;
	public static int lion_layout_img = com.garnorio.pay.sdk.lion.R.id.lion_layout_img;
	public static int lion_layout_line = com.garnorio.pay.sdk.lion.R.id.lion_layout_line;
	public static int lion_layout_listview = com.garnorio.pay.sdk.lion.R.id.lion_layout_listview;
	public static int lion_layout_listview_custom = com.garnorio.pay.sdk.lion.R.id.lion_layout_listview_custom;
	public static int lion_layout_media_controller = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller;
	public static int lion_layout_media_controller_back = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_back;
	public static int lion_layout_media_controller_bottom_pause = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_bottom_pause;
	public static int lion_layout_media_controller_bottom_rotate = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_bottom_rotate;
	public static int lion_layout_media_controller_control_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_control_layout;
	public static int lion_layout_media_controller_progress = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_progress;
	public static int lion_layout_media_controller_rotate = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_rotate;
	public static int lion_layout_media_controller_screen_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_screen_layout;
	public static int lion_layout_media_controller_screen_off = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_screen_off;

        public static int lion_layout_media_controller_time_current
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_time_current;
        public static int lion_layout_media_controller_time_total
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_time_total;
        public static int lion_layout_media_controller_title
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_title;
        public static int lion_layout_media_controller_title_layout
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_title_layout;
        public static int lion_layout_media_controller_tolandscape
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_controller_tolandscape;
        public static int lion_layout_media_sliding
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_sliding;
        public static int lion_layout_media_status
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status;
        public static int lion_layout_media_status_link_fail
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_link_fail;
        public static int lion_layout_media_status_loading_url_layout
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_loading_url_layout;
        public static int lion_layout_media_status_loading_wait_buffer
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_loading_wait_buffer;
        public static int lion_layout_media_status_net_unlink_layout
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_net_unlink_layout;
        public static int lion_layout_media_status_net_unlink_retry
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_net_unlink_retry;
        public static int lion_layout_media_status_play
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_play;
        public static int lion_layout_media_status_replay
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_replay;
        public static int lion_layout_media_status_replay_layout
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_replay_layout;
        public static int lion_layout_media_status_seeking_time
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_seeking_time;
        public static int lion_layout_media_status_sliding_icon
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_sliding_icon;
        public static int lion_layout_media_status_sliding_layout
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_sliding_layout;
        public static int lion_layout_media_status_sliding_progressbar
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_status_sliding_progressbar;
        public static int lion_layout_media_videoview
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_media_videoview;
        public static int lion_layout_notice_down_ccpay_btn
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_notice_down_ccpay_btn;
        public static int lion_layout_search
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_search;
        public static int lion_layout_search_btn
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_search_btn;
        public static int lion_layout_search_content
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_search_content;
        public static int lion_layout_search_del
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_search_del;
        public static int lion_layout_search_input
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_search_input;
        public static int lion_layout_subject_item_content
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_content;
        public static int lion_layout_subject_item_customer
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_customer;
        public static int lion_layout_subject_item_customer_icon
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_customer_icon;
        public static int lion_layout_subject_item_customer_ip_address
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_customer_ip_address;
        public static int lion_layout_subject_item_customer_time
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_customer_time;
        public static int lion_layout_subject_item_imgs
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_imgs;
        public static int lion_layout_subject_item_imgs_1
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_imgs_1;
        public static int lion_layout_subject_item_imgs_2
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_imgs_2;
        public static int lion_layout_subject_item_imgs_3
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_imgs_3;
        public static int lion_layout_subject_item_info
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_info;
        public static int lion_layout_subject_item_info_community_num
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_info_community_num;
        public static int lion_layout_subject_item_info_like_num
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_info_like_num;
        public static int lion_layout_subject_item_info_plate_name
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_info_plate_name;
        public static int lion_layout_subject_item_title
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_title;
        public static int lion_layout_subject_item_video
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_video;
        public static int lion_layout_system_msg_item_recharge
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_system_msg_item_recharge;
        public static int lion_layout_tab_bottom_line_item
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_tab_bottom_line_item;
        public static int lion_layout_tab_item_line
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_tab_item_line;
        public static int lion_layout_tab_item_text
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_tab_item_text;
        public static int lion_layout_user_account_del
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_account_del;
        public static int lion_layout_user_account_game
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_account_game;
        public static int lion_layout_user_account_value
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_account_value;
        public static int lion_layout_user_anti_addict_system_already
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_already;
        public static int lion_layout_user_anti_addict_system_already_icon_status
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_already_icon_status;
        public static int lion_layout_user_anti_addict_system_already_modify_auth
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_already_modify_auth;
        public static int lion_layout_user_anti_addict_system_authing
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_authing;
        public static int lion_layout_user_anti_addict_system_authing_photo_already
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_authing_photo_already;
        public static int lion_layout_user_anti_addict_system_authing_photo_layout
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_authing_photo_layout;
        public static int lion_layout_user_anti_addict_system_content
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content;
        public static int lion_layout_user_anti_addict_system_content_auth_overseas
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_auth_overseas;
        public static int lion_layout_user_anti_addict_system_content_card
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_card;
        public static int lion_layout_user_anti_addict_system_content_card_error
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_card_error;
        public static int lion_layout_user_anti_addict_system_content_header_notice
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_header_notice;
        public static int lion_layout_user_anti_addict_system_content_icon
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon;
        public static int lion_layout_user_anti_addict_system_content_icon_2
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_2;
        public static int lion_layout_user_anti_addict_system_content_icon_layout
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_layout;
        public static int lion_layout_user_anti_addict_system_content_icon_layout_2
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_layout_2;
        public static int lion_layout_user_anti_addict_system_content_icon_layout_line
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_layout_line;
        public static int lion_layout_user_anti_addict_system_content_icon_notice
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_notice;
        public static int lion_layout_user_anti_addict_system_content_identification_photo_1
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_identification_photo_1;
        public static int lion_layout_user_anti_addict_system_content_identification_photo_2
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_identification_photo_2;
        public static int lion_layout_user_anti_addict_system_content_name
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_name;
        public static int lion_layout_user_anti_addict_system_content_name_error
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_name_error;
        public static int lion_layout_user_anti_addict_system_content_submit
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_submit;
        public static int lion_layout_user_anti_addict_system_content_switch_account
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_switch_account;
        public static int lion_layout_user_anti_addict_system_content_tips
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_tips;
        public static int lion_layout_user_auth_content
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_auth_content;
        public static int lion_layout_user_auth_notice
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_auth_notice;
        public static int lion_layout_user_auth_overseas_content
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_auth_overseas_content;
        public static int lion_layout_user_overseas_anti_addict_system_already
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_already;
        public static int lion_layout_user_overseas_anti_addict_system_already_photo_already
                = com.garnorio.pay.sdk.lion.R.id
                .lion_layout_user_overseas_anti_addict_system_already_photo_already;
        public static int lion_layout_user_overseas_anti_addict_system_already_photo_layout
                = com.garnorio.pay.sdk.lion.R.id
                .lion_layout_user_overseas_anti_addict_system_already_photo_layout;
        public static int lion_layout_user_overseas_anti_addict_system_content
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_content;
        public static int lion_layout_user_overseas_anti_addict_system_photo_already
                = com.garnorio.pay.sdk.lion.R.id
                .lion_layout_user_overseas_anti_addict_system_photo_already;
        public static int lion_layout_viewpager
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_viewpager;
        public static int lion_layout_webview
                = com.garnorio.pay.sdk.lion.R.id.lion_layout_webview;
        public static int lion_loading_layout
                = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout;
        public static int lion_loading_layout_fail
                = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_fail;
        public static int lion_loading_layout_loading
                = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_loading;
        public static int lion_loading_layout_nodata
                = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_nodata;
        public static int lion_loading_layout_nodata_tv
                = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_nodata_tv;

        public static int lion_register_account
                = com.garnorio.pay.sdk.lion.R.id.lion_register_account;
        public static int lion_register_phone
                = com.garnorio.pay.sdk.lion.R.id.lion_register_phone;

        public static int lion_shanyan_other_login
                = com.garnorio.pay.sdk.lion.R.id.lion_shanyan_other_login;

        public static int lion_tab_plate_detail_item_all
                = com.garnorio.pay.sdk.lion.R.id.lion_tab_plate_detail_item_all;
        public static int lion_tab_plate_detail_item_essence
                = com.garnorio.pay.sdk.lion.R.id.lion_tab_plate_detail_item_essence;
        public static int lion_tab_plate_detail_item_video
                = com.garnorio.pay.sdk.lion.R.id.lion_tab_plate_detail_item_video;
        public static int lion_tab_widget
                = com.garnorio.pay.sdk.lion.R.id.lion_tab_widget;

        // 闪验登录相关
        public static int shanyan_view_authority_finish
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_authority_finish;
        public static int shanyan_view_baseweb_webview
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_baseweb_webview;

        public static int shanyan_view_bt_one_key_login
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_bt_one_key_login;
        public static int shanyan_view_identify_tv
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_identify_tv;
        public static int shanyan_view_loading
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_loading;
        public static int shanyan_view_loading_parent
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_loading_parent;
        public static int shanyan_view_log_image
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_log_image;
        public static int shanyan_view_login_boby
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_login_boby;
        public static int shanyan_view_login_layout
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_login_layout;
        public static int shanyan_view_navigationbar_back
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_back;
        public static int shanyan_view_navigationbar_back_root
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_back_root;
        public static int shanyan_view_navigationbar_include
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_include;
        public static int shanyan_view_navigationbar_title
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_title;
        public static int shanyan_view_onkeylogin_loading
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_onkeylogin_loading;
        public static int shanyan_view_privace_cancel
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privace_cancel;
        public static int shanyan_view_privacy_checkbox
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_checkbox;
        public static int shanyan_view_privacy_checkbox_rootlayout
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_checkbox_rootlayout;
        public static int shanyan_view_privacy_ensure
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_ensure;
        public static int shanyan_view_privacy_include
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_include;
        public static int shanyan_view_privacy_layout
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_layout;
        public static int shanyan_view_privacy_text
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_text;
        public static int shanyan_view_shanyan_navigationbar_root
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_shanyan_navigationbar_root;
        public static int shanyan_view_shanyan_privacy_rootlayout
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_shanyan_privacy_rootlayout;
        public static int shanyan_view_slogan
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_slogan;
        public static int shanyan_view_tv_per_code
                = com.garnorio.pay.sdk.lion.R.id.shanyan_view_tv_per_code;

        public static int unwrap_tip_tv
                = com.garnorio.pay.sdk.lion.R.id.unwrap_tip_tv;
    }

    public static final class drawable {

        public static int lion_arrow_circle_down
                = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_circle_down;
        public static int lion_arrow_circle_up
                = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_circle_up;
        public static int lion_arrow_right_gray
                = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_right_gray;
        public static int lion_ccplay_icon
                = com.garnorio.pay.sdk.lion.R.drawable.lion_ccplay_icon;

        public static int lion_common_arrow_circle_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_arrow_circle_selector;
        public static int lion_common_bg_radius_10
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_bg_radius_10;
        public static int lion_common_check_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_check_selector;
        public static int lion_common_circle_blue_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_blue_selector;
        public static int lion_common_circle_disable_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_disable_selector;
        public static int lion_common_circle_gray_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_gray_selector;
        public static int lion_common_circle_red_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_red_selector;
        public static int lion_common_comment_order_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_comment_order_selector;
        public static int lion_common_community_like_round_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_community_like_round_selector;
        public static int lion_common_dialog_bg
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_bg;
        public static int lion_common_dialog_content_bg
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_content_bg;
        public static int lion_common_dialog_content_bg_12
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_content_bg_12;
        public static int lion_common_dialog_content_bg_2
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_content_bg_2;
        public static int lion_common_dialog_title_bg
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_title_bg;
        public static int lion_common_dialog_title_bg_12_radius
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_title_bg_12_radius;
        public static int lion_common_dialog_title_bg_corner_top_left_right
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_title_bg_corner_top_left_right;
        public static int lion_common_dlg_btn_two_left_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dlg_btn_two_left_selector;
        public static int lion_common_dlg_btn_two_right_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dlg_btn_two_right_selector;
        public static int lion_common_down_item_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_down_item_selector;
        public static int lion_common_drop_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_drop_selector;
        public static int lion_common_floating_bg
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_bg;
        public static int lion_common_floating_remain_time_bg
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_remain_time_bg;
        public static int lion_common_floating_right_pre
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_right_pre;
        public static int lion_common_floating_right_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_right_selector;
        public static int lion_common_floating_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_selector;
        public static int lion_common_frame_bottom_nor
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_bottom_nor;
        public static int lion_common_frame_bottom_pre
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_bottom_pre;
        public static int lion_common_frame_bottom_selector
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_bottom_selector;
        public static int lion_common_frame_left_and_right_nor
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_left_and_right_nor;
        public static int lion_common_frame_top_nor
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_top_nor;
        public static int lion_common_frame_two_nor
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_two_nor;
        public static int lion_common_frame_two_pre
                = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_two_pre;

		public static int lion_common_gray_gap = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap;
		public static int lion_common_gray_gap_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap_pre;
		public static int lion_common_gray_gap_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap_selector;
		public static int lion_common_frame_two_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_two_selector;
		public static int lion_common_gray_background = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_background;
		public static int lion_common_gray_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_frame_nor;
		public static int lion_common_gray_frame_stoke_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_frame_stoke_nor;
		public static int lion_common_gray_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_round_nor;
		public static int lion_common_line_gray_frame = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_gray_frame;

		public static int lion_common_line_red = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_red;

		public static int lion_common_line_transparent = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_transparent;

		public static int lion_common_line_transparent_2_red_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_transparent_2_red_selector;

		public static int lion_common_menu_list_item_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_menu_list_item_selector;
		public static int lion_common_page_loading = com.garnorio.pay.sdk.lion.R.drawable.lion_common_page_loading;

		public static int lion_common_phone_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_phone_selector;

		public static int lion_common_post_card_icon = com.garnorio.pay.sdk.lion.R.drawable.lion_common_post_card_icon;

		public static int lion_common_privacy_check = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_check;

		public static int lion_common_privacy_select = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_select;
		public static int lion_common_privacy_unselect = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_unselect;
		public static int lion_common_progress = com.garnorio.pay.sdk.lion.R.drawable.lion_common_progress;
		public static int lion_common_progress_gift = com.garnorio.pay.sdk.lion.R.drawable.lion_common_progress_gift;
		public static int lion_common_pwd_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_pwd_selector;
		public static int lion_common_video_full_screen_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_video_full_screen_selector;
		public static int lion_common_video_landscape_progress = com.garnorio.pay.sdk.lion.R.drawable.lion_common_video_landscape_progress;
		public static int lion_common_video_lock_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_video_lock_selector;
		public static int lion_common_video_play_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_video_play_selector;
		public static int lion_common_shape_red_radius_11 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_shape_red_radius_11;
		public static int lion_common_red_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_nor;
		public static int lion_common_red_frame_round_disabled = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_disabled;
		public static int lion_common_red_frame_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_nor;
		public static int lion_common_red_frame_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_pre;
		public static int lion_common_red_frame_round_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_selector;
		public static int lion_common_red_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_nor;
		public static int lion_common_red_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_pre;
		public static int lion_common_red_round_pre2 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_pre2;
		public static int lion_common_red_round_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_selector;

		public static int lion_common_reply_send_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_reply_send_selector;

		public static int lion_common_scan_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_scan_selector;

		public static int lion_common_security_code_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_security_code_selector;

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
		public static int lion_common_white_2_translucence_light_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_2_translucence_light_selector;
		public static int lion_common_white_frame_bottom_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_frame_bottom_nor;
		public static int lion_common_white_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_frame_nor;
		public static int lion_common_white_frame_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_frame_round_nor;
		public static int lion_common_white_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_selector;
		public static int lion_common_yellow_frame_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_yellow_frame_round_nor;
		public static int lion_common_game_icon_default = com.garnorio.pay.sdk.lion.R.drawable.lion_common_game_icon_default;
		public static int lion_common_vip_2 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_vip_2;
		public static int lion_common_vip_3 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_vip_3;

		//表情
		public static int lion_emoji_aini = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_aini;
		public static int lion_emoji_am = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_am;
		public static int lion_emoji_bb = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_bb;
		public static int lion_emoji_bq = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_bq;
		public static int lion_emoji_bs = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_bs;
		public static int lion_emoji_bu = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_bu;
		public static int lion_emoji_cd = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_cd;
		public static int lion_emoji_cy = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_cy;
		public static int lion_emoji_delete = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_delete;
		public static int lion_emoji_dy = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_dy;
		public static int lion_emoji_fd = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_fd;
		public static int lion_emoji_fendou = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_fendou;
		public static int lion_emoji_fn = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_fn;
		public static int lion_emoji_gy = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_gy;
		public static int lion_emoji_gz = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_gz;
		public static int lion_emoji_hanx = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_hanx;
		public static int lion_emoji_hd = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_hd;
		public static int lion_emoji_hq = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_hq;
		public static int lion_emoji_huaix = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_huaix;
		public static int lion_emoji_hx = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_hx;
		public static int lion_emoji_jie = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_jie;
		public static int lion_emoji_jk = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_jk;
		public static int lion_emoji_jy = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_jy;
		public static int lion_emoji_ka = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_ka;
		public static int lion_emoji_kb = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_kb;
		public static int lion_emoji_kel = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_kel;
		public static int lion_emoji_kk = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_kk;
		public static int lion_emoji_kuk = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_kuk;
		public static int lion_emoji_lh = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_lh;
		public static int lion_emoji_ll = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_ll;
		public static int lion_emoji_lw = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_lw;
		public static int lion_emoji_mg = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_mg;
		public static int lion_emoji_pj = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_pj;
		public static int lion_emoji_pz = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_pz;
		public static int lion_emoji_qiang = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_qiang;
		public static int lion_emoji_qiao = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_qiao;
		public static int lion_emoji_qq = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_qq;
		public static int lion_emoji_qt = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_qt;
		public static int lion_emoji_ruo = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_ruo;
		public static int lion_emoji_se = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_se;
		public static int lion_emoji_shl = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_shl;
		public static int lion_emoji_shuai = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_shuai;
		public static int lion_emoji_shui = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_shui;
		public static int lion_emoji_tp = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_tp;
		public static int lion_emoji_tuu = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_tuu;
		public static int lion_emoji_tx = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_tx;
		public static int lion_emoji_ty = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_ty;
		public static int lion_emoji_wq = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_wq;
		public static int lion_emoji_ws = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_ws;
		public static int lion_emoji_wx = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_wx;
		public static int lion_emoji_xs = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_xs;
		public static int lion_emoji_xu = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_xu;
		public static int lion_emoji_yb = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_yb;
		public static int lion_emoji_yiw = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_yiw;
		public static int lion_emoji_yl = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_yl;
		public static int lion_emoji_yun = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_yun;
		public static int lion_emoji_yx = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_yx;
		public static int lion_emoji_zhd = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zhd;
		public static int lion_emoji_zhh = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zhh;
		public static int lion_emoji_zhm = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zhm;
		public static int lion_emoji_zj = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zj;
		public static int lion_emoji_zk = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zk;
		public static int lion_emoji_zt = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zt;

		public static int lion_ic_close = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_close;
		public static int lion_ic_big_close = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_big_close;
		public static int lion_ic_big_close_white = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_big_close_white;
		public static int lion_ic_user_center_coupon = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_coupon;
		public static int lion_ic_user_center_gift = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_gift;
		public static int lion_ic_user_center_change = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_change;
		public static int lion_ic_user_center_activity = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_activity;
		public static int lion_ic_user_center_customer_server = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_customer_server;

		public static int lion_drop_down = com.garnorio.pay.sdk.lion.R.drawable.lion_drop_down;
		public static int lion_drop_up = com.garnorio.pay.sdk.lion.R.drawable.lion_drop_up;
		public static int lion_floating_back = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_back;
		public static int lion_floating_cc = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_cc;
		public static int lion_goto_recharge = com.garnorio.pay.sdk.lion.R.drawable.lion_goto_recharge;

		public static int lion_ic_pwd_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_pwd_unchecked;
		public static int lion_ic_pwd_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_pwd_checked;
		public static int lion_ic_phone_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_phone_unchecked;
		public static int lion_ic_phone_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_phone_checked;
		public static int lion_ic_security_code_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_security_code_checked;
		public static int lion_ic_security_code_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_security_code_unchecked;

		public static int lion_icon_apply_delete = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_apply_delete;
		public static int lion_icon_apply_delete_example = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_apply_delete_example;

		public static int lion_ic_user_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_checked;
		public static int lion_ic_user_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_unchecked;
		public static int lion_icon_game_open_service_normal = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_game_open_service_normal;
		public static int lion_icon_game_open_service_select = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_game_open_service_select;
		public static int lion_icon_anti_addict_system = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_anti_addict_system;

		public static int lion_icon_cash_coupon = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_cash_coupon;
		public static int lion_ic_fw_close = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_fw_close;
		public static int lion_ic_tick_red = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_tick_red;
		public static int lion_ic_question_mark_blue = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_question_mark_blue;
		public static int lion_game_detail_google_notice = com.garnorio.pay.sdk.lion.R.drawable.lion_game_detail_google_notice;
		public static int lion_ic_user_auth_already = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_auth_already;

		public static int lion_icon_account = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_account;
		public static int lion_icon_code_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_code_gray;
		public static int lion_icon_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_checked;
		public static int lion_icon_camera = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_camera;
		public static int lion_icon_del = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_del;
		public static int lion_icon_direction = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_direction;
		public static int lion_icon_check = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_check;
		public static int lion_icon_comment_order = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_comment_order;
		public static int lion_icon_comment_order_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_comment_order_pre;

		public static int lion_icon_community_add = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_add;
		public static int lion_icon_community_comments = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_comments;
		public static int lion_icon_community_edit_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_edit_round_nor;
		public static int lion_icon_community_face_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_face_round_nor;
		public static int lion_icon_community_interrupt = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_interrupt;
		public static int lion_icon_community_like_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_like_round_nor;
		public static int lion_icon_community_like_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_like_round_pre;
		public static int lion_icon_community_photo_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_photo_round_nor;
		public static int lion_icon_community_play = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_play;
		public static int lion_icon_community_search_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_search_round_nor;
		public static int lion_icon_ding = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_ding;

		public static int lion_floating_suspension_window_n = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_suspension_window_n;
		public static int lion_floating_mark_screen_recording_b = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_mark_screen_recording_b;
		public static int lion_floating_record_start = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_record_start;
		public static int lion_floating_record_stop = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_record_stop;
		public static int lion_floating_record = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_record;
		public static int lion_floating_screen_shot = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_screen_shot;
		public static int lion_floating_personal_center = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_personal_center;
		public static int lion_floating_badge_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_badge_bg;
        public static int lion_icon_jing = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_jing;
    }


    public static final class color {
        public static int lion_common_basic_bg = com.garnorio.pay.sdk.lion.R.color.lion_common_basic_bg;
        public static int lion_common_line = com.garnorio.pay.sdk.lion.R.color.lion_common_line;
        public static int lion_common_transparent = com.garnorio.pay.sdk.lion.R.color.lion_common_transparent;
    }

}
