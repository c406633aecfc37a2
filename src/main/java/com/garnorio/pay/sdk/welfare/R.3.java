package com.garnorio.pay.sdk.welfare;

// Maps each welfare resource id to the matching id in the lion resource class.
public final class R {

    public static final class raw {

        public static int lion_camera_click = com.garnorio.pay.sdk.lion.R.raw.lion_camera_click;

    }

    public static final class string {
        public static int lion_toast_two_password_not_unified = com.garnorio.pay.sdk.lion.R.string.lion_toast_two_password_not_unified;
        public static int lion_toast_password_reset_succeed = com.garnorio.pay.sdk.lion.R.string.lion_toast_password_reset_succeed;
        public static int lion_toast_phone_has_been_bound = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_has_been_bound;
        public static int lion_toast_phone_length_error = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_length_error;
        public static int lion_toast_nick_name_too_long = com.garnorio.pay.sdk.lion.R.string.lion_toast_nick_name_too_long;
        public static int lion_toast_nick_name_no_update = com.garnorio.pay.sdk.lion.R.string.lion_toast_nick_name_no_update;
        public static int lion_user_card_error = com.garnorio.pay.sdk.lion.R.string.lion_user_card_error;
        public static int lion_user_name_error = com.garnorio.pay.sdk.lion.R.string.lion_user_name_error;
        public static int lion_toast_phone_verify_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_verify_success;
        public static int lion_toast_phone_has_been_bound_others = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_has_been_bound_others;
        public static int lion_toast_switch_account_bind_phone_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_switch_account_bind_phone_success;
        public static int lion_toast_phone_is_bind = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_is_bind;
        public static int lion_toast_nick_name_cannot_empty = com.garnorio.pay.sdk.lion.R.string.lion_toast_nick_name_cannot_empty;
        public static int lion_toast_nick_name_too_small = com.garnorio.pay.sdk.lion.R.string.lion_toast_nick_name_too_small;
        public static int lion_toast_please_frequent_refresh = com.garnorio.pay.sdk.lion.R.string.lion_toast_please_frequent_refresh;
        public static int lion_toast_photo_choose_too_much = com.garnorio.pay.sdk.lion.R.string.lion_toast_photo_choose_too_much;
        public static int lion_toast_photo_can_not_open = com.garnorio.pay.sdk.lion.R.string.lion_toast_photo_can_not_open;
        public static int lion_toast_match_pwd_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_match_pwd_fail;
        public static int lion_toast_video_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_video_fail;
        public static int lion_toast_request_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_request_fail;
        public static int lion_toast_update_user_info_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_update_user_info_success;
        public static int lion_toast_text_game_bt_acquired = com.garnorio.pay.sdk.lion.R.string.lion_toast_text_game_bt_acquired;
        public static int lion_toast_get_video_recorder_permission_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_get_video_recorder_permission_success;
        public static int lion_toast_please_enter_content = com.garnorio.pay.sdk.lion.R.string.lion_toast_please_enter_content;
        public static int lion_toast_send_security_code_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_send_security_code_success;
        public static int lion_toast_screen_success_and_save = com.garnorio.pay.sdk.lion.R.string.lion_toast_screen_success_and_save;
        public static int lion_toast_sdcard_unable = com.garnorio.pay.sdk.lion.R.string.lion_toast_sdcard_unable;
        public static int lion_toast_sd_card_unable = com.garnorio.pay.sdk.lion.R.string.lion_toast_sd_card_unable;
        public static int lion_toast_screenshot_fail_saved = com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_fail_saved;
        public static int lion_toast_pwd_length_error = com.garnorio.pay.sdk.lion.R.string.lion_toast_pwd_length_error;
        public static int lion_toast_phone_is_error = com.garnorio.pay.sdk.lion.R.string.lion_toast_phone_is_error;
        public static int lion_toast_open_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_open_fail;
        public static int lion_toast_has_no_account = com.garnorio.pay.sdk.lion.R.string.lion_toast_has_no_account;
        public static int lion_toast_permission_storage_and_camera = com.garnorio.pay.sdk.lion.R.string.lion_toast_permission_storage_and_camera;
        public static int lion_toast_screenshot_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_fail;
        public static int lion_toast_screenshot_successfully_saved = com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_successfully_saved;
        public static int lion_toast_screenshot_fail_root = com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_fail_root;
        public static int lion_toast_screenshot_success_and_save = com.garnorio.pay.sdk.lion.R.string.lion_toast_screenshot_success_and_save;
        public static int lion_toast_verification_code_length_error = com.garnorio.pay.sdk.lion.R.string.lion_toast_verification_code_length_error;
        public static int lion_toast_register_ing = com.garnorio.pay.sdk.lion.R.string.lion_toast_register_ing;
        public static int lion_toast_register_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_register_success;
        public static int lion_toast_login_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_login_success;
        public static int lion_toast_pay_success = com.garnorio.pay.sdk.lion.R.string.lion_toast_pay_success;
        public static int lion_toast_pay_wait = com.garnorio.pay.sdk.lion.R.string.lion_toast_pay_wait;
        public static int lion_toast_pay_cancel = com.garnorio.pay.sdk.lion.R.string.lion_toast_pay_cancel;
        public static int lion_toast_pay_fail = com.garnorio.pay.sdk.lion.R.string.lion_toast_pay_fail;
        public static int lion_toast_pay_unknown = com.garnorio.pay.sdk.lion.R.string.lion_toast_pay_unknown;

    }

}
