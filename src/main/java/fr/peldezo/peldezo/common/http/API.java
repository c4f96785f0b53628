/*
 * Relative endpoint paths held as interface constants, which are implicitly public static final.
 * They have no leading slash, so Retrofit appends them to the base URL's path.
 */
package fr.peldezo.peldezo.common.http;

public interface API {

    /**
     * Ends in a slash, which Retrofit requires of a base URL.
     */
    String BASE_URL = "http://api-host.example/";

    //优化二级页分享
    String OPTIMIZE_SHARE = "api/v3/info/optimize/share";

    //获取签到详情
    String SIGN = "api/award/sign";

    String OPTIMIZE_SHARE_FORM = "api/v3/info/optimize/share/from";

    //每天连续签到详情
    String SIGN_DETAILS = "api/award/sign/details";

    //奖券
    String AWARD_TICKET = "api/award/ticket";

    //我的奖券
    String HISTORY ="api/award/history";
    String HISTORY_FROM ="api/award/history/from";

    //邀好友页面
    String USER_LEVEL ="api/award/user/details";
    String AWARD_INVITE_TICKET ="api/invite/ticket";

    //说明
    String EXPLAIN  = "api/award/ruleHtml";

}
