// Part of the stand-in for the app's backend server (see StubServer): the public test (free trial)
// routes: lists, detail (anonymous and the caller's button), the check before applying, the
// questionnaire page whose answer is the application, the caller's tests, participants, receipt,
// the shipping address of a won test, and the rules text (agreements).
// Seed collections:
//   testins        {id, type (1 free trial, 2 tested / report), title, price, img, plan (0 not started,
//                  1 running, 2 ended), publish, buttonType, addCount, applyTime, publishTime, endTime,
//                  haveCondition, condition, level, coin, info, imgList:[{img}], linkList:[{name,url}]}
//   testinApplies  {uuid, testinId, status: apply | join | submit | reject, treasureId, tracking, received}
//   testinAddresses AddressBean fields + "uuid"; testinCountries {testinId, countryId, chname}
//   agreements     {type, info}
package fr.peldezo.stub.server;

import static fr.peldezo.stub.server.Store.arr;
import static fr.peldezo.stub.server.Store.eq;
import static fr.peldezo.stub.server.Store.id;
import static fr.peldezo.stub.server.Store.num;
import static fr.peldezo.stub.server.Store.obj;
import static fr.peldezo.stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class TestinRoutes extends Routes {

    /** The tab of "my tests" each application status is listed under (1 lists them all). */
    private static final String[] MY_LIST_STATUS = {null, null, "join", "submit", "reject"};

    static void add(StubServer s) {
        s.on("GET", "api/testin/list/type/{type}", r -> data(list(r, "testins", t -> eq(t, "type", r.p("type")))));
        s.on("GET", "api/testin/list/type/{type}/from/{from}", r -> data(list(r, "testins", t -> eq(t, "type", r.p("type")))));
        s.on("GET", "api/testin/userlist", r -> {
            String me = str(r.me(), "uuid");
            return data(obj("applyIds", ids(r, me, "apply"), "joinIds", ids(r, me, "join"), "submitIds", ids(r, me, "submit")));
        });
        s.on("GET", "api/testin/detail/{id}", r -> {
            JsonObject t = detail(r, "testins", "id", "id").deepCopy();
            List<JsonObject> applies = r.store.where("testinApplies", a -> eq(a, "testinId", id(t)));
            JsonArray users = new JsonArray();
            for (JsonObject a : applies) {
                JsonObject u = userByUuid(r, str(a, "uuid"));
                if (u != null && !eq(a, "status", "apply") && !eq(a, "status", "reject")) {
                    users.add(obj("nickname", str(u, "nickname"), "avatarImage", str(u, "avatarImageUrl")));
                }
            }
            t.addProperty("applyCount", applies.size());
            t.add("userList", users);
            return data(t);
        });
        // The caller's button: 3 waiting for the choice, 4 write the report, 5 report sent, else the test's own.
        s.on("GET", "api/testin/detailLogin/{id}", r -> {
            JsonObject t = detail(r, "testins", "id", "id");
            JsonObject a = application(r, id(t));
            int button = (int) num(t, "buttonType");
            if (a != null) {
                if (eq(a, "status", "apply")) button = 3;
                else if (eq(a, "status", "join")) button = 4;
                else if (eq(a, "status", "submit")) button = 5;
                else button = 7;
            }
            return data(obj("buttonType", button, "treasureId", a == null ? 0 : num(a, "treasureId")));
        });
        s.on("GET", "api/testin/verify/{id}", r -> {
            JsonObject me = r.me();
            JsonObject t = detail(r, "testins", "id", "id");
            if (application(r, id(t)) != null) return obj("code", 1, "data", "You have already applied for this test");
            if (num(t, "plan") != 1) return obj("code", 1, "data", "Applications are not open");
            if (num(me, "level") < num(t, "level")) return obj("code", 1, "data", "Your level is too low for this test");
            return data("ok");
        });
        // The questionnaire: its page (the app opens the link), whose sent answer is the application.
        s.on("GET", "api/token/myTestinMenuURL/{id}", r -> {
            r.me();
            JsonObject t = detail(r, "testins", "id", "id");
            String token = r.header("Authorization");
            return data(obj("title", str(t, "title"), "icon", str(t, "img"),
                    "url", r.server.url() + "testin/quest/" + id(t) + "?token=" + token));
        });
        s.on("GET", "testin/quest/{id}", r -> {
            JsonObject t = detail(r, "testins", "id", "id");
            return "<html><body><h1>" + str(t, "title") + "</h1><form method=\"post\">"
                    + "<textarea name=\"answer\"></textarea><input type=\"hidden\" name=\"token\" value=\"" + r.p("token") + "\">"
                    + "<button type=\"submit\">Send</button></form></body></html>";
        });
        s.on("POST", "testin/quest/{id}", r -> {
            JsonObject t = detail(r, "testins", "id", "id");
            JsonObject tok = r.store.find("tokens", o -> eq(o, "token", r.p("token")));
            if (tok == null) throw new StubServer.Fail(401, "login required");
            String me = str(tok, "uuid");
            if (r.store.find("testinApplies", a -> eq(a, "uuid", me) && eq(a, "testinId", id(t))) == null) {
                r.store.add("testinApplies", obj("uuid", me, "testinId", id(t), "status", "apply", "answer", r.p("answer")));
            }
            return "<html><body>Application sent</body></html>";
        });
        s.on("GET", "api/testin/mylist/type/{type}", TestinRoutes::myList);
        s.on("GET", "api/testin/mylist/type/{type}/from/{from}", TestinRoutes::myList);
        // Participants: 1 applicants, 2 testers, 3 testers of an ended test.
        s.on("GET", "api/testin/user/{id}/type/{type}", r -> {
            JsonObject t = detail(r, "testins", "id", "id");
            boolean all = r.i("type", 1) == 1;
            JsonArray users = new JsonArray();
            for (JsonObject a : r.store.where("testinApplies", a -> eq(a, "testinId", id(t)))) {
                JsonObject u = userByUuid(r, str(a, "uuid"));
                if (u != null && (all || eq(a, "status", "join") || eq(a, "status", "submit"))) {
                    users.add(obj("uuid", str(u, "uuid"), "nickname", str(u, "nickname"),
                            "avatarImage", str(u, "avatarImageUrl"), "level", num(u, "level")));
                }
            }
            return data(obj("userList", users, "oneText", str(t, "title"), "twoText", users.size() + ""));
        });
        s.on("POST", "api/testin/receive/{id}", r -> {
            JsonObject a = mine(r, r.p("id"));
            a.addProperty("received", 1);
            return data("Receipt confirmed");
        });
        // Shipping address of a won test.
        s.on("GET", "api/testin/address/{id}", r -> {
            String me = str(r.me(), "uuid");
            return data(arr(r.store.where("testinAddresses", a -> eq(a, "uuid", me))));
        });
        s.on("GET", "api/testin/country/{id}", r -> {
            r.me();
            return data(arr(r.store.where("testinCountries", c -> eq(c, "testinId", r.p("id")))));
        });
        s.on("POST", "api/testin/address", r -> {
            JsonObject me = r.me();
            JsonObject body = r.json;
            if (body == null) throw new StubServer.Fail(400, "no address");
            long testinId = num(body, "testinId");
            JsonObject a = r.store.find("testinApplies", x -> eq(x, "uuid", str(me, "uuid")) && eq(x, "testinId", testinId));
            if (a == null || !(eq(a, "status", "join") || eq(a, "status", "submit"))) {
                return obj("code", 1, "msg", "You have not been chosen for this test");
            }
            JsonObject address = obj("uuid", str(me, "uuid"), "recipients", str(body, "recipients"), "mobile", str(body, "mobile"),
                    "address", str(body, "address"), "zipCode", str(body, "zipCode"), "city", str(body, "city"),
                    "countryId", num(body, "countryId"));
            JsonObject country = r.store.find("testinCountries", c -> eq(c, "countryId", num(body, "countryId")));
            if (country != null) address.addProperty("country", str(country, "chname"));
            if (num(body, "addressId") == 0) r.store.add("testinAddresses", address);
            a.add("address", address.deepCopy());
            return obj("code", 0, "msg", "Address saved");
        });
        s.on("GET", "api/agreement/getOneAgreement", r -> {
            JsonObject a = r.store.find("agreements", x -> eq(x, "type", r.p("type")));
            if (a == null) throw new StubServer.Fail(404, "no agreement of type " + r.p("type"));
            return data(obj("info", str(a, "info")));
        });
    }

    private static JsonArray ids(Req r, String me, String status) {
        return Store.ids(r.store.where("testinApplies", a -> eq(a, "uuid", me) && eq(a, "status", status)), "testinId");
    }

    private static JsonObject application(Req r, int testinId) {
        String me = r.myUuid();
        return me == null ? null : r.store.find("testinApplies", a -> eq(a, "uuid", me) && eq(a, "testinId", testinId));
    }

    private static JsonObject mine(Req r, String id) {
        String me = str(r.me(), "uuid");
        JsonObject a = r.store.byId("testinApplies", id);
        if (a == null || !eq(a, "uuid", me)) throw new StubServer.Fail(404, "no test " + id);
        return a;
    }

    /**
     * The row's button and status of an application: applied (none, waiting for the choice),
     * rejected, chosen without address (give the address), waiting for the parcel, parcel sent
     * (confirm receipt), received (write the report), report sent (see it).
     */
    private static int[] state(JsonObject a) {
        if (eq(a, "status", "apply")) return new int[]{4, 1};
        if (eq(a, "status", "reject")) return new int[]{4, 8};
        if (eq(a, "status", "submit")) return new int[]{5, 6};
        if (!a.has("address")) return new int[]{1, 3};
        if (num(a, "received") == 1) return new int[]{3, 5};
        if (str(a, "tracking") != null) return new int[]{2, 4};
        return new int[]{4, 3};
    }

    /** The caller's tests as TestListMyTestModule: the application with its test's title, price and picture. */
    private static JsonObject myList(Req r) {
        String me = str(r.me(), "uuid");
        int type = r.i("type", 1);
        String status = type >= 0 && type < MY_LIST_STATUS.length ? MY_LIST_STATUS[type] : null;
        JsonArray out = new JsonArray();
        for (JsonObject a : page(r, r.store.where("testinApplies", a -> eq(a, "uuid", me) && (status == null || eq(a, "status", status))))) {
            JsonObject t = r.store.byId("testins", num(a, "testinId"));
            if (t == null) continue;
            int[] state = state(a);
            JsonObject o = obj("id", id(a), "testinId", id(t), "treasureId", num(a, "treasureId"), "title", str(t, "title"),
                    "price", str(t, "price"), "img", str(t, "img"), "plan", num(t, "plan"), "type", 1,
                    "buttonType", state[0], "status", state[1], "tracking", str(a, "tracking"), "trackingNo", str(a, "trackingNo"));
            out.add(o);
        }
        return data(out);
    }
}
