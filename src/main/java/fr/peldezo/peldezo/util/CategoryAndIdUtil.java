package fr.peldezo.peldezo.util;

import android.text.TextUtils;

import fr.peldezo.peldezo.genuine.utils.UrlUtils;

/**
 * CategoryAndIdUtil 类用于根据给定的 URL 地址，解析并识别出页面分类（category）和ID（categoryId）。
 * 该类依赖 {@link UrlUtils} 来提取 URL 中的查询参数。
 * <p>
 * <strong>注意:</strong> 本类中的判断逻辑适用于区分不同的页面类型，并提取与页面相关的ID。
 * <p>
 * 主要功能：
 * 1. 解析给定的 URL 地址，判断页面类型（如折扣、攻略、好店等）。
 * 2. 提取与页面类型相关的ID，如折扣ID、文章ID等。
 */
public class CategoryAndIdUtil {

    /**
     * 根据给定的 URL 地址，判断页面的类别（category）。
     * 不同的关键词对应不同的页面类型，例如：
     * - "infoId" 对应 "折扣"
     * - "searchKey" 对应 "搜索"
     * 其他类别包括 "攻略", "主题折扣", "好店", "话题详情", "优惠列表", "代购商城", "二手闲置", "好文", "好物" 等。
     *
     * @param url 页面 URL 地址
     * @return 返回对应的页面类别
     */
    public String getCategory(String url) {

        // 如果 URL 为空，直接返回空字符串
        if (TextUtils.isEmpty(url)) return "";

        // Checks are plain case-sensitive substring tests, and the first match wins. Any URL
        // containing "infoId" is 折扣, whatever else it contains.
        if (url.contains("infoId")) return "折扣";

        // 检查 URL 包含 "searchKey"，返回 "搜索"
        if (url.contains("searchKey")) return "搜索";

        // Checked before "deal", so an article URL that also contains "deal" is still 攻略.
        if (url.contains("articleid")) return "攻略";

        // 检查 URL 包含 "deal"，并进一步判断是否包含 "dealid"
        if (url.contains("deal")) {
            // "dealid" must be lower case; "dealId" falls through to the "deal/" test.
            if (url.contains("dealid")) {
                // 如果 URL 还包含 "deal/topic"，则返回 "主题折扣"
                if (url.contains("deal/topic"))
                    return "主题折扣";
                else
                    return "折扣";
            } else if (url.contains("deal/"))
                return "折扣";
            // 其他包含 "deal" 的 URL 按浏览器处理
            return "浏览器";
        }

        // 检查 URL 包含 "shopid"，返回 "好店"
        if (url.contains("shopid")) return "好店";

        // 检查 URL 包含 "topicid"，返回 "话题详情"
        if (url.contains("topicid")) return "话题详情";

        // 检查 URL 包含 "offline/"，返回 "优惠列表"
        if (url.contains("offline/")) return "优惠列表";

        // 检查 URL 包含 "goods/type/"，返回 ""
        if (url.contains("goods/type/")) return "";

        // 检查 URL 包含 "goods/"，返回 ""
        if (url.contains("goods/")) return "";

        if (url.contains("dg/index")) return "代购商城";

        if (url.contains("resale")) return "二手闲置";

        // 检查 URL 包含 "treasure"，并进一步判断是否包含 "treasure_article"
        if (url.contains("treasure")) {
            if (url.contains("treasure_article"))
                return "好文";
            else
                return "好物";
        }

        // 检查 URL 包含 "epidemic"，返回 ""
        if (url.contains("epidemic")) return "";

        // 检查 URL 包含 "publicTestin"，进一步判断是否包含 "myTestin"
        if (url.contains("publicTestin")) {
            // The test is negated: URLs without "myTestin" give 我的众测, and those with it give 众测基地.
            if (!url.contains("myTestin"))
                return "我的众测";
            else
                return "众测基地";
        } else if (url.contains("testin/")) {
            return "众测详情";
        }

        // 检查 URL 包含 "/invitation"，进一步判断是否包含 "/award" 或 "/list"
        if (url.contains("/invitation")) {
            if (url.contains("/award"))
                return "我的奖励";
            else if (url.contains("/list"))
                return "所有邀请";
            else
                return "邀请主页";
        }

        // Matches "amazon" anywhere, including inside query values.
        if (url.contains("amazon")) {
            return "亚马逊专属页";
        }

        // 默认返回 "浏览器"
        return "浏览器";
    }

    /**
     * 根据给定的 URL 地址，提取与页面相关的ID（categoryId）。
     * 例如，对于文章、折扣、好店等页面，提取相应的ID。
     *
     * @param url 页面 URL 地址
     * @return 返回与页面类型对应的ID
     */
    public String getCategoryId(String url) {

        // The order differs from getCategory: "resale/" is tested after "testin/", and "infoId"
        // URLs get no ID here.
        if (TextUtils.isEmpty(url)) return "";

        // 如果 URL 包含 "searchKey"，则返回空字符串
        if (url.contains("searchKey")) return "";

        // Reads the named query parameter through UrlUtils, not a path segment.
        if (url.contains("articleid")) return getId(url, "articleid");

        // 根据 "dealid" 提取折扣ID
        if (url.contains("dealid")) return getId(url, "dealid");

        // 根据 "shopid" 提取商店ID
        if (url.contains("shopid")) return getId(url, "shopid");

        // 根据 "topicid" 提取话题ID
        if (url.contains("topicid")) return getId(url, "topicid");

        // 根据 "offline/" 提取线下活动ID
        if (url.contains("offline/")) return url.split("offline/")[1];

        // 根据 "goods/type/" 提取商品类别ID
        if (url.contains("goods/type/")) return url.split("goods/type/")[1];

        // 根据 "goods/" 提取商品分类ID
        if (url.contains("goods/")) return url.split("goods/")[1];

        if (url.contains("dg/index")) return "";

        // 根据 "treasure" 提取不同类型的商品ID
        if (url.contains("treasure")) {
            // split(...)[1] returns the text between the first and second occurrence of the
            // marker, including any query string. For example, ".../treasure_article=42" gives
            // "42". If the marker ends the URL, split drops the empty tail and [1] throws.
            if (url.contains("treasure_article=")) return url.split("treasure_article=")[1];
            else if (url.contains("treasuresid")) return url.split("treasuresid=")[1];
            else if (url.contains("treasure_article")) return url.split("treasure_article")[1];
            else {
                String[] parts = url.split("treasures/");
                return parts.length > 1 ? parts[1] : "";
            }
        }

        if (url.contains("epidemic")) return "";

        if (url.contains("publicTestin")) return "";

        // 根据 "testin" 提取众测ID
        if (url.contains("testin/")) return url.split("testin/", -1)[1];

        // Everything after "resale/" is returned, e.g. "resale/9?x=1" gives "9?x=1".
        if (url.contains("resale/")) return url.split("resale/")[1];

        if (url.contains("/invitation")) return "";

        if (url.contains("amazon")) return "";

        return "";

    }

    /**
     * 辅助方法，根据给定的 URL 和对应的参数名，提取相应的ID。
     *
     * @param url      页面 URL 地址
     * @param idString 参数名（如 "dealid", "shopid", "topicid" 等）
     * @return 返回对应参数的 ID 值
     */
    private String getId(String url, String idString) {
        // 使用 UrlUtils 来提取 URL 中的查询参数
        return UrlUtils.getQueryParameter(url, idString);
    }
}
