package com.garnorio.pay.sdk.welfare;

public final class R {
	public static final class attr {
		public static int ItemWeightWidget_Item_Padding_Height = com.garnorio.pay.sdk.lion.R.attr.ItemWeightWidget_Item_Padding_Height;
		public static int ItemWeightWidget_Item_Padding_Width = com.garnorio.pay.sdk.lion.R.attr.ItemWeightWidget_Item_Padding_Width;
		public static int lion_plugin_attr = com.garnorio.pay.sdk.lion.R.attr.lion_plugin_attr;
	}

	public static final class anim {
		public static int lion_push_none = com.garnorio.pay.sdk.lion.R.anim.lion_push_none;
		public static int lion_push_up_in = com.garnorio.pay.sdk.lion.R.anim.lion_push_up_in;
		public static int lion_push_up_out = com.garnorio.pay.sdk.lion.R.anim.lion_push_up_out;
		public static int umcsdk_anim_loading = com.garnorio.pay.sdk.lion.R.anim.umcsdk_anim_loading;
	}

	public static final class drawable {
		public static int lion_input_bg_focus = com.garnorio.pay.sdk.lion.R.drawable.lion_input_bg_focus;
		public static int lion_input_bg_normal = com.garnorio.pay.sdk.lion.R.drawable.lion_input_bg_normal;
		public static int lion_ion_game_play = com.garnorio.pay.sdk.lion.R.drawable.lion_ion_game_play;
		public static int lion_login_security_code_selector = com.garnorio.pay.sdk.lion.R.drawable.lion_login_security_code_selector;
		public static int lion_nav_back = com.garnorio.pay.sdk.lion.R.drawable.lion_nav_back;
		public static int lion_nav_del = com.garnorio.pay.sdk.lion.R.drawable.lion_nav_del;
		public static int lion_nav_search = com.garnorio.pay.sdk.lion.R.drawable.lion_nav_search;
		/**
		 * 页面加载的动画
		 */
		public static int lion_page_loading1 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading1;
		/**
		 * 页面加载的动画
		 */
		public static int lion_page_loading2 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading2;
		/**
		 * 页面加载的动画
		 */
		public static int lion_page_loading3 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading3;
		/**
		 * 页面加载的动画
		 */
		public static int lion_page_loading4 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading4;
		/**
		 * 页面加载的动画
		 */
		public static int lion_page_loading5 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading5;
		/**
		 * 页面加载的动画
		 */
		public static int lion_page_loading6 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading6;
		/**
		 * 页面加载的动画
		 */
		public static int lion_page_loading7 = com.garnorio.pay.sdk.lion.R.drawable.lion_page_loading7;
		public static int lion_page_nothing = com.garnorio.pay.sdk.lion.R.drawable.lion_page_nothing;
		public static int lion_scan = com.garnorio.pay.sdk.lion.R.drawable.lion_scan;
		public static int lion_scan_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_scan_pre;
		/**
		 * 验证码选择器
		 */
		public static int lion_selector_login_security_code = com.garnorio.pay.sdk.lion.R.drawable.lion_selector_login_security_code;
		/**
		 * 验证码字体色彩选择器
		 */
		public static int lion_selector_login_security_code_text_color = com.garnorio.pay.sdk.lion.R.drawable.lion_selector_login_security_code_text_color;
		/**
		 * 申请返利按钮的选择器
		 */
		public static int lion_selector_rebate_apply_btn = com.garnorio.pay.sdk.lion.R.drawable.lion_selector_rebate_apply_btn;
		/**
		 * 验证码选择器
		 */
		public static int lion_selector_security_code = com.garnorio.pay.sdk.lion.R.drawable.lion_selector_security_code;
		public static int lion_shanyan_auth_bt = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_auth_bt;
		public static int lion_shanyan_auth_dialog_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_auth_dialog_bg;
		public static int lion_shanyan_btn_press = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_btn_press;
		/**
		 * 闪验登录logo
		 */
		public static int lion_shanyan_logo = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_logo;
		public static int lion_shanyan_return_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_return_bg;
		public static int lion_shanyan_return_left_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shanyan_return_left_bg;
		public static int lion_shape_activity_end = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_activity_end;
		public static int lion_shape_activity_running = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_activity_running;
		public static int lion_shape_archive_loading = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_archive_loading;
		/**
		 * 背景图片
		 */
		public static int lion_shape_check_permission_status_not_pass_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_check_permission_status_not_pass_bg;
		/**
		 * 背景图片
		 */
		public static int lion_shape_check_permission_status_pass_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_check_permission_status_pass_bg;
		public static int lion_shape_common_circle_eeeeee = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_common_circle_eeeeee;
		public static int lion_shape_dlg_btn_two_left_default = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_left_default;
		public static int lion_shape_dlg_btn_two_left_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_left_pre;
		public static int lion_shape_dlg_btn_two_right_default = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_right_default;
		public static int lion_shape_dlg_btn_two_right_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_dlg_btn_two_right_pre;
		public static int lion_shape_eeeeee_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_eeeeee_bg;
		public static int lion_shape_game_bt_rebate_notice_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_game_bt_rebate_notice_bg;
		public static int lion_shape_gap_background = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_gap_background;
		public static int lion_shape_gradient_transparent_white_0_to_100 = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_gradient_transparent_white_0_to_100;
		/**
		 * 基本灰色背景
		 */
		public static int lion_shape_gray_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_gray_bg;
		public static int lion_shape_gray_circle_frame = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_gray_circle_frame;
		/**
		 * 基本的输入框背景
		 */
		public static int lion_shape_input_background = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_input_background;
		/**
		 * 基本的输入框背景
		 */
		public static int lion_shape_input_bg_focus = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_input_bg_focus;
		/**
		 * 基本的输入框背景
		 */
		public static int lion_shape_input_bg_normal = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_input_bg_normal;
		public static int lion_shape_plate_attention_pre = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_plate_attention_pre;
		public static int lion_shape_tab_select_red = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_tab_select_red;
		/**
		 * 标签栏选中状态
		 */
		public static int lion_shape_tab_select_red_no_width = com.garnorio.pay.sdk.lion.R.drawable.lion_shape_tab_select_red_no_width;
		public static int lion_small_arrow_right_gray = com.garnorio.pay.sdk.lion.R.drawable.lion_small_arrow_right_gray;
		public static int lion_user_auth = com.garnorio.pay.sdk.lion.R.drawable.lion_user_auth;
		public static int lion_user_avatar = com.garnorio.pay.sdk.lion.R.drawable.lion_user_avatar;
		public static int lion_user_noavatar = com.garnorio.pay.sdk.lion.R.drawable.lion_user_noavatar;
		/**
		 * 视频播放亮度显示
		 */
		public static int lion_video_bright_big = com.garnorio.pay.sdk.lion.R.drawable.lion_video_bright_big;
		public static int lion_video_landscape = com.garnorio.pay.sdk.lion.R.drawable.lion_video_landscape;
		public static int lion_video_lock = com.garnorio.pay.sdk.lion.R.drawable.lion_video_lock;
		public static int lion_video_pause = com.garnorio.pay.sdk.lion.R.drawable.lion_video_pause;
		public static int lion_video_play = com.garnorio.pay.sdk.lion.R.drawable.lion_video_play;
		/**
		 * 视频播放质量背景图片
		 */
		public static int lion_video_quality_bg = com.garnorio.pay.sdk.lion.R.drawable.lion_video_quality_bg;
		public static int lion_video_replay = com.garnorio.pay.sdk.lion.R.drawable.lion_video_replay;
		public static int lion_video_rotate = com.garnorio.pay.sdk.lion.R.drawable.lion_video_rotate;
		/**
		 * 视频播放音量显示
		 */
		public static int lion_video_sound_big = com.garnorio.pay.sdk.lion.R.drawable.lion_video_sound_big;
		/**
		 * 视频播放缩略图
		 */
		public static int lion_video_thumb = com.garnorio.pay.sdk.lion.R.drawable.lion_video_thumb;
		public static int lion_video_unlock = com.garnorio.pay.sdk.lion.R.drawable.lion_video_unlock;
		public static int lion_video_vertical = com.garnorio.pay.sdk.lion.R.drawable.lion_video_vertical;
		/**
		 * VIP图片1
		 */
		public static int lion_vip_1 = com.garnorio.pay.sdk.lion.R.drawable.lion_vip_1;
		/**
		 * VIP图片2
		 */
		public static int lion_vip_2_1 = com.garnorio.pay.sdk.lion.R.drawable.lion_vip_2_1;
		/**
		 * VIP图片2
		 */
		public static int lion_vip_2_2 = com.garnorio.pay.sdk.lion.R.drawable.lion_vip_2_2;
		/**
		 * VIP图片2
		 */
		public static int lion_vip_2_3 = com.garnorio.pay.sdk.lion.R.drawable.lion_vip_2_3;
		/**
		 * VIP图片2
		 */
		public static int lion_vip_2_4 = com.garnorio.pay.sdk.lion.R.drawable.lion_vip_2_4;
		/**
		 * VIP图片2
		 */
		public static int lion_vip_2_5 = com.garnorio.pay.sdk.lion.R.drawable.lion_vip_2_5;
		/**
		 * VIP图片2
		 */
		public static int lion_vip_2_6 = com.garnorio.pay.sdk.lion.R.drawable.lion_vip_2_6;
		/**
		 * VIP图片3
		 */
		public static int lion_vip_3_1 = com.garnorio.pay.sdk.lion.R.drawable.lion_vip_3_1;
		/**
		 * VIP图片3
		 */
		public static int lion_vip_3_2 = com.garnorio.pay.sdk.lion.R.drawable.lion_vip_3_2;
		/**
		 * CheckBox复选框选中按钮
		 */
		public static int umcsdk_check_image = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_check_image;
		/**
		 * 点点
		 */
		public static int umcsdk_load_dot_white = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_load_dot_white;
		public static int umcsdk_login_btn_bg = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_login_btn_bg;
		/**
		 * logo
		 */
		public static int umcsdk_mobile_logo = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_mobile_logo;
		/**
		 * 返回按钮
		 */
		public static int umcsdk_return_bg = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_return_bg;
		public static int umcsdk_shanyan_authbackground = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_authbackground;
		public static int umcsdk_shanyan_btn_normal = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_btn_normal;
		public static int umcsdk_shanyan_btn_press = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_btn_press;
		public static int umcsdk_shanyan_loading_bg = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_loading_bg;
		public static int umcsdk_shanyan_progress_anim = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_progress_anim;
		public static int umcsdk_shanyan_progress_bar_states = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_shanyan_progress_bar_states;
		/**
		 * CheckBox复选框未选择按钮
		 */
		public static int umcsdk_uncheck_image = com.garnorio.pay.sdk.lion.R.drawable.umcsdk_uncheck_image;
	}

