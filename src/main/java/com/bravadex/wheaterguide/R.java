package com.bravadex.wheaterguide;

public final class R {
    public static final class anim {
        public static final int option_entry_from_bottom=0x7f040000;
        public static final int option_leave_from_bottom=0x7f040001;
        public static final int picselect_fade_ins=0x7f040002;
        public static final int picselect_push_bottom_in_2=0x7f040003;
    }
    public static final class color {
        public static final int app_main_color=0x7f090000;
        public static final int black=0x7f090001;
        public static final int mf_mall_rel_bg=0x7f090002;
    }
    public static final class drawable {
		public static final int aliwx_head_default = 0x7f020069;
		public static final int aliwx_hold_to_speak_icon_voice = 0x7f02006a;
		public static final int aliwx_hold_to_speak_icon_voice2 = 0x7f02006b;
		public static final int aliwx_hold_to_speak_icon_voice3 = 0x7f02006c;
		public static final int aliwx_hold_to_speak_icon_voice4 = 0x7f02006d;
		public static final int aliwx_ic_pulltorefresh_arrow = 0x7f02006e;
		public static final int aliwx_icon_rec_tab_select = 0x7f02006f;
		public static final int aliwx_icon_rec_tab_unselect = 0x7f020070;
		public static final int aliwx_icon_send_tab_select = 0x7f020071;
		public static final int aliwx_icon_send_tab_unselect = 0x7f020072;
		public static final int aliwx_icon_write = 0x7f020073;
		public static final int aliwx_image_download_fail_view = 0x7f020074;
		public static final int aliwx_image_viewer_bg = 0x7f020075;
		public static final int aliwx_imageviewer_btn_bg_d = 0x7f020076;
		public static final int aliwx_imageviewer_btn_bg_n = 0x7f020077;
		public static final int aliwx_img_loading = 0x7f020078;
		public static final int aliwx_input_status_image = 0x7f020079;
		public static final int aliwx_input_text_bg = 0x7f02007a;
		public static final int aliwx_loading_progress = 0x7f02007b;
		public static final int aliwx_location_msg_bg = 0x7f02007c;
		public static final int aliwx_msg_unsent = 0x7f02007d;
		public static final int aliwx_my_progress = 0x7f02007e;
		public static final int aliwx_news_background = 0x7f02007f;
		public static final int aliwx_no_network_icn = 0x7f020080;
		public static final int aliwx_notification_bg = 0x7f020081;
		public static final int aliwx_photo_group_offline = 0x7f020082;
		public static final int aliwx_photo_group_online = 0x7f020083;
		public static final int aliwx_photo_self_offline = 0x7f020084;
		public static final int aliwx_photo_self_online = 0x7f020085;
		public static final int aliwx_pic_more_bg = 0x7f020086;
		public static final int aliwx_picture_select = 0x7f020087;
		public static final int aliwx_picture_select_titlebar = 0x7f020088;
		public static final int aliwx_picture_unselect = 0x7f020089;
		public static final int aliwx_picture_unselect_titlebar = 0x7f02008a;

		public static final int aliwx_pub_bg_emple = 0x7f02008b;
		public static final int aliwx_pub_btn_white_nor = 0x7f02008c;
		public static final int aliwx_receive_tab_icon = 0x7f02008d;
		public static final int aliwx_record_bg = 0x7f02008e;
		public static final int aliwx_record_btn_bg = 0x7f02008f;
		public static final int aliwx_record_btn_green_bg = 0x7f020090;
		public static final int aliwx_record_btn_orange_bg = 0x7f020091;
		public static final int aliwx_record_delete = 0x7f020092;
		public static final int aliwx_record_dialog_bg1 = 0x7f020093;
		public static final int aliwx_record_dialog_bg2 = 0x7f020094;
		public static final int aliwx_record_not_send = 0x7f020095;
		public static final int aliwx_recordbutton_normal_bg = 0x7f020096;
		public static final int aliwx_recordbutton_normal_bg_green = 0x7f020097;
		public static final int aliwx_recordbutton_normal_bg_orange = 0x7f020098;
		public static final int aliwx_recordbutton_pressed_bg = 0x7f020099;
		public static final int aliwx_recordbutton_pressed_bg_green = 0x7f02009a;
		public static final int aliwx_recordbutton_pressed_bg_orange = 0x7f02009b;
		public static final int aliwx_refresh_toast_bg = 0x7f02009c;
		public static final int aliwx_refresh_toast_failed = 0x7f02009d;
		public static final int aliwx_refresh_toast_suc = 0x7f02009e;
		public static final int aliwx_reply_bar_album = 0x7f02009f;
		public static final int aliwx_reply_bar_album_nor = 0x7f0200a0;
		public static final int aliwx_reply_bar_album_press = 0x7f0200a1;
		public static final int aliwx_reply_bar_camera = 0x7f0200a2;
		public static final int aliwx_reply_bar_camera_nor = 0x7f0200a3;
		public static final int aliwx_reply_bar_camera_press = 0x7f0200a4;
		public static final int aliwx_reply_bar_close_normal = 0x7f0200a5;
		public static final int aliwx_reply_bar_close_pressed = 0x7f0200a6;
		public static final int aliwx_reply_bar_expand = 0x7f0200a7;
		public static final int aliwx_reply_bar_expand_checked = 0x7f0200a8;
		public static final int aliwx_reply_bar_expand_normal = 0x7f0200a9;
		public static final int aliwx_reply_bar_expand_pressed = 0x7f0200aa;
		public static final int aliwx_reply_bar_expand_unchecked = 0x7f0200ab;
		public static final int aliwx_reply_bar_face_bg = 0x7f0200ac;
		public static final int aliwx_reply_bar_face_normal = 0x7f0200ad;
		public static final int aliwx_reply_bar_face_pressed = 0x7f0200ae;
		public static final int aliwx_reply_bar_face_view_bg = 0x7f0200af;
		public static final int aliwx_reply_bar_keyboard_bg = 0x7f0200b0;
		public static final int aliwx_reply_bar_profile_card_nor = 0x7f0200b1;
		public static final int aliwx_reply_bar_profile_card_press = 0x7f0200b2;
		public static final int aliwx_reply_bar_record_bg = 0x7f0200b3;
		public static final int aliwx_reply_bar_record_normal = 0x7f0200b4;
		public static final int aliwx_reply_bar_record_pressed = 0x7f0200b5;
		public static final int aliwx_reply_bar_record_view_bg = 0x7f0200b6;
		public static final int aliwx_reply_bar_text_normal = 0x7f0200b7;
		public static final int aliwx_reply_bar_text_pressed = 0x7f0200b8;
		public static final int aliwx_room_head_default = 0x7f0200b9;
		public static final int aliwx_s001 = 0x7f0200ba;
		public static final int aliwx_s002 = 0x7f0200bb;
		public static final int aliwx_s003 = 0x7f0200bc;
		public static final int aliwx_s004 = 0x7f0200bd;
		public static final int aliwx_s005 = 0x7f0200be;
		public static final int aliwx_s006 = 0x7f0200bf;
		public static final int aliwx_s007 = 0x7f0200c0;
		public static final int aliwx_s008 = 0x7f0200c1;
		public static final int aliwx_s009 = 0x7f0200c2;
		public static final int aliwx_s010 = 0x7f0200c3;
		public static final int aliwx_s011 = 0x7f0200c4;
		public static final int aliwx_s012 = 0x7f0200c5;
		public static final int aliwx_s013 = 0x7f0200c6;
		public static final int aliwx_s014 = 0x7f0200c7;
		public static final int aliwx_s015 = 0x7f0200c8;
		public static final int aliwx_s016 = 0x7f0200c9;
		public static final int aliwx_s017 = 0x7f0200ca;
		public static final int aliwx_s018 = 0x7f0200cb;
		public static final int aliwx_s019 = 0x7f0200cc;
		public static final int aliwx_s020 = 0x7f0200cd;
		public static final int aliwx_s021 = 0x7f0200ce;
		public static final int aliwx_s022 = 0x7f0200cf;
		public static final int aliwx_s023 = 0x7f0200d0;
		public static final int aliwx_s024 = 0x7f0200d1;
		public static final int aliwx_s025 = 0x7f0200d2;
		public static final int aliwx_s026 = 0x7f0200d3;
		public static final int aliwx_s027 = 0x7f0200d4;
		public static final int aliwx_s028 = 0x7f0200d5;
		public static final int aliwx_s029 = 0x7f0200d6;
		public static final int aliwx_s030 = 0x7f0200d7;
		public static final int aliwx_s031 = 0x7f0200d8;
		public static final int aliwx_s032 = 0x7f0200d9;
		public static final int aliwx_s033 = 0x7f0200da;
		public static final int aliwx_s034 = 0x7f0200db;
		public static final int aliwx_s035 = 0x7f0200dc;
		public static final int aliwx_s036 = 0x7f0200dd;
		public static final int aliwx_s037 = 0x7f0200de;
		public static final int aliwx_s038 = 0x7f0200df;
		public static final int aliwx_s039 = 0x7f0200e0;
		public static final int aliwx_s040 = 0x7f0200e1;
		public static final int aliwx_s041 = 0x7f0200e2;
		public static final int aliwx_s042 = 0x7f0200e3;
		public static final int aliwx_s043 = 0x7f0200e4;
		public static final int aliwx_s044 = 0x7f0200e5;
		public static final int aliwx_s045 = 0x7f0200e6;
		public static final int aliwx_s046 = 0x7f0200e7;
		public static final int aliwx_s047 = 0x7f0200e8;
		public static final int aliwx_s048 = 0x7f0200e9;
		public static final int aliwx_s049 = 0x7f0200ea;
		public static final int aliwx_s050 = 0x7f0200eb;
		public static final int aliwx_s051 = 0x7f0200ec;
		public static final int aliwx_s052 = 0x7f0200ed;
		public static final int aliwx_s053 = 0x7f0200ee;
		public static final int aliwx_s054 = 0x7f0200ef;
		public static final int aliwx_s055 = 0x7f0200f0;
		public static final int aliwx_s056 = 0x7f0200f1;
		public static final int aliwx_s057 = 0x7f0200f2;
		public static final int aliwx_s058 = 0x7f0200f3;
		public static final int aliwx_s059 = 0x7f0200f4;
		public static final int aliwx_s060 = 0x7f0200f5;
		public static final int aliwx_s061 = 0x7f0200f6;
		public static final int aliwx_s062 = 0x7f0200f7;
		public static final int aliwx_s063 = 0x7f0200f8;
		public static final int aliwx_s064 = 0x7f0200f9;
		public static final int aliwx_s065 = 0x7f0200fa;
		public static final int aliwx_s066 = 0x7f0200fb;
		public static final int aliwx_s067 = 0x7f0200fc;
		public static final int aliwx_s068 = 0x7f0200fd;
		public static final int aliwx_s069 = 0x7f0200fe;
		public static final int aliwx_s070 = 0x7f0200ff;
		public static final int aliwx_s071 = 0x7f020100;
		public static final int aliwx_s072 = 0x7f020101;
		public static final int aliwx_s073 = 0x7f020102;
		public static final int aliwx_s074 = 0x7f020103;
		public static final int aliwx_s075 = 0x7f020104;
		public static final int aliwx_s076 = 0x7f020105;
		public static final int aliwx_s077 = 0x7f020106;
		public static final int aliwx_s078 = 0x7f020107;
		public static final int aliwx_s079 = 0x7f020108;
		public static final int aliwx_s080 = 0x7f020109;
		public static final int aliwx_s081 = 0x7f02010a;
		public static final int aliwx_s082 = 0x7f02010b;
		public static final int aliwx_s083 = 0x7f02010c;
		public static final int aliwx_s084 = 0x7f02010d;
		public static final int aliwx_s085 = 0x7f02010e;
		public static final int aliwx_s086 = 0x7f02010f;
		public static final int aliwx_s087 = 0x7f020110;
		public static final int aliwx_s088 = 0x7f020111;
		public static final int aliwx_s089 = 0x7f020112;
		public static final int aliwx_s090 = 0x7f020113;
		public static final int aliwx_s091 = 0x7f020114;
		public static final int aliwx_s092 = 0x7f020115;
		public static final int aliwx_s093 = 0x7f020116;
		public static final int aliwx_s094 = 0x7f020117;
		public static final int aliwx_s095 = 0x7f020118;
		public static final int aliwx_s096 = 0x7f020119;
		public static final int aliwx_s097 = 0x7f02011a;
		public static final int aliwx_s098 = 0x7f02011b;
		public static final int aliwx_s099 = 0x7f02011c;
		public static final int aliwx_search_icon = 0x7f02011d;
		public static final int aliwx_search_icon_delete_bg = 0x7f02011e;
		public static final int aliwx_search_icon_delete_normal = 0x7f02011f;
		public static final int aliwx_search_icon_delete_pressed = 0x7f020120;
		public static final int aliwx_search_text_bg = 0x7f020121;
		public static final int aliwx_selected = 0x7f020122;
		public static final int aliwx_self_help_menu_icon = 0x7f020123;
		public static final int aliwx_self_help_menu_pop_bg = 0x7f020124;
		public static final int aliwx_send_original_btn_off = 0x7f020125;
		public static final int aliwx_send_original_btn_on = 0x7f020126;
		public static final int aliwx_send_tab_icon = 0x7f020127;
		public static final int aliwx_shanchu_dw = 0x7f020128;
		public static final int aliwx_shanchu_nm = 0x7f020129;
		public static final int aliwx_smily_delete_bg = 0x7f02012a;
		public static final int aliwx_smily_tab_bg = 0x7f02012b;
		public static final int aliwx_smily_tab_normal = 0x7f02012c;
		public static final int aliwx_smily_tab_selected = 0x7f02012d;
		public static final int aliwx_smily_text_color = 0x7f02012e;
		public static final int aliwx_sysmsgbg = 0x7f02012f;
		public static final int aliwx_time_text_view_border = 0x7f020130;
		public static final int aliwx_title_loading_normal = 0x7f020131;
		public static final int aliwx_tooltip_button = 0x7f020132;
		public static final int aliwx_tooltip_button_first = 0x7f020133;
		public static final int aliwx_tooltip_button_first_checked = 0x7f020134;
		public static final int aliwx_tooltip_button_last = 0x7f020135;
		public static final int aliwx_tooltip_button_last_checked = 0x7f020136;
		public static final int aliwx_tooltip_button_middle = 0x7f020137;
		public static final int aliwx_tooltip_button_middle_checked = 0x7f020138;
		public static final int aliwx_tooltip_button_middle_with_right = 0x7f020139;
		public static final int aliwx_tooltip_icon_f = 0x7f02013a;
		public static final int aliwx_tooltip_icon_nf = 0x7f02013b;
		public static final int aliwx_tooltip_listview_divider = 0x7f02013c;
		public static final int aliwx_tooltip_triangle = 0x7f02013d;
		public static final int aliwx_top_delete_bg = 0x7f02013e;
		public static final int aliwx_top_delete_normal = 0x7f02013f;
		public static final int aliwx_top_delete_pressed = 0x7f020140;
		public static final int aliwx_topbar_at_icon_new = 0x7f020141;
		public static final int aliwx_topbar_icon_download_bg = 0x7f020142;
		public static final int aliwx_topbar_icon_download_nor = 0x7f020143;
		public static final int aliwx_topbar_icon_download_pre = 0x7f020144;
		public static final int aliwx_topbar_icon_message_bg = 0x7f020145;
		public static final int aliwx_topbar_icon_message_nor = 0x7f020146;
		public static final int aliwx_topbar_icon_message_pre = 0x7f020147;
		public static final int aliwx_topbar_icon_new = 0x7f020148;
		public static final int aliwx_trade_focus_bg = 0x7f020149;
		public static final int aliwx_transparent_button_bg_n = 0x7f02014a;
		public static final int aliwx_tribe_at_icon = 0x7f02014b;
		public static final int aliwx_tribe_at_icon_black = 0x7f02014c;
		public static final int aliwx_tribe_head_default = 0x7f02014d;
		public static final int aliwx_tribe_info_icon = 0x7f02014e;
		public static final int aliwx_unread_goto_chat_list_bottom_bg = 0x7f02014f;
		public static final int aliwx_unread_hint = 0x7f020150;
		public static final int aliwx_unread_msg_notify_bg = 0x7f020151;
		public static final int aliwx_unread_msg_up_arrow_icon = 0x7f020152;
		public static final int aliwx_unselected = 0x7f020153;
		public static final int aliwx_weitao_msg_bg = 0x7f020154;
		public static final int aliwx_wq_common_green_btn_bg = 0x7f020155;
		public static final int aliwx_wq_common_grey_btn_bg = 0x7f020156;
		public static final int app_desktop_img_bg = 0x7f020157;
		public static final int app_desktop_top_bg = 0x7f020158;
		public static final int app_list_bg = 0x7f020159;
		public static final int app_list_local = 0x7f02015a;
		public static final int app_list_mx = 0x7f02015b;
		public static final int app_list_see_more = 0x7f02015c;
		public static final int app_list_set = 0x7f02015d;
		public static final int app_list_show = 0x7f02015e;
		public static final int app_list_show_normal = 0x7f02015f;
		public static final int app_list_tq_center = 0x7f020160;
		public static final int app_list_tq_top = 0x7f020161;
		public static final int app_next_list_bg = 0x7f020162;
		public static final int applist_normal = 0x7f020163;
		public static final int applist_press = 0x7f020164;
		public static final int arrow_down = 0x7f020165;
		public static final int arrow_up = 0x7f020166;
		public static final int back = 0x7f020167;
		public static final int back_r = 0x7f020168;
		public static final int back_w = 0x7f020169;
		public static final int bar_list_head_sticky = 0x7f02016a;
		public static final int bbs_btn_shape = 0x7f02016b;
		public static final int button_bg = 0x7f02016c;
		public static final int buy_cuzy_btn_shape = 0x7f02016d;
		public static final int buy_select_btn_shape = 0x7f02016e;
		public static final int chat_post_pic = 0x7f02016f;
		public static final int chatfrom_bg = 0x7f020170;
		public static final int chatfrom_bg_focused = 0x7f020171;
		public static final int chatfrom_bg_normal = 0x7f020172;
		public static final int chatfrom_bg_pressed = 0x7f020173;
		public static final int chatto_bg = 0x7f020174;
		public static final int chatto_bg_focused = 0x7f020175;
		public static final int chatto_bg_normal = 0x7f020176;
		public static final int chatto_bg_pressed = 0x7f020177;
		public static final int checkbox_custom_button_style = 0x7f020178;
		public static final int checkbox_normal_style = 0x7f020179;
		public static final int checkbox_press_style = 0x7f02017a;
		public static final int cms_bottom_line = 0x7f02017b;
		public static final int cms_listview_bg = 0x7f02017c;
		public static final int cms_search_btn_shape = 0x7f02017d;
		public static final int com_taobao_tae_sdk_root_cer = 0x7f02017e;
		public static final int com_taobao_tae_sdk_simple_toast_bg = 0x7f02017f;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_addpicture = 0x7f020180;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete_delete_drawable = 0x7f020181;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_rounded_edittext = 0x7f020182;
		public static final int com_taobao_tae_sdk_web_view_menu_item_bg = 0x7f020183;
		public static final int com_taobao_tae_sdk_web_view_title_bar_back = 0x7f020184;
		public static final int com_taobao_tae_sdk_web_view_title_bar_close = 0x7f020185;
		public static final int com_taobao_tae_sdk_web_view_title_bar_more = 0x7f020186;
		public static final int costum_progress_bar = 0x7f020187;
		public static final int cuzy_listview_bg = 0x7f020188;
		public static final int demo_talk_pic_pop_l_bg = 0x7f020189;
		public static final int demo_talk_pic_pop_r_bg = 0x7f02018a;
		public static final int demo_talk_pop_l_bg = 0x7f02018b;
		public static final int demo_talk_pop_l_nor = 0x7f02018c;
		public static final int demo_talk_pop_l_nor_2x = 0x7f02018d;
		public static final int demo_talk_pop_pic_zhezhao_l_nor_2x = 0x7f02018e;
		public static final int demo_talk_pop_pic_zhezhao_r_nor_2x = 0x7f02018f;
		public static final int demo_talk_pop_r_bg = 0x7f020190;
		public static final int demo_talk_pop_r_nor_2x = 0x7f020191;
		public static final int dot_focused = 0x7f020192;
		public static final int dot_normal = 0x7f020193;
		public static final int exam_item_bg = 0x7f020194;
		public static final int feature_like_img = 0x7f020195;
		public static final int feature_time_img = 0x7f020196;
		public static final int feature_view_img = 0x7f020197;
		public static final int feedback_bg = 0x7f020198;
		public static final int forum_tag_close = 0x7f020199;
		public static final int group_des_bg = 0x7f02019a;
		public static final int group_search_btn = 0x7f02019b;
		public static final int group_usercount = 0x7f02019c;
		public static final int home_a_0 = 0x7f02019d;
		public static final int home_a_1 = 0x7f02019e;
		public static final int home_a_2 = 0x7f02019f;
		public static final int home_a_3 = 0x7f0201a0;
		public static final int home_a_4 = 0x7f0201a1;
		public static final int home_a_5 = 0x7f0201a2;
		public static final int home_a_6 = 0x7f0201a3;
		public static final int home_bottom_tj_add = 0x7f0201a4;
		public static final int home_bottom_tj_selector = 0x7f0201a5;
		public static final int home_history_tj_listview_bg = 0x7f0201a6;
		public static final int home_intro_1 = 0x7f0201a7;
		public static final int home_page = 0x7f0201a8;
		public static final int home_page_normal = 0x7f0201a9;
		public static final int home_page_press = 0x7f0201aa;
		public static final int home_tj_bg_bottom_selector = 0x7f0201ab;
		public static final int home_tj_to_top = 0x7f0201ac;
		public static final int ic_launcher = 0x7f0201ad;
		public static final int ic_more_item_default = 0x7f0201ae;
		public static final int ic_more_item_pressed = 0x7f0201af;
		public static final int icon = 0x7f0201b0;
		public static final int image_bg = 0x7f0201b1;
		public static final int image_bg_border = 0x7f0201b2;
		public static final int left_bubble = 0x7f0201b3;
		public static final int login_hzhb_text = 0x7f0201b4;
		public static final int login_password_img = 0x7f0201b5;
		public static final int login_popupwindows_view_bottom_bg = 0x7f0201b6;
		public static final int login_user_img = 0x7f0201b7;
		public static final int login_user_input_info = 0x7f0201b8;
		public static final int mall_buy = 0x7f0201b9;
		public static final int manager_post_bottom_bg = 0x7f0201ba;
		public static final int mess_chat_pic = 0x7f0201bb;
		public static final int mess_follow_pic = 0x7f0201bc;
		public static final int mess_post_pic = 0x7f0201bd;
		public static final int mf_add = 0x7f0201be;
		public static final int mf_bg_home = 0x7f0201bf;
		public static final int mf_bg_left_back = 0x7f0201c0;
		public static final int mf_bg_refresh = 0x7f0201c1;
		public static final int mf_bg_right_back = 0x7f0201c2;
		public static final int mf_bg_share_btn = 0x7f0201c3;

