package com.garnorio.pay.sdk.welfare;

public final class R {

    public static final class xml {
        public static int file_paths = com.garnorio.pay.sdk.lion.R.xml.file_paths;
    }

    public static final class styleable {
        public static int[] ItemWeightWidget = com.garnorio.pay.sdk.lion.R.styleable.ItemWeightWidget;
        public static int ItemWeightWidget_ItemWeightWidget_Item_Padding_Height = com.garnorio.pay.sdk.lion.R.styleable.ItemWeightWidget_ItemWeightWidget_Item_Padding_Height;
        public static int ItemWeightWidget_ItemWeightWidget_Item_Padding_Width = com.garnorio.pay.sdk.lion.R.styleable.ItemWeightWidget_ItemWeightWidget_Item_Padding_Width;
    }

    public static final class style {

        public static int lion_transparent = com.garnorio.pay.sdk.lion.R.style.lion_transparent;

        public static int lion_text_red_button = com.garnorio.pay.sdk.lion.R.style.lion_text_red_button;
        public static int lion_text_red_stroke_button = com.garnorio.pay.sdk.lion.R.style.lion_text_red_stroke_button;

        public static int lion_register_style = com.garnorio.pay.sdk.lion.R.style.lion_register_style;

        /**
         * 登录面板切换栏目文本
         */
        public static int lion_fragment_text_tab = com.garnorio.pay.sdk.lion.R.style.lion_fragment_text_tab;

        // 文本 红色字体 无背景
        public static int lion_style_text_red_button = com.garnorio.pay.sdk.lion.R.style.lion_style_text_red_button;

        public static int SingleDialogStyle = com.garnorio.pay.sdk.lion.R.style.SingleDialogStyle;
        public static int dialogStyle = com.garnorio.pay.sdk.lion.R.style.dialogStyle;

        // 悬浮窗相关
        // 按钮
        public static int lion_layout_floating_item = com.garnorio.pay.sdk.lion.R.style.lion_layout_floating_item;

        public static int lion_actionbar_menu_list_item = com.garnorio.pay.sdk.lion.R.style.lion_actionbar_menu_list_item;

        public static int lion_input_text_style = com.garnorio.pay.sdk.lion.R.style.lion_input_text_style;
        public static int lion_input_style = com.garnorio.pay.sdk.lion.R.style.lion_input_style;
        public static int lion_input = com.garnorio.pay.sdk.lion.R.style.lion_input;

        public static int lion_style_btn = com.garnorio.pay.sdk.lion.R.style.lion_style_btn;
        public static int lion_common_padding = com.garnorio.pay.sdk.lion.R.style.lion_common_padding;
        public static int lion_style_btn_red = com.garnorio.pay.sdk.lion.R.style.lion_style_btn_red;
        public static int lion_style_btn_stroke_red = com.garnorio.pay.sdk.lion.R.style.lion_style_btn_stroke_red;

        public static int lion_style_dlg_btn_right = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_btn_right;
        public static int lion_style_dlg_phone_notice = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_phone_notice;
        public static int lion_style_dlg_title = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_title;
        public static int lion_style_dlg_btn = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_btn;
        public static int lion_style_dlg_single = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_single;
        public static int lion_style_dlg_btn_new = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_btn_new;
        public static int lion_style_dlg_content = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_content;
        public static int lion_style_dlg_solid_btn_new = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_solid_btn_new;
        public static int lion_style_dlg_stroke_btn_new = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_stroke_btn_new;

        public static int lion_CCpayTheme = com.garnorio.pay.sdk.lion.R.style.lion_CCpayTheme;

        public static int lion_style_user_center = com.garnorio.pay.sdk.lion.R.style.lion_style_user_center;
        public static int lion_style_user_auth = com.garnorio.pay.sdk.lion.R.style.lion_style_user_auth;

        public static int lion_style_dlg_login_title = com.garnorio.pay.sdk.lion.R.style.lion_style_dlg_login_title;

        public static int lion_style_game_bt_rebate_layout = com.garnorio.pay.sdk.lion.R.style.lion_style_game_bt_rebate_layout;
        public static int lion_style_game_bt_rebate_input = com.garnorio.pay.sdk.lion.R.style.lion_style_game_bt_rebate_input;
        public static int lion_style_game_bt_rebate_title = com.garnorio.pay.sdk.lion.R.style.lion_style_game_bt_rebate_title;

    }

    public static final class string {

        public static int lion_dlg_login_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_notice;

