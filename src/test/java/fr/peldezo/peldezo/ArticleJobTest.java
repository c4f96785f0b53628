package fr.peldezo.peldezo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.activity.HomeActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the article, treasure and posting job tests share: the home start, a login, rows, the stand-in's store. */
public abstract class ArticleJobTest extends JobTest {

    /** The stand-in's stored objects of a collection (a copy). */
    List<JsonObject> stored(String collection) {
        try {
            Field f = server.getClass().getDeclaredField("store");
            f.setAccessible(true);
            Object store = f.get(server);
            Method all = store.getClass().getDeclaredMethod("all", String.class);
            all.setAccessible(true);
            synchronized (store) {
                List<JsonObject> out = new ArrayList<>();
                for (Object o : (List<?>) all.invoke(store, collection)) out.add(((JsonObject) o).deepCopy());
                return out;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a stored object of the collection has all these key, value pairs (compared as text). */
    boolean has(String collection, String... keyValues) {
        return find(collection, keyValues) != null;
    }

    JsonObject find(String collection, String... keyValues) {
        for (JsonObject o : stored(collection)) {
            boolean all = true;
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                all &= o.has(keyValues[i]) && o.get(keyValues[i]).isJsonPrimitive()
                        && o.get(keyValues[i]).getAsString().equals(keyValues[i + 1]);
            }
            if (all) return o;
        }
        return null;
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the home screen as the launcher does after the first run (terms accepted, France chosen). */
    HomeActivity home() throws Exception {
        app().getSharedPreferences("onedata", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        SharedPreferencesImpl p = new SharedPreferencesImpl(app());
        p.putBoolean("country_selected", true);
        p.putBoolean("firstUse", true);
        CountryEndpoint.set(0, p);
        return open(new Intent(app(), HomeActivity.class));
    }

    /** What a login leaves behind for Alice of the seed (after the first start's clean-up). */
    static void loggedIn() {
        app().getSharedPreferences("update", Context.MODE_PRIVATE).edit().putBoolean("userInfo", true).commit();
        SharedPreferencesImpl p = new SharedPreferencesImpl(app());
        p.putString("token", "token-alice");
        p.putString("user_id", "u-alice");
    }

    /** Taps the bottom bar's item with this title. */
    void tab(Activity home, String title) throws InterruptedException {
        ViewGroup bar = home.findViewById(R.id.bottom_nav);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView label = bar.getChildAt(i).findViewById(R.id.lmi_menu_text);
            if (title.contentEquals(label.getText())) {
                bar.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The list row (child of a RecyclerView) that shows this text. */
    static View row(Activity activity, String text) {
        View row = row(activity.getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("no row shows " + text);
        return row;
    }

    private static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View found = row(list.getChildAt(i), text);
                if (found != null) return found.getParent() instanceof RecyclerView ? found : list.getChildAt(i);
            }
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view with this id in the row that shows the text. */
    static void click(Activity activity, String text, int id) {
        row(activity, text).findViewById(id).performClick();
    }

    /** The content of the popup window shown last, e.g. the publish menu. */
    static View popup() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The dialog shown last, e.g. a comment box. */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static boolean visible(Activity activity, int id) {
        View v = activity.findViewById(id);
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }
}
