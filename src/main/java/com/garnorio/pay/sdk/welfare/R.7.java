package com.garnorio.pay.sdk.welfare;

/**
 * Holds the nested id and drawable classes, whose fields map each welfare
 * resource to its counterpart in the shared lion resource class.
 */
public final class R {

    public static final class id {


        public static int lion_shanyan_other_login = com.garnorio.pay.sdk.lion.R.id.lion_shanyan_other_login;

        /**
         * 布局 - 视频
         */
        public static int lion_layout_subject_item_video = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_video;

        /**
         * 布局 - title
         */
        public static int lion_layout_subject_item_title = com.garnorio.pay.sdk.lion.R.id.lion_layout_subject_item_title;

        /**
         * 布局 - 充值信息
         */
        public static int lion_layout_system_msg_item_recharge = com.garnorio.pay.sdk.lion.R.id.lion_layout_system_msg_item_recharge;

        /**
         * 布局 - 游戏信息
         */
        public static int lion_layout_user_account_game = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_account_game;
        /**
         * 布局 - 删除账号
         */
        public static int lion_layout_user_account_del = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_account_del;
        /**
         * 布局 - 账号信息
         */
        public static int lion_layout_user_account_value = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_account_value;

        /**
         * 布局 - 防沉迷系统已认证
         */
        public static int lion_layout_user_anti_addict_system_already = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_already;
        /**
         * 布局 - 防沉迷系统已认证状态图标
         */
        public static int lion_layout_user_anti_addict_system_already_icon_status = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_already_icon_status;
        /**
         * 文本 - 防沉迷系统已认证-修改认证
         */
        public static int lion_layout_user_anti_addict_system_already_modify_auth = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_already_modify_auth;
        /**
         * 布局 - 防沉迷系统认证中
         */
        public static int lion_layout_user_anti_addict_system_authing = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_authing;
        public static int lion_layout_user_anti_addict_system_authing_photo_already = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_authing_photo_already;
        public static int lion_layout_user_anti_addict_system_authing_photo_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_authing_photo_layout;
        /**
         * 布局 - 防沉迷系统主体内容
         */
        public static int lion_layout_user_anti_addict_system_content = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content;
        /**
         * 布局 - 防沉迷系统海外认证
         */
        public static int lion_layout_user_anti_addict_system_content_auth_overseas = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_auth_overseas;

        /**
         * 图标 - 防沉迷系统认证 - 输入框警告
         */
        public static int lion_layout_user_anti_addict_system_content_card_error = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_card_error;
        /**
         * 图标 - 防沉迷系统认证 - 输入框警告
         */
        public static int lion_layout_user_anti_addict_system_content_name_error = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_name_error;
        /**
         * 提交-认证
         */
        public static int lion_layout_user_anti_addict_system_content_submit = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_submit;
        /**
         * 切换账号
         */
        public static int lion_layout_user_anti_addict_system_content_switch_account = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_switch_account;

        /**
         * 提示
         */
        public static int lion_layout_user_anti_addict_system_content_tips = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_tips;
        /**
         * 图标布局
         */
        public static int lion_layout_user_anti_addict_system_content_icon_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_layout;
        public static int lion_layout_user_anti_addict_system_content_icon_layout_2 = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_layout_2;

        /**
         * 图标
         */
        public static int lion_layout_user_anti_addict_system_content_icon = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon;
        public static int lion_layout_user_anti_addict_system_content_icon_2 = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_2;

        /**
         * 文本 - 通知
         */
        public static int lion_layout_user_anti_addict_system_content_icon_notice = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_notice;
        public static int lion_layout_user_anti_addict_system_content_header_notice = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_header_notice;

        public static int lion_layout_user_anti_addict_system_content_icon_layout_line = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_icon_layout_line;
        /**
         * 输入框 - 身份证号
         */
        public static int lion_layout_user_anti_addict_system_content_card = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_card;
        /**
         * 输入框 - 姓名
         */
        public static int lion_layout_user_anti_addict_system_content_name = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_name;

