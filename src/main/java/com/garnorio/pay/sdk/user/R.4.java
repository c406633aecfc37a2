package com.garnorio.pay.sdk.user;

/**
 * 把所有在外面会用到的ID取对应lion包的ID重新赋值一下，保证一致就好了
 */
public final class R {


    public static final class ViewIds {
        public static int lion_activity_user_coupon_item_name = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_coupon_item_name;
        public static int lion_activity_user_coupon_item_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_coupon_item_notice;
        public static int lion_activity_user_coupon_item_notice_tv = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_coupon_item_notice_tv;
        public static int lion_activity_user_coupon_item_notice_use = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_coupon_item_notice_use;
        public static int lion_activity_user_coupon_item_separable = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_coupon_item_separable;
        public static int lion_activity_user_coupon_item_status = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_coupon_item_status;
        public static int lion_activity_user_coupon_item_time = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_coupon_item_time;
        public static int lion_activity_user_coupon_item_use_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_coupon_item_use_notice;
        public static int lion_activity_user_local_video_item_arrow = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_local_video_item_arrow;
        public static int lion_activity_user_local_video_item_content = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_local_video_item_content;
        public static int lion_activity_user_local_video_item_del = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_local_video_item_del;
        public static int lion_activity_user_local_video_item_desc = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_local_video_item_desc;
        public static int lion_activity_user_local_video_item_icon = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_local_video_item_icon;
        public static int lion_activity_user_local_video_item_menu = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_local_video_item_menu;
        public static int lion_activity_user_local_video_item_name = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_local_video_item_name;
        public static int lion_activity_user_local_video_item_post = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_local_video_item_post;
        public static int lion_activity_user_order_info_channel_item_icon = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_channel_item_icon;
        public static int lion_activity_user_order_info_channel_item_name = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_channel_item_name;
        public static int lion_activity_user_order_info_channel_list = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_channel_list;
        public static int lion_activity_user_order_info_name = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_name;
        public static int lion_activity_user_order_info_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_notice;
        public static int lion_activity_user_order_info_notice_pay_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_notice_pay_notice;
        public static int lion_activity_user_order_info_num = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_num;
        public static int lion_activity_user_order_info_num_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_num_layout;
        public static int lion_activity_user_order_info_num_title = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_num_title;
        public static int lion_activity_user_order_info_pay_header_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_pay_header_layout;
        public static int lion_activity_user_order_info_price = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_price;
        public static int lion_activity_user_order_info_privilege_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_privilege_layout;
        public static int lion_activity_user_order_info_service = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_order_info_service;
        public static int lion_activity_user_recharge_card_btn = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_recharge_card_btn;
        public static int lion_activity_user_recharge_card_item_name = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_recharge_card_item_name;
        public static int lion_activity_user_recharge_card_no = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_recharge_card_no;
        public static int lion_activity_user_recharge_card_no_clear = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_recharge_card_no_clear;
        public static int lion_activity_user_recharge_card_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_recharge_card_pwd;
        public static int lion_activity_user_recharge_card_pwd_clear = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_recharge_card_pwd_clear;
        public static int lion_activity_user_recharge_card_type_grid = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_recharge_card_type_grid;
        public static int lion_activity_user_recharge_card_value_grid = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_recharge_card_value_grid;
        public static int lion_activity_user_screen_shot_detail = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_screen_shot_detail;
        public static int lion_activity_user_screen_shot_item_arrow = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_screen_shot_item_arrow;
        public static int lion_activity_user_screen_shot_item_content = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_screen_shot_item_content;
        public static int lion_activity_user_screen_shot_item_del = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_screen_shot_item_del;
        public static int lion_activity_user_screen_shot_item_desc = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_screen_shot_item_desc;
        public static int lion_activity_user_screen_shot_item_icon = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_screen_shot_item_icon;
        public static int lion_activity_user_screen_shot_item_menu = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_screen_shot_item_menu;
        public static int lion_activity_user_screen_shot_item_name = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_screen_shot_item_name;
        public static int lion_activity_user_screen_shot_item_see = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_screen_shot_item_see;
        public static int lion_activity_user_screen_shot_item_share = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_screen_shot_item_share;
        public static int lion_activity_user_wallet_cc_recharge_activity_content = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_cc_recharge_activity_content;
        public static int lion_activity_user_wallet_cc_recharge_activity_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_cc_recharge_activity_layout;
        public static int lion_activity_user_wallet_cc_recharge_activity_title = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_cc_recharge_activity_title;
        public static int lion_activity_user_wallet_cc_recharge_btn = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_cc_recharge_btn;
        public static int lion_activity_user_wallet_cc_recharge_content = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_cc_recharge_content;
        public static int lion_activity_user_wallet_cc_recharge_content_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_cc_recharge_content_layout;
        public static int lion_activity_user_wallet_cc_recharge_gridlayout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_cc_recharge_gridlayout;
        public static int lion_activity_user_wallet_cc_recharge_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_cc_recharge_notice;
        public static int lion_activity_user_wallet_cc_recharge_value = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_cc_recharge_value;
        public static int lion_activity_user_wallet_change_log = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_change_log;
        public static int lion_activity_user_wallet_change_log_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_user_wallet_change_log_notice;
        public static int lion_activity_wallet_change_log_type = com.garnorio.pay.sdk.lion.R.ViewIds.lion_activity_wallet_change_log_type;

