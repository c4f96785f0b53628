// Part of the stand-in for the app's backend server (see StubServer): the OkGo routes of the
// comment, message, favourite, follow and search screens: follows (api/attention/*), the Algolia
// search (api/algolia/app/*), the favourite lists of the "collect" screens with batch delete and
// undo, the message screen's first tab, comment likes and the comment experience award.
// Extra collections (all optional):
//   brands         {id, nameFR, nameCN, logoImageUrl, proportion}   followed with type 1
//   productTypes   {id, name}   followed with type 3; a deal matches by "categoryId"
//   discountTypes  {id, name}   followed with type 4; a deal matches by "type"
//   attentions     {uuid, type, bizId}  the follows of types 1, 3 and 4 (type 2, users, is kept
//                  in "follows" {uuid, targetUuid}; the app names a user by its numeric "id")
//   removedFavos   favourites taken out by a batch delete, kept for the undo (batchWithdraw)
// The follow routes name the caller by the "uuid" (or "meUid") parameter, as the app sends it.
package fr.peldezo.stub.server;

import static fr.peldezo.stub.server.Store.arr;
import static fr.peldezo.stub.server.Store.containsIgnoreCase;
import static fr.peldezo.stub.server.Store.eq;
import static fr.peldezo.stub.server.Store.id;
import static fr.peldezo.stub.server.Store.inc;
import static fr.peldezo.stub.server.Store.num;
import static fr.peldezo.stub.server.Store.obj;
import static fr.peldezo.stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SocialRoutes extends Routes {

    /** Follow types as the app numbers them: 1 brand, 2 user, 3 product type, 4 discount type. */
    private static final String[] FOLLOW_COLLECTIONS = {null, "brands", "users", "productTypes", "discountTypes"};
    /** The favourite kinds of api/favo/batchRemove and batchWithdraw: 0 article, 1 deal, 2 goods, 3 resale. */
    private static final String[] FAVO_TYPES = {"article", "info", "treasure", "secondhand"};

    static void add(StubServer s) {
        // Follows: candidates with the caller's state (isfavorit 0/1), the caller's follows
        // (isfavorit 2: shown as "following", a tap removes them), changes and the feed.
        s.on("POST", "api/attention/getAttentionList", r -> data(fourLists(r, false)));
        s.on("POST", "api/attention/getUserAttentionList", r -> data(fourLists(r, true)));
        s.on("POST", "api/attention/getSingleAttention/{type}", r -> data(candidates(r, r.i("type", 0), false)));
        s.on("POST", "api/attention/addAttention", r -> {
            follow(r, r.p("uuid"), r.i("type", 0), r.p("bizId"), true);
            return obj("code", 0, "msg", "ok");
        });
        s.on("POST", "api/attention/cancelAttention", r -> {
            follow(r, r.p("uuid"), r.i("type", 0), r.p("bizId"), false);
            return obj("code", 0, "msg", "ok");
        });
        s.on("POST", "api/attention/addUserFavorite", r -> {
            follow(r, r.p("meUid"), 2, r.p("OtherUid"), true);
            return obj("code", 0, "msg", "ok");
        });
        s.on("POST", "api/attention/cancelUserFavorite", r -> {
            follow(r, r.p("meUid"), 2, r.p("OtherUid"), false);
            return obj("code", 0, "msg", "ok");
        });
        s.on("POST", "api/attention/batchUserFavorite", r -> {
            JsonObject favorite = JsonParser.parseString(r.p("favorite")).getAsJsonObject();
            String uuid = str(favorite, "uuid");
            JsonArray items = favorite.getAsJsonArray("data");
            if (items == null || items.size() == 0) throw new StubServer.Fail(400, "nothing chosen");
            items.forEach(e -> follow(r, uuid, (int) num(e.getAsJsonObject(), "type"), str(e.getAsJsonObject(), "bizId"), true));
            return obj("code", 0, "msg", "ok");
        });
        s.on("POST", "api/attention/getAttentionInfoListV4", r -> {
            String uuid = r.p("uuid");
            List<JsonObject> feed = feed(r, uuid);
            int size = 10;
            int from = Math.min(feed.size(), r.i("pn", 0) * size);
            JsonArray infos = new JsonArray();
            for (JsonObject o : feed.subList(from, Math.min(feed.size(), from + size))) infos.add(o);
            JsonArray brands = new JsonArray();
            candidates(r, 1, false).forEach(b -> { if (num(b.getAsJsonObject(), "isfavorit") == 0) brands.add(b); });
            JsonArray users = new JsonArray();
            candidates(r, 2, false).forEach(u -> { if (num(u.getAsJsonObject(), "isfavorit") == 0) users.add(u); });
            return data(obj("infos", infos, "brandList", brands, "userList", users));
        });

        // Algolia search: brand suggestions and paged results ({"<kind>s": {totalPage, currentPage, <kind>DTOList}}).
        s.on("GET", "api/algolia/app/brand", r -> {
            JsonArray titles = new JsonArray();
            for (JsonObject b : r.store.where("brands", b -> matches(b, r.p("keyword"), "nameFR", "nameCN"))) {
                titles.add(obj("title", str(b, "nameFR") != null ? str(b, "nameFR") : str(b, "nameCN")));
            }
            return obj("brands", obj("brandDTOList", titles));
        });
        s.on("GET", "api/algolia/app/{kind}/page/{page}", r -> {
            String keyword = r.p("keyword");
            switch (r.p("kind")) {
                case "info":
                    return obj("infos", searchPage(r, "infoDTOList", r.store.where("infos",
                            o -> matches(o, keyword, "title", "subjectName")), SocialRoutes::infoDto));
                case "article":
                    return obj("articles", searchPage(r, "articleDTOList", r.store.where("articles",
                            o -> matches(o, keyword, "title", "intro")), o -> o));
                case "treasureV2":
                    return obj("treasures", searchPage(r, "treasureDTOList", r.store.where("treasures",
                            o -> matches(o, keyword, "title", "desc")), SocialRoutes::treasureDto));
                case "topicV2":
                    return obj("topics", searchPage(r, "topicDTOList", r.store.where("topics",
                            o -> matches(o, keyword, "title", "desc")), t -> topicDto(r, t)));
                default:
                    throw new StubServer.Fail(404, "no search kind " + r.p("kind"));
            }
        });

        // Favourite lists of the collect screens, in both shapes their callers read: the OkGo
        // screens ({"infoList"} / {"articleList"} / ...) and FavoService ({"data"}).
        s.on("GET", "api/favo/v4/info", r -> obj("infoList", infoList(r)));
        s.on("GET", "api/favo/v4/info/from/{from}", r -> obj("infoList", infoList(r)));
        for (String type : new String[]{"article", "treasure", "secondhand"}) {
            for (String path : new String[]{"api/favo/" + type, "api/favo/" + type + "/from/{from}"}) {
                s.on("GET", path, r -> {
                    JsonArray items = favoList(r, type);
                    JsonObject answer = data(items);
                    answer.add(type + "List", items);
                    return answer;
                });
            }
        }
        s.on("DELETE", "api/favo/batchRemove/{type}/ids={ids}", r -> {
            String me = str(r.me(), "uuid");
            String type = favoType(r);
            List<String> ids = idList(r.p("ids"));
            for (JsonObject f : r.store.where("favos", f -> eq(f, "uuid", me) && eq(f, "targetType", type)
                    && ids.contains(str(f, "targetId")))) {
                r.store.remove("favos", x -> x == f);
                r.store.add("removedFavos", f);
                inc(r.store.byId(collectionOf(type), str(f, "targetId")), "favoCount", -1);
            }
            return obj("code", 0, "data", ids.size());
        });
        s.on("PUT", "api/favo/batchWithdraw/{type}/ids={ids}", r -> {
            String me = str(r.me(), "uuid");
            String type = favoType(r);
            List<String> ids = idList(r.p("ids"));
            int restored = 0;
            for (JsonObject f : r.store.where("removedFavos", f -> eq(f, "uuid", me) && eq(f, "targetType", type)
                    && ids.contains(str(f, "targetId")))) {
                r.store.remove("removedFavos", x -> x == f);
                r.store.add("favos", f);
                inc(r.store.byId(collectionOf(type), str(f, "targetId")), "favoCount", 1);
                restored++;
            }
            return restored == 0 ? obj("code", 1, "data", "nothing to restore") : obj("code", 0, "data", restored + " restored");
        });
        // The state of a favourite resale item: its status (1 online, 2 taken down), 3 when it is gone.
        s.on("GET", "api/secondhand/secondhandStatus/{id}", r -> {
            JsonObject o = r.store.byId("secondhands", r.p("id"));
            return obj("code", 0, "data", o == null ? 3 : Math.max(1, num(o, "status")));
        });

        // Messages: the tab the message screen opens on, "comment" while the caller has unread
        // comment notices, else "notif" (system messages).
        s.on("GET", "api/account/originalMessage", r -> {
            String me = str(r.me(), "uuid");
            boolean unread = r.store.find("notifs", n -> eq(n, "uuid", me) && num(n, "read") == 0) != null;
            return obj("code", 0, "data", unread ? "comment" : "notif");
        });

        // Comments: like toggle of a comment, the daily experience award for commenting and the
        // check before a delete (which takes the award back).
        s.on("POST", "api/user/like/comment/{type}/{id}", r -> obj("status", toggleLike(r, "comment", r.i("id", 0))));
        s.on("POST", "api/user/comment", r -> {
            JsonObject me = r.me();
            String day = StartRoutes.today();
            if (r.store.find("awards", a -> eq(a, "uuid", str(me, "uuid")) && eq(a, "action", "comment") && eq(a, "day", day)) != null) {
                return obj("status", false, "msg", "");
            }
            r.store.add("awards", obj("uuid", str(me, "uuid"), "action", "comment", "day", day));
            inc(me, "exp", 1);
            return obj("status", true, "msg", "exp +1");
        });
        s.on("POST", "api/user/delete", r -> {
            JsonObject me = r.user();
            if (me == null) return obj("status", false, "msg", "login required");
            inc(me, "exp", -1);
            return obj("status", true, "msg", "");
        });
    }

    // ---- follows ----

    /** The user an id names: its uuid, or its numeric store id. */
    private static JsonObject user(Req r, String idOrUuid) {
        return r.store.find("users", u -> eq(u, "uuid", idOrUuid) || eq(u, "id", idOrUuid));
    }

    private static boolean follows(Req r, String uuid, int type, JsonObject target) {
        if (type == 2) {
            return r.store.find("follows", f -> eq(f, "uuid", uuid) && eq(f, "targetUuid", str(target, "uuid"))) != null;
        }
        return r.store.find("attentions", a -> eq(a, "uuid", uuid) && eq(a, "type", type) && eq(a, "bizId", id(target))) != null;
    }

    /** Adds or removes one follow of the user uuid. */
    private static void follow(Req r, String uuid, int type, String bizId, boolean on) {
        if (uuid == null || uuid.isEmpty() || user(r, uuid) == null) throw new StubServer.Fail(400, "unknown user " + uuid);
        if (type < 1 || type > 4) throw new StubServer.Fail(400, "unknown follow type " + type);
        JsonObject target = type == 2 ? user(r, bizId) : r.store.byId(FOLLOW_COLLECTIONS[type], bizId);
        if (target == null) throw new StubServer.Fail(404, FOLLOW_COLLECTIONS[type] + " " + bizId + " not found");
        if (type == 2) {
            String targetUuid = str(target, "uuid");
            r.store.remove("follows", f -> eq(f, "uuid", uuid) && eq(f, "targetUuid", targetUuid));
            if (on) r.store.add("follows", obj("uuid", uuid, "targetUuid", targetUuid));
        } else {
            r.store.remove("attentions", a -> eq(a, "uuid", uuid) && eq(a, "type", type) && eq(a, "bizId", id(target)));
            if (on) r.store.add("attentions", obj("uuid", uuid, "type", type, "bizId", id(target)));
        }
    }

    /** The candidates of a follow type for the "uuid" caller, or only those it follows. */
    private static JsonArray candidates(Req r, int type, boolean mine) {
        if (type < 1 || type > 4) throw new StubServer.Fail(404, "unknown follow type " + type);
        String uuid = r.p("uuid");
        JsonArray out = new JsonArray();
        for (JsonObject o : r.store.all(FOLLOW_COLLECTIONS[type])) {
            if (type == 2 && eq(o, "uuid", uuid)) continue;
            boolean followed = follows(r, uuid, type, o);
            if (mine && !followed) continue;
            JsonObject dto = type == 2
                    ? obj("id", id(o), "uuid", str(o, "uuid"), "nickname", str(o, "nickname"),
                    "avatarImageUrl", str(o, "avatarImageUrl"), "tagDescription", str(o, "tagDescription"))
                    : o.deepCopy();
            dto.addProperty("isfavorit", mine ? 2 : followed ? 1 : 0);
            out.add(dto);
        }
        return out;
    }

    private static JsonObject fourLists(Req r, boolean mine) {
        return obj("brandDTOList", candidates(r, 1, mine), "userDTOList", candidates(r, 2, mine),
                "productDTOList", candidates(r, 3, mine), "discountDTOList", candidates(r, 4, mine));
    }

    /** The follow feed of a user: deals of followed brands and types, goods of followed users, newest first. */
    private static List<JsonObject> feed(Req r, String uuid) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject i : visible(r, r.store.all("infos"))) {
            if (followsId(r, uuid, 1, str(i, "brandId")) || followsId(r, uuid, 3, str(i, "categoryId"))
                    || followsId(r, uuid, 4, str(i, "type"))) {
                items.add(obj("id", id(i), "type", 0, "ptype", num(i, "infoType"), "isAmz", num(i, "isAmz"),
                        "title", str(i, "title"), "coverImg", str(i, "coverImageUrl"),
                        "commentNum", num(i, "commentCount"), "likeNum", num(i, "likeCount"),
                        "time", num(i, "publishTime")));
            }
        }
        for (JsonObject t : r.store.all("treasures")) {
            String creator = author(t);
            if (r.store.find("follows", f -> eq(f, "uuid", uuid) && eq(f, "targetUuid", creator)) != null) {
                items.add(obj("id", id(t), "type", 1, "title", str(t, "title"), "description", str(t, "desc"),
                        "coverImg", str(t, "coverImageUrl"), "commentNum", num(t, "commentCount"),
                        "likeNum", num(t, "likeCount"), "time", num(t, "addTime")));
            }
        }
        items.sort(Comparator.comparingLong((JsonObject o) -> num(o, "time")).reversed());
        return items;
    }

    private static boolean followsId(Req r, String uuid, int type, String bizId) {
        return bizId != null && r.store.find("attentions", a -> eq(a, "uuid", uuid) && eq(a, "type", type) && eq(a, "bizId", bizId)) != null;
    }

    // ---- search ----

    private static boolean matches(JsonObject o, String keyword, String... keys) {
        if (keyword == null || keyword.trim().isEmpty()) return false;
        for (String k : keys) {
            if (str(o, k) != null && containsIgnoreCase(o, k, keyword.trim())) return true;
        }
        return false;
    }

    /** One 10-item page (0-based "page" variable) of the visible hits, mapped for the caller. */
    private static JsonObject searchPage(Req r, String listKey, List<JsonObject> hits, java.util.function.Function<JsonObject, JsonObject> dto) {
        List<JsonObject> shown = visible(r, hits);
        shown.removeIf(o -> num(o, "status") == 2);
        int size = 10;
        int page = r.i("page", 0);
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(shown.size(), page * size + size); i++) list.add(dto.apply(shown.get(i).deepCopy()));
        return obj("totalPage", (shown.size() + size - 1) / size, "currentPage", page, listKey, list);
    }

    private static String logo(JsonObject o) {
        for (String k : new String[]{"brandLogoUrl", "brandImageUrl", "coverImageUrl"}) {
            if (str(o, k) != null) return str(o, k);
        }
        return null;
    }

    private static JsonObject infoDto(JsonObject i) {
        i.addProperty("brandLogoUrl", logo(i));
        if (!i.has("discountPrice") && i.has("infoDiscountPrice")) i.add("discountPrice", i.get("infoDiscountPrice"));
        if (!i.has("originalPrice") && i.has("infoOriginalPrice")) i.add("originalPrice", i.get("infoOriginalPrice"));
        if (!i.has("brandName") && i.has("brandNameFR")) i.add("brandName", i.get("brandNameFR"));
        // "1" / "2" mark the special (rabbit) deals; a plain deal is "0".
        if (!i.has("rabbitType")) i.addProperty("rabbitType", "0");
        return i;
    }

    private static JsonObject treasureDto(JsonObject t) {
        if (t.has("desc")) t.add("description", t.get("desc"));
        return t;
    }

    /** A topic with the number of goods posted in it and their views. */
    private static JsonObject topicDto(Req r, JsonObject t) {
        List<JsonObject> posts = r.store.where("treasures", p -> p.has("topicList") && p.get("topicList").isJsonArray()
                && java.util.stream.StreamSupport.stream(p.getAsJsonArray("topicList").spliterator(), false)
                .anyMatch(e -> e.isJsonObject() && eq(e.getAsJsonObject(), "id", id(t))));
        t.addProperty("objectID", String.valueOf(id(t)));
        t.addProperty("itemsCount", posts.size());
        t.addProperty("itemsViewCount", posts.stream().mapToLong(p -> num(p, "viewCount")).sum());
        return t;
    }

    // ---- favourites ----

    private static JsonArray infoList(Req r) {
        JsonArray out = new JsonArray();
        favoList(r, "info").forEach(e -> out.add(infoDto(e.getAsJsonObject())));
        return out;
    }

    private static String favoType(Req r) {
        int type = r.i("type", -1);
        if (type < 0 || type >= FAVO_TYPES.length) throw new StubServer.Fail(400, "unknown favourite type " + r.p("type"));
        return FAVO_TYPES[type];
    }
}
