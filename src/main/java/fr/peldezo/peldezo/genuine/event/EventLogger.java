/*
 * Holds the event names and parameter keys used by analytics calls, and sends events and user IDs
 * to Firebase Analytics. log writes the event to the Timber debug log and then calls logFirebase.
 * On MIUI devices logFirebase goes on only when Google Play services are available; on other
 * devices it goes on directly. firebase then sends the event only when the "agree" flag in the
 * "onedata" preferences is true. setUserId uses the same flag, and also applies the consent
 * choices stored in the "ad_data" preferences. The injected Context is the only instance state,
 * and every Firebase call goes through FirebaseAnalytics.getInstance on that Context.
 */
package fr.peldezo.peldezo.genuine.event;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.genuine.utils.BundleUtils;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class EventLogger {

    /**
     * This key is lowercase with an underscore, so it is a different string from CONTENT_TYPE
     * ("Content Type"). Bundles that use one key will not match reports keyed by the other.
     */
    public static final String PARAM_CONTENT_TYPE = "content_type";
    /**
     * Used for both SharedPreferences lookups and every FirebaseAnalytics.getInstance call. Those
     * calls are made on each use, and no Firebase instance is cached in a field.
     */
    private final Context mContext;

    /**
     * Account-binding success event names. The spelling "succes" is part of the string Firebase
     * receives, so changing it would start logging these actions under new event names.
     */
    public static final String BD_PHONE_SUCCES = "bd_phone_succes";
    public static final String UNBIND_PHONE_SUCCES = "unbind_phone_succes";
    public static final String ES_BD_PHONE_SUCCES = "es_bd_phone_succes";
    public static final String UNBIND_EMAIL_SUCCES = "unbind_email_succes";
    public static final String BD_EMAIL_SUCCES = "bd_email_succes";
    //----------------------------------------分享----------------------------------------
    public static final String SHARE_COUPON = "Share_coupon";
    /**
     * Mixed case is kept as is. Firebase treats event names as case-sensitive strings, so
     * "Share_good_shop" and "share_good_shop" are separate events.
     */
    public static final String SHARE_GOOD_SHOP = "Share_good_shop";

    //----------------------------------------自定义事件----------------------------------------
    public static final String CLICK_HOT_WORD = "click_hot_word";
    /**
     * Suffixes such as "_DE" separate otherwise identical events by country. Each variant is its
     * own event name, not a parameter.
     */
    public static final String SEARCH_DE = "Search_DE";
    /**
     * This value contains a space, unlike the underscore-style names around it.
     */
    public static final String SHOW_DEALDETAIL_DE = "Show DealDetail_DE";
    public static final String CLICK_LIKE_BUTTON = "click_like_button";
    public static final String CLICK_HOT_PRODUCT = "click_hot_product";
    public static final String POST_ARTICLE = "post_article";
    public static final String WRITE_COMMENT = "write_comment";//用户点击写评论
    public static final String SHOW_COMMENT_VIEW = "show_comment_view";//评论输入框出现
    public static final String CLICK_COMMENT_LIKE_BUTTON = "click_comment_like_button"; //评论点赞
    public static final String SHOW_MODULE = "show_module";
    public static final String CLICK_BAICAI_TO_ZHEKOU = "click_baicai_to_zhekou";//白菜入口过来的操作
    public static final String CLICK_FAVO_BUTTON = "click_favorite_button";//点击收藏动作
    public static final String OPEN_GOLDEGG = "open_goldegg";
    public static final String OPEN_GOLDEGG_OPENING = "open_goldegg_opening";
    public static final String INVITATION_TO_WEIXIN = "invitation_to_weixin";//在自己的邀请页面点击微信分享的动作
    public static final String COPY_INVITATION_CODE = "copy_invitation_code";//复制邀请码的动作
    public static final String INVITATION_ACTIVITY_INFO = "invitation_activity_info";//邀请好友活动信息
    public static final String SWIPE_INFORMATION = "swipe_information";
    public static final String SWIPE_PACK = "swipe_pack";
    public static final String CLICK_PACK_DEAL = "click_pack_deal";
    public static final String COUPON_SHOW_DETAIL = "coupon_show_detail";
    public static final String COUPON_SHOW_LIST = "coupon_show_list";
    public static final String USE_COUPON = "use_coupon";
    public static final String ENTER_RULE_EXPLAIN = "enter_rule_explain";
    public static final String SWITCH_SEARCH_TAB = "switch_search_tab";
    public static final String SEARCH_RECOMMENDATIO_PAGE = "search_recommandation_page";
    public static final String SHOW_SHOP_DETAIL = "show_shop_detail";
    public static final String SHOW_PROMO_SHOP = "show_promo_shop";
    public static final String SHOW_SINGLE_SECONDHAND = "show_single_secondhand";
    public static final String SHOW_GOODS_EXCHANGE_DETAIL = "show_goods_exchange_detail";
    public static final String SHOW_DG_MALL_PRODUCT_PAGE = "show_dg_mall_product_page";
    public static final String COUPON_ADD_BASKET = "coupon_add_basket";
    public static final String COUPON_COMFIRM_ORDER = "coupon_comfirm_order";
    public static final String COUPON_SHOW_ORDER = "coupon_show_order";
    public static final String COUPON_FEEDBACK_PAYMENT = "coupon_feedback_payment";
    public static final String SHOW_DG_MALL = "show_dg_mall";
    public static final String CLICK_HOME_SCROLLVIEW = "click_home_scrollView";
    public static final String CLICK_CONTACT_SELLER_BUTTON = "click_contact_seller_button";
    public static final String CLICK_RECOMMEND_BANNER = "click_recommend_banner";
    public static final String CLICK_INFORMATION = "click_information";
    public static final String CLICK_USER_LEVEL = "click_user_level";
    public static final String CLICK_USER_XP = "click_user_xp";
    public static final String CLICK_USER_COIN = "click_user_coin";
    public static final String SHOW_USER_PROFILE = "show_user_profile";
    public static final String REMIND_NEWUSER_TASK = "remind_newuser_task";
    public static final String START_APP = "start_app";
    public static final String EDIT_USER_INTRODUCTION = "edit_user_introduction";//编辑用户说明
    public static final String CLICK_SECURITY = "click_security";
    public static final String CLICK_SECURITY_SET_PHONE = "click_security_set_phone";
    public static final String CLICK_SECURITY_SET_EMAIL = "click_security_set_email";
    public static final String CONFIRM_DELETE_ACCOUNT = "confirm_delete_account";
    public static final String CLICK_DELETE_ACCOUNT = "click_delete_account";
    public static final String DELETE_ACCOUNT_SUCCES = "delete_account_succes";
    /**
     * Per-country variants of CLICK_HOT_PRODUCT. The suffix is fixed in each constant, so callers
     * choose the variant themselves; nothing here derives it from a country value.
     */
    public static final String CLICK_HOT_PRODUCT_UK = "click_hot_product_UK";
    public static final String CLICK_HOT_PRODUCT_ES = "click_hot_product_ES";
    public static final String CLICK_HOT_PRODUCT_DE = "click_hot_product_DE";
    public static final String CLICK_HOT_PRODUCT_IT = "click_hot_product_IT";


    public static final String CLICK_HOT_PRODUCT_HL = "click_hot_product_HL";
    /**
     * Per-country variants of CLICK_LIKE_BUTTON, following the same suffix scheme as the
     * hot-product group above.
     */
    public static final String CLICK_LIKE_BUTTON_UK = "click_like_button_UK";
    public static final String CLICK_LIKE_BUTTON_ES = "click_like_button_ES";
    public static final String CLICK_LIKE_BUTTON_DE = "click_like_button_DE";
    public static final String CLICK_LIKE_BUTTON_IT = "click_like_button_IT";
    public static final String CLICK_LIKE_BUTTON_HL = "click_like_button_HL";
    /**
     * Mall-link variants per country. The CLICK_LINK_* group below has ES, DE, IT and HL but no UK
     * member.
     */
    public static final String CLICK_LINK_MALL_UK = "click_link_mall_UK";
    public static final String CLICK_LINK_MALL_ES = "click_link_mall_ES";
    public static final String CLICK_LINK_MALL_DE = "click_link_mall_DE";
    public static final String CLICK_LINK_MALL_IT = "click_link_mall_IT";
    public static final String CLICK_LINK_MALL_HL = "click_link_mall_HL";
    public static final String CLICK_LINK_ES = "click_link_ES";
    public static final String CLICK_LINK_DE = "click_link_DE";
    public static final String CLICK_LINK_IT = "click_link_IT";
    public static final String CLICK_LINK_HL = "click_link_HL";
    public static final String CLICK_DG_MALL_CATEGORY = "click_dg_mall_category";
    public static final String CLICK_DG_MALL_BANNER = "click_dg_mall_banner";
    public static final String CLICK_DG_MALL_CONTACT = "click_dg_mall_contact";
    /**
     * Event name only. Nothing in this class triggers it automatically.
     */
    public static final String DAILY_ACTIVE_USER = "daily_active_user";

    /**
     * Contains spaces and mixed case, like several parameter-style values further down. It is kept
     * verbatim because the string itself is the event name.
     */
    public static final String TAP_NOTIFICATION = "Tap Android Notification";
    public static final String HOT_SEARCH = "hot_search";
    public static final String SEARCH_HISTORY = "\u641c\u7d22\u5386\u53f2";
    public static final String DG_MALL_PRODUCT_REPOST = "dg_mall_product_repost";
    public static final String DG_MALL_PRODUCT_REPOST_EDIT = "dg_mall_product_repost_edit";
    public static final String DG_MALL_SHOPPING_BATTON = "dg_mall_shopping_batton";
    public static final String DG_MALL_MY_ORDER_PAGE = "dg_mall_my_order_page";
    public static final String CLICK_DEAL_FEEDBACK = "click_deal_feedback";
    public static final String CONFIRM_FEEDBACK = "confirm_feedback";
    public static final String CLICK_FEEDBACK = "click_feedback";
    public static final String CLICK_NOTIFICATION_MENU = "click_notification_menu";
    public static final String NOTIFICATION = "Notification";
    public static final String COMMENT = "Comment";

    public static final String COMMENT_BUTTON = "Comment Button";
    public static final String CLICK_RATE_MENU = "click_rate_menu";
    public static final String WECHAT_MINI_PROGRAM_FROM = "From_weChat_mini_program";

    public static final String LL_PAGE_INFO = "ll_page_info";
    public static final String LL_PAGE_TREASURE = "ll_page_treasure";
    public static final String LL_PAGE_SELECTED = "ll_page_selected";
    public static final String LL_INFO_MAIN_SEARCH_CLICK = "ll_info_main_search_click";
    public static final String LL_ARTICLE_MAIN_SEARCH_CLICK = "ll_article_main_search_click";
    public static final String LL_TREASURE_MAIN_SEARCH_CLICK = "ll_treasure_main_search_click";
    public static final String LL_ARTICLE_CLASSIFY_MAIN_CLICK = "ll_article_classify_main_click";
    public static final String LL_ARTICLE_CLASSIFY_CHILD_CLICK = "ll_article_classify_child_click";
    public static final String LL_ARTICLE_CLASSIFY_CHILD_SEARCH_CLICK = "ll_article_classify_child_search_click";
    public static final String LL_ARTICLE_SEARCH_MAIN_SEARCH_SUCCESS = "ll_article_search_main_search_success";
    public static final String LL_ARTICLE_SEARCH_CLASSIFY_CHILD_SEARCH_SUCCESS = "ll_article_search_classify_child_search_success";
    public static final String LL_ARTICLE_SEARCH_HIS_CLICK = "ll_article_search_his_click";
    public static final String LL_ARTICLE_SEARCH_HOT_CLICK = "ll_article_search_hot_click";

    /**
     * Passed to Timber.tag in log, so every debug line from this class carries this tag.
     */
    public static final String TAG = "EventLogger";
    /**
     * Parameter key, not an event name. It goes inside the Bundle passed to log.
     */
    public static final String KEYWORD = "keyword";
    /**
     * CLICK_LINK further down holds this same string, so both constants log one and the same
     * event.
     */
    public static final String CLICK_LINK_IN_DEAL = "click_link_in_deal"; //deal 详情页点击外面的链接

    public static final String CANCEL_BD_PHONE = "cancel_bd_phone";

    public static final String CANCEL_BD_EMAIL = "cancel_bd_email";

    /**
     * Parameter keys for bundles, in the same role as PARAM_CONTENT_TYPE.
     */
    public static final String PARAM_GETUI_ID = "getui_id";
    public static final String PARAM_COUNTRY_NAME = "country_name";
    public static final String FIRST_LAUNCH = "first_launch";//第一次启动
    public static final String INSTALL = "install";//安装
    public static final String INSTALL_ERROR = "install_error";
    public static final String COUNTRY_CODE = "country_code";
    public static final String INSTALL_CHANNEL = "install_channel";
    public static final String SIGN_NEW_LUNAR_ACTIVITY = "lunar_activity";
    public static final String TOPIC_TYPE = "type";
    public static final String CLICK_TOPIC_TAG = "click_topic_tag";
    public static final String CLICK_FOLLOW_MODULE = "click_follow_module";
    public static final String CLICK_CATEGORY_ES = "click_category_es";
    public static final String CLICK_CATEGORY = "click_category";
    public static final String SLIP_BAICAI_DETIAL_BOTTOM = "slip_baicai_detial_bottom";//滑动白菜详情到底部
    public static final String AMAZON_SEARCH_CLICK = "amazon_search_click";//点击亚马逊的搜索
    public static final String CLICK_AMAZON_DEAL = "click_amazon_deal";
    public static final String CLICK_AMAZON_MODULE = "click_amazon_module";
    public static final String AMAZON_SEARCH = "amazon_search";
    /**
     * Also a home-tab label. HOME_TAB_TREASURE and TREASURE share the value "Treasure", so they
     * cannot be told apart once logged.
     */
    public static final String HOME_TAB_DEAL = "Deal";
    public static final String SEARCH_METHOD = "Search Method";
    public static final String COMMENT_TYPE = "Comment Type";
    public static final String SHOW_PUB_DETAIL = "show_pub_detail";
    public static final String CUSTOM = "自定义";
    public static final String COPY = "Copy";
    public static final String DELETE = "Delete";
    public static final String USER_LOGIN_IN = "user_login_in";
    public static final String REPLY = "Reply";
    public static final String USER_NAME = "User Name";
    /**
     * Same value as CLICK_LINK_IN_DEAL. Changing only one of the two would split the event into
     * two names.
     */
    public static final String CLICK_LINK = "click_link_in_deal";
    public static final String QUERY = "Query";
    public static final String DEAL_FEEDBACK = "deal_feedback";
    public static final String DEAL_OTHER_FEEDBACK = "deal_other_feedback";
    public static final String SHOW_USER_INFO = "show_user_info";
    public static final String CLICK_USER_SIGNIN = "click_user_signin";//签到
    public static final String CLICK_USER_SIGNIN_PAGE = "click_user_signin_page";//签到页面
    public static final String GE_TUI_ID = "个推ID";
    public static final String INFO = "info";
    //二手列表
    public static final String SHOW_RESALE_LIST = "show_resale_list";
    //点击二手发布
    public static final String SHOW_RESALE_POST = "show_resale_post";
    /**
     * Generic mall-link event. The country-specific forms are the CLICK_LINK_MALL_* constants
     * above.
     */
    public static final String CLICK_LINK_MALL = "click_link_mall";
    public static final String ARTICLE_LIST = "Article List";
    public static final String CLICK_GOODS_EXCHANGE_HEADVIEW = "click_goods_exchange_headview";
    public static final String NOTIFICATION_MENU = "Notification Menu";
    public static final String SHOW_HOT_LIST = "show_hot_list";

    public static final String INFO_LIST_SELECTED = "主折扣列表";
    public static final String INFO_LIST_ALL = "普通折扣列表";
    public static final String TREASURE = "Treasure";
    public static final String ARTICLE = "article";
    public static final String CLICK_TOPIC_SCROLLIMAGE = "click_topic_scrollimage";
    public static final String GERMANY = "德国";
    public static final String FRANCE = "法国";
    public static final String CLICK_COMMUNITY_CATEGORY = "click_community_category";
    public static final String COUNTRY = "country";
    public static final String USER_TREASURE = "user_treasure";
    public static final String ME_TREASURE = "me_treasure";
    public static final String SHOW_DEAL_DETAIL = "show_deal_detail";
    public static final String DISPLAY_ARTICLE = "display_article";
    public static final String SHOP = "shop";
    public static final String FACEBOOK = "facebook";
    public static final String CLICK_GOOD_SHOP = "click_good_shop";
    public static final String CHECK_IN = "check_in";
    public static final String CHECK_IN_NUM = "签到次数";
    public static final String CHECK_IN_NAME = "签到";

    public static final String POST_RESULT = "发布结果";
    public static final String POST_RESULT_ERROR_POST = "发布失败";
    public static final String TOPIC = "话题";
    public static final String TOPIC_TITLE = "话题名称";
    public static final String TOPIC_DETAILS = "话题详情";
    public static final String PICTURE_NUMBER = "图片数量";
    public static final String SCROLL_COMMUNITY_CATEGORY = "scroll_community_category";
    public static final String HOT = "Hot";
    public static final String CLICK_FOLLOW_BUTTON = "click_follow_button";
    public static final String CLICK_FOLLOW_SETTING = "click_follow_setting";
    public static final String CLICK_IN_FOLLOW_LIST = "click_in_follow_list";//跟进列表条目
    public static final String SHOW_DG_MALL_CART = "show_dg_mall_cart";
    public static final String CLICK_GO_EXCHANGE = "click_go_exchange";
    public static final String EXCHANGE_SUCCESS = "exchange_success";

    public static final String RESALE = "resale";
    public static final String HOT_TYPE = "Hot Type";
    public static final String POST_SECONDHAND_ITEM = "post_secondhand_item";
    public static final String POST_TREASURE = "post_treasure";
    public static final String EDIT = "编辑";
    public static final String POST_RESULT_ERROR_EDIT = "编辑失败";
    public static final String WECHAT = "wechat";
    public static final String INFOID_INFOTITLE = "InfoId: InfoTitle";
    public static final String PRODUCT_NAME = "product_name";
    public static final String TREASUREID_TREASURETITLE = "TreasureId: TreasureTitle";
    public static final String ARTICLEID_ARTICLETITLE = "ArticleId: ArticleTitle";
    public static final String SHOPID_SHOPTITLE = "ShopId: ShopTitle";
    public static final String ACTION = "操作";
    public static final String ACTION_TYPE = "操作类型";
    public static final String ACTION_LIKE = "点赞";
    public static final String ACTION_DISLIKE = "取消点赞";
    public static final String DELETE_CN = "删除";
    //二手名称
    public static final String RESALE_NAME = "二手名称";
    //好物名称
    public static final String TREASURE_NAME = "好物名称";
    public static final String TREASURE_LIST = "社区好物列表";
    public static final String TREASURE_LIST_SELECTED = "精选好物列表";
    public static final String TREASURE_MAIN = "好物首页";
    /**
     * RESALE_LIST_SELECTED, SECONDHAND_LIST and SECONDHAND_LIST_SELECTED all hold the same string.
     * Values sent with any of them look identical in analytics.
     */
    public static final String RESALE_LIST_SELECTED = "二手列表";
    public static final String ACTION_RESALE = "action_resale";
    public static final String ACTION_TREASURE = "action_treasure";
    public static final String ACTION_RESALE_TITLE = "编辑二手名称／删除二手名称";
    public static final String ACTION_TREASURE_TITLE = "编辑好物名称／删除好物名称";
    public static final String SECONDHAND_LIST = "二手列表";
    public static final String SECONDHAND_LIST_SELECTED = "二手列表";
    /**
     * "Type" differs in case from TOPIC_TYPE ("type"), so the two are separate parameter keys.
     */
    public static final String TYPE = "Type";
    public static final String SEARCH = "Search";
    public static final String HOME_TAB_WO = "Wo";
    public static final String HOME_TAB_BAOLIAO = "BaoLiao";
    public static final String HOME_TAB_ARTICLE = "Article";
    public static final String HOME_TAB_ARTICLE_LIST = "Article_List";
    public static final String HOME_TAB_TREASURE = "Treasure";
    public static final String DEAL_HD_JL = "deal_hd_jl";
    public static final String FROM = "From";
    public static final String EXTRA_FROM = "extra_from";
    public static final String ADDITIONAL_INTERACTIONS = "additional_interactions";
    public static final String ARTICLE_CREATOR = "Article Creator";
    public static final String CANCEL_POST_TREASURE_ES = "cancel_post_treasure_es";
    public static final String CLICK_AND_SHOW_PROVIDER = "click_and_show_provider";
    public static final String CLICK_GET_COUPON = "click_get_coupon";
    public static final String CLICK_IN_DEAL_DETAIL = "click_in_deal_detail";
    /**
     * Capitalized with a space. It is a different key from PARAM_CONTENT_TYPE.
     */
    public static final String CONTENT_TYPE = "Content Type";
    public static final String DEAL_ID = "Deal Id";
    public static final String DELETE_LIKE_ITEM = "Delete Like Item";
    public static final String EGG_GIFT_EXCHANGE = "egg_gift_exchange";
    public static final String EGG_GIFT_EXCHANGE_NAME = "egg_gift_exchange_name";
    public static final String FAVO_LIST = "favo_list";
    public static final String HAOWU_TITLE = "HaoWu Title";
    public static final String INFO_CREATOR = "Info Creator";
    public static final String INFO_LINK = "Info Link";
    public static final String METHOD = "method";
    public static final String TREASURE_DETAILS = "treasure_details";
    public static final String TREASURE_DETAILS_DE = "treasure_details_DE";

    /**
     * Dagger supplies the Context; EventLogger_Factory passes it in. The Context is stored as
     * given and reused for preferences and Firebase for the life of this instance.
     */
    @Inject
    public EventLogger(Context context) {
        mContext = context;
    }

    /**
     * 向 Firebase 上报事件
     *
     * @param event  事件名称
     * @param bundle Bundle
     */
    public void logFirebase(String event, Bundle bundle) {
        // Off MIUI, the event goes straight to firebase with no Play services check. On MIUI, the
        // event is dropped when Play services are unavailable; it is not queued or retried.
        if (!OSUtils.isMiui()) {
            firebase(event, bundle);
            // MIUI 上需先检查 Google Play 服务是否可用
        } else if (GoogleApiUtils.isGooglePlayServicesAvailable(mContext)) {
            firebase(event, bundle);
        }
    }
    /**
     * Sends only after the user has agreed. If the "agree" key was never written, getBoolean
     * returns false, so nothing reaches Firebase until the flag is stored as true.
     */
    private void firebase(String event, Bundle bundle){
        // Read on every call rather than cached, so a change to the "agree" flag takes effect on
        // the next event.
        SharedPreferences preferences = mContext.getSharedPreferences("onedata",Context.MODE_PRIVATE);
        //获取用户协议的同意状态
        boolean oneData = preferences.getBoolean("agree", false);
        //同意的话才发送
        if (oneData){
            // logEvent runs before collection is enabled. The enable call therefore mainly affects
            // later events once consent is given.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            firebaseAnalytics.logEvent(event, bundle);
            // Re-applied on every sent event. Collection stays enabled after the first consented
            // event, whether or not it was ever turned off.
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        }
    }

    /**
     * 记录事件
     *
     * @param event  事件名称
     * @param bundle 参数
     */
    public void log(String event, Bundle bundle) {
        // Runs before any gating, so the debug log records the event even when MIUI, Play services
        // or the "agree" flag stop it from reaching Firebase.
        Timber.tag(TAG).d(event + " " + BundleUtils.bundle2string(bundle));

        // All gating and consent checks happen inside logFirebase and firebase. Callers of log get
        // no signal about whether the event was sent.
        logFirebase(event, bundle);
    }

    /**
     * Uses the same MIUI and Play services gating as logFirebase, but reads no preferences. It
     * sets the property whatever the "agree" flag holds.
     */
    private void setUserProperty(String key, String value) {
        if (!OSUtils.isMiui()) {
            FirebaseAnalytics.getInstance(mContext).setUserProperty(key, value);
        } else if (GoogleApiUtils.isGooglePlayServicesAvailable(mContext)) {
            FirebaseAnalytics.getInstance(mContext).setUserProperty(key, value);
        }
    }

    /**
     * 设置 Firebase 用户 ID
     *
     * @param account 账号
     */
    public void setUserId(String account) {
        // Both branches call firebaseUserId, so the MIUI and Play services checks used for events
        // play no part here. Only the "agree" flag inside firebaseUserId decides whether anything
        // happens.
        if (OSUtils.isMiui()) {
            firebaseUserId(account);
        } else {
            firebaseUserId(account);
        }
    }
    /**
     * Sets the user ID and then pushes the stored consent state to Firebase. Both steps are
     * skipped entirely when "agree" is false or missing, and then no consent call is made either.
     */
    private void firebaseUserId(String account){
        SharedPreferences preferences = mContext.getSharedPreferences("onedata",Context.MODE_PRIVATE);
        //获取用户协议的同意状态
        boolean oneData = preferences.getBoolean("agree", false);
        //同意的话才设置
        if (oneData){
            // Collection is enabled here too, so setting a user ID while "agree" is true turns
            // analytics on even if no event has been sent yet.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            firebaseAnalytics.setUserId(account);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);

            //根据用户的数据设置更新同意状态
            Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> bundle = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
            // Holds the consent choices read below. isSetValue marks whether the user has saved
            // those choices at all.
            SharedPreferences adData = mContext.getSharedPreferences("ad_data", Context.MODE_PRIVATE);
            //未设置过时全部允许
            String isSetValue = adData.getString("isSetValue", "0");
            // Any stored value other than "0" takes the else branch, including values that are not
            // "1". A missing key reads as "0", so a user who never opened the choices gets all
            // four types GRANTED.
            if (isSetValue.equals("0")){
                bundle.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,FirebaseAnalytics.ConsentStatus.GRANTED);
                bundle.put(FirebaseAnalytics.ConsentType.AD_STORAGE,FirebaseAnalytics.ConsentStatus.GRANTED);
                bundle.put(FirebaseAnalytics.ConsentType.AD_USER_DATA,FirebaseAnalytics.ConsentStatus.GRANTED);
                bundle.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION,FirebaseAnalytics.ConsentStatus.GRANTED);
                // Every ConsentType has been added at this point, so Firebase receives a full map
                // rather than a partial update.
                firebaseAnalytics.setConsent(bundle);
            }else {
                //是否允许广告用户数据与个性化广告
                boolean data_one = adData.getBoolean("data_one", true);
                //是否允许与广告相关的存储
                boolean data_two = adData.getBoolean("data_two", true);
                //是否允许分析存储
                boolean data_three = adData.getBoolean("data_three", true);
                // One flag controls two consent types at once. AD_USER_DATA and AD_PERSONALIZATION
                // always get the same status.
                if (data_one){
                    bundle.put(FirebaseAnalytics.ConsentType.AD_USER_DATA,FirebaseAnalytics.ConsentStatus.GRANTED);
                    bundle.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION,FirebaseAnalytics.ConsentStatus.GRANTED);
                } else {
                    bundle.put(FirebaseAnalytics.ConsentType.AD_USER_DATA,FirebaseAnalytics.ConsentStatus.DENIED);
                    bundle.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION,FirebaseAnalytics.ConsentStatus.DENIED);
                }
                // Controls AD_STORAGE alone. Example: with data_two=false and the other flags
                // true, only AD_STORAGE is DENIED. A missing data_two key reads as true and so
                // grants it.
                if (data_two){
                    bundle.put(FirebaseAnalytics.ConsentType.AD_STORAGE,FirebaseAnalytics.ConsentStatus.GRANTED);
                } else {
                    bundle.put(FirebaseAnalytics.ConsentType.AD_STORAGE,FirebaseAnalytics.ConsentStatus.DENIED);
                }
                // A false flag sets its types to DENIED. Example: with data_one=false and the
                // other two true, AD_USER_DATA and AD_PERSONALIZATION are DENIED, while
                // AD_STORAGE and ANALYTICS_STORAGE are GRANTED.
                if (data_three){
                    bundle.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,FirebaseAnalytics.ConsentStatus.GRANTED);
                } else {
                    bundle.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,FirebaseAnalytics.ConsentStatus.DENIED);
                }
                // If all three flags are false, setConsent receives all four types as DENIED.
                firebaseAnalytics.setConsent(bundle);
            }
        }
    }

    /**
     * Returns the Firebase instance directly, with no check of the "agree" flag and no MIUI or
     * Play services gating. Anything logged through it bypasses the consent rules above.
     */
    public FirebaseAnalytics getInstance(){
        return FirebaseAnalytics.getInstance(mContext);
    }


}