        /** drawable  (2130837956 = 0x7f0201c4) */
        public static final int mf_bg_view_more                      = 0x7f0201c4;
        /** drawable  (2130837957 = 0x7f0201c5) */
        public static final int mf_collect_normal                    = 0x7f0201c5;
        /** drawable  (2130837958 = 0x7f0201c6) */
        public static final int mf_collect_press                     = 0x7f0201c6;
        /** drawable  (2130837959 = 0x7f0201c7) */
        public static final int mf_comment                           = 0x7f0201c7;
        /** drawable  (2130837960 = 0x7f0201c8) */
        public static final int mf_forwarding                        = 0x7f0201c8;
        /** drawable  (2130837961 = 0x7f0201c9) */
        public static final int mf_forwarding_press                  = 0x7f0201c9;
        /** drawable  (2130837962 = 0x7f0201ca) */
        public static final int mf_like                              = 0x7f0201ca;
        /** drawable  (2130837963 = 0x7f0201cb) */
        public static final int mf_like_normal                       = 0x7f0201cb;
        /** drawable  (2130837964 = 0x7f0201cc) */
        public static final int mf_like_press                        = 0x7f0201cc;
        /** drawable  (2130837965 = 0x7f0201cd) */
        public static final int mf_mall_buy                          = 0x7f0201cd;
        /** drawable  (2130837966 = 0x7f0201ce) */
        public static final int mf_mall_buy_bg                       = 0x7f0201ce;
        /** drawable  (2130837967 = 0x7f0201cf) */
        public static final int mf_mall_buy_number                   = 0x7f0201cf;
        /** drawable  (2130837968 = 0x7f0201d0) */
        public static final int mf_mall_buy_tag                      = 0x7f0201d0;
        /** drawable  (2130837969 = 0x7f0201d1) */
        public static final int mf_mall_outside_frame                = 0x7f0201d1;
        /** drawable  (2130837970 = 0x7f0201d2) */
        public static final int mf_mall_price_bg                     = 0x7f0201d2;
        /** drawable  (2130837971 = 0x7f0201d3) */
        public static final int mf_mall_pro_buy_xs                   = 0x7f0201d3;
        /** drawable  (2130837972 = 0x7f0201d4) */
        public static final int mf_mall_pro_tj_list_top              = 0x7f0201d4;
        /** drawable  (2130837973 = 0x7f0201d5) */
        public static final int mf_mall_tx                           = 0x7f0201d5;
        /** drawable  (2130837974 = 0x7f0201d6) */
        public static final int mf_mall_tx_close                     = 0x7f0201d6;
        /** drawable  (2130837975 = 0x7f0201d7) */
        public static final int mf_mb                                = 0x7f0201d7;
        /** drawable  (2130837976 = 0x7f0201d8) */
        public static final int mf_post_content_more                 = 0x7f0201d8;
        /** drawable  (2130837977 = 0x7f0201d9) */
        public static final int mf_post_content_share                = 0x7f0201d9;
        /** drawable  (2130837978 = 0x7f0201da) */
        public static final int mf_post_like_no                      = 0x7f0201da;
        /** drawable  (2130837979 = 0x7f0201db) */
        public static final int mf_post_like_ok                      = 0x7f0201db;
        /** drawable  (2130837980 = 0x7f0201dc) */
        public static final int mf_post_view                         = 0x7f0201dc;
        /** drawable  (2130837981 = 0x7f0201dd) */
        public static final int mf_set                               = 0x7f0201dd;
        /** drawable  (2130837982 = 0x7f0201de) */
        public static final int mf_share                             = 0x7f0201de;
        /** drawable  (2130837983 = 0x7f0201df) */
        public static final int mf_transparent                       = 0x7f0201df;
        /** drawable  (2130837984 = 0x7f0201e0) */
        public static final int mf_view                              = 0x7f0201e0;
        /** drawable  (2130837985 = 0x7f0201e1) */
        public static final int mirror_nosel_bg                      = 0x7f0201e1;
        /** drawable  (2130837986 = 0x7f0201e2) */
        public static final int mirror_sel_progress                  = 0x7f0201e2;
        /** drawable  (2130837987 = 0x7f0201e3) */
        public static final int mycenter_normal                      = 0x7f0201e3;
        /** drawable  (2130837988 = 0x7f0201e4) */
        public static final int mycenter_press                       = 0x7f0201e4;
        /** drawable  (2130837989 = 0x7f0201e5) */
        public static final int mz_htqqg_img                         = 0x7f0201e5;
        /** drawable  (2130837990 = 0x7f0201e6) */
        public static final int nine_gridview_type_sel               = 0x7f0201e6;
        /** drawable  (2130837991 = 0x7f0201e7) */
        public static final int notice_oval_tip                      = 0x7f0201e7;
        /** drawable  (2130837992 = 0x7f0201e8) */
        public static final int notice_oval_tip_red                  = 0x7f0201e8;
        /** drawable  (2130837993 = 0x7f0201e9) */
        public static final int operation_close                      = 0x7f0201e9;
        /** drawable  (2130837994 = 0x7f0201ea) */
        public static final int operation_collect                    = 0x7f0201ea;
        /** drawable  (2130837995 = 0x7f0201eb) */
        public static final int operation_collect_ok                 = 0x7f0201eb;
        /** drawable  (2130837996 = 0x7f0201ec) */
        public static final int operation_copy                       = 0x7f0201ec;
        /** drawable  (2130837997 = 0x7f0201ed) */
        public static final int operation_delete                     = 0x7f0201ed;
        /** drawable  (2130837998 = 0x7f0201ee) */
        public static final int operation_report                     = 0x7f0201ee;
        /** drawable  (2130837999 = 0x7f0201ef) */
        public static final int page_cancel                          = 0x7f0201ef;
        /** drawable  (2130838000 = 0x7f0201f0) */
        public static final int page_select                          = 0x7f0201f0;
        /** drawable  (2130838001 = 0x7f0201f1) */
        public static final int picselect_bg_transparent             = 0x7f0201f1;
        /** drawable  (2130838002 = 0x7f0201f2) */
        public static final int picselect_bgd_relatly_line           = 0x7f0201f2;
        /** drawable  (2130838003 = 0x7f0201f3) */
        public static final int picselect_bt_add_pic                 = 0x7f0201f3;
        /** drawable  (2130838004 = 0x7f0201f4) */
        public static final int picselect_bt_nobgd                   = 0x7f0201f4;
        /** drawable  (2130838005 = 0x7f0201f5) */
        public static final int picselect_bt_queding                 = 0x7f0201f5;
        /** drawable  (2130838006 = 0x7f0201f6) */
        public static final int picselect_bt_quxiao                  = 0x7f0201f6;
        /** drawable  (2130838007 = 0x7f0201f7) */
        public static final int picselect_bt_shanchu                 = 0x7f0201f7;
        /** drawable  (2130838008 = 0x7f0201f8) */
        public static final int picselect_icon_addpic_focused        = 0x7f0201f8;
        /** drawable  (2130838009 = 0x7f0201f9) */
        public static final int picselect_icon_addpic_unfocused      = 0x7f0201f9;
        /** drawable  (2130838010 = 0x7f0201fa) */
        public static final int picselect_icon_data_select           = 0x7f0201fa;
        /** drawable  (2130838011 = 0x7f0201fb) */
        public static final int picselect_icon_queding_focused       = 0x7f0201fb;
        /** drawable  (2130838012 = 0x7f0201fc) */
        public static final int picselect_icon_queding_unfocused     = 0x7f0201fc;
        /** drawable  (2130838013 = 0x7f0201fd) */
        public static final int picselect_icon_quxiao_focused        = 0x7f0201fd;
        /** drawable  (2130838014 = 0x7f0201fe) */
        public static final int picselect_icon_quxiao_unfocused      = 0x7f0201fe;
        /** drawable  (2130838015 = 0x7f0201ff) */
        public static final int picselect_icon_shanchu_focused       = 0x7f0201ff;
        /** drawable  (2130838016 = 0x7f020200) */
        public static final int picselect_icon_shanchu_unfocused     = 0x7f020200;
        /** drawable  (2130838017 = 0x7f020201) */
        public static final int picselect_text_while                 = 0x7f020201;
        /** drawable  (2130838018 = 0x7f020202) */
        public static final int pink_btn_bg                          = 0x7f020202;
        /** drawable  (2130838019 = 0x7f020203) */
        public static final int pink_btn_bg_other                    = 0x7f020203;
        /** drawable  (2130838020 = 0x7f020204) */
        public static final int post_del_pic                         = 0x7f020204;
        /** drawable  (2130838021 = 0x7f020205) */
        public static final int post_img_essential                   = 0x7f020205;
        /** drawable  (2130838022 = 0x7f020206) */
        public static final int post_list_all                        = 0x7f020206;
        /** drawable  (2130838023 = 0x7f020207) */
        public static final int post_list_all_normal                 = 0x7f020207;
        /** drawable  (2130838024 = 0x7f020208) */
        public static final int post_list_comment                    = 0x7f020208;
        /** drawable  (2130838025 = 0x7f020209) */
        public static final int post_list_edit                       = 0x7f020209;
        /** drawable  (2130838026 = 0x7f02020a) */
        public static final int post_list_help                       = 0x7f02020a;
        /** drawable  (2130838027 = 0x7f02020b) */
        public static final int post_list_help_normal                = 0x7f02020b;
        /** drawable  (2130838028 = 0x7f02020c) */
        public static final int post_list_jyfx                       = 0x7f02020c;
        /** drawable  (2130838029 = 0x7f02020d) */
        public static final int post_list_jyfx_normal                = 0x7f02020d;
        /** drawable  (2130838030 = 0x7f02020e) */
        public static final int post_list_like                       = 0x7f02020e;
        /** drawable  (2130838031 = 0x7f02020f) */
        public static final int post_list_like_ok                    = 0x7f02020f;
        /** drawable  (2130838032 = 0x7f020210) */
        public static final int post_list_search                     = 0x7f020210;
        /** drawable  (2130838033 = 0x7f020211) */
        public static final int post_list_search_bg                  = 0x7f020211;
        /** drawable  (2130838034 = 0x7f020212) */
        public static final int post_list_view                       = 0x7f020212;
        /** drawable  (2130838035 = 0x7f020213) */
        public static final int post_ok_camera_background            = 0x7f020213;
        /** drawable  (2130838036 = 0x7f020214) */
        public static final int post_photograph_bg_selector          = 0x7f020214;
        /** drawable  (2130838037 = 0x7f020215) */
        public static final int post_rate_photograph                 = 0x7f020215;
        /** drawable  (2130838038 = 0x7f020216) */
        public static final int post_reply_add_bar                   = 0x7f020216;
        /** drawable  (2130838039 = 0x7f020217) */
        public static final int post_reply_add_friend_unfocused      = 0x7f020217;
        /** drawable  (2130838040 = 0x7f020218) */
        public static final int post_reply_bottom_img                = 0x7f020218;
        /** drawable  (2130838041 = 0x7f020219) */
        public static final int post_reply_photo_unfocused           = 0x7f020219;
        /** drawable  (2130838042 = 0x7f02021a) */
        public static final int post_reply_picture_unfocused         = 0x7f02021a;
        /** drawable  (2130838043 = 0x7f02021b) */
        public static final int post_reply_show_keyboard_unfocused   = 0x7f02021b;
        /** drawable  (2130838044 = 0x7f02021c) */
        public static final int post_search_bg                       = 0x7f02021c;
        /** drawable  (2130838045 = 0x7f02021d) */
        public static final int post_send_add_pic                    = 0x7f02021d;
        /** drawable  (2130838046 = 0x7f02021e) */
        public static final int pro_cart_ico                         = 0x7f02021e;
        /** drawable  (2130838047 = 0x7f02021f) */
        public static final int progress_image1                      = 0x7f02021f;
        /** drawable  (2130838048 = 0x7f020220) */
        public static final int progress_image2                      = 0x7f020220;
        /** drawable  (2130838049 = 0x7f020221) */
        public static final int progress_image3                      = 0x7f020221;
        /** drawable  (2130838050 = 0x7f020222) */
        public static final int qq_logo                              = 0x7f020222;
        /** drawable  (2130838051 = 0x7f020223) */
        public static final int question_bg                          = 0x7f020223;
        /** drawable  (2130838052 = 0x7f020224) */
        public static final int radiobutton_bg                       = 0x7f020224;
        /** drawable  (2130838053 = 0x7f020225) */
        public static final int radiobutton_custom_button_style      = 0x7f020225;
        /** drawable  (2130838054 = 0x7f020226) */
        public static final int radiobutton_home_bg                  = 0x7f020226;
        /** drawable  (2130838055 = 0x7f020227) */
        public static final int radiobutton_home_txt_bg              = 0x7f020227;
        /** drawable  (2130838056 = 0x7f020228) */
        public static final int radiobutton_normal_style             = 0x7f020228;
        /** drawable  (2130838057 = 0x7f020229) */
        public static final int radiobutton_press_style              = 0x7f020229;
        /** drawable  (2130838058 = 0x7f02022a) */
        public static final int radiobutton_set_bg                   = 0x7f02022a;
        /** drawable  (2130838059 = 0x7f02022b) */
        public static final int radiobutton_usercenter_bg            = 0x7f02022b;
        /** drawable  (2130838060 = 0x7f02022c) */
        public static final int rating_yellow                        = 0x7f02022c;
        /** drawable  (2130838061 = 0x7f02022d) */
        public static final int right_bubble                         = 0x7f02022d;
        /** drawable  (2130838062 = 0x7f02022e) */
        public static final int scrollbar_handle_vertical            = 0x7f02022e;
        /** drawable  (2130838063 = 0x7f02022f) */
        public static final int seekbar_style                        = 0x7f02022f;
        /** drawable  (2130838064 = 0x7f020230) */
        public static final int seekbar_thumb_normal                 = 0x7f020230;
        /** drawable  (2130838065 = 0x7f020231) */
        public static final int seekbar_thumb_pressed                = 0x7f020231;
        /** drawable  (2130838066 = 0x7f020232) */
        public static final int select_btn_shape_normal              = 0x7f020232;
        /** drawable  (2130838067 = 0x7f020233) */
        public static final int shop_index_tag                       = 0x7f020233;
        /** drawable  (2130838068 = 0x7f020234) */
        public static final int shop_support_icon                    = 0x7f020234;
        /** drawable  (2130838069 = 0x7f020235) */
        public static final int sns_content_bottom_bg                = 0x7f020235;
        /** drawable  (2130838070 = 0x7f020236) */
        public static final int sns_del_manage                       = 0x7f020236;
        /** drawable  (2130838071 = 0x7f020237) */
        public static final int sns_group_add_zt                     = 0x7f020237;
        /** drawable  (2130838072 = 0x7f020238) */
        public static final int sns_post_more                        = 0x7f020238;
        /** drawable  (2130838073 = 0x7f020239) */
        public static final int sns_post_more_w                      = 0x7f020239;
        /** drawable  (2130838074 = 0x7f02023a) */
        public static final int sns_replay_btn_shape                 = 0x7f02023a;
        /** drawable  (2130838075 = 0x7f02023b) */
        public static final int sns_replay_btn_shape_normal          = 0x7f02023b;
        /** drawable  (2130838076 = 0x7f02023c) */
        public static final int sns_replay_two                       = 0x7f02023c;
        /** drawable  (2130838077 = 0x7f02023d) */
        public static final int sns_reply_bg                         = 0x7f02023d;
        /** drawable  (2130838078 = 0x7f02023e) */
        public static final int sns_search_del                       = 0x7f02023e;
        /** drawable  (2130838079 = 0x7f02023f) */
        public static final int sns_search_frame                     = 0x7f02023f;
        /** drawable  (2130838080 = 0x7f020240) */
        public static final int sns_write_bg_edittext                = 0x7f020240;
        /** drawable  (2130838081 = 0x7f020241) */
        public static final int sns_write_btn_shape                  = 0x7f020241;
        /** drawable  (2130838082 = 0x7f020242) */
        public static final int snsbarlistitembg                     = 0x7f020242;
        /** drawable  (2130838083 = 0x7f020243) */
        public static final int snsbarpostfloorbg                    = 0x7f020243;
        /** drawable  (2130838084 = 0x7f020244) */
        public static final int snsmainbuttonbg                      = 0x7f020244;
        /** drawable  (2130838085 = 0x7f020245) */
        public static final int society_add_group                    = 0x7f020245;
        /** drawable  (2130838086 = 0x7f020246) */
        public static final int society_home_grodview_bg_selector    = 0x7f020246;
        /** drawable  (2130838087 = 0x7f020247) */
        public static final int society_home_top_operate             = 0x7f020247;
        /** drawable  (2130838088 = 0x7f020248) */
        public static final int society_home_top_operate_select      = 0x7f020248;
        /** drawable  (2130838089 = 0x7f020249) */
        public static final int society_home_top_operate_unselect    = 0x7f020249;
        /** drawable  (2130838090 = 0x7f02024a) */
        public static final int society_post_list_top_operate        = 0x7f02024a;
        /** drawable  (2130838091 = 0x7f02024b) */
        public static final int start_app_1                          = 0x7f02024b;
        /** drawable  (2130838092 = 0x7f02024c) */
        public static final int start_app_2                          = 0x7f02024c;
        /** drawable  (2130838093 = 0x7f02024d) */
        public static final int start_app_3                          = 0x7f02024d;
        /** drawable  (2130838094 = 0x7f02024e) */
        public static final int systemset_bg_bottom_selector         = 0x7f02024e;
        /** drawable  (2130838095 = 0x7f02024f) */
        public static final int systemset_bg_mid_selector            = 0x7f02024f;
        /** drawable  (2130838096 = 0x7f020250) */
        public static final int systemset_bg_top_selector            = 0x7f020250;
        /** drawable  (2130838097 = 0x7f020251) */
        public static final int systemset_normal                     = 0x7f020251;
        /** drawable  (2130838098 = 0x7f020252) */
        public static final int systemset_press                      = 0x7f020252;
        /** drawable  (2130838099 = 0x7f020253) */
        public static final int systemset_shape_line                 = 0x7f020253;
        /** drawable  (2130838100 = 0x7f020254) */
        public static final int tae_sdk_login_qr_title_corner        = 0x7f020254;
        /** drawable  (2130838101 = 0x7f020255) */
        public static final int tag_bg                               = 0x7f020255;
        /** drawable  (2130838102 = 0x7f020256) */
        public static final int tag_checked_normal                   = 0x7f020256;
        /** drawable  (2130838103 = 0x7f020257) */
        public static final int tag_checked_pressed                  = 0x7f020257;
        /** drawable  (2130838104 = 0x7f020258) */
        public static final int tag_normal                           = 0x7f020258;
        /** drawable  (2130838105 = 0x7f020259) */
        public static final int tag_pressed                          = 0x7f020259;
        /** drawable  (2130838106 = 0x7f02025a) */
        public static final int tagbg0                               = 0x7f02025a;
        /** drawable  (2130838107 = 0x7f02025b) */
        public static final int tagbg1                               = 0x7f02025b;
        /** drawable  (2130838108 = 0x7f02025c) */
        public static final int tagbg2                               = 0x7f02025c;
        /** drawable  (2130838109 = 0x7f02025d) */
        public static final int tagbg5                               = 0x7f02025d;
        /** drawable  (2130838110 = 0x7f02025e) */
        public static final int tb_munion_icon                       = 0x7f02025e;
        /** drawable  (2130838111 = 0x7f02025f) */
        public static final int tb_munion_item_selector              = 0x7f02025f;
        /** drawable  (2130838112 = 0x7f020260) */
        public static final int tip_bg_img                           = 0x7f020260;
        /** drawable  (2130838113 = 0x7f020261) */
        public static final int tool_weather_content_bg              = 0x7f020261;
        /** drawable  (2130838114 = 0x7f020262) */
        public static final int tool_weather_content_bottom          = 0x7f020262;
        /** drawable  (2130838115 = 0x7f020263) */
        public static final int tool_weather_content_top             = 0x7f020263;
        /** drawable  (2130838116 = 0x7f020264) */
        public static final int tool_weather_cy                      = 0x7f020264;
        /** drawable  (2130838117 = 0x7f020265) */
        public static final int tool_weather_duoy_bg                 = 0x7f020265;
        /** drawable  (2130838118 = 0x7f020266) */
        public static final int tool_weather_gj                      = 0x7f020266;
        /** drawable  (2130838119 = 0x7f020267) */
        public static final int tool_weather_hf                      = 0x7f020267;
        /** drawable  (2130838120 = 0x7f020268) */
        public static final int tool_weather_link                    = 0x7f020268;
        /** drawable  (2130838121 = 0x7f020269) */
        public static final int tool_weather_local_white             = 0x7f020269;
        /** drawable  (2130838122 = 0x7f02026a) */
        public static final int tool_weather_ls                      = 0x7f02026a;
        /** drawable  (2130838123 = 0x7f02026b) */
        public static final int tool_weather_mf                      = 0x7f02026b;
        /** drawable  (2130838124 = 0x7f02026c) */
        public static final int tool_weather_qingt_bg                = 0x7f02026c;
        /** drawable  (2130838125 = 0x7f02026d) */
        public static final int tool_weather_tg_img                  = 0x7f02026d;
        /** drawable  (2130838126 = 0x7f02026e) */
        public static final int tool_weather_wu_bg                   = 0x7f02026e;
        /** drawable  (2130838127 = 0x7f02026f) */
        public static final int tool_weather_xiax_bg                 = 0x7f02026f;
        /** drawable  (2130838128 = 0x7f020270) */
        public static final int tool_weather_xiay_bg                 = 0x7f020270;
        /** drawable  (2130838129 = 0x7f020271) */
        public static final int tool_weather_yh                      = 0x7f020271;
        /** drawable  (2130838130 = 0x7f020272) */
        public static final int tool_weather_ys                      = 0x7f020272;
        /** drawable  (2130838131 = 0x7f020273) */
        public static final int tool_weather_zwx                     = 0x7f020273;
        /** drawable  (2130838132 = 0x7f020274) */
        public static final int topic_photo_edit_confirm             = 0x7f020274;
        /** drawable  (2130838133 = 0x7f020275) */
        public static final int topic_photo_edit_revolve             = 0x7f020275;
        /** drawable  (2130838134 = 0x7f020276) */
        public static final int topic_photo_no_confirm               = 0x7f020276;
        /** drawable  (2130838135 = 0x7f020277) */
        public static final int umeng_common_gradient_green          = 0x7f020277;
        /** drawable  (2130838136 = 0x7f020278) */
        public static final int umeng_common_gradient_orange         = 0x7f020278;
        /** drawable  (2130838137 = 0x7f020279) */
        public static final int umeng_common_gradient_red            = 0x7f020279;
        /** drawable  (2130838138 = 0x7f02027a) */
        public static final int umeng_socialize_action_back          = 0x7f02027a;
        /** drawable  (2130838139 = 0x7f02027b) */
        public static final int umeng_socialize_action_back_normal   = 0x7f02027b;
        /** drawable  (2130838140 = 0x7f02027c) */
        public static final int umeng_socialize_action_back_selected = 0x7f02027c;
        /** drawable  (2130838141 = 0x7f02027d) */
        public static final int umeng_socialize_at_button            = 0x7f02027d;
        /** drawable  (2130838142 = 0x7f02027e) */
        public static final int umeng_socialize_at_normal            = 0x7f02027e;
        /** drawable  (2130838143 = 0x7f02027f) */
        public static final int umeng_socialize_at_selected          = 0x7f02027f;
        /** drawable  (2130838144 = 0x7f020280) */
        public static final int umeng_socialize_bind_bg              = 0x7f020280;
        /** drawable  (2130838145 = 0x7f020281) */
        public static final int umeng_socialize_button_blue          = 0x7f020281;
        /** drawable  (2130838146 = 0x7f020282) */
        public static final int umeng_socialize_button_grey          = 0x7f020282;
        /** drawable  (2130838147 = 0x7f020283) */
        public static final int umeng_socialize_button_grey_blue     = 0x7f020283;
        /** drawable  (2130838148 = 0x7f020284) */
        public static final int umeng_socialize_button_login         = 0x7f020284;
        /** drawable  (2130838149 = 0x7f020285) */
        public static final int umeng_socialize_button_login_normal  = 0x7f020285;
        /** drawable  (2130838150 = 0x7f020286) */
        public static final int umeng_socialize_button_login_pressed = 0x7f020286;
        /** drawable  (2130838151 = 0x7f020287) */
        public static final int umeng_socialize_button_red           = 0x7f020287;
        /** drawable  (2130838152 = 0x7f020288) */
        public static final int umeng_socialize_button_red_blue      = 0x7f020288;
        /** drawable  (2130838153 = 0x7f020289) */
        public static final int umeng_socialize_button_white         = 0x7f020289;
        /** drawable  (2130838154 = 0x7f02028a) */
        public static final int umeng_socialize_button_white_blue    = 0x7f02028a;
        /** drawable  (2130838155 = 0x7f02028b) */
        public static final int umeng_socialize_default_avatar       = 0x7f02028b;
        /** drawable  (2130838156 = 0x7f02028c) */
        public static final int umeng_socialize_douban_off           = 0x7f02028c;
        /** drawable  (2130838157 = 0x7f02028d) */
        public static final int umeng_socialize_douban_on            = 0x7f02028d;
        /** drawable  (2130838158 = 0x7f02028e) */
        public static final int umeng_socialize_facebook             = 0x7f02028e;
        /** drawable  (2130838159 = 0x7f02028f) */
        public static final int umeng_socialize_fetch_image          = 0x7f02028f;
        /** drawable  (2130838160 = 0x7f020290) */
        public static final int umeng_socialize_follow_check         = 0x7f020290;
        /** drawable  (2130838161 = 0x7f020291) */
        public static final int umeng_socialize_follow_off           = 0x7f020291;
        /** drawable  (2130838162 = 0x7f020292) */
        public static final int umeng_socialize_follow_on            = 0x7f020292;
        /** drawable  (2130838163 = 0x7f020293) */
        public static final int umeng_socialize_google               = 0x7f020293;
        /** drawable  (2130838164 = 0x7f020294) */
        public static final int umeng_socialize_light_bar_bg         = 0x7f020294;
        /** drawable  (2130838165 = 0x7f020295) */
        public static final int umeng_socialize_light_bar_bg_pad     = 0x7f020295;
        /** drawable  (2130838166 = 0x7f020296) */
        public static final int umeng_socialize_location_ic          = 0x7f020296;
        /** drawable  (2130838167 = 0x7f020297) */
        public static final int umeng_socialize_location_off         = 0x7f020297;
        /** drawable  (2130838168 = 0x7f020298) */
        public static final int umeng_socialize_location_on          = 0x7f020298;
        /** drawable  (2130838169 = 0x7f020299) */
        public static final int umeng_socialize_nav_bar_bg           = 0x7f020299;
        /** drawable  (2130838170 = 0x7f02029a) */
        public static final int umeng_socialize_nav_bar_bg_pad       = 0x7f02029a;
        /** drawable  (2130838171 = 0x7f02029b) */
        public static final int umeng_socialize_oauth_check          = 0x7f02029b;
        /** drawable  (2130838172 = 0x7f02029c) */
        public static final int umeng_socialize_oauth_check_off      = 0x7f02029c;
        /** drawable  (2130838173 = 0x7f02029d) */
        public static final int umeng_socialize_oauth_check_on       = 0x7f02029d;
        /** drawable  (2130838174 = 0x7f02029e) */
        public static final int umeng_socialize_qq_off               = 0x7f02029e;
        /** drawable  (2130838175 = 0x7f02029f) */
        public static final int umeng_socialize_qq_on                = 0x7f02029f;
        /** drawable  (2130838176 = 0x7f0202a0) */
        public static final int umeng_socialize_qzone_off            = 0x7f0202a0;
        /** drawable  (2130838177 = 0x7f0202a1) */
        public static final int umeng_socialize_qzone_on             = 0x7f0202a1;
        /** drawable  (2130838178 = 0x7f0202a2) */
        public static final int umeng_socialize_refersh              = 0x7f0202a2;
        /** drawable  (2130838179 = 0x7f0202a3) */
        public static final int umeng_socialize_renren_off           = 0x7f0202a3;
        /** drawable  (2130838180 = 0x7f0202a4) */
        public static final int umeng_socialize_renren_on            = 0x7f0202a4;
        /** drawable  (2130838181 = 0x7f0202a5) */
        public static final int umeng_socialize_search_icon          = 0x7f0202a5;
        /** drawable  (2130838182 = 0x7f0202a6) */
        public static final int umeng_socialize_shape_solid_black    = 0x7f0202a6;
        /** drawable  (2130838183 = 0x7f0202a7) */
        public static final int umeng_socialize_shape_solid_grey     = 0x7f0202a7;
        /** drawable  (2130838184 = 0x7f0202a8) */
        public static final int umeng_socialize_share_music          = 0x7f0202a8;
        /** drawable  (2130838185 = 0x7f0202a9) */
        public static final int umeng_socialize_share_pic            = 0x7f0202a9;
        /** drawable  (2130838186 = 0x7f0202aa) */
        public static final int umeng_socialize_share_to_button      = 0x7f0202aa;
        /** drawable  (2130838187 = 0x7f0202ab) */
        public static final int umeng_socialize_share_transparent_corner = 0x7f0202ab;
        /** drawable  (2130838188 = 0x7f0202ac) */
        public static final int umeng_socialize_share_video          = 0x7f0202ac;
        /** drawable  (2130838189 = 0x7f0202ad) */
        public static final int umeng_socialize_shareboard_item_background = 0x7f0202ad;
        /** drawable  (2130838190 = 0x7f0202ae) */
        public static final int umeng_socialize_sidebar_normal       = 0x7f0202ae;
        /** drawable  (2130838191 = 0x7f0202af) */
        public static final int umeng_socialize_sidebar_selected     = 0x7f0202af;
        /** drawable  (2130838192 = 0x7f0202b0) */
        public static final int umeng_socialize_sidebar_selector     = 0x7f0202b0;
        /** drawable  (2130838193 = 0x7f0202b1) */
        public static final int umeng_socialize_sina_off             = 0x7f0202b1;
        /** drawable  (2130838194 = 0x7f0202b2) */
        public static final int umeng_socialize_sina_on              = 0x7f0202b2;
        /** drawable  (2130838195 = 0x7f0202b3) */
        public static final int umeng_socialize_title_back_bt        = 0x7f0202b3;
        /** drawable  (2130838196 = 0x7f0202b4) */
        public static final int umeng_socialize_title_back_bt_normal = 0x7f0202b4;
        /** drawable  (2130838197 = 0x7f0202b5) */
        public static final int umeng_socialize_title_back_bt_selected = 0x7f0202b5;
        /** drawable  (2130838198 = 0x7f0202b6) */
        public static final int umeng_socialize_title_right_bt       = 0x7f0202b6;
        /** drawable  (2130838199 = 0x7f0202b7) */
        public static final int umeng_socialize_title_right_bt_normal = 0x7f0202b7;
        /** drawable  (2130838200 = 0x7f0202b8) */
        public static final int umeng_socialize_title_right_bt_selected = 0x7f0202b8;
        /** drawable  (2130838201 = 0x7f0202b9) */
        public static final int umeng_socialize_title_tab_button_left = 0x7f0202b9;
        /** drawable  (2130838202 = 0x7f0202ba) */
        public static final int umeng_socialize_title_tab_button_right = 0x7f0202ba;
        /** drawable  (2130838203 = 0x7f0202bb) */
        public static final int umeng_socialize_title_tab_left_normal = 0x7f0202bb;
        /** drawable  (2130838204 = 0x7f0202bc) */
        public static final int umeng_socialize_title_tab_left_pressed = 0x7f0202bc;
        /** drawable  (2130838205 = 0x7f0202bd) */
        public static final int umeng_socialize_title_tab_right_normal = 0x7f0202bd;
        /** drawable  (2130838206 = 0x7f0202be) */
        public static final int umeng_socialize_title_tab_right_pressed = 0x7f0202be;
        /** drawable  (2130838207 = 0x7f0202bf) */
        public static final int umeng_socialize_twitter              = 0x7f0202bf;
        /** drawable  (2130838208 = 0x7f0202c0) */
        public static final int umeng_socialize_tx_off               = 0x7f0202c0;
        /** drawable  (2130838209 = 0x7f0202c1) */
        public static final int umeng_socialize_tx_on                = 0x7f0202c1;
        /** drawable  (2130838210 = 0x7f0202c2) */
        public static final int umeng_socialize_wechat               = 0x7f0202c2;
        /** drawable  (2130838211 = 0x7f0202c3) */
        public static final int umeng_socialize_wechat_gray          = 0x7f0202c3;
        /** drawable  (2130838212 = 0x7f0202c4) */
        public static final int umeng_socialize_window_shadow_pad    = 0x7f0202c4;
        /** drawable  (2130838213 = 0x7f0202c5) */
        public static final int umeng_socialize_wxcircle             = 0x7f0202c5;
        /** drawable  (2130838214 = 0x7f0202c6) */
        public static final int umeng_socialize_wxcircle_gray        = 0x7f0202c6;
        /** drawable  (2130838215 = 0x7f0202c7) */
        public static final int umeng_socialize_x_button             = 0x7f0202c7;
        /** drawable  (2130838216 = 0x7f0202c8) */
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f0202c8;
        /** drawable  (2130838217 = 0x7f0202c9) */
        public static final int umeng_update_btn_check_off_holo_light = 0x7f0202c9;
        /** drawable  (2130838218 = 0x7f0202ca) */
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f0202ca;
        /** drawable  (2130838219 = 0x7f0202cb) */
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f0202cb;
        /** drawable  (2130838220 = 0x7f0202cc) */
        public static final int umeng_update_btn_check_on_holo_light = 0x7f0202cc;
        /** drawable  (2130838221 = 0x7f0202cd) */
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f0202cd;
        /** drawable  (2130838222 = 0x7f0202ce) */
        public static final int umeng_update_button_cancel_bg_focused = 0x7f0202ce;
        /** drawable  (2130838223 = 0x7f0202cf) */
        public static final int umeng_update_button_cancel_bg_normal = 0x7f0202cf;
        /** drawable  (2130838224 = 0x7f0202d0) */
        public static final int umeng_update_button_cancel_bg_selector = 0x7f0202d0;
        /** drawable  (2130838225 = 0x7f0202d1) */
        public static final int umeng_update_button_cancel_bg_tap    = 0x7f0202d1;
        /** drawable  (2130838226 = 0x7f0202d2) */
        public static final int umeng_update_button_check_selector   = 0x7f0202d2;
        /** drawable  (2130838227 = 0x7f0202d3) */
        public static final int umeng_update_button_close_bg_selector = 0x7f0202d3;
        /** drawable  (2130838228 = 0x7f0202d4) */
        public static final int umeng_update_button_ok_bg_focused    = 0x7f0202d4;
        /** drawable  (2130838229 = 0x7f0202d5) */
        public static final int umeng_update_button_ok_bg_normal     = 0x7f0202d5;
        /** drawable  (2130838230 = 0x7f0202d6) */
        public static final int umeng_update_button_ok_bg_selector   = 0x7f0202d6;
        /** drawable  (2130838231 = 0x7f0202d7) */
        public static final int umeng_update_button_ok_bg_tap        = 0x7f0202d7;
        /** drawable  (2130838232 = 0x7f0202d8) */
        public static final int umeng_update_close_bg_normal         = 0x7f0202d8;
        /** drawable  (2130838233 = 0x7f0202d9) */
        public static final int umeng_update_close_bg_tap            = 0x7f0202d9;
        /** drawable  (2130838234 = 0x7f0202da) */
        public static final int umeng_update_dialog_bg               = 0x7f0202da;
        /** drawable  (2130838235 = 0x7f0202db) */
        public static final int umeng_update_title_bg                = 0x7f0202db;
        /** drawable  (2130838236 = 0x7f0202dc) */
        public static final int umeng_update_wifi_disable            = 0x7f0202dc;
        /** drawable  (2130838237 = 0x7f0202dd) */
        public static final int user_address                         = 0x7f0202dd;
        /** drawable  (2130838238 = 0x7f0202de) */
        public static final int user_celloct                         = 0x7f0202de;
        /** drawable  (2130838239 = 0x7f0202df) */
        public static final int user_def_ratings                     = 0x7f0202df;
        /** drawable  (2130838240 = 0x7f0202e0) */
        public static final int user_edit_info                       = 0x7f0202e0;
        /** drawable  (2130838241 = 0x7f0202e1) */
        public static final int user_fans                            = 0x7f0202e1;
        /** drawable  (2130838242 = 0x7f0202e2) */
        public static final int user_follow_add                      = 0x7f0202e2;
        /** drawable  (2130838243 = 0x7f0202e3) */
        public static final int user_follow_add_bj                   = 0x7f0202e3;
        /** drawable  (2130838244 = 0x7f0202e4) */
        public static final int user_follow_add_black                = 0x7f0202e4;
        /** drawable  (2130838245 = 0x7f0202e5) */
        public static final int user_follow_btn_bg                   = 0x7f0202e5;
        /** drawable  (2130838246 = 0x7f0202e6) */
        public static final int user_follow_she                      = 0x7f0202e6;
        /** drawable  (2130838247 = 0x7f0202e7) */
        public static final int user_have_miss                       = 0x7f0202e7;
        /** drawable  (2130838248 = 0x7f0202e8) */
        public static final int user_lv1                             = 0x7f0202e8;
        /** drawable  (2130838249 = 0x7f0202e9) */
        public static final int user_lv10                            = 0x7f0202e9;
        /** drawable  (2130838250 = 0x7f0202ea) */
        public static final int user_lv11                            = 0x7f0202ea;
        /** drawable  (2130838251 = 0x7f0202eb) */
        public static final int user_lv12                            = 0x7f0202eb;
        /** drawable  (2130838252 = 0x7f0202ec) */
        public static final int user_lv13                            = 0x7f0202ec;
        /** drawable  (2130838253 = 0x7f0202ed) */
        public static final int user_lv14                            = 0x7f0202ed;
        /** drawable  (2130838254 = 0x7f0202ee) */
        public static final int user_lv15                            = 0x7f0202ee;
        /** drawable  (2130838255 = 0x7f0202ef) */
        public static final int user_lv16                            = 0x7f0202ef;
        /** drawable  (2130838256 = 0x7f0202f0) */
        public static final int user_lv17                            = 0x7f0202f0;
        /** drawable  (2130838257 = 0x7f0202f1) */
        public static final int user_lv18                            = 0x7f0202f1;
        /** drawable  (2130838258 = 0x7f0202f2) */
        public static final int user_lv19                            = 0x7f0202f2;
        /** drawable  (2130838259 = 0x7f0202f3) */
        public static final int user_lv2                             = 0x7f0202f3;
        /** drawable  (2130838260 = 0x7f0202f4) */
        public static final int user_lv20                            = 0x7f0202f4;
        /** drawable  (2130838261 = 0x7f0202f5) */
        public static final int user_lv3                             = 0x7f0202f5;
        /** drawable  (2130838262 = 0x7f0202f6) */
        public static final int user_lv4                             = 0x7f0202f6;
        /** drawable  (2130838263 = 0x7f0202f7) */
        public static final int user_lv5                             = 0x7f0202f7;
        /** drawable  (2130838264 = 0x7f0202f8) */
        public static final int user_lv6                             = 0x7f0202f8;
        /** drawable  (2130838265 = 0x7f0202f9) */
        public static final int user_lv7                             = 0x7f0202f9;
        /** drawable  (2130838266 = 0x7f0202fa) */
        public static final int user_lv8                             = 0x7f0202fa;
        /** drawable  (2130838267 = 0x7f0202fb) */
        public static final int user_lv9                             = 0x7f0202fb;
        /** drawable  (2130838268 = 0x7f0202fc) */
        public static final int user_mb_convert                      = 0x7f0202fc;
        /** drawable  (2130838269 = 0x7f0202fd) */
        public static final int user_message_send                    = 0x7f0202fd;
        /** drawable  (2130838270 = 0x7f0202fe) */
        public static final int user_mirror                          = 0x7f0202fe;
        /** drawable  (2130838271 = 0x7f0202ff) */
        public static final int user_myinfo                          = 0x7f0202ff;
        /** drawable  (2130838272 = 0x7f020300) */
        public static final int user_no_login_avatar                 = 0x7f020300;
        /** drawable  (2130838273 = 0x7f020301) */
        public static final int user_no_vip                          = 0x7f020301;
        /** drawable  (2130838274 = 0x7f020302) */
        public static final int user_note                            = 0x7f020302;
        /** drawable  (2130838275 = 0x7f020303) */
        public static final int user_note_shape                      = 0x7f020303;
        /** drawable  (2130838276 = 0x7f020304) */
        public static final int user_other_noline_show               = 0x7f020304;
        /** drawable  (2130838277 = 0x7f020305) */
        public static final int user_other_share_show                = 0x7f020305;
        /** drawable  (2130838278 = 0x7f020306) */
        public static final int user_plan                            = 0x7f020306;
        /** drawable  (2130838279 = 0x7f020307) */
        public static final int user_popu_list                       = 0x7f020307;
        /** drawable  (2130838280 = 0x7f020308) */
        public static final int user_qzone_account                   = 0x7f020308;
        /** drawable  (2130838281 = 0x7f020309) */
        public static final int user_register_btn                    = 0x7f020309;
        /** drawable  (2130838282 = 0x7f02030a) */
        public static final int user_register_btn_normal             = 0x7f02030a;
        /** drawable  (2130838283 = 0x7f02030b) */
        public static final int user_register_btn_normal_save        = 0x7f02030b;
        /** drawable  (2130838284 = 0x7f02030c) */
        public static final int user_register_write_sel              = 0x7f02030c;
        /** drawable  (2130838285 = 0x7f02030d) */
        public static final int user_right_arrow                     = 0x7f02030d;
        /** drawable  (2130838286 = 0x7f02030e) */
        public static final int user_right_marrow                    = 0x7f02030e;
        /** drawable  (2130838287 = 0x7f02030f) */
        public static final int user_rpb_1                           = 0x7f02030f;
        /** drawable  (2130838288 = 0x7f020310) */
        public static final int user_rpb_10                          = 0x7f020310;
        /** drawable  (2130838289 = 0x7f020311) */
        public static final int user_rpb_11                          = 0x7f020311;
        /** drawable  (2130838290 = 0x7f020312) */
        public static final int user_rpb_12                          = 0x7f020312;
        /** drawable  (2130838291 = 0x7f020313) */
        public static final int user_rpb_13                          = 0x7f020313;
        /** drawable  (2130838292 = 0x7f020314) */
        public static final int user_rpb_14                          = 0x7f020314;
        /** drawable  (2130838293 = 0x7f020315) */
        public static final int user_rpb_15                          = 0x7f020315;
        /** drawable  (2130838294 = 0x7f020316) */
        public static final int user_rpb_16                          = 0x7f020316;
        /** drawable  (2130838295 = 0x7f020317) */
        public static final int user_rpb_17                          = 0x7f020317;
        /** drawable  (2130838296 = 0x7f020318) */
        public static final int user_rpb_18                          = 0x7f020318;
        /** drawable  (2130838297 = 0x7f020319) */
        public static final int user_rpb_19                          = 0x7f020319;
        /** drawable  (2130838298 = 0x7f02031a) */
        public static final int user_rpb_2                           = 0x7f02031a;
        /** drawable  (2130838299 = 0x7f02031b) */
        public static final int user_rpb_20                          = 0x7f02031b;
        /** drawable  (2130838300 = 0x7f02031c) */
        public static final int user_rpb_3                           = 0x7f02031c;
        /** drawable  (2130838301 = 0x7f02031d) */
        public static final int user_rpb_4                           = 0x7f02031d;
        /** drawable  (2130838302 = 0x7f02031e) */
        public static final int user_rpb_5                           = 0x7f02031e;
        /** drawable  (2130838303 = 0x7f02031f) */
        public static final int user_rpb_6                           = 0x7f02031f;
        /** drawable  (2130838304 = 0x7f020320) */
        public static final int user_rpb_7                           = 0x7f020320;
        /** drawable  (2130838305 = 0x7f020321) */
        public static final int user_rpb_8                           = 0x7f020321;
        /** drawable  (2130838306 = 0x7f020322) */
        public static final int user_rpb_9                           = 0x7f020322;
        /** drawable  (2130838307 = 0x7f020323) */
        public static final int user_sel_type                        = 0x7f020323;
        /** drawable  (2130838308 = 0x7f020324) */
        public static final int user_sel_type_normal                 = 0x7f020324;
        /** drawable  (2130838309 = 0x7f020325) */
        public static final int user_show_lv                         = 0x7f020325;
        /** drawable  (2130838310 = 0x7f020326) */
        public static final int user_sina_account                    = 0x7f020326;
        /** drawable  (2130838311 = 0x7f020327) */
        public static final int user_skin_gan                        = 0x7f020327;
        /** drawable  (2130838312 = 0x7f020328) */
        public static final int user_skin_hun                        = 0x7f020328;
        /** drawable  (2130838313 = 0x7f020329) */
        public static final int user_skin_min                        = 0x7f020329;
        /** drawable  (2130838314 = 0x7f02032a) */
        public static final int user_skin_you                        = 0x7f02032a;
        /** drawable  (2130838315 = 0x7f02032b) */
        public static final int user_skin_zhong                      = 0x7f02032b;
        /** drawable  (2130838316 = 0x7f02032c) */
        public static final int user_sysset                          = 0x7f02032c;
        /** drawable  (2130838317 = 0x7f02032d) */
        public static final int user_tips_point                      = 0x7f02032d;
        /** drawable  (2130838318 = 0x7f02032e) */
        public static final int user_tj_ratings                      = 0x7f02032e;
        /** drawable  (2130838319 = 0x7f02032f) */
        public static final int user_top_bg                          = 0x7f02032f;
        /** drawable  (2130838320 = 0x7f020330) */
        public static final int user_vip                             = 0x7f020330;
        /** drawable  (2130838321 = 0x7f020331) */
        public static final int user_weixin_account                  = 0x7f020331;
        public static final int user_ww_lev_1=0x7f020332;

