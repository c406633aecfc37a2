package com.garnorio.pay.sdk.welfare;

// Re-exports integer resource IDs from the lion resource package for welfare-related views and dialogs.
public final class R {
	public static final class id {

		public static int dlg_notice_line = com.garnorio.pay.sdk.lion.R.id.dlg_notice_line;
		public static int dlg_two_btn = com.garnorio.pay.sdk.lion.R.id.dlg_two_btn;

		public static int dlg_close = com.garnorio.pay.sdk.lion.R.id.dlg_close;
		public static int dlg_sure = com.garnorio.pay.sdk.lion.R.id.dlg_sure;
		public static int dlg_get_verify_img = com.garnorio.pay.sdk.lion.R.id.dlg_get_verify_img;
		public static int dlg_input_verify_code = com.garnorio.pay.sdk.lion.R.id.dlg_input_verify_code;

		public static int layout_notice = com.garnorio.pay.sdk.lion.R.id.layout_notice;
		public static int layout_notice_text = com.garnorio.pay.sdk.lion.R.id.layout_notice_text;
		public static int layout_get_gift = com.garnorio.pay.sdk.lion.R.id.layout_get_gift;
		
		public static int lion_activity_item_cover = com.garnorio.pay.sdk.lion.R.id.lion_activity_item_cover;
		public static int lion_activity_item_info = com.garnorio.pay.sdk.lion.R.id.lion_activity_item_info;
		public static int lion_activity_item_timer = com.garnorio.pay.sdk.lion.R.id.lion_activity_item_timer;
		public static int lion_activity_item_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_item_name;

		public static int lion_activity_ccpay_my_center = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center;
		public static int lion_activity_ccpay_my_center_avatar = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_avatar;
		public static int lion_activity_ccpay_my_center_nick_name = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_nick_name;
		public static int lion_activity_ccpay_my_center_change_account = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_change_account;
		public static int lion_activity_ccpay_my_center_version = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_version;
		public static int lion_activity_ccpay_my_center_auth = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_auth;
		public static int lion_activity_ccpay_my_center_auth_status_edit = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_auth_status_edit;
		public static int lion_activity_ccpay_my_center_other = com.garnorio.pay.sdk.lion.R.id.lion_activity_ccpay_my_center_other;

		public static int lion_ActionbarMenuLayout = com.garnorio.pay.sdk.lion.R.id.lion_ActionbarMenuLayout;
		public static int lion_action_menu_search = com.garnorio.pay.sdk.lion.R.id.lion_action_menu_search;
		public static int lion_action_menu_post_media = com.garnorio.pay.sdk.lion.R.id.lion_action_menu_post_media;
		public static int lion_action_menu_post = com.garnorio.pay.sdk.lion.R.id.lion_action_menu_post;
		public static int lion_action_menu_post_normal = com.garnorio.pay.sdk.lion.R.id.lion_action_menu_post_normal;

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

		public static int edit_text_bg = com.garnorio.pay.sdk.lion.R.id.edit_text_bg;

		public static int fragment_bind_phone_qr_code_bind_btn = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_bind_btn;
		public static int fragment_bind_phone_qr_code_bind_title = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_bind_title;
		public static int fragment_bind_phone_qr_code_input_get_security_code = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_input_get_security_code;
		public static int fragment_bind_phone_qr_code_input_phone = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_input_phone;
		public static int fragment_bind_phone_qr_code_input_phone_layout = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_input_phone_layout;
		public static int fragment_bind_phone_qr_code_input_security_code = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_input_security_code;
		public static int fragment_bind_phone_qr_code_input_security_code_layout = com.garnorio.pay.sdk.lion.R.id.fragment_bind_phone_qr_code_input_security_code_layout;

		public static int fragment_game_bt_rebate_cc_account = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_cc_account;
		public static int fragment_game_bt_rebate_cc_phone = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_cc_phone;
		public static int fragment_game_bt_rebate_cc_phone_layout = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_cc_phone_layout;
		public static int fragment_game_bt_rebate_contact = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_contact;
		public static int fragment_game_bt_rebate_contact_phone = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_contact_phone;
		public static int fragment_game_bt_rebate_contact_qq = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_contact_qq;
		public static int fragment_game_bt_rebate_game_name = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_game_name;
		public static int fragment_game_bt_rebate_server = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_server;
		public static int fragment_game_bt_rebate_submit = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_submit;
		public static int fragment_game_bt_rebate_time = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_time;
		public static int fragment_game_bt_rebate_time_end = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_time_end;
		public static int fragment_game_bt_rebate_user_id = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_user_id;
		public static int fragment_game_bt_rebate_user_id_layout = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_user_id_layout;
		public static int fragment_game_bt_rebate_user_id_layout_line = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_user_id_layout_line;
		public static int fragment_game_bt_rebate_user_id_notice = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_user_id_notice;
		public static int fragment_game_bt_rebate_user_name = com.garnorio.pay.sdk.lion.R.id.fragment_game_bt_rebate_user_name;

