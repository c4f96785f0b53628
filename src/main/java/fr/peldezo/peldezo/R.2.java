package fr.peldezo.peldezo;

public final class R {

	public static final class layout {
		private layout() {
		}

		public static int activity_address = 2131558429;

		public static int item_loading_login = 2131558758;

		public static int view_post_comment = 2131559031;

		public static int fragment_code_edit = 2131558598;

		public static int amazon_today_special_offer_head = 2131558525;

		public static int tab_info_head = 2131559006;

		public static int item_cover_image = 2131558713;

		public static int single_product_fragment = 2131559002;

		public static int fragment_share = 2131558640;

		public static int item_publicuser_list = 2131558772;

		public static int view_search_layout_view_amz = 2131559034;

		public static int coupon_item_top_layout = 2131558551;

		public static int activity_collection = 2131558441;

		public static int item_search_info_baicai = 2131558784;

		public static int custom_tab_view = 2131558557;

		public static int view_search_layout_view = 2131559033;

		public static int item_search_info_more = 2131558786;

		public static int dialog_wechat_layout = 2131558584;

		public static int pp_gz_item = 2131558958;

		public static int card_more_discount = 2131558540;

		public static int item_topic_banner = 2131558805;

		public static int activity_gz_setting = 2131558471;

		public static int item_photo_add = 2131558767;

		public static int activity_info_product_detail = 2131558478;

		public static int activity_discount_web = 2131558447;

		public static int item_good_shop = 2131558740;

		public static int item_lead_zk = 2131558753;

		public static int activity_coupon_save_activity = 2131558446;

		public static int item_resale_content = 2131558773;

		public static int item_topic = 2131558804;

		public static int item_skeleton_news_2 = 2131558794;

		public static int view_layout_item = 2131559030;

		public static int view_action_layout_resale = 2131559024;

		public static int popup_codes_layout = 2131558948;

		public static int view_post_comment_layout = 2131559032;

		public static int item_search_article_title = 2131558779;

		public static int fu_compose_list_item = 2131558664;

		public static int dialog_shop_layout = 2131558582;

		public static int amazon_layout_fragment = 2131558523;

		public static int item_skeleton_news_4 = 2131558796;

		public static int item_empty_message = 2131558724;

		public static int activity_vue_webview = 2131558518;

		public static int item_treasure_same_topic_title = 2131558820;

		public static int item_index = 2131558745;

		public static int me_resale_tie_zi_item = 2131558888;

		public static int view_info_reco_item = 2131559029;

		public static int activity_treasure_post = 2131558515;

		public static int card_end_discount = 2131558539;

		public static int activity_article_preview = 2131558432;

		public static int getui_notification = 2131558667;

		public static int item_skeleton_news_1 = 2131558793;

		public static int home_pd_label_item = 2131558669;

		public static int activity_channel_detail = 2131558440;

		public static int view_suggestion = 2131559035;

		public static int amz_view_suggestion = 2131558527;

		public static int deal_info = 2131558559;

		public static int coupon_item = 2131558549;

		public static int item_treasure_topic_selected_title = 2131558823;

		public static int tequan_item = 2131559007;

		public static int item_topic_selected_new = 2131558807;

		public static int danmu_item = 2131558558;

		public static int item_tip = 2131558802;

		public static int activity_empty_user = 2131558457;

		public static int fu_list_item = 2131558665;

		public static int search_pop = 2131558986;

		public static int shop_pop = 2131558994;

		public static int activity_resale_detail = 2131558501;

		public static int activity_my_gold = 2131558484;

		public static int jiangli_popupwindow = 2131558825;

		public static int best_selling_zone_item = 2131558534;

		public static int coupon_pay_error = 2131558552;

		public static int popuplayout_user_detail = 2131558956;

		public static int fragment_search_tab_amz = 2131558638;

		public static int item_skeleton_news_3 = 2131558795;

		public static int view_floating_search_view = 2131559027;

		public static int layout_header = 2131558832;

		public static int activity_image_pager = 2131558475;

