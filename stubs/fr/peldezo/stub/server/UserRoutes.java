// Part of the stand-in for the app's backend server (see StubServer): account, login, profile,
// push-tag and message routes of UserService, MessageService and SystemMessageService
// (com.peldezo.data.net). Facebook and WeChat are not rebuilt: their logins are answered with a
// user of the store (matched by "fbId" / "openId", else a new one), and WeChat's own token call
// (sns/oauth2/access_token, sent here by HostInterceptor) gives the code back as the openid.
package fr.peldezo.stub.server;

import static fr.peldezo.stub.server.Store.arr;
import static fr.peldezo.stub.server.Store.eq;
import static fr.peldezo.stub.server.Store.id;
import static fr.peldezo.stub.server.Store.num;
import static fr.peldezo.stub.server.Store.obj;
import static fr.peldezo.stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

final class UserRoutes extends Routes {

    /** SystemMessageBean's country flags, by country code 0..5. */
    private static final String[] COUNTRY_FLAGS = {"countryFr", "countryDe", "countrySp", "countryIt", "countryNl", "countryUk"};

    static void add(StubServer s) {
        // Logins: TokenBean {"response": token, "user": UserBean}.
        s.on("POST", "api/auth/v2/facebook", r -> login(r, "fbId", r.p("fbId"), obj("nickname", r.p("name"),
                "gender", "male".equalsIgnoreCase(r.p("gender")) ? 1 : 0, "email", r.p("email"),
                "avatarImageUrl", r.p("img"), "city", r.p("hometown"))));
        s.on("POST", "api/auth/wechat", r -> {
            // LoginWechatUseCase sends WeChat's access token under "accessToken" and the openid under "openId".
            JsonObject known = r.store.find("users", u -> eq(u, "openId", r.p("openId")));
            String openId = known != null ? str(known, "openId") : r.p("openId");
            return login(r, "openId", openId, obj("nickname", openId));
        });
        s.on("GET", "sns/oauth2/access_token", r -> {
            if (r.p("code") == null || r.p("code").isEmpty()) return obj("errcode", 40029, "errmsg", "invalid code");
            // WeChat's real endpoint also checks appid, secret and grant_type, and a success adds
            // expires_in, refresh_token and scope; this route ignores those parameters and answers
            // only a random access_token and the openid.
            return obj("access_token", UUID.randomUUID().toString(), "openid", r.p("code"));
        });

        // The caller's account.
        s.on("GET", "api/account/me", r -> {
            JsonObject me = r.me();
            MeRoutes.refresh(r, me);
            String uuid = str(me, "uuid");
            JsonObject u = pub(me);
            u.add("favorite", obj("infoIdList", relationIds(r, "favos", uuid, "info"),
                    "articleIdList", relationIds(r, "favos", uuid, "article"),
                    "treasureIdList", relationIds(r, "favos", uuid, "treasure"),
                    "secondhandIdList", relationIds(r, "favos", uuid, "secondhand")));
            u.add("like", obj("infoIdList", relationIds(r, "likes", uuid, "info"),
                    "articleIdList", relationIds(r, "likes", uuid, "article"),
                    "treasureIdList", relationIds(r, "likes", uuid, "treasure"),
                    "shopIdList", relationIds(r, "likes", uuid, "shop")));
            return u;
        });
        s.on("GET", "api/account/status/v2", r -> {
            JsonObject me = r.user();
            String uuid = me == null ? null : str(me, "uuid");
            int unread = uuid == null ? 0 : r.store.where("notifs", n -> eq(n, "uuid", uuid) && num(n, "read") == 0).size();
            JsonArray systemIds = Store.ids(systemNotifs(r), "id");
            List<JsonObject> infos = visible(r, r.store.all("infos"));
            List<JsonObject> treasures = r.store.all("treasures");
            JsonObject followed = uuid == null ? null : r.store.find("treasures", t -> r.store.find("follows",
                    f -> eq(f, "uuid", uuid) && eq(f, "targetUuid", author(t))) != null);
            return obj("notif", obj("count", unread), "systemNotif", obj("idList", systemIds),
                    "id", followed == null ? 0 : id(followed), "invite", num(me, "invite"),
                    "newTestin", me != null && me.has("newTestin") && me.get("newTestin").getAsBoolean(),
                    "lastDiscountId", infos.isEmpty() ? "0" : String.valueOf(id(infos.get(0))),
                    "lastTreasureId", treasures.isEmpty() ? "0" : String.valueOf(id(treasures.get(0))));
        });
        s.on("GET", "api/user/{uuid}", r -> {
            JsonObject u = pub(detail(r, "users", "uuid", "uuid"));
            String uuid = r.p("uuid");
            List<JsonObject> posts = r.store.where("treasures", t -> uuid.equals(author(t)));
            u.addProperty("treasureCount", posts.size());
            u.addProperty("treasureViewCount", posts.stream().mapToLong(t -> num(t, "viewCount")).sum());
            u.addProperty("dynamic", posts.size());
            u.addProperty("fans", r.store.where("follows", f -> eq(f, "targetUuid", uuid)).size());
            u.addProperty("care", r.store.where("follows", f -> eq(f, "uuid", uuid)).size());
            u.add("treasureList", arr(page(r, posts)));
            u.add("secondhandList", arr(page(r, r.store.where("secondhands", x -> uuid.equals(author(x))))));
            return u;
        });

        // Profile edits: each answers the changed UserBean.
        s.on("PUT", "api/account/me/country/{countryCode}", r -> edit(r, "country", r.i("countryCode", 0)));
        s.on("PUT", "api/account/me/nickname/{nickname}", r -> {
            String me = str(r.me(), "uuid");
            String name = r.p("nickname").trim();
            if (name.isEmpty()) throw new StubServer.Fail(400, "empty nickname");
            if (r.store.find("users", u -> eq(u, "nickname", name) && !eq(u, "uuid", me)) != null) {
                throw new StubServer.Fail(409, "nickname taken");
            }
            return edit(r, "nickname", name);
        });
        s.on("PUT", "api/account/me/gender/{gender}", r -> edit(r, "gender", r.i("gender", 0)));
        s.on("PUT", "api/account/me/birthday/{birthday}", r -> edit(r, "birthday", birthday(r.p("birthday"))));
        s.on("PUT", "api/account/me/city", r -> edit(r, "city", r.p("city")));
        s.on("PUT", "api/account/me/tagDescription", r -> {
            edit(r, "tagDescription", r.p("tagDescription"));
            return obj("code", 0, "data", r.p("tagDescription"));
        });
        s.on("POST", "api/account/me/avatar", r -> {
            if (r.files.isEmpty()) throw new StubServer.Fail(400, "no picture");
            return edit(r, "avatarImageUrl", r.files.get(0));
        });

        // Push tags (PushBean).
        s.on("POST", "api/getui", r -> {
            String getuiId = r.p("getuiId");
            if (getuiId == null) throw new StubServer.Fail(400, "no getuiId");
            r.store.remove("pushTags", t -> eq(t, "getuiId", getuiId));
            return r.store.add("pushTags", obj("getuiId", getuiId, "uuid", r.p("uuid"), "phoneType", r.p("phoneType"),
                    "tag", r.header("tag"), "country", r.country())).deepCopy();
        });
        s.on("DELETE", "api/getui/uuid", r -> {
            JsonObject t = r.store.find("pushTags", x -> eq(x, "getuiId", r.p("getuiId")) && eq(x, "uuid", r.p("uuid")));
            if (t == null) throw new StubServer.Fail(404, "no push tag");
            r.store.remove("pushTags", x -> x == t);
            return t;
        });

        // MessageService: the caller's notifications (MessageBean), read flags (ResponseBean).
        s.on("GET", "api/notif/v2", r -> {
            String me = str(r.me(), "uuid");
            return arr(r.store.where("notifs", n -> eq(n, "uuid", me)));
        });
        s.on("POST", "api/notif/v2/read/{ids}", r -> readNotifs(r));
        s.on("POST", "api/notif/v2/batchRead/{ids}", r -> readNotifs(r));

        // SystemMessageService: messages of the caller's country; read and delete (NotifResponseBean).
        s.on("GET", "api/system-notif", r -> arr(systemNotifs(r)));
        s.on("GET", "api/system-notif/read/{ids}", r -> {
            int n = 0;
            for (String id : idList(r.p("ids"))) {
                JsonObject m = r.store.byId("systemNotifs", id);
                if (m != null) {
                    m.addProperty("readStatus", 1);
                    n++;
                }
            }
            return obj("response", String.valueOf(n));
        });
        s.on("DELETE", "api/system-notif/batch/ids={ids}", r -> {
            List<String> ids = idList(r.p("ids"));
            int n = r.store.remove("systemNotifs", m -> ids.contains(String.valueOf(id(m))));
            return obj("response", String.valueOf(n));
        });
    }

