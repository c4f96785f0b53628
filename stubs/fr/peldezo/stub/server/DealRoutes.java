// Part of the stand-in for the app's backend server (see StubServer): the OkGo routes of the deal
// screens (AI deal channel, deal and product detail extras, feedback, experience awards) and of
// the Amazon zone (today's offers, best sellers, hot items, link lookup, package lists, search).
// Extra fields and collections (all optional):
//   infos          "isAi":1 + "batchNumber", "batchVersion" = a card of the AI deal channel (AIInfo
//                  fields: mallName, mallLink, mallDescription, sectionList, cardType, ...);
//                  "isAmz":1 + "amzType" (0 today's offer, 1 best seller) + "asin" = an Amazon
//                  product (InfoBean fields: infoDiscountPrice, infoOriginalPrice, average,
//                  priceCurveList, linkList); "brandId" joins treasures of the same brand (related goods);
//                  "packageZkBean": {packageId, type, infoList:[{id}]} = a package of deals
//   feedbackTypes  {id, name, editable, children}   the reasons of the deal feedback menu
//   feedbacks      {uuid, infoId, feedbackId}        what the feedback posts leave
//   awards         {uuid, action, day}               daily experience awards (like, forward)
//   productClicks  {productId, type}                 clicks on a deal's recommended products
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DealRoutes extends Routes {

    private static final Pattern ASIN = Pattern.compile("/(?:dp|gp/product|d)/([A-Z0-9]{10})");

    static void add(StubServer s) {
        // AI deal channel: one batch of cards (the asked batch number, else the first one), the
        // channel's version and every batch number, newest cards first as the store holds them.
        s.on("GET", "api/v3/info/aiBatch", r -> {
            List<JsonObject> cards = visible(r, r.store.where("infos", i -> num(i, "isAi") == 1 && i.has("batchNumber")));
            TreeSet<Long> numbers = new TreeSet<>();
            for (JsonObject c : cards) numbers.add(num(c, "batchNumber"));
            long batch = r.i("batchNumber", -1);
            if (!numbers.contains(batch)) batch = numbers.isEmpty() ? -1 : numbers.first();
            JsonArray list = new JsonArray();
            long favos = 0;
            long version = 0;
            for (JsonObject c : cards) {
                if (num(c, "batchNumber") != batch) continue;
                list.add(c.deepCopy());
                favos += num(c, "favoCount");
                version = Math.max(version, num(c, "batchVersion"));
            }
            JsonArray batchNumbers = new JsonArray();
            numbers.forEach(batchNumbers::add);
            return obj("favoCount", favos, "aiInfoList", cards.isEmpty() ? null : list,
                    "batchVersion", version, "batchNumbers", batchNumbers);
        });

        // Deal feedback: the menu of reasons and the caller's report of one reason for a deal.
        s.on("GET", "api/v2/info/feedback", r -> data(arr(r.store.all("feedbackTypes"))));
        s.on("POST", "api/v2/info/user/feedback/{id}/{reason}", r -> {
            JsonObject me = r.me();
            target(r, "info", r.p("id"));
            JsonObject reason = findReason(r.store.all("feedbackTypes"), r.p("reason"));
            if (reason == null) throw new StubServer.Fail(404, "no feedback reason " + r.p("reason"));
            r.store.add("feedbacks", obj("uuid", str(me, "uuid"), "infoId", r.i("id", 0), "feedbackId", r.i("reason", 0)));
            return data("\u2714 " + str(reason, "name"));
        });

        // Experience awards for liking and sharing: once a day each, {"status", "msg"}.
        s.on("POST", "api/user/like", r -> award(r, "like"));
        s.on("POST", "api/user/forward", r -> award(r, "forward"));

        // Related goods of a deal: the treasures posted for the deal's brand.
        s.on("GET", "api/zk/connect/getTreasureListV4/{brandId}", r ->
                obj("code", 0, "treasureList", arr(r.store.where("treasures", t -> eq(t, "brandId", r.p("brandId"))))));

        // A click on one of a deal's recommended products.
        s.on("POST", "api/v2/info/productfeed/{id}/type/{type}", r -> {
            r.store.add("productClicks", obj("productId", r.i("id", 0), "type", r.i("type", 0)));
            return obj("code", 0);
        });

        // Amazon zone lists (type 0 today's offers, 1 best sellers), paged after an id.
        s.on("GET", "api/v3/info/queryAmzInfo/{type}", r -> obj("code", 0, "infoList", amzList(r)));
        s.on("GET", "api/v3/info/queryAmzInfo/from/{from}/type/{type}", r -> obj("code", 0, "infoList", amzList(r)));
        s.on("GET", "api/v3/info/hotAmzInfo", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : page(r, byViews(visible(r, r.store.where("infos", i -> num(i, "isAmz") == 1))))) out.add(amz(r, i));
            return obj("code", 0, "infoList", out);
        });
        // Product of a pasted Amazon link: 3 not an Amazon product link, 1 no such product here.
        s.on("GET", "api/v3/info/info/asin", r -> {
            Matcher m = ASIN.matcher(String.valueOf(r.p("url")));
            if (!String.valueOf(r.p("url")).contains("amazon.") && !String.valueOf(r.p("url")).contains("amzn.") || !m.find()) {
                return obj("code", 3, "msg", "not an Amazon product link");
            }
            String asin = m.group(1);
            JsonObject product = r.store.find("infos", i -> num(i, "isAmz") == 1 && eq(i, "asin", asin));
            return product == null ? obj("code", 1, "msg", "unknown product " + asin) : obj("code", 0, "data", amz(r, product));
        });
        // The Amazon products of one package (SingleProductRecommendActivity).
        s.on("GET", "api/v3/info/queryAmzPackageInfo/{id}", r -> {
            JsonObject pack = r.store.find("infos", i -> i.has("packageZkBean") && i.get("packageZkBean").isJsonObject()
                    && eq(i.getAsJsonObject("packageZkBean"), "packageId", r.p("id")));
            if (pack == null) throw new StubServer.Fail(404, "no package " + r.p("id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : pack.getAsJsonObject("packageZkBean").getAsJsonArray("infoList")) {
                JsonObject i = r.store.byId("infos", str(e.getAsJsonObject(), "id"));
                if (i != null) out.add(amz(r, i));
            }
            return obj("code", 0, "infoList", out);
        });
        // Amazon search results, 10 a page from page 0.
        s.on("GET", "api/algolia/app/amzInfo/page/{page}", r -> {
            String keyword = r.p("keyword") == null ? "" : r.p("keyword").trim();
            List<JsonObject> hits = visible(r, r.store.where("infos", i -> num(i, "isAmz") == 1 && !keyword.isEmpty()
                    && (containsIgnoreCase(i, "title", keyword) || containsIgnoreCase(i, "brandName", keyword))));
            int size = 10;
            int page = r.i("page", 0);
            JsonArray list = new JsonArray();
            for (int n = page * size; n < Math.min(hits.size(), page * size + size); n++) list.add(amz(r, hits.get(n)));
            return obj("infos", obj("totalPage", (hits.size() + size - 1) / size, "currentPage", page, "infoDTOList", list));
        });
    }

    private static JsonObject findReason(List<JsonObject> reasons, String id) {
        for (JsonObject o : reasons) {
            if (eq(o, "id", id)) return o;
            if (o.has("children") && o.get("children").isJsonArray()) {
                List<JsonObject> children = new ArrayList<>();
                o.getAsJsonArray("children").forEach(c -> children.add(c.getAsJsonObject()));
                JsonObject found = findReason(children, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject award(Req r, String action) {
        JsonObject me = r.me();
        String day = StartRoutes.today();
        if (r.store.find("awards", a -> eq(a, "uuid", str(me, "uuid")) && eq(a, "action", action) && eq(a, "day", day)) != null) {
            return obj("status", false, "msg", "");
        }
        r.store.add("awards", obj("uuid", str(me, "uuid"), "action", action, "day", day));
        inc(me, "exp", 1);
        return obj("status", true, "msg", "exp +1");
    }

    private static JsonArray amzList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject i : page(r, visible(r, r.store.where("infos", i -> num(i, "isAmz") == 1 && eq(i, "amzType", r.p("type")))))) {
            out.add(amz(r, i));
        }
        return out;
    }

    /** An Amazon product as AmazonListEntity reads it; "sign" tells the caller's favourite. */
    static JsonObject amz(Req r, JsonObject info) {
        JsonObject o = info.deepCopy();
        copy(o, "infoDiscountPrice", "discountPrice");
        copy(o, "infoOriginalPrice", "originalPrice");
        copy(o, "coverImageUrl", "productImageUrl");
        copy(o, "brandNameFR", "brandName");
        String me = r.myUuid();
        o.addProperty("sign", me != null && r.store.find("favos", f -> eq(f, "uuid", me)
                && eq(f, "targetType", "info") && eq(f, "targetId", id(info))) != null);
        return o;
    }

    private static void copy(JsonObject o, String from, String to) {
        if (!o.has(to) && o.has(from)) o.add(to, o.get(from));
    }
}