		public static int label_item = 2131558826;

		public static int mulit_image_show = 2131558923;

		public static int add_sub_view = 2131558521;

		public static int activity_my_coupon = 2131558483;

		public static int channcel_card_item = 2131558541;

		public static int activity_article_detail = 2131558430;

		public static int activity_article_imagelist = 2131558431;

		public static int activity_article_preview_item_topic = 2131558433;

		public static int activity_article_shop_message_add = 2131558434;

		public static int activity_artivle_type_list = 2131558435;

		public static int activity_bind = 2131558436;

		public static int activity_bind_security_two = 2131558437;

		public static int activity_blacklist = 2131558438;

		public static int activity_brandlist = 2131558439;

		public static int activity_convertible_layout = 2131558442;

		public static int activity_coupon = 2131558443;

		public static int activity_coupon_details = 2131558444;

		public static int activity_coupon_pay_webview = 2131558445;

		public static int activity_drafts = 2131558448;

		public static int activity_edit_birthday = 2131558449;

		public static int activity_edit_city = 2131558450;

		public static int activity_edit_gender = 2131558451;

		public static int activity_edit_name = 2131558452;

		public static int activity_edit_synopsis = 2131558453;

		public static int activity_empty = 2131558454;

		public static int activity_empty_new = 2131558455;

		public static int activity_empty_tab = 2131558456;

		public static int activity_exchange_bottom_dialog = 2131558459;

		public static int activity_exchange_info_exit = 2131558460;

		public static int activity_exchange_shop_list = 2131558461;

		public static int activity_exchange_shop_list_details = 2131558462;

		public static int activity_exchange_shop_rules = 2131558463;

		public static int activity_exchangeshop_detial = 2131558464;

		public static int activity_feedback = 2131558465;

		public static int activity_good_text = 2131558466;

		public static int activity_good_text_exit = 2131558467;

		public static int activity_guide = 2131558468;

		public static int activity_gz = 2131558469;

		public static int activity_gz_notice = 2131558470;

		public static int activity_gzmore_comment = 2131558472;

		public static int activity_hd = 2131558473;

		public static int activity_home = 2131558474;

		public static int activity_info_baicai_detail = 2131558476;

		public static int activity_info_details_new = 2131558477;

		public static int activity_info_webview = 2131558479;

		public static int activity_live = 2131558480;

		public static int activity_login_loading = 2131558481;

		public static int activity_multilingual = 2131558482;

		public static int activity_my_level = 2131558485;

		public static int activity_my_order = 2131558486;

		public static int activity_my_profile = 2131558487;

		public static int activity_mypublic_test = 2131558488;

		public static int activity_need = 2131558489;

		public static int activity_new_user = 2131558490;

		public static int activity_new_user_yq_list = 2131558491;

		public static int activity_pdf_viewer = 2131558492;

		public static int activity_pick = 2131558493;

		public static int activity_pick_country_city = 2131558494;

		public static int activity_post_treasure_topic = 2131558495;

		public static int activity_public_info = 2131558496;

		public static int activity_public_test = 2131558497;

		public static int activity_public_test_details_layout = 2131558498;

		public static int activity_public_test_req_quest = 2131558499;

		public static int activity_publictest_userlist = 2131558500;

		public static int activity_resale_text = 2131558502;

		public static int activity_search = 2131558503;

		public static int activity_search_result = 2131558504;

		public static int activity_search_shop = 2131558505;

		public static int activity_search_web = 2131558506;

		public static int activity_select_pp = 2131558507;

		public static int activity_setting = 2131558508;

		public static int activity_sign_new = 2131558509;

		public static int activity_signin = 2131558510;

		public static int activity_splash = 2131558511;

		public static int activity_three = 2131558512;

		public static int activity_topic_detial = 2131558513;

		public static int activity_treasure_detail = 2131558514;

		public static int activity_type_sort = 2131558516;

		public static int activity_user_rule = 2131558517;

		public static int activity_web_view = 2131558519;

