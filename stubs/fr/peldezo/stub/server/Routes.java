// Part of the stand-in for the app's backend server (see StubServer): the list of route tables and
// the helpers they share (country filter, paging, users, likes, favourites, comments).
package fr.peldezo.stub.server;

import static fr.peldezo.stub.server.Store.arr;
import static fr.peldezo.stub.server.Store.eq;
import static fr.peldezo.stub.server.Store.id;
import static fr.peldezo.stub.server.Store.inc;
import static fr.peldezo.stub.server.Store.num;
import static fr.peldezo.stub.server.Store.obj;
import static fr.peldezo.stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Routes {

    /** Every route table; a feature adds its own class here. */
    static void addAll(StubServer s) {
        s.on("GET", "files/{n}/{name}", r -> {
            StubServer.Raw f = r.server.files.get("files/" + r.p("n") + "/" + r.p("name"));
            if (f == null) throw new StubServer.Fail(404, "no file");
            return f;
        });
        StartRoutes.add(s);
        InfoRoutes.add(s);
        UserRoutes.add(s);
        PostRoutes.add(s);
        ArticleRoutes.add(s);
        SocialRoutes.add(s);
        CouponRoutes.add(s);
        ResaleRoutes.add(s);
        TestinRoutes.add(s);
        ShopRoutes.add(s);
        DealRoutes.add(s);
        MeRoutes.add(s);
    }

    /** The items shown in the caller's country: those without "countryCode" or with the caller's. */
    static List<JsonObject> visible(Req r, List<JsonObject> items) {
        String country = r.country();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            if (country == null || !o.has("countryCode") || eq(o, "countryCode", country)) out.add(o);
        }
        return out;
    }

    /** One page: after the item whose id is the "from" variable or parameter, "size" (10) long. */
    static List<JsonObject> page(Req r, List<JsonObject> items) {
        int size = r.i("size", r.i("pageSize", 10));
        int start = 0;
        if (r.p("from") != null) {
            start = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (eq(items.get(i), "id", r.p("from"))) start = i + 1;
            }
        }
        return new ArrayList<>(items.subList(start, Math.min(items.size(), start + size)));
    }

    /** The visible items of a collection matching test, one page, as a copied array. */
    static JsonArray list(Req r, String collection, java.util.function.Predicate<JsonObject> test) {
        return arr(page(r, visible(r, r.store.where(collection, test))));
    }

    static List<JsonObject> byViews(List<JsonObject> items) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> num(o, "viewCount")).reversed());
        return sorted;
    }

    /** The OkGo callbacks' envelope: {"code":0,"data":...}. */
    static JsonObject data(Object value) {
        return obj("code", 0, "data", value);
    }

    static JsonObject detail(Req r, String collection, String key, String var) {
        JsonObject o = r.store.find(collection, x -> eq(x, key, r.p(var)));
        if (o == null) throw new StubServer.Fail(404, collection + " " + r.p(var) + " not found");
        return o;
    }

    static JsonObject userByUuid(Req r, String uuid) {
        return r.store.find("users", u -> eq(u, "uuid", uuid));
    }

    /** A user as UserBean reads it ("id" carries the uuid too). */
    static JsonObject pub(JsonObject user) {
        if (user == null) return null;
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.add("id", user.get("uuid"));
        // The profile texts are always in the answer, empty when the user has not filled them.
        for (String text : new String[]{"tagDescription", "city"}) {
            if (!u.has(text)) u.addProperty(text, "");
        }
        return u;
    }

    static String author(JsonObject o) {
        return o.has("creator") && o.get("creator").isJsonObject() ? str(o.getAsJsonObject("creator"), "uuid") : str(o, "uuid");
    }

    /** Ids of a comma list ("1,2,3"). */
    static List<String> idList(String ids) {
        List<String> out = new ArrayList<>();
        if (ids == null) return out;
        for (String s : ids.split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** info -> infos, treasure -> treasures, ...: the collection of a target type. */
    static String collectionOf(String type) {
        return type + "s";
    }

    static JsonObject target(Req r, String type, Object id) {
        JsonObject o = r.store.byId(collectionOf(type), id);
        if (o == null) throw new StubServer.Fail(404, type + " " + id + " not found");
        return o;
    }

    /** Likes or unlikes a target for the caller; true when it is now liked. */
    static boolean toggleLike(Req r, String type, int id) {
        String me = Store.str(r.me(), "uuid");
        JsonObject t = target(r, type, id);
        int removed = r.store.remove("likes", l -> eq(l, "uuid", me) && eq(l, "targetType", type) && eq(l, "targetId", id));
        if (removed == 0) r.store.add("likes", obj("uuid", me, "targetType", type, "targetId", id));
        inc(t, "likeCount", removed == 0 ? 1 : -1);
        return removed == 0;
    }

    static boolean likes(Req r, String type, int id) {
        String me = r.myUuid();
        return me != null && r.store.find("likes", l -> eq(l, "uuid", me) && eq(l, "targetType", type) && eq(l, "targetId", id)) != null;
    }

    /** The caller's favourite targets of a type, newest favourite first, one page. */
    static JsonArray favoList(Req r, String type) {
        String me = Store.str(r.me(), "uuid");
        List<JsonObject> targets = new ArrayList<>();
        for (JsonObject f : r.store.where("favos", f -> eq(f, "uuid", me) && eq(f, "targetType", type))) {
            JsonObject t = r.store.byId(collectionOf(type), str(f, "targetId"));
            if (t != null) targets.add(t);
        }
        return arr(page(r, targets));
    }

    /** Ids the caller has in a relation (favos or likes) for a type. */
    static JsonArray relationIds(Req r, String relation, String uuid, String type) {
        return Store.ids(r.store.where(relation, x -> eq(x, "uuid", uuid) && eq(x, "targetType", type)), "targetId");
    }

    /** Top comments of a target with their replies under "children"; isLike for the caller. */
    static JsonArray comments(Req r, String type, int id) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = r.store.where("comments", c -> eq(c, "targetType", type) && eq(c, "targetId", id));
        for (JsonObject c : all) {
            if (num(c, "parentId") > 0) continue;
            JsonObject top = comment(r, c);
            JsonArray children = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                if (num(all.get(i), "parentId") == id(c)) children.add(comment(r, all.get(i)));
            }
            top.add("children", children);
            out.add(top);
        }
        return out;
    }

    private static JsonObject comment(Req r, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("isLike", likes(r, "comment", id(c)) ? 1 : 0);
        return o;
    }

    /** Adds the caller's comment (message, parentId, replyTo uuid, an uploaded image) to a target. */
    static JsonObject postComment(Req r, String type, int id) {
        JsonObject me = r.me();
        JsonObject t = target(r, type, id);
        if (r.p("message") == null || r.p("message").trim().isEmpty()) throw new StubServer.Fail(400, "empty message");
        JsonObject replyTo = r.p("replyTo") == null ? null : pub(userByUuid(r, r.p("replyTo")));
        JsonObject c = obj("code", 0, "targetType", type, "targetId", id, "parentId", r.i("parentId", 0),
                "user", pub(me), "replyTo", replyTo, "message", r.p("message"),
                "commentTime", System.currentTimeMillis(), "likeCount", 0);
        if (!r.files.isEmpty()) {
            c.addProperty("img", r.files.get(0));
            c.addProperty("width", r.i("width", 0));
            c.addProperty("height", r.i("height", 0));
        }
        r.store.add("comments", c);
        inc(t, "commentCount", 1);
        return c.deepCopy();
    }

    /** Deletes the caller's comment and its replies. */
    static JsonElement deleteComment(Req r, String commentId) {
        String me = Store.str(r.me(), "uuid");
        JsonObject c = r.store.byId("comments", commentId);
        if (c == null) throw new StubServer.Fail(404, "no comment " + commentId);
        if (!eq(c.getAsJsonObject("user"), "uuid", me)) throw new StubServer.Fail(403, "not your comment");
        int removed = r.store.remove("comments", x -> x == c || eq(x, "parentId", commentId));
        JsonObject t = r.store.byId(collectionOf(str(c, "targetType")), str(c, "targetId"));
        inc(t, "commentCount", -removed);
        return null;
    }
}
