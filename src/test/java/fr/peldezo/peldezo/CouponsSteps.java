package fr.peldezo.peldezo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import fr.peldezo.stub.server.StubServer;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Steps the coupon, resale, public test and shop job tests share. */
final class CouponsSteps {

    private CouponsSteps() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Signs a seed user in the way the app's login keeps it: the token and the user the server
     * answers for it (default preferences, as the login use cases save them, and "save", as the
     * WeChat login does).
     */
    static void login(StubServer server, String token) throws Exception {
        String user = get(server, "api/account/me", token);
        JsonObject me = com.google.gson.JsonParser.parseString(user).getAsJsonObject();
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("token", token).putString("loginWay", "FB")
                .putString("user", user).putString("user_id", me.get("uuid").getAsString())
                .putString("user_picture", me.has("avatarImageUrl") ? me.get("avatarImageUrl").getAsString() : "").apply();
        app().getSharedPreferences("save", Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }

    /**
     * The app's router (ARouter) keeps the application of the first test in statics and inits only
     * once per JVM; this points it at this test's application, as a fresh start would.
     */
    static void router() throws Exception {
        for (String cls : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field context = Class.forName(cls).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app());
        }
        Field handler = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(null, new android.os.Handler(android.os.Looper.getMainLooper()));
    }

    /** The server host as HomeActivity keeps it for the screens it opens. */
    static void host(StubServer server) {
        app().getSharedPreferences("save", Context.MODE_PRIVATE).edit().putString("host", server.url()).apply();
    }

    /** The app link as the system hands it to HomeActivity. */
    static Intent appLink(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("ecentimeapp2110://app/" + path))
                .setClassName(app(), "fr.peldezo.peldezo.activity.HomeActivity");
    }

    /**
     * The first screen of that class started since the last look, by the activity or through the
     * application (the app's router starts screens from it); screens started before it are skipped.
     */
    static Intent started(Activity activity, Class<?> screen) {
        Intent i;
        while ((i = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        while ((i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult r;
        while ((r = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(screen.getName())) return r.intent;
        }
        return null;
    }

    static String get(StubServer server, String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The stand-in's live store collection (what the routes read and change). */
    @SuppressWarnings("unchecked")
    static List<JsonObject> store(StubServer server, String collection) throws Exception {
        Field f = StubServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        Method all = store.getClass().getDeclaredMethod("all", String.class);
        all.setAccessible(true);
        return (List<JsonObject>) all.invoke(store, collection);
    }

    static JsonObject item(StubServer server, String collection, long id) throws Exception {
        for (JsonObject o : store(server, collection)) {
            if (o.has("id") && o.get("id").getAsLong() == id) return o;
        }
        return null;
    }

    static <T extends View> T view(Activity activity, int id) {
        T v = activity.findViewById(id);
        if (v == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        return v;
    }

    /** The view of an id in the row at position of a list. */
    static <T extends View> T row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return id == 0 ? (T) holder.itemView : holder.itemView.findViewById(id);
    }

    /** The row of a list that shows the text (the list laid out on a large screen). */
    static View rowWithText(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** A user's tap: a second after the last one (the app ignores a second tap within a second, by the wall clock), on a tappable view. */
    static void tap(View v) {
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new AssertionError(e); }
        if (!(v.isClickable() && v.isEnabled())) throw new AssertionError("not tappable: " + v);
        v.performClick();
    }

    /** The text of the last toast, also of one shown with the app's own toast layout. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        return t.getView() == null ? null : String.join(" ", texts(t.getView()));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Whether the screen shows the text once laid out on a phone screen (lists draw their rows on layout). */
    static boolean showsLaidOut(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return shows(root, text);
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static boolean shows(View root, String text) {
        for (String t : texts(root)) if (t.contains(text)) return true;
        return false;
    }

    private static void collect(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
