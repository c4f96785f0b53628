// Part of the stand-in for the app's backend server (see StubServer): one request as the routes see
// it (path variables, query/form/multipart/JSON parameters, headers, uploaded files, the caller).
package fr.peldezo.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    final StubServer server;
    final Store store;
    final String method;
    final String path;
    final Map<String, String> vars = new LinkedHashMap<>();
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();
    /** Addresses (on the stand-in) of the files uploaded with this request, in order. */
    final List<String> files = new ArrayList<>();
    JsonObject json;

    Req(StubServer server, String method, String path) {
        this.server = server;
        this.store = server.store;
        this.method = method;
        this.path = path;
    }

    /** A path variable, else a parameter. */
    String p(String name) {
        String v = vars.get(name);
        return v != null ? v : params.get(name);
    }

    int i(String name, int fallback) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The country the caller asks for: the "countryCode" header, else a parameter of that name. */
    String country() {
        String c = header("countryCode");
        return c != null ? c : p("countryCode");
    }

    /** country() as a number, -1 when absent or not a number. */
    int countryCode() {
        try {
            return Integer.parseInt(country().trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The logged-in user whose token the Authorization header carries, or null. */
    JsonObject user() {
        String auth = header("Authorization");
        if (auth == null || auth.isEmpty()) return null;
        String token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        JsonObject t = store.find("tokens", o -> Store.eq(o, "token", token));
        return t == null ? null : store.find("users", u -> Store.eq(u, "uuid", Store.str(t, "uuid")));
    }

    /** As user(), but answers 401 when no valid token is carried. */
    JsonObject me() {
        JsonObject u = user();
        if (u == null) throw new StubServer.Fail(401, "login required");
        return u;
    }

    String myUuid() {
        JsonObject u = user();
        return u == null ? null : Store.str(u, "uuid");
    }
}