	public static final class dimen {
		public static int lion_common_action_bar_height = com.garnorio.pay.sdk.lion.R.dimen.lion_common_action_bar_height;
		public static int lion_common_btn_height = com.garnorio.pay.sdk.lion.R.dimen.lion_common_btn_height;
		public static int lion_common_btn_text_size = com.garnorio.pay.sdk.lion.R.dimen.lion_common_btn_text_size;
		public static int lion_common_btn_width = com.garnorio.pay.sdk.lion.R.dimen.lion_common_btn_width;
		public static int lion_common_dialog_radius = com.garnorio.pay.sdk.lion.R.dimen.lion_common_dialog_radius;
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
		public static int lion_common_font_size_8 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_8;
		public static int lion_common_font_size_9 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_font_size_9;
		/**
		 * 默认间隔
		 */
		public static int lion_common_margin = com.garnorio.pay.sdk.lion.R.dimen.lion_common_margin;
		public static int lion_common_margin_15 = com.garnorio.pay.sdk.lion.R.dimen.lion_common_margin_15;
		public static int lion_dlg_input = com.garnorio.pay.sdk.lion.R.dimen.lion_dlg_input;
		/**
		 * 对话框间隔
		 */
		public static int lion_dlg_margin = com.garnorio.pay.sdk.lion.R.dimen.lion_dlg_margin;
		public static int lion_line = com.garnorio.pay.sdk.lion.R.dimen.lion_line;
	}

