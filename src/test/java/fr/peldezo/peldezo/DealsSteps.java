package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.fragment.ChannelDialogFragment;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.tabfragment.TabInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The steps the deals and Amazon zone tests share: finding and tapping views, waiting for screens, the store. */
public abstract class DealsSteps extends JobTest {

    /**
     * Frames come only as the clock moves: the channel pop-up's scrolling comments run as long as
     * it is open, and unpaused frames would keep the looper busy for ever.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
        // The pop-up is one instance for the whole process; each test is a new start of the app.
        try {
            Field instance = ChannelDialogFragment.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- helpers ----

    /** The first visible view under root whose text contains the text. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView find(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        return view;
    }

    static List<String> textsOf(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(textsOf(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The detail screen's buy-link rows show the descriptions; tapping the last one opens its url. */
    void linkRowsShowAndOpen(Activity detail, String url, String... descriptions) throws InterruptedException {
        ListView links = detail.findViewById(R.id.list_link);
        waitFor(() -> textsOf(links).size() == descriptions.length);
        assertEquals(Arrays.asList(descriptions), textsOf(links));
        int last = descriptions.length - 1;
        while (next(detail) != null) { }
        links.performItemClick(links.getChildAt(last), last, last);
        Intent opened = next(detail);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
    }

    /** Taps the list row that holds the view. */
    static void tapRow(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    /** Taps the nearest clickable view holding the view. */
    static void tap(View view) {
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** The shown dialog with the slide-to-open bar of the channel pop-up, or null. */
    static Dialog channelPopUp() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.customSeekBar) != null) return d;
        }
        return null;
    }

    /** Waits until the screen shows the text; says what it shows instead. */
    void await(Activity activity, String text) throws InterruptedException {
        try {
            waitFor(() -> shows(activity, text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + texts(activity));
        }
    }

    /** The deal list of a category tab (a page of the deals tab's pager). */
    static XRecyclerView categoryList(HomeActivity home, String category) {
        for (androidx.fragment.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof TabInfoFragment && category.equals(f.requireArguments().getString("name")) && f.getView() != null) {
                    return f.getView().findViewById(R.id.rv);
                }
            }
        }
        throw new AssertionError("no list of " + category);
    }

    /** Picks an item of the latest list dialog. */
    static void pick(int position) {
        ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
    }

    /** Waits for the activity to start the named screen (other intents it sends are passed over). */
    Intent started(Activity activity, String screen) throws InterruptedException {
        List<String> others = new ArrayList<>();
        Intent[] found = new Intent[1];
        try {
            waitFor(() -> {
                Intent i;
                while (found[0] == null && (i = next(activity)) != null) {
                    if (i.getComponent() != null && i.getComponent().getClassName().endsWith(screen)) found[0] = i;
                    else others.add(String.valueOf(i));
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(screen + " not started; started " + others);
        }
        return found[0];
    }

    static void login() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("token", "token-alice").commit();
    }

    /** The home screen as the splash screen opens it; its first tab is Deals. */
    protected HomeActivity home() throws Exception {
        HomeActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        waitFor(() -> shows(home, "Green tea"));
        return home;
    }

    // ---- the stand-in's store ----

    /** The stand-in's stored objects of a collection (copies). */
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
        for (JsonObject o : stored(collection)) {
            boolean all = true;
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                all &= o.has(keyValues[i]) && o.get(keyValues[i]).isJsonPrimitive()
                        && o.get(keyValues[i]).getAsString().equals(keyValues[i + 1]);
            }
            if (all) return true;
        }
        return false;
    }
}
