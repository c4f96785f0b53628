/*
 * Formats log text for HTTP traffic: a JSON object or array is pretty-printed, and any other text
 * is logged unchanged.
 */
package fr.peldezo.peldezo.common.http;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logcat output for HTTP traffic: JSON bodies are printed indented, other lines as they are.
 */
public class LogUtils {

    /**
     * Each nesting level is indented by two spaces.
     */
    private static final int JSON_INDENT = 2;

    public static void json(int priority, String tag, String message) {
        // A null message is dropped, so nothing is logged.
        if (message == null) {
            return;
        }
        // The trimmed text is used only to detect and format JSON; the fallback below logs the
        // untrimmed original.
        String text = message.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(JSON_INDENT);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(JSON_INDENT);
            }
        } catch (JSONException e) {
            // Text that starts with { or [ but does not parse is logged as it came, so bad JSON
            // never throws out of json.
            text = message;
        }
        Log.println(priority, tag, text);
    }
}
