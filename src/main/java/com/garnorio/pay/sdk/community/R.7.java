package com.garnorio.pay.sdk.community;

public final class R {

    public static final class IdRes {

        public static int lion_layout_media_controller_time_current
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_controller_time_current;
        public static int lion_layout_media_controller_time_total
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_controller_time_total;
        public static int lion_layout_media_controller_title
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_controller_title;
        public static int lion_layout_media_controller_title_layout
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_controller_title_layout;
        public static int lion_layout_media_controller_tolandscape
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_controller_tolandscape;
        public static int lion_layout_media_sliding
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_sliding;
        public static int lion_layout_media_status
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status;
        public static int lion_layout_media_status_link_fail
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_link_fail;
        public static int lion_layout_media_status_loading_url_layout
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_loading_url_layout;
        public static int lion_layout_media_status_loading_wait_buffer
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_loading_wait_buffer;
        public static int lion_layout_media_status_net_unlink_layout
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_net_unlink_layout;
        public static int lion_layout_media_status_net_unlink_retry
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_net_unlink_retry;
        public static int lion_layout_media_status_play
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_play;
        public static int lion_layout_media_status_replay
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_replay;
        public static int lion_layout_media_status_replay_layout
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_replay_layout;
        public static int lion_layout_media_status_seeking_time
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_seeking_time;
        public static int lion_layout_media_status_sliding_icon
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_sliding_icon;
        public static int lion_layout_media_status_sliding_layout
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_sliding_layout;
        public static int lion_layout_media_status_sliding_progressbar
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_status_sliding_progressbar;
        public static int lion_layout_media_videoview
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_media_videoview;
        public static int lion_layout_notice_down_ccpay_btn
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_notice_down_ccpay_btn;
        public static int lion_layout_search
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_search;
        public static int lion_layout_search_btn
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_search_btn;
        public static int lion_layout_search_content
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_search_content;
        public static int lion_layout_search_del
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_search_del;
        public static int lion_layout_search_input
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_search_input;
        public static int lion_layout_subject_item_content
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_content;
        public static int lion_layout_subject_item_customer
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_customer;
        public static int lion_layout_subject_item_customer_icon
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_customer_icon;
        public static int lion_layout_subject_item_customer_ip_address
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_customer_ip_address;
        public static int lion_layout_subject_item_customer_time
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_customer_time;
        public static int lion_layout_subject_item_imgs
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_imgs;
        public static int lion_layout_subject_item_imgs_1
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_imgs_1;
        public static int lion_layout_subject_item_imgs_2
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_imgs_2;
        public static int lion_layout_subject_item_imgs_3
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_imgs_3;
        public static int lion_layout_subject_item_info
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_info;
        public static int lion_layout_subject_item_info_community_num
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_info_community_num;
        public static int lion_layout_subject_item_info_like_num
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_info_like_num;
        public static int lion_layout_subject_item_info_plate_name
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_info_plate_name;
        public static int lion_layout_subject_item_title
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_title;
        public static int lion_layout_subject_item_video
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_subject_item_video;
        public static int lion_layout_system_msg_item_recharge
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_system_msg_item_recharge;
        public static int lion_layout_tab_bottom_line_item
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_tab_bottom_line_item;
        public static int lion_layout_tab_item_line
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_tab_item_line;
        public static int lion_layout_tab_item_text
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_tab_item_text;
        public static int lion_layout_user_account_del
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_account_del;
        public static int lion_layout_user_account_game
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_account_game;
        public static int lion_layout_user_account_value
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_account_value;
        public static int lion_layout_user_anti_addict_system_already
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_already;
        public static int lion_layout_user_anti_addict_system_already_icon_status
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_already_icon_status;
        public static int lion_layout_user_anti_addict_system_already_modify_auth
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_already_modify_auth;
        public static int lion_layout_user_anti_addict_system_authing
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_authing;
        public static int lion_layout_user_anti_addict_system_authing_photo_already
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_authing_photo_already;
        public static int lion_layout_user_anti_addict_system_authing_photo_layout
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_authing_photo_layout;
        public static int lion_layout_user_anti_addict_system_content
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content;
        public static int lion_layout_user_anti_addict_system_content_auth_overseas
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_auth_overseas;
        public static int lion_layout_user_anti_addict_system_content_card
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_card;
        public static int lion_layout_user_anti_addict_system_content_card_error
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_card_error;
        public static int lion_layout_user_anti_addict_system_content_header_notice
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_header_notice;
        public static int lion_layout_user_anti_addict_system_content_icon
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_icon;
        public static int lion_layout_user_anti_addict_system_content_icon_2
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_icon_2;
        public static int lion_layout_user_anti_addict_system_content_icon_layout
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_icon_layout;
        public static int lion_layout_user_anti_addict_system_content_icon_layout_2
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_icon_layout_2;
        public static int lion_layout_user_anti_addict_system_content_icon_layout_line
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_icon_layout_line;
        public static int lion_layout_user_anti_addict_system_content_icon_notice
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_icon_notice;
        public static int lion_layout_user_anti_addict_system_content_identification_photo_1
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_identification_photo_1;
        public static int lion_layout_user_anti_addict_system_content_identification_photo_2
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_identification_photo_2;
        public static int lion_layout_user_anti_addict_system_content_name
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_name;
        public static int lion_layout_user_anti_addict_system_content_name_error
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_name_error;
        public static int lion_layout_user_anti_addict_system_content_submit
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_submit;
        public static int lion_layout_user_anti_addict_system_content_switch_account
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_switch_account;
        public static int lion_layout_user_anti_addict_system_content_tips
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_anti_addict_system_content_tips;
        public static int lion_layout_user_auth_content
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_auth_content;
        public static int lion_layout_user_auth_notice
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_auth_notice;
        public static int lion_layout_user_auth_overseas_content
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_auth_overseas_content;
        public static int lion_layout_user_overseas_anti_addict_system_already
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_overseas_anti_addict_system_already;
        public static int lion_layout_user_overseas_anti_addict_system_already_photo_already
                = com.garnorio.pay.sdk.lion.R.IdRes
                .lion_layout_user_overseas_anti_addict_system_already_photo_already;
        public static int lion_layout_user_overseas_anti_addict_system_already_photo_layout
                = com.garnorio.pay.sdk.lion.R.IdRes
                .lion_layout_user_overseas_anti_addict_system_already_photo_layout;
        public static int lion_layout_user_overseas_anti_addict_system_content
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_user_overseas_anti_addict_system_content;
        public static int lion_layout_user_overseas_anti_addict_system_photo_already
                = com.garnorio.pay.sdk.lion.R.IdRes
                .lion_layout_user_overseas_anti_addict_system_photo_already;
        public static int lion_layout_viewpager
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_viewpager;
        public static int lion_layout_webview
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_layout_webview;
        public static int lion_loading_layout
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_loading_layout;
        public static int lion_loading_layout_fail
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_loading_layout_fail;
        public static int lion_loading_layout_loading
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_loading_layout_loading;
        public static int lion_loading_layout_nodata
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_loading_layout_nodata;
        public static int lion_loading_layout_nodata_tv
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_loading_layout_nodata_tv;

