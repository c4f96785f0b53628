// Part of the stand-in for the app's backend server (see StubServer): the routes of the Me tab and
// its screens: daily sign-in, coins and levels, the coin exchange shop and its orders, new-user
// tasks and invitations, reward tickets, agreements, the caller's posts, blacklist and reports,
// app feedback, e-mail binding and its removal, account cancellation.
// Extra fields and collections (all optional):
//   users          "coin", "exp", "level" (kept up to date here), "inviteCode", "cancelled"
//   levels         {level, exp}                       exp needed to reach each level
//   levelRules     {group: right|upgrade|awardRule|rewards, icon, name, comment}   level page lists
//   signRewards    {day (1..7 of the week streak), coin, exp, ticket}   what a sign-in of that day gives
//   signs          {uuid, day}                        (see StubServer) one per sign-in, "yyyyMMdd"
//   coinLogs       {uuid, name, coin, exp, date}      what changed the caller's coins, newest first
//   tickets        {uuid, kind: award|invite, name, code, img, link, startDate, endDate}
//   exchangeProducts ConvertibleShopListEntity fields (id, coin, title, imgList, count, people, limitLevel,
//                  limitLevelMin, limitLevelMax, limitCount, intro) + "countries": [{countryId, chname, country}]
//   exchangeOrders {uuid, productId, no, title, img, count, sumCoin, status, addTime, recipients, mobile,
//                  address, zipCode, city, countryId}   what api/exchange/buy creates
//   dgAddresses    (as ShopRoutes) the caller's saved addresses, offered on the exchange form
//   agreements     {id, type, info}              (type: see TestinRoutes)
//   invites        {uuid (inviter), invitee, time}   what entering an invite code creates
//   inviteRewards  {coin}                        the coins an invitation code gives (the first item)
//   shareCodes     {uuid, owner}                 the sign-in share codes a user entered
//   newUserTasks   {type, name}                  the new-user task list; done when "tasks" holds the type
//   gifts          {uuid, kind: newUser|week, day}   gifts received
//   dynamicMenus   {title, url, icon}            the Me tab's extra menu entry (by country)
//   blacks         {uuid, target}   reports {uuid, target}   feedbacks (see DealRoutes) + {text}
//   mailCodes      {uuid, email, code}           (as CouponRoutes) the code sent to an e-mail address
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

final class MeRoutes extends Routes {

    private static final Random RANDOM = new Random();

