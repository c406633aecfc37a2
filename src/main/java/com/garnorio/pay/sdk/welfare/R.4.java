package com.garnorio.pay.sdk.welfare;

/*
 * Layout resource identifiers, each forwarded to the matching field of the lion package's R.layout.
 */
public final class R {

    public static final class layout {
        public static int lion_layout_add_image = com.garnorio.pay.sdk.lion.R.layout.lion_layout_add_image;
        public static int lion_layout_viewpager = com.garnorio.pay.sdk.lion.R.layout.lion_layout_viewpager;
        public static int lion_layout_loading = com.garnorio.pay.sdk.lion.R.layout.lion_layout_loading;
        public static int lion_layout_line = com.garnorio.pay.sdk.lion.R.layout.lion_layout_line;
        public static int lion_layout_listview_footerview = com.garnorio.pay.sdk.lion.R.layout.lion_layout_listview_footerview;
        public static int lion_layout_line_left_right_13 = com.garnorio.pay.sdk.lion.R.layout.lion_layout_line_left_right_13;
        public static int lion_layout_search = com.garnorio.pay.sdk.lion.R.layout.lion_layout_search;
        public static int lion_layout_img = com.garnorio.pay.sdk.lion.R.layout.lion_layout_img;
        public static int lion_fragment_reply_emoji_gridview = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_emoji_gridview;
        public static int lion_layout_notice_down_ccplay = com.garnorio.pay.sdk.lion.R.layout.lion_layout_notice_down_ccplay;
        public static int lion_fragment_reply_photo_item_add = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_photo_item_add;
        public static int lion_fragment_reply_photo_item = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_photo_item;
        public static int lion_fragment_reply_photo = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_photo;
        public static int lion_fragment_reply_emoji_item = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_emoji_item;
        public static int lion_fragment_reply_emoji = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply_emoji;
        public static int lion_fragment_reply = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reply;
        public static int lion_layout_srcoll_user_auth_overseas = com.garnorio.pay.sdk.lion.R.layout.lion_layout_srcoll_user_auth_overseas;
        public static int lion_layout_srcoll_user_auth_content = com.garnorio.pay.sdk.lion.R.layout.lion_layout_srcoll_user_auth_content;
        public static int lion_layout_subject_item_custom_info = com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_custom_info;
        public static int lion_layout_user_auth_content = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_auth_content;
        public static int lion_layout_user_overseas_anti_addict_system_content = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_overseas_anti_addict_system_content;
        public static int lion_layout_user_overseas_anti_addict_system_already = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_overseas_anti_addict_system_already;
        public static int lion_layout_user_anti_addict_system_content_header_notice = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_anti_addict_system_content_header_notice;
        public static int lion_layout_user_anti_addict_system_authing = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_anti_addict_system_authing;
        public static int lion_layout_user_anti_addict_system_content = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_anti_addict_system_content;
        public static int lion_layout_user_overseas_anti_addict_system_photo = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_overseas_anti_addict_system_photo;
        public static int lion_layout_user_overseas_anti_addict_system_photo_already = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_overseas_anti_addict_system_photo_already;
        public static int lion_layout_listview_custom = com.garnorio.pay.sdk.lion.R.layout.lion_layout_listview_custom;
        public static int lion_layout_system_msg_item = com.garnorio.pay.sdk.lion.R.layout.lion_layout_system_msg_item;
        public static int lion_layout_listview = com.garnorio.pay.sdk.lion.R.layout.lion_layout_listview;
        public static int lion_layout_tab_bottom_line_item = com.garnorio.pay.sdk.lion.R.layout.lion_layout_tab_bottom_line_item;
        public static int lion_layout_gift_item = com.garnorio.pay.sdk.lion.R.layout.lion_layout_gift_item;
        public static int lion_fragment_my_rebate = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_my_rebate;
        public static int lion_fragment_reabte_beta_item = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_reabte_beta_item;
        public static int lion_fragment_game_rebate_detail = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_game_rebate_detail;
        public static int lion_fragment_rebate_activity = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_rebate_activity;
        public static int lion_fragment_rebate_beta = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_rebate_beta;
        public static int lion_fragment_rebate = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_rebate;
        public static int lion_fragment_game_bt_rebate = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_game_bt_rebate;
        public static int lion_fragment_game_detail_gift_item_title = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_game_detail_gift_item_title;
        public static int lion_layout_comment_item_reply = com.garnorio.pay.sdk.lion.R.layout.lion_layout_comment_item_reply;
        public static int lion_fragment_gift_detail = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_gift_detail;
        public static int lion_fragment_gift = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_gift;
        public static int lion_layout_subject_item_info = com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_info;
        public static int lion_fragment_rebate_detail = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_rebate_detail;
        public static int lion_layout_subject_item_imgs = com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_imgs;
        public static int lion_item_activity = com.garnorio.pay.sdk.lion.R.layout.lion_item_activity;
        public static int lion_fragment_rebate_pager = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_rebate_pager;
        public static int lion_item_dlg_rebate = com.garnorio.pay.sdk.lion.R.layout.lion_item_dlg_rebate;
        public static int lion_layout_subject_item_content = com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_content;
        public static int lion_item_my_rebate = com.garnorio.pay.sdk.lion.R.layout.lion_item_my_rebate;
        public static int lion_item_game_rebate = com.garnorio.pay.sdk.lion.R.layout.lion_item_game_rebate;
        public static int lion_layout_subject_item_video = com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_video;
        public static int lion_layout_subject_item_3 = com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_3;
        public static int lion_layout_customer_info = com.garnorio.pay.sdk.lion.R.layout.lion_layout_customer_info;
        public static int lion_layout_game_fee = com.garnorio.pay.sdk.lion.R.layout.lion_layout_game_fee;
        public static int lion_layout_floating_record = com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_record;
        public static int lion_activity_user_local_video_item = com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_local_video_item;
        public static int lion_layout_subject_item_2 = com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_2;
        public static int lion_layout_floating_icon = com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_icon;
        public static int lion_layout_floating_authentication = com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_authentication;
        public static int lion_layout_floating_remain_game_time = com.garnorio.pay.sdk.lion.R.layout.lion_layout_floating_remain_game_time;
        public static int lion_layout_subject_item_1 = com.garnorio.pay.sdk.lion.R.layout.lion_layout_subject_item_1;
        public static int lion_activity_community_subject_detail_header = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_detail_header;
        public static int lion_layout_framelayout = com.garnorio.pay.sdk.lion.R.layout.lion_layout_framelayout;
        public static int lion_activity_community_subject_detail_header_info = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_detail_header_info;
        public static int lion_activity_community_subject_detail_header_2 = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_detail_header_2;
        public static int lion_activity_community_subject_detail_content_title = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_detail_content_title;
        public static int lion_layout_actionbar_post_list = com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_post_list;
        public static int lion_layout_media_status = com.garnorio.pay.sdk.lion.R.layout.lion_layout_media_status;
        public static int lion_activity_choice_photo_item = com.garnorio.pay.sdk.lion.R.layout.lion_activity_choice_photo_item;
        public static int lion_layout_community_plate_item = com.garnorio.pay.sdk.lion.R.layout.lion_layout_community_plate_item;
        public static int lion_activity_choice_photo = com.garnorio.pay.sdk.lion.R.layout.lion_activity_choice_photo;
        public static int lion_activity_choice_photo_camera = com.garnorio.pay.sdk.lion.R.layout.lion_activity_choice_photo_camera;
        public static int lion_activity_community_subject_floor_item_1 = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_floor_item_1;
        public static int lion_activity_user_screen_shot_item = com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_screen_shot_item;
        public static int lion_activity_community_plate_detail_notice_item = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_plate_detail_notice_item;
        public static int lion_layout_comment_item_content = com.garnorio.pay.sdk.lion.R.layout.lion_layout_comment_item_content;
        public static int lion_layout_comment_item_info = com.garnorio.pay.sdk.lion.R.layout.lion_layout_comment_item_info;
        public static int lion_activity_community_plate_detail = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_plate_detail;
        public static int lion_activity_community_subject_floor_item_2 = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_subject_floor_item_2;
        public static int lion_layout_user_auth_overseas_content = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_auth_overseas_content;
        public static int lion_activity_user_screen_shot_detail = com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_screen_shot_detail;
        public static int lion_layout_user_account = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_account;
        public static int lion_layout_actionbar_menu = com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_menu;
        public static int lion_layout_user_anti_addict_system_already = com.garnorio.pay.sdk.lion.R.layout.lion_layout_user_anti_addict_system_already;
        public static int lion_layout_comment_item_img = com.garnorio.pay.sdk.lion.R.layout.lion_layout_comment_item_img;
        public static int lion_activity_community_post_input = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_post_input;
        public static int lion_layout_notice = com.garnorio.pay.sdk.lion.R.layout.lion_layout_notice;
        public static int lion_activity_community_post_normal = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_post_normal;
        public static int lion_layout_webview = com.garnorio.pay.sdk.lion.R.layout.lion_layout_webview;
        public static int lion_activity_community_search = com.garnorio.pay.sdk.lion.R.layout.lion_activity_community_search;

