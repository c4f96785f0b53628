// Part of the stand-in for the app's backend server (see StubServer): the daigou shop (api/dg/...):
// home (banners, advantages, categories, settings, hot words, hot goods), goods by category,
// supplier and search, goods detail and the price of a specification, the cart, orders (an order
// is created unpaid; its "voucher" is the order string the app hands to Alipay), addresses,
// regions, postage, tax and exchange rate; and the daigou sign-up form (api/user/dg-info).
// Every answer is {"code":0,"data":...}; a refused request is {"code":1,"data":message}. The
// caller is the user of the token in the "token" header.
// Seed collections:
//   dgSettings    one {title, hotSale, contact, postage, exchangeRate}
//   dgBanners {picUrl, linkUrl}   dgAdvantages {name, url}   dgCategories {id, name, categoryPic}   dgKeywords {name}
//   dgGoods       {id, categoryId, supplierId, hot, assemblyName, goodsName, brandName, goodsDesc, weight,
//                 shippingFee, marketPrice, promotePrice, marketPriceRMB, promotePriceRMB (cents), goodsImg:[url],
//                 goodsSpecFormat:[{spec_id, spec_name, value:[{spec_value_id, spec_value_name}]}],
//                 skus:[{attValue:"specId:valueId;...", promotePrice, promotePriceRMB}]}
//   dgSuppliers   {id, name, desc, rateFR, rateCHN, postages:[{areId, areName, postageTypes:[{id, name, pricePerKg}]}]}
//   dgAreas       {id, name, parentId, zipCode}      dgAddresses AddressBean fields + "uuid"
//   dgCart        {uuid, goodsId, num, attValue}     dgOrders {uuid, orderNo, status, statusName, orderTime,
//                 totalPay, goodsList, voucher}      dgSignups (what dg-info creates)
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopRoutes extends Routes {

    static void add(StubServer s) {
        s.on("POST", "api/dg/banner/search", r -> data(arr(r.store.all("dgBanners"))));
        s.on("POST", "api/dg/advantage/search", r -> data(arr(r.store.all("dgAdvantages"))));
        s.on("POST", "api/dg/category/search", r -> data(arr(r.store.all("dgCategories"))));
        s.on("POST", "api/dg/keyword/hot", r -> data(arr(r.store.all("dgKeywords"))));
        s.on("POST", "api/dg/view/search", r -> data(settings(r)));
        s.on("POST", "api/dg/exchange/search", r -> data(obj("exchangeRate", settings(r).get("exchangeRate"))));

        // Goods lists (MarkBean), 10 a page by "pageNum" (1 first).
        s.on("POST", "api/dg/goods/hot", r -> data(goods(r, g -> num(g, "hot") == 1)));
        s.on("POST", "api/dg/goods/type/{id}", r -> {
            JsonObject c = detail(r, "dgCategories", "id", "id");
            JsonObject answer = data(goods(r, g -> eq(g, "categoryId", r.p("id"))));
            answer.addProperty("name", str(c, "name"));
            return answer;
        });
        s.on("POST", "api/dg/goods/supplier/{id}", r -> {
            JsonObject supplier = detail(r, "dgSuppliers", "id", "id");
            JsonObject answer = data(goods(r, g -> eq(g, "supplierId", r.p("id"))));
            answer.addProperty("name", str(supplier, "name"));
            return answer;
        });
        s.on("POST", "api/dg/goods/search", r -> data(goods(r, g -> Store.containsIgnoreCase(g, "assemblyName", r.p("queryParam"))
                || Store.containsIgnoreCase(g, "brandName", r.p("queryParam")))));
        s.on("POST", "api/dg/goods/{id}", r -> {
            JsonObject g = detail(r, "dgGoods", "id", "id").deepCopy();
            JsonObject supplier = r.store.byId("dgSuppliers", num(g, "supplierId"));
            if (supplier != null) {
                g.addProperty("supplierName", str(supplier, "name"));
                g.addProperty("supplierDesc", str(supplier, "desc"));
            }
            g.remove("skus");
            return data(g);
        });
        // The price of one choice of specifications ("specId:valueId;...").
        s.on("POST", "api/dg/goods/sku/{id}", r -> {
            JsonObject sku = sku(detail(r, "dgGoods", "id", "id"), r.p("attValue"));
            if (sku == null) return obj("code", 1, "data", "This choice is sold out");
            return data(obj("promotePrice", num(sku, "promotePrice"), "promotePriceRMB", num(sku, "promotePriceRMB"),
                    "marketPrice", num(sku, "marketPrice"), "marketPriceRMB", num(sku, "marketPriceRMB")));
        });

        // Cart.
        s.on("POST", "api/dg/cart/count", r -> {
            String me = me(r);
            return data(r.store.where("dgCart", c -> eq(c, "uuid", me)).stream().mapToLong(c -> num(c, "num")).sum());
        });
        s.on("POST", "api/dg/cart/insert", r -> {
            String me = me(r);
            JsonObject g = r.store.byId("dgGoods", r.p("goodsId"));
            if (g == null) return obj("code", 1, "data", "No such goods");
            int n = r.i("num", 0);
            if (n <= 0) return obj("code", 1, "data", "Choose a quantity");
            String att = r.p("attValue");
            if (att != null && sku(g, att) == null) return obj("code", 1, "data", "This choice is sold out");
            JsonObject line = r.store.find("dgCart", c -> eq(c, "uuid", me) && eq(c, "goodsId", id(g))
                    && String.valueOf(att).equals(String.valueOf(str(c, "attValue"))));
            if (line != null) Store.inc(line, "num", n);
            else r.store.add("dgCart", obj("uuid", me, "goodsId", id(g), "num", n, "attValue", att));
            return data("Added");
        });
        s.on("POST", "api/dg/cart/search", r -> {
            String me = me(r);
            Map<Long, JsonObject> bySupplier = new LinkedHashMap<>();
            for (JsonObject c : r.store.where("dgCart", c -> eq(c, "uuid", me))) {
                JsonObject g = r.store.byId("dgGoods", num(c, "goodsId"));
                if (g == null) continue;
                JsonObject supplier = r.store.byId("dgSuppliers", num(g, "supplierId"));
                JsonObject group = bySupplier.computeIfAbsent(num(g, "supplierId"), k -> obj("id", String.valueOf(k),
                        "name", supplier == null ? "" : str(supplier, "name"), "goods", new JsonArray()));
                group.getAsJsonArray("goods").add(cartLine(g, c));
            }
            return data(arr(new ArrayList<>(bySupplier.values())));
        });
        s.on("POST", "api/dg/cart/num/{cartId}", r -> {
            JsonObject line = cartLine(r, r.p("cartId"));
            int n = r.i("num", 0);
            if (n <= 0) return obj("code", 1, "data", "Choose a quantity");
            line.addProperty("num", n);
            return data(n);
        });
        s.on("POST", "api/dg/cart/del", r -> {
            String me = me(r);
            List<String> ids = jsonIds(r, "ids");
            int removed = r.store.remove("dgCart", c -> eq(c, "uuid", me) && ids.contains(String.valueOf(id(c))));
            return removed == 0 ? obj("code", 1, "data", "Nothing to delete") : data(removed);
        });

        // Orders: created unpaid, with the order string Alipay is given.
        s.on("POST", "api/dg/order/insert", r -> {
            String me = me(r);
            List<String> ids = jsonIds(r, "cardIds");
            List<JsonObject> lines = r.store.where("dgCart", c -> eq(c, "uuid", me) && ids.contains(String.valueOf(id(c))));
            if (lines.isEmpty()) return obj("code", 1, "data", "The cart is empty");
            String refused = refuse(r);
            if (refused != null) return obj("code", 1, "data", refused);
            JsonObject order = order(r, me, lines);
            r.store.remove("dgCart", lines::contains);
            return data(obj("voucher", str(order, "voucher"), "orderNo", str(order, "orderNo")));
        });
        s.on("POST", "api/dg/order/single", r -> {
            String me = me(r);
            String refused = refuse(r);
            if (refused != null) return obj("code", 1, "data", refused);
            if (r.store.byId("dgGoods", num(r.json, "goodsId")) == null) return obj("code", 1, "data", "No such goods");
            JsonObject line = obj("goodsId", num(r.json, "goodsId"), "num", Math.max(1, num(r.json, "num")),
                    "attValue", str(r.json, "attValueItems"));
            JsonObject order = order(r, me, java.util.Collections.singletonList(line));
            return data(obj("voucher", str(order, "voucher"), "orderNo", str(order, "orderNo")));
        });
        s.on("POST", "api/dg/order/search", r -> {
            String me = me(r);
            return data(arr(r.store.where("dgOrders", o -> eq(o, "uuid", me))));
        });
        s.on("POST", "api/dg/order/voucher/{orderNo}", r -> {
            String me = me(r);
            JsonObject o = r.store.find("dgOrders", x -> eq(x, "uuid", me) && eq(x, "orderNo", r.p("orderNo")));
            if (o == null) return obj("code", 1, "data", "No such order");
            if (num(o, "status") != 0) return obj("code", 1, "data", "This order is already paid");
            return data(obj("voucher", str(o, "voucher")));
        });
        s.on("POST", "api/dg/order/testPay", r -> data(voucher("TEST" + r.store.nextId(), 1)));

        // Addresses, regions, postage, tax.
        s.on("POST", "api/dg/address/search", r -> {
            String me = me(r);
            return data(arr(r.store.where("dgAddresses", a -> eq(a, "uuid", me))));
        });
        s.on("POST", "api/dg/area/zipCode", r -> {
            JsonObject a = r.store.find("dgAreas", x -> eq(x, "zipCode", r.p("zipCode")));
            return a == null ? obj("code", 1, "data", "Unknown postcode") : data(a.deepCopy());
        });
        s.on("POST", "api/dg/area/{id}", r -> data(arr(r.store.where("dgAreas", a -> eq(a, "parentId", r.p("id"))))));
        s.on("POST", "api/dg/postage/supplier/{id}", r -> {
            JsonObject supplier = detail(r, "dgSuppliers", "id", "id");
            return data(supplier.has("postages") ? supplier.get("postages").deepCopy() : new JsonArray());
        });
        // Freight in cents: the price per started kilogram of the postage type (weight in grams).
        s.on("POST", "api/dg/postage/freight", r -> {
            JsonObject type = postageType(r, r.p("suppId"), r.p("areaId"), r.p("postId"));
            if (type == null) return obj("code", 1, "data", "This postage does not serve the country");
            long kilos = (r.i("weight", 0) + 999) / 1000;
            return data(Math.max(1, kilos) * num(type, "pricePerKg"));
        });
        s.on("POST", "api/dg/tax/rate/{id}", r -> {
            JsonObject supplier = detail(r, "dgSuppliers", "id", "id");
            return data(obj("rateFR", supplier.get("rateFR"), "rateCHN", supplier.get("rateCHN")));
        });

        // Daigou sign-up.
        s.on("POST", "api/user/dg-info", r -> {
            for (String key : new String[]{"daigouDomains", "customerNums", "wechatAccount", "income"}) {
                if (r.p(key) == null || r.p(key).trim().isEmpty()) return obj("code", 1, "data", "Missing " + key);
            }
            r.store.add("dgSignups", obj("uuid", r.p("uuid"), "daigouDomains", r.p("daigouDomains"),
                    "customerNums", r.p("customerNums"), "wechatAccount", r.p("wechatAccount"),
                    "income", r.p("income"), "getuiId", r.p("getuiId")));
            return data("ok");
        });
    }

    /** The user of the "token" header (the shop's), else 401. */
    private static String me(Req r) {
        String token = r.header("token");
        JsonObject t = token == null ? null : r.store.find("tokens", o -> eq(o, "token", token));
        if (t == null) throw new StubServer.Fail(401, "login required");
        return str(t, "uuid");
    }

    private static JsonObject settings(Req r) {
        List<JsonObject> all = r.store.all("dgSettings");
        return all.isEmpty() ? new JsonObject() : all.get(0).deepCopy();
    }

    /** A page of goods as MarkBean: id, name, picture, prices. */
    private static JsonArray goods(Req r, java.util.function.Predicate<JsonObject> test) {
        int pageNum = Math.max(1, r.i("pageNum", 1));
        List<JsonObject> all = r.store.where("dgGoods", test);
        JsonArray out = new JsonArray();
        for (int i = (pageNum - 1) * 10; i < all.size() && i < pageNum * 10; i++) {
            JsonObject g = all.get(i);
            JsonArray imgs = g.has("goodsImg") ? g.getAsJsonArray("goodsImg") : new JsonArray();
            out.add(obj("id", String.valueOf(id(g)), "name", str(g, "assemblyName"),
                    "picUrl", imgs.size() > 0 ? imgs.get(0).getAsString() : "",
                    "discountPrice", num(g, "promotePrice"), "originalPrice", num(g, "marketPrice")));
        }
        return out;
    }

    private static JsonObject sku(JsonObject goods, String attValue) {
        if (!goods.has("skus")) return attValue == null || attValue.isEmpty() ? goods : null;
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            if (eq(e.getAsJsonObject(), "attValue", attValue)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The cart line as SecondCarBean: the goods with the line's count, choice and price. */
    private static JsonObject cartLine(JsonObject g, JsonObject line) {
        JsonObject sku = sku(g, str(line, "attValue"));
        if (sku == null) sku = g;
        return obj("cartId", id(line), "id", String.valueOf(id(g)), "assemblyName", str(g, "assemblyName"),
                "goodsImg", g.get("goodsImg"), "weight", num(g, "weight"), "num", num(line, "num"),
                "promotePrice", num(sku, "promotePrice"), "promotePriceRMB", num(sku, "promotePriceRMB"),
                "attValueItems", str(line, "attValue"), "shippingFee", g.has("shippingFee") && g.get("shippingFee").getAsBoolean(),
                "goodsSpecFormat", g.has("goodsSpecFormat") ? g.get("goodsSpecFormat").toString() : null);
    }

    private static JsonObject cartLine(Req r, String cartId) {
        String me = me(r);
        JsonObject line = r.store.byId("dgCart", cartId);
        if (line == null || !eq(line, "uuid", me)) throw new StubServer.Fail(404, "no cart line " + cartId);
        return line;
    }

    /** Ids in a JSON array field of the body ({"ids":[1,2]}). */
    private static List<String> jsonIds(Req r, String key) {
        List<String> ids = new ArrayList<>();
        if (r.json != null && r.json.has(key) && r.json.get(key).isJsonArray()) {
            for (JsonElement e : r.json.getAsJsonArray(key)) ids.add(e.getAsString());
        }
        return ids;
    }

    /** Why the order's receiver or postage is refused, or null. */
    private static String refuse(Req r) {
        JsonObject b = r.json;
        if (b == null) return "No order";
        for (String key : new String[]{"recipients", "mobile", "address", "username", "telephone"}) {
            if (str(b, key) == null || str(b, key).trim().isEmpty()) return "Missing " + key;
        }
        if (num(b, "countryId") == 0 || num(b, "postageId") == 0) return "Choose the country and the postage";
        return null;
    }

    private static JsonObject postageType(Req r, String supplierId, String areaId, String postId) {
        JsonObject supplier = r.store.byId("dgSuppliers", supplierId);
        if (supplier == null || !supplier.has("postages")) return null;
        for (JsonElement area : supplier.getAsJsonArray("postages")) {
            if (!eq(area.getAsJsonObject(), "areId", areaId) || !area.getAsJsonObject().has("postageTypes")) continue;
            for (JsonElement type : area.getAsJsonObject().getAsJsonArray("postageTypes")) {
                if (eq(type.getAsJsonObject(), "id", postId)) return type.getAsJsonObject();
            }
        }
        return null;
    }

    /** An unpaid order of the lines, its total in cents (RMB), and the Alipay order string. */
    private static JsonObject order(Req r, String me, List<JsonObject> lines) {
        JsonArray goods = new JsonArray();
        long total = 0;
        for (JsonObject line : lines) {
            JsonObject g = r.store.byId("dgGoods", num(line, "goodsId"));
            JsonObject sku = sku(g, str(line, "attValue"));
            if (sku == null) sku = g;
            JsonArray imgs = g.has("goodsImg") ? g.getAsJsonArray("goodsImg") : new JsonArray();
            goods.add(obj("goodsImg", imgs.size() > 0 ? imgs.get(0).getAsString() : "", "assemblyName", str(g, "assemblyName"),
                    "attValueName", str(line, "attValue"), "price", num(sku, "promotePrice"), "num", num(line, "num"),
                    "weight", num(g, "weight")));
            total += num(sku, "promotePriceRMB") * num(line, "num");
        }
        String orderNo = "DG" + r.store.nextId();
        return r.store.add("dgOrders", obj("uuid", me, "orderNo", orderNo, "status", 0, "statusName", "Awaiting payment",
                "orderTime", System.currentTimeMillis(), "totalPay", total, "goodsList", goods,
                "voucher", voucher(orderNo, total)));
    }

    /** The order string of Alipay's app payment (unsigned: the stand-in holds no merchant key). */
    private static String voucher(String orderNo, long cents) {
        return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + java.net.URLEncoder.encode("{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\""
                + String.format(java.util.Locale.ROOT, "%.2f", cents / 100.0) + "\",\"subject\":\"" + orderNo + "\"}",
                java.nio.charset.StandardCharsets.UTF_8);
    }
}
