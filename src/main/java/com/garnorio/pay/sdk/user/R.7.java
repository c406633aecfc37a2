package com.garnorio.pay.sdk.user;

// Nested classes that map drawable, dimen, color, attr and anim resource ids
// to the matching ids in the SDK's lion resources.
public final class R {

	/** 可用的图标 **/
	public static final class drawable {

		public static int lion_nav_back = com.garnorio.pay.sdk.lion.R.drawable.lion_nav_back;
		
		public static int lion_nav_del = com.garnorio.pay.sdk.lion.R.drawable.lion_nav_del;
		public static int lion_icon_game_open_service_normal = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_game_open_service_normal;
		public static int lion_icon_game_open_service_select = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_game_open_service_select;
		
		public static int lion_icon_camera = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_camera;
		public static int lion_icon_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_gray;
		
		public static int lion_icon_return = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_return;
		public static int lion_icon_direction = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_direction;
		public static int lion_ion_game_play = com.garnorio.pay.sdk.lion.R.drawable.lion_ion_game_play;
		public static int lion_icon_notice = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_notice;
		public static int lion_icon_share = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_share;
		public static int lion_icon_coupon = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_coupon;
		public static int lion_icon_cash_coupon = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_cash_coupon;
		public static int lion_icon_refresh = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_refresh;
		public static int lion_icon_msg_tip = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_msg_tip;
		public static int lion_icon_balance = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_balance;
		public static int lion_icon_bill = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_bill;
		public static int lion_icon_code_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_code_gray;
		public static int lion_icon_user_center_change_account=com.garnorio.pay.sdk.lion.R.drawable.lion_icon_user_center_change_account;
		public static int lion_icon_name_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_name_gray;
		public static int lion_icon_loading_1 = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_loading_1;
		public static int lion_icon_pwd_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_pwd_gray;
		public static int lion_icon_check = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_check;
		public static int lion_icon_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_checked;
		public static int lion_icon_phone_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_phone_gray;
		public static int lion_icon_off = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_off;
		public static int lion_icon_right_arrow_red_circle = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_right_arrow_red_circle;

		public static int lion_icon_nick_name = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_nick_name;
		public static int lion_icon_password = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_password;
		public static int lion_icon_phone = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_phone;
		public static int lion_icon_hit = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_hit;
		public static int lion_icon_del = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_del;
		public static int lion_icon_radio_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_radio_selector;
		public static int lion_icon_radio_selected = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_radio_selected;
		public static int lion_icon_radio_unselected = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_radio_unselected;

		public static int lion_icon_tick_round_nor = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_tick_round_nor;
		public static int lion_icon_tick_round_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_tick_round_pre;
		
		
		public static int umcsdk_shanyan_loading_bg = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_loading_bg;

		public static int lion_welfare_coin_select = com.garnorio.pay.sdk.lion.R.drawable.lion_welfare_coin_select;
		public static int lion_welfare_coupon_select = com.garnorio.pay.sdk.lion.R.drawable.lion_welfare_coupon_select;
		public static int lion_page_nothing = com.garnorio.pay.sdk.lion.R.drawable.lion_page_nothing;

		//页面中的默认loading效果
		public static int lion_page_loading1 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading1;
		public static int lion_page_loading2 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading2;
		public static int lion_page_loading3 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading3;
		public static int lion_page_loading4 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading4;
		public static int lion_page_loading5 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading5;
		public static int lion_page_loading6 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading6;
		public static int lion_page_loading7 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading7;


		public static int lion_shanyan_auth_dialog_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_auth_dialog_bg;
		public static int lion_shanyan_auth_bt = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_auth_bt;
		public static int lion_shanyan_btn_press = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_btn_press;
		public static int lion_shanyan_return_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_return_bg;
		public static int lion_shanyan_logo = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_logo;
		public static int lion_shanyan_return_left_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_return_left_bg;

		
		public static int umcsdk_return_bg = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_return_bg;
		public static int umcsdk_login_btn_bg = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_login_btn_bg;



		public static int lion_input_bg_focus = com.garnorio.pay.sdk.lion.R.drawable.lion_input_bg_focus;
		public static int lion_input_bg_normal = com.garnorio.pay.sdk.lion.R.drawable.lion_input_bg_normal;

		public static int lion_login_security_code_selector=com.garnorio.pay.sdk.lion.R.drawable.lion_login_security_code_selector;