    static void add(StubServer s) {
        // Daily sign-in: one a day; the reward is that of the day of the week streak.
        s.on("GET", "api/award/sign", r -> {
            JsonObject me = r.me();
            String uuid = str(me, "uuid");
            String day = StartRoutes.today();
            if (r.store.find("signs", x -> eq(x, "uuid", uuid) && eq(x, "day", day)) != null) {
                return obj("code", 1, "data", "Already signed in today");
            }
            int streak = streak(r, uuid) % 7 + 1;
            r.store.add("signs", obj("uuid", uuid, "day", day));
            JsonObject reward = r.store.find("signRewards", x -> eq(x, "day", streak));
            int coin = (int) num(reward, "coin");
            int exp = (int) num(reward, "exp");
            earn(r, me, "Sign-in day " + streak, coin, exp);
            boolean ticket = reward != null && str(reward, "ticket") != null;
            if (ticket) addTicket(r, uuid, "award", str(reward, "ticket"));
            refresh(r, me);
            return data(obj("msg", "Day " + streak + " signed: +" + coin + " coins, +" + exp + " exp", "haveTicket", ticket));
        });

        // Coins and experience: the history (MyGoldBean), the level page (MyLevelBean), the rules page.
        s.on("GET", "api/award/history", MeRoutes::history);
        s.on("GET", "api/award/history/from/{from}", MeRoutes::history);
        s.on("GET", "api/award/user/details", r -> {
            JsonObject me = r.me();
            refresh(r, me);
            int level = (int) num(me, "level");
            int exp = (int) num(me, "exp");
            JsonObject next = r.store.find("levels", l -> num(l, "level") == level + 1);
            JsonObject here = r.store.find("levels", l -> num(l, "level") == level);
            int nextExp = next == null ? exp : (int) num(next, "exp");
            int base = (int) num(here, "exp");
            return data(obj("level", level, "expSum", exp, "nextLevel", next == null ? level : level + 1,
                    "expNextLevel", Math.max(0, nextExp - exp), "expUpgradeSum", nextExp - base, "exp", exp - base,
                    "rightList", rules(r, "right"), "upgradeList", rules(r, "upgrade"),
                    "awardRuleList", rules(r, "awardRule"), "rewardsList", rules(r, "rewards")));
        });
        s.on("GET", "api/award/ruleHtml", r -> {
            JsonObject a = r.store.find("agreements", x -> eq(x, "type", "award"));
            if (a == null) throw new StubServer.Fail(404, "no award rules");
            return data(str(a, "info"));
        });

        // Reward tickets of the sign-in and of the invitations (CouponBean).
        s.on("GET", "api/award/ticket", r -> data(tickets(r, "award")));
        s.on("GET", "api/invite/ticket", r -> data(tickets(r, "invite")));

        // Agreements and rules by id (ExchangeRule: {"info"}).
        s.on("GET", "api/agreement/getOneAgreementById", r -> {
            JsonObject a = r.store.find("agreements", x -> eq(x, "id", r.p("id")));
            if (a == null) throw new StubServer.Fail(404, "no agreement " + r.p("id"));
            return data(obj("info", str(a, "info")));
        });

        // The couplet game's settings of the caller (SignUserCoupletBean) and share codes.
        s.on("GET", "api/couplet/userDetail", r -> {
            JsonObject me = r.me();
            return data(obj("modelShow", num(me, "modelShow"), "buttonShow", 0, "beatCount", 0,
                    "buttonType", num(me, "buttonType"), "shareType", num(me, "shareType"), "surpriseType", 0,
                    "coupletList", new JsonArray(), "csList", new JsonArray()));
        });
        s.on("GET", "api/couplet/verifyShareCode/{code}", r -> {
            String me = str(r.me(), "uuid");
            JsonObject owner = r.store.find("users", u -> code(u).equalsIgnoreCase(r.p("code")));
            if (owner == null) return obj("code", 1, "data", "Unknown code");
            if (eq(owner, "uuid", me)) return obj("code", 1, "data", "This is your own code");
            if (r.store.find("shareCodes", x -> eq(x, "uuid", me) && eq(x, "owner", str(owner, "uuid"))) != null) {
                return obj("code", 1, "data", "Code already used");
            }
            r.store.add("shareCodes", obj("uuid", me, "owner", str(owner, "uuid")));
            return data(str(owner, "nickname"));
        });

        // Exchange shop: products of the country, detail, the check before buying, the purchase.
        s.on("GET", "api/exchange/product", r -> {
            List<JsonObject> all = visible(r, r.store.all("exchangeProducts"));
            int size = r.i("size", 10);
            int from = Math.min(all.size(), r.i("pageNum", 0) * size);
            return data(arr(all.subList(from, Math.min(all.size(), from + size))));
        });
        s.on("GET", "api/exchange/product/{id}", r -> data(product(r, r.p("id")).deepCopy()));
        s.on("GET", "api/exchange/verify/{id}", r -> {
            JsonObject me = r.me();
            refresh(r, me);
            String why = refusal(r, me, product(r, r.p("id").replace("+", "").trim()));
            return why == null ? data("OK") : obj("code", 1, "data", why);
        });
        s.on("GET", "api/exchange/countryByUser/{id}", r -> {
            JsonObject me = r.me();
            JsonObject p = product(r, r.p("id"));
            if (p.has("countries")) {
                for (JsonElement c : p.getAsJsonArray("countries")) {
                    if (eq(c.getAsJsonObject(), "country", num(me, "country"))) return data(c.deepCopy());
                }
            }
            return obj("code", 1, "data", "Not delivered to your country");
        });
        s.on("GET", "api/dg/address/searchExchange", r -> {
            String me = str(r.me(), "uuid");
            return data(arr(r.store.where("dgAddresses", a -> eq(a, "uuid", me))));
        });
        s.on("POST", "api/exchange/buy", r -> {
            JsonObject me = r.me();
            refresh(r, me);
            JsonObject p = product(r, r.p("productId"));
            String why = refusal(r, me, p);
            if (why != null) return obj("code", 1, "data", why);
            int coin = (int) num(p, "coin");
            earn(r, me, "Exchange: " + str(p, "title"), -coin, 0);
            inc(p, "count", -1);
            inc(p, "people", 1);
            JsonArray imgs = p.has("imgList") ? p.getAsJsonArray("imgList") : new JsonArray();
            r.store.add("exchangeOrders", obj("uuid", str(me, "uuid"), "productId", id(p),
                    "no", "EX" + (100000 + r.store.nextId()), "title", str(p, "title"),
                    "img", imgs.size() > 0 ? str(imgs.get(0).getAsJsonObject(), "img") : null,
                    "count", "1", "sumCoin", String.valueOf(coin), "status", "Paid", "addTime", date(new Date()),
                    "recipients", r.p("recipients"), "mobile", r.p("mobile"), "address", r.p("address"),
                    "zipCode", r.p("zipCode"), "city", r.p("city"), "countryId", r.i("countryId", 0)));
            return obj("code", 0, "data", "Exchanged: " + str(p, "title"));
        });
        s.on("GET", "api/exchange/order", r -> {
            String me = str(r.me(), "uuid");
            List<JsonObject> all = r.store.where("exchangeOrders", o -> eq(o, "uuid", me));
            int size = r.i("size", 10);
            int from = Math.min(all.size(), r.i("pageNum", 0) * size);
            return data(arr(all.subList(from, Math.min(all.size(), from + size))));
        });

        // New-user tasks and invitations (NewUserBean, NewUserListBean).
        s.on("GET", "api/invite/user/details", r -> {
            JsonObject me = r.me();
            String uuid = str(me, "uuid");
            JsonArray taskList = new JsonArray();
            int done = 0;
            for (JsonObject t : r.store.all("newUserTasks")) {
                boolean ok = r.store.find("tasks", x -> eq(x, "uuid", uuid) && eq(x, "type", str(t, "type"))) != null;
                if (ok) done++;
                taskList.add(obj("name", str(t, "name"), "status", ok ? 1 : 0));
            }
            JsonArray avatars = new JsonArray();
            List<JsonObject> invited = r.store.where("invites", x -> eq(x, "uuid", uuid));
            for (JsonObject i : invited) {
                avatars.add(obj("avatarImage", str(userByUuid(r, str(i, "invitee")), "avatarImageUrl")));
            }
            boolean gift = r.store.find("gifts", g -> eq(g, "uuid", uuid) && eq(g, "kind", "newUser")) != null;
            // status: 1 = a new user who may still enter a friend's code, 2 = invited by a friend, 0 = other users.
            boolean invitedByFriend = r.store.find("invites", x -> eq(x, "invitee", uuid)) != null;
            int status = invitedByFriend ? 2 : num(me, "isNew") == 1 ? 1 : 0;
            // prizeCount: the invitation gifts received since the page was last shown.
            List<JsonObject> news = r.store.where("tickets", t -> eq(t, "uuid", uuid) && eq(t, "kind", "invite") && !t.has("shown"));
            news.forEach(t -> t.addProperty("shown", true));
            return data(obj("inviteCode", code(me), "inviteLink", r.server.url() + "invite/" + code(me),
                    "taskList", taskList, "taskCount", done, "taskButton", done == taskList.size() && !gift ? 1 : 0,
                    "getGift", gift ? 1 : 0, "inviteLeve", invited.size(), "inviteButton", invited.isEmpty() ? 0 : 1,
                    "userDTOList", avatars, "status", status, "prizeCount", news.size(), "prizeResult", 0));
        });
        s.on("GET", "api/invite/user", r -> {
            JsonObject me = r.me();
            JsonArray list = new JsonArray();
            for (JsonObject i : r.store.where("invites", x -> eq(x, "uuid", str(me, "uuid")))) {
                JsonObject u = userByUuid(r, str(i, "invitee"));
                boolean active = u != null && r.store.find("signs", x -> eq(x, "uuid", str(u, "uuid"))) != null;
                list.add(obj("uuid", str(i, "invitee"), "nickname", str(u, "nickname"),
                        "avatarImage", str(u, "avatarImageUrl"), "status", active ? 1 : 0));
            }
            return data(obj("userList", list, "inviteLink", r.server.url() + "invite/" + code(me),
                    "remindLink", r.server.url() + "invite/remind/" + code(me)));
        });
        s.on("GET", "api/invite/barrage", r -> {
            JsonArray lines = new JsonArray();
            for (JsonObject i : r.store.all("invites")) {
                lines.add(str(userByUuid(r, str(i, "uuid")), "nickname") + " invited " + str(userByUuid(r, str(i, "invitee")), "nickname"));
            }
            return data(lines);
        });
        s.on("POST", "api/invite/exchange/{code}", r -> {
            JsonObject me = r.me();
            String uuid = str(me, "uuid");
            JsonObject owner = r.store.find("users", u -> code(u).equalsIgnoreCase(r.p("code")));
            if (owner == null) return obj("code", 1, "data", "Unknown invitation code");
            if (eq(owner, "uuid", uuid)) return obj("code", 1, "data", "This is your own invitation code");
            if (r.store.find("invites", i -> eq(i, "invitee", uuid)) != null) return obj("code", 1, "data", "You were already invited");
            r.store.add("invites", obj("uuid", str(owner, "uuid"), "invitee", uuid, "time", System.currentTimeMillis()));
            JsonObject reward = r.store.find("inviteRewards", x -> true);
            int coin = (int) num(reward, "coin");
            earn(r, me, "Invitation of " + str(owner, "nickname"), coin, 0);
            return data(String.valueOf(coin));
        });
        s.on("POST", "api/invite/task/exchange", r -> {
            JsonObject me = r.me();
            String uuid = str(me, "uuid");
            for (JsonObject t : r.store.all("newUserTasks")) {
                if (r.store.find("tasks", x -> eq(x, "uuid", uuid) && eq(x, "type", str(t, "type"))) == null) {
                    return obj("code", 1, "data", "Finish the task first: " + str(t, "name"));
                }
            }
            if (r.store.find("gifts", g -> eq(g, "uuid", uuid) && eq(g, "kind", "newUser")) != null) {
                return obj("code", 2, "data", "Gift already received");
            }
            r.store.add("gifts", obj("uuid", uuid, "kind", "newUser", "day", StartRoutes.today()));
            addTicket(r, uuid, "invite", "New user gift");
            return data("Gift received");
        });
        s.on("POST", "api/invite/week/exchange", r -> {
            JsonObject me = r.me();
            String uuid = str(me, "uuid");
            long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
            if (r.store.where("invites", i -> eq(i, "uuid", uuid) && num(i, "time") >= weekAgo).isEmpty()) {
                return obj("code", 1, "data", "Invite a friend this week first");
            }
            String week = new SimpleDateFormat("yyyy-ww", Locale.ROOT).format(new Date());
            if (r.store.find("gifts", g -> eq(g, "uuid", uuid) && eq(g, "kind", "week") && eq(g, "day", week)) != null) {
                return obj("code", 2, "data", "Gift of this week already received");
            }
            r.store.add("gifts", obj("uuid", uuid, "kind", "week", "day", week));
            addTicket(r, uuid, "invite", "Weekly invitation gift");
            return data("Gift received");
        });

        // The caller's posts (MyHaoWuBean "treasureList", MeBaoliaoBean "infoList") and another user's.
        s.on("GET", "api/user/{uuid}/treasure/from/{from}", r -> obj("treasureList", arr(page(r, posts(r, "treasures", r.p("uuid"))))));
        s.on("GET", "api/user/{uuid}/article/treasure", r -> obj("treasureList", arr(page(r, posts(r, "articles", r.p("uuid"))))));
        s.on("GET", "api/user/{uuid}/article/treasure/from/{from}", r -> obj("treasureList", arr(page(r, posts(r, "articles", r.p("uuid"))))));
        for (String path : new String[]{"api/user/{uuid}/secondhand/from/{from}", "api/user/{uuid}/secondhandOther",
                "api/user/{uuid}/secondhandOther/from/{from}"}) {
            s.on("GET", path, r -> obj("secondhandList", arr(page(r, posts(r, "secondhands", r.p("uuid"))))));
        }
        s.on("GET", "api/v3/info/optimize/share", r -> obj("infoList", arr(page(r, posts(r, "infos", str(r.me(), "uuid"))))));
        s.on("GET", "api/v3/info/optimize/share/from/{from}", r -> obj("infoList", arr(page(r, posts(r, "infos", str(r.me(), "uuid"))))));

        // The Me tab's extra menu entry and the message tab to open first.
        s.on("GET", "api/token/myDynamicMenuURL", r -> {
            r.me();
            List<JsonObject> menus = visible(r, r.store.all("dynamicMenus"));
            return menus.isEmpty() ? obj("code", 1, "data", "no menu") : data(menus.get(0).deepCopy());
        });
        s.on("GET", "api/account/originalMessage", r -> {
            String me = str(r.me(), "uuid");
            boolean unread = r.store.find("notifs", n -> eq(n, "uuid", me) && num(n, "read") == 0) != null;
            return data(unread ? "notif" : "system");
        });
        s.on("GET", "api/account/me/nickname/verify/{nickname}", r -> {
            String me = str(r.me(), "uuid");
            String name = r.p("nickname").trim();
            if (name.isEmpty()) return obj("code", 1, "data", "The nickname is empty");
            if (r.store.find("users", u -> eq(u, "nickname", name) && !eq(u, "uuid", me)) != null) {
                return obj("code", 1, "data", "This nickname is already taken");
            }
            return data(name);
        });

        // Blacklist (BlackList {uuid, name, img}) and reports of a user.
        s.on("GET", "api/account/blackList", r -> {
            String me = str(r.me(), "uuid");
            JsonArray list = new JsonArray();
            for (JsonObject b : r.store.where("blacks", x -> eq(x, "uuid", me))) {
                JsonObject u = userByUuid(r, str(b, "target"));
                list.add(obj("uuid", str(b, "target"), "name", str(u, "nickname"), "img", str(u, "avatarImageUrl")));
            }
            return data(list);
        });
        s.on("POST", "api/account/black/{uuid}", r -> {
            String me = str(r.me(), "uuid");
            JsonObject target = detail(r, "users", "uuid", "uuid");
            if (r.store.find("blacks", b -> eq(b, "uuid", me) && eq(b, "target", r.p("uuid"))) == null) {
                r.store.add("blacks", obj("uuid", me, "target", r.p("uuid")));
            }
            return data(str(target, "nickname") + " blocked");
        });
        s.on("POST", "api/account/black/revocation/{uuid}", r -> {
            String me = str(r.me(), "uuid");
            int n = r.store.remove("blacks", b -> eq(b, "uuid", me) && eq(b, "target", r.p("uuid")));
            if (n == 0) throw new StubServer.Fail(404, "not blocked");
            return data("removed");
        });
        s.on("POST", "api/account/reportabuse/{uuid}", r -> {
            String me = str(r.me(), "uuid");
            JsonObject target = detail(r, "users", "uuid", "uuid");
            r.store.add("reports", obj("uuid", me, "target", r.p("uuid"), "reason", r.p("reason")));
            return data(str(target, "nickname") + " reported");
        });

        // Feedback on the app.
        s.on("POST", "api/v2/info/user/app/feedback", r -> {
            JsonObject me = r.me();
            String text = r.p("text");
            if (text == null || text.trim().isEmpty()) return obj("code", 1, "data", "The feedback is empty");
            r.store.add("feedbacks", obj("uuid", str(me, "uuid"), "app", 1, "text", text));
            return data("Thank you for your feedback");
        });

        // E-mail binding of the account (the code is "sent" into mailCodes) and removal of a binding.
        s.on("GET", "api/binding/sendAuth/email/{email}", r -> {
            JsonObject me = r.me();
            String email = r.p("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return obj("code", 1, "data", "Invalid e-mail address");
            if (r.store.find("users", u -> eq(u, "bindingEmail", email) && !eq(u, "uuid", str(me, "uuid"))) != null) {
                return obj("code", 1, "data", "This e-mail address is bound to another account");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.store.remove("mailCodes", c -> eq(c, "uuid", str(me, "uuid")));
            r.store.add("mailCodes", obj("uuid", str(me, "uuid"), "email", email, "code", code));
            return data("Code sent to " + email);
        });
        s.on("GET", "api/binding/verifyCode/mail/{code}", r -> {
            JsonObject me = r.me();
            JsonObject sent = r.store.find("mailCodes", c -> eq(c, "uuid", str(me, "uuid")));
            if (sent == null || !eq(sent, "code", r.p("code"))) return obj("code", 1, "data", "Wrong verification code");
            me.addProperty("bindingEmail", str(sent, "email"));
            r.store.remove("mailCodes", c -> c == sent);
            return data("E-mail bound");
        });
        s.on("GET", "api/binding/remove/{type}", r -> {
            JsonObject me = r.me();
            String key = "mobile".equals(r.p("type")) ? "bindingMobile" : "email".equals(r.p("type")) ? "bindingEmail" : null;
            if (key == null || str(me, key) == null) return obj("code", 1, "data", "Nothing bound");
            me.remove(key);
            return data("Unbound");
        });

        // Account cancellation: the account keeps the reason and every token of it ends.
        s.on("POST", "api/user/cancel", r -> {
            JsonObject me = r.me();
            me.addProperty("cancelled", r.p("reason") == null ? "" : r.p("reason"));
            r.store.remove("tokens", t -> eq(t, "uuid", str(me, "uuid")));
            return data("Account cancelled");
        });
    }

    /**
     * Brings the computed fields of a user up to date: signToday (true while today's sign-in is
     * still to do, as the app reads it), signContinue (the current streak) and, for a user with
     * experience, level (from exp).
     */
    static void refresh(Req r, JsonObject user) {
        if (user == null) return;
        String uuid = str(user, "uuid");
        boolean signed = r.store.find("signs", x -> eq(x, "uuid", uuid) && eq(x, "day", StartRoutes.today())) != null;
        user.addProperty("signToday", !signed);
        user.addProperty("signContinue", streak(r, uuid));
        if (!user.has("exp")) return;
        long exp = num(user, "exp");
        int level = 0;
        for (JsonObject l : r.store.all("levels")) {
            if (num(l, "exp") <= exp) level = Math.max(level, (int) num(l, "level"));
        }
        user.addProperty("level", level);
    }

    /** Consecutive days signed, ending today or yesterday. */
    private static int streak(Req r, String uuid) {
        Calendar day = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        if (r.store.find("signs", x -> eq(x, "uuid", uuid) && eq(x, "day", f.format(day.getTime()))) == null) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        int n = 0;
        while (r.store.find("signs", x -> eq(x, "uuid", uuid) && eq(x, "day", f.format(day.getTime()))) != null) {
            n++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    /** Adds coins and experience to a user and logs them. */
    private static void earn(Req r, JsonObject me, String name, int coin, int exp) {
        inc(me, "coin", coin);
        inc(me, "exp", exp);
        r.store.add("coinLogs", obj("uuid", str(me, "uuid"), "name", name, "coin", coin, "exp", exp, "date", date(new Date())));
    }

    private static void addTicket(Req r, String uuid, String kind, String name) {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 1);
        r.store.add("tickets", obj("uuid", uuid, "kind", kind, "name", name,
                "code", String.format("%08X", RANDOM.nextInt()), "startDate", date(new Date()), "endDate", date(end.getTime())));
    }

    /** {ticketList, expiredTicketList} of the caller's tickets of a kind. */
    private static JsonObject tickets(Req r, String kind) {
        String me = str(r.me(), "uuid");
        String today = date(new Date());
        JsonArray valid = new JsonArray();
        JsonArray expired = new JsonArray();
        for (JsonObject t : r.store.where("tickets", x -> eq(x, "uuid", me) && eq(x, "kind", kind))) {
            String end = str(t, "endDate");
            (end != null && end.compareTo(today) < 0 ? expired : valid).add(t.deepCopy());
        }
        return obj("ticketList", valid, "expiredTicketList", expired);
    }

    /** One page of the caller's coin history (MyGoldBean), with "week" and "showTitle" for each new day. */
    private static JsonObject history(Req r) {
        String me = str(r.me(), "uuid");
        JsonArray out = new JsonArray();
        String lastDate = null;
        List<JsonObject> all = r.store.where("coinLogs", x -> eq(x, "uuid", me));
        int start = 0;
        if (r.p("from") != null) {
            start = all.size();
            for (int i = 0; i < all.size(); i++) if (eq(all.get(i), "id", r.p("from"))) start = i + 1;
            if (start > 0 && start <= all.size()) lastDate = str(all.get(start - 1), "date");
        }
        for (JsonObject l : all.subList(start, Math.min(all.size(), start + r.i("size", 10)))) {
            JsonObject o = l.deepCopy();
            String d = str(l, "date");
            o.addProperty("showTitle", !d.equals(lastDate));
            o.addProperty("week", week(d));
            lastDate = d;
            out.add(o);
        }
        return data(out);
    }

    private static JsonArray rules(Req r, String group) {
        return arr(r.store.where("levelRules", x -> eq(x, "group", group)));
    }

    private static JsonObject product(Req r, String id) {
        JsonObject p = r.store.byId("exchangeProducts", id);
        if (p == null) throw new StubServer.Fail(404, "no product " + id);
        return p;
    }

    /** Why the caller may not buy the product, or null. */
    private static String refusal(Req r, JsonObject me, JsonObject p) {
        long level = num(me, "level");
        if (num(p, "count") <= 0) return "Sold out";
        if (p.has("limitLevelMin") && level < num(p, "limitLevelMin")) return "Level " + num(p, "limitLevelMin") + " needed";
        if (p.has("limitLevelMax") && num(p, "limitLevelMax") > 0 && level > num(p, "limitLevelMax")) return "Only up to level " + num(p, "limitLevelMax");
        if (num(p, "limitCount") > 0 && r.store.where("exchangeOrders", o -> eq(o, "uuid", str(me, "uuid"))
                && eq(o, "productId", id(p))).size() >= num(p, "limitCount")) {
            return "Limit of " + num(p, "limitCount") + " reached";
        }
        if (num(me, "coin") < num(p, "coin")) return "Not enough coins";
        return null;
    }

    /** The items of a collection posted by a user (creator or uuid). */
    private static List<JsonObject> posts(Req r, String collection, String uuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.store.all(collection)) {
            if (uuid != null && uuid.equals(author(o))) out.add(o);
        }
        return out;
    }

    /** A user's invitation code: the stored one, else one made from the id. */
    static String code(JsonObject user) {
        String c = str(user, "inviteCode");
        return c != null ? c : "U" + num(user, "id");
    }

    private static String date(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(d);
    }

    private static String week(String date) {
        try {
            return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date));
        } catch (ParseException e) {
            return "";
        }
    }
}
