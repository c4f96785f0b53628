// Part of the stand-in for the app's backend server (see StubServer): the deal, like, favourite and
// search routes of InfoService, LikeService, FavoService and SearchService (com.peldezo.data.net).
package fr.peldezo.stub.server;

import static fr.peldezo.stub.server.Store.arr;
import static fr.peldezo.stub.server.Store.containsIgnoreCase;
import static fr.peldezo.stub.server.Store.eq;
import static fr.peldezo.stub.server.Store.inc;
import static fr.peldezo.stub.server.Store.num;
import static fr.peldezo.stub.server.Store.obj;
import static fr.peldezo.stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class InfoRoutes extends Routes {

    static void add(StubServer s) {
        // InfoService: details by id or slug, lists (DataListBean: {"data": [...]}), views.
        for (String path : new String[]{"api/v2/info/v6/{id}", "api/v2/info/Amz/{id}", "api/v3/info/single/{id}"}) {
            s.on("GET", path, r -> detail(r, "infos", "id", "id").deepCopy());
        }
        for (String path : new String[]{"api/v2/info/v6/slug/{slug}", "api/v2/info/Amz/slug/{slug}"}) {
            s.on("GET", path, r -> detail(r, "infos", "slug", "slug").deepCopy());
        }
        s.on("GET", "api/v1/info/hot", r -> data(arr(page(r, byViews(visible(r, r.store.all("infos")))))));
        s.on("GET", "api/v2/info/normal/", r -> data(list(r, "infos", i -> true)));
        s.on("GET", "api/v2/info/normal/from/{from}", r -> data(list(r, "infos", i -> true)));
        s.on("POST", "api/v1/info/view/{id}", r -> view(r, "info"));

        // LikeService (and InfoService/ArticleService/TreasureService.like*): toggles, {"status": liked}.
        s.on("POST", "api/user/like/{type}/{id}", r -> obj("status", toggleLike(r, r.p("type"), r.i("id", 0))));

        // FavoService: the caller's favourites of a type (info, article, treasure, secondhand).
        s.on("GET", "api/favo/{type}", r -> data(favoList(r, r.p("type"))));
        s.on("GET", "api/favo/{type}/from/{from}", r -> data(favoList(r, r.p("type"))));
        s.on("POST", "api/favo/{type}/{id}", r -> {
            String me = str(r.me(), "uuid");
            String type = r.p("type");
            JsonObject t = target(r, type, r.p("id"));
            if (r.store.find("favos", f -> eq(f, "uuid", me) && eq(f, "targetType", type) && eq(f, "targetId", r.p("id"))) == null) {
                r.store.add("favos", obj("uuid", me, "targetType", type, "targetId", r.i("id", 0), "time", System.currentTimeMillis()));
                inc(t, type.equals("shop") ? "favCount" : "favoCount", 1);
            }
            return null;
        });
        s.on("DELETE", "api/favo/{type}/batch/ids={ids}", r -> {
            String me = str(r.me(), "uuid");
            String type = r.p("type");
            for (String id : idList(r.p("ids"))) {
                if (r.store.remove("favos", f -> eq(f, "uuid", me) && eq(f, "targetType", type) && eq(f, "targetId", id)) > 0) {
                    inc(r.store.byId(collectionOf(type), id), type.equals("shop") ? "favCount" : "favoCount", -1);
                }
            }
            return null;
        });

        // SearchService: titles containing "keyword"; paged by the "from" query.
        s.on("GET", "api/search/article", r -> data(search(r, "articles")));
        s.on("GET", "api/search/treasure", r -> data(search(r, "treasures")));
        s.on("GET", "api/search/secondhand", r -> data(wrapEach(search(r, "secondhands"))));
        s.on("GET", "api/v3/search/info", r -> data(search(r, "infos")));
        s.on("GET", "api/search", r -> obj("articleList", search(r, "articles"), "infoList", search(r, "infos")));
        s.on("GET", "api/v3/search", r -> obj("infoList", search(r, "infos"), "articleList", search(r, "articles")));
    }

    /** Counts a view; ResponseBean {"response": the new view count}. */
    static JsonObject view(Req r, String type) {
        JsonObject t = target(r, type, r.p("id"));
        inc(t, "viewCount", 1);
        return obj("response", num(t, "viewCount"));
    }

    static JsonArray search(Req r, String collection) {
        String keyword = r.p("keyword");
        List<JsonObject> hits = r.store.where(collection, o -> num(o, "status") != 2
                && (containsIgnoreCase(o, "title", keyword) || containsIgnoreCase(o, "desc", keyword)));
        return arr(page(r, visible(r, hits)));
    }

    /** SecondhandBean lists hold each item as {"code":0,"data":item}. */
    static JsonArray wrapEach(JsonArray items) {
        JsonArray out = new JsonArray();
        items.forEach(o -> out.add(data(o)));
        return out;
    }
}
