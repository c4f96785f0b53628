package fr.peldezo.peldezo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the tests of the Me tab, sign-in, login and web view screens. */
public abstract class MeAreaTest extends JobTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What a first run leaves behind: the terms accepted and France chosen. */
    static void agreed() {
        app().getSharedPreferences("onedata", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        SharedPreferencesImpl p = new SharedPreferencesImpl(app());
        p.putBoolean("country_selected", true);
        p.putBoolean("firstUse", true);
        com.peldezo.data.content.CountryEndpoint.set(0, p);
    }

    /** The home screen's lifecycle, to take it to the background and back as another screen covers it. */
    ActivityController<HomeActivity> homeScreen;

    /** A returning user's start: home opens (as the splash opens it) and the Me tab is tapped. */
    HomeActivity meTab() throws Exception {
        agreed();
        homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup();
        idle();
        HomeActivity home = homeScreen.get();
        ViewGroup bar = home.findViewById(R.id.bottom_nav);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        idle();
        return home;
    }

    /** The Me tab after a WeChat login with this account's code, showing the account. */
    HomeActivity meTabAs(String weChatCode, String name) throws Exception {
        HomeActivity home = meTab();
        login(home, weChatCode);
        waitFor(() -> shows(home, name));
        return home;
    }

    /**
     * Taps the Me tab's WeChat button, ticks the terms on the login screen and taps WeChat; WeChat
     * answers the app's entry point with the code of the account (its SDK calls onResp).
     */
    WXEntryActivity login(HomeActivity home, String weChatCode) throws Exception {
        me(home, R.id.login_wechat).performClick();
        homeScreen.pause().stop();
        WXEntryActivity login = open(screen(home, WXEntryActivity.class));
        login.findViewById(R.id.iv_login_select).performClick();
        login.findViewById(R.id.login_wechat).performClick();
        weChatAnswers(login, weChatCode);
        waitFor(() -> !token().isEmpty() && login.isFinishing());
        backHome();
        return login;
    }

    /** Taps the row of a list that shows this text. */
    static void tapRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textsOf(list.getChildAt(i)).toString().contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + textsOf(list));
    }

    /** Taps another tab and the Me tab again (the Me tab reloads the account's status when chosen). */
    void meTabAgain(HomeActivity home) throws InterruptedException {
        ViewGroup bar = home.findViewById(R.id.bottom_nav);
        bar.getChildAt(0).performClick();
        idle();
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        idle();
    }

    /** The screen on top of home closed: home comes back to the foreground. */
    void backHome() throws InterruptedException {
        homeScreen.restart().start().resume().postResume();
        idle();
    }

    /** What the WeChat SDK hands to the entry point when the user approves the login. */
    static void weChatAnswers(WXEntryActivity login, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        login.onResp(resp);
    }

    static String token() {
        return new SharedPreferencesImpl(app()).getString("token", "");
    }

    /** A view of the Me tab (other tabs of home hold views with the same ids). */
    static View me(HomeActivity home, int viewId) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof fr.peldezo.peldezo.genuine.feature.menew.MeNewFragment) return f.requireView().findViewById(viewId);
        }
        throw new AssertionError("the Me tab is not shown");
    }

    /** Taps a view and opens the screen of this class that the tap started. */
    <T extends Activity> T tap(Activity from, int viewId, Class<T> type) throws Exception {
        (from instanceof HomeActivity ? me((HomeActivity) from, viewId) : from.findViewById(viewId)).performClick();
        idle();
        return open(screen(from, type));
    }

    /** The next screen of this class the activity started (skipping others, e.g. permission prompts). */
    Intent screen(Activity from, Class<? extends Activity> type) {
        List<String> seen = new ArrayList<>();
        for (Intent i = next(from); i != null; i = next(from)) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
            seen.add(String.valueOf(i));
        }
        throw new AssertionError("no " + type.getSimpleName() + " started, only " + seen);
    }

    /** The text of the last toast, also of a toast with its own view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        List<String> found = new ArrayList<>();
        collect(t.getView(), found);
        return String.join(" ", found);
    }

    /** Taps the positive button of the last alert dialog (framework or AppCompat). */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static List<String> textsOf(View root) {
        List<String> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<String> found) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** waitFor, telling what the screen and its windows show when the condition is not met. */
    void waitOn(Activity screen, java.util.function.BooleanSupplier condition) throws InterruptedException {
        try {
            waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError("not met; screen shows " + texts(screen) + ", windows show " + windowTexts()
                    + ", toast " + toast(), e);
        }
    }

    /** Every text of the windows shown over the screens (popup windows, dialogs). */
    static List<String> windowTexts() {
        List<String> found = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object v : new ArrayList<>((List<?>) views.get(instance))) collect((View) v, found);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return found;
    }

    static android.widget.PopupWindow latestPopup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Whether a window over the screens holds a view with this id (a popup of that layout). */
    static boolean windowHas(int viewId) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object v : new ArrayList<>((List<?>) views.get(instance))) {
                if (((View) v).findViewById(viewId) != null) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static boolean windowShows(String text) {
        for (String t : windowTexts()) if (t.contains(text)) return true;
        return false;
    }

    /** The HTML a web view was given last (loadDataWithBaseURL or loadData). */
    static String html(WebView view) {
        if (Shadows.shadowOf(view).getLastLoadDataWithBaseURL() != null) return Shadows.shadowOf(view).getLastLoadDataWithBaseURL().data;
        return Shadows.shadowOf(view).getLastLoadData() == null ? null : Shadows.shadowOf(view).getLastLoadData().data;
    }

    /** The objects of a collection of the stand-in's store matching test. */
    @SuppressWarnings("unchecked")
    List<JsonObject> stored(String collection, Predicate<JsonObject> test) {
        try {
            java.lang.reflect.Field f = server.getClass().getDeclaredField("store");
            f.setAccessible(true);
            Object store = f.get(server);
            java.lang.reflect.Method all = store.getClass().getDeclaredMethod("all", String.class);
            all.setAccessible(true);
            List<JsonObject> out = new ArrayList<>();
            synchronized (store) {
                for (JsonObject o : (List<JsonObject>) all.invoke(store, collection)) if (test.test(o)) out.add(o);
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    JsonObject storedUser(String uuid) {
        List<JsonObject> found = stored("users", u -> uuid.equals(u.get("uuid").getAsString()));
        return found.isEmpty() ? null : found.get(0);
    }

    static String field(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    /** Waits for the screen a request's answer starts. */
    Intent awaitScreen(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        List<String> seen = new java.util.ArrayList<>();
        try {
            waitFor(() -> {
                for (Intent i = next(from); i != null; i = next(from)) {
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
                    seen.add(String.valueOf(i));
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + type.getSimpleName() + " started, only " + seen + "; toast " + toast(), e);
        }
        return found[0];
    }

    static WebView webView(Activity screen) {
        return findWebView(screen.getWindow().getDecorView());
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
