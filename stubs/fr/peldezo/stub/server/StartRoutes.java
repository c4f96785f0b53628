// Part of the stand-in for the app's backend server (see StubServer): the routes of the start path
// that the app calls through OkGo / Volley (SplashActivity, HomeActivity, TabFragment,
// TabInfoFragment), answered in the JSON keys their callbacks read.
package fr.peldezo.stub.server;

import static fr.peldezo.stub.server.Store.arr;
import static fr.peldezo.stub.server.Store.eq;
import static fr.peldezo.stub.server.Store.id;
import static fr.peldezo.stub.server.Store.num;
import static fr.peldezo.stub.server.Store.obj;
import static fr.peldezo.stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class StartRoutes extends Routes {

    static void add(StubServer s) {
        // Hot search words: KeywordBean reads "keyword", HomeActivity's HotBean "name".
        s.on("GET", "api/keyword/", r -> keywords(r, false));
        s.on("GET", "api/keyword/article/", r -> keywords(r, true));

        // Carousels: the plain list has the items of no group, "carousel/21" those of group 21.
        s.on("GET", "api/v2/info/carousel", r -> arr(visible(r, r.store.where("carousels", c -> num(c, "group") == 0))));
        s.on("GET", "api/v2/info/carousel/{group}", r -> arr(visible(r, r.store.where("carousels", c -> eq(c, "group", r.p("group"))))));

        // Launch ad of the caller's country (HomeActivity stores it, SplashActivity shows it).
        s.on("GET", "api/ads", r -> {
            List<JsonObject> ads = visible(r, r.store.all("ads"));
            if (ads.isEmpty()) return new JsonObject();
            JsonObject ad = ads.get(0);
            return obj("response", str(ad, "imageUrl"), "link", str(ad, "link"), "duration", num(ad, "duration"));
        });

        // TabFragment: live entry and the deal category tabs.
        s.on("GET", "api/award/live", r -> {
            List<JsonObject> lives = visible(r, r.store.all("lives"));
            return data(lives.isEmpty() ? obj("status", 0) : lives.get(0).deepCopy());
        });
        s.on("GET", "api/label/display-category", r -> data(arr(visible(r, r.store.all("categories")))));

        // Deal feeds: {"infoList": page, "updateCount": items newer than "lastId"} (+ "data" for DataListBean).
        s.on("GET", "api/v3/info/optimize/v7/cate/{cate}", r -> feed(r, "categoryId"));
        s.on("GET", "api/v3/info/optimize/v7/cate/{cate}/from/{from}", r -> feed(r, "categoryId"));
        s.on("GET", "api/v3/info/optimize/v7", r -> feed(r, null));
        s.on("GET", "api/v3/info/optimize/v7/from/{from}", r -> feed(r, null));
        s.on("GET", "api/recommendedproduct/cate/{cate}", r ->
                data(arr(visible(r, r.store.where("recommendedProducts", p -> eq(p, "categoryId", r.p("cate")))))));
        s.on("GET", "api/v3/info/optimizeAi/v6", r -> {
            List<JsonObject> channels = visible(r, r.store.all("aiChannels"));
            JsonObject answer = obj("code", 0, "infoList", list(r, "infos", i -> num(i, "isAi") == 1));
            if (!channels.isEmpty()) answer.add("ordinaryThree", channels.get(0).deepCopy());
            return answer;
        });

        // HomeActivity: yearly activity status, sign-in details, new-user tasks, geocode, last article.
        s.on("GET", "api/rabbit/activityStatusDragon", r -> {
            JsonObject a = r.store.find("activities", x -> eq(x, "year", r.p("year")));
            return a == null ? obj("code", 1, "data", 0, "msg", "no activity " + r.p("year"))
                    : obj("code", 0, "data", num(a, "status"), "msg", "ok");
        });
        s.on("GET", "api/award/sign/details", r -> {
            JsonObject me = r.me();
            int count = r.store.where("signs", x -> eq(x, "uuid", str(me, "uuid"))).size();
            return data(obj("modelShow", num(me, "modelShow"), "snakeShow", num(me, "snakeShow"),
                    "img", str(me, "signImg"), "count", count, "surpriseList", new JsonArray()));
        });
        s.on("GET", "api/invite/task/{type}", r -> {
            String me = str(r.me(), "uuid");
            String day = today();
            boolean done = r.store.find("tasks", t -> eq(t, "uuid", me) && eq(t, "type", r.p("type")) && eq(t, "day", day)) != null;
            if (!done) r.store.add("tasks", obj("uuid", me, "type", r.i("type", 0), "day", day));
            // data is a JSON string text: NewUserTaskPresent reads it back with Gson.
            return data(new JsonPrimitive(done ? "already done" : "\u6210\u529f").toString());
        });
        // Unlike the Google Geocoding service, this stub answers a reverse lookup with the stored
        // place nearest by plain latitude/longitude difference, however far away it is. It returns
        // a single result holding only one locality component, with no formatted address or
        // geometry. A malformed "latlng" gives ZERO_RESULTS here, where Google answers
        // INVALID_REQUEST.
        s.on("GET", "maps/api/geocode/json", r -> {
            String[] ll = String.valueOf(r.p("latlng")).split(",");
            JsonObject best = null;
            double bestDistance = Double.MAX_VALUE;
            for (JsonObject p : r.store.all("places")) {
                try {
                    double d = Math.hypot(p.get("lat").getAsDouble() - Double.parseDouble(ll[0]),
                            p.get("lng").getAsDouble() - Double.parseDouble(ll[1]));
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = p;
                    }
                } catch (RuntimeException ignored) {
                    // a place without coordinates or a malformed latlng matches nothing
                }
            }
            if (best == null) return obj("status", "ZERO_RESULTS", "results", new JsonArray());
            JsonObject city = obj("long_name", str(best, "city"), "short_name", str(best, "city"),
                    "types", java.util.Arrays.asList("locality", "political"));
            JsonArray components = new JsonArray();
            components.add(city);
            JsonArray results = new JsonArray();
            results.add(obj("address_components", components));
            return obj("status", "OK", "results", results);
        });
        s.on("GET", "yfqinfo/last_article_id", r -> {
            List<JsonObject> articles = visible(r, r.store.all("articles"));
            return obj("response", articles.isEmpty() ? "0" : String.valueOf(id(articles.get(0))));
        });
    }

    private static JsonArray keywords(Req r, boolean article) {
        JsonArray out = new JsonArray();
        for (JsonObject k : visible(r, r.store.where("keywords", k -> article == eq(k, "type", "article")))) {
            JsonObject o = k.deepCopy();
            o.addProperty("name", str(k, "keyword"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject feed(Req r, String categoryKey) {
        List<JsonObject> items = visible(r, r.store.where("infos", i -> categoryKey == null || eq(i, categoryKey, r.p("cate"))));
        long lastId = r.i("lastId", -1);
        int newer = 0;
        for (JsonObject i : items) {
            if (lastId >= 0 && id(i) > lastId) newer++;
        }
        JsonArray page = arr(page(r, items));
        return obj("code", 0, "infoList", page, "data", page, "updateCount", newer);
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }
}