		public static int activity_webview_new = 2131558520;

		public static int amazon_list_main = 2131558524;

		public static int amz_detail_check_layout = 2131558526;

		public static int brand_head = 2131558535;

		public static int channel_danmu_item = 2131558542;

		public static int channel_dialog_layout = 2131558543;

		public static int coupon_item_layout = 2131558550;

		public static int coupon_pay_success = 2131558553;

		public static int dialog_call_phone_layout = 2131558576;

		public static int dialog_country_picker = 2131558577;

		public static int dialog_language_layout = 2131558579;

		public static int dialog_loading = 2131558580;

		public static int dialog_resale_detail_layout = 2131558581;

		public static int dialog_shop_layout_item = 2131558583;

		public static int fragment_article_classify_list = 2131558586;

		public static int fragment_article_list = 2131558587;

		public static int fragment_article_list_new = 2131558588;

		public static int fragment_article_list_top_item = 2131558589;

		public static int fragment_baicai_comments = 2131558590;

		public static int fragment_base_recyclerview = 2131558591;

		public static int fragment_base_search_recyclerview = 2131558592;

		public static int fragment_bind_email = 2131558593;

		public static int fragment_bind_email_code = 2131558594;

		public static int fragment_bind_phone = 2131558595;

		public static int fragment_cancel_one = 2131558596;

		public static int fragment_cancel_two = 2131558597;

		public static int fragment_collect = 2131558599;

		public static int fragment_comments = 2131558600;

		public static int fragment_country_selection = 2131558601;

		public static int fragment_coupon_child_list = 2131558602;

		public static int fragment_coupon_detial_dialog = 2131558603;

		public static int fragment_coupon_list = 2131558604;

		public static int fragment_coupon_payment = 2131558605;

		public static int fragment_coupon_payment_status = 2131558606;

		public static int fragment_empty_profile = 2131558607;

		public static int fragment_favo_tab = 2131558608;

		public static int fragment_get_rabbit_card = 2131558609;

		public static int fragment_gz = 2131558610;

		public static int fragment_image = 2131558611;

		public static int fragment_img = 2131558612;

		public static int fragment_info_main = 2131558613;

		public static int fragment_info_tab = 2131558614;

		public static int fragment_involution = 2131558618;

		public static int fragment_jdgz = 2131558619;

		public static int fragment_jdyq = 2131558620;

		public static int fragment_login = 2131558621;

		public static int fragment_me_new = 2131558622;

		public static int fragment_message_tab = 2131558623;

		public static int fragment_my_coupon = 2131558624;

		public static int fragment_myinfo = 2131558625;

		public static int fragment_mytest_tab = 2131558626;

		public static int fragment_network_image = 2131558627;

		public static int fragment_new_user_finish = 2131558628;

		public static int fragment_new_user_guide = 2131558629;

		public static int fragment_new_user_gz = 2131558630;

		public static int fragment_new_user_welcome = 2131558631;

		public static int fragment_open_rabbit_card = 2131558632;

		public static int fragment_post_treasure = 2131558633;

		public static int fragment_public_tab = 2131558634;

		public static int fragment_publictext_list = 2131558635;

		public static int fragment_resale_list = 2131558636;

		public static int fragment_search_tab = 2131558637;

		public static int fragment_send = 2131558639;

		public static int fragment_sign_new_dialog_detail = 2131558641;

		public static int fragment_sign_new_dialog_home = 2131558642;

		public static int fragment_sign_new_dialog_main = 2131558643;

		public static int fragment_sign_new_me_dialog = 2131558644;

		public static int fragment_tab = 2131558645;

		public static int fragment_tab_channel_ai_info = 2131558646;

		public static int fragment_tabinfo = 2131558647;

		public static int fragment_tiezi = 2131558648;

		public static int fragment_topic = 2131558649;

		public static int fragment_topic_info = 2131558650;

		public static int fragment_topic_main = 2131558651;

		public static int fragment_topic_new = 2131558652;

		public static int fragment_topic_new_all = 2131558653;

