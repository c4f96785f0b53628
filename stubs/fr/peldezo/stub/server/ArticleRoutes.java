// Part of the stand-in for the app's backend server (see StubServer): the routes that the guides,
// good-shop, goods (treasure), topic and posting screens call through OkGo / OkHttpUtils
// (ArticleListNewFragment, ArticleClassifyListFragment, HdFragment, HdDetailActivity,
// ShopDetailActivity, TreasureTabFragment, TreasureNewListFragment, TreasureSelectedNewListFragment,
// TreasureDetailActivity, TopicDetailActivity, TopicMainNewFragment, PostTopicActivity,
// BrandListActivity, GoodTextPresenter), answered in the JSON keys their callbacks read.
// Collections and the extra fields they read (all optional):
//   quickEntries  HomeHeadBean fields + "v" (the list version asked for, e.g. "label_article")
//   articles      + "topCateId" (the guide category of ArticleClassifyListActivity)
//   offlineShops  HdBean fields (good shops of HdFragment / HdDetailActivity)
//   shopImages    {magazineId, relevantImageUrls} (ShopDetailActivity's related pictures)
//   topics        + "headTopic":1 (banner strip of the goods tab), "cateName" (topic activity groups),
//                 "group":1 (a brand)
//   treasures     + "labelId", "topicList":[{id}], "brandList":[{id}] (brands are topics of group 1),
//                 "moduleTreasureList" (the blocks of a long article post)
//   infos         + "brandId" (the deals shown under a goods post of that brand)
//   tips          what api/picture/share keeps: {message, image, countryCode, time}
//   carousels     group 30 = the goods carousel
package fr.peldezo.stub.server;

