/*
 * Robolectric tests drive the app's real start screens and check where each step leads by reading
 * the next Intent recorded on an activity's shadow, along with its extras. Each test first seeds
 * SharedPreferences through agreed or loggedIn, then opens an activity and taps views found by id
 * or by their visible text. Before each test the current default time zone is saved and
 * AppStart.installProviders runs on the application; after each test the zone is restored. The
 * helpers in the second half walk view trees, scroll lists and tap bottom-bar tabs, and store
 * reads a server collection through reflection so a test can check what a request saved.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import fr.peldezo.peldezo.activity.GuideActivity;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.menew.SettingActivity;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolActivity;
import fr.peldezo.peldezo.genuine.feature.search.SearchActivity;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start and home shell: launcher, guide and consent, ad splash, home tabs, country, deep link. */
public class StartTest extends JobTest {

    /**
     * The default time zone captured before each test. TimeZone.setDefault changes it for the
     * whole JVM, so without this a test that picks Berlin would leak its zone into every later
     * test.
     */
    private TimeZone zone;

    @Before
    public void androidStartsTheManifestProviders() throws Exception {
        zone = TimeZone.getDefault();
        // Runs before any activity is opened, so every screen the test starts finds the providers
        // already installed.
        AppStart.installProviders(RuntimeEnvironment.getApplication());
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void firstRunGuideTakesTheTermsAndOpensTheDealsOfTheTimeZoneCountry() throws Exception {
        // The zone is set before the launcher opens. Later assertions expect country code 1 and a
        // Germany-only deal, so the first run picks its country from this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        Activity splash = open(launcher());
        Intent toGuide = nextScreen(splash);
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        GuideActivity guide = open(toGuide);
        View start = guide.findViewById(R.id.btn_start);
        // The start button stays hidden until the guide reaches its last page.
        assertTrue(start.getVisibility() != View.VISIBLE);
        lastGuidePage(guide);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        // vTNext on the terms dialog accepts them. The idle that follows lets the posted work (the
        // preference writes and the navigation) run before the asserts read them.
        ShadowDialog.getLatestDialog().findViewById(R.id.vTNext).performClick();
        idle();

        // The boolean "agree" in the "onedata" preferences is the consent marker that every test
        // here reads.
        assertTrue(prefs("onedata").getBoolean("agree", false));
        assertEquals(1, CountryEndpoint.get(new SharedPreferencesImpl(app())).getCountryCode());
        HomeActivity home = open(nextScreen(guide));
        // The feed loads asynchronously, so the test waits for the first deal's text instead of
        // asserting it at once.
        waitFor(() -> shows(home, "Green tea 100 bags -30%"));
        // The Germany-only item sits lower in the feed, so it must be scrolled into view. Finding
        // it shows that the German feed was loaded.
        assertTrue(scrollsTo(home, "Lipstick set (Germany only)"));
    }

    @Test
    public void termsLinksOpenTheAgreementsTheyName() throws Exception {
        GuideActivity guide = open(nextScreen(open(launcher())));
        lastGuidePage(guide);
        guide.findViewById(R.id.btn_start).performClick();
        // The terms dialog is captured once, so both of its links are tapped on the same dialog.
        Dialog terms = ShadowDialog.getLatestDialog();

        terms.findViewById(R.id.tv_xy).performClick();
        Intent agreement = nextScreen(guide);
        assertEquals(UserProtocolActivity.class.getName(), agreement.getComponent().getClassName());
        // The getLongExtra default of 0 makes a missing id fail here. The agreement link carries 6
        // and the tv_ys link carries 5.
        assertEquals(6L, agreement.getLongExtra("id", 0));
        terms.findViewById(R.id.tv_ys).performClick();
        assertEquals(5L, nextScreen(guide).getLongExtra("id", 0));
        // Opening the agreement pages does not count as consent.
        assertFalse(prefs("onedata").getBoolean("agree", false));
    }

    @Test
    public void refusingTheTermsAsksOnceMoreAndAcceptingThereOpensHome() throws Exception {
        GuideActivity guide = open(nextScreen(open(launcher())));
        lastGuidePage(guide);
        guide.findViewById(R.id.btn_start).performClick();
        // Refusing the first dialog does not end the flow: a second dialog becomes the latest one
        // and must be showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.vTCancel).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.vTNext).performClick();
        idle();

        assertTrue(prefs("onedata").getBoolean("agree", false));
        assertEquals(HomeActivity.class.getName(), nextScreen(guide).getComponent().getClassName());
    }

    @Test
    public void refusingTwiceWarnsThenClosesTheGuideWithoutConsent() throws Exception {
        GuideActivity guide = open(nextScreen(open(launcher())));
        lastGuidePage(guide);
        guide.findViewById(R.id.btn_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vTCancel).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();

        // The first refusal on the second dialog only shows a toast and keeps the guide open. The
        // second refusal closes the guide.
        privacy.findViewById(R.id.vTCancel).performClick();
        assertEquals(guide.getString(R.string.fragment_me_new_text_30), ShadowToast.getTextOfLatestToast());
        assertFalse(guide.isFinishing());
        privacy.findViewById(R.id.vTCancel).performClick();

        assertTrue(guide.isFinishing());
        assertFalse(prefs("onedata").getBoolean("agree", false));
        // A null here means the guide started no further screen after being closed.
        assertEquals(null, nextScreen(guide));
    }

    @Test
    public void returningUserSeesTheCountryAdWhoseLinkOpensTheDeal() throws Exception {
        // With consent stored, the launcher skips the guide.
        agreed();
        HomeActivity first = open(new Intent(app(), HomeActivity.class));
        // The first visit to home saves the French ad link in ads_link_fr. The later splash needs
        // it, so the test waits for a non-empty value before closing home.
        waitFor(() -> !new SharedPreferencesImpl(app()).getString("ads_link_fr", "").isEmpty());
        first.finish();

        Activity splash = open(launcher());
        View ad = splash.findViewById(R.id.vAdsTv);
        assertEquals(View.VISIBLE, ad.getVisibility());
        ad.performClick();
        Intent toHome = nextScreen(splash);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        // The ad's link reaches home as the "link" extra. Home then turns dealid=103 into the int
        // extra id 103 on the deal screen.
        assertEquals("deal/rice-5kg?dealid=103", toHome.getStringExtra("link"));

        Intent toDeal = nextScreen(open(toHome));
        assertEquals(InfoDetailNewActivity.class.getName(), toDeal.getComponent().getClassName());
        assertEquals(103, toDeal.getIntExtra("id", 0));
    }

    @Test
    public void adSearchLinkWithAPercentSignStillShowsTheSplash() throws Exception {
        agreed();
        // The saved link has a "%" directly followed by "&", which is not a valid percent escape.
        // The splash must still appear with its skip view visible.
        new SharedPreferencesImpl(app()).putString("ads_link_fr", "https://www.shop.example/search?searchKey=-50%&category=deal");

        Activity splash = open(launcher());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.skip).getVisibility());
    }

    @Test
    public void homeTabsShowTheArticlesAndTheSearchOpensFromTheToolbar() throws Exception {
        agreed();
        HomeActivity home = open(new Intent(app(), HomeActivity.class));
        waitFor(() -> shows(home, "Green tea 100 bags -30%"));

        // Tabs are found by their translated title, so the string resources decide which item is
        // tapped.
        tab(home, home.getString(R.string.nav_title_article));
        waitFor(() -> shows(home, "Paris guide for newcomers"));

        tab(home, home.getString(R.string.bottom_bar_1));
        // tv_ajouter on the deals tab opens the search screen.
        home.findViewById(R.id.tv_ajouter).performClick();
        assertEquals(SearchActivity.class.getName(), nextScreen(home).getComponent().getClassName());
    }

    @Test
    public void countryChosenInTheSettingsIsSavedAndSentToTheServer() throws Exception {
        agreed();
        // A token is needed so the country change can be sent to the server on behalf of u-alice.
        loggedIn("token-alice");
        HomeActivity home = open(new Intent(app(), HomeActivity.class));
        tab(home, home.getString(R.string.bottom_bar_4));
        home.findViewById(R.id.iv_setting).performClick();
        Intent toSettings = nextScreen(home);
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());
        SettingActivity settings = open(toSettings);

        settings.findViewById(R.id.new_feature).performClick();
        idle();
        // The country picker is a DialogFragment found by its tag. The idle before this makes sure
        // its fragment transaction has been committed.
        DialogFragment countries = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("SelectionCountry");
        // The dialog's views live in the dialog's own window rather than the activity's, so
        // lookups go through that window's decor view.
        View dialog = countries.getDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.flag_germany).performClick();
        dialog.findViewById(R.id.confirm).performClick();

        assertEquals(1, CountryEndpoint.get(new SharedPreferencesImpl(app())).getCountryCode());
        // String.valueOf turns a missing field (null) into "null", so the check keeps polling
        // instead of throwing until the server's stored user has country "1".
        waitFor(() -> "1".equals(String.valueOf(storeUser("u-alice", "country"))));
        assertTrue(settings.isFinishing());
        // Settings closes with result code 10010 for its caller.
        assertEquals(10010, Shadows.shadowOf(settings).getResultCode());
    }

    @Test
    public void deepLinkOfTheAppSchemeOpensTheDeal() throws Exception {
        agreed();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ecentimeapp2110://deal?dealid=104"));
        link.setPackage(app().getPackageName());
        // The link is resolved through the package manager rather than sent to a class directly,
        // which checks that the manifest's intent filter routes this scheme to HomeActivity.
        android.content.pm.ActivityInfo target = app().getPackageManager().resolveActivity(link, 0).activityInfo;
        Intent resolved = new Intent(link).setClassName(target.packageName, target.name);
        assertEquals(HomeActivity.class.getName(), resolved.getComponent().getClassName());

        Intent toDeal = nextScreen(open(resolved));
        assertEquals(InfoDetailNewActivity.class.getName(), toDeal.getComponent().getClassName());
        // The dealid query value 104 becomes the int extra id.
        assertEquals(104, toDeal.getIntExtra("id", 0));
    }

    @Test
    public void oldIntroSlidesLeadToTheSplashOnce() throws Exception {
        // The first pass through the old slides leads to the splash via tvNext.
        Activity slides = open(new Intent(app(), fr.peldezo.peldezo.activity.ThreePictureActivity.class));
        slides.findViewById(R.id.tvNext).performClick();
        assertEquals(fr.peldezo.peldezo.activity.SplashActivity.class.getName(), nextScreen(slides).getComponent().getClassName());

        Activity again = open(new Intent(app(), fr.peldezo.peldezo.activity.ThreePictureActivity.class));
        // A second open of the slides finishes at once and goes straight to the splash, so the
        // first pass leaves a record behind.
        assertTrue(again.isFinishing());
        assertEquals(fr.peldezo.peldezo.activity.SplashActivity.class.getName(), nextScreen(again).getComponent().getClassName());
    }

    @Test
    public void introSlidesEndOnHomeUnlessShownAsNewFeatures() throws Exception {
        Activity intro = open(fr.peldezo.peldezo.genuine.feature.intro.IntroActivity.getCallingIntent(app(), false));
        // The rightwards-arrow text is the next button. Two taps reach the page that shows the
        // done button.
        clickText(intro, "\u2192");
        clickText(intro, "\u2192");
        clickText(intro, intro.getString(R.string.intro_done));
        assertTrue(intro.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextScreen(intro).getComponent().getClassName());

        Activity tour = open(fr.peldezo.peldezo.genuine.feature.intro.IntroActivity.getCallingIntent(app(), true));
        clickText(tour, tour.getString(R.string.intro_skip));
        assertTrue(tour.isFinishing());
        assertEquals(null, nextScreen(tour));
    }

    @Test
    public void bottomBarFollowsTheLanguageAndTheCountry() throws Exception {
        agreed();
        // With country code 4 the bar has three items and no Articles tab. With country 0 and the
        // language set to "en", it has four.
        CountryEndpoint.set(4, new SharedPreferencesImpl(app()));
        HomeActivity netherlands = open(new Intent(app(), HomeActivity.class));
        assertEquals(java.util.Arrays.asList("Deals", "Finds", "Me"), barTitles(netherlands));
        netherlands.finish();

        CountryEndpoint.set(0, new SharedPreferencesImpl(app()));
        // The language is read from the ecentime_language key that SpUtil stores.
        fr.peldezo.peldezo.util.SpUtil.getInstance(app()).putString("ecentime_language", "en");
        HomeActivity english = open(new Intent(app(), HomeActivity.class));
        assertEquals(java.util.Arrays.asList("Deals", "Finds", "Articles", "Me"), barTitles(english));
    }

    @Test
    public void deepLinkWithAWrongDealIdLeavesTheUserOnTheDeals() throws Exception {
        agreed();
        // The non-numeric dealid must not open any screen, and the deals feed still loads.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ecentimeapp2110://deal?dealid=tea")).setClass(app(), HomeActivity.class);
        HomeActivity home = open(link);
        assertEquals(null, nextScreen(home));
        waitFor(() -> shows(home, "Green tea 100 bags -30%"));
    }

    @Test
    public void webLinkToADealOpensItBySlug() throws Exception {
        agreed();
        Intent link = asABrowserHandsItOn("https://www.site.example/deal/green-tea?utm_source=mail");

        Intent toDeal = nextScreen(open(link));

        assertEquals(InfoDetailNewActivity.class.getName(), toDeal.getComponent().getClassName());
        // The path segment after /deal/ becomes the slug and the query string is dropped. The host
        // is passed along as its own extra.
        assertEquals("green-tea", toDeal.getStringExtra("slug"));
        assertEquals("www.site.example", toDeal.getStringExtra("host"));
        Activity deal = open(toDeal);
        waitFor(() -> shows(deal, "Green tea 100 bags -30%"));
    }

    @Test
    public void webLinkToAnArticleOpensItBySlug() throws Exception {
        agreed();
        // An /article/ path on another subdomain routes to the article screen instead of the deal
        // screen.
        Intent toArticle = nextScreen(open(asABrowserHandsItOn("https://uk.site.example/article/paris-guide")));

        assertEquals(ArticleDetailActivity.class.getName(), toArticle.getComponent().getClassName());
        Activity article = open(toArticle);
        waitFor(() -> shows(article, "Paris guide for newcomers"));
    }

    /** A browsable VIEW intent of the link, sent to the activity the package manager resolves it to. */
    private static Intent asABrowserHandsItOn(String url) {
        // An intent's categories must all appear in a filter for it to match, so adding BROWSABLE
        // matches only the filters a browser could use.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo to = app().getPackageManager().resolveActivity(link, 0);
        assertEquals(HomeActivity.class.getName(), to.activityInfo.name);
        return link.setClassName(to.activityInfo.packageName, to.activityInfo.name);
    }

    @Test
    public void deepLinkToAPublicTestGoesThroughTheAppsRoutes() throws Exception {
        agreed();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ecentimeapp2110://testin/7")).setClass(app(), HomeActivity.class);
        open(link);

        // A one-element array lets the lambda below store its result, since a local variable
        // captured by a lambda cannot be reassigned.
        Intent[] test = new Intent[1];
        waitFor(() -> {
            // Drains the application's queue of started activities, keeping the last one whose
            // class name ends in PublicTestDetailsActivity. Any other starts along the route are
            // discarded.
            for (Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith(".PublicTestDetailsActivity")) test[0] = i;
            }
            return test[0] != null;
        });
        assertEquals("7", test[0].getStringExtra("id"));
        // The path segment 7 arrives as the string id, and the type extra is "1".
        assertEquals("1", test[0].getStringExtra("type"));
    }

    @Test
    public void linkTappedWhileHomeRunsOpensItsTarget() throws Exception {
        agreed();
        // The controller is kept so newIntent can deliver the link to the running instance instead
        // of launching a fresh one.
        org.robolectric.android.controller.ActivityController<HomeActivity> running =
                org.robolectric.Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup();
        idle();
        running.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ecentimeapp2110://testin/7")).setClass(app(), HomeActivity.class));
        // The |= keeps the flag true once a matching start has been seen, across all the polling
        // rounds.
        boolean[] opened = new boolean[1];
        waitFor(() -> {
            for (Intent i = nextScreen(running.get()); i != null; i = nextScreen(running.get())) {
                opened[0] |= i.getComponent() != null && i.getComponent().getClassName().endsWith(".PublicTestDetailsActivity");
            }
            return opened[0];
        });
    }

    @Test
    public void homeStayCountsTheWholeSecondsSinceTheUserCameBack() throws Exception {
        agreed();
        org.robolectric.android.controller.ActivityController<HomeActivity> running =
                org.robolectric.Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup();
        idle();
        // Pausing and resuming stands for the user leaving and coming back, which restarts the
        // count.
        running.pause().resume();
        // This advances Robolectric's main-looper clock by 1.5 s, so the time passes in simulation
        // rather than by sleeping.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The count home_page_exit sends as duration_in_sec: 1.5 s back on the deals page is 1 s.
        assertEquals(1, PeldezoApplication.getInstance().getTimeLength());
    }

    @Test
    public void meTabShowsABadgeForUnreadMessages() throws Exception {
        agreed();
        loggedIn("token-alice");
        HomeActivity home = open(new Intent(app(), HomeActivity.class));
        android.view.ViewGroup bar = home.findViewById(R.id.bottom_nav);
        // The badge is looked up inside the bar child whose position matches the "Me" title. If
        // "Me" is missing, indexOf returns -1 and getChildAt yields null.
        View meBadge = bar.getChildAt(barTitles(home).indexOf("Me")).findViewById(R.id.notif);

        waitFor(() -> meBadge.getVisibility() == View.VISIBLE);
    }

    // ------------------------------------------------------------------ helpers

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static android.content.SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** What a first run leaves behind: the terms accepted and France chosen. */
    static void agreed() {
        // commit writes synchronously, unlike apply, so the flag is saved before any activity
        // opens.
        prefs("onedata").edit().putBoolean("agree", true).commit();
        SharedPreferencesImpl p = new SharedPreferencesImpl(app());
        p.putBoolean("country_selected", true);
        p.putBoolean("firstUse", true);
        CountryEndpoint.set(0, p);
    }

    /** The next screen the activity started, past the system's permission prompts. */
    static Intent nextScreen(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        // Runtime permission requests are recorded as started activities with this action.
        // Skipping them lets callers compare against the screen they actually expect.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    /** Scrolls the lists shown, item by item as a user swipes, until the text shows; false if it never does. */
    static boolean scrollsTo(Activity activity, String text) throws InterruptedException {
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        // Collects every shown RecyclerView that has an adapter, depth first.
        collectLists(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            // The item count is read on every pass, so items added while scrolling are also
            // visited.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // 100 ms of looper time lets layout and binding run after each scroll before the
                // text is checked.
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                if (shows(activity, text)) return true;
            }
        }
        return false;
    }

    /**
     * RecyclerView is itself a ViewGroup, so the recursion also collects lists nested inside other
     * lists.
     */
    private static void collectLists(View view, java.util.List<RecyclerView> lists) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) lists.add((RecyclerView) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectLists(((android.view.ViewGroup) view).getChildAt(i), lists);
        }
    }

    /** A user who signed in after the app's one-time forced sign-out (HomeActivity.clearUser). */
    static void loggedIn(String token) {
        new SharedPreferencesImpl(app()).putString("token", token);
        prefs("update").edit().putBoolean("userInfo", true).commit();
    }

    /** Taps the shown view with this text. */
    static void clickText(Activity activity, String text) throws InterruptedException {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case. The
        // first shown match is the one tapped.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                v.performClick();
                // The 300 ms idle lets the click's posted work, such as a page change or
                // navigation, run before the caller continues.
                org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Swipes the guide's pages to the last one. */
    private void lastGuidePage(Activity guide) throws InterruptedException {
        RecyclerView pages = guide.findViewById(R.id.cbLoopViewPager);
        // Jumps straight to the last page. The idle lets the page change reach the start button
        // before it is checked.
        pages.scrollToPosition(pages.getAdapter().getItemCount() - 1);
        idle();
    }

    static java.util.List<String> barTitles(Activity home) {
        android.view.ViewGroup bar = home.findViewById(R.id.bottom_nav);
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Each bar child is expected to hold an lmi_menu_text label. Titles are returned in
            // the bar's child order.
            titles.add(((android.widget.TextView) bar.getChildAt(i).findViewById(R.id.lmi_menu_text)).getText().toString());
        }
        return titles;
    }

    /** Taps the bottom bar's item with this title. */
    static void tab(Activity home, String title) throws InterruptedException {
        android.view.ViewGroup bar = home.findViewById(R.id.bottom_nav);
        for (int i = 0; i < bar.getChildCount(); i++) {
            android.widget.TextView label = bar.getChildAt(i).findViewById(R.id.lmi_menu_text);
            // contentEquals compares the label exactly, including case, unlike the text search in
            // clickText.
            if (title.contentEquals(label.getText())) {
                bar.getChildAt(i).performClick();
                // Ten 50 ms steps add up to 500 ms of looper time, taken in steps so work posted
                // in a chain gets to run.
                for (int k = 0; k < 10; k++) org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** A field of a user in the stand-in's store. */
    Object storeUser(String uuid, String field) {
        for (com.google.gson.JsonObject u : store(server, "users")) {
            // Returns null both when no user has this uuid and when that user lacks the field. Any
            // value present is read as a string.
            if (uuid.equals(u.get("uuid").getAsString())) return u.has(field) ? u.get(field).getAsString() : null;
        }
        return null;
    }

    /** A collection of the stand-in's store (the store is the stand-in's own, so it is read through reflection). */
    @SuppressWarnings("unchecked")
    static java.util.List<com.google.gson.JsonObject> store(fr.peldezo.stub.server.StubServer server, String collection) {
        try {
            java.lang.reflect.Field f = server.getClass().getDeclaredField("store");
            f.setAccessible(true);
            Object store = f.get(server);
            java.lang.reflect.Method all = store.getClass().getDeclaredMethod("all", String.class);
            all.setAccessible(true);
            // The list is copied while holding the store's monitor, so the caller iterates a
            // snapshot rather than the store's own list.
            synchronized (store) {
                return new java.util.ArrayList<>((java.util.List<com.google.gson.JsonObject>) all.invoke(store, collection));
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so it fails the test.
            throw new AssertionError(e);
        }
    }
}
