/*
 * Relative endpoint paths for the attention API: adding and cancelling attention or user
 * favorites, checking follow status for one or many users, listing attention, and the discovery
 * feed.
 */
package fr.peldezo.peldezo.genuine.utils;

public class GzUrl {

    // 关注
    public static final String GZ = "api/attention/addAttention";
    // 查用户的关注
    public static final String GETUSERGZZKHW = "/api/attention/getAttentionInfoListV4";
    // 取消关注
    public static final String CANCLEGZ = "api/attention/cancelAttention";
    //获取是否关注
    public static final String GETHASGZ = "api/attention/getUserAttentionList";
    // 关注用户
    public static final String GZUID = "api/attention/addUserFavorite";
    // 发现
    public static final String DISCOVERY = "yfqinfo/discovery/vip";
    // 取消关注用户
    public static final String CANCLIGZUID = "api/attention/cancelUserFavorite";
    // 获取是否关注全部
    public static final String GETUSERALLGZ = "api/attention/getAttentionList";
    //新手打开首页关注3个用户接口
    public static final String GZTHREE = "api/attention/addIsFristAttention";
    //查询用户单个关注
    public static final String GZUSERSTATU = "api/attention/queryUserIsFavorite";
    //查询用户多个关注
    public static final String GZMORE = "api/attention/batchUserFavorite";
    //查询用户单个关注列表
    public static final String GETONELIST = "api/attention/getSingleAttention/";
}