        public static int lion_ccpay_my_center_info_list = com.garnorio.pay.sdk.lion.R.ViewIds.lion_ccpay_my_center_info_list;
        public static int lion_ccpay_my_center_share_list = com.garnorio.pay.sdk.lion.R.ViewIds.lion_ccpay_my_center_share_list;
        public static int lion_ccpay_my_center_privacy = com.garnorio.pay.sdk.lion.R.ViewIds.lion_ccpay_my_center_privacy;

        public static int lion_dlg_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_notice;
        public static int lion_dlg_notice_content = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_notice_content;

        public static int lion_dlg_close = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_close;
        public static int lion_dlg_close_iv = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_close_iv;

        public static int lion_dlg_login_privacy_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_privacy_layout;
        public static int lion_dlg_loading_content = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_loading_content;
        public static int lion_dlg_loading_progressbar = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_loading_progressbar;
        public static int lion_dlg_login_protocol = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_protocol;

        public static int lion_dlg_login_pwd_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_pwd_layout;

        public static int lion_dlg_account_unbind_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_account_unbind_notice;
        public static int lion_dlg_account_already_recharge = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_account_already_recharge;

        public static int lion_dlg_change_recharge_account_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_change_recharge_account_layout;
        public static int lion_dlg_list_lv = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_list_lv;
        public static int lion_dlg_input_pwd_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_pwd_layout;
        public static int lion_dlg_input_scan_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_scan_pwd;

        public static int lion_dlg_iv_back = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_iv_back;
        public static int lion_dlg_input_account_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_account_layout;
        public static int lion_dlg_login_privacy_check = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_privacy_check;
        public static int lion_dlg_notice_ccpay_account_not_bind_phone = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_notice_ccpay_account_not_bind_phone;
        public static int lion_dlg_notice_ccpay_account_bind_phone = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_notice_ccpay_account_bind_phone;
        public static int lion_dlg_notice_ccpay_account_content = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_notice_ccpay_account_content;
        public static int lion_dlg_ccpay_protocol_tv = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_ccpay_protocol_tv;
        public static int lion_dlg_ccpay_privacy_check = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_ccpay_privacy_check;

        public static int lion_dlg_ccpay_check_btn = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_ccpay_check_btn;

        public static int lion_dlg_edit_account_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_edit_account_pwd;
        public static int lion_dlg_edit_account_pwd_scan = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_edit_account_pwd_scan;
        public static int lion_dlg_edit_input_account_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_edit_input_account_layout;
        public static int lion_dlg_edit_input_account = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_edit_input_account;
        public static int lion_dlg_input_clear = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_clear;


        public static int lion_dlg_more_account_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_more_account_layout;

        public static int lion_dlg_ll_input_phone = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_ll_input_phone;
        public static int lion_dlg_input_phone = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_phone;
        public static int lion_dlg_iv_clear_phone = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_iv_clear_phone;
        public static int lion_dlg_gap = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_gap;
        public static int lion_dlg_get_security = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_get_security;
        public static int lion_dlg_ll_bind_phone = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_ll_bind_phone;
        public static int lion_dlg_input_security = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_security;
        public static int lion_dlg_iv_clear_input = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_iv_clear_input;
        public static int lion_dlg_input_security_code_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_security_code_layout;