        /**
         * 布局 - 证件照片
         */
        public static int lion_layout_user_anti_addict_system_content_identification_photo_1 = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_identification_photo_1;
        public static int lion_layout_user_anti_addict_system_content_identification_photo_2 = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_anti_addict_system_content_identification_photo_2;

        /**
         * 通知
         */
        public static int lion_layout_user_auth_notice = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_auth_notice;
        /**
         * 认证内容主体
         */
        public static int lion_layout_user_auth_content = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_auth_content;
        public static int lion_layout_user_auth_overseas_content = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_auth_overseas_content;

        /**
         * 海外防沉迷系统
         */
        public static int lion_layout_user_overseas_anti_addict_system_already = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_already;
        public static int lion_layout_user_overseas_anti_addict_system_content = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_content;
        public static int lion_layout_user_overseas_anti_addict_system_photo_already = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_photo_already;
        public static int lion_layout_user_overseas_anti_addict_system_already_photo_layout = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_already_photo_layout;
        public static int lion_layout_user_overseas_anti_addict_system_already_photo_already = com.garnorio.pay.sdk.lion.R.id.lion_layout_user_overseas_anti_addict_system_already_photo_already;

        /**
         * 游戏圈 - 全部
         */
        public static int lion_tab_plate_detail_item_all = com.garnorio.pay.sdk.lion.R.id.lion_tab_plate_detail_item_all;
        /**
         * 游戏圈 - 精华
         */
        public static int lion_tab_plate_detail_item_essence = com.garnorio.pay.sdk.lion.R.id.lion_tab_plate_detail_item_essence;
        /**
         * 游戏圈 - 视频
         */
        public static int lion_tab_plate_detail_item_video = com.garnorio.pay.sdk.lion.R.id.lion_tab_plate_detail_item_video;

        /**
         * 标签控件
         */
        public static int lion_tab_widget = com.garnorio.pay.sdk.lion.R.id.lion_tab_widget;

        public static int lion_layout_tab_item_line = com.garnorio.pay.sdk.lion.R.id.lion_layout_tab_item_line;
        public static int lion_layout_tab_item_text = com.garnorio.pay.sdk.lion.R.id.lion_layout_tab_item_text;
        public static int lion_layout_tab_bottom_line_item = com.garnorio.pay.sdk.lion.R.id.lion_layout_tab_bottom_line_item;


        public static int lion_loading_layout = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout;
        public static int lion_loading_layout_nodata = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_nodata;
        public static int lion_loading_layout_fail = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_fail;
        public static int lion_loading_layout_loading = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_loading;
        public static int lion_loading_layout_nodata_tv = com.garnorio.pay.sdk.lion.R.id.lion_loading_layout_nodata_tv;

        public static int lion_layout_webview = com.garnorio.pay.sdk.lion.R.id.lion_layout_webview;
        public static int lion_layout_viewpager = com.garnorio.pay.sdk.lion.R.id.lion_layout_viewpager;

        // 闪验视图id
        public static int shanyan_view_navigationbar_title = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_title;
        public static int shanyan_view_navigationbar_include = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_include;//自定义导航布局的
        public static int shanyan_view_navigationbar_back_root = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_back_root;
        public static int shanyan_view_shanyan_navigationbar_root = com.garnorio.pay.sdk.lion.R.id.shanyan_view_shanyan_navigationbar_root;//导航栏整体
        public static int shanyan_view_shanyan_privacy_rootlayout = com.garnorio.pay.sdk.lion.R.id.shanyan_view_shanyan_privacy_rootlayout;
        public static int shanyan_view_navigationbar_back = com.garnorio.pay.sdk.lion.R.id.shanyan_view_navigationbar_back;//返回控件的图片
        public static int shanyan_view_log_image = com.garnorio.pay.sdk.lion.R.id.shanyan_view_log_image;
        public static int shanyan_view_bt_one_key_login = com.garnorio.pay.sdk.lion.R.id.shanyan_view_bt_one_key_login;
        public static int shanyan_view_tv_per_code = com.garnorio.pay.sdk.lion.R.id.shanyan_view_tv_per_code;
        public static int shanyan_view_login_layout = com.garnorio.pay.sdk.lion.R.id.shanyan_view_login_layout;
        public static int shanyan_view_loading = com.garnorio.pay.sdk.lion.R.id.shanyan_view_loading;