		public static int fragment_treasure_new_main = 2131558654;

		public static int fragment_treause_tab_new = 2131558655;

		public static int fragment_unbind_email = 2131558656;

		public static int fragment_upload = 2131558657;

		public static int fragment_user_main = 2131558658;

		public static int fragment_user_main_new = 2131558659;

		public static int fragment_user_main_top = 2131558660;

		public static int fragment_xy_one = 2131558661;

		public static int fragment_ys_data_management = 2131558662;

		public static int fragment_ys_two = 2131558663;

		public static int fu_list_item_child = 2131558666;

		public static int his_crazy_roll_record_item = 2131558668;

		public static int item_add = 2131558677;

		public static int item_add1 = 2131558678;

		public static int item_address = 2131558679;

		public static int item_ai_zk = 2131558680;

		public static int item_amzon_info = 2131558681;

		public static int item_amzon_info_item = 2131558682;

		public static int item_artical_image_list = 2131558683;

		public static int item_article = 2131558684;

		public static int item_article_hot = 2131558685;

		public static int item_article_main = 2131558686;

		public static int item_article_top_lable = 2131558687;

		public static int item_baicai_code_item = 2131558688;

		public static int item_baicai_info = 2131558689;

		public static int item_baicai_message = 2131558690;

		public static int item_baicai_product = 2131558691;

		public static int item_baicai_same_topic_title = 2131558692;

		public static int item_baicai_zhekou = 2131558693;

		public static int item_black_list = 2131558694;

		public static int item_card_ai = 2131558695;

		public static int item_card_ai_normal = 2131558696;

		public static int item_category = 2131558697;

		public static int item_category_quality = 2131558698;

		public static int item_channel_coupon_more = 2131558699;

		public static int item_channel_coupon_one = 2131558700;

		public static int item_channel_coupon_two = 2131558701;

		public static int item_comment_gz = 2131558702;

		public static int item_comment_gz_more = 2131558703;

		public static int item_comment_level_one = 2131558704;

		public static int item_comment_level_zero = 2131558705;

		public static int item_convertible_shop_list = 2131558706;

		public static int item_convertible_sign_list = 2131558707;

		public static int item_country = 2131558708;

		public static int item_country_city_large_padding = 2131558709;

		public static int item_country_conventional = 2131558710;

		public static int item_country_large_padding = 2131558711;

		public static int item_couplet_list = 2131558712;

		public static int item_deal = 2131558714;

		public static int item_dialog_coupon_layout = 2131558715;

		public static int item_discount = 2131558716;

		public static int item_discount_code = 2131558717;

		public static int item_discount_detail_list = 2131558718;

		public static int item_discount_dialog_amz = 2131558719;

		public static int item_drafts = 2131558720;

		public static int item_empty = 2131558721;

		public static int item_empty_comment = 2131558722;

		public static int item_empty_favo = 2131558723;

		public static int item_empty_profile_treasure = 2131558725;

		public static int item_error = 2131558726;

		public static int item_error_footer = 2131558727;

		public static int item_fake_search = 2131558728;

		public static int item_favo = 2131558729;

		public static int item_favo_info_baicai = 2131558730;

		public static int item_favo_treasure = 2131558731;

		public static int item_fragment_collect = 2131558732;

		public static int item_fragment_resale = 2131558733;

		public static int item_fragment_resale_profile = 2131558734;

		public static int item_fragment_tiezi = 2131558735;

		public static int item_fragment_treasure_profile = 2131558736;

		public static int item_gl_banner = 2131558737;

		public static int item_gold = 2131558738;

		public static int item_good_pic_describe = 2131558739;

		public static int item_guide_page = 2131558741;

		public static int item_gz_fragment = 2131558742;

		public static int item_home_gw = 2131558743;

		public static int item_image_pair = 2131558744;

		public static int item_info = 2131558746;

		public static int item_info_details_image = 2131558747;

		public static int item_info_hot = 2131558748;

		public static int item_info_product = 2131558749;

