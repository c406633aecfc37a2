package com.garnorio.pay.sdk.community;

// Mirrors the resource identifiers of the lion module for xml, styleable, style and string entries.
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

	}
}