        public static int shanyan_view_privacy_layout = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_layout;
        public static int shanyan_view_privacy_ensure = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_ensure;
        public static int shanyan_view_privacy_checkbox_rootlayout = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_checkbox_rootlayout;
        public static int shanyan_view_privacy_checkbox = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_checkbox;
        public static int shanyan_view_privacy_text = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_text;
        public static int shanyan_view_identify_tv = com.garnorio.pay.sdk.lion.R.id.shanyan_view_identify_tv;
        public static int shanyan_view_privace_cancel = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privace_cancel;
        public static int shanyan_view_baseweb_webview = com.garnorio.pay.sdk.lion.R.id.shanyan_view_baseweb_webview;
        public static int shanyan_view_authority_finish = com.garnorio.pay.sdk.lion.R.id.shanyan_view_authority_finish;
        public static int scrollView3 = com.garnorio.pay.sdk.lion.R.id.scrollView3;
        public static int lion_register_phone = com.garnorio.pay.sdk.lion.R.id.lion_register_phone;
        public static int lion_register_account = com.garnorio.pay.sdk.lion.R.id.lion_register_account;
        public static int unwrap_tip_tv = com.garnorio.pay.sdk.lion.R.id.unwrap_tip_tv;
        public static int shanyan_view_slogan = com.garnorio.pay.sdk.lion.R.id.shanyan_view_slogan;
        public static int shanyan_view_loading_parent = com.garnorio.pay.sdk.lion.R.id.shanyan_view_loading_parent;
        public static int shanyan_view_login_boby = com.garnorio.pay.sdk.lion.R.id.shanyan_view_login_boby;
        public static int shanyan_view_onkeylogin_loading = com.garnorio.pay.sdk.lion.R.id.shanyan_view_onkeylogin_loading;
        public static int shanyan_view_privacy_include = com.garnorio.pay.sdk.lion.R.id.shanyan_view_privacy_include;

    }

    public static final class drawable {


        /**
         * 公共背景
         */
        public static int lion_common_gray_background = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_background;

        /**
         * 公共图片
         */
        public static int lion_common_red_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_nor;

        public static int lion_common_red_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_pre;
        public static int lion_common_red_round_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_selector;

        public static int lion_common_gray_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_round_nor;

        public static int lion_common_frame_two_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_two_nor;
        public static int lion_common_frame_two_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_two_pre;
        public static int lion_common_frame_two_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_two_selector;

        public static int lion_common_frame_left_and_right_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_left_and_right_nor;

        /**
         * checkbox
         */
        public static int lion_common_check_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_check_selector;

        /**
         * 下载按钮背景
         */
        public static int lion_common_down_item_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_down_item_selector;

        public static int lion_common_page_loading = com.garnorio.pay.sdk.lion.R.drawable.lion_common_page_loading;

        public static int lion_common_frame_bottom_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_bottom_nor;
        public static int lion_common_frame_bottom_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_bottom_pre;
        public static int lion_common_frame_bottom_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_bottom_selector;

        public static int lion_common_frame_top_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_top_nor;


        public static int lion_common_gray_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_frame_nor;
        public static int lion_common_gray_frame_stoke_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_frame_stoke_nor;