		public static int item_info_product_item = 2131558750;

		public static int item_info_product_item_child = 2131558751;

		public static int item_lable = 2131558752;

		public static int item_letter = 2131558754;

		public static int item_link_list = 2131558755;

		public static int item_loading = 2131558756;

		public static int item_loading_footer = 2131558757;

		public static int item_loading_post_treasure = 2131558759;

		public static int item_me_exchange_list = 2131558760;

		public static int item_message = 2131558761;

		public static int item_mycoupon_list = 2131558762;

		public static int item_new_user = 2131558763;

		public static int item_no_image = 2131558764;

		public static int item_ok_to_pay_dialog_coupon = 2131558765;

		public static int item_order_mark = 2131558766;

		public static int item_photo_add1 = 2131558768;

		public static int item_public_test_free_list = 2131558769;

		public static int item_public_test_tested_list = 2131558770;

		public static int item_publictest_mytest = 2131558771;

		public static int item_rv = 2131558774;

		public static int item_search_amz_no_result = 2131558775;

		public static int item_search_article = 2131558776;

		public static int item_search_article_hot_title = 2131558777;

		public static int item_search_article_more = 2131558778;

		public static int item_search_empty = 2131558780;

		public static int item_search_index = 2131558781;

		public static int item_search_index_amz = 2131558782;

		public static int item_search_info = 2131558783;

		public static int item_search_info_hot_title = 2131558785;

		public static int item_search_info_title = 2131558787;

		public static int item_search_suggestion = 2131558788;

		public static int item_search_treasure = 2131558789;

		public static int item_second_order = 2131558790;

		public static int item_sign_new_user = 2131558791;

		public static int item_single_image_with_detail = 2131558792;

		public static int item_string = 2131558797;

		public static int item_system_message = 2131558798;

		public static int item_tab_hand = 2131558799;

		public static int item_tab_hand_all = 2131558800;

		public static int item_tab_message_fragment = 2131558801;

		public static int item_top_bottom_banner = 2131558803;

		public static int item_topic_new = 2131558806;

		public static int item_treasure = 2131558808;

		public static int item_treasure_comment_item_level_one = 2131558809;

		public static int item_treasure_comment_item_level_zero = 2131558810;

		public static int item_treasure_comment_me = 2131558811;

		public static int item_treasure_comment_more = 2131558812;

		public static int item_treasure_content = 2131558813;

		public static int item_treasure_creator = 2131558814;

		public static int item_treasure_public_test = 2131558815;

		public static int item_treasure_reco_item = 2131558816;

		public static int item_treasure_reco_recyclerview = 2131558817;

		public static int item_treasure_reco_title = 2131558818;

		public static int item_treasure_same_topic_item = 2131558819;

		public static int item_treasure_title = 2131558821;

		public static int item_treasure_topic_selected_item = 2131558822;

		public static int item_type = 2131558824;

		public static int layout_base = 2131558827;

		public static int layout_coupon_success = 2131558829;

		public static int layout_danmu_rv = 2131558830;

		public static int layout_invite_success = 2131558833;

		public static int layout_list_empty = 2131558834;

		public static int layout_recive_fail = 2131558835;

		public static int layout_recive_success = 2131558836;

		public static int layout_sign_success = 2131558838;

		public static int layout_surprise_detail = 2131558839;

		public static int list_surprise_item_view = 2131558846;

		public static int me_bao_liao_item = 2131558885;

		public static int me_hao_wu_item = 2131558886;

		public static int me_resale_collect_item = 2131558887;

		public static int me_zhe_kou_item = 2131558889;

		public static int menu_action_album_delete = 2131558890;

		public static int my_service_layout = 2131558924;

		public static int myhead = 2131558925;

		public static int order_head = 2131558941;

		public static int pb_progress = 2131558943;

		public static int photo_pop = 2131558944;

		public static int popup_delete = 2131558949;

		public static int popup_delete_comment_me = 2131558950;

		public static int popup_delete_comment_user = 2131558951;

