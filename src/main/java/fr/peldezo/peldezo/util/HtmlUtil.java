package fr.peldezo.peldezo.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Link checks for search text and clipboard content.
 */
public class HtmlUtil {

    private static final Pattern HTTP_URL = Pattern.compile("^(https?://|www\\.)\\S+$", Pattern.CASE_INSENSITIVE);

    /**
     * True when the whole text (trimmed) is one web link.
     */
    public static boolean isHttpUrl(String text) {
        return !TextUtils.isEmpty(text) && HTTP_URL.matcher(text.trim()).matches();
    }

    /**
     * Empties the clipboard so a copied link is offered only once.
     */
    public static void clearClipboard(Context context) {
        if (context == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