import static fr.peldezo.stub.server.Store.arr;
import static fr.peldezo.stub.server.Store.containsIgnoreCase;
import static fr.peldezo.stub.server.Store.eq;
import static fr.peldezo.stub.server.Store.id;
import static fr.peldezo.stub.server.Store.num;
import static fr.peldezo.stub.server.Store.obj;
import static fr.peldezo.stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ArticleRoutes extends Routes {

    static void add(StubServer s) {
        // Guides: the label strip (quick entries of a version), articles of a category, search in a category.
        s.on("GET", "api/quick/list", r -> arr(visible(r, r.store.where("quickEntries",
                q -> !q.has("v") || eq(q, "v", r.p("v"))))));
        for (String path : new String[]{"api/discovery/v3/articles/cate/{cate}", "api/discovery/v3/articles/cate/{cate}/from/{from}"}) {
            s.on("GET", path, r -> obj("articleList", list(r, "articles", a -> eq(a, "topCateId", r.p("cate")))));
        }
        // Article search as SocialRoutes answers it (a keyword in the title or intro), kept to the
        // category "cateId" when ArticleClassifyListFragment gives one.
        s.on("GET", "api/algolia/app/article/page/{page}", r -> {
            String keyword = r.p("keyword") == null ? "" : r.p("keyword").trim();
            List<JsonObject> hits = keyword.isEmpty() ? new ArrayList<>() : r.store.where("articles",
                    a -> (containsIgnoreCase(a, "title", keyword) || containsIgnoreCase(a, "intro", keyword))
                            && (r.p("cateId") == null || r.p("cateId").isEmpty() || eq(a, "topCateId", r.p("cateId"))));
            return obj("articles", numbered(r, "articleDTOList", visible(r, hits)));
        });

        // Good shops (offline discounts): pages by number from 1, details by id, related pictures.
        s.on("GET", "api/discount/offline", r -> {
            List<JsonObject> shops = visible(r, r.store.all("offlineShops"));
            int size = r.i("pageSize", 10);
            int from = (Math.max(1, r.i("pageNum", 1)) - 1) * size;
            return data(arr(shops.subList(Math.min(from, shops.size()), Math.min(shops.size(), from + size))));
        });
        s.on("GET", "api/discount/offline/{id}", r -> detail(r, "offlineShops", "id", "id").deepCopy());
        s.on("GET", "api/attention/getMagazineImage/{id}", r ->
                data(arr(r.store.where("shopImages", i -> eq(i, "magazineId", r.p("id"))))));

        // Goods tab: topic banner strip, lists of a label, selected feed and its carousel.
        s.on("GET", "api/topic/headTopic", r -> data(arr(visible(r, r.store.where("topics", t -> num(t, "headTopic") == 1)))));
        for (String path : new String[]{"api/treasure/v5/all/label/{label}", "api/treasure/v5/all/label/{label}/from/{from}",
                "api/treasure/v5/allLogin/label/{label}", "api/treasure/v5/allLogin/label/{label}/from/{from}"}) {
            s.on("GET", path, r -> obj("treasureList", list(r, "treasures", t -> eq(t, "labelId", r.p("label")))));
        }
        for (String path : new String[]{"api/treasure/v5/selected", "api/treasure/v5/selected/from/{from}",
                "api/treasure/v5/selectedLogin", "api/treasure/v5/selectedLogin/from/{from}"}) {
            s.on("GET", path, r -> obj("treasureList", list(r, "treasures", t -> num(t, "recommendStatus") == 1)));
        }
        s.on("GET", "api/v2/info/carouselTreasure", r -> arr(visible(r, r.store.where("carousels", c -> eq(c, "group", 30)))));

        // Topics: a topic (or brand) with its goods, the topics by group, topic search.
        s.on("GET", "api/topic/v4/country/{id}", r -> PostRoutes.topic(r, detail(r, "topics", "id", "id")));
        s.on("GET", "api/topic/v4/country/{id}/treasure/from/{from}", r -> PostRoutes.topic(r, detail(r, "topics", "id", "id")));
        s.on("GET", "api/topic/v4/brand/{id}", r -> brand(r, detail(r, "topics", "id", "id")));
        s.on("GET", "api/topic/v4/{id}/brand/treasure/from/{from}", r -> brand(r, detail(r, "topics", "id", "id")));
        s.on("GET", "api/topic/topicListCate", r -> {
            JsonArray groups = new JsonArray();
            List<String> names = new ArrayList<>();
            List<JsonObject> topics = visible(r, r.store.where("topics", t -> str(t, "cateName") != null));
            for (JsonObject t : topics) {
                if (!names.contains(str(t, "cateName"))) names.add(str(t, "cateName"));
            }
            for (String name : names) {
                JsonArray in = new JsonArray();
                for (JsonObject t : topics) {
                    if (name.equals(str(t, "cateName"))) in.add(counted(r, t));
                }
                groups.add(obj("cateName", name, "topicList", in));
            }
            return data(groups);
        });
        // Topic (and brand) search of the topic screens: every one for an empty keyword.
        s.on("GET", "api/algolia/app/topicV2/page/{page}", r -> {
            List<JsonObject> hits = visible(r, r.store.where("topics",
                    t -> containsIgnoreCase(t, "title", r.p("keyword")) || containsIgnoreCase(t, "desc", r.p("keyword"))));
            JsonObject page = numbered(r, "topicDTOList", hits);
            for (JsonElement t : page.getAsJsonArray("topicDTOList")) {
                JsonObject o = t.getAsJsonObject();
                o.addProperty("objectID", String.valueOf(id(o)));
                o.add("itemsCount", counted(r, o).get("itemsCount"));
                o.add("itemsViewCount", counted(r, o).get("itemsViewCount"));
            }
            return obj("topics", page);
        });

        // Goods of a brand (BrandListActivity): pages by number from 0.
        s.on("GET", "api/zk/connect/getTreasurePageListV4/{id}/{page}", r -> {
            List<JsonObject> in = r.store.where("treasures", t -> listHas(t, "brandList", r.p("id")));
            int from = Math.max(0, r.i("page", 0)) * 10;
            return obj("treasureList", arr(in.subList(Math.min(from, in.size()), Math.min(in.size(), from + 10))));
        });
        // Deals of the brands of a goods post (TreasureDetailActivity): "ids" is a comma list of brand ids.
        s.on("POST", "api/zk/connect/getInformationList", r -> {
            List<String> ids = idList(r.p("ids"));
            return obj("infoList", arr(visible(r, r.store.where("infos", i -> ids.contains(str(i, "brandId"))))));
        });

        // TreasureDetailAdapter: whether meUid follows OtherUid (the follows SocialRoutes keeps); code 1 = yes.
        s.on("POST", "api/attention/queryUserIsFavorite", r -> obj("code",
                r.store.find("follows", f -> eq(f, "uuid", r.p("meUid")) && eq(f, "targetUuid", r.p("OtherUid"))) != null ? 1 : 0));
        // TreasureDetailActivity's report: may the caller report ("audit"), then the report with its reason "type".
        s.on("POST", "api/treasure/reportabuse/audit/{id}", r -> {
            String me = str(r.me(), "uuid");
            detail(r, "treasures", "id", "id");
            boolean done = r.store.find("reports", x -> eq(x, "uuid", me) && eq(x, "targetId", r.p("id"))) != null;
            return done ? obj("code", 1, "data", "already reported") : obj("code", 0, "data", "ok");
        });
        s.on("POST", "api/treasure/reportabuse/user/{id}", r -> {
            String me = str(r.me(), "uuid");
            detail(r, "treasures", "id", "id");
            if (r.p("type") == null) throw new StubServer.Fail(400, "no reason");
            r.store.add("reports", obj("uuid", me, "targetType", "treasure", "targetId", r.i("id", 0), "type", r.i("type", 0)));
            return obj("code", 0, "data", "reported");
        });

        // A deal tip with its picture (PostPictureIntentService): kept for the editors as a "tip".
        s.on("POST", "api/picture/share", r -> {
            if (r.files.isEmpty()) throw new StubServer.Fail(400, "no picture");
            r.store.add("tips", obj("message", r.p("message"), "image", r.files.get(0), "countryCode", r.country(),
                    "time", System.currentTimeMillis()));
            return null;
        });

        // Long article posts (GoodTextPresenter): preview, publish, the post for editing, edit.
        s.on("POST", "api/treasure/preview", r -> {
            JsonObject me = r.me();
            JsonObject t = new JsonObject();
            editArticle(r, t);
            JsonObject o = obj("creator", obj("nickname", str(me, "nickname"), "thumbnail", str(me, "avatarImageUrl")),
                    "title", str(t, "title"), "desc", str(t, "desc"), "labelName", str(t, "labelName"), "city", str(t, "city"));
            o.add("imageList", t.get("imageList"));
            o.add("topicList", t.get("topicList"));
            o.add("brandList", t.get("brandList"));
            return o;
        });
        s.on("POST", "api/treasure/v4", r -> {
            JsonObject me = r.me();
            if (r.p("title") == null || r.p("title").trim().isEmpty()) return obj("status", false, "msg", "empty title");
            JsonObject t = obj("creator", pub(me), "addTime", System.currentTimeMillis(), "likeCount", 0, "favoCount", 0,
                    "commentCount", 0, "viewCount", 0, "recommendStatus", 0);
            editArticle(r, t);
            r.store.add("treasures", t);
            return obj("status", true, "msg", String.valueOf(id(t)));
        });
        s.on("GET", "api/treasure/detailForUpdate/{id}", r -> {
            JsonObject t = detail(r, "treasures", "id", "id");
            JsonObject d = obj("img", str(t, "coverImageUrl"), "width", str(t, "width"), "height", str(t, "height"),
                    "title", str(t, "title"), "labelId", str(t, "labelId"), "labelName", str(t, "labelName"),
                    "secondCountry", num(t, "secondCountry"), "city", str(t, "city"));
            for (String key : new String[]{"topicList", "brandList", "moduleTreasureList", "testinId"}) {
                if (t.has(key)) d.add(key, t.get(key).deepCopy());
            }
            return data(d);
        });
        s.on("PUT", "api/treasure/article", r -> {
            String me = str(r.me(), "uuid");
            JsonObject t = r.store.byId("treasures", r.p("id"));
            if (t == null) throw new StubServer.Fail(404, "treasure " + r.p("id") + " not found");
            if (!me.equals(author(t))) throw new StubServer.Fail(403, "not yours");
            editArticle(r, t);
            return obj("code", 0, "data", String.valueOf(id(t)));
        });
    }

    /** Page "page" (from 0, 10 long) of the items under listKey, with the page counts. */
    private static JsonObject numbered(Req r, String listKey, List<JsonObject> items) {
        int size = 10;
        int page = Math.max(0, r.i("page", 0));
        JsonArray list = arr(items.subList(Math.min(page * size, items.size()), Math.min(items.size(), page * size + size)));
        return obj("totalPage", (items.size() + size - 1) / size, "currentPage", page, listKey, list);
    }

    /** Whether o[key] is a list holding an object with the given id. */
    private static boolean listHas(JsonObject o, String key, String id) {
        if (!o.has(key) || !o.get(key).isJsonArray()) return false;
        for (JsonElement x : o.getAsJsonArray(key)) {
            if (x.isJsonObject() && eq(x.getAsJsonObject(), "id", id)) return true;
        }
        return false;
    }

    /** A topic with its counts (goods in it and their views). */
    private static JsonObject counted(Req r, JsonObject topic) {
        JsonObject o = PostRoutes.topic(r, topic);
        o.remove("treasureList");
        return o;
    }

    /** A brand page: the brand with its goods (those whose "brandList" names it), one page. */
    private static JsonObject brand(Req r, JsonObject topic) {
        JsonObject o = topic.deepCopy();
        List<JsonObject> in = r.store.where("treasures", t -> listHas(t, "brandList", String.valueOf(id(topic))));
        o.addProperty("itemsCount", in.size());
        o.addProperty("itemsViewCount", in.stream().mapToLong(t -> num(t, "viewCount")).sum());
        o.add("treasureList", arr(page(r, in)));
        return o;
    }

    /**
     * A long article post from GoodTextEditEntity: title, cover, label, place, topics, brands and
     * its blocks (type 1 headline, 2 text, 3 picture, 4 product card); the headline and text blocks
     * make "desc", the pictures "imageList".
     */
    private static void editArticle(Req r, JsonObject t) {
        JsonObject e = r.json == null ? new JsonObject() : r.json;
        for (String key : new String[]{"title", "city", "labelName", "width", "height"}) {
            if (str(e, key) != null) t.addProperty(key, str(e, key));
        }
        if (str(e, "img") != null) t.addProperty("coverImageUrl", str(e, "img"));
        if (str(e, "labelId") != null && !str(e, "labelId").isEmpty()) t.addProperty("labelId", num(e, "labelId"));
        t.addProperty("type", num(e, "type"));
        t.addProperty("secondCountry", num(e, "secondCountry"));
        if (e.has("testinId") && !e.get("testinId").isJsonNull()) t.add("testinId", e.get("testinId"));
        t.add("topicList", named(r, "topics", str(e, "topicIds")));
        t.add("brandList", named(r, "topics", str(e, "brandIds")));
        if (e.has("moduleTreasureList") && e.get("moduleTreasureList").isJsonArray()) {
            JsonArray blocks = e.getAsJsonArray("moduleTreasureList");
            StringBuilder desc = new StringBuilder();
            JsonArray images = new JsonArray();
            for (JsonElement b : blocks) {
                JsonObject block = b.getAsJsonObject();
                long type = num(block, "type");
                if ((type == 1 || type == 2) && str(block, "value") != null) desc.append(desc.length() > 0 ? "\n" : "").append(str(block, "value"));
                if (type == 3 && str(block, "img") != null) images.add(str(block, "img"));
            }
            t.add("moduleTreasureList", blocks.deepCopy());
            t.addProperty("desc", desc.toString());
            if (images.size() == 0 && str(e, "img") != null) images.add(str(e, "img"));
            t.add("imageList", images);
        }
    }

    /** The topics (or brands) of a comma list of ids, as {id, title, nameFr, coverImageUrl}. */
    private static JsonArray named(Req r, String collection, String ids) {
        JsonArray out = new JsonArray();
        for (String id : idList(ids)) {
            JsonObject t = r.store.byId(collection, id);
            if (t != null) out.add(obj("id", id(t), "title", str(t, "title"), "nameFr", str(t, "title"), "coverImageUrl", str(t, "coverImageUrl")));
        }
        return out;
    }
}