	public static final class color {
		public static int lion_color_333333 = com.garnorio.pay.sdk.lion.R.color.lion_color_333333;
		public static int lion_color_414141 = com.garnorio.pay.sdk.lion.R.color.lion_color_414141;
		public static int lion_color_666666 = com.garnorio.pay.sdk.lion.R.color.lion_color_666666;
		public static int lion_color_999999 = com.garnorio.pay.sdk.lion.R.color.lion_color_999999;
		public static int lion_color_B43334 = com.garnorio.pay.sdk.lion.R.color.lion_color_B43334;
		public static int lion_color_BD3738 = com.garnorio.pay.sdk.lion.R.color.lion_color_BD3738;
		public static int lion_color_C9C9C9 = com.garnorio.pay.sdk.lion.R.color.lion_color_C9C9C9;
		public static int lion_color_CACACA = com.garnorio.pay.sdk.lion.R.color.lion_color_CACACA;
		public static int lion_color_DEA93C = com.garnorio.pay.sdk.lion.R.color.lion_color_DEA93C;
		public static int lion_color_E7E0E0 = com.garnorio.pay.sdk.lion.R.color.lion_color_E7E0E0;
		public static int lion_color_E9E4E4 = com.garnorio.pay.sdk.lion.R.color.lion_color_E9E4E4;
		public static int lion_color_E9E9E9 = com.garnorio.pay.sdk.lion.R.color.lion_color_E9E9E9;
		public static int lion_color_EAEAEA = com.garnorio.pay.sdk.lion.R.color.lion_color_EAEAEA;
		public static int lion_color_EEEEEE = com.garnorio.pay.sdk.lion.R.color.lion_color_EEEEEE;
		public static int lion_color_F5F0F0 = com.garnorio.pay.sdk.lion.R.color.lion_color_F5F0F0;
		public static int lion_color_F5F5F5 = com.garnorio.pay.sdk.lion.R.color.lion_color_F5F5F5;
		public static int lion_color_F7BC43 = com.garnorio.pay.sdk.lion.R.color.lion_color_F7BC43;
		public static int lion_color_F8A537 = com.garnorio.pay.sdk.lion.R.color.lion_color_F8A537;
		public static int lion_color_FFABAC = com.garnorio.pay.sdk.lion.R.color.lion_color_FFABAC;
		public static int lion_color_FFECE9 = com.garnorio.pay.sdk.lion.R.color.lion_color_FFECE9;
		public static int lion_color_text_gray_2_red_selector = com.garnorio.pay.sdk.lion.R.color.lion_color_text_gray_2_red_selector;
		public static int lion_color_text_gray_light_2_black_selector = com.garnorio.pay.sdk.lion.R.color.lion_color_text_gray_light_2_black_selector;
		public static int lion_color_text_gray_light_2_red_selector = com.garnorio.pay.sdk.lion.R.color.lion_color_text_gray_light_2_red_selector;
		public static int lion_color_text_red_2_gray_selector = com.garnorio.pay.sdk.lion.R.color.lion_color_text_red_2_gray_selector;
		public static int lion_color_text_red_2_white_selector = com.garnorio.pay.sdk.lion.R.color.lion_color_text_red_2_white_selector;
		public static int lion_color_text_white_2_gray_light_selector = com.garnorio.pay.sdk.lion.R.color.lion_color_text_white_2_gray_light_selector;
		public static int lion_color_text_white_2_red_selector = com.garnorio.pay.sdk.lion.R.color.lion_color_text_white_2_red_selector;
		/**
		 * 基本的背景色
		 */
		public static int lion_common_basic_bg = com.garnorio.pay.sdk.lion.R.color.lion_common_basic_bg;
		/**
		 * 基本的红色
		 */
		public static int lion_common_basic_red = com.garnorio.pay.sdk.lion.R.color.lion_common_basic_red;
		/**
		 * 基本的红色
		 */
		public static int lion_common_basic_red_pre = com.garnorio.pay.sdk.lion.R.color.lion_common_basic_red_pre;
		/**
		 * 黑色
		 */
		public static int lion_common_black = com.garnorio.pay.sdk.lion.R.color.lion_common_black;
		public static int lion_common_blue = com.garnorio.pay.sdk.lion.R.color.lion_common_blue;
		/**
		 * 透明度为30%黑色背景
		 */
		public static int lion_common_color_4D000000 = com.garnorio.pay.sdk.lion.R.color.lion_common_color_4D000000;
		/**
		 * 透明度为50%黑色背景
		 */
		public static int lion_common_color_80000000 = com.garnorio.pay.sdk.lion.R.color.lion_common_color_80000000;
		/**
		 * 透明度为70%黑色背景
		 */
		public static int lion_common_color_B3000000 = com.garnorio.pay.sdk.lion.R.color.lion_common_color_B3000000;
		public static int lion_common_color_FF2D2D = com.garnorio.pay.sdk.lion.R.color.lion_common_color_FF2D2D;
		public static int lion_common_down_item_nor = com.garnorio.pay.sdk.lion.R.color.lion_common_down_item_nor;
		public static int lion_common_down_item_pre = com.garnorio.pay.sdk.lion.R.color.lion_common_down_item_pre;
		public static int lion_common_floating_pre = com.garnorio.pay.sdk.lion.R.color.lion_common_floating_pre;
		public static int lion_common_game_info_size = com.garnorio.pay.sdk.lion.R.color.lion_common_game_info_size;
		/**
		 * 基本的灰色
		 */
		public static int lion_common_gray = com.garnorio.pay.sdk.lion.R.color.lion_common_gray;
		/**
		 * 深灰色
		 */
		public static int lion_common_gray_deep = com.garnorio.pay.sdk.lion.R.color.lion_common_gray_deep;
		/**
		 * 偏灰色
		 */
		public static int lion_common_gray_light = com.garnorio.pay.sdk.lion.R.color.lion_common_gray_light;
		public static int lion_common_gray_while = com.garnorio.pay.sdk.lion.R.color.lion_common_gray_while;
		public static int lion_common_line = com.garnorio.pay.sdk.lion.R.color.lion_common_line;
		public static int lion_common_search_bg = com.garnorio.pay.sdk.lion.R.color.lion_common_search_bg;
		public static int lion_common_text_black_2_red_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_black_2_red_selector;
		public static int lion_common_text_black_2_white_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_black_2_white_selector;
		public static int lion_common_text_gray = com.garnorio.pay.sdk.lion.R.color.lion_common_text_gray;
		public static int lion_common_text_red_2_white_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_red_2_white_selector;
		public static int lion_common_text_security_code = com.garnorio.pay.sdk.lion.R.color.lion_common_text_security_code;
		public static int lion_common_text_white_2_red_selector = com.garnorio.pay.sdk.lion.R.color.lion_common_text_white_2_red_selector;
		public static int lion_common_translucence = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence;
		public static int lion_common_translucence_deep = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence_deep;
		public static int lion_common_translucence_light = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence_light;
		public static int lion_common_translucence_lighter = com.garnorio.pay.sdk.lion.R.color.lion_common_translucence_lighter;
		/**
		 * 完全透明色
		 */
		public static int lion_common_transparent = com.garnorio.pay.sdk.lion.R.color.lion_common_transparent;
		public static int lion_common_white = com.garnorio.pay.sdk.lion.R.color.lion_common_white;
		/**
		 * 基本的白色
		 */
		public static int lion_common_white_pre = com.garnorio.pay.sdk.lion.R.color.lion_common_white_pre;
		/**
		 * 基本的黄色
		 */
		public static int lion_common_yellow = com.garnorio.pay.sdk.lion.R.color.lion_common_yellow;
		/**
		 * 对话框默认背景
		 */
		public static int lion_dlg_btn_default = com.garnorio.pay.sdk.lion.R.color.lion_dlg_btn_default;
		/**
		 * 对话框点击背景
		 */
		public static int lion_dlg_btn_pressed = com.garnorio.pay.sdk.lion.R.color.lion_dlg_btn_pressed;
		public static int lion_register_tab_selector = com.garnorio.pay.sdk.lion.R.color.lion_register_tab_selector;
	}

}