        public static final int user_ww_lev_2=0x7f020333;

        public static final int user_ww_lev_3=0x7f020334;

        public static final int user_ww_lev_4=0x7f020335;

        public static final int user_ww_lev_5=0x7f020336;

        public static final int user_ww_lev_6=0x7f020337;

        public static final int user_wx=0x7f020338;

        public static final int user_wx_intropic=0x7f020339;

        public static final int video_back=0x7f02033a;

        public static final int video_btn_down=0x7f02033b;

        public static final int video_btn_exit_full=0x7f02033c;

        public static final int video_btn_full=0x7f02033d;

        public static final int video_btn_on=0x7f02033e;

        public static final int video_seekbar=0x7f02033f;

        public static final int video_seekbar_thumb=0x7f020340;

        public static final int video_view_num=0x7f020341;

        public static final int video_view_play=0x7f020342;

        public static final int video_view_time=0x7f020343;

        public static final int weather_bottom_background=0x7f020344;

        public static final int weather_buy_img=0x7f020345;

        public static final int weather_img_meifu=0x7f020346;

        public static final int weather_img_mojing=0x7f020347;

        public static final int weather_img_shipin=0x7f020348;

        public static final int weather_img_yinying=0x7f020349;

        public static final int weather_img_zhuanti=0x7f02034a;

