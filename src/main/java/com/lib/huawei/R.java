package com.lib.huawei;

public final class R {
	public static final class color {
		public static final int buoy_black = 0x7f060000;
		public static final int buoy_white = 0x7f060001;
		public static final int buoy_gray = 0x7f060002;
		public static final int buoy_progress_text = 0x7f060003;
		public static final int buoy_item_desc_gray = 0x7f060004;
		public static final int buoy_button_text_color = 0x7f060005;
		public static final int buoy_save_title = 0x7f060006;
		public static final int buoy_save_detail = 0x7f060007;
		public static final int buoy_transparent = 0x7f060008;
		public static final int buoy_progressbar_color = 0x7f060009;
		public static final int buoy_button_select_pressed = 0x7f06000a;
		public static final int buoy_blue_text_007dff = 0x7f06000b;
		public static final int buoy_button_select_stroke = 0x7f06000c;
		public static final int buoy_blue_text_007dff_alpha_20 = 0x7f06000d;
	}

	public static final class dimen {
		public static final int icon_width = 0x7f070000;
		public static final int big_height = 0x7f070001;
		public static final int red_icon_margin = 0x7f070002;
		public static final int buoy_notice_textSize = 0x7f070003;
		public static final int buoy_update_textSize = 0x7f070004;
		public static final int buoy_update_title = 0x7f070005;
		public static final int buoy_notice_marginLR = 0x7f070006;
	}

	public static final class drawable {
		public static final int buoy_game_icon = 0x7f02000d;
		public static final int buoy_game_small_icon = 0x7f02000e;
		public static final int buoy_icon_normal = 0x7f02000f;
		public static final int buoy_icon_press = 0x7f020010;
		public static final int buoy_btn = 0x7f020003;
		public static final int buoy_btn_press = 0x7f020007;
		public static final int buoy_radius = 0x7f020012;
		public static final int buoy_splash_skip_btn = 0x7f020014;
		public static final int buoy_update_all_button = 0x7f020015;
		public static final int buoy_btn_emphasis_normal_layer = 0x7f020004;
		public static final int buoy_dialog_btn_bg = 0x7f020009;
		public static final int buoy_btn_notice_normal = 0x7f020005;
		public static final int buoy_btn_notice_pressed = 0x7f020006;
		public static final int buoy_dialog_normal_emui = 0x7f02000a;
		public static final int buoy_dialog_pressed_emui = 0x7f02000b;
		public static final int buoy_definition_dialog_btn_selector = 0x7f020008;
		public static final int buoy_emui_button = 0x7f02000c;
		public static final int buoy_red_dot = 0x7f020013;
		public static final int buoy_popup_full_bright_emui_notice = 0x7f020011;
	}

	public static final class id {
		public static final int head_layout = 0x7f0b0004;
		public static final int title_id = 0x7f0b0005;
		public static final int head_devider = 0x7f0b0006;
		public static final int content_id = 0x7f0b0007;
		public static final int button_layout = 0x7f0b0008;
		public static final int dialog_cancel = 0x7f0b000a;
		public static final int dialog_confirm = 0x7f0b000b;
		public static final int notice_buttom_layout = 0x7f0b0009;
		public static final int progress_download_dialog_layout = 0x7f0b000c;
		public static final int uniform_dialog_title = 0x7f0b000d;
		public static final int progress_bar_layout = 0x7f0b000e;
		public static final int progress_text = 0x7f0b0010;
		public static final int download_info_progress = 0x7f0b000f;
		public static final int buoy_notice_title = 0x7f0b0011;
		public static final int buoy_notice_content = 0x7f0b0012;
		public static final int buoy_notice_ok = 0x7f0b0013;
		public static final int buoy_notice_bottom = 0x7f0b0014;
		public static final int loading_tips_layout = 0x7f0b0015;
		public static final int loading_tips_text = 0x7f0b0016;
		public static final int loading_light = 0x7f0b0017;
		public static final int splash_image = 0x7f0b0018;
		public static final int clock_layout = 0x7f0b0019;
		public static final int clock_textview = 0x7f0b001a;
		public static final int login_notice_view = 0x7f0b001b;
		public static final int top_notice_bg = 0x7f0b001c;
		public static final int top_notice_text = 0x7f0b001d;
		public static final int buoy_title = 0x7f0b001e;
		public static final int buoy_button = 0x7f0b001f;
		public static final int buoy_cancel = 0x7f0b0020;
		public static final int buoy_update = 0x7f0b0021;
		public static final int buoy_container = 0x7f0b0022;
		public static final int buoy_content = 0x7f0b0023;
		public static final int small_window_layout = 0x7f0b0024;
		public static final int half_hide_small_icon = 0x7f0b0025;
		public static final int small_icon = 0x7f0b0026;
	}

	public static final class layout {
		public static final int buoy_download_dialog = 0x7f030002;
		public static final int buoy_download_progress_dialog = 0x7f030003;
		public static final int buoy_notice_dialog = 0x7f030004;
		public static final int buoy_progress_dialog = 0x7f030005;
		public static final int buoy_splash_fragment = 0x7f030006;
		public static final int buoy_top_async_login = 0x7f030007;
		public static final int buoy_update_dialog = 0x7f030008;
		public static final int buoy_window_small = 0x7f030009;
	}

	public static final class string {
		public static final int buoy_close = 0x7f080000;
		public static final int buoy_cancel = 0x7f080001;
		public static final int buoy_confirm = 0x7f080003;
		public static final int buoy_update = 0x7f080002;
		public static final int buoy_start = 0x7f080004;
		public static final int buoy_app_update = 0x7f080005;
		public static final int buoy_async_login_notice = 0x7f080006;
		public static final int buoy_notification_title_game_coupon = 0x7f080007;
		public static final int buoy_download_gamebox_tips = 0x7f080008;
		public static final int buoy_download_gamebox_background_toast = 0x7f080009;
		public static final int buoy_redownload_gamebox_tips = 0x7f08000a;
		public static final int buoy_dialog_download_gamebox_tips = 0x7f08000b;
		public static final int buoy_dialog_download_gamebox_title = 0x7f08000c;
		public static final int buoy_download_notification_tips = 0x7f08000d;
		public static final int buoy_gamebox_appname = 0x7f08000e;
		public static final int buoy_hms_appname = 0x7f08000f;
		public static final int buoy_install = 0x7f080010;
		public static final int buoy_splash_skip = 0x7f080011;
		public static final int buoy_server_exception = 0x7f080012;
		public static final int buoy_server_response_error = 0x7f080013;
		public static final int buoy_network_error = 0x7f080014;
		public static final int buoy_retry = 0x7f080015;
		public static final int buoy_server_retry = 0x7f080016;
		public static final int buoy_download_storage_not_enough = 0x7f080017;
		public static final int buoy_download_higame_error = 0x7f080018;
		public static final int buoy_dialog_install_gamebox_msg = 0x7f080019;
		public static final int buoy_dialog_openbuoy_install_gamebox_msg = 0x7f08001a;
		public static final int buoy_dialog_install_gamebox_hms_msg = 0x7f08001b;
		public static final int buoy_dialog_openbuoy_install_gamebox_hms_msg = 0x7f08001c;
	}

	public static final class style {
		public static final int buoy_baseDialog = 0x7f090000;
		public static final int buoyDialog = 0x7f090001;
		public static final int buoy_loading_activity_style = 0x7f090002;
		public static final int buoy_progressDialog = 0x7f090003;
		public static final int buoy_style_dialog = 0x7f090004;
	}

	public static final class xml {
		public static final int buoy_provider_paths = 0x7f040000;
	}
}