        public static int lion_dlg_compare_login_account_with_last_title = com
                .lion.pay.sdk.lion.R.string.lion_dlg_compare_login_account_with_last_title;
        public static int lion_dlg_compare_login_account_with_last_notice = com
                .lion.pay.sdk.lion.R.string.lion_dlg_compare_login_account_with_last_notice;
        public static int lion_dlg_login_this_time = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_this_time;
        public static int lion_dlg_login_last_time = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_last_time;

        public static int lion_digits_unSign = com.garnorio.pay.sdk.lion.R.string.lion_digits_unSign;

        /**
         * 登录对话框 提示文本
         */
        public static int lion_dlg_login_tip = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_tip;

        /**
         * 用户登录
         */
        public static int lion_dlg_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login;

        /**
         * 温馨提示
         */
        public static int lion_dlg_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice;

        /**
         * 您需要开启存储空间权限以确保正常使用，请在"权限"菜单中授权。
         */
        public static int lion_dlg_check_permission_storage_content = com
                .lion.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_content;

        /**
         * 申请存储权限
         */
        public static int lion_dlg_check_permission_storage_desc = com
                .lion.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_desc;

        /**
         * 申请权限失败，请在系统的“设置-权限”页面中设置后使用
         */
        public static int lion_dlg_check_permission_apply_fail = com
                .lion.pay.sdk.lion.R.string.lion_dlg_check_permission_apply_fail;

        /**
         * 申请权限成功
         */
        public static int lion_dlg_check_permission_apply_success = com
                .lion.pay.sdk.lion.R.string.lion_dlg_check_permission_apply_success;

        /**
         * 你还没有登录
         */
        public static int lion_dlg_login_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_notice_2;

        /**
         * 登录
         */
        public static int lion_dlg_login_ing_btn = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_ing_btn;
        public static int lion_dlg_login_ing_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_ing_notice;

        public static int lion_dlg_input_old_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_old_pwd;
        public static int lion_dlg_input_new_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_new_pwd;
        public static int lion_dlg_input_second_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_second_pwd;

        public static int lion_dlg_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_account;

        /**
         * 内容与官网一致，未成年不适合游戏
         */
        public static int lion_dlg_notice_under_age = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_under_age;

        /**
         * 确定开始游戏？
         */
        public static int lion_dlg_confirm_enter_game = com.garnorio.pay.sdk.lion.R.string.lion_dlg_confirm_enter_game;

        public static int lion_dlg_login_use_phone_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_use_phone_login;

        public static int lion_dlg_login_by_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_by_account;
        public static int lion_dlg_login_by_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_by_phone;

        public static int lion_dlg_login_privacy_agree = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_privacy_agree;
        public static int lion_dlg_login_privacy_not = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_privacy_not;

        /**
         * 隐私协议
         */
        public static int lion_dlg_privacy_permission_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_title;
        /**
         * 为了更好的为您提供各项服务，请您应充分了解本应用收集、使用个人信息的情况，具体内容以《隐私政策》为准。
         */
        public static int lion_dlg_privacy_permission_notice_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_notice_content;

        /**
         * 不同意
         */
        public static int lion_dlg_privacy_permission_disagree = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_disagree;
        /**
         * 同意
         */
        public static int lion_dlg_privacy_permission_agree = com.garnorio.pay.sdk.lion.R.string.lion_dlg_privacy_permission_agree;

        /**
         * 立即绑定
         */
        public static int lion_dlg_bind = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind;
        public static int lion_dlg_finish = com.garnorio.pay.sdk.lion.R.string.lion_dlg_finish;
        /**
         * 更换绑定
         */
        public static int lion_dlg_bind_other_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_other_phone;

        public static int lion_dlg_login_notice_by_user = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_notice_by_user;

        public static int lion_dlg_bind_phone_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_notice;
        public static int lion_dlg_bind_phone_notice_1 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_notice_1;
        public static int lion_dlg_bind_phone_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_notice_2;
        /**
         * 进入游戏页面后有什么不满意的地方请及时与我们联系哦~
         */
        public static int lion_dlg_contact_service = com.garnorio.pay.sdk.lion.R.string.lion_dlg_contact_service;

        /**
         * 系统检测到您当前登录的账号名和上次登录的账号名不一致，为了您的资金安全，请重新登录
         */
        public static int lion_dlg_login_account_auth = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_account_auth;
        /**
         * 系统检测到您当前登录的账号和上次登录的账号不一致，建议先退出
         */
        public static int lion_dlg_logout_game_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_logout_game_2;

        public static int lion_dlg_login_bind_phone_ensure_account_security = com
                .lion.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_ensure_account_security;