		//选择状态

		public static int lion_ion_check_circle_check = com.garnorio.pay.sdk.lion.R.drawable.lion_ion_check_circle_check;
		public static int lion_icon_check_circle = com.garnorio.pay.sdk.lion.R.drawable.lion_icon_check_circle;
		public static int lion_ion_check_circle_checked = com.garnorio.pay.sdk.lion.R.drawable.lion_ion_check_circle_checked;


		public static int lion_shape_common_circle_eeeeee = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_common_circle_eeeeee;
		public static int lion_selector_login_security_code = com.garnorio.pay.sdk.lion.R.drawable.lion_selector_login_security_code;
		public static int lion_selector_login_security_code_text_color = com.garnorio.pay.sdk.lion.R.drawable.lion_selector_login_security_code_text_color;
		public static int lion_selector_security_code = com.garnorio.pay.sdk.lion.R.drawable.lion_selector_security_code;
		public static int lion_shape_tab_select_red_no_width = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_tab_select_red_no_width;

		public static int lion_scan = com.garnorio.pay.sdk.lion.R.drawable.lion_scan;
		public static int lion_scan_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_scan_pre;
		public static int lion_shape_input_background = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_input_background;

		public static int lion_user_coupon_notice = com.garnorio.pay.sdk.lion.R.drawable.lion_user_coupon_notice;
		public static int lion_user_coupon_right_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_user_coupon_right_bg;
		public static int lion_user_avatar = com.garnorio.pay.sdk.lion.R.drawable.lion_user_avatar;

		public static int lion_user_coupon_be_out_data = com.garnorio.pay.sdk.lion.R.drawable.lion_user_coupon_be_out_data;
		public static int lion_user_coupon_soon_out_data = com.garnorio.pay.sdk.lion.R.drawable.lion_user_coupon_soon_out_data;

		public static int lion_shape_red_dot_right = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_red_dot_right;
		public static int lion_small_arrow_right_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_small_arrow_right_gray;

		public static int lion_shape_gap_background = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_gap_background;
		public static int lion_shape_eeeeee_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_eeeeee_bg;

		public static int lion_welfare_card_reward_item_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_welfare_card_reward_item_bg;
		public static int lion_welfare_card_reward_item_select_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_welfare_card_reward_item_select_bg;

		public static int lion_shape_gray_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_gray_bg;

		public static int lion_shape_check_permission_status_pass_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_check_permission_status_pass_bg;
		public static int lion_shape_check_permission_status_not_pass_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_check_permission_status_not_pass_bg;

		public static int lion_shape_input_bg_normal = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_input_bg_normal;
		public static int lion_shape_input_bg_focus = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_input_bg_focus;

		public static int lion_shape_dlg_btn_two_left_default = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_left_default;
		public static int lion_shape_dlg_btn_two_left_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_left_pre;
		public static int lion_shape_dlg_btn_two_right_default = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_right_default;
		public static int lion_shape_dlg_btn_two_right_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_right_pre;



		public static int umcsdk_shanyan_authbackground = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_authbackground;
		public static int umcsdk_shanyan_btn_press = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_btn_press;
		public static int umcsdk_shanyan_btn_normal = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_btn_normal;
		public static int umcsdk_shanyan_progress_anim = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_progress_anim;
		public static int umcsdk_check_image = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_check_image;
		public static int umcsdk_mobile_logo = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_mobile_logo;
		public static int umcsdk_uncheck_image = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_uncheck_image;
		public static int umcsdk_load_dot_white = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_load_dot_white;
		public static int umcsdk_shanyan_progress_bar_states = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_progress_bar_states;




	}
	/** 可用的维度。 **/
	public static final class dimen {

		// 默认的文字大小
		public static int lion_common_font_size_8 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_8;
		public static int lion_common_font_size_9 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_9;
		public static int lion_common_font_size_10 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_10;
		public static int lion_common_font_size_11 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_11;
		public static int lion_common_font_size_12 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_12;
		public static int lion_common_font_size_13 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_13;
		public static int lion_common_font_size_14 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_14;
		public static int lion_common_font_size_15 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_15;
		public static int lion_common_font_size_16 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_16;
		public static int lion_common_font_size_17 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_17;
		public static int lion_common_font_size_18 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_18;
		public static int lion_common_font_size_20 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_20;
		public static int lion_common_font_size_22 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_22;

