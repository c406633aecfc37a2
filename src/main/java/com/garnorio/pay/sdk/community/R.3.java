package com.garnorio.pay.sdk.community;

// Holds the nested resource classes for string and raw resource identifiers, which map to the
// matching entries in the lion resource class.
public final class R {

    public static final class string {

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

}