    /** Finds the user whose key is value, or adds one built from profile; answers a new token. */
    static JsonObject login(Req r, String key, String value, JsonObject profile) {
        if (value == null || value.isEmpty()) throw new StubServer.Fail(400, "no " + key);
        JsonObject user = r.store.find("users", u -> eq(u, key, value));
        if (user == null) {
            user = profile;
            user.addProperty(key, value);
            user.addProperty("uuid", UUID.randomUUID().toString());
            user.addProperty("registerTime", String.valueOf(System.currentTimeMillis()));
            user.addProperty("isNew", 1);
            if (r.countryCode() >= 0) user.addProperty("country", r.countryCode());
            r.store.add("users", user);
        }
        MeRoutes.refresh(r, user);
        String token = UUID.randomUUID().toString();
        r.store.add("tokens", obj("token", token, "uuid", str(user, "uuid")));
        return obj("response", token, "user", pub(user));
    }

    private static JsonObject edit(Req r, String key, Object value) {
        JsonObject me = r.me();
        me.add(key, Store.el(value));
        return pub(me);
    }

    /** "yyyyMMdd" (EditBirthdayPresenter) as the epoch milliseconds UserBean reads; "0" = unset. */
    private static long birthday(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return "0".equals(text) ? 0 : f.parse(text).getTime();
        } catch (ParseException e) {
            throw new StubServer.Fail(400, "bad birthday " + text);
        }
    }

    private static JsonObject readNotifs(Req r) {
        String me = str(r.me(), "uuid");
        int n = 0;
        for (String id : idList(r.p("ids"))) {
            JsonObject m = r.store.find("notifs", x -> eq(x, "id", id) && eq(x, "uuid", me));
            if (m != null && num(m, "read") == 0) {
                m.addProperty("read", 1);
                n++;
            }
        }
        return obj("response", n);
    }

    /** System messages for the caller's country: those with its flag set or with no country flag. */
    private static List<JsonObject> systemNotifs(Req r) {
        int country = r.countryCode();
        return r.store.where("systemNotifs", m -> {
            boolean anyFlag = false;
            for (String flag : COUNTRY_FLAGS) anyFlag |= m.has(flag) && m.get(flag).getAsBoolean();
            return !anyFlag || country >= 0 && country < COUNTRY_FLAGS.length
                    && m.has(COUNTRY_FLAGS[country]) && m.get(COUNTRY_FLAGS[country]).getAsBoolean();
        });
    }
}