		public static int lion_common_margin = com.garnorio.pay.sdk.lion.R.dimen.lion_common_margin;
		// 按钮的高度
		public static int lion_common_btn_height = com.garnorio.pay.sdk.lion.R.dimen.lion_common_btn_height;
		public static int lion_common_action_bar_height = com.garnorio.pay.sdk.lion.R.dimen.lion_common_action_bar_height;

		public static int lion_common_dialog_radius = com.garnorio.pay.sdk.lion.R.dimen.lion_common_dialog_radius;
		public static int lion_common_btn_width = com.garnorio.pay.sdk.lion.R.dimen.lion_common_btn_width;
		public static int lion_common_btn_text_size = com.garnorio.pay.sdk.lion.R.dimen.lion_common_btn_text_size;

		public static int lion_common_margin_15 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_margin_15;
		public static int lion_dlg_margin = com.garnorio.pay.sdk.lion.R.dimen.lion_dlg_margin;
		public static int lion_dlg_input = com.garnorio.pay.sdk.lion.R.dimen.lion_dlg_input;
		
		
		public static int lion_line = com.garnorio.pay.sdk.lion.R.dimen.lion_line;
	}

	/** 可用的颜色。 **/
	public static final class color {
		public static int lion_common_black = com.garnorio.pay.sdk.lion.R.color.lion_common_black;
		public static int lion_common_white = com.garnorio.pay.sdk.lion.R.color.lion_common_white;
		public static int lion_common_white_pre = com.garnorio.pay.sdk.lion.R.color.lion_common_white_pre;
		public static int lion_common_gray_while = com.garnorio.pay.sdk.lion.R.color.lion_common_gray_while;
		public static int lion_common_gray_light =com.garnorio.pay.sdk.lion.R.color.lion_common_gray_light;
		public static int lion_common_gray_deep =com.garnorio.pay.sdk.lion.R.color.lion_common_gray_deep;
		public static int lion_common_gray =com.garnorio.pay.sdk.lion.R.color.lion_common_gray;
		public static int lion_common_basic_bg =com.garnorio.pay.sdk.lion.R.color.lion_common_basic_bg;
		public static int lion_common_basic_red =com.garnorio.pay.sdk.lion.R.color.lion_common_basic_red;
		public static int lion_common_basic_red_pre =com.garnorio.pay.sdk.lion.R.color.lion_common_basic_red_pre;

		public static int lion_dlg_btn_pressed =com.garnorio.pay.sdk.lion.R.color.lion_dlg_btn_pressed;
		public static int lion_dlg_btn_default =com.garnorio.pay.sdk.lion.R.color.lion_dlg_btn_default;
		
		public static int lion_common_text_gray = com.garnorio.pay.sdk.lion.R.color.lion_common_text_gray;
		public static int lion_common_text_security_code = com.garnorio.pay.sdk.lion.R.color.lion_common_text_security_code;

		public static int lion_common_yellow = com.garnorio.pay.sdk.lion.R.color.lion_common_yellow;

		public static int lion_common_translucence_deep = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence_deep;
		public static int lion_common_translucence_light = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence_light;
		public static int lion_common_translucence_lighter = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence_lighter;
		public static int lion_common_translucence = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence;
		public static int lion_common_transparent = com.garnorio.pay.sdk.lion.R.color.lion_common_transparent;

		public static int lion_common_down_item_nor = com.garnorio.pay.sdk.lion.R.color.lion_common_down_item_nor;
		public static int lion_common_down_item_pre = com.garnorio.pay.sdk.lion.R.color.lion_common_down_item_pre;

		public static int lion_common_floating_pre = com.garnorio.pay.sdk.lion.R.color.lion_common_floating_pre;

		public static int lion_color_text_white_2_red_selector=com.garnorio.pay.sdk.lion.R.color.lion_color_text_white_2_red_selector;
		public static int lion_common_text_white_2_red_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_white_2_red_selector;

		public static int lion_color_text_red_2_gray_selector=com.garnorio.pay.sdk.lion.R.color.lion_color_text_red_2_gray_selector;

		public static int lion_common_blue=com.garnorio.pay.sdk.lion.R.color.lion_common_blue;

		public static int lion_color_text_red_2_white_selector = com.garnorio.pay.sdk.lion.R.color.lion_color_text_red_2_white_selector;
		public static int lion_common_text_red_2_white_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_red_2_white_selector;

