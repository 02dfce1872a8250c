package com.bravadex.wheaterguide;

/* Aapt generated constants. */
public final class R {
    public static final class drawable {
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
    }
}