        public static final int weather_like_img=0x7f02034b;

        public static final int weather_replace_img=0x7f02034c;

        public static final int weather_vip_img=0x7f02034d;

        public static final int web_view_h=0x7f02034e;

        public static final int web_view_q=0x7f02034f;

        public static final int weibo_bg_bottom_selector=0x7f020350;

        public static final int weibo_bg_top_selector=0x7f020351;

        public static final int weibo_card_bottom_line=0x7f020352;

        public static final int weibo_logo=0x7f020353;

        public static final int wx_logo=0x7f020354;

        public static final int yw_1222=0x7f020355;
    }
    public static final class group_id {
        public static final int tag_user_group_id=0x7f0e0000;

        public static final int tag_user_isfollow=0x7f0e0001;
    }
    public static final class id {
        public static final int Bottom_rel=0x7f0b0262;

        public static final int CropImageView=0x7f0b0014;

        public static final int CropOverlayView=0x7f0b0222;

        public static final int ImageView_image=0x7f0b0221;

        public static final int ItemImage=0x7f0b024c;

        public static final int ItemText=0x7f0b0317;

        public static final int LinearLayout_popupwindow=0x7f0b026c;

        public static final int PageIndex=0x7f0b029d;

        public static final int PullToRefreshExpandableListViewID=0x7f0b0001;

        public static final int PullToRefreshListViewID=0x7f0b0000;

        public static final int RelativeLayout01=0x7f0b0305;

        public static final int Spinner01=0x7f0b045e;

        public static final int ViewFlipper1=0x7f0b026f;

        public static final int activity_all_clear=0x7f0b0398;

        public static final int activity_selectimg_Title=0x7f0b0013;

        public static final int activity_selectimg_send=0x7f0b02ab;

        public static final int activity_selectimg_sendTitle=0x7f0b02b3;

        public static final int activity_selectimg_sendcontent=0x7f0b02b5;

        public static final int ad_image=0x7f0b0384;

        public static final int ad_linetop=0x7f0b0265;

        public static final int album_iv=0x7f0b015e;

        public static final int album_list=0x7f0b015c;

        public static final int album_name=0x7f0b015f;

        public static final int album_num=0x7f0b0160;

        public static final int album_pic=0x7f0b015d;

        public static final int alertTitle=0x7f0b005a;

        public static final int aliwx_at_content=0x7f0b0102;

        public static final int aliwx_at_image=0x7f0b0103;

        public static final int aliwx_at_msg_unread=0x7f0b0104;

        public static final int aliwx_cancel_search=0x7f0b017a;

        public static final int aliwx_dummy_list_top=0x7f0b0117;

        public static final int aliwx_empty_image=0x7f0b0112;

        public static final int aliwx_empty_text=0x7f0b0113;

        public static final int aliwx_fb_edit_tv=0x7f0b010c;

        public static final int aliwx_fragment_contacts=0x7f0b0110;

        public static final int aliwx_friends_letter=0x7f0b0115;

        public static final int aliwx_friends_overlay=0x7f0b0116;

        public static final int aliwx_gallery=0x7f0b01cd;

        public static final int aliwx_head=0x7f0b00fa;

        public static final int aliwx_list_dialog_cancel_btn=0x7f0b013c;

        public static final int aliwx_list_dialog_item=0x7f0b0138;

        public static final int aliwx_list_dialog_item_check=0x7f0b0139;

        public static final int aliwx_list_dialog_list=0x7f0b013b;

        public static final int aliwx_list_dialog_title=0x7f0b013a;

        public static final int aliwx_list_top=0x7f0b00f8;

        public static final int aliwx_listview=0x7f0b0114;

        public static final int aliwx_noresult_arrow=0x7f0b017e;

        public static final int aliwx_noresult_layout=0x7f0b017c;

        public static final int aliwx_noresult_tip=0x7f0b017d;

        public static final int aliwx_receive_at_msg_content=0x7f0b006e;

        public static final int aliwx_receive_at_msg_content_layout=0x7f0b006b;

        public static final int aliwx_receive_at_msg_head=0x7f0b0069;

        public static final int aliwx_receive_at_msg_head_layout=0x7f0b0068;

        public static final int aliwx_receive_at_msg_item_divider=0x7f0b006f;

        public static final int aliwx_receive_at_msg_item_layout=0x7f0b0067;

        public static final int aliwx_receive_at_msg_name=0x7f0b006d;

        public static final int aliwx_receive_at_msg_time=0x7f0b006c;

        public static final int aliwx_receive_at_msg_unread_notify=0x7f0b006a;

        public static final int aliwx_scrollView=0x7f0b01cc;

        public static final int aliwx_search_btn=0x7f0b0179;

        public static final int aliwx_search_contacts_layout=0x7f0b0118;

        public static final int aliwx_search_contacts_listview=0x7f0b0119;

        public static final int aliwx_search_head_layout=0x7f0b0178;

        public static final int aliwx_search_iv=0x7f0b00f7;

        public static final int aliwx_search_key=0x7f0b017b;

        public static final int aliwx_search_layout=0x7f0b00f6;

        public static final int aliwx_select_box=0x7f0b00f9;

        public static final int aliwx_select_multi_image_textview=0x7f0b014c;

        public static final int aliwx_select_name=0x7f0b00fb;

        public static final int aliwx_send_at_message_arrow=0x7f0b0071;

        public static final int aliwx_send_at_message_content=0x7f0b0074;

        public static final int aliwx_send_at_message_content_layout=0x7f0b0072;

        public static final int aliwx_send_at_message_detail_container=0x7f0b0054;

        public static final int aliwx_send_at_message_item_title=0x7f0b0070;

        public static final int aliwx_send_at_message_read_unread=0x7f0b0075;

        public static final int aliwx_send_at_message_time=0x7f0b0076;

        public static final int aliwx_send_at_message_unread_notify=0x7f0b0073;

        public static final int aliwx_switcherLayout=0x7f0b01c7;

        public static final int aliwx_title=0x7f0b013d;

        public static final int aliwx_title_button=0x7f0b0100;

        public static final int aliwx_title_button_tv=0x7f0b0149;

        public static final int aliwx_title_ls_button=0x7f0b015b;

        public static final int aliwx_title_unread=0x7f0b0101;

        public static final int app_btn=0x7f0b01d8;

        public static final int app_home_main=0x7f0b01ce;

        public static final int app_list_center=0x7f0b0390;

        public static final int app_ll=0x7f0b01d7;

        public static final int artist=0x7f0b04a0;

        public static final int asrLayout=0x7f0b0090;

        public static final int asr_layout_stub=0x7f0b008f;

        public static final int at_all_text=0x7f0b01cb;

        public static final int at_member_count=0x7f0b01c9;

        public static final int at_msg_list_fragment_container=0x7f0b0053;

        public static final int at_msg_listview=0x7f0b010f;

        public static final int at_msg_notify=0x7f0b0142;

        public static final int at_ok_text=0x7f0b01ca;

        public static final int at_sure_layout=0x7f0b01c8;

        public static final int audio_center_time=0x7f0b018c;

        public static final int audio_left_time=0x7f0b0077;

        public static final int audio_right_time=0x7f0b007c;

        public static final int audio_unread=0x7f0b00bb;

        public static final int back=0x7f0b0131;

        public static final int back_ball=0x7f0b01bc;

        public static final int backbutton=0x7f0b0023;

        public static final int backll=0x7f0b03ee;

        public static final int backllid=0x7f0b0021;

        public static final int bar_select_icon=0x7f0b0176;

        public static final int bar_select_text=0x7f0b0177;

        public static final int bg_view=0x7f0b0167;

        public static final int binded_phone_info=0x7f0b00ee;

        public static final int body_photo=0x7f0b0300;

        public static final int bodywebView1=0x7f0b023d;

        public static final int bottom_button=0x7f0b0129;

        public static final int bottom_layout=0x7f0b0482;

        public static final int bottom_line=0x7f0b0161;

        public static final int bottom_rel=0x7f0b0313;

        public static final int bt=0x7f0b02a6;

        public static final int btDetailShare=0x7f0b02f6;

        public static final int btnAbout=0x7f0b0379;

        public static final int btnAddress=0x7f0b045f;

        public static final int btnAppReceived=0x7f0b0376;

        public static final int btnBig=0x7f0b047e;

        public static final int btnBuyFL=0x7f0b0378;

        public static final int btnClearFiles=0x7f0b0373;

        public static final int btnConfirm=0x7f0b0016;

        public static final int btnCopyUrl=0x7f0b01f0;

        public static final int btnCreatePost=0x7f0b0312;

        public static final int btnDown=0x7f0b02ce;

        public static final int btnExamFour=0x7f0b0236;

        public static final int btnExamOK=0x7f0b022c;

        public static final int btnExamOne=0x7f0b0233;

        public static final int btnExamThree=0x7f0b0235;

        public static final int btnExamTwo=0x7f0b0234;

        public static final int btnExitLogin=0x7f0b0478;

        public static final int btnFLHelp=0x7f0b01f2;

        public static final int btnFeedBack=0x7f0b0377;

        public static final int btnHelp=0x7f0b002b;

        public static final int btnLocal=0x7f0b01fe;

        public static final int btnMallBuy=0x7f0b036d;

        public static final int btnNetworkBtn=0x7f0b0374;

        public static final int btnNoConfirm=0x7f0b0018;

        public static final int btnRatePic=0x7f0b02c9;

        public static final int btnRegeditHelp=0x7f0b044e;

        public static final int btnRegister=0x7f0b0410;

        public static final int btnReplyBar=0x7f0b0338;

        public static final int btnReplyFriend=0x7f0b0339;

        public static final int btnReplyKeyBoard=0x7f0b033a;

        public static final int btnReplyPhoto=0x7f0b0336;

        public static final int btnReplyPicture=0x7f0b0337;

        public static final int btnRetake=0x7f0b02cd;

        public static final int btnRevolve=0x7f0b0017;

        public static final int btnSave=0x7f0b004b;

        public static final int btnSavePic=0x7f0b028c;

        public static final int btnSearch=0x7f0b02c3;

        public static final int btnSelect=0x7f0b01ff;

        public static final int btnShare=0x7f0b036e;

        public static final int btnShowCart=0x7f0b0299;

        public static final int btnSkipToTop=0x7f0b023f;

        public static final int btnSnsUserMainLogin=0x7f0b0361;

        public static final int btnSumbit=0x7f0b01e3;

        public static final int btnToDesktop=0x7f0b036f;

        public static final int btnUpdate=0x7f0b0371;

        public static final int btnUserBi=0x7f0b036c;

        public static final int btnUserFollowMy=0x7f0b0441;

        public static final int btnUserLogin=0x7f0b045c;

        public static final int btnUserMessToMy=0x7f0b0442;

        public static final int btnUserRegedit=0x7f0b045a;

        public static final int btnUserVip=0x7f0b043d;

        public static final int btn_Two_Reply_Del=0x7f0b030c;

        public static final int btn_Two_Reply_Txt=0x7f0b030b;

        public static final int btn_back=0x7f0b0012;

        public static final int btn_cancel=0x7f0b0333;

        public static final int btn_cc_manager=0x7f0b0322;

        public static final int btn_cellect=0x7f0b032c;

        public static final int btn_close=0x7f0b0499;

        public static final int btn_copy=0x7f0b032f;

        public static final int btn_create_fl_jine=0x7f0b01fa;

        public static final int btn_delete=0x7f0b032e;

        public static final int btn_dz_manager=0x7f0b031d;

        public static final int btn_exit=0x7f0b0330;

        public static final int btn_jj_manager=0x7f0b031e;

        public static final int btn_layout=0x7f0b01ab;

        public static final int btn_open=0x7f0b0028;

        public static final int btn_post_delall=0x7f0b027e;

        public static final int btn_post_report=0x7f0b023a;

        public static final int btn_post_share=0x7f0b0239;

        public static final int btn_report=0x7f0b032d;

        public static final int btn_set=0x7f0b038e;

        public static final int btn_share=0x7f0b02d9;

        public static final int btn_share_qq=0x7f0b0329;

        public static final int btn_share_qzone=0x7f0b0326;

        public static final int btn_share_sina=0x7f0b0327;

        public static final int btn_share_wechar=0x7f0b0328;

        public static final int btn_share_wxcircle=0x7f0b0325;

        public static final int btn_show_group_image=0x7f0b001c;

        public static final int btn_tj_manager=0x7f0b0320;

        public static final int btn_today_tip=0x7f0b02e3;

        public static final int btn_tool_kef=0x7f0b0394;

        public static final int btn_tool_meij=0x7f0b0393;

        public static final int btn_tool_moj=0x7f0b0392;

        public static final int btn_tool_qiand=0x7f0b0391;

        public static final int btn_two_reply_back=0x7f0b033d;

        public static final int btn_user_banned=0x7f0b027c;

        public static final int btn_user_control=0x7f0b027d;

        public static final int btn_user_name=0x7f0b0364;

        public static final int btn_z_bottom_manager=0x7f0b0321;

        public static final int btn_zd_manager=0x7f0b031f;

        public static final int btncopywxid=0x7f0b02c8;

        public static final int btnmore=0x7f0b03f7;

        public static final int btnuserjb=0x7f0b043f;

        public static final int bubble_layout=0x7f0b01a2;

        public static final int button1=0x7f0b0063;

        public static final int button2=0x7f0b0065;

        public static final int button3=0x7f0b0064;

        public static final int button4=0x7f0b01ac;

        public static final int buttonPanel=0x7f0b0061;

        public static final int buy_btn=0x7f0b0295;

        public static final int cancel_button=0x7f0b00e8;

        public static final int canelBtnReply=0x7f0b0343;

        public static final int cbxQuestion21=0x7f0b041b;

        public static final int cbxQuestion22=0x7f0b041c;

        public static final int cbxQuestion23=0x7f0b041d;

        public static final int cbxQuestion24=0x7f0b041e;

        public static final int cbxQuestion25=0x7f0b041f;

        public static final int cbxQuestion26=0x7f0b0420;

        public static final int center_audio=0x7f0b0190;

        public static final int center_audio_fail=0x7f0b018e;

        public static final int center_audio_layout=0x7f0b018b;

        public static final int center_audio_notplaying=0x7f0b018f;

        public static final int center_audio_progress=0x7f0b018d;

        public static final int center_custom_msg=0x7f0b00ba;

        public static final int center_rel=0x7f0b0241;

        public static final int change_button=0x7f0b00e7;

        public static final int chat_back=0x7f0b0050;

        public static final int chat_inputtext=0x7f0b0097;

        public static final int chat_list=0x7f0b009d;

        public static final int chat_main_layout=0x7f0b0086;

        public static final int chat_record=0x7f0b0098;

        public static final int chat_send=0x7f0b0099;

        public static final int chat_title=0x7f0b0051;

        public static final int chat_with_seller=0x7f0b0002;

        public static final int chatting_detail_reply_gridview=0x7f0b00ae;

        public static final int chatting_load_progress=0x7f0b02d0;

        public static final int check_code_and=0x7f0b00e3;

        public static final int check_code_click=0x7f0b00e1;

        public static final int check_code_complete=0x7f0b00e5;

        public static final int check_code_fail=0x7f0b00e0;

        public static final int check_code_tag1=0x7f0b00e2;

        public static final int check_code_tag2=0x7f0b00e4;

        public static final int check_code_tip=0x7f0b00df;

        public static final int check_image=0x7f0b00e6;

        public static final int child_item_root=0x7f0b019e;

        public static final int city=0x7f0b0201;

        public static final int citypicker=0x7f0b01fd;

        public static final int close_tooltip=0x7f0b01b9;

        public static final int cms_btn=0x7f0b01da;

        public static final int cms_ll=0x7f0b01d9;

        public static final int com_taobao_tae_sdk_progress_dialog_body=0x7f0b0203;

        public static final int com_taobao_tae_sdk_progress_dialog_message=0x7f0b0204;

        public static final int com_taobao_tae_sdk_web_view_activity_feedback_bottom_layout=0x7f0b0206;

        public static final int com_taobao_tae_sdk_web_view_activity_feedback_forward_button=0x7f0b0209;

        public static final int com_taobao_tae_sdk_web_view_activity_feedback_handwriter=0x7f0b0207;

        public static final int com_taobao_tae_sdk_web_view_activity_feedback_handwriter_layout=0x7f0b0205;

        public static final int com_taobao_tae_sdk_web_view_activity_feedback_refresh_button=0x7f0b0208;

        public static final int com_taobao_tae_sdk_web_view_activity_feedback_titlebar_back_button=0x7f0b020a;

        public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_album_button=0x7f0b021c;

        public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_cancel_button=0x7f0b021e;