		public static int lion_common_text_black_2_white_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_black_2_white_selector;
		public static int lion_common_text_black_2_red_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_black_2_red_selector;

		public static int lion_color_EEEEEE = com.garnorio.pay.sdk.lion.R.color.lion_color_EEEEEE;
		public static int lion_color_C9C9C9 = com.garnorio.pay.sdk.lion.R.color.lion_color_C9C9C9;
		public static int lion_color_333333 = com.garnorio.pay.sdk.lion.R.color.lion_color_333333;
		public static int lion_color_999999 = com.garnorio.pay.sdk.lion.R.color.lion_color_999999;
		public static int lion_color_CACACA = com.garnorio.pay.sdk.lion.R.color.lion_color_CACACA;
		public static int lion_color_414141 = com.garnorio.pay.sdk.lion.R.color.lion_color_414141;
		public static int lion_color_666666 = com.garnorio.pay.sdk.lion.R.color.lion_color_666666;
		public static int lion_register_tab_selector = com.garnorio.pay.sdk.lion.R.color.lion_register_tab_selector;


        public static int lion_color_F7BC43 = com.garnorio.pay.sdk.lion.R.color.lion_color_F7BC43;
		public static int lion_color_F8A537 = com.garnorio.pay.sdk.lion.R.color.lion_color_F8A537;
		public static int lion_color_E9E9E9 = com.garnorio.pay.sdk.lion.R.color.lion_color_E9E9E9;

		/** 分割线的颜色 **/
		public static int lion_common_line = com.garnorio.pay.sdk.lion.R.color.lion_common_line;
		public static int lion_color_FFABAC = com.garnorio.pay.sdk.lion.R.color.lion_color_FFABAC;
		public static int lion_color_B43334 = com.garnorio.pay.sdk.lion.R.color.lion_color_B43334;
		public static int lion_color_BD3738 = com.garnorio.pay.sdk.lion.R.color.lion_color_BD3738;
		public static int lion_color_FFECE9 = com.garnorio.pay.sdk.lion.R.color.lion_color_FFECE9;

		public static int lion_color_DEA93C=com.garnorio.pay.sdk.lion.R.color.lion_color_DEA93C;
		public static int lion_color_F5F0F0=com.garnorio.pay.sdk.lion.R.color.lion_color_F5F0F0;

		public static int lion_common_color_80000000=com.garnorio.pay.sdk.lion.R.color.lion_common_color_80000000;
		public static int lion_common_color_FF2D2D=com.garnorio.pay.sdk.lion.R.color.lion_common_color_FF2D2D;

		public static int lion_common_color_4D000000=com.garnorio.pay.sdk.lion.R.color.lion_common_color_4D000000;
		public static int lion_common_color_B3000000=com.garnorio.pay.sdk.lion.R.color.lion_common_color_B3000000;

		public static int lion_color_E7E0E0 = com.garnorio.pay.sdk.lion.R.color.lion_color_E7E0E0;
		public static int lion_color_EAEAEA = com.garnorio.pay.sdk.lion.R.color.lion_color_EAEAEA;
		public static int lion_color_F5F5F5 = com.garnorio.pay.sdk.lion.R.color.lion_color_F5F5F5;

		public static int lion_color_E9E4E4 = com.garnorio.pay.sdk.lion.R.color.lion_color_E9E4E4;
	}

	public static final class attr {
		public static int ItemWeightWidget_Item_Padding_Width = com.garnorio.pay.sdk.lion.R.attr.ItemWeightWidget_Item_Padding_Width;
		public static int ItemWeightWidget_Item_Padding_Height = com.garnorio.pay.sdk.lion.R.attr.ItemWeightWidget_Item_Padding_Height;
		public static int lion_plugin_attr = com.garnorio.pay.sdk.lion.R.attr.lion_plugin_attr;
	}

	public static final class anim{
		// 动画
		public static int lion_push_none = com.garnorio.pay.sdk.lion.R.anim.lion_push_none;
		public static int lion_push_up_in = com.garnorio.pay.sdk.lion.R.anim.lion_push_up_in;
		public static int lion_push_up_out = com.garnorio.pay.sdk.lion.R.anim.lion_push_up_out;

		public static int umcsdk_anim_loading = com.garnorio.pay.sdk.lion.R.anim.umcsdk_anim_loading;
	}
}
