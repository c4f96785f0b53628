/*
 * Covers more social screens by driving real views under Robolectric against the JobTest server:
 * follow onboarding after a first WeChat login, follows tapped while logged out, follow settings,
 * favourites tabs and article search. The @Before hook writes the preferences that get past
 * first-run prompts, points the app at the server and zeroes the Me tab's tap guard. Logins are
 * either written straight into preferences by loggedIn or played through weChatLogin, which feeds
 * the login screen a WeChat answer. Started screens are found with nextOf and opened with open.
 * Results are read from the server's store through stored and find, which return copies.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzMoreCommentActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzNoticeActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzSettingActivity;
import fr.peldezo.peldezo.activity.guanzhu.NeedGzActivity;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabActivity;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewFragment;
import fr.peldezo.peldezo.genuine.feature.search.SearchActivity;
import fr.peldezo.peldezo.wxapi.WXEntryActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** More jobs of comments, messages, favourites, follows and search: follow onboarding, logged-out follows, result tabs. */
public class SocialMoreTest extends JobTest {

    @Before
    public void firstRunDone() throws ReflectiveOperationException {
        // Sets the first-run flags the app reads, each in its own preferences file; commit writes
        // synchronously, so the activity opened next already sees them.
        app().getSharedPreferences("onedata", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        SharedPreferencesImpl p = new SharedPreferencesImpl(app());
        p.putBoolean("country_selected", true);
        p.putBoolean("firstUse", true);
        // Selects endpoint 0 through the same preferences object that holds the country flags.
        CountryEndpoint.set(0, p);
        // Stores the test server's URL as the host in the save file, so the app's requests reach
        // it.
        app().getSharedPreferences("save", Context.MODE_PRIVATE).edit().putString("host", server.url()).commit();
        Field lastClick = MeNewFragment.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Zeroes the static lastClickTime so that, for the first tap of each test, the Me tab's
        // 3-second window has long passed.
        lastClick.setLong(null, 0L);
    }

    // ------------------------------------------------------------------ follows

    @Test
    public void aFirstWeChatLoginAsksWhomToFollowAndTheThreeChosenAreFollowed() throws Exception {
        HomeActivity home = home();
        tab(home, home.getString(R.string.bottom_bar_4));
        me(home, R.id.login_wechat).performClick();
        weChatLogin(nextOf(home, WXEntryActivity.class), "wx-newcomer");
        // weChatLogin keeps the login screen in lastLogin because the follow-picking screen is
        // started from it, not from home.
        Activity login = lastLogin;
        Activity pick = open(nextOf(login, NeedGzActivity.class));
        waitOn(pick, () -> shows(pick, "Lipton") && shows(pick, "Alice") && shows(pick, "Beauty"));
        TextView next = pick.findViewById(R.id.tvNext);

        // Picks the three suggestions; each kind is checked below in its own collection or type.
        row(pick, "Lipton").performClick();
        row(pick, "Alice").performClick();
        row(pick, "Beauty").performClick();
        idle();
        // After three picks the button reads R.string.next.
        assertEquals(pick.getString(R.string.next), next.getText().toString());
        next.performClick();
        waitFor(pick::isFinishing);
        // A first login's account id comes from the server, so it is read from the user_id
        // preference the login wrote.
        String me = new SharedPreferencesImpl(app()).getString("user_id", "");
        assertNotNull(find("attentions", "uuid", me, "type", "1", "bizId", "1101"));
        assertNotNull(find("attentions", "uuid", me, "type", "3", "bizId", "1"));
        assertNotNull(find("follows", "uuid", me, "targetUuid", "u-alice"));
        // hasGzWx in the default preferences becomes 1 once the picks are saved.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app()).getInt("hasGzWx", 0));
    }

    @Test
    public void aBrandTappedInTheFollowingScreenWhileLoggedOutIsFollowedOnceLoggedIn() throws Exception {
        HomeActivity home = home();
        tab(home, home.getString(R.string.bottom_bar_4));
        // ll2 on the Me tab opens the following screen without any login.
        me(home, R.id.ll2).performClick();
        Activity following = open(nextOf(home, GzActivity.class));
        waitOn(following, () -> shows(following, "Lipton") && shows(following, "Beauty"));

        // Tapping a suggestion while logged out starts the login screen instead of following.
        row(following, "Lipton").performClick();
        weChatLogin(nextOf(following, WXEntryActivity.class), "wx-alice");
        // After logging in as wx-alice, the pending follow is stored for u-alice with the same
        // type and bizId as in the onboarding test.
        waitFor(() -> find("attentions", "uuid", "u-alice", "type", "1", "bizId", "1101") != null);
    }

    @Test
    public void moreProductTypesFromTheSettingsUnfollowAFollowedType() throws Exception {
        // loggedIn writes u-alice's token, so home opens logged in.
        loggedIn();
        HomeActivity home = home();
        home.findViewById(R.id.iv_GuanZhu).performClick();
        Activity settings = open(nextOf(home, GzSettingActivity.class));
        settings.findViewById(R.id.tvMore3).performClick();
        Intent toMore = nextOf(settings, GzMoreCommentActivity.class);
        // tvMore3 passes type 3 to the list of more types.
        assertEquals(3, toMore.getIntExtra("type", 0));

        Activity more = open(toMore);
        waitFor(() -> shows(more, "Food") && shows(more, "Beauty"));
        row(more, "Food").performClick();
        // Tapping the row of a type u-alice follows must remove that record, so the test polls
        // until find returns null.
        waitFor(() -> find("attentions", "uuid", "u-alice", "type", "3", "bizId", "2") == null);
    }

    // ------------------------------------------------------------------ favourites

    /** Nothing in this version shows its entries (Navigator.favoTab): opened as the Navigator does. */
    @Test
    public void favouritesTabsShowTheGuidesAndGoodsCollected() throws Exception {
        loggedIn("token-carol", "u-carol");
        home();
        // getCallingIntent builds the intent the app's navigator would use.
        Activity favourites = open(FavoTabActivity.getCallingIntent(app()));
        ViewGroup tabs = favourites.findViewById(R.id.sliding_tabs);
        // Tabs are chosen by their titles; clickText taps the title's clickable parent.
        clickText(tabs, "攻略");
        waitOn(favourites, () -> shows(favourites, "Best bakeries in Lyon"));
        clickText(tabs, "好物");
        waitOn(favourites, () -> shows(favourites, "Cast iron pan"));
    }

    // ------------------------------------------------------------------ search

    @Test
    public void theArticleTabOfASearchShowsTheMatchingGuideAndOpensIt() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.fake_search_view).performClick();
        Activity search = open(nextOf(home, SearchActivity.class));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("bakeries");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        clickText(search.getWindow().getDecorView(), search.getString(R.string.nav_title_article));
        waitFor(() -> shows(search, "Best bakeries in Lyon"));
        row(search, "Best bakeries in Lyon").performClick();
        Intent toArticle = nextOf(search, ArticleDetailActivity.class);
        // The guide's row starts ArticleDetailActivity with the guide's id, 7001, as the id extra.
        assertEquals(7001, toArticle.getIntExtra("id", 0));
    }

    @Test
    public void theSearchRunsAgainAfterTheScreenIsRebuilt() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.fake_search_view).performClick();
        // setup creates and resumes the search screen from the exact intent home started, and
        // keeps a controller that can rebuild it.
        org.robolectric.android.controller.ActivityController<SearchActivity> screen =
                org.robolectric.Robolectric.buildActivity(SearchActivity.class, nextOf(home, SearchActivity.class)).setup();
        idle();
        EditText box = screen.get().findViewById(R.id.et_search);
        box.setText("bakeries");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // recreate destroys the activity and builds a new one from its saved state, as a
        // configuration change would.
        screen.recreate();
        Activity search = screen.get();
        // The old instance's views are gone, so the box is looked up again. Its text is not set
        // again, so the search runs on whatever text the rebuilt screen restored.
        box = search.findViewById(R.id.et_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        clickText(search.getWindow().getDecorView(), search.getString(R.string.nav_title_article));
        waitFor(() -> shows(search, "Best bakeries in Lyon"));
    }

    // ------------------------------------------------------------------ helpers (as in SocialTest)

    /** waitFor, telling what the screen shows when the condition is not met. */
    void waitOn(Activity screen, java.util.function.BooleanSupplier condition) throws InterruptedException {
        try {
            waitFor(condition);
        } catch (AssertionError e) {
            // Keeps the original failure as the cause and adds every text the screen shows.
            throw new AssertionError("not met; screen shows " + texts(screen), e);
        }
    }

    /** The login screen of the last weChatLogin. */
    private WXEntryActivity lastLogin;

    /** On the login screen: ticks the terms, taps WeChat, and WeChat answers with the account's code. */
    void weChatLogin(Intent toLogin, String code) throws Exception {
        WXEntryActivity login = open(toLogin);
        lastLogin = login;
        // Ticks the terms before tapping WeChat.
        login.findViewById(R.id.iv_login_select).performClick();
        login.findViewById(R.id.login_wechat).performClick();
        // Stands in for WeChat's answer: errCode 0 is success in the SDK, and code is what the
        // login screen sends to the server.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        // onResp is called directly because no WeChat app answers under Robolectric.
        login.onResp(resp);
        // Done once a token has been saved and the login screen is finishing.
        waitFor(() -> !new SharedPreferencesImpl(app()).getString("token", "").isEmpty() && login.isFinishing());
    }

    /** A view of the Me tab (other tabs of home hold views with the same ids). */
    static View me(HomeActivity home, int viewId) {
        // Searches home's fragments for the Me fragment because other tabs reuse the same view
        // ids; requireView throws if that fragment has no view yet.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeNewFragment) return f.requireView().findViewById(viewId);
        }
        throw new AssertionError("the Me tab is not shown");
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void loggedIn() {
        loggedIn("token-alice", "u-alice");
    }

    static void loggedIn(String token, String uuid) {
        // Writes the login state in three places: the update flag, token and user_id through
        // SharedPreferencesImpl, and the token again in the save file.
        app().getSharedPreferences("update", Context.MODE_PRIVATE).edit().putBoolean("userInfo", true).commit();
        SharedPreferencesImpl p = new SharedPreferencesImpl(app());
        p.putString("token", token);
        p.putString("user_id", uuid);
        app().getSharedPreferences("save", Context.MODE_PRIVATE).edit().putString("token", token).commit();
    }

    HomeActivity home() throws Exception {
        return open(new Intent(app(), HomeActivity.class));
    }

    void tab(Activity home, String title) throws InterruptedException {
        ViewGroup bar = home.findViewById(R.id.bottom_nav);
        // Matches each bottom item's lmi_menu_text label; contentEquals compares the text of any
        // CharSequence, styled or plain, and the loop throws when no label matches.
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

    Intent nextOf(Activity activity, Class<? extends Activity> screen) throws InterruptedException {
        // A one-element array carries the match out of the lambda, which cannot assign a local.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Reads started intents until one targets screen; intents before it are passed over,
            // and waitFor repeats the scan while none has been started yet. Intents without a
            // component never match.
            for (Intent i = next(activity); i != null && found[0] == null; i = next(activity)) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void clickText(View root, String text) {
        View v = textView(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static View textView(View view, String text) {
        // Skips invisible and gone subtrees, needs an exact text match, and searches depth-first,
        // so the first match in child order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    List<JsonObject> stored(String collection) {
        try {
            // Reaches the server's private store and its all(String) method by reflection.
            Field f = server.getClass().getDeclaredField("store");
            f.setAccessible(true);
            Object store = f.get(server);
            Method all = store.getClass().getDeclaredMethod("all", String.class);
            all.setAccessible(true);
            // Holds the store's lock while copying the list.
            synchronized (store) {
                List<JsonObject> out = new ArrayList<>();
                // deepCopy detaches each result, so a test's edits never reach the server.
                for (Object o : (List<?>) all.invoke(store, collection)) out.add(((JsonObject) o).deepCopy());
                return out;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    JsonObject find(String collection, String... keyValues) {
        for (JsonObject o : stored(collection)) {
            boolean all = true;
            // Reads keyValues as key, value pairs, and an odd trailing key is ignored. Example:
            // ("uuid", "u-alice", "type", "3") matches a record whose uuid is u-alice and whose
            // type is "3" or the number 3, since getAsString gives "3" for both. Non-primitive
            // values never match, and with no pairs the first record matches.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                all &= o.has(keyValues[i]) && o.get(keyValues[i]).isJsonPrimitive()
                        && o.get(keyValues[i]).getAsString().equals(keyValues[i + 1]);
            }
            if (all) return o;
        }
        return null;
    }

    /** The list row (child of a RecyclerView) that shows this text. */
    static View row(Activity activity, String text) {
        View row = row(activity.getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("no row shows " + text);
        return row;
    }

    private static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Inside a RecyclerView, the direct child whose subtree holds the text is returned, so a
        // tap lands on the row item; for nested lists the outer list's row is returned.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (row(list.getChildAt(i), text) != null) return list.getChildAt(i);
            }
            return null;
        }
        // Outside any list, a TextView containing the text is returned itself, so the result is a
        // row only when the text sits in a list. Unlike textView, containment is enough.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theNoticeIconOfTheFollowSettingsOpensTheNoticeSettings() throws Exception {
        loggedIn();
        HomeActivity home = home();
        home.findViewById(R.id.iv_GuanZhu).performClick();
        Activity settings = open(nextOf(home, GzSettingActivity.class));
        settings.findViewById(R.id.iv_msg).performClick();
        // Reads the intent that tapping iv_msg started, which must target GzNoticeActivity.
        assertEquals(GzNoticeActivity.class.getName(), next(settings).getComponent().getClassName());
    }
}