        public static int lion_register_account
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_register_account;
        public static int lion_register_phone
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_register_phone;

        public static int lion_shanyan_other_login
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_shanyan_other_login;

        public static int lion_tab_plate_detail_item_all
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_tab_plate_detail_item_all;
        public static int lion_tab_plate_detail_item_essence
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_tab_plate_detail_item_essence;
        public static int lion_tab_plate_detail_item_video
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_tab_plate_detail_item_video;
        public static int lion_tab_widget
                = com.garnorio.pay.sdk.lion.R.IdRes.lion_tab_widget;

        // 闪验登录相关
        public static int shanyan_view_authority_finish
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_authority_finish;
        public static int shanyan_view_baseweb_webview
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_baseweb_webview;

        public static int shanyan_view_bt_one_key_login
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_bt_one_key_login;
        public static int shanyan_view_identify_tv
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_identify_tv;
        public static int shanyan_view_loading
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_loading;
        public static int shanyan_view_loading_parent
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_loading_parent;
        public static int shanyan_view_log_image
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_log_image;
        public static int shanyan_view_login_boby
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_login_boby;
        public static int shanyan_view_login_layout
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_login_layout;
        public static int shanyan_view_navigationbar_back
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_navigationbar_back;
        public static int shanyan_view_navigationbar_back_root
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_navigationbar_back_root;
        public static int shanyan_view_navigationbar_include
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_navigationbar_include;
        public static int shanyan_view_navigationbar_title
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_navigationbar_title;
        public static int shanyan_view_onkeylogin_loading
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_onkeylogin_loading;
        public static int shanyan_view_privace_cancel
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_privace_cancel;
        public static int shanyan_view_privacy_checkbox
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_privacy_checkbox;
        public static int shanyan_view_privacy_checkbox_rootlayout
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_privacy_checkbox_rootlayout;
        public static int shanyan_view_privacy_ensure
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_privacy_ensure;
        public static int shanyan_view_privacy_include
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_privacy_include;
        public static int shanyan_view_privacy_layout
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_privacy_layout;
        public static int shanyan_view_privacy_text
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_privacy_text;
        public static int shanyan_view_shanyan_navigationbar_root
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_shanyan_navigationbar_root;
        public static int shanyan_view_shanyan_privacy_rootlayout
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_shanyan_privacy_rootlayout;
        public static int shanyan_view_slogan
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_slogan;
        public static int shanyan_view_tv_per_code
                = com.garnorio.pay.sdk.lion.R.IdRes.shanyan_view_tv_per_code;

        public static int unwrap_tip_tv
                = com.garnorio.pay.sdk.lion.R.IdRes.unwrap_tip_tv;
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

    }

}