		public static int fragment_game_detail_gift_item_title = com.garnorio.pay.sdk.lion.R.id.fragment_game_detail_gift_item_title;

		public static int fragment_game_rebate_detail_activity_time = com.garnorio.pay.sdk.lion.R.id.fragment_game_rebate_detail_activity_time;
		public static int fragment_game_rebate_detail_content = com.garnorio.pay.sdk.lion.R.id.fragment_game_rebate_detail_content;
		public static int fragment_game_rebate_detail_get = com.garnorio.pay.sdk.lion.R.id.fragment_game_rebate_detail_get;
		public static int fragment_game_rebate_detail_get_layout = com.garnorio.pay.sdk.lion.R.id.fragment_game_rebate_detail_get_layout;
		public static int fragment_game_rebate_detail_limit_charge = com.garnorio.pay.sdk.lion.R.id.fragment_game_rebate_detail_limit_charge;
		public static int fragment_game_rebate_detail_take_time = com.garnorio.pay.sdk.lion.R.id.fragment_game_rebate_detail_take_time;
		public static int fragment_game_rebate_detail_take_way = com.garnorio.pay.sdk.lion.R.id.fragment_game_rebate_detail_take_way;
		public static int fragment_game_rebate_detail_title = com.garnorio.pay.sdk.lion.R.id.fragment_game_rebate_detail_title;

		public static int fragment_rebate_detail = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail;
		public static int fragment_rebate_detail_account = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_account;
		public static int fragment_rebate_detail_apply_time = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_apply_time;
		public static int fragment_rebate_detail_contact = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_contact;
		public static int fragment_rebate_detail_icon = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_icon;
		public static int fragment_rebate_detail_modify = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_modify;
		public static int fragment_rebate_detail_role_id = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_role_id;
		public static int fragment_rebate_detail_role_id_layout = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_role_id_layout;
		public static int fragment_rebate_detail_role_name = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_role_name;
		public static int fragment_rebate_detail_server = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_server;
		public static int fragment_rebate_detail_status = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_status;
		public static int fragment_rebate_detail_time = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_time;
		public static int fragment_rebate_detail_tip = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_tip;
		public static int fragment_rebate_detail_title = com.garnorio.pay.sdk.lion.R.id.fragment_rebate_detail_title;

		public static int fragment_sy_auth_bind_btn = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_btn;
		public static int fragment_sy_auth_bind_other_way = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_other_way;
		public static int fragment_sy_auth_bind_phone = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_phone;
		public static int fragment_sy_auth_bind_privacy = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_privacy;
		public static int fragment_sy_auth_bind_privacy_check = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_privacy_check;
		public static int fragment_sy_auth_bind_service = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_service;
		public static int fragment_sy_auth_bind_title = com.garnorio.pay.sdk.lion.R.id.fragment_sy_auth_bind_title;

		public static int item_my_rebate_apply_time = com.garnorio.pay.sdk.lion.R.id.item_my_rebate_apply_time;
		public static int item_my_rebate_icon = com.garnorio.pay.sdk.lion.R.id.item_my_rebate_icon;
		public static int item_my_rebate_info = com.garnorio.pay.sdk.lion.R.id.item_my_rebate_info;
		public static int item_my_rebate_name = com.garnorio.pay.sdk.lion.R.id.item_my_rebate_name;
		public static int item_my_rebate_status = com.garnorio.pay.sdk.lion.R.id.item_my_rebate_status;
		public static int item_my_rebate_tip = com.garnorio.pay.sdk.lion.R.id.item_my_rebate_tip;

		public static int layout_actionbar_back = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_back;
		public static int layout_actionbar_normal = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_normal;
		public static int layout_actionbar_shanyan = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_shanyan;
		public static int layout_actionbar_shanyan_close = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_shanyan_close;
		public static int layout_actionbar_shanyan_forgot_pwd = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_shanyan_forgot_pwd;
		public static int layout_actionbar_title = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_title;
		public static int layout_actionbar_title_layout = com.garnorio.pay.sdk.lion.R.id.layout_actionbar_title_layout;
		public static int layout_find_activity_item = com.garnorio.pay.sdk.lion.R.id.layout_find_activity_item;
		public static int layout_shanyan_other_login = com.garnorio.pay.sdk.lion.R.id.layout_shanyan_other_login;

		public static int lion_XBFXVideoView = com.garnorio.pay.sdk.lion.R.id.lion_XBFXVideoView;
		public static int lion_actionbar = com.garnorio.pay.sdk.lion.R.id.lion_actionbar;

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
    }
}
