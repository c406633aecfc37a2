package com.garnorio.pay.sdk.community;

// Drawable resource ids of the community package, each taken from the lion resource class.
public final class R {

	public static final class drawable {
		public static int lion_common_gray_gap = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap;
		public static int lion_common_gray_gap_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap_pre;
		public static int lion_common_gray_gap_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_gap_selector;
		public static int lion_common_frame_two_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_frame_two_selector;
		public static int lion_common_gray_background = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_background;
		public static int lion_common_gray_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_frame_nor;
		public static int lion_common_gray_frame_stoke_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_frame_stoke_nor;
		public static int lion_common_gray_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_gray_round_nor;
		public static int lion_common_line_gray_frame = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_gray_frame;

		public static int lion_common_line_red = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_red;

		public static int lion_common_line_transparent = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_transparent;

		public static int lion_common_line_transparent_2_red_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_line_transparent_2_red_selector;

		public static int lion_common_menu_list_item_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_menu_list_item_selector;
		public static int lion_common_page_loading = com.garnorio.pay.sdk.lion.R.drawable.lion_common_page_loading;

		public static int lion_common_phone_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_phone_selector;

		public static int lion_common_post_card_icon = com.garnorio.pay.sdk.lion.R.drawable.lion_common_post_card_icon;

		public static int lion_common_privacy_check = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_check;

		public static int lion_common_privacy_select = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_select;
		public static int lion_common_privacy_unselect = com.garnorio.pay.sdk.lion.R.drawable.lion_common_privacy_unselect;
		public static int lion_common_progress = com.garnorio.pay.sdk.lion.R.drawable.lion_common_progress;
		public static int lion_common_progress_gift = com.garnorio.pay.sdk.lion.R.drawable.lion_common_progress_gift;
		public static int lion_common_pwd_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_pwd_selector;
		public static int lion_common_video_full_screen_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_video_full_screen_selector;
		public static int lion_common_video_landscape_progress = com.garnorio.pay.sdk.lion.R.drawable.lion_common_video_landscape_progress;
		public static int lion_common_video_lock_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_video_lock_selector;
		public static int lion_common_video_play_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_video_play_selector;
		public static int lion_common_shape_red_radius_11 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_shape_red_radius_11;
		public static int lion_common_red_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_nor;
		public static int lion_common_red_frame_round_disabled = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_disabled;
		public static int lion_common_red_frame_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_nor;
		public static int lion_common_red_frame_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_pre;
		public static int lion_common_red_frame_round_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_frame_round_selector;
		public static int lion_common_red_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_nor;
		public static int lion_common_red_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_pre;
		public static int lion_common_red_round_pre2 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_pre2;
		public static int lion_common_red_round_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_red_round_selector;

		public static int lion_common_reply_send_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_reply_send_selector;

		public static int lion_common_scan_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_scan_selector;

		public static int lion_common_security_code_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_security_code_selector;

		public static int lion_common_single_order_close_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_single_order_close_pre;

		public static int lion_common_single_order_close_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_single_order_close_selector;

		public static int lion_common_tick_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_tick_selector;

		public static int lion_common_translucence_left_top_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_common_translucence_left_top_pre;

		public static int lion_common_translucence_left_top_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_translucence_left_top_selector;

		public static int lion_common_translucence_light_round = com.garnorio.pay.sdk.lion.R.drawable.lion_common_translucence_light_round;
		public static int lion_common_translucence_lighter_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_translucence_lighter_selector;
		public static int lion_common_transparent_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_transparent_selector;

		public static int lion_common_user_name_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_user_name_selector;
		public static int lion_common_white_2_gray_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_2_gray_selector;
		public static int lion_common_white_2_red_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_2_red_selector;
		public static int lion_common_white_2_translucence_light_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_2_translucence_light_selector;
		public static int lion_common_white_frame_bottom_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_frame_bottom_nor;
		public static int lion_common_white_frame_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_frame_nor;
		public static int lion_common_white_frame_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_frame_round_nor;
		public static int lion_common_white_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_common_white_selector;
		public static int lion_common_yellow_frame_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_common_yellow_frame_round_nor;
		public static int lion_common_game_icon_default = com.garnorio.pay.sdk.lion.R.drawable.lion_common_game_icon_default;
		public static int lion_common_vip_2 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_vip_2;
		public static int lion_common_vip_3 = com.garnorio.pay.sdk.lion.R.drawable.lion_common_vip_3;