        public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_linearlayout=0x7f0b021b;

        public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_photograph_button=0x7f0b021d;

        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_choosepicture_button=0x7f0b020f;

        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_email_edit=0x7f0b020d;

        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_feedback_edit=0x7f0b020c;

        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_images_layout=0x7f0b020e;

        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_main=0x7f0b020b;

        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete_delete_imageview=0x7f0b0213;

        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete_newimage_imageview=0x7f0b0212;

        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_send_button=0x7f0b0210;

        public static final int com_taobao_tae_sdk_web_view_menu_item_title=0x7f0b0215;

        public static final int com_taobao_tae_sdk_web_view_menu_layout=0x7f0b0214;

        public static final int com_taobao_tae_sdk_web_view_title_bar=0x7f0b0216;

        public static final int com_taobao_tae_sdk_web_view_title_bar_back_button=0x7f0b0217;

        public static final int com_taobao_tae_sdk_web_view_title_bar_close_button=0x7f0b0219;

        public static final int com_taobao_tae_sdk_web_view_title_bar_more_button=0x7f0b021a;

        public static final int com_taobao_tae_sdk_web_view_title_bar_title=0x7f0b0218;

        public static final int comment_btn=0x7f0b024a;

        public static final int comment_ll=0x7f0b0249;

        public static final int common_popup_bg_layout=0x7f0b00ef;

        public static final int confirm=0x7f0b0132;

        public static final int container=0x7f0b0108;

        public static final int content=0x7f0b0143;

        public static final int contentPanel=0x7f0b005c;

        public static final int content_layout=0x7f0b00ab;

        public static final int content_today_layout=0x7f0b02db;

        public static final int conversation_content=0x7f0b00fe;

        public static final int conversation_name=0x7f0b00fd;

        public static final int count=0x7f0b02b9;

        public static final int couny=0x7f0b0202;

        public static final int create_sel_btn=0x7f0b049a;

        public static final int custom=0x7f0b0060;

        public static final int customPanel=0x7f0b005f;

        public static final int custom_content_layout=0x7f0b00ff;

        public static final int custom_view=0x7f0b009c;

        public static final int date_time=0x7f0b01c0;

        public static final int default_title=0x7f0b004f;

        public static final int deleteButton=0x7f0b0189;

        public static final int delete_image_btn=0x7f0b0158;

        public static final int delete_multi_image_layout=0x7f0b0155;

        public static final int delete_multi_image_textview=0x7f0b0156;

        public static final int delete_title_back=0x7f0b0157;

        public static final int description_text=0x7f0b01a0;

        public static final int divider=0x7f0b010e;

        public static final int divider_line=0x7f0b01c6;

        public static final int dlgLayoutMain=0x7f0b023e;

        public static final int downbutton=0x7f0b03f5;

        public static final int downll=0x7f0b03f4;

        public static final int download_audio_fail=0x7f0b0079;

        public static final int download_audio_progress=0x7f0b0078;

        public static final int download_image_progress=0x7f0b00b6;

        public static final int download_original=0x7f0b012a;

        public static final int download_right_audio_fail=0x7f0b007e;

        public static final int download_right_audio_progress=0x7f0b007d;

        public static final int duration=0x7f0b04a3;

        public static final int edit_address_data=0x7f0b004a;

        public static final int edit_area_data=0x7f0b0047;

        public static final int edit_content=0x7f0b047d;

        public static final int edit_impeach_data=0x7f0b0446;

        public static final int edit_intro_data=0x7f0b0477;

        public static final int edit_jine_data=0x7f0b01ec;

        public static final int edit_logintype_data=0x7f0b0469;

        public static final int edit_phone_data=0x7f0b0041;

        public static final int edit_sage_data=0x7f0b046b;

        public static final int edit_sex_data=0x7f0b046e;

        public static final int edit_shipping_data=0x7f0b003e;

        public static final int edit_skin_data=0x7f0b040a;

        public static final int edit_txt_experience_address=0x7f0b0049;

        public static final int edit_txt_experience_age=0x7f0b046a;

        public static final int edit_txt_experience_area=0x7f0b0046;

        public static final int edit_txt_experience_impeach=0x7f0b0445;

        public static final int edit_txt_experience_intro=0x7f0b0476;

        public static final int edit_txt_experience_logintype=0x7f0b0468;

