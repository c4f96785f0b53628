// Part of the stand-in for the app's backend server (see StubServer): the coupon routes (partner
// list and detail, the caller's coupons and their status, report, e-mail binding for a purchase)
// and the card payment: the card processor's token endpoint (checkout.com's POST tokens, which the
// host interceptor sends here), api/coupon/paymentNew and the 3-D Secure page its link opens.
// Seed collections:
//   couponPartners {id, type, title, desc, img, percentValue, currency, couponList:[{id, facialValue,
//                  quantityAvailable, expirationDate, country}], "featured":1 = list header}
//   myCoupons      MycouponListModule fields + "uuid" (owner), "status" 0 unused, 1 used, 2 removed;
//                  an unused coupon whose expirationDate has passed is listed as expired (list 2);
//                  "pdfUrl" is given as coupon/pdf/{id}, the coupon's PDF made here
//   couponOrders   what paymentNew creates: {orderId, uuid, partnerId, email, couponList, facialDisValue,
//                  "paid"}. "paid" is false: the 3-D Secure page answers unpaid unless a test sets it.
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
import java.util.Calendar;
import java.util.List;
import java.util.Random;

final class CouponRoutes extends Routes {

    /** Where the 3-D Secure page sends the browser back; CouponPayWebViewActivity watches for it. */
    static final String RETURN_URL = "https://www.ecentime.com/?plebicom=";

    private static final Random RANDOM = new Random();

    static void add(StubServer s) {
        // Partner list: the featured partner as header, then the partners, 10 a page.
        s.on("GET", "api/coupon/couponList", CouponRoutes::partners);
        s.on("GET", "api/coupon/couponList/from/{from}", CouponRoutes::partners);
        s.on("GET", "api/coupon/coupon/{id}", r -> data(detail(r, "couponPartners", "id", "id").deepCopy()));
        s.on("POST", "api/coupon/user/feedback/{id}/{reportId}", r -> {
            JsonObject me = r.me();
            detail(r, "couponPartners", "id", "id");
            r.store.add("couponFeedbacks", obj("uuid", str(me, "uuid"), "partnerId", r.i("id", 0), "reportId", r.i("reportId", 0)));
            return data("Thank you for your report");
        });

        // E-mail for the coupons: a code is sent to the address, the right code binds it to the caller.
        s.on("GET", "api/binding/sendAuth/email/coupon/{email}", r -> {
            JsonObject me = r.me();
            String email = r.p("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return obj("code", 1, "data", "Invalid e-mail address");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.store.remove("mailCodes", c -> eq(c, "uuid", str(me, "uuid")));
            r.store.add("mailCodes", obj("uuid", str(me, "uuid"), "email", email, "code", code));
            return data("Code sent to " + email);
        });
        s.on("GET", "api/binding/verifyCode/mail/coupon/{code}", r -> {
            JsonObject me = r.me();
            JsonObject sent = r.store.find("mailCodes", c -> eq(c, "uuid", str(me, "uuid")));
            if (sent == null || !eq(sent, "code", r.p("code"))) return obj("code", 1, "data", "Wrong verification code");
            me.addProperty("bindingEmail", str(sent, "email"));
            r.store.remove("mailCodes", c -> c == sent);
            return data("E-mail verified");
        });

        // The caller's coupons by list: 0 unused, 1 used, 2 expired or removed.
        s.on("GET", "api/coupon/myCouponList/{list}", CouponRoutes::myCoupons);
        s.on("GET", "api/coupon/myCouponList/{list}/from/{from}", CouponRoutes::myCoupons);
        s.on("GET", "api/coupon/myCouponList/detail/{id}", r -> data(withPdf(r, mine(r, r.p("id")))));
        // The coupon as a printable PDF (its title, value, pin and code).
        s.on("GET", "coupon/pdf/{id}", r -> {
            JsonObject c = detail(r, "myCoupons", "id", "id");
            return new StubServer.Raw(pdf(str(c, "title") + " - " + str(c, "price") + " EUR",
                    "PIN " + (str(c, "pinCode") == null ? "-" : str(c, "pinCode")) + "   CODE " + str(c, "barCode")), "application/pdf");
        });
        s.on("POST", "api/coupon/change/status/{ids}/{status}", r -> {
            int status = r.i("status", -1);
            if (status < 0 || status > 2) throw new StubServer.Fail(400, "bad status " + r.p("status"));
            List<JsonObject> coupons = new ArrayList<>();
            for (String id : idList(r.p("ids"))) coupons.add(mine(r, id));
            if (coupons.isEmpty()) throw new StubServer.Fail(400, "no coupon");
            for (JsonObject c : coupons) c.addProperty("status", status);
            return data(coupons.size());
        });

        // Card processor: turns the card into a one-time token (422 for a card it refuses).
        s.on("POST", "tokens", r -> {
            String number = String.valueOf(r.p("number"));
            int month = r.i("expiry_month", 0);
            int year = r.i("expiry_year", 0);
            Calendar now = Calendar.getInstance();
            int nowMonths = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
            if (!luhn(number)) throw new StubServer.Fail(422, "card_number_invalid");
            if (month < 1 || month > 12 || year * 12 + month < nowMonths) throw new StubServer.Fail(422, "card_expired");
            if (!String.valueOf(r.p("cvv")).matches("\\d{3,4}")) throw new StubServer.Fail(422, "cvv_invalid");
            String token = "tok_" + r.store.nextId();
            r.store.add("cardTokens", obj("token", token, "last4", number.substring(number.length() - 4)));
            return obj("type", "card", "token", token, "expiry_month", month, "expiry_year", year,
                    "last4", number.substring(number.length() - 4), "bin", number.substring(0, 6), "name", r.p("name"));
        });

        // The order: needs a card token; its link is the 3-D Secure page of the card's bank.
        s.on("POST", "api/coupon/paymentNew", r -> {
            JsonObject me = r.me();
            JsonObject body = r.json;
            if (body == null) throw new StubServer.Fail(400, "no order");
            String token = str(body, "token");
            if (token == null || r.store.find("cardTokens", t -> eq(t, "token", token)) == null) {
                return obj("code", 1, "data", "Unknown card token");
            }
            JsonObject partner = r.store.byId("couponPartners", num(body, "id"));
            if (partner == null) return obj("code", 1, "data", "Unknown coupon " + num(body, "id"));
            r.store.remove("cardTokens", t -> eq(t, "token", token));
            String orderId = "CO" + r.store.nextId();
            r.store.add("couponOrders", obj("orderId", orderId, "uuid", str(me, "uuid"), "partnerId", id(partner),
                    "email", str(body, "email"), "couponList", body.get("couponList"),
                    "facialDisValue", body.get("facialDisValue"), "status", "pending", "paid", false));
            return data(obj("orderId", orderId, "paymentReturn", "pending", "link", r.server.url() + "coupon/3ds/" + orderId));
        });
        // The bank's page sends the browser back with the outcome; a paid order gives the coupons.
        s.on("GET", "coupon/3ds/{orderId}", r -> {
            JsonObject order = detail(r, "couponOrders", "orderId", "orderId");
            boolean paid = order.has("paid") && order.get("paid").getAsBoolean();
            if (paid && !eq(order, "status", "paid")) giveCoupons(r, order);
            order.addProperty("status", paid ? "paid" : "failed");
            String back = RETURN_URL + paid;
            return "<html><head><script>window.location.href=\"" + back + "\";</script></head>"
                    + "<body><a href=\"" + back + "\">continue</a></body></html>";
        });
        s.on("POST", "api/coupon/order/audit/{orderId}", r -> {
            JsonObject me = r.me();
            JsonObject order = detail(r, "couponOrders", "orderId", "orderId");
            if (!eq(order, "uuid", str(me, "uuid"))) throw new StubServer.Fail(403, "not your order");
            return data(str(order, "status"));
        });
    }

    private static JsonObject partners(Req r) {
        List<JsonObject> all = visible(r, r.store.all("couponPartners"));
        JsonObject featured = null;
        for (JsonObject p : all) {
            if (num(p, "featured") == 1) featured = p;
        }
        JsonObject answer = obj("couponPartnerList", arr(page(r, all)));
        if (featured != null && r.p("from") == null) answer.add("couponPartnerDTO", featured.deepCopy());
        return data(answer);
    }

    private static JsonObject myCoupons(Req r) {
        String me = str(r.me(), "uuid");
        int list = r.i("list", -1);
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonObject c : page(r, r.store.where("myCoupons", c -> {
            if (!eq(c, "uuid", me)) return false;
            boolean expired = num(c, "status") == 0 && num(c, "expirationDate") > 0 && num(c, "expirationDate") < now;
            if (list == 0) return num(c, "status") == 0 && !expired;
            if (list == 1) return num(c, "status") == 1;
            return num(c, "status") == 2 || expired;
        }))) {
            out.add(withPdf(r, c));
        }
        return data(out);
    }