		public static int popup_select_picture = 2131558952;

		public static int popuplayout = 2131558953;

		public static int popuplayout_treasure_edit = 2131558954;

		public static int popuplayout_treasure_suport = 2131558955;

		public static int post_treasure_check_bottom_dialog = 2131558957;

		public static int public_test_details_children_layout = 2131558982;

		public static int resale_item_layout = 2131558984;

		public static int shengji_item = 2131558993;

		public static int sign_new_add_email_layout = 2131558995;

		public static int sign_new_fail_layout = 2131558996;

		public static int sign_new_friend_help_layout = 2131558997;

		public static int sign_new_invite_layout = 2131558998;

		public static int sign_new_invite_success_layout = 2131558999;

		public static int sign_new_rebate_layout = 2131559000;

		public static int sign_show_content_pop = 2131559001;

		public static int toast_custom = 2131559008;

		public static int toast_tips = 2131559009;

		public static int today_special_offer_item = 2131559010;

		public static int tool_title = 2131559011;

		public static int view_action_detail_layout = 2131559021;

		public static int view_action_layout = 2131559022;

		public static int view_action_layout_new = 2131559023;

		public static int view_ai_info_item = 2131559025;

		public static int view_channel_action_layout = 2131559026;

		public static int view_info_label_layout = 2131559028;

		public static int view_topic_main_header = 2131559036;

		public static int web_pop = 2131559037;

		public static int yfq_loading_dialog = 2131559038;
	}

	public static final class id {
		private id() {
		}

		public static int viewPager = 2131363880;

		public static int vue_webview = 2131363906;

		public static int vZkSearchLayout = 2131363866;

		public static int vWebViewInfo = 2131363860;

		public static int vYqUserTv = 2131363864;

		public static int vViewPagerRl = 2131363850;

		public static int yq_bt = 2131363930;

		public static int v_line = 2131363868;

		public static int webview = 2131363911;

		public static int vWeChatIdBtn = 2131363852;

		public static int vWeChatCancelTv = 2131363851;

		public static int view_pager_tab = 2131363891;

		public static int view_pager_indicator = 2131363888;

		public static int wb_gz = 2131363908;

		public static int yhxy = 2131363929;

		public static int vZoneViewBg = 2131363867;

		public static int vWebUrlTv = 2131363858;

		public static int viewpager = 2131363900;

		public static int view_pager = 2131363887;

		public static int view4 = 2131363877;

		public static int xRecyclerView = 2131363925;

		public static int vWebProInt = 2131363856;

		public static int vViewPagerInfoRl = 2131363849;

		public static int vWeChatIdRl = 2131363853;

		public static int vWeChatIdTv = 2131363854;

		public static int vWeChatNumberTv = 2131363855;

		public static int vWebProIntLl = 2131363857;

		public static int vWebView = 2131363859;

		public static int vWebViewUrl = 2131363861;

		public static int vXRecycleView = 2131363862;

		public static int vYj = 2131363863;

		public static int vZipCodeCityTv = 2131363865;

		public static int view = 2131363873;

		public static int view1 = 2131363874;

		public static int view2 = 2131363875;

		public static int view3 = 2131363876;

		public static int viewCount = 2131363879;

		public static int view_action_layout = 2131363881;

		public static int view_count = 2131363882;

		public static int view_info_label_container = 2131363884;

		public static int view_pager_info = 2131363889;

		public static int view_pager_info_img = 2131363890;

		public static int view_search_layout_view = 2131363892;

		public static int view_search_layout_view_amz = 2131363893;

		public static int view_topic_main_header = 2131363894;

		public static int viewpager_inner = 2131363901;

		public static int vp = 2131363904;

		public static int vssq = 2131363905;

		public static int vv = 2131363907;

		public static int web = 2131363909;

		public static int web_haowen = 2131363910;

		public static int wl_card = 2131363917;

		public static int yq_ll = 2131363931;

		public static int yq_view = 2131363932;

		public static int ystk = 2131363933;
	}
}