        public static final int edit_txt_experience_phone=0x7f0b0040;
		public static final int rel_user_type1=2131428451;
		public static final int rel_user_wd=2131428346;
		public static final int rel_user_weixin=2131427394;
		public static final int rel_user_wx=2131428349;
		public static final int rel_weather_bg=2131428055;
		public static final int relloginshow=2131428433;
		public static final int reply_bar_expand=2131427476;
		public static final int reply_bar_expand_viewpager=2131427548;
		public static final int reply_bar_expand_viewpager_indicator=2131427549;
		public static final int reply_bar_layout=2131427475;
		public static final int reply_bar_record=2131427482;
		public static final int reply_bar_record_layout=2131427478;
		public static final int reply_gridview_expand=2131427464;
		public static final int reply_gridview_stub=2131427463;
		public static final int rightSpacer=2131427430;
		public static final int right_audio=2131427456;
		public static final int right_audio_layout=2131427523;
		public static final int right_audio_notplaying=2131427455;
		public static final int right_button=2131427763;
		public static final int right_content_layout=2131427517;
		public static final int right_custom_msg=2131427524;
		public static final int right_from=2131427501;
		public static final int right_gif=2131427519;
		public static final int right_gif_stub=2131427520;
		public static final int right_head=2131427518;
		public static final int right_image_progress=2131427521;
		public static final int right_text=2131427522;
		public static final int send_state=2131427525;
		public static final int send_state_progress=2131427526;
		public static final int show_time=2131427504;
		public static final int rl=2131428195;
		public static final int rlButtonLayout=2131427998;
		public static final int rlIsNoNet=2131427881;
		public static final int rlSearchFrameDelete=2131428036;
		public static final int rlUser=2131428164;
		public static final int rlUserinfoTopBg=2131428091;
		public static final int rl_bottom=2131427349;
		public static final int rl_top=2131428503;
		public static final int rl_wheathr_tq=2131428230;
		public static final int root_layout=2131427917;
		public static final int scrollView=2131427421;
		public static final int scrollView1=2131428159;
		public static final int scroll_layout=2131427918;
		public static final int scrollerControl=2131427545;
		public static final int searchContent=2131428053;
		public static final int searchL2=2131427871;
		public static final int search_Keywords=2131427823;
		public static final int search_button=2131427825;
		public static final int search_text=2131428274;
		public static final int section=2131428272;
		public static final int seekBar=2131427981;
		public static final int seekbar=2131428485;
		public static final int selectLayout=2131427664;
		public static final int select_finish=2131427667;
		public static final int select_multi_image_layout=2131427659;
		public static final int select_title_back=2131427662;
		public static final int selected_count=2131427668;
		public static final int selected_view=2131427335;
		public static final int send_at_msg_at_again_tv=2131427613;
		public static final int send_at_msg_contact_nick=2131427713;
		public static final int send_at_msg_contact_portrait=2131427712;
		public static final int send_at_msg_content_tv=2131427610;
		public static final int send_at_msg_read_contact_gv=2131427616;
		public static final int send_at_msg_read_title_tv=2131427615;
		public static final int send_at_msg_time_tv=2131427611;
		public static final int send_at_msg_unread_contact_gv=2131427614;
		public static final int send_at_msg_unread_title_tv=2131427612;
		public static final int send_original=2131427666;
		public static final int send_original_check=2131427665;
		public static final int share_btn=2131428517;
		public static final int share_img=2131427752;
		public static final int share_img_description=2131427753;
		public static final int share_left_img=2131427743;
		public static final int share_ll=2131428516;
		public static final int share_ll_one=2131428132;
		public static final int share_ll_two=2131428139;
		public static final int share_right_img=2131427745;
		public static final int share_text=2131427754;
		public static final int share_title=2131427750;
		public static final int shop_pp_line=2131427994;
		public static final int shop_rm_tj_line=2131427995;
		public static final int show_img=2131428042;
		public static final int show_time_line=2131427722;
		public static final int showphotolayout=2131427950;
		public static final int sinaImage=2131428428;
		public static final int slideBar=2131428276;
		public static final int sliding_tab=2131427410;
		public static final int smile_layout=2131427468;
		public static final int smile_layout_stub=2131427467;
		public static final int smily_radio=2131427546;
		public static final int smily_scroller=2131427543;
		public static final int sns_bar_list_item_content=2131427895;
		public static final int sns_bar_main=2131428076;
		public static final int sns_btn=2131427798;
		public static final int sns_ll=2131427797;
		public static final int sns_row_line=2131427355;
		public static final int sns_row_line_b=2131427360;
		public static final int sns_share_btn=2131428158;
		public static final int sreach_list=2131427812;
		public static final int surfaceView1=2131427979;
		public static final int sweep_arrow=2131427652;
		public static final int switcherLayout=2131427333;
		public static final int sysmsg=2131427512;
		public static final int sysmsg_text=2131427513;
		public static final int tab_icon=2131427714;
		public static final int tab_title=2131427715;
		public static final int tabsLayout=2131428219;
		public static final int tae_sdk_login_qr_button_password=2131428226;
		public static final int tae_sdk_login_qr_button_scan=2131428225;
		public static final int tae_sdk_login_qr_side_bar=2131428224;
		public static final int tae_sdk_login_qr_text_taobao=2131428222;
		public static final int tae_sdk_login_qr_title_bar=2131428221;
		public static final int tae_sdk_qr_login_button_close=2131428223;
		public static final int tagview=2131428039;
		public static final int temp_llOne=2131427971;
		public static final int temp_llThree=2131428189;
		public static final int temp_llTwo=2131428022;
		public static final int temp_llZero=2131428345;
		public static final int temp_reply_line=2131428489;
		public static final int template_item_action=2131427338;
		public static final int textView2=2131427364;
		public static final int text_age=2131428203;
		public static final int text_des=2131427810;
		public static final int text_experience=2131428347;
		public static final int text_experience_fans=2131428353;
		public static final int text_experience_skin=2131428356;
		public static final int text_experience_type=2131428364;
		public static final int text_experience_wx=2131428350;
		public static final int text_input_tip=2131428155;
		public static final int text_nonet_des=2131427809;
		public static final int text_reputation=2131428445;
		public static final int text_sex=2131428202;
		public static final int time=2131427649;
		public static final int tip_today_layout=2131428066;
		public static final int title=2131427570;
		public static final int titleDivider=2131427419;
		public static final int title_back=2131427571;
		public static final int title_bar=2131427563;
		public static final int title_bar_layout=2131427759;
		public static final int title_bar_shadow_view=2131427489;
		public static final int title_button=2131427572;
		public static final int title_layout=2131427406;
		public static final int title_self_state=2131427601;
		public static final int title_self_title=2131427565;
		public static final int title_template=2131427416;
		public static final int title_text=2131427573;
		public static final int tl_buy_img=2131428236;
		public static final int tl_hf_more_img=2131428247;
		public static final int tl_like_img=2131428235;
		public static final int tl_next_wheathr_txt=2131428233;
		public static final int tl_wheathr_center=2131428246;
		public static final int tl_wheathr_fl_txt=2131428064;
		public static final int tl_wheathr_img=2131428062;
		public static final int tl_wheathr_left=2131428061;
		public static final int tl_wheathr_local_txt=2131428231;
		public static final int tl_wheathr_sd_txt=2131428065;
		public static final int tl_wheathr_time_txt=2131428234;
		public static final int tl_wheathr_top=2131428229;
		public static final int tl_wheathr_tq_txt=2131428232;
		public static final int tl_wheathr_wd_txt=2131428060;
		public static final int tl_wheathr_zwx_txt=2131428063;
		public static final int toast_image=2131427697;
		public static final int toast_text=2131427700;
		public static final int toast_time=2131427699;
		public static final int toform=2131428513;
		public static final int too_short_toast_text=2131427701;
		public static final int tool_des=2131427978;
		public static final int tool_name=2131427977;
		public static final int tool_weather_img=2131428072;
		public static final int tool_weather_index_des=2131428074;
		public static final int tool_weather_index_name=2131428073;
		public static final int tooltip_headview=2131427778;
		public static final int tooltip_more_detail=2131427780;
		public static final int tooltip_more_dismiss=2131427779;
		public static final int topPanel=2131427415;
		public static final int topTitle=2131427872;
		public static final int top_go_btn=2131427920;
		public static final int top_line=2131427953;
		public static final int top_rel=2131427934;
		public static final int top_right_btn=2131427919;
		public static final int top_title_name=2131427386;
		public static final int topintro=2131427381;
		public static final int total_time=2131428486;
		public static final int towRlUserinfoTopBg=2131427976;
		public static final int tvBarSubject=2131428088;
		public static final int tvBarThreadBody=2131428099;
		public static final int tvCancel=2131428003;
		public static final int tvCreateDate=2131428094;
		public static final int tvDescriptionText=2131428120;
		public static final int tvFollow=2131428093;
		public static final int tvFollowed=2131428124;
		public static final int tvHitTimes=2131428495;
		public static final int tvLandFirst=2131428097;
		public static final int tvLandlord=2131428098;
		public static final int tvMark=2131428087;
		public static final int tvPostTitle=2131427969;
		public static final int tvSubmit=2131428005;
		public static final int tvThreadName=2131428493;
		public static final int tvToDayThread=2131428122;
		public static final int tvTopUserNickName=2131427899;
		public static final int tvUserAge=2131428110;
		public static final int tvUserAuthor=2131428092;
		public static final int tvUserSkin=2131428111;
		public static final int tvZanTimes=2131428496;
		public static final int tv_title=2131428051;
		public static final int tv_title_news=2131428220;
		public static final int twoRlUserinfoTxtBottomBg=2131428416;
		public static final int twoRlUserinfoTxtTopBg=2131428201;
		public static final int two_line=2131427912;
		public static final int txtAdTitle=2131428095;
		public static final int txtAddManager=2131427383;
		public static final int txtAddressTip=2131427405;
		public static final int txtBottomTip=2131428218;
		public static final int txtBottomTitle=2131428476;
		public static final int txtEmail=2131428437;
		public static final int txtExamName=2131427888;
		public static final int txtExamTag=2131427890;
		public static final int txtFLPrice=2131427376;
		public static final int txtMBCount=2131427382;
		public static final int txtMore=2131428102;
		public static final int txtNotice=2131428454;
		public static final int txtNoticeHint=2131427806;
		public static final int txtPageIndex=2131428000;
		public static final int txtPassword=2131428440;
		public static final int txtProCount=2131427377;
		public static final int txtQuestAd=2131427359;
		public static final int txtQuestionTitle1=2131428370;
		public static final int txtQuestionTitle2=2131428377;
		public static final int txtQuestionTitle3=2131428386;
		public static final int txtQuestionTitle4=2131428395;
		public static final int txtQuestionTitle5=2131428404;
		public static final int txtRemark=2131427822;
		public static final int txtSpeciesName=2131427354;
		public static final int txtTitle=2131428131;
		public static final int txtTopTip=2131428475;
		public static final int txt_Desktop_Tip=2131428208;
		public static final int txt_MyInfo_Hint=2131428182;
		public static final int txt_Network_btn=2131428213;
		public static final int txt_Update_Tip=2131428210;
		public static final int txt_category_name=2131427836;
		public static final int txt_center_line=2131427876;
		public static final int txt_createtime=2131428249;
		public static final int txt_daren=2131428366;
		public static final int txt_duration=2131427936;
		public static final int txt_fl_jine=2131427833;
		public static final int txt_fl_ye=2131427830;
		public static final int txt_ganxing=2131428358;
		public static final int txt_group_des=2131427358;
		public static final int txt_group_name=2131427357;
		public static final int txt_group_tip_name=2131428018;
		public static final int txt_guangguang=2131428367;
		public static final int txt_hd_startTime=2131427970;
		public static final int txt_hunhexing=2131428360;
		public static final int txt_index_tag=2131427939;
		public static final int txt_left_btn=2131427877;
		public static final int txt_left_null=2131428239;
		public static final int txt_minganxing=2131428361;
		public static final int txt_nodata_tip=2131427373;
		public static final int txt_qiuzhu=2131428365;
		public static final int txt_right_btn=2131427879;
		public static final int txt_rm_httj=2131427945;
		public static final int txt_sharename=2131427935;
		public static final int txt_support_tip=2131427827;
		public static final int txt_temp_show=2131428419;
		public static final int txt_time=2131428508;
		public static final int txt_title=2131428083;
		public static final int txt_top_help=2131428070;
		public static final int txt_top_zs_name=2131428069;
		public static final int txt_type=2131428509;
		public static final int txt_type_tip_name=2131428013;
		public static final int txt_user_type=2131428452;
		public static final int txt_wd=2131428510;
		public static final int txt_youxing=2131428359;
		public static final int txt_zhongxing=2131428357;
		public static final int txtdeldata=2131428105;
		public static final int txtnickname=2131428412;
		public static final int txtreplydata=2131428104;
		public static final int umeng_common_icon_view=2131428264;
		public static final int umeng_common_notification=2131428268;
		public static final int umeng_common_notification_controller=2131428265;
		public static final int umeng_common_progress_bar=2131428271;
		public static final int umeng_common_progress_text=2131428270;
		public static final int umeng_common_rich_notification_cancel=2131428267;
		public static final int umeng_common_rich_notification_continue=2131428266;
		public static final int umeng_common_title=2131428269;
		public static final int umeng_socialize_alert_body=2131428279;
		public static final int umeng_socialize_alert_button=2131428281;
		public static final int umeng_socialize_alert_footer=2131428280;
		public static final int umeng_socialize_avatar_imv=2131428255;
		public static final int umeng_socialize_bind_cancel=2131428288;
		public static final int umeng_socialize_bind_douban=2131428286;
		public static final int umeng_socialize_bind_no_tip=2131428287;
		public static final int umeng_socialize_bind_qzone=2131428282;
		public static final int umeng_socialize_bind_renren=2131428285;
		public static final int umeng_socialize_bind_sina=2131428284;
		public static final int umeng_socialize_bind_tel=2131428283;
		public static final int umeng_socialize_first_area=2131428292;
		public static final int umeng_socialize_first_area_title=2131428291;
		public static final int umeng_socialize_follow=2131428297;
		public static final int umeng_socialize_follow_check=2131428298;
		public static final int umeng_socialize_follow_layout=2131428303;
		public static final int umeng_socialize_full_alert_dialog_divider=2131428295;
		public static final int umeng_socialize_full_alert_dialog_item_icon=2131428257;
		public static final int umeng_socialize_full_alert_dialog_item_status=2131428259;
		public static final int umeng_socialize_full_alert_dialog_item_text=2131428258;
		public static final int umeng_socialize_line_serach=2131428273;
		public static final int umeng_socialize_list_fds=2131428252;
		public static final int umeng_socialize_list_fds_root=2131428254;
		public static final int umeng_socialize_list_progress=2131428253;
		public static final int umeng_socialize_list_recently_fds_root=2131428251;
		public static final int umeng_socialize_location_ic=2131428305;
		public static final int umeng_socialize_location_progressbar=2131428306;
		public static final int umeng_socialize_platforms_lv=2131428262;
		public static final int umeng_socialize_platforms_lv_second=2131428263;
		public static final int umeng_socialize_post_fetch_image=2131428313;
		public static final int umeng_socialize_progress=2131428277;
		public static final int umeng_socialize_second_area=2131428294;
		public static final int umeng_socialize_second_area_title=2131428293;
		public static final int umeng_socialize_share_at=2131428307;
		public static final int umeng_socialize_share_bottom_area=2131428302;
		public static final int umeng_socialize_share_edittext=2131428311;
		public static final int umeng_socialize_share_info=2131428261;
		public static final int umeng_socialize_share_location=2131428304;
		public static final int umeng_socialize_share_previewImg=2131428308;
		public static final int umeng_socialize_share_previewImg_progressbar=2131428310;
		public static final int umeng_socialize_share_previewImg_remove=2131428309;
		public static final int umeng_socialize_share_root=2131428300;
		public static final int umeng_socialize_share_titlebar=2131428301;
		public static final int umeng_socialize_share_word_num=2131428312;
		public static final int umeng_socialize_shareboard_image=2131428314;
		public static final int umeng_socialize_shareboard_pltform_name=2131428315;
		public static final int umeng_socialize_spinner_img=2131428316;
		public static final int umeng_socialize_spinner_txt=2131428317;
		public static final int umeng_socialize_switcher=2131428250;
		public static final int umeng_socialize_text_view=2131428256;
		public static final int umeng_socialize_tipinfo=2131428278;
		public static final int umeng_socialize_title=2131428260;
		public static final int umeng_socialize_title_bar_leftBt=2131428318;
		public static final int umeng_socialize_title_bar_middleTv=2131428319;
		public static final int umeng_socialize_title_bar_middle_tab=2131428320;
		public static final int umeng_socialize_title_bar_rightBt=2131428323;
		public static final int umeng_socialize_title_bar_rightBt_progress=2131428324;
		public static final int umeng_socialize_title_middle_left=2131428321;
		public static final int umeng_socialize_title_middle_right=2131428322;
		public static final int umeng_socialize_titlebar=2131428296;
		public static final int umeng_update_content=2131428328;
		public static final int umeng_update_frame=2131428325;
		public static final int umeng_update_id_cancel=2131428331;
		public static final int umeng_update_id_check=2131428329;
		public static final int umeng_update_id_close=2131428327;
		public static final int umeng_update_id_ignore=2131428332;
		public static final int umeng_update_id_ok=2131428330;
		public static final int umeng_update_wifi_indicator=2131428326;
		public static final int umeng_xp_ScrollView=2131428290;
		public static final int unknow_type_tip=2131427729;
		public static final int unread=2131427648;
		public static final int upbutton=2131428339;
		public static final int update_message_layout=2131427760;
		public static final int update_message_progressbar=2131427761;
		public static final int update_message_text=2131427762;
		public static final int upll=2131428338;
		public static final int user_aimr_register=2131428344;
		public static final int user_btn=2131427804;
		public static final int user_des=2131428414;
		public static final int user_fans=2131428473;
		public static final int user_have_notice=2131427807;
		public static final int user_img=2131428436;
		public static final int user_intro=2131428081;
		public static final int user_lev_icon=2131428198;
		public static final int user_ll=2131427803;
		public static final int user_photo=2131427906;
		public static final int user_post_reply_rel=2131428077;
		public static final int user_skin_icon=2131428200;
		public static final int user_weiwang_icon=2131428199;
		public static final int vertical=2131427340;
		public static final int vertical_msg=2131427747;
		public static final int vertical_share_first_layout=2131427751;
		public static final int video_play=2131427937;
		public static final int video_top=2131427904;
		public static final int videoview=2131428480;
		public static final int viewGroup=2131427380;
		public static final int viewPager=2131427379;
		public static final int viewQuestion1=2131428371;
		public static final int viewQuestion2=2131428378;
		public static final int viewQuestion3=2131428387;
		public static final int viewQuestion4=2131428396;
		public static final int viewQuestion5=2131428405;
		public static final int view_Line=2131428166;
		public static final int view_Line_one=2131428138;
		public static final int view_Line_two=2131428145;
		public static final int view_btn=2131427908;
		public static final int view_ll=2131427907;
		public static final int view_type_line=2131428467;
		public static final int viewpager=2131427921;
		public static final int volumnView=2131428502;
		public static final int vv_line_a=2131427944;
		public static final int wb_body_rel=2131428514;
		public static final int wb_top_rel=2131428511;
        public static final int webView=0x7f0b0019;
        public static final int web_view=0x7f0b002a;
        public static final int webbackbutton=0x7f0b03ef;
        public static final int webview=0x7f0b01ae;
        public static final int whole_back=0x7f0b0085;
        public static final int word=0x7f0b02d6;
        public static final int wxImage=0x7f0b0449;
        public static final int wx_bg_image=0x7f0b012d;
        public static final int wx_chat_bg_image=0x7f0b0082;
        public static final int wx_chat_container=0x7f0b0083;
        public static final int wx_chat_framelayout=0x7f0b0081;
        public static final int wx_checkcode_container=0x7f0b0130;
        public static final int wx_contacts_container=0x7f0b00fc;
        public static final int wx_conversation_container=0x7f0b0145;
        public static final int wx_image_pick_container=0x7f0b012e;
        public static final int wx_image_view=0x7f0b012c;
        public static final int wx_image_view_container=0x7f0b012f;
        public static final int wx_user_login=0x7f0b0448;
        public static final int zoom=0x7f0b0137;
        public static final int etSearch=0x7f0b04a6;
        public static final int groups=0x7f0b04a7;
        public static final int imageGroups=0x7f0b04a8;
        public static final int imageLoad=0x7f0b04a9;
        public static final int imgShowEssential=0x7f0b04aa;
        public static final int ivDeleteText=0x7f0b04ab;
        public static final int ivUserAvatar=0x7f0b04ac;
        public static final int ivUser_Avatar=0x7f0b04ad;
        public static final int like_btn=0x7f0b04ae;
        public static final int line_Ad=0x7f0b04af;
        public static final int line_back=0x7f0b04b0;
        public static final int line_post_getpic=0x7f0b04b1;
        public static final int line_share=0x7f0b04b2;
        public static final int line_show_cart=0x7f0b04b3;
        public static final int listTodaySkinIndex=0x7f0b04b4;
        public static final int llManagebg=0x7f0b04b5;
        public static final int llMessNotice=0x7f0b04b6;
        public static final int llReply=0x7f0b04b7;
        public static final int ll_popup=0x7f0b04b8;
        public static final int ll_waitreply=0x7f0b04b9;
        public static final int morell=0x7f0b04ba;
        public static final int play_btn=0x7f0b04bb;
        public static final int play_time=0x7f0b04bc;
        public static final int pop_layout=0x7f0b04bd;
        public static final int post_back=0x7f0b04be;
        public static final int post_like_zan=0x7f0b04bf;
        public static final int pro_buy=0x7f0b04c0;
        public static final int pro_buy_number=0x7f0b04c1;
        public static final int pro_buy_over=0x7f0b04c2;
        public static final int pro_discount=0x7f0b04c3;
        public static final int pro_duration=0x7f0b04c4;
        public static final int pro_image=0x7f0b04c5;
        public static final int pro_name=0x7f0b04c6;
        public static final int pro_pic=0x7f0b04c7;
        public static final int pro_pp_img=0x7f0b04c8;
        public static final int pro_price=0x7f0b04c9;
        public static final int pro_reserve_price=0x7f0b04ca;
        public static final int progressbar=0x7f0b04cb;
        public static final int rectangleProgressBar=0x7f0b04cc;
        public static final int refreshbutton=0x7f0b04cd;
        public static final int refreshll=0x7f0b04ce;
        public static final int rel_buy=0x7f0b04cf;
        public static final int rel_close=0x7f0b04d0;
        public static final int rel_main_click=0x7f0b04d1;
        public static final int rel_operating=0x7f0b04d2;
        public static final int province=0x7f0b0200;
    }
    public static final class integer {
        public static final int aliwx_max_chat_inputtext_lines=0x7f080002;
        public static final int aliwx_max_chatting_word_length=0x7f080000;
        public static final int aliwx_max_gif_in_wifi_size=0x7f080003;
        public static final int aliwx_max_gif_not_wifi_size=0x7f080004;
        public static final int aliwx_once_read_msg_size=0x7f080001;
        public static final int aliwx_visible=0x7f080005;
    }
    public static final class layout {
        public static final int activity_image_cropper=0x7f030000;
        public static final int ad_webview=0x7f030001;
        public static final int advisory_sel_list_left_row=0x7f030002;
        public static final int advisory_sel_list_right_row=0x7f030003;
        public static final int advisory_sel_type_list=0x7f030004;
        public static final int ali_sdk_login_web_view_widget=0x7f030005;
        public static final int alibc_product_convert_list_activity=0x7f030006;
        public static final int alibc_product_convert_list_row=0x7f030007;
        public static final int alibc_product_top_activity=0x7f030008;
        public static final int alibc_user_shipping_address=0x7f030009;
        public static final int aliwx_activity_at_msg_list=0x7f03000a;
        public static final int aliwx_activity_send_at_msg_detail=0x7f03000b;
        public static final int aliwx_alert_dialog=0x7f03000c;
        public static final int aliwx_at_message_receive_item=0x7f03000d;
        public static final int aliwx_at_message_receive_item_title=0x7f03000e;
        public static final int aliwx_at_message_send_item=0x7f03000f;
        public static final int aliwx_audio_flipper_from=0x7f030010;
        public static final int aliwx_audio_flipper_to=0x7f030011;
        public static final int aliwx_chatting=0x7f030012;
        public static final int aliwx_chatting_detail=0x7f030013;
        public static final int aliwx_chatting_detail_audio_unread=0x7f030014;
        public static final int aliwx_chatting_detail_custom_msg=0x7f030015;
        public static final int aliwx_chatting_detail_download_image_progress=0x7f030016;
        public static final int aliwx_chatting_detail_feedback_view=0x7f030017;
        public static final int aliwx_chatting_detail_first_new_msg_notify=0x7f030018;
        public static final int aliwx_chatting_detail_from=0x7f030019;
        public static final int aliwx_chatting_detail_gif=0x7f03001a;
        public static final int aliwx_chatting_detail_grid=0x7f03001b;
        public static final int aliwx_chatting_detail_item=0x7f03001c;
        public static final int aliwx_chatting_detail_item_focus_item=0x7f03001d;
        public static final int aliwx_chatting_detail_item_leftname=0x7f03001e;
        public static final int aliwx_chatting_detail_item_sendstate=0x7f03001f;
        public static final int aliwx_chatting_detail_item_time=0x7f030020;
        public static final int aliwx_chatting_detail_left_from=0x7f030021;
        public static final int aliwx_chatting_detail_left_name=0x7f030022;
        public static final int aliwx_chatting_detail_left_right_head=0x7f030023;
        public static final int aliwx_chatting_detail_list=0x7f030024;
        public static final int aliwx_chatting_detail_msg_unread_count=0x7f030025;
        public static final int aliwx_chatting_detail_phrase_list=0x7f030026;
        public static final int aliwx_chatting_detail_receive_state=0x7f030027;
        public static final int aliwx_chatting_detail_send_state=0x7f030028;
        public static final int aliwx_chatting_detail_show_gif_progress=0x7f030029;
        public static final int aliwx_chatting_detail_smily=0x7f03002a;
        public static final int aliwx_chatting_detail_smily_radio=0x7f03002b;
        public static final int aliwx_chatting_expand_view_pager_layout=0x7f03002c;
        public static final int aliwx_check_code=0x7f03002d;
        public static final int aliwx_cloud_chat_pwd_dialog=0x7f03002e;
        public static final int aliwx_cloud_pwd_settting_hint=0x7f03002f;
        public static final int aliwx_common_popup_bg=0x7f030030;
        public static final int aliwx_common_simple_title=0x7f030031;
        public static final int aliwx_contacts_header_layout=0x7f030032;
        public static final int aliwx_contacts_layout=0x7f030033;
        public static final int aliwx_conversation_custom_view_item=0x7f030034;
        public static final int aliwx_custom_item_without_head=0x7f030035;
        public static final int aliwx_default_chatting_title=0x7f030036;
        public static final int aliwx_empty_head_imageview=0x7f030037;
        public static final int aliwx_enlarge_enhanced_text=0x7f030038;
        public static final int aliwx_enlarge_enhanced_text_activity=0x7f030039;
        public static final int aliwx_enter_chatting_room_layout=0x7f03003a;
        public static final int aliwx_fast_send_photo_popup_window=0x7f03003b;
        public static final int aliwx_fast_send_photo_popup_window_cover=0x7f03003c;
        public static final int aliwx_feedback=0x7f03003d;
        public static final int aliwx_feedback_edit_view=0x7f03003e;
        public static final int aliwx_fragment_at_msg_list=0x7f03003f;
        public static final int aliwx_fragment_contacts=0x7f030040;
        public static final int aliwx_fragment_send_at_message_detail=0x7f030041;
        public static final int aliwx_gif_smily_item=0x7f030042;
        public static final int aliwx_gif_smily_show_layout=0x7f030043;
        public static final int aliwx_image_detail_fragment=0x7f030044;
        public static final int aliwx_image_view=0x7f030045;
        public static final int aliwx_imageview=0x7f030046;
        public static final int aliwx_imageviewer=0x7f030047;
        public static final int aliwx_list_dialog_item=0x7f030048;
        public static final int aliwx_list_dialog_layout=0x7f030049;
        public static final int aliwx_member_item=0x7f03004a;
        public static final int aliwx_message=0x7f03004b;
        public static final int aliwx_message_item=0x7f03004c;
        public static final int aliwx_message_layout=0x7f03004d;
        public static final int aliwx_multi_image_player=0x7f03004e;
        public static final int aliwx_multi_pick_album=0x7f03004f;
        public static final int aliwx_multi_pick_album_item=0x7f030050;
        public static final int aliwx_multi_pick_gallery=0x7f030051;
        public static final int aliwx_multi_pick_gallery_item=0x7f030052;
        public static final int aliwx_pull_down_refresh_toast=0x7f030053;
        public static final int aliwx_pull_to_refresh_header=0x7f030054;
        public static final int aliwx_pull_to_refresh_header_1=0x7f030055;
        public static final int aliwx_record_dialog=0x7f030056;
        public static final int aliwx_reply_bar_select=0x7f030057;
        public static final int aliwx_search_text=0x7f030058;
        public static final int aliwx_select_dialog=0x7f030059;
        public static final int aliwx_select_dialog_item=0x7f03005a;
        public static final int aliwx_select_dialog_multichoice=0x7f03005b;
        public static final int aliwx_select_dialog_singlechoice=0x7f03005c;
        public static final int aliwx_send_at_msg_detail_contact_item=0x7f03005d;
        public static final int aliwx_sliding_tab_receive=0x7f03005e;
        public static final int aliwx_sliding_tab_send=0x7f03005f;
        public static final int aliwx_smiley_detail_layout=0x7f030060;
        public static final int aliwx_smiley_indicator_item=0x7f030061;
        public static final int aliwx_smiley_layout=0x7f030062;
        public static final int aliwx_smily_delete_button=0x7f030063;
        public static final int aliwx_smily_item=0x7f030064;
        public static final int aliwx_template_audio_item=0x7f030065;
        public static final int aliwx_template_cloud_auto_reply_item=0x7f030066;
        public static final int aliwx_template_custom_item=0x7f030067;
        public static final int aliwx_template_flex_grid_item=0x7f030068;
        public static final int aliwx_template_flow_item=0x7f030069;
        public static final int aliwx_template_horizontal_item=0x7f03006a;
        public static final int aliwx_template_image_text_item=0x7f03006b;
        public static final int aliwx_template_text_item=0x7f03006c;
        public static final int aliwx_template_vertical_item=0x7f03006d;
        public static final int aliwx_template_webview_item=0x7f03006e;
        public static final int aliwx_title_bar_shadow=0x7f03006f;
        public static final int aliwx_title_self_state=0x7f030070;
        public static final int aliwx_tooltip_chatwindow=0x7f030071;
        public static final int aliwx_tooltip_chatwindow_2=0x7f030072;
        public static final int aliwx_tooltip_chatwindow_rec_funbar=0x7f030073;
        public static final int aliwx_tooltip_chatwindow_rec_text=0x7f030074;
        public static final int aliwx_tooltip_head=0x7f030075;
        public static final int aliwx_tooltip_popwindows=0x7f030076;
        public static final int aliwx_tribe_member_item=0x7f030077;
        public static final int aliwx_tribe_member_layout=0x7f030078;
        public static final int app_home_activity=0x7f030079;
        public static final int app_no_net_activity=0x7f03007a;
        public static final int app_start_activity=0x7f03007b;
        public static final int buy_fanli_activity=0x7f03007c;
        public static final int buy_fanli_list_activity=0x7f03007d;
        public static final int buy_fanli_row=0x7f03007e;
        public static final int buy_fanli_tixian_mess=0x7f03007f;
        public static final int buy_fanli_top_activity=0x7f030080;
        public static final int city_activity=0x7f030081;
        public static final int city_picker=0x7f030082;
        public static final int com_taobao_tae_sdk_progress_dialog=0x7f030083;
        public static final int com_taobao_tae_sdk_web_view_activity=0x7f030084;
        public static final int com_taobao_tae_sdk_web_view_activity_feedback=0x7f030085;
        public static final int com_taobao_tae_sdk_web_view_activity_feedback_titlebar=0x7f030086;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback=0x7f030087;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete=0x7f030088;
        public static final int com_taobao_tae_sdk_web_view_menu=0x7f030089;
        public static final int com_taobao_tae_sdk_web_view_menu_item=0x7f03008a;
        public static final int com_taobao_tae_sdk_web_view_title_bar=0x7f03008b;
        public static final int com_taobao_tea_sdk_web_view_actvity_selectpicturepopwindows=0x7f03008c;
        public static final int common_title=0x7f03008d;
        public static final int crop_image_view=0x7f03008e;
        public static final int dialog_photo_entry=0x7f03008f;
        public static final int double_btn_group_activity=0x7f030090;
        public static final int exam_list=0x7f030091;
        public static final int exam_list_bottom=0x7f030092;
        public static final int exam_list_row_checkbox=0x7f030093;
        public static final int exam_list_row_radiogroup=0x7f030094;
        public static final int exam_list_top=0x7f030095;
        public static final int exam_main=0x7f030096;
        public static final int feature_content_activity=0x7f030097;
        public static final int feature_listview_activity=0x7f030098;
        public static final int feature_listview_row=0x7f030099;
        public static final int grid_cross_row=0x7f03009a;
        public static final int guide_helper=0x7f03009b;
        public static final int guide_main=0x7f03009c;
        public static final int guide_new_one=0x7f03009d;
        public static final int guide_new_three=0x7f03009e;
        public static final int guide_new_two=0x7f03009f;
        public static final int guide_splash=0x7f0300a0;
        public static final int home_main=0x7f0300a1;
        public static final int home_main_list_tab=0x7f0300a2;
        public static final int home_my_follow_post_list=0x7f0300a3;
        public static final int home_tj_listview_row=0x7f0300a4;
        public static final int home_top_ad_activity=0x7f0300a5;
        public static final int image_view_probarpop=0x7f0300a6;
        public static final int image_view_showlist=0x7f0300a7;
        public static final int load_more_footer=0x7f0300a8;
        public static final int mall_pro_list_activity=0x7f0300a9;
        public static final int mall_pro_list_top_activity=0x7f0300aa;
        public static final int mall_pro_single_detailed_list_row=0x7f0300ab;
        public static final int manager_user_popup=0x7f0300ac;
        public static final int meifu_hd_listview_activity=0x7f0300ad;
        public static final int meifu_hd_listview_row=0x7f0300ae;
        public static final int message_type_list=0x7f0300af;
        public static final int message_type_list_row=0x7f0300b0;
        public static final int mirror_activity_gather=0x7f0300b1;
        public static final int myprogressdialog=0x7f0300b2;
        public static final int mz_shop_tj_detailed_list_row=0x7f0300b3;
        public static final int mz_shop_tj_list_activity=0x7f0300b4;
        public static final int mz_shop_tj_list_top_activity=0x7f0300b5;
        public static final int number_picker=0x7f0300b6;
        public static final int pageindex_activity=0x7f0300b7;
        public static final int picselect_activity_image_bucket=0x7f0300b8;
        public static final int picselect_activity_image_grid=0x7f0300b9;
        public static final int picselect_activity_photo=0x7f0300ba;
        public static final int picselect_activity_selectimg=0x7f0300bb;
        public static final int picselect_item_image_bucket=0x7f0300bc;
        public static final int picselect_item_image_grid=0x7f0300bd;
        public static final int picselect_item_popupwindows=0x7f0300be;
        public static final int picselect_item_published_grida=0x7f0300bf;
        public static final int picture_view_activity=0x7f0300c0;
        public static final int post_bar_search_tag_list=0x7f0300c1;
        public static final int post_get_show_pic_activity=0x7f0300c2;
        public static final int post_getpic_photograph_activity=0x7f0300c3;
        public static final int pull_down_listview_empty_main=0x7f0300c4;
        public static final int pull_down_listview_ref=0x7f0300c5;
        public static final int pull_down_listview_ref2=0x7f0300c6;
        public static final int pull_down_listview_refresh_bar=0x7f0300c7;
        public static final int searchpage=0x7f0300c8;
        public static final int skintool_weather_home_activity=0x7f0300c9;
        public static final int skintool_weather_list_header=0x7f0300ca;
        public static final int skintool_weather_list_row=0x7f0300cb;
        public static final int skintool_weather_list_row1=0x7f0300cc;
        public static final int sns_bar_list=0x7f0300cd;
        public static final int sns_bar_list_item=0x7f0300ce;
        public static final int sns_bar_list_item_content=0x7f0300cf;
        public static final int sns_bar_list_top_row=0x7f0300d0;
        public static final int sns_bar_new_list_item=0x7f0300d1;
        public static final int sns_bar_post_ad_header=0x7f0300d2;
        public static final int sns_bar_post_list_item=0x7f0300d3;
        public static final int sns_bar_post_list_item1=0x7f0300d4;
        public static final int sns_bar_post_list_item2=0x7f0300d5;
        public static final int sns_bar_post_list_top=0x7f0300d6;
        public static final int sns_bar_post_list_top_item=0x7f0300d7;
        public static final int sns_bar_search_list=0x7f0300d8;
        public static final int sns_bar_user_list=0x7f0300d9;
        public static final int sns_help_bar_list=0x7f0300da;
        public static final int sns_help_bar_list_item=0x7f0300db;
        public static final int sns_image_preview=0x7f0300dc;
        public static final int sns_list_main=0x7f0300dd;
        public static final int sns_main_sub_item=0x7f0300de;
        public static final int sns_new_bar_list=0x7f0300df;
        public static final int sns_post_mangaer=0x7f0300e0;
        public static final int sns_post_mangaer_operating=0x7f0300e1;
        public static final int sns_post_reply_activity=0x7f0300e2;
        public static final int sns_show_two_reply_dialog=0x7f0300e3;
        public static final int sns_tj_bar_list_item=0x7f0300e4;
        public static final int sns_two_lev_reply=0x7f0300e5;
        public static final int sns_user_main_login=0x7f0300e6;
        public static final int sns_user_main_login_bottom=0x7f0300e7;
        public static final int sns_user_main_login_top=0x7f0300e8;
        public static final int society_group_list=0x7f0300e9;
        public static final int society_home_gridview_item=0x7f0300ea;
        public static final int society_home_main=0x7f0300eb;
        public static final int society_main_list_tab=0x7f0300ec;
        public static final int system_set_activity=0x7f0300ed;
        public static final int tab=0x7f0300ee;
        public static final int tae_sdk_login_qr_activity_layout=0x7f0300ef;
        public static final int tag=0x7f0300f0;
        public static final int tb_munion_aditem=0x7f0300f1;
        public static final int tool_desktop_weather_widget=0x7f0300f2;
        public static final int tool_list_activity=0x7f0300f3;
        public static final int tool_list_row=0x7f0300f4;
        public static final int u_system_notice_list=0x7f0300f5;
        public static final int u_system_notice_list_row=0x7f0300f6;
        public static final int umeng_bak_at_list=0x7f0300f7;
        public static final int umeng_bak_at_list_item=0x7f0300f8;
        public static final int umeng_bak_platform_item_simple=0x7f0300f9;
        public static final int umeng_bak_platform_selector_dialog=0x7f0300fa;
        public static final int umeng_common_download_notification=0x7f0300fb;
        public static final int umeng_share_activity=0x7f0300fc;
        public static final int umeng_socialize_at_item=0x7f0300fd;
        public static final int umeng_socialize_at_overlay=0x7f0300fe;
        public static final int umeng_socialize_at_view=0x7f0300ff;
        public static final int umeng_socialize_base_alert_dialog=0x7f030100;
        public static final int umeng_socialize_base_alert_dialog_button=0x7f030101;
        public static final int umeng_socialize_bind_select_dialog=0x7f030102;
        public static final int umeng_socialize_composer_header=0x7f030103;
        public static final int umeng_socialize_failed_load_page=0x7f030104;
        public static final int umeng_socialize_full_alert_dialog=0x7f030105;
        public static final int umeng_socialize_full_alert_dialog_item=0x7f030106;
        public static final int umeng_socialize_full_curtain=0x7f030107;
        public static final int umeng_socialize_oauth_dialog=0x7f030108;
        public static final int umeng_socialize_post_share=0x7f030109;
        public static final int umeng_socialize_shareboard_item=0x7f03010a;
        public static final int umeng_socialize_simple_spinner_item=0x7f03010b;
        public static final int umeng_socialize_titile_bar=0x7f03010c;
        public static final int umeng_update_dialog=0x7f03010d;
        public static final int url_webview=0x7f03010e;
        public static final int user_aimr_register=0x7f03010f;
        public static final int user_aimr_register_question=0x7f030110;
        public static final int user_feedback_send=0x7f030111;
        public static final int user_follow_list=0x7f030112;
        public static final int user_follow_list_row=0x7f030113;
        public static final int user_get_activity=0x7f030114;
        public static final int user_get_activity_top=0x7f030115;
        public static final int user_get_follow_dynamic=0x7f030116;
        public static final int user_get_follow_dynamic_row=0x7f030117;
        public static final int user_impeach_activity=0x7f030118;
        public static final int user_main_list=0x7f030119;
        public static final int user_notice_list=0x7f03011a;
        public static final int user_notice_list_row=0x7f03011b;
        public static final int user_popularity_list_row=0x7f03011c;
        public static final int user_problem_advisory=0x7f03011d;
        public static final int user_register=0x7f03011e;
        public static final int user_vip_list=0x7f03011f;
        public static final int user_vip_list_row=0x7f030120;
        public static final int user_weixin_show=0x7f030121;
        public static final int userinfo_text_input=0x7f030122;
        public static final int video_button=0x7f030123;
        public static final int video_content_show=0x7f030124;
        public static final int video_content_show_top=0x7f030125;
        public static final int video_seekbar=0x7f030126;
        public static final int video_view_post_list_item=0x7f030127;
        public static final int video_volumn_adjust=0x7f030128;
        public static final int videoview_listview_activity=0x7f030129;
        public static final int videoview_listview_row=0x7f03012a;
        public static final int weather_next_list_activity=0x7f03012b;
        public static final int weather_next_list_row=0x7f03012c;
        public static final int weibo_content_list_main=0x7f03012d;
        public static final int weibo_content_list_row=0x7f03012e;
        public static final int weibo_create_content=0x7f03012f;
    }
    public static final class raw {
        public static final int aliwx_itemmatch=0x7f060000;
        public static final int aliwx_play_completed=0x7f060001;
        public static final int aliwx_sent=0x7f060002;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f0701ba;
        public static final int UMBreak_Network=0x7f0701b2;
        public static final int UMDialog_InstallAPK=0x7f0701be;
        public static final int UMGprsCondition=0x7f0701b8;
        public static final int UMIgnore=0x7f0701bc;
        public static final int UMNewVersion=0x7f0701b4;
        public static final int UMNotNow=0x7f0701bb;
        public static final int UMTargetSize=0x7f0701b7;
        public static final int UMToast_IsUpdating=0x7f0701bd;
        public static final int UMUpdateCheck=0x7f0701bf;
        public static final int UMUpdateContent=0x7f0701b5;
        public static final int UMUpdateNow=0x7f0701b9;
        public static final int UMUpdateSize = 2131165622;
        public static final int UMUpdateTitle = 2131165619;
        public static final int User_Slogan = 2131165673;
        public static final int WebSiteUrl = 2131165635;
        public static final int adviewIndex = 2131165675;
        public static final int adviewParent = 2131165676;
        public static final int alisdk_message_100_action = 2131165198;
        public static final int alisdk_message_100_message = 2131165197;
        public static final int alisdk_message_100_name = 2131165196;
        public static final int alisdk_message_100_type = 2131165199;
        public static final int alisdk_message_101_action = 2131165292;
        public static final int alisdk_message_101_message = 2131165291;
        public static final int alisdk_message_101_name = 2131165290;
        public static final int alisdk_message_101_type = 2131165293;
        public static final int alisdk_message_10000_action = 2131165272;
        public static final int alisdk_message_10000_message = 2131165271;
        public static final int alisdk_message_10000_name = 2131165270;
        public static final int alisdk_message_10000_type = 2131165273;
        public static final int alisdk_message_10002_action = 2131165202;
        public static final int alisdk_message_10002_message = 2131165201;
        public static final int alisdk_message_10002_name = 2131165200;
        public static final int alisdk_message_10002_type = 2131165203;
        public static final int alisdk_message_10003_action = 2131165276;
        public static final int alisdk_message_10003_message = 2131165275;
        public static final int alisdk_message_10003_name = 2131165274;
        public static final int alisdk_message_10003_type = 2131165277;
        public static final int alisdk_message_10004_action = 2131165280;
        public static final int alisdk_message_10004_message = 2131165279;
        public static final int alisdk_message_10004_name = 2131165278;
        public static final int alisdk_message_10004_type = 2131165281;
        public static final int alisdk_message_10005_action = 2131165296;
        public static final int alisdk_message_10005_message = 2131165295;
        public static final int alisdk_message_10005_name = 2131165294;
        public static final int alisdk_message_10005_type = 2131165297;
        public static final int alisdk_message_10008_action = 2131165304;
        public static final int alisdk_message_10008_message = 2131165303;
        public static final int alisdk_message_10008_name = 2131165302;
        public static final int alisdk_message_10008_type = 2131165305;
        public static final int alisdk_message_10009_action = 2131165308;
        public static final int alisdk_message_10009_message = 2131165307;
        public static final int alisdk_message_10009_name = 2131165306;
        public static final int alisdk_message_10009_type = 2131165309;
        public static final int alisdk_message_1_action = 2131165186;
        public static final int alisdk_message_10010_action = 2131165194;
        public static final int alisdk_message_10010_message = 2131165193;
        public static final int alisdk_message_10010_name = 2131165192;
        public static final int alisdk_message_10010_type = 2131165195;
        public static final int alisdk_message_10011_action = 2131165300;
        public static final int alisdk_message_10011_message = 2131165299;
        public static final int alisdk_message_10011_name = 2131165298;
        public static final int alisdk_message_10011_type = 2131165301;
        public static final int alisdk_message_10012_action = 2131165210;
        public static final int alisdk_message_10012_message = 2131165209;
        public static final int alisdk_message_10012_name = 2131165208;
        public static final int alisdk_message_10012_type = 2131165211;
        public static final int alisdk_message_10014_action = 2131165242;
        public static final int alisdk_message_10014_message = 2131165241;
        public static final int alisdk_message_10014_name = 2131165240;
        public static final int alisdk_message_10014_type = 2131165243;
        public static final int alisdk_message_10015_action = 2131165246;
        public static final int alisdk_message_10015_message = 2131165245;
        public static final int alisdk_message_10015_name = 2131165244;
        public static final int alisdk_message_10015_type = 2131165247;
        public static final int alisdk_message_10016_action = 2131165268;
        public static final int alisdk_message_10016_message = 2131165267;
        public static final int alisdk_message_10016_type = 2131165269;
        public static final int alisdk_message_10022_action = 2131165206;
        public static final int alisdk_message_10022_message = 2131165205;
        public static final int alisdk_message_10022_name = 2131165204;
        public static final int alisdk_message_10022_type = 2131165207;
        public static final int alisdk_message_1_message = 2131165185;
        public static final int alisdk_message_1_name = 2131165184;
        public static final int alisdk_message_1_type = 2131165187;
        public static final int alisdk_message_2_action = 2131165190;
        public static final int alisdk_message_2_message = 2131165189;
        public static final int alisdk_message_2_name = 2131165188;
        public static final int alisdk_message_2_type = 2131165191;
        public static final int alisdk_message_12_action = 2131165214;
        public static final int alisdk_message_12_message = 2131165213;
        public static final int alisdk_message_12_name = 2131165212;
        public static final int alisdk_message_12_type = 2131165215;
        public static final int alisdk_message_13_action = 2131165218;
        public static final int alisdk_message_13_message = 2131165217;
        public static final int alisdk_message_13_name = 2131165216;
        public static final int alisdk_message_13_type = 2131165219;
        public static final int alisdk_message_14_action = 2131165222;
        public static final int alisdk_message_14_message = 2131165221;
        public static final int alisdk_message_14_name = 2131165220;
        public static final int alisdk_message_14_type = 2131165223;
        public static final int alisdk_message_15_action = 2131165226;
        public static final int alisdk_message_15_message = 2131165225;
        public static final int alisdk_message_15_name = 2131165224;
        public static final int alisdk_message_15_type = 2131165227;
        public static final int alisdk_message_16_action = 2131165230;
        public static final int alisdk_message_16_message = 2131165229;
        public static final int alisdk_message_16_name = 2131165228;
        public static final int alisdk_message_16_type = 2131165231;
        public static final int alisdk_message_17_action = 2131165234;
        public static final int alisdk_message_17_message = 2131165233;
        public static final int alisdk_message_17_name = 2131165232;
        public static final int alisdk_message_17_type = 2131165235;
        public static final int alisdk_message_18_action = 2131165238;
        public static final int alisdk_message_18_message = 2131165237;
        public static final int alisdk_message_18_name = 2131165236;
        public static final int alisdk_message_18_type = 2131165239;
        public static final int alisdk_message_651_action = 2131165250;
        public static final int alisdk_message_651_message = 2131165249;
        public static final int alisdk_message_651_name = 2131165248;
        public static final int alisdk_message_651_type = 2131165251;
        public static final int alisdk_message_701_action = 2131165253;
        public static final int alisdk_message_701_message = 2131165252;
        public static final int alisdk_message_701_type = 2131165254;
        public static final int alisdk_message_702_action = 2131165256;
        public static final int alisdk_message_702_message = 2131165255;
        public static final int alisdk_message_702_type = 2131165257;
        public static final int alisdk_message_703_action = 2131165259;
        public static final int alisdk_message_703_message = 2131165258;
        public static final int alisdk_message_703_type = 2131165260;
        public static final int alisdk_message_704_action = 2131165262;
        public static final int alisdk_message_704_message = 2131165261;
        public static final int alisdk_message_704_type = 2131165263;
        public static final int alisdk_message_705_action = 2131165265;
        public static final int alisdk_message_705_message = 2131165264;
        public static final int alisdk_message_705_type = 2131165266;
        public static final int alisdk_message_801_action = 2131165312;
        public static final int alisdk_message_801_message = 2131165311;
        public static final int alisdk_message_801_name = 2131165310;
        public static final int alisdk_message_801_type = 2131165313;
        public static final int alisdk_message_802_action = 2131165316;
        public static final int alisdk_message_802_message = 2131165315;
        public static final int alisdk_message_802_name = 2131165314;
        public static final int alisdk_message_802_type = 2131165317;
        public static final int alisdk_message_803_action = 2131165320;
        public static final int alisdk_message_803_message = 2131165319;
        public static final int alisdk_message_803_name = 2131165318;
        public static final int alisdk_message_803_type = 2131165321;
        public static final int alisdk_message_804_action = 2131165324;
        public static final int alisdk_message_804_message = 2131165323;
        public static final int alisdk_message_804_name = 2131165322;
        public static final int alisdk_message_804_type = 2131165325;
        public static final int alisdk_message_805_action = 2131165328;
        public static final int alisdk_message_805_message = 2131165327;
        public static final int alisdk_message_805_name = 2131165326;
        public static final int alisdk_message_805_type = 2131165329;
        public static final int alisdk_message_806_action = 2131165332;
        public static final int alisdk_message_806_message = 2131165331;
        public static final int alisdk_message_806_name = 2131165330;
        public static final int alisdk_message_806_type = 2131165333;
        public static final int alisdk_message_807_action = 2131165336;
        public static final int alisdk_message_807_message = 2131165335;
        public static final int alisdk_message_807_name = 2131165334;
        public static final int alisdk_message_807_type = 2131165337;
        public static final int alisdk_message_808_action = 2131165340;
        public static final int alisdk_message_808_message = 2131165339;
        public static final int alisdk_message_808_name = 2131165338;
        public static final int alisdk_message_808_type = 2131165341;
        public static final int alisdk_message_951_action = 2131165284;
        public static final int alisdk_message_951_message = 2131165283;
        public static final int alisdk_message_951_name = 2131165282;
        public static final int alisdk_message_951_type = 2131165285;
        public static final int alisdk_message_952_action = 2131165288;
        public static final int alisdk_message_952_message = 2131165287;
        public static final int alisdk_message_952_name = 2131165286;
        public static final int alisdk_message_952_type = 2131165289;
        public static final int aliwx_add_friend = 2131165511;
        public static final int aliwx_add_friend_processing = 2131165509;
        public static final int aliwx_aliwangwang = 2131165415;
        public static final int aliwx_app_name = 2131165347;
        public static final int aliwx_at_message_all_read = 2131165458;
        public static final int aliwx_at_message_all_unread = 2131165461;
        public static final int aliwx_at_message_at_again = 2131165462;
        public static final int aliwx_at_message_detail_title = 2131165456;
        public static final int aliwx_at_message_mark_all_read = 2131165454;
        public static final int aliwx_at_message_read = 2131165460;
        public static final int aliwx_at_message_read_time = 2131165463;
        public static final int aliwx_at_message_read_unread = 2131165457;
        public static final int aliwx_at_message_receive = 2131165452;
        public static final int aliwx_at_message_receive_title_read = 2131165476;
        public static final int aliwx_at_message_receive_title_unread = 2131165475;
        public static final int aliwx_at_message_send = 2131165453;
        public static final int aliwx_at_message_title = 2131165455;
        public static final int aliwx_at_message_unread = 2131165459;
        public static final int aliwx_at_msg_notify = 2131165451;
        public static final int aliwx_at_msg_unread_count = 2131165450;
        public static final int aliwx_back = 2131165359;
        public static final int aliwx_blacklist_send_msg_toast = 2131165376;
        public static final int aliwx_buy = 2131165446;
        public static final int aliwx_cancel = 2131165357;
        public static final int aliwx_cannot_launch_album = 2131165366;
        public static final int aliwx_chatting_msg_cleared = 2131165393;
        public static final int aliwx_check_code_and = 2131165426;
        public static final int aliwx_check_code_cancel = 2131165429;
        public static final int aliwx_check_code_change = 2131165430;
        public static final int aliwx_check_code_click = 2131165425;
        public static final int aliwx_check_code_complete = 2131165427;
        public static final int aliwx_check_code_fail = 2131165428;
        public static final int aliwx_checkcode_fail = 2131165350;
        public static final int aliwx_checkcode_success = 2131165349;
        public static final int aliwx_clear_chatting_msg = 2131165392;
        public static final int aliwx_cloud_chat_pwd_hint = 2131165418;
        public static final int aliwx_cloud_msg_mention = 2131165420;
        public static final int aliwx_cloud_password_hint = 2131165422;
        public static final int aliwx_confirm = 2131165356;
        public static final int aliwx_conversation_cancel_top = 2131165409;
        public static final int aliwx_conversation_del = 2131165406;
        public static final int aliwx_conversation_list_empty = 2131165491;
        public static final int aliwx_conversation_title = 2131165416;
        public static final int aliwx_conversation_top = 2131165407;
        public static final int aliwx_conversation_top_fail_tip = 2131165408;
        public static final int aliwx_copy = 2131165370;
        public static final int aliwx_default_time = 2131165380;
        public static final int aliwx_del_message = 2131165368;
        public static final int aliwx_do_not_prompt_any_more = 2131165419;
        public static final int aliwx_download_image_failed = 2131165410;
        public static final int aliwx_download_original = 2131165501;
        public static final int aliwx_download_original_fail = 2131165504;
        public static final int aliwx_download_original_success = 2131165503;
        public static final int aliwx_download_original_with_size = 2131165502;
        public static final int aliwx_file_read_err = 2131165363;
        public static final int aliwx_finish = 2131165433;
        public static final int aliwx_first_new_msg_notify = 2131165496;
        public static final int aliwx_forget_cloud_password = 2131165423;
        public static final int aliwx_forward = 2131165441;
        public static final int aliwx_freight = 2131165445;
        public static final int aliwx_friend_search = 2131165484;
        public static final int aliwx_goods_offline = 2131165448;
        public static final int aliwx_goto_chat_list_bottom = 2131165493;
        public static final int aliwx_goto_chat_list_bottom_with_unread_msg = 2131165494;
        public static final int aliwx_goto_chat_list_bottom_with_unread_msg_m = 2131165495;
        public static final int aliwx_image_ls_indicator = 2131165440;
        public static final int aliwx_image_save_fail = 2131165399;
        public static final int aliwx_image_saved = 2131165398;
        public static final int aliwx_insert_sdcard = 2131165354;
        public static final int aliwx_last_update_time = 2131165403;
        public static final int aliwx_loading = 2131165358;
        public static final int aliwx_mark_all_at_msg_read_failed = 2131165474;
        public static final int aliwx_mark_all_at_msg_read_success = 2131165473;
        public static final int aliwx_more = 2131165437;
        public static final int aliwx_more_function = 2131165442;
        public static final int aliwx_move_cancel_toast = 2131165364;
        public static final int aliwx_msg_empty = 2131165378;
        public static final int aliwx_msg_not_support = 2131165379;
        public static final int aliwx_multi_delete_image_title = 2131165434;
        public static final int aliwx_multi_image_brower = 2131165411;
        public static final int aliwx_net_null = 2131165348;
        public static final int aliwx_net_null_setting = 2131165353;
        public static final int aliwx_no_enough_sdcard_size = 2131165405;
        public static final int aliwx_no_microphone_permission_alert_message = 2131165499;
        public static final int aliwx_no_microphone_permission_alert_title = 2131165498;
        public static final int aliwx_no_more_at_msg_context = 2131165482;
        public static final int aliwx_no_support_photo = 2131165377;
        public static final int aliwx_no_ww_friend = 2131165492;
        public static final int aliwx_now_price = 2131165443;
        public static final int aliwx_null_image = 2131165367;
        public static final int aliwx_origin_price = 2131165444;
        public static final int aliwx_packageTime = 2131165346;
        public static final int aliwx_password_invalid = 2131165421;
        public static final int aliwx_picture_mark = 2131165400;
        public static final int aliwx_preview = 2131165432;
        public static final int aliwx_profile_account = 2131165513;
        public static final int aliwx_public_account_update_tip = 2131165424;
        public static final int aliwx_pull_to_refresh_contact_pull_label = 2131165386;
        public static final int aliwx_pull_to_refresh_contact_release_label = 2131165387;
        public static final int aliwx_pull_to_refresh_friend_pull_label = 2131165490;
        public static final int aliwx_pull_to_refresh_from_bottom_pull_label = 2131165389;
        public static final int aliwx_pull_to_refresh_from_bottom_refreshing_label = 2131165391;
        public static final int aliwx_pull_to_refresh_from_bottom_release_label = 2131165390;
        public static final int aliwx_pull_to_refresh_pull_label = 2131165384;
        public static final int aliwx_pull_to_refresh_refreshing_label = 2131165388;
        public static final int aliwx_pull_to_refresh_release_label = 2131165385;
        public static final int aliwx_pull_to_refresh_tribe_members_pull_label = 2131165485;
        public static final int aliwx_pull_to_refresh_tribe_members_refreshing_label = 2131165486;
        public static final int aliwx_pull_to_refresh_tribe_members_release_label = 2131165487;
        public static final int aliwx_pull_up_to_load_more_at_msg_loading = 2131165478;
        public static final int aliwx_pull_up_to_load_more_at_msg_pull = 2131165477;
        public static final int aliwx_pull_up_to_load_more_at_msg_release = 2131165479;
        public static final int aliwx_re_send = 2131165369;
        public static final int aliwx_re_send_msg = 2131165394;
        public static final int aliwx_re_sync_msg = 2131165404;
        public static final int aliwx_receiver_again = 2131165374;
        public static final int aliwx_record_time = 2131165362;
        public static final int aliwx_record_too_short = 2131165365;
        public static final int aliwx_refresh_fail = 2131165402;
        public static final int aliwx_refresh_success = 2131165401;
        public static final int aliwx_release_stop_record = 2131165383;
        public static final int aliwx_releast_send = 2131165381;
        public static final int aliwx_reload_again = 2131165375;
        public static final int aliwx_remark_name = 2131165512;
        public static final int aliwx_reply_bar_album = 2131165352;
        public static final int aliwx_reply_bar_camera = 2131165351;
        public static final int aliwx_res_version = 2131165516;
        public static final int aliwx_rmb_character = 2131165449;
        public static final int aliwx_save = 2131165438;
        public static final int aliwx_save_image = 2131165439;
        public static final int aliwx_search = 2131165483;
        public static final int aliwx_search_friend_hint = 2131165505;
        public static final int aliwx_search_friend_not_found = 2131165506;
        public static final int aliwx_search_friend_not_found_message = 2131165507;
        public static final int aliwx_search_friend_processing = 2131165508;
        public static final int aliwx_search_text_hint = 2131165489;
        public static final int aliwx_send = 2131165355;
        public static final int aliwx_send_at_all_message_read = 2131165466;
        public static final int aliwx_send_at_all_message_unread = 2131165467;
        public static final int aliwx_send_at_message_read = 2131165465;
        public static final int aliwx_send_at_message_see_detail = 2131165468;
        public static final int aliwx_send_at_message_unread = 2131165464;
        public static final int aliwx_send_at_msg_detail_at_again = 2131165470;
        public static final int aliwx_send_at_msg_detail_content = 2131165469;
        public static final int aliwx_send_at_msg_detail_read = 2131165472;
        public static final int aliwx_send_at_msg_detail_unread = 2131165471;
        public static final int aliwx_send_msg = 2131165510;
        public static final int aliwx_send_original = 2131165500;
        public static final int aliwx_send_url = 2131165447;
        public static final int aliwx_sender_inputing = 2131165395;
        public static final int aliwx_sender_selecting_picture = 2131165397;
        public static final int aliwx_sender_speaking = 2131165396;
        public static final int aliwx_server_unconnected = 2131165371;
        public static final int aliwx_setting_hint = 2131165417;
        public static final int aliwx_smily_tao = 2131165373;
        public static final int aliwx_smily_ww = 2131165372;
        public static final int aliwx_speak_toast = 2131165361;
        public static final int aliwx_start = 2131165497;
        public static final int aliwx_start_camera_error = 2131165382;
        public static final int aliwx_sync_failed = 2131165436;
        public static final int aliwx_sync_success = 2131165435;
        public static final int aliwx_title_back = 2131165360;
        public static final int aliwx_tribe_at_notification_tip = 2131165481;
        public static final int aliwx_tribe_normal_notification_tip = 2131165480;
        public static final int aliwx_ttid = 2131165345;
        public static final int aliwx_ttid_check_url = 2131165514;
        public static final int aliwx_ungroup = 2131165488;
        public static final int aliwx_unread_noti = 2131165414;
        public static final int aliwx_update_client_info_url = 2131165515;
        public static final int aliwx_updating_messsage = 2131165431;
        public static final int aliwx_ww_unread_noti2 = 2131165412;
        public static final int aliwx_ww_unread_noti3 = 2131165413;
        public static final int appDown = 2131165656;
        public static final int app_name = 2131165632;
        public static final int bbs = 2131165637;
        public static final int btnAbout = 2131165643;
        public static final int btnAppReceived = 2131165651;
        public static final int btnAppRecommend = 2131165653;
        public static final int btnClearFiles = 2131165650;
        public static final int btnDisclaimer = 2131165648;
		public static final int pull_to_refresh_pull_label = 2131165559;
		public static final int pull_to_refresh_refreshing_label = 2131165561;
		public static final int pull_to_refresh_release_label = 2131165560;
		public static final int pull_to_refresh_tap_label = 2131165562;
		public static final int mall_title = 2131165634;
		public static final int soft_title = 2131165633;
		public static final int cms = 2131165639;
		public static final int homepage = 2131165636;
		public static final int usercenter = 2131165638;
		public static final int wb_send = 2131165640;
		public static final int wb_my = 2131165641;
		public static final int wb_collect = 2131165642;
		public static final int btnLogin = 2131165644;
		public static final int btnFollow = 2131165645;
		public static final int btnNewGuide = 2131165646;
		public static final int btnFeedback = 2131165647;
		public static final int btnUpdate = 2131165649;
		public static final int btnShare = 2131165652;
		public static final int btnSecond = 2131165654;
		public static final int btnExit = 2131165655;
		public static final int eixt_soft = 2131165657;
		public static final int exit_tip = 2131165658;
		public static final int load_now = 2131165659;
		public static final int load_error = 2131165660;
		public static final int user_skin_list = 2131165661;
		public static final int city = 2131165662;
		public static final int province = 2131165663;
		public static final int today_wea = 2131165664;
		public static final int qiweng = 2131165665;
		public static final int fengli = 2131165667;
		public static final int jinri = 2131165666;
		public static final int kongqi = 2131165669;
		public static final int shidu = 2131165668;
		public static final int zhiwai = 2131165670;
		public static final int city_str = 2131165671;
		public static final int xiaotieshi = 2131165672;
		public static final int sharetofriend = 2131165674;
		public static final int division_line_top = 2131165682;
		public static final int user_login_txt = 2131165683;
		public static final int toShareWXFriend = 2131165684;
		public static final int toShareWX = 2131165685;
		public static final int toShareSina = 2131165686;
		public static final int toShareQzone = 2131165687;
		public static final int toShareQQ = 2131165688;
		public static final int toReport = 2131165690;
		public static final int toCollect = 2131165689;
		public static final int searchTag = 2131165695;
		public static final int cancel = 2131165693;
		public static final int close = 2131165694;
		public static final int str_def = 2131165678;
		public static final int to_list_top = 2131165677;
		public static final int str_tq = 2131165680;
		public static final int str_wd = 2131165679;
		public static final int str_local = 2131165681;
		public static final int toCopy = 2131165691;
		public static final int toDelete = 2131165692;
		