        public static int lion_activity_user_auth = com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_auth;
        public static int lion_activity_user_order_info_pay = com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_order_info_pay;
        public static int lion_activity_user_order_info_channel_item = com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_order_info_channel_item;

        public static int lion_dlg_single_btn = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_single_btn;
        public static int lion_dlg_common = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_common;
        public static int lion_dlg_check_permission = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_check_permission;
        public static int lion_dlg_game_bt_rebate_user_id = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_game_bt_rebate_user_id;
        public static int lion_dlg_gift_get_code = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_gift_get_code;
        public static int lion_dlg_gift_booking = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_gift_booking;
        public static int lion_dlg_input_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_phone;
        public static int lion_dlg_exit_app = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_exit_app;
        public static int lion_dlg_notice = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_notice;
        public static int lion_dlg_input_account = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_account;
        public static int lion_dlg_input_security_code = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_security_code;
        public static int lion_dlg_input_pwd = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_input_pwd;
        public static int lion_dlg_gift_exchange = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_gift_exchange;
        public static int lion_dlg_bind_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_bind_phone;
        public static int lion_dlg_compare_login_account_with_last = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_compare_login_account_with_last;
        public static int lion_dlg_update_password = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_password;
        public static int lion_dlg_list = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_list;
        public static int lion_dlg_local_sy_auth_login = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_local_sy_auth_login;
        public static int lion_dlg_reset_password = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_reset_password;
        public static int lion_dlg_register_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_register_phone;
        public static int lion_dlg_verify = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_verify;

