// Part of the stand-in for the app's backend server (see StubServer): the resale routes the app
// calls through OkGo (the list of a country and city, reports) and the phone
// binding asked before publishing (a code is sent to the number; the right code binds it).
// Seed collections: secondhands (see StubServer; "handDeliver" / "mail" 1 = offered; pictures at
// http://img.example/img/{name}, which the stand-in answers with a small picture), smsCodes
// (what sendAuth creates: {uuid, phone, code}), secondhandReports {uuid, secondhandId, type}.
package fr.peldezo.stub.server;

import static fr.peldezo.stub.server.Store.eq;
import static fr.peldezo.stub.server.Store.num;
import static fr.peldezo.stub.server.Store.obj;
import static fr.peldezo.stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

final class ResaleRoutes extends Routes {

    private static final Random RANDOM = new Random();

    /** A 1x1 yellow PNG. */
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4f9sCAATvAhOmIfp5AAAAAElFTkSuQmCC");

    static void add(StubServer s) {
        // The pictures of the seed items (http://img.example/img/...): the edit screen downloads them.
        s.on("GET", "img/{name}", r -> new StubServer.Raw(PICTURE, "image/png"));
        for (String path : new String[]{"api/secondhand/list", "api/secondhand/list/from/{from}",
                "api/secondhand/list/login", "api/secondhand/list/login/from/{from}"}) {
            s.on("GET", path, ResaleRoutes::list);
        }
        s.on("POST", "api/secondhand/report/audit/{id}", r -> {
            String me = str(r.me(), "uuid");
            detail(r, "secondhands", "id", "id");
            boolean done = r.store.find("secondhandReports", x -> eq(x, "uuid", me) && eq(x, "secondhandId", r.p("id"))) != null;
            return done ? obj("code", 1, "data", "You have already reported this item") : data("ok");
        });
        s.on("POST", "api/secondhand/report/{id}", r -> {
            String me = str(r.me(), "uuid");
            detail(r, "secondhands", "id", "id");
            if (r.store.find("secondhandReports", x -> eq(x, "uuid", me) && eq(x, "secondhandId", r.p("id"))) != null) {
                return obj("code", 1, "data", "You have already reported this item");
            }
            r.store.add("secondhandReports", obj("uuid", me, "secondhandId", r.i("id", 0), "type", r.i("type", 0)));
            return data("Thank you for your report");
        });

        // Phone binding: {mobile} of the caller (its bindingMobile); a code sent to "prefix-number"; the code binds it.
        s.on("GET", "api/binding/info", r -> {
            JsonObject me = r.me();
            // BindInfoBean: the bound phone and e-mail; "safe" counts them (0 low, 1 medium, 2 high).
            int safe = (str(me, "bindingMobile") != null ? 1 : 0) + (str(me, "bindingEmail") != null ? 1 : 0);
            return data(obj("mobile", str(me, "bindingMobile"), "email", str(me, "bindingEmail"), "safe", safe));
        });
        s.on("GET", "api/binding/sendAuth/mobile/{phone}", r -> {
            JsonObject me = r.me();
            String phone = r.p("phone");
            if (!phone.matches("\\+?\\d{1,4}-\\d{6,12}")) return obj("code", 1, "data", "Invalid phone number");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.store.remove("smsCodes", c -> eq(c, "uuid", str(me, "uuid")));
            r.store.add("smsCodes", obj("uuid", str(me, "uuid"), "phone", phone, "code", code));
            return data("Code sent");
        });
        s.on("GET", "api/binding/verifyCode/mobile/{code}/{phone}", r -> {
            JsonObject me = r.me();
            JsonObject sent = r.store.find("smsCodes", c -> eq(c, "uuid", str(me, "uuid")) && eq(c, "phone", r.p("phone")));
            if (sent == null || !eq(sent, "code", r.p("code"))) return obj("code", 1, "data", "Wrong verification code");
            me.addProperty("bindingMobile", r.p("phone"));
            r.store.remove("smsCodes", c -> c == sent);
            return data("Phone number verified");
        });
    }

    /**
     * {"secondhandList": page} of the items on sale in the country, in the city when one is given,
     * offering hand delivery or mail when only one of the two is asked for.
     */
    private static JsonObject list(Req r) {
        String city = r.p("city");
        int hand = r.i("handDeliver", 1);
        int mail = r.i("mail", 1);
        List<JsonObject> items = r.store.where("secondhands", o -> num(o, "status") != 2
                && (r.p("country") == null || num(o, "country") == r.i("country", 0))
                && (city == null || city.isEmpty() || city.equalsIgnoreCase(str(o, "city")))
                && (hand == mail || (hand == 1 ? num(o, "handDeliver") == 1 : num(o, "mail") == 1)));
        JsonArray out = new JsonArray();
        for (JsonObject o : page(r, items)) {
            JsonObject item = o.deepCopy();
            if (!item.has("coverImageUrl") && item.has("imageList") && item.getAsJsonArray("imageList").size() > 0) {
                item.add("coverImageUrl", item.getAsJsonArray("imageList").get(0));
            }
            item.addProperty("isLike", likes(r, "secondhand", Store.id(o)) ? 1 : 0);
            out.add(item);
        }
        return obj("code", 0, "secondhandList", out);
    }
}