		//表情
		public static int lion_emoji_aini = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_aini;
		public static int lion_emoji_am = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_am;
		public static int lion_emoji_bb = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_bb;
		public static int lion_emoji_bq = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_bq;
		public static int lion_emoji_bs = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_bs;
		public static int lion_emoji_bu = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_bu;
		public static int lion_emoji_cd = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_cd;
		public static int lion_emoji_cy = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_cy;
		public static int lion_emoji_delete = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_delete;
		public static int lion_emoji_dy = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_dy;
		public static int lion_emoji_fd = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_fd;
		public static int lion_emoji_fendou = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_fendou;
		public static int lion_emoji_fn = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_fn;
		public static int lion_emoji_gy = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_gy;
		public static int lion_emoji_gz = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_gz;
		public static int lion_emoji_hanx = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_hanx;
		public static int lion_emoji_hd = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_hd;
		public static int lion_emoji_hq = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_hq;
		public static int lion_emoji_huaix = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_huaix;
		public static int lion_emoji_hx = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_hx;
		public static int lion_emoji_jie = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_jie;
		public static int lion_emoji_jk = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_jk;
		public static int lion_emoji_jy = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_jy;
		public static int lion_emoji_ka = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_ka;
		public static int lion_emoji_kb = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_kb;
		public static int lion_emoji_kel = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_kel;
		public static int lion_emoji_kk = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_kk;
		public static int lion_emoji_kuk = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_kuk;
		public static int lion_emoji_lh = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_lh;
		public static int lion_emoji_ll = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_ll;
		public static int lion_emoji_lw = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_lw;
		public static int lion_emoji_mg = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_mg;
		public static int lion_emoji_pj = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_pj;
		public static int lion_emoji_pz = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_pz;
		public static int lion_emoji_qiang = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_qiang;
		public static int lion_emoji_qiao = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_qiao;
		public static int lion_emoji_qq = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_qq;
		public static int lion_emoji_qt = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_qt;
		public static int lion_emoji_ruo = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_ruo;
		public static int lion_emoji_se = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_se;
		public static int lion_emoji_shl = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_shl;
		public static int lion_emoji_shuai = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_shuai;
		public static int lion_emoji_shui = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_shui;
		public static int lion_emoji_tp = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_tp;
		public static int lion_emoji_tuu = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_tuu;
		public static int lion_emoji_tx = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_tx;
		public static int lion_emoji_ty = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_ty;
		public static int lion_emoji_wq = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_wq;
		public static int lion_emoji_ws = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_ws;
		public static int lion_emoji_wx = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_wx;
		public static int lion_emoji_xs = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_xs;
		public static int lion_emoji_xu = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_xu;
		public static int lion_emoji_yb = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_yb;
		public static int lion_emoji_yiw = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_yiw;
		public static int lion_emoji_yl = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_yl;
		public static int lion_emoji_yun = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_yun;
		public static int lion_emoji_yx = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_yx;
		public static int lion_emoji_zhd = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zhd;
		public static int lion_emoji_zhh = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zhh;
		public static int lion_emoji_zhm = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zhm;
		public static int lion_emoji_zj = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zj;
		public static int lion_emoji_zk = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zk;
		public static int lion_emoji_zt = com.garnorio.pay.sdk.lion.R.drawable.lion_emoji_zt;

		public static int lion_ic_close = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_close;
		public static int lion_ic_big_close = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_big_close;
		public static int lion_ic_big_close_white = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_big_close_white;
		public static int lion_ic_user_center_coupon = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_coupon;
		public static int lion_ic_user_center_gift = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_gift;
		public static int lion_ic_user_center_change = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_change;
		public static int lion_ic_user_center_activity = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_activity;
		public static int lion_ic_user_center_customer_server = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_center_customer_server;

		public static int lion_drop_down = com.garnorio.pay.sdk.lion.R.drawable.lion_drop_down;
		public static int lion_drop_up = com.garnorio.pay.sdk.lion.R.drawable.lion_drop_up;
		public static int lion_floating_back = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_back;
		public static int lion_floating_cc = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_cc;
		public static int lion_goto_recharge = com.garnorio.pay.sdk.lion.R.drawable.lion_goto_recharge;

		public static int lion_ic_pwd_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_pwd_unchecked;
		public static int lion_ic_pwd_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_pwd_checked;
		public static int lion_ic_phone_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_phone_unchecked;
		public static int lion_ic_phone_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_phone_checked;
		public static int lion_ic_security_code_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_security_code_checked;
		public static int lion_ic_security_code_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_security_code_unchecked;

		public static int lion_icon_apply_delete = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_apply_delete;
		public static int lion_icon_apply_delete_example = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_apply_delete_example;

		public static int lion_ic_user_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_checked;
		public static int lion_ic_user_unchecked = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_unchecked;
		public static int lion_icon_game_open_service_normal = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_game_open_service_normal;
		public static int lion_icon_game_open_service_select = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_game_open_service_select;
		public static int lion_icon_anti_addict_system = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_anti_addict_system;

		public static int lion_icon_cash_coupon = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_cash_coupon;
		public static int lion_ic_fw_close = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_fw_close;
		public static int lion_ic_tick_red = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_tick_red;
		public static int lion_ic_question_mark_blue = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_question_mark_blue;
		public static int lion_game_detail_google_notice = com.garnorio.pay.sdk.lion.R.drawable.lion_game_detail_google_notice;
		public static int lion_ic_user_auth_already = com.garnorio.pay.sdk.lion.R.drawable.lion_ic_user_auth_already;

		public static int lion_icon_account = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_account;
		public static int lion_icon_code_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_code_gray;
		public static int lion_icon_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_checked;
		public static int lion_icon_camera = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_camera;
		public static int lion_icon_del = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_del;
		public static int lion_icon_direction = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_direction;
		public static int lion_icon_check = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_check;
		public static int lion_icon_comment_order = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_comment_order;
		public static int lion_icon_comment_order_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_comment_order_pre;

		public static int lion_icon_community_add = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_add;
		public static int lion_icon_community_comments = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_comments;
		public static int lion_icon_community_edit_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_edit_round_nor;
		public static int lion_icon_community_face_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_face_round_nor;
		public static int lion_icon_community_interrupt = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_interrupt;
		public static int lion_icon_community_like_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_like_round_nor;
		public static int lion_icon_community_like_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_like_round_pre;
		public static int lion_icon_community_photo_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_photo_round_nor;
		public static int lion_icon_community_play = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_play;
		public static int lion_icon_community_search_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_community_search_round_nor;
		public static int lion_icon_ding = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_ding;

		public static int lion_floating_suspension_window_n = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_suspension_window_n;
		public static int lion_floating_mark_screen_recording_b = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_mark_screen_recording_b;
		public static int lion_floating_record_start = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_record_start;
		public static int lion_floating_record_stop = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_record_stop;
		public static int lion_floating_record = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_record;
		public static int lion_floating_screen_shot = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_screen_shot;
		public static int lion_floating_personal_center = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_personal_center;
		public static int lion_floating_badge_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_floating_badge_bg;
	}
}