        public static int layout_shanyan_navigationbar_item = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_navigationbar_item;
        public static int lion_dlg_empty = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_empty;
        public static int lion_dlg_sy_privacy = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_sy_privacy;
        public static int lion_dlg_loading = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_loading;

        public static int lion_dlg_others_use_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_others_use_phone;
        public static int lion_dlg_other_user_bind_phone_beyond_15 = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_other_user_bind_phone_beyond_15;
        public static int lion_dlg_other_user_bind_phone_within_15 = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_other_user_bind_phone_within_15;
        public static int lion_dlg_update_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_phone;
        public static int lion_dlg_update_nickname = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_nickname;
        public static int lion_dlg_update_phone_two = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_update_phone_two;

        public static int lion_dlg_register_account = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_register_account;
        public static int lion_dlg_register_input_pwd = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_register_input_pwd;
        public static int lion_dlg_fast_regiest = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_fast_regiest;

        public static int lion_dlg_apply_detete = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_apply_detete;
        public static int lion_dlg_apply_detete_img_example = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_apply_detete_img_example;
        public static int lion_dlg_notice_ccpay_account = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_notice_ccpay_account;
        public static int lion_dlg_unbind_notice = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_unbind_notice;
        public static int lion_dlg_loading_shanyan = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_loading_shanyan;
        public static int lion_dlg_switch_account_new = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_switch_account_new;
        public static int lion_dlg_login_ing = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_ing;
        public static int lion_dlg_switch_account = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_switch_account;
        public static int lion_dlg_two_btn = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_two_btn;
        public static int lion_dlg_single_btn_new = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_single_btn_new;
        public static int lion_dlg_two_btn_new = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_two_btn_new;
        public static int lion_dlg_login_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_phone;
        public static int lion_dlg_remain_game_time = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_remain_game_time;
        public static int lion_dlg_manager_storage = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_manager_storage;
        public static int lion_dlg_user_auth = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_user_auth;
        public static int lion_dlg_anti_addiction = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_anti_addiction;
        public static int lion_dlg_login = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login;
        public static int lion_dlg_phone_login = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_phone_login;
        public static int lion_dlg_login_bind_phone = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_bind_phone;
        public static int lion_dlg_login_forgot_pwd = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_forgot_pwd;
        public static int lion_dlg_login_forgot_pwd_2 = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_login_forgot_pwd_2;

        public static int lion_dlg_choice_photo_camera_permission = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_choice_photo_camera_permission;
        public static int lion_dlg_post = com.garnorio.pay.sdk.lion.R.layout.lion_dlg_post;

        public static int lion_layout_actionbar_shanyan = com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_shanyan;
        public static int lion_layout_actionbar_shanyan_new = com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_shanyan_new;

        public static int lion_layout_actionbar_normal = com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_normal;
        public static int lion_layout_media_controller = com.garnorio.pay.sdk.lion.R.layout.lion_layout_media_controller;
        public static int lion_layout_actionbar_menu_icon = com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_menu_icon;
        public static int lion_layout_media_videoview = com.garnorio.pay.sdk.lion.R.layout.lion_layout_media_videoview;
        public static int lion_layout_actionbar_menu_text = com.garnorio.pay.sdk.lion.R.layout.lion_layout_actionbar_menu_text;


        public static int lion_layout_media_sliding = com.garnorio.pay.sdk.lion.R.layout.lion_layout_media_sliding;

        public static int layout_shanyan_dialog_privacy = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_dialog_privacy;
        public static int layout_shanyan_dialog_privacy_land = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_dialog_privacy_land;

        public static int lion_activity_ccpay_apply_delete = com.garnorio.pay.sdk.lion.R.layout.lion_activity_ccpay_apply_delete;
        public static int lion_activity_ccpay_my_center = com.garnorio.pay.sdk.lion.R.layout.lion_activity_ccpay_my_center;

        public static int layout_shanyan_login = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_login;
        public static int layout_shanyan_other_login = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_other_login;

        public static int lion_activity_user_auth_header = com.garnorio.pay.sdk.lion.R.layout.lion_activity_user_auth_header;

        public static int lion_fragment_bind_phone_qr_code = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_bind_phone_qr_code;
        public static int lion_fragment_sy_auth_bind = com.garnorio.pay.sdk.lion.R.layout.lion_fragment_sy_auth_bind;

        public static int layout_shanyan_loading_item = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_loading_item;

        public static int layout_shanyan_privacy_item = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_privacy_item;

        public static int layout_shanyan_privacy = com.garnorio.pay.sdk.lion.R.layout.layout_shanyan_privacy;
    }
}