        public static int lion_dlg_forgot_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_forgot_pwd;
        public static int lion_dlg_find_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_find_pwd;

        /**
         * 取消
         */
        public static int lion_dlg_cancel = com.garnorio.pay.sdk.lion.R.string.lion_dlg_cancel;
        /**
         * 确定
         */
        public static int lion_dlg_ok = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ok;

        public static int lion_dlg_ignore = com.garnorio.pay.sdk.lion.R.string.lion_dlg_ignore;

        /**
         * 进入游戏
         */
        public static int lion_dlg_enter_game = com.garnorio.pay.sdk.lion.R.string.lion_dlg_enter_game;

        /**
         * 快速注册失败!
         */
        public static int lion_dlg_fast_registration_failure = com.garnorio.pay.sdk.lion.R.string.lion_dlg_fast_registration_failure;

        public static int lion_dlg_logout_game = com.garnorio.pay.sdk.lion.R.string.lion_dlg_logout_game;

        /**
         * 去授权绑定
         */
        public static int lion_dlg_goto_authorization = com.garnorio.pay.sdk.lion.R.string.lion_dlg_goto_authorization;
        public static int lion_dlg_goto_register = com.garnorio.pay.sdk.lion.R.string.lion_dlg_goto_register;

        public static int lion_dlg_photo_album = com.garnorio.pay.sdk.lion.R.string.lion_dlg_photo_album;

        public static int lion_dlg_get_phone_fail = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail;

        public static int lion_dlg_get_security_code = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_security_code;

        /**
         * 该号码已绑定其他账号，建议您使用其他手机号码进行绑定
         */
        public static int lion_dlg_others_use_phone_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_others_use_phone_notice;

        public static int lion_dlg_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone;
        public static int lion_dlg_bind_phone_check_first = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_check_first;
        public static int lion_dlg_bind_phone_code_checked = com.garnorio.pay.sdk.lion.R.string.lion_dlg_bind_phone_code_checked;
        public static int lion_dlg_already_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_already_bind_phone;
        public static int lion_dlg_fw_hide_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_fw_hide_title;

        public static int lion_dlg_input_nick_name = com.garnorio.pay.sdk.lion.R.string.lion_dlg_input_nick_name;
        public static int lion_dlg_known = com.garnorio.pay.sdk.lion.R.string.lion_dlg_known;

        public static int lion_dlg_edit_nike_name = com.garnorio.pay.sdk.lion.R.string.lion_dlg_edit_nike_name;


        /**
         * 修改密码
         */
        public static int lion_dlg_edit_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_edit_pwd;

        public static int lion_dlg_del_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_del_account;

        public static int lion_dlg_loading = com.garnorio.pay.sdk.lion.R.string.lion_dlg_loading;

        public static int lion_dlg_i_known = com.garnorio.pay.sdk.lion.R.string.lion_dlg_i_known;

        public static int lion_dlg_create_file_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_create_file_ing;

        public static int lion_dlg_logining = com.garnorio.pay.sdk.lion.R.string.lion_dlg_logining;

        public static int lion_dlg_login_not_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_not_bind_phone;
        public static int lion_dlg_login_not_bind_phone_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_not_bind_phone_2;
        public static int lion_dlg_login_bind_phone_immediately = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_immediately;

        public static int lion_dlg_account_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_account_login;
        public static int lion_dlg_next_step = com.garnorio.pay.sdk.lion.R.string.lion_dlg_next_step;
        public static int lion_dlg_last_step = com.garnorio.pay.sdk.lion.R.string.lion_dlg_last_step;
        public static int lion_dlg_forgot_pwd_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_forgot_pwd_notice;

        public static int lion_dlg_certification = com.garnorio.pay.sdk.lion.R.string.lion_dlg_certification;
        public static int lion_dlg_certification_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_certification_notice;
        public static int lion_dlg_down_name_auth_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_down_name_auth_title;
        public static int lion_dlg_login_name_auth_content_login = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_name_auth_content_login;

