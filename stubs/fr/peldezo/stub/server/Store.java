// Part of the stand-in for the app's backend server (see StubServer): the in-memory store, a map
// of named collections of JSON objects keyed by "id", and the small JSON helpers the routes share.
package fr.peldezo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    private final Map<String, List<JsonObject>> mCollections = new LinkedHashMap<>();
    private int mNextId = 1;

    /** Loads a seed: one JSON object whose keys name collections of JSON objects. */
    Store(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                JsonObject o = item.getAsJsonObject();
                if (o.has("id") && o.get("id").getAsJsonPrimitive().isNumber()) {
                    mNextId = Math.max(mNextId, o.get("id").getAsInt() + 1);
                }
                all(e.getKey()).add(o);
            }
        }
        for (List<JsonObject> list : mCollections.values()) {
            for (JsonObject o : list) {
                if (!o.has("id")) o.addProperty("id", mNextId++);
            }
        }
    }

    /** The live list of a collection, in store order (newest first); created when first named. */
    List<JsonObject> all(String collection) {
        return mCollections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) {
            if (test.test(o)) out.add(o);
        }
        return out;
    }

    JsonObject find(String collection, Predicate<JsonObject> test) {
        for (JsonObject o : all(collection)) {
            if (test.test(o)) return o;
        }
        return null;
    }

    JsonObject byId(String collection, Object id) {
        return find(collection, o -> eq(o, "id", id));
    }

    /** Puts a new object first in its collection, giving it the next id when it has none. */
    JsonObject add(String collection, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", mNextId++);
        all(collection).add(0, o);
        return o;
    }

    int remove(String collection, Predicate<JsonObject> test) {
        List<JsonObject> list = all(collection);
        int before = list.size();
        list.removeIf(test);
        return before - list.size();
    }

    int nextId() {
        return mNextId++;
    }

    // ---- JSON helpers ----

    /** Whether o[key], compared as text, equals value (numbers and strings alike). */
    static boolean eq(JsonObject o, String key, Object value) {
        return value != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).isJsonPrimitive()
                && o.get(key).getAsString().equals(String.valueOf(value));
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    static long num(JsonObject o, String key) {
        try {
            return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsLong() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int id(JsonObject o) {
        return (int) num(o, "id");
    }

    static void inc(JsonObject o, String key, int delta) {
        if (o != null) o.addProperty(key, Math.max(0, num(o, key) + delta));
    }

    /** Builds an object from key, value pairs; values are JsonElements, strings, numbers, booleans or lists of objects. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Deep copies, so an answer never shares objects with the store. */
    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o.deepCopy());
        return a;
    }

    /** Ids of objects as a JSON array of numbers. */
    static JsonArray ids(List<JsonObject> items, String key) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(num(o, key));
        return a;
    }

    static boolean containsIgnoreCase(JsonObject o, String key, String part) {
        String s = str(o, key);
        return part == null || part.isEmpty() || s != null && s.toLowerCase().contains(part.toLowerCase());
    }
}