    /** A copy of the coupon whose pdfUrl is its PDF here. */
    private static JsonObject withPdf(Req r, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("pdfUrl", r.server.url() + "coupon/pdf/" + id(c));
        return o;
    }

    /** A one-page PDF with two lines of text. */
    static byte[] pdf(String line1, String line2) {
        String text = "BT /F1 18 Tf 50 750 Td (" + esc(line1) + ") Tj 0 -30 Td (" + esc(line2) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static JsonObject mine(Req r, String id) {
        String me = str(r.me(), "uuid");
        JsonObject c = r.store.byId("myCoupons", id);
        if (c == null || !eq(c, "uuid", me)) throw new StubServer.Fail(404, "no coupon " + id);
        return c;
    }

    /** One coupon of the caller per value bought. */
    private static void giveCoupons(Req r, JsonObject order) {
        JsonObject partner = r.store.byId("couponPartners", num(order, "partnerId"));
        if (!order.has("couponList") || !order.get("couponList").isJsonArray()) return;
        for (JsonElement e : order.getAsJsonArray("couponList")) {
            JsonObject bought = e.getAsJsonObject();
            for (int i = 0; i < num(bought, "quantityQuery"); i++) {
                r.store.add("myCoupons", obj("uuid", str(order, "uuid"), "status", 0,
                        "title", str(partner, "title"), "img", str(partner, "img"),
                        "price", bought.get("facialValue"), "insertDate", String.valueOf(System.currentTimeMillis()),
                        "expirationDate", String.valueOf(System.currentTimeMillis() + 365L * 24 * 3600 * 1000),
                        "activationType", 0, "barCode", order.get("orderId").getAsString() + "-" + i, "codeType", 1));
            }
        }
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