        public static int lion_common_arrow_circle_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_arrow_circle_selector;
        public static int lion_arrow_circle_down = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_circle_down;
        public static int lion_arrow_circle_up = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_circle_up;
        public static int lion_arrow_right_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_arrow_right_gray;
        public static int lion_ccplay_icon = com.garnorio.pay.sdk.lion.R.drawable.lion_ccplay_icon;

        public static int lion_common_red_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_nor;
        public static int lion_common_red_frame_round_disabled = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_disabled;
        public static int lion_common_red_frame_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_nor;
        public static int lion_common_red_frame_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_pre;
        public static int lion_common_red_frame_round_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_selector;

        public static int lion_common_red_round_pre2 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_pre2;

        public static int lion_common_bg_radius_10 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_bg_radius_10;

        public static int lion_common_circle_blue_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_blue_selector;
        public static int lion_common_circle_disable_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_disable_selector;
        public static int lion_common_circle_frame_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_frame_gray;
        public static int lion_common_circle_frame_gray_light_2_red_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_frame_gray_light_2_red_selector;
        public static int lion_common_circle_frame_red = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_frame_red;
        public static int lion_common_circle_gray_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_gray_selector;
        public static int lion_common_circle_red_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_circle_red_selector;

        public static int lion_common_dialog_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_bg;
        public static int lion_common_dialog_content_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_content_bg;
        public static int lion_common_dialog_content_bg_12 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_content_bg_12;
        public static int lion_common_dialog_content_bg_2 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_content_bg_2;

        public static int lion_common_dialog_title_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_title_bg;
        public static int lion_common_dialog_title_bg_12_radius = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_title_bg_12_radius;
        public static int lion_common_dialog_title_bg_corner_top_left_right = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dialog_title_bg_corner_top_left_right;
        public static int lion_common_dlg_btn_two_left_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dlg_btn_two_left_selector;
        public static int lion_common_dlg_btn_two_right_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_dlg_btn_two_right_selector;

        public static int lion_common_drop_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_drop_selector;

        public static int lion_common_floating_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_bg;
        public static int lion_common_floating_remain_time_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_remain_time_bg;
        public static int lion_common_floating_right_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_right_pre;
        public static int lion_common_floating_right_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_right_selector;
        public static int lion_common_floating_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_floating_selector;

        public static int lion_common_game_icon_default = com.garnorio.pay.sdk.lion.R.drawable.lion_common_game_icon_default;

        public static int lion_common_menu_list_item_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_menu_list_item_selector;

        public static int lion_common_phone_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_phone_selector;
        public static int lion_common_pwd_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_pwd_selector;
        public static int lion_common_scan_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_scan_selector;

        public static int lion_common_privacy_check = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_check;
        public static int lion_common_privacy_select = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_select;
        public static int lion_common_privacy_unselect = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_unselect;

        /**
         * 游戏圈
         */
        public static int lion_common_community_like_round_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_community_like_round_selector;
        public static int lion_common_gray_gap = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap;
        public static int lion_common_gray_gap_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap_pre;
        public static int lion_common_gray_gap_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap_selector;
        public static int lion_common_comment_order_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_comment_order_selector;
        public static int lion_common_reply_send_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_reply_send_selector;
        public static int lion_common_game_circle_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_game_circle_selector;
        public static int lion_common_post_card_icon = com.garnorio.pay.sdk.lion.R.drawable.lion_common_post_card_icon;


        public static int lion_common_line_gray_frame = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_gray_frame;
        public static int lion_common_line_red = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_red;
        public static int lion_common_line_transparent = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_transparent;
        public static int lion_common_line_transparent_2_red_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_transparent_2_red_selector;
        public static int lion_common_progress = com.garnorio.pay.sdk.lion.R.drawable.lion_common_progress;
        public static int lion_common_progress_gift = com.garnorio.pay.sdk.lion.R.drawable.lion_common_progress_gift;
        public static int lion_common_radio_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_radio_selector;
    }
}