		public static final int com_taobao_tae_sdk_alert_message = 2131165519;
		public static final int com_taobao_tae_sdk_system_exception = 2131165518;
		public static final int com_taobao_tae_sdk_loading_progress_message = 2131165517;
		public static final int com_taobao_tae_sdk_login_progress_message = 2131165521;
		public static final int com_taobao_tae_sdk_authorize_title = 2131165522;
		public static final int com_taobao_tae_sdk_network_not_available_message = 2131165520;
		public static final int com_taobao_tae_sdk_trade_confirm_progress_message = 2131165529;
		public static final int com_taobao_tae_sdk_trade_title = 2131165530;
		public static final int com_taobao_tae_sdk_logout_fail_message = 2131165528;
		public static final int com_taobao_tae_sdk_qr_login_title_bar_text = 2131165527;
		public static final int com_taobao_tae_sdk_cart_title = 2131165531;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_email_edit = 2131165532;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_edit = 2131165533;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_feedbackcomplete = 2131165542;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_invalidcontact = 2131165541;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_invalidcontent = 2131165539;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_maximages = 2131165536;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nocontact = 2131165540;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nocontent = 2131165538;
		public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nowifi = 2131165537;
		public static final int com_taobao_tae_sdk_web_view_activity_feedback_strings_titlebar_title = 2131165534;
		public static final int com_taobao_tae_sdk_web_view_activity_basewebviewactivity_strings_menulist_copy = 2131165535;
		public static final int tae_sdk_login_qr_icon_close = 2131165524;
		public static final int tae_sdk_login_qr_icon_taobao = 2131165523;
		public static final int tae_sdk_qr_login_icon_password = 2131165526;
		public static final int tae_sdk_qr_login_icon_scan = 2131165525;