        public static int lion_bind_phone_tips = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_tips;
        public static int lion_bind_phone_service_tips = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_service_tips;
        public static int lion_bind_phone_action_tips = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_action_tips;
        public static int lion_bind_phone_action = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_action;
        public static int lion_bind_phone_other_way = com.garnorio.pay.sdk.lion.R.string.lion_bind_phone_other_way;
        public static int lion_dlg_get_order_info = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_order_info;
        public static int lion_dlg_get_phone_fail_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail_notice;
        public static int lion_dlg_get_phone_fail_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail_notice_2;
        public static int lion_dlg_get_phone_fail_notice_3 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_get_phone_fail_notice_3;
        public static int lion_dlg_pending_coupon = com.garnorio.pay.sdk.lion.R.string.lion_dlg_pending_coupon;
        public static int lion_dlg_pending_coupon_more = com.garnorio.pay.sdk.lion.R.string.lion_dlg_pending_coupon_more;
        public static int lion_dlg_next_time = com.garnorio.pay.sdk.lion.R.string.lion_dlg_next_time;
        public static int lion_dlg_community_commit_comment = com.garnorio.pay.sdk.lion.R.string.lion_dlg_community_commit_comment;
        public static int lion_dlg_community_commit_reply = com.garnorio.pay.sdk.lion.R.string.lion_dlg_community_commit_reply;

        public static int lion_dlg_incentive_coupon_use = com.garnorio.pay.sdk.lion.R.string.lion_dlg_incentive_coupon_use;
        public static int lion_dlg_incentive_coupon_view = com.garnorio.pay.sdk.lion.R.string.lion_dlg_incentive_coupon_view;

        public static int lion_dlg_commit = com.garnorio.pay.sdk.lion.R.string.lion_dlg_commit;
        public static int lion_dlg_commit_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_commit_ing;

        public static int lion_dlg_login_bind_phone_tips = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_tips;


        public static int lion_dlg_no_again = com.garnorio.pay.sdk.lion.R.string.lion_dlg_no_again;

        public static int lion_dlg_notice_ccpay_account_not_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_ccpay_account_not_bind_phone;
        public static int lion_dlg_notice_ccpay_account_bind_phone = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_ccpay_account_bind_phone;
        public static int lion_dlg_notice_ccpay_account_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_ccpay_account_title;


        public static int lion_dlg_login_bind_phone_notice = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_bind_phone_notice;
        public static int lion_dlg_phone_register_pwd = com.garnorio.pay.sdk.lion.R.string.lion_dlg_phone_register_pwd;

        public static int lion_dlg_other_user_bind_phone_tips = com.garnorio.pay.sdk.lion.R.string.lion_dlg_other_user_bind_phone_tips;

        public static int lion_dlg_game_bt_rebate_user_id_title = com.garnorio.pay.sdk.lion.R.string.lion_dlg_game_bt_rebate_user_id_title;
        public static int lion_dlg_game_bt_rebate_user_id_sure = com.garnorio.pay.sdk.lion.R.string.lion_dlg_game_bt_rebate_user_id_sure;
        public static int lion_dlg_game_bt_rebate_user_id_notice_1 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_game_bt_rebate_user_id_notice_1;
        public static int lion_dlg_game_bt_rebate_user_id_notice_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_game_bt_rebate_user_id_notice_2;

        public static int lion_dlg_check_permission_device_info_desc = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_device_info_desc;
        public static int lion_dlg_choice_photo_permission_camera_desc = com.garnorio.pay.sdk.lion.R.string.lion_dlg_choice_photo_permission_camera_desc;
        public static int lion_dlg_choice_photo_permission_camera = com.garnorio.pay.sdk.lion.R.string.lion_dlg_choice_photo_permission_camera;
        public static int lion_dlg_choice_photo_permission_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_choice_photo_permission_content;
        public static int lion_dlg_check_recording_permission_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_recording_permission_content;
        public static int lion_dlg_check_permission_storage_cancel = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_cancel;
        public static int lion_dlg_check_permission_device_info = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_device_info;
        public static int lion_dlg_check_permission_storage = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage;
        public static int lion_dlg_check_permission_storage_apply_fail = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_apply_fail;
        public static int lion_dlg_check_permission_storage_grant = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_storage_grant;
        public static int lion_dlg_check_permission_apply = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_apply;
        public static int lion_dlg_check_permission_content = com.garnorio.pay.sdk.lion.R.string.lion_dlg_check_permission_content;

        public static int lion_dlg_notice_play_video_1 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_play_video_1;
        public static int lion_dlg_notice_play_video_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_play_video_2;
        public static int lion_dlg_notice_play_video_3 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_notice_play_video_3;

        public static int lion_dlg_phone_register_account = com.garnorio.pay.sdk.lion.R.string.lion_dlg_phone_register_account;

        public static int lion_dlg_login_account_auth_2 = com.garnorio.pay.sdk.lion.R.string.lion_dlg_login_account_auth_2;

        public static int lion_dlg_create_account_ing = com.garnorio.pay.sdk.lion.R.string.lion_dlg_create_account_ing;
    }
}
