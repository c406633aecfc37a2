package com.garnorio.pay.sdk.user;

public final class R {
  public static final class string {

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

  public static final class ViewIds {

    public static int dlg_camera=com.garnorio.pay.sdk.lion.R.ViewIds.dlg_camera;
  }
}
