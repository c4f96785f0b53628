package com.peldezo.pagination;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int autoTurningTime = 2130968654;
        public static int canLoop = 2130968759;
        public static int indicator = 2130969301;
        public static int indicator_color = 2130969307;
        public static int menu_selected_height = 2130969557;
        public static int menu_selected_width = 2130969558;
        public static int menu_text_show_on_unselected = 2130969559;
        public static int menu_unselected_height = 2130969560;
        public static int menu_unselected_width = 2130969561;
        public static int mv_backgroundColor = 2130969628;
        public static int mv_cornerRadius = 2130969629;
        public static int mv_isRadiusHalfHeight = 2130969630;
        public static int mv_isWidthHeightEqual = 2130969631;
        public static int mv_strokeColor = 2130969632;
        public static int mv_strokeWidth = 2130969633;
        public static int tl_bar_color = 2130970237;
        public static int tl_bar_stroke_color = 2130970238;
        public static int tl_bar_stroke_width = 2130970239;
        public static int tl_divider_color = 2130970240;
        public static int tl_divider_padding = 2130970241;
        public static int tl_divider_width = 2130970242;
        public static int tl_iconGravity = 2130970243;
        public static int tl_iconHeight = 2130970244;
        public static int tl_iconMargin = 2130970245;
        public static int tl_iconVisible = 2130970246;
        public static int tl_iconWidth = 2130970247;
        public static int tl_indicator_anim_duration = 2130970248;
        public static int tl_indicator_anim_enable = 2130970249;
        public static int tl_indicator_bounce_enable = 2130970250;
        public static int tl_indicator_color = 2130970251;
        public static int tl_indicator_corner_radius = 2130970252;
        public static int tl_indicator_gravity = 2130970253;
        public static int tl_indicator_height = 2130970254;
        public static int tl_indicator_margin_bottom = 2130970255;
        public static int tl_indicator_margin_left = 2130970256;
        public static int tl_indicator_margin_right = 2130970257;
        public static int tl_indicator_margin_top = 2130970258;
        public static int tl_indicator_style = 2130970259;
        public static int tl_indicator_width = 2130970260;
        public static int tl_indicator_width_equal_title = 2130970261;
        public static int tl_tab_padding = 2130970262;
        public static int tl_tab_space_equal = 2130970263;
        public static int tl_tab_width = 2130970264;
        public static int tl_textAllCaps = 2130970265;
        public static int tl_textBold = 2130970266;
        public static int tl_textSelectColor = 2130970267;
        public static int tl_textUnselectColor = 2130970268;
        public static int tl_textsize = 2130970269;
        public static int tl_underline_color = 2130970270;
        public static int tl_underline_gravity = 2130970271;
        public static int tl_underline_height = 2130970272;

        private attr() {
        }
    }

    public static final class color {
        public static int theme_blue = 2131100787;
        public static int white = 2131100820;

        private color() {
        }
    }

    public static final class dimen {
        public static int convenientbanner_margin = 2131165310;
        public static int menu_height = 2131166106;
        public static int menu_width = 2131166107;
        public static int selected_text_size = 2131166355;
        public static int textandiconmargin = 2131166401;
        public static int unselected_text_size = 2131166433;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_alert_white_shape8 = 2131230866;
        public static int bg_button_blue_shape20 = 2131230874;
        public static int bg_button_blueline_shape20 = 2131230875;
        public static int ic_loading_rotate = 2131231243;
        public static int ic_notif = 2131231261;
        public static int ic_pulltorefresh_arrow = 2131231264;
        public static int loading_01 = 2131231311;
        public static int loading_02 = 2131231312;
        public static int loading_03 = 2131231313;
        public static int loading_04 = 2131231314;
        public static int loading_05 = 2131231315;
        public static int loading_06 = 2131231316;
        public static int loading_07 = 2131231317;
        public static int loading_08 = 2131231318;
        public static int loading_09 = 2131231319;
        public static int loading_10 = 2131231320;
        public static int loading_11 = 2131231321;
        public static int loading_12 = 2131231322;
        public static int progressbar = 2131231447;
        public static int progressloading = 2131231449;

        private drawable() {
        }
    }

    public static final class id {
        public static int BLOCK = 2131361793;
        public static int BOTH = 2131361794;
        public static int BOTTOM = 2131361795;
        public static int LEFT = 2131361827;
        public static int NONE = 2131361836;
        public static int NORMAL = 2131361837;
        public static int RIGHT = 2131361840;
        public static int SELECT = 2131361842;
        public static int TOP = 2131361852;
        public static int TRIANGLE = 2131361855;
        public static int alertContainer = 2131361947;
        public static int btnCancel = 2131362038;
        public static int btnConfirm = 2131362040;
        public static int cbLoopViewPager = 2131362069;
        public static int cb_item_tag = 2131362070;
        public static int head_arrowImageView = 2131362314;
        public static int head_contentLayout = 2131362315;
        public static int head_lastUpdatedTextView = 2131362316;
        public static int head_progressBar = 2131362317;
        public static int head_tipsTextView = 2131362318;
        public static int header_refresh_time_container = 2131362324;
        public static int iv_tab_icon = 2131362463;
        public static int last_refresh_time = 2131362490;
        public static int listview_foot_more = 2131362523;
        public static int listview_foot_progress = 2131362524;
        public static int listview_header_arrow = 2131362525;
        public static int listview_header_content = 2131362526;
        public static int listview_header_progressbar = 2131362527;
        public static int listview_header_text = 2131362528;
        public static int ll_tap = 2131362569;
        public static int lmi_menu_item = 2131362580;
        public static int lmi_menu_text = 2131362581;
        public static int loPageTurningPoint = 2131362582;
        public static int menu_container = 2131362667;
        public static int notif = 2131362751;
        public static int recycler_view = 2131362863;
        public static int refresh_status_textview = 2131362871;
        public static int root_view = 2131362908;
        public static int rtv_msg_tip = 2131362914;
        public static int swipe_container = 2131363062;
        public static int tvAlertMessage = 2131363200;
        public static int tvAlertTitle = 2131363201;
        public static int tv_tab_img = 2131363330;
        public static int tv_tab_title = 2131363331;
        public static int view_action_layout = 2131363881;

        private id() {
        }
    }

    public static final class layout {
        public static int alert_info_top = 2131558522;
        public static int dialog_info_middle = 2131558578;
        public static int fragment_base_recyclerview = 2131558591;
        public static int include_viewpager = 2131558674;
        public static int layout_tab = 2131558840;
        public static int layout_tab_bottom = 2131558841;
        public static int layout_tab_left = 2131558842;
        public static int layout_tab_right = 2131558843;
        public static int layout_tab_segment = 2131558844;
        public static int layout_tab_top = 2131558845;
        public static int listview_footer = 2131558847;
        public static int listview_header = 2131558848;
        public static int lottie_menu_item = 2131558849;
        public static int pull_to_refresh_head = 2131558983;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int category_mark = 2131755065;
        public static int sign_new_guide_bg = 2131755249;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131951649;
        public static int listview_header_hint_normal = 2131952512;
        public static int listview_header_hint_release = 2131952513;
        public static int listview_header_last_time = 2131952514;
        public static int listview_loading = 2131952515;
        public static int loading_done = 2131952516;
        public static int more_loading = 2131952619;
        public static int nomore_loading = 2131952704;
        public static int refresh_done = 2131952825;
        public static int refreshing = 2131952826;
        public static int setting_alert_button_cancel = 2131952915;
        public static int setting_alert_button_confirm = 2131952916;
        public static int setting_alert_message = 2131952917;
        public static int setting_alert_title = 2131952918;
        public static int text_1 = 2131952953;
        public static int text_2 = 2131952954;
        public static int text_3 = 2131952955;
        public static int text_4 = 2131952956;
        public static int text_5 = 2131952957;
        public static int text_6 = 2131952958;
        public static int text_7 = 2131952959;

        private string() {
        }
    }

    public static final class style {
        public static int theme_alertdialog_transparent = 2132018351;

        private style() {
        }
    }

    public static final class styleable {
        public static int AVLoadingIndicatorView_indicator;
        public static int AVLoadingIndicatorView_indicator_color = 1;
        public static int CommonTabLayout_tl_divider_color;
        public static int CommonTabLayout_tl_divider_padding = 1;
        public static int CommonTabLayout_tl_divider_width = 2;
        public static int CommonTabLayout_tl_iconGravity = 3;
        public static int CommonTabLayout_tl_iconHeight = 4;
        public static int CommonTabLayout_tl_iconMargin = 5;
        public static int CommonTabLayout_tl_iconVisible = 6;
        public static int CommonTabLayout_tl_iconWidth = 7;
        public static int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static int CommonTabLayout_tl_indicator_color = 11;
        public static int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static int CommonTabLayout_tl_indicator_gravity = 13;
        public static int CommonTabLayout_tl_indicator_height = 14;
        public static int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static int CommonTabLayout_tl_indicator_margin_left = 16;
        public static int CommonTabLayout_tl_indicator_margin_right = 17;
        public static int CommonTabLayout_tl_indicator_margin_top = 18;
        public static int CommonTabLayout_tl_indicator_style = 19;
        public static int CommonTabLayout_tl_indicator_width = 20;
        public static int CommonTabLayout_tl_tab_padding = 21;
        public static int CommonTabLayout_tl_tab_space_equal = 22;
        public static int CommonTabLayout_tl_tab_width = 23;
        public static int CommonTabLayout_tl_textAllCaps = 24;
        public static int CommonTabLayout_tl_textBold = 25;
        public static int CommonTabLayout_tl_textSelectColor = 26;
        public static int CommonTabLayout_tl_textUnselectColor = 27;
        public static int CommonTabLayout_tl_textsize = 28;
        public static int CommonTabLayout_tl_underline_color = 29;
        public static int CommonTabLayout_tl_underline_gravity = 30;
        public static int CommonTabLayout_tl_underline_height = 31;
        public static int ConvenientBanner_autoTurningTime;
        public static int ConvenientBanner_canLoop = 1;
        public static int LottieBottomNav_menu_selected_height;
        public static int LottieBottomNav_menu_selected_width = 1;
        public static int LottieBottomNav_menu_text_show_on_unselected = 2;
        public static int LottieBottomNav_menu_unselected_height = 3;
        public static int LottieBottomNav_menu_unselected_width = 4;
        public static int MsgView_mv_backgroundColor;
        public static int MsgView_mv_cornerRadius = 1;
        public static int MsgView_mv_isRadiusHalfHeight = 2;
        public static int MsgView_mv_isWidthHeightEqual = 3;
        public static int MsgView_mv_strokeColor = 4;
        public static int MsgView_mv_strokeWidth = 5;
        public static int SegmentTabLayout_tl_bar_color;
        public static int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static int SegmentTabLayout_tl_divider_color = 3;
        public static int SegmentTabLayout_tl_divider_padding = 4;
        public static int SegmentTabLayout_tl_divider_width = 5;
        public static int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static int SegmentTabLayout_tl_indicator_color = 9;
        public static int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static int SegmentTabLayout_tl_indicator_height = 11;
        public static int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static int SegmentTabLayout_tl_tab_padding = 16;
        public static int SegmentTabLayout_tl_tab_space_equal = 17;
        public static int SegmentTabLayout_tl_tab_width = 18;
        public static int SegmentTabLayout_tl_textAllCaps = 19;
        public static int SegmentTabLayout_tl_textBold = 20;
        public static int SegmentTabLayout_tl_textSelectColor = 21;
        public static int SegmentTabLayout_tl_textUnselectColor = 22;
        public static int SegmentTabLayout_tl_textsize = 23;
        public static int SlidingTabLayout_tl_divider_color;
        public static int SlidingTabLayout_tl_divider_padding = 1;
        public static int SlidingTabLayout_tl_divider_width = 2;
        public static int SlidingTabLayout_tl_indicator_color = 3;
        public static int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static int SlidingTabLayout_tl_indicator_gravity = 5;
        public static int SlidingTabLayout_tl_indicator_height = 6;
        public static int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static int SlidingTabLayout_tl_indicator_style = 11;
        public static int SlidingTabLayout_tl_indicator_width = 12;
        public static int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static int SlidingTabLayout_tl_tab_padding = 14;
        public static int SlidingTabLayout_tl_tab_space_equal = 15;
        public static int SlidingTabLayout_tl_tab_width = 16;
        public static int SlidingTabLayout_tl_textAllCaps = 17;
        public static int SlidingTabLayout_tl_textBold = 18;
        public static int SlidingTabLayout_tl_textSelectColor = 19;
        public static int SlidingTabLayout_tl_textUnselectColor = 20;
        public static int SlidingTabLayout_tl_textsize = 21;
        public static int SlidingTabLayout_tl_underline_color = 22;
        public static int SlidingTabLayout_tl_underline_gravity = 23;
        public static int SlidingTabLayout_tl_underline_height = 24;
        public static int[] AVLoadingIndicatorView = {2130969301, 2130969307};
        public static int[] CommonTabLayout = {2130970240, 2130970241, 2130970242, 2130970243, 2130970244, 2130970245,
                2130970246, 2130970247, 2130970248, 2130970249, 2130970250, 2130970251, 2130970252, 2130970253,
                2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259, 2130970260, 2130970262,
                2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270,
                2130970271, 2130970272};
        public static int[] ConvenientBanner = {2130968654, 2130968759};
        public static int[] LottieBottomNav = {2130969557, 2130969558, 2130969559, 2130969560, 2130969561};
        public static int[] MsgView = {2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633};
        public static int[] SegmentTabLayout = {2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242,
                2130970248, 2130970249, 2130970250, 2130970251, 2130970252, 2130970254, 2130970255, 2130970256,
                2130970257, 2130970258, 2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267,
                2130970268, 2130970269};
        public static int[] SlidingTabLayout = {2130970240, 2130970241, 2130970242, 2130970251, 2130970252, 2130970253,
                2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259, 2130970260, 2130970261,
                2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268, 2130970269,
                2130970270, 2130970271, 2130970272};

        private styleable() {
        }
    }
}