		public static final int umeng_common_icon = 2131165558;
		public static final int umeng_common_action_cancel = 2131165548;
		public static final int umeng_common_patch_finish = 2131165556;
		public static final int umeng_common_silent_download_finish = 2131165557;
		public static final int umeng_common_download_finish = 2131165555;
		public static final int umeng_common_download_failed = 2131165554;
		public static final int umeng_common_network_break_alert = 2131165553;
		public static final int umeng_common_start_patch_notification = 2131165552;
		public static final int umeng_common_start_download_notification = 2131165551;
		public static final int umeng_common_pause_notification_prefix = 2131165550;
		public static final int umeng_common_download_notification_prefix = 2131165549;
		public static final int umeng_common_action_info_exist = 2131165544;
		public static final int umeng_common_info_interrupt = 2131165545;
		public static final int umeng_common_action_pause = 2131165546;
		public static final int umeng_common_action_continue = 2131165547;
		public static final int tb_munion_tip_download_prefix = 2131165543;
		public static final int umeng_socialize_back = 2131165566;
		public static final int umeng_socialize_network_break_alert = 2131165563;
		public static final int umeng_socialize_near_At = 2131165567;
		public static final int umeng_socialize_friends = 2131165568;
		public static final int umeng_socialize_send = 2131165569;
		public static final int umeng_socialize_tip_blacklist = 2131165570;
		public static final int umeng_socialize_tip_loginfailed = 2131165571;
		public static final int umeng_socialize_msg_sec = 2131165572;
		public static final int umeng_socialize_msg_min = 2131165573;
		public static final int umeng_socialize_msg_hor = 2131165574;
		public static final int umeng_socialize_ucenter_login_title_guide = 2131165575;
		public static final int umeng_socialize_ucenter_login_title_platform = 2131165576;
		public static final int umeng_socialize_share_content = 2131165577;
		public static final int umeng_socialize_login = 2131165579;
		public static final int umeng_socialize_login_qq = 2131165578;
		public static final int umeng_socialize_text_choose_account = 2131165580;
		public static final int umeng_socialize_text_authorize = 2131165581;
		public static final int umeng_socialize_text_unauthorize = 2131165582;
		public static final int umeng_socialize_text_ucenter = 2131165583;
		public static final int umeng_socialize_text_login_fail = 2131165584;
		public static final int umeng_socialize_text_comment_hint = 2131165585;
		public static final int umeng_socialize_text_friend_list = 2131165586;
		public static final int umeng_socialize_text_visitor = 2131165587;
		public static final int umeng_socialize_text_tencent_no_connection = 2131165588;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165589;
		public static final int umeng_socialize_text_tencent_version_no_match = 2131165590;
		public static final int umeng_socialize_text_tencent_no_install = 2131165591;
		public static final int umeng_socialize_text_waitting = 2131165592;
		public static final int umeng_socialize_text_waitting_weixin = 2131165593;
		public static final int umeng_socialize_text_waitting_weixin_circle = 2131165594;
		public static final int umeng_socialize_text_waitting_yixin = 2131165595;
		public static final int umeng_socialize_text_waitting_yixin_circle = 2131165596;
		public static final int umeng_socialize_text_waitting_qq = 2131165597;
		public static final int umeng_socialize_text_waitting_qzone = 2131165598;
		public static final int umeng_socialize_text_waitting_redirect = 2131165599;
		public static final int umeng_socialize_text_waitting_message = 2131165600;
		public static final int umeng_socialize_text_loading_message = 2131165601;
		public static final int umeng_socialize_text_qq_zone_key = 2131165605;
		public static final int umeng_socialize_text_qq_key = 2131165604;
		public static final int umeng_socialize_text_sina_key = 2131165603;
		public static final int umeng_socialize_text_tencent_key = 2131165602;
		public static final int umeng_socialize_text_renren_key = 2131165606;
		public static final int umeng_socialize_text_douban_key = 2131165607;
		public static final int umeng_socialize_text_weixin_key = 2131165608;
		public static final int umeng_socialize_text_weixin_circle_key = 2131165609;
		public static final int umeng_socialize_text_add_custom_platform = 2131165610;
		public static final int umeng_socialize_text_waitting_share = 2131165612;
		public static final int umeng_socialize_content_hint = 2131165613;
		public static final int umeng_socialize_send_btn_str = 2131165615;
		public static final int umeng_socialize_cancel_btn_str = 2131165614;
		public static final int umeng_example_home_btn_plus = 2131165611;
		public static final int umeng_socialize_share = 2131165617;
		public static final int umeng_socialize_img_des = 2131165616;
		public static final int umeng_socialize_comment = 2131165564;
		public static final int umeng_socialize_comment_detail = 2131165565;
		public static final int com_taobao_tae_sdk_back_message = 2131165342;
		public static final int com_taobao_tae_sdk_close_message = 2131165343;
		public static final int com_taobao_tae_sdk_more_message = 2131165344;
    }
    public static final class style {
		public static final int APPStartDialog = 2131492959;
		public static final int Aliwx_ChattingDetailStyle_default = 2131492870;
		public static final int Aliwx_ChattingDetailStyle_green = 2131492872;
		public static final int Aliwx_ChattingDetailStyle_orange = 2131492873;
		public static final int Aliwx_ContentOverlay = 2131492868;
		public static final int Aliwx_ContentOverlay_default = 2131492871;
		public static final int Aliwx_ConverationStyle_default = 2131492869;
		public static final int Aliwx_DialogWindowTitle = 2131492903;
		public static final int Aliwx_Theme_Translucent = 2131492900;
		public static final int Aliwx_WXAnimation_Activity = 2131492874;
		public static final int AnimBottom = 2131492957;
		public static final int AnimationActivity = 2131492940;
		public static final int AppBaseTheme = 2131492937;
		public static final int AppTheme = 2131492938;
		public static final int CustomCheckBoxStyle = 2131492941;
		public static final int CustomRadioBtn = 2131492942;
		public static final int CustomWindowTitleBackground = 2131492922;
		public static final int MyDialogStyleBottom = 2131492958;
		public static final int MyTheme = 2131492939;
		public static final int PopupAnimation = 2131492983;
		public static final int StyleBarImage = 2131492961;
		public static final int StyleBarTitle = 2131492960;
		public static final int StyleSnsBarContentButton = 2131492982;
		public static final int StyleSnsBarContentButton_base_layout = 2131492981;
		public static final int StyleSnsBarListTopTitle = 2131492980;
		public static final int StyleSnsMainBottomBottom = 2131492977;
		public static final int StyleSnsMainBottomMid = 2131492976;
		public static final int StyleSnsMainBottomTop = 2131492975;
		public static final int StyleSnsMainBottom_base_layout = 2131492974;
		public static final int StyleSnsMainBottombg = 2131492971;
		public static final int StyleSnsMainLeftLogo = 2131492972;
		public static final int StyleSnsMainLoginRegeditButton = 2131492979;
		public static final int StyleSnsMainLoginRegeditButton_base_layout = 2131492978;
		public static final int StyleSnsMainRightArrow = 2131492973;
		public static final int StyleUserArrow = 2131492968;
		public static final int StyleUserBottomTxt = 2131492970;
		public static final int StyleUserRel = 2131492967;
		public static final int StyleUserTopTxt = 2131492969;
		public static final int Theme_UMDefault = 2131492933;
		public static final int Theme_UMDialog = 2131492932;
		public static final int aliwx_My_Theme_Dialog_Alert = 2131492902;
		public static final int aliwx_chatting_detail_chat_send_style = 2131492897;
		public static final int aliwx_chatting_detail_expand_style = 2131492894;
		public static final int aliwx_chatting_detail_input_text_style = 2131492893;
		public static final int aliwx_chatting_detail_item_style = 2131492904;
		public static final int aliwx_chatting_detail_phrase_style = 2131492895;
		public static final int aliwx_chatting_detail_record_button_style = 2131492892;
		public static final int aliwx_chatting_detail_record_style = 2131492896;
		public static final int aliwx_chatting_detail_show_time_style = 2131492888;
		public static final int aliwx_chatting_detail_sysmsg_style = 2131492891;
		public static final int aliwx_chatting_detail_text_left_style = 2131492890;
		public static final int aliwx_chatting_detail_text_right_style = 2131492889;
		public static final int aliwx_check_code_question_style = 2131492901;
		public static final int aliwx_column_first_grade_style = 2131492912;
		public static final int aliwx_column_first_grade_with_click_style = 2131492913;
		public static final int aliwx_column_msg_style_1_line = 2131492886;
		public static final int aliwx_column_msg_time_style = 2131492887;
		public static final int aliwx_column_msg_title_style = 2131492885;
		public static final int aliwx_column_second_grade_style = 2131492917;
		public static final int aliwx_column_second_grade_with_click_style = 2131492918;
		public static final int aliwx_column_third_grade_style = 2131492914;
		public static final int aliwx_column_third_grade_with_click_style = 2131492915;
		public static final int aliwx_common_first_text_style = 2131492865;
		public static final int aliwx_common_head_style = 2131492867;
		public static final int aliwx_common_head_view_style = 2131492899;
		public static final int aliwx_common_head_view_style_external = 2131492919;
		public static final int aliwx_common_popup_bg_animation = 2131492910;
		public static final int aliwx_common_text_shadow_white_offset_0_2_75_down = 2131492916;
		public static final int aliwx_common_title_left_btn_shadow = 2131492877;
		public static final int aliwx_common_title_left_btn_shadow_white = 2131492878;
		public static final int aliwx_common_title_right_btn_shadow = 2131492879;
		public static final int aliwx_common_title_right_btn_shadow_white = 2131492880;
		public static final int aliwx_common_title_style = 2131492875;
		public static final int aliwx_common_title_style_blue = 2131492876;
		public static final int aliwx_common_title_text_shadow = 2131492881;
		public static final int aliwx_common_title_text_shadow_white = 2131492882;
		public static final int aliwx_common_white_btn_text_style = 2131492866;
		public static final int aliwx_dividedListStyle = 2131492864;
		public static final int aliwx_messageactivity_menu_animation = 2131492911;
		public static final int aliwx_pull_to_refresh_text_sytle = 2131492898;
		public static final int aliwx_radio_button_style = 2131492884;
		public static final int aliwx_self_title_text_shadow = 2131492883;
		public static final int bottombar_radioButton = 2131492948;
		public static final int bottombar_radioGroup = 2131492947;
		public static final int dialog = 2131492949;
		public static final int dot_style = 2131492956;
		public static final int feedback_title = 2131492921;
		public static final int goods_focus_price_style = 2131492909;
		public static final int header_title_style = 2131492955;
		public static final int layout_full = 2131492943;
		public static final int layout_horizontal = 2131492945;
		public static final int layout_vertical = 2131492946;
		public static final int layout_wrap = 2131492944;
		public static final int leba_bg_base_layout = 2131492963;
		public static final int leba_bg_bottom_layout = 2131492966;
		public static final int leba_bg_layout = 2131492962;
		public static final int leba_bg_mid_layout = 2131492965;
		public static final int leba_bg_top_layout = 2131492964;
		public static final int order_focus_grey_style = 2131492908;
		public static final int order_focus_id_grey_style = 2131492906;
		public static final int order_focus_id_style = 2131492907;
		public static final int other_user_textview_style = 2131492996;
		public static final int other_user_top_style = 2131492995;
		public static final int other_user_value_style = 2131492997;
		public static final int popup_window = 2131492923;
		public static final int tae_sdk_login_qr_activity_style = 2131492920;
		public static final int top_btn_show = 2131492984;
		public static final int top_btn_txt_show = 2131492985;
		public static final int top_btnbackshow = 2131492954;
		public static final int top_contentlayoutshow = 2131492952;
		public static final int top_layout_show = 2131492950;
		public static final int top_titleshow = 2131492953;
		public static final int top_txt_show = 2131492951;
		public static final int trade_focus_title_style = 2131492905;
		public static final int umeng_socialize_action_bar_item_im = 2131492925;
		public static final int umeng_socialize_action_bar_item_tv = 2131492926;
		public static final int umeng_socialize_action_bar_itemlayout = 2131492924;
		public static final int umeng_socialize_dialog_anim_fade = 2131492930;
		public static final int umeng_socialize_dialog_animations = 2131492929;
		public static final int umeng_socialize_divider = 2131492934;
		public static final int umeng_socialize_edit_padding = 2131492936;
		public static final int umeng_socialize_list_item = 2131492935;
		public static final int umeng_socialize_popup_dialog = 2131492928;
		public static final int umeng_socialize_popup_dialog_anim = 2131492927;
		public static final int umeng_socialize_shareboard_animation = 2131492931;
		public static final int user_bottom_list_bg = 2131492986;
		public static final int userinfo_edittext_style = 2131492987;
		public static final int userinfo_edittext_style_intro = 2131492990;
		public static final int userinfo_edituserinfo_cell = 2131492988;
		public static final int userinfo_edituserinfo_cell_intro = 2131492989;
		public static final int userinfo_line_style = 2131492993;
		public static final int userinfo_midletextview_style = 2131492992;
		public static final int userinfo_next_tag = 2131492994;
		public static final int userinfo_textview_style = 2131492991;
    }
    public static final class styleable {
		public static final int[] FlowLayout = {
			2130772011, 2130772012, 2130772013, 2130772014
		};
		public static final int FlowLayout_debugDraw = 3;
		public static final int FlowLayout_horizontalSpacing = 0;
		public static final int FlowLayout_orientation = 2;
		public static final int FlowLayout_verticalSpacing = 1;
		public static final int[] FlowLayout_LayoutParams = {
			2130772015, 2130772016, 2130772017
		};
		public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
		public static final int FlowLayout_LayoutParams_layout_newLine = 0;
		public static final int FlowLayout_LayoutParams_layout_verticalSpacing = 2;
		public static final int[] roundedimageview = {
			2130771998, 2130771999, 2130772000
		};
		public static final int roundedimageview_border_inside_color = 1;
		public static final int roundedimageview_border_outside_color = 2;
		public static final int roundedimageview_border_thickness = 0;
		public static final int[] NumberPicker = {
			2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
			2130772006, 2130772007, 2130772008, 2130772009, 2130772010
		};
		public static final int NumberPicker_isEnable = 9;
		public static final int NumberPicker_itemNumber = 5;
		public static final int NumberPicker_lineColor = 6;
		public static final int NumberPicker_maskHight = 7;
		public static final int NumberPicker_noEmpty = 8;
		public static final int NumberPicker_normalTextColor = 0;
		public static final int NumberPicker_normalTextSize = 1;
		public static final int NumberPicker_selecredTextColor = 2;
		public static final int NumberPicker_selecredTextSize = 3;
		public static final int NumberPicker_unitHight = 4;
		public static final int[] scrollText = {
			2130772018
		};
		public static final int scrollText_animationDuration = 0;
		public static final int[] CropImageView = {
			2130772019, 2130772020, 2130772021, 2130772022, 2130772023
		};
		public static final int CropImageView_aspectRatioX = 2;
		public static final int CropImageView_aspectRatioY = 3;
		public static final int CropImageView_fixAspectRatio = 1;
		public static final int CropImageView_guidelines = 0;
		public static final int CropImageView_imageResource = 4;
    }
    public static final class xml {
		public static final int mywidget = 2131034112;
    }
}