        public static int lion_dlg_login_bind_phone_immediately = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_bind_phone_immediately;
        public static int lion_dlg_login_bind_phone_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_bind_phone_notice;
        public static int lion_dlg_input_security_code_ll = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_security_code_ll;
        public static int lion_dlg_ll_two_btn = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_ll_two_btn;

        public static int lion_dlg_login_phone_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_phone_notice;
        public static int lion_dlg_login_phone_agree_privacy = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_phone_agree_privacy;

        public static int lion_dlg_login_close = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_close;
        public static int lion_dlg_login_bind_phone_content_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_bind_phone_content_layout;
        public static int lion_dlg_login_not_bind_phone = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_not_bind_phone;
        public static int lion_dlg_not_bind_phone = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_not_bind_phone;
        public static int lion_dlg_login_by_phone = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_by_phone;

        public static int lion_dlg_fast_register_selected = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_fast_register_selected;
        public static int lion_dlg_fast_register_viewpager = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_fast_register_viewpager;
        public static int lion_dlg_login_account_auth = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_login_account_auth;
        public static int lion_dlg_exit_app_img = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_exit_app_img;



        public static int lion_dlg_input_second_pwd_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_second_pwd_layout;
        public static int lion_dlg_input_new_pwd_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_new_pwd_layout;
        public static int lion_dlg_input_old_pwd_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_old_pwd_layout;
        public static int lion_dlg_input_nickname_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_nickname_layout;
        public static int lion_dlg_input_nickname = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_nickname;
        public static int lion_dlg_input_nickname_num = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_nickname_num;
        public static int lion_dlg_forgot_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_forgot_pwd;
        public static int lion_dlg_find_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_find_pwd;
        public static int lion_dlg_input_second_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_second_pwd;
        public static int lion_dlg_iv_clear_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_iv_clear_pwd;
        public static int lion_dlg_input_scan_new_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_scan_new_pwd;
        public static int lion_dlg_input_scan_old_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_scan_old_pwd;
        public static int lion_dlg_input_scan_second = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_scan_second;

        public static int lion_dlg_forget_pwd_next = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_forget_pwd_next;
        public static int lion_dlg_forget_pwd_unbind_phone_tips = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_forget_pwd_unbind_phone_tips;
        public static int lion_dlg_input_notice = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_notice;
        public static int lion_dlg_input_phone_layout_1 = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_phone_layout_1;
        public static int lion_dlg_input_phone_layout_2 = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_phone_layout_2;
        public static int lion_dlg_input_new_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_new_pwd;
        public static int lion_dlg_input_old_pwd = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_input_old_pwd;


        public static int lion_dlg_in_game_tv = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_in_game_tv;
        public static int lion_dlg_goto_regiest = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_goto_regiest;
        public static int lion_dlg_iv_get_more = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_iv_get_more;

        public static int lion_dlg_other_user_bind_other_phone = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_other_user_bind_other_phone;
        public static int lion_dlg_other_user_bind_phone_login = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_other_user_bind_phone_login;
        public static int lion_dlg_other_user_bind_phone_switch_account = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_other_user_bind_phone_switch_account;

        public static int lion_dlg_game_card_choice_list   = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_game_card_choice_list;
        public static int lion_dlg_content = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_content;

        public static int lion_dlg_apply_delete_account = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_apply_delete_account;

        public static int lion_dlg_inspire_coupon_content = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_inspire_coupon_content;

        public static int lion_dlg_check_permission_storage = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_check_permission_storage;
        public static int lion_dlg_check_permission_device = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_check_permission_device;
        public static int lion_dlg_check_permission_device_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_check_permission_device_layout;
        public static int lion_dlg_check_permission_device_status = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_check_permission_device_status;

        public static int lion_dlg_check_permission_storage_layout = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_check_permission_storage_layout;
        public static int lion_dlg_check_permission_storage_status = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_check_permission_storage_status;

        public static int lion_dlg_ccpay_check_balance = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_ccpay_check_balance;
        public static int lion_dlg_ccpay_check_price = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_ccpay_check_price;
        public static int lion_dlg_ccpay_check_order_name = com.garnorio.pay.sdk.lion.R.ViewIds.lion_dlg_ccpay_check_order_name;
    }

}
