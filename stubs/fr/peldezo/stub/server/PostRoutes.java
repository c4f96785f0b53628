// Part of the stand-in for the app's backend server (see StubServer): the article, shop, treasure,
// resale (secondhand), topic and comment routes of ArticleService, TreasureService,
// SecondhandService and CommentService (com.peldezo.data.net).
package fr.peldezo.stub.server;

import static fr.peldezo.stub.server.Store.arr;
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
import java.util.function.Predicate;

final class PostRoutes extends Routes {

    private static final Predicate<JsonObject> ONLINE = o -> num(o, "status") != 2;

    static void add(StubServer s) {
        // ArticleService: articles, hot articles, views, shops and shop albums.
        // DataListBean reads "data", ArticleListNewFragment "articleList".
        s.on("GET", "api/discovery/v2/articles", r -> both(list(r, "articles", a -> true)));
        s.on("GET", "api/discovery/v2/articles/from/{from}", r -> both(list(r, "articles", a -> true)));
        s.on("GET", "api/discovery/articles/{id}", r -> detail(r, "articles", "id", "id").deepCopy());
        s.on("GET", "api/discovery/article/slug/{slug}", r -> detail(r, "articles", "slug", "slug").deepCopy());
        s.on("GET", "api/v1/article/hot", r -> both(arr(page(r, byViews(visible(r, r.store.all("articles")))))));
        s.on("POST", "api/v1/article/view/{id}", r -> InfoRoutes.view(r, "article"));
        s.on("GET", "api/discovery/shop/{id}", r -> detail(r, "shops", "id", "id").deepCopy());
        s.on("POST", "api/discovery/shop/like/{id}", r -> obj("response", toggleLike(r, "shop", r.i("id", 0)) ? 1 : 0));
        s.on("GET", "api/discovery/shopalbums", r -> data(albums(r)));
        s.on("GET", "api/discovery/shopalbums/from/{from}", r -> data(albums(r)));
        s.on("GET", "api/discovery/shopalbum/{id}", r -> album(r, detail(r, "shopalbums", "id", "id"), null));
        s.on("GET", "api/discovery/shopalbum/{id}/from/{from}", r ->
                album(r, detail(r, "shopalbums", "id", "id"), r.p("from")).get("shops"));
        // GoodTextPresenter reads "data" as the addresses of the uploaded pictures (it sends no token).
        s.on("POST", "api/treasure/uploadImg", r -> {
            if (r.files.isEmpty()) throw new StubServer.Fail(400, "no picture");
            return data(Store.el(new ArrayList<Object>(r.files)));
        });

        // TreasureService: labels, lists ({"treasureList", "topicList"}), details, posts, topics.
        s.on("GET", "api/treasure/labels", r -> data(arr(r.store.all("labels"))));
        s.on("GET", "api/treasure/explainDetailTopic/newImg/{id}/{countryCode}", r -> {
            JsonObject t = detail(r, "treasures", "id", "id").deepCopy();
            t.add("recentCommentList", recent(comments(r, "treasure", id(t))));
            return t;
        });
        for (String path : new String[]{"api/treasure/v3/all", "api/treasure/v3/all/from/{from}"}) {
            s.on("GET", path, r -> treasures(r, t -> true));
        }
        for (String path : new String[]{"api/treasure/v3/selected", "api/treasure/v3/selected/from/{from}",
                "api/treasure/v3/selectedLogin", "api/treasure/v3/selectedLogin/from/{from}"}) {
            s.on("GET", path, r -> treasures(r, t -> num(t, "recommendStatus") == 1));
        }
        for (String path : new String[]{"api/user/{uuid}/treasureNoType", "api/user/{uuid}/treasureNoType/from/{from}"}) {
            s.on("GET", path, r -> {
                List<JsonObject> mine = r.store.where("treasures", t -> r.p("uuid").equals(author(t)));
                return obj("treasureList", arr(page(r, mine)), "topicList", new JsonArray(), "treasureCount", mine.size(),
                        "treasureViewCount", mine.stream().mapToLong(t -> num(t, "viewCount")).sum());
            });
        }
        s.on("POST", "api/treasure/v3", r -> {
            JsonObject me = r.me();
            if (r.p("title") == null || r.p("title").trim().isEmpty()) return obj("status", false, "msg", "empty title");
            if (r.files.isEmpty()) return obj("status", false, "msg", "no picture");
            JsonObject t = obj("creator", pub(me), "addTime", System.currentTimeMillis(), "likeCount", 0, "favoCount", 0,
                    "commentCount", 0, "viewCount", 0, "recommendStatus", 0);
            editTreasure(r, t);
            r.store.add("treasures", t);
            return obj("status", true, "msg", String.valueOf(id(t)));
        });
        s.on("PUT", "api/treasure/editTreasureV5/{id}", r -> {
            editTreasure(r, mine(r, "treasures"));
            return null;
        });
        s.on("DELETE", "api/treasure/{id}", r -> {
            JsonObject t = mine(r, "treasures");
            r.store.remove("treasures", x -> x == t);
            return obj("code", "0", "data", String.valueOf(id(t)));
        });
        s.on("GET", "api/topic", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject topic : r.store.all("topics")) out.add(topic(r, topic));
            return out;
        });
        s.on("GET", "api/topic/v4/{id}", r -> topic(r, detail(r, "topics", "id", "id")));
        s.on("GET", "api/topic/v4/{id}/treasure/from/{from}", r -> topic(r, detail(r, "topics", "id", "id")));

        // SecondhandService: lists hold each item as SecondhandBean {"code":0,"data":item}; status 2 = taken down.
        for (String path : new String[]{"api/secondhand/v3/all", "api/secondhand/v3/all/from/{from}"}) {
            s.on("GET", path, r -> obj("secondhandList", InfoRoutes.wrapEach(list(r, "secondhands", ONLINE))));
        }
        for (String path : new String[]{"api/secondhand/v3/selected", "api/secondhand/v3/selected/from/{from}",
                "api/secondhand/v3/selectedLogin", "api/secondhand/v3/selectedLogin/from/{from}"}) {
            s.on("GET", path, r -> obj("secondhandList", InfoRoutes.wrapEach(list(r, "secondhands",
                    ONLINE.and(o -> num(o, "selected") == 1)))));
        }
        for (String path : new String[]{"api/user/{uuid}/secondhandNoType", "api/user/{uuid}/secondhandNoType/from/{from}"}) {
            s.on("GET", path, r -> {
                List<JsonObject> mine = r.store.where("secondhands", o -> r.p("uuid").equals(author(o)));
                return obj("SecondhandList", InfoRoutes.wrapEach(arr(page(r, mine))), "topicList", new JsonArray(),
                        "secondhandCount", mine.size(),
                        "secondhandViewCount", mine.stream().mapToLong(o -> num(o, "viewCount")).sum());
            });
        }
        s.on("GET", "api/secondhand/detail/{id}", r -> {
            JsonObject o = detail(r, "secondhands", "id", "id").deepCopy();
            o.add("recentCommentList", recent(comments(r, "secondhand", id(o))));
            return data(o);
        });
        s.on("POST", "api/secondhand/create", r -> {
            JsonObject me = r.me();
            if (r.files.isEmpty()) throw new StubServer.Fail(400, "no picture");
            JsonObject o = obj("creator", pub(me), "publishTime", System.currentTimeMillis(), "status", 1,
                    "commentCount", 0, "favoCount", 0, "viewCount", 0);
            editSecondhand(r, o);
            r.store.add("secondhands", o);
            return obj("data", id(o));
        });
        s.on("POST", "api/secondhand/update", r -> {
            editSecondhand(r, mine(r, "secondhands"));
            return null;
        });
        s.on("POST", "api/secondhand/online", r -> {
            JsonObject o = mine(r, "secondhands");
            editSecondhand(r, o);
            o.addProperty("status", 1);
            return null;
        });
        s.on("POST", "api/secondhand/down/{id}", r -> {
            JsonObject o = mine(r, "secondhands");
            o.addProperty("status", 2);
            return obj("code", "0", "data", String.valueOf(id(o)));
        });
        s.on("POST", "api/secondhand/delete/{id}", r -> {
            JsonObject o = mine(r, "secondhands");
            r.store.remove("secondhands", x -> x == o);
            return obj("code", "0", "data", String.valueOf(id(o)));
        });
        s.on("GET", "api/secondhand/types", r -> data(obj("degreeList", types(r, "degree", null),
                "typeList", types(r, "type", null), "otherList", types(r, "other", null))));

        // CommentService: lists (CommentBean with "children"), posts and deletes per target type.
        for (String type : new String[]{"info", "article"}) {
            s.on("GET", "api/v1/" + type + "/comment/{id}", r -> comments(r, type, r.i("id", 0)));
            s.on("GET", "api/v1/" + type + "/comment/login/{id}", r -> comments(r, type, r.i("id", 0)));
        }
        for (String type : new String[]{"treasure", "secondhand"}) {
            s.on("GET", "api/" + type + "/{id}/comment/img", r -> comments(r, type, r.i("id", 0)));
            s.on("GET", "api/" + type + "/{id}/comment/login/img", r -> comments(r, type, r.i("id", 0)));
        }
        s.on("GET", "api/discovery/shop/{id}/comment", r -> comments(r, "shop", r.i("id", 0)));
        s.on("GET", "api/discovery/shop/{id}/comment/login", r -> comments(r, "shop", r.i("id", 0)));
        s.on("POST", "api/v1/comment/v2/{type}/{id}", r -> postComment(r, r.p("type"), r.i("id", 0)));
        s.on("POST", "api/v1/comment/secondhand/{id}", r -> postComment(r, "secondhand", r.i("id", 0)));
        s.on("POST", "api/discovery/shop/{id}/comment", r -> postComment(r, "shop", r.i("id", 0)));
        for (String path : new String[]{"api/v1/comment/{cid}", "api/comment/{cid}", "api/treasure/comment/{cid}",
                "api/discovery/shop/comment/{cid}"}) {
            s.on("DELETE", path, r -> deleteComment(r, r.p("cid")));
        }
    }

    /** A list under both "data" and "articleList". */
    private static JsonObject both(JsonArray items) {
        return obj("code", 0, "data", items, "articleList", items);
    }

    /** The object of a collection with the "id" variable (or parameter), if the caller created it. */
    private static JsonObject mine(Req r, String collection) {
        String me = str(r.me(), "uuid");
        JsonObject o = detail(r, collection, "id", "id");
        if (!me.equals(author(o))) throw new StubServer.Fail(403, "not yours");
        return o;
    }

    private static JsonObject treasures(Req r, Predicate<JsonObject> test) {
        JsonArray topics = r.p("from") == null ? arr(r.store.all("topics")) : new JsonArray();
        return obj("treasureList", list(r, "treasures", test), "topicList", topics);
    }

    /** Title, description, label, topics, place and pictures of a treasure from the request. */
    private static void editTreasure(Req r, JsonObject t) {
        if (r.p("title") != null) t.addProperty("title", r.p("title"));
        String desc = r.p("desc") != null ? r.p("desc") : r.p("description");
        if (desc != null) t.addProperty("desc", desc);
        String label = r.p("lableId") != null ? r.p("lableId") : r.p("labelId");
        if (label != null) {
            t.addProperty("labelId", Long.parseLong(label.trim()));
            JsonObject l = r.store.byId("labels", label.trim());
            if (l != null) t.addProperty("labelName", str(l, "name"));
        }
        if (r.p("topicIds") != null) {
            JsonArray topics = new JsonArray();
            for (String id : idList(r.p("topicIds"))) {
                JsonObject topic = r.store.byId("topics", id);
                if (topic != null) topics.add(obj("id", id(topic), "title", str(topic, "title")));
            }
            t.add("topicList", topics);
        }
        for (String key : new String[]{"width", "height", "secondCountry"}) {
            if (r.p(key) != null && !r.p(key).isEmpty()) t.addProperty(key, r.i(key, 0));
        }
        if (r.p("city") != null) t.addProperty("city", r.p("city"));
        if (!r.files.isEmpty()) {
            t.add("imageList", Store.el(new ArrayList<Object>(r.files)));
            t.addProperty("coverImageUrl", r.files.get(0));
        }
    }

    /** The resale fields of the request; "labels" (type ids) fill typeList, degreeList and otherList. */
    private static void editSecondhand(Req r, JsonObject o) {
        for (String key : new String[]{"title", "desc", "city", "price", "phone", "wechat", "email"}) {
            if (r.p(key) != null) o.addProperty(key, r.p(key));
        }
        for (String key : new String[]{"width", "height", "country", "handDeliver", "mail"}) {
            if (r.p(key) != null && !r.p(key).isEmpty()) o.addProperty(key, r.i(key, 0));
        }
        if (r.p("labels") != null) {
            List<String> ids = idList(r.p("labels"));
            o.add("typeList", types(r, "type", ids));
            o.add("degreeList", types(r, "degree", ids));
            o.add("otherList", types(r, "other", ids));
        }
        if (!r.files.isEmpty()) {
            o.add("imageList", Store.el(new ArrayList<Object>(r.files)));
        }
        o.addProperty("updateTime", System.currentTimeMillis());
    }

    private static JsonArray types(Req r, String group, List<String> ids) {
        return arr(r.store.where("secondhandTypes", t -> eq(t, "group", group) && (ids == null || ids.contains(String.valueOf(id(t))))));
    }

    /** A topic with its treasures (one page) and counts. */
    static JsonObject topic(Req r, JsonObject topic) {
        JsonObject o = topic.deepCopy();
        List<JsonObject> in = r.store.where("treasures", t -> {
            if (!t.has("topicList")) return false;
            for (JsonElement x : t.getAsJsonArray("topicList")) {
                if (x.isJsonObject() && eq(x.getAsJsonObject(), "id", id(topic))) return true;
            }
            return false;
        });
        o.addProperty("itemsCount", in.size());
        o.addProperty("itemsViewCount", in.stream().mapToLong(t -> num(t, "viewCount")).sum());
        o.add("treasureList", arr(page(r, in)));
        return o;
    }

    private static JsonArray albums(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : page(r, r.store.all("shopalbums"))) out.add(album(r, a, null));
        return out;
    }

    /** An album with its shops ("shopIds" expanded), those after shop "from" when given. */
    private static JsonObject album(Req r, JsonObject album, String from) {
        JsonObject o = album.deepCopy();
        JsonArray shops = new JsonArray();
        boolean after = from == null;
        if (album.has("shopIds")) {
            for (JsonElement id : album.getAsJsonArray("shopIds")) {
                JsonObject shop = r.store.byId("shops", id.getAsString());
                if (shop != null && after) shops.add(shop.deepCopy());
                if (!after && id.getAsString().equals(from)) after = true;
            }
        }
        o.add("shops", shops);
        return o;
    }

    private static JsonArray recent(JsonArray comments) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < comments.size() && i < 3; i++) out.add(comments.get(i));
        return out;
    }
}
