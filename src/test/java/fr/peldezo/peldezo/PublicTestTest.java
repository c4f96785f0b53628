/*
 * Robolectric tests cover the public test screens, each reached the way the app reaches it:
 * HomeActivity is opened on an app link, and the screen it starts is found with started and then
 * opened. Before every test, CouponsSteps.router() is called. The objects that store returns for
 * the server's testins and testinApplies collections are edited to set up refusals, and then read
 * to check applications. The screens nest fragments inside fragments and tabs inside view pagers,
 * so helpers search view trees for the fragments, lists, pager and banner page. Screens that
 * return results are answered by handing their result to the opener with receiveResult.
 */
package fr.peldezo.peldezo;

import static fr.peldezo.peldezo.CouponsSteps.appLink;
import static fr.peldezo.peldezo.CouponsSteps.login;
import static fr.peldezo.peldezo.CouponsSteps.rowWithText;
import static fr.peldezo.peldezo.CouponsSteps.started;
import static fr.peldezo.peldezo.CouponsSteps.store;
import static fr.peldezo.peldezo.CouponsSteps.tap;
import static fr.peldezo.peldezo.CouponsSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestAddressInfoActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestAdressList;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestDetailsActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestFreeTryListFragment;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestReqQuestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestRulesActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestTestedListFragment;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestUserListActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.robolectric.Shadows;

/** Public tests: the lists, a test's page, applying, participants, rules, the caller's tests and the address of a won test. */
public class PublicTestTest extends JobTest {

    @org.junit.Before
    public void freshRouter() throws Exception {
        CouponsSteps.router();
    }

    /**
     * started can return null until the start happens, so it is polled through waitFor. The found
     * intent is kept in a one-element array, because a lambda cannot assign a local variable.
     */
    private Intent next(Activity from, Class<?> screen) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = started(from, screen)) != null);
        return found[0];
    }

    /**
     * Wraps store's checked exception in an AssertionError, so that it can be called inside loops,
     * lambdas and streams.
     */
    private List<JsonObject> safeStore(String collection) {
        try {
            return store(server, collection);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The public tests page as HomeActivity opens it from its app link. */
    private FragmentActivity publicTests() throws Exception {
        // The publicTestin link leads to PublicTestActivity. The page counts as ready once the
        // first free trial is laid out.
        Activity home = open(appLink("publicTestin"));
        FragmentActivity page = open(next(home, PublicTestActivity.class));
        waitFor(() -> CouponsSteps.showsLaidOut(page, "Electric toothbrush"));
        return page;
    }

    /**
     * Looks one level down: the page's fragments hold the tab fragments in their child managers. A
     * matching fragment with no view yet is skipped.
     */
    private static View listOf(FragmentActivity page, Class<?> fragment) {
        for (Fragment parent : page.getSupportFragmentManager().getFragments()) {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (fragment.isInstance(f) && f.getView() != null) return f.getView();
            }
        }
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    /** A test's page as HomeActivity opens it (through the app's router) from its app link. */
    private Activity details(int id, String shown) throws Exception {
        Activity home = open(appLink("testin/" + id));
        Activity details = open(next(home, PublicTestDetailsActivity.class));
        waitFor(() -> shows(details, shown));
        return details;
    }

    /** The second tab (test reports), as the user swipes to it. */
    private static View reports(FragmentActivity page) {
        // Keeps the last fragment whose view contains the vp pager, then moves that pager to page
        // 1.
        View lists = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.vp) != null) lists = f.getView();
        }
        ((androidx.viewpager.widget.ViewPager) lists.findViewById(R.id.vp)).setCurrentItem(1);
        return lists;
    }

    @Test
    public void publicTestsOpenFromTheAppLinkWithTheirTwoLists() throws Exception {
        FragmentActivity page = publicTests();
        // The list shows the price as "€ 59.90" with a space, while the test page below shows
        // "€59.90" without one.
        assertTrue(CouponsSteps.showsLaidOut(page, "€ 59.90"));
        reports(page);
        waitFor(() -> CouponsSteps.showsLaidOut(page, "Coffee machine"));
    }

    @Test
    public void freeTrialOpensItsPage() throws Exception {
        FragmentActivity page = publicTests();
        View list = listOf(page, PublicTestFreeTryListFragment.class);
        // Tapping the row starts the details screen with the test's id as a string extra, 5201 for
        // this row.
        rowWithText(list.findViewById(R.id.rv), "Electric toothbrush").performClick();
        Intent details = next(page, PublicTestDetailsActivity.class);
        assertEquals("5201", details.getStringExtra("id"));
    }

    @Test
    public void testedListOpensTheReportsPage() throws Exception {
        FragmentActivity page = publicTests();
        reports(page);
        waitFor(() -> CouponsSteps.showsLaidOut(page, "Coffee machine"));
        View list = listOf(page, PublicTestTestedListFragment.class);
        rowWithText(list.findViewById(R.id.rv), "Coffee machine").performClick();
        Intent details = next(page, PublicTestDetailsActivity.class);
        assertEquals("5202", details.getStringExtra("id"));
    }

    @Test
    public void testPageShowsTheTestAndItsButton() throws Exception {
        Activity details = details(5201, "Electric toothbrush");
        assertTrue(shows(details, "€59.90"));
        assertTrue(shows(details, "Apply now"));
    }

    @Test
    public void applyingOpensTheQuestionnaireWhoseAnswerIsTheApplication() throws Exception {
        login(server, "token-carol");
        Activity details = details(5201, "Electric toothbrush");
        tap(view(details, R.id.vLayoutApplyNow));
        Activity quest = open(next(details, PublicTestReqQuestActivity.class));
        assertTrue(shows(quest, "Electric toothbrush"));
        // The questionnaire is a web page under the server's testin/quest/<id> path. Robolectric's
        // WebView does not run pages, so the test posts the form itself.
        String url = Shadows.shadowOf((WebView) view(quest, R.id.vWebView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "testin/quest/5201"));
        // The page's form, sent as the web view would.
        HttpURLConnection form = (HttpURLConnection) new URL(url).openConnection();
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token travels in the form body, and the stored application must belong to that
        // token's user and to test 5201.
        form.getOutputStream().write(("answer=I+brush+twice+a+day&token=token-carol").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, form.getResponseCode());
        JsonObject application = safeStore("testinApplies").get(0);
        assertEquals("u-carol", application.get("uuid").getAsString());
        assertEquals(5201, application.get("testinId").getAsInt());
    }

    @Test
    public void applyingBelowTheTestsLevelShowsTheServersRefusal() throws Exception {
        login(server, "token-alice");
        // Raises test 5201's level to 5 on the server record, so that the apply request is refused
        // for this user.
        for (JsonObject t : safeStore("testins")) if (t.get("id").getAsInt() == 5201) t.addProperty("level", 5);
        Activity details = details(5201, "Electric toothbrush");
        tap(view(details, R.id.vLayoutApplyNow));
        waitFor(() -> {
            // The refusal arrives as a popup window, not a toast, and its content view is searched
            // for the server's text.
            android.widget.PopupWindow refusal = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return refusal != null && CouponsSteps.shows(refusal.getContentView(), "Your level is too low for this test");
        });
        // Neither a questionnaire start nor a stored application may follow the refusal.
        assertEquals(null, started(details, PublicTestReqQuestActivity.class));
        assertTrue(safeStore("testinApplies").stream().noneMatch(a -> a.get("testinId").getAsInt() == 5201));
    }

    @Test
    public void participantsOpenFromTheTestPage() throws Exception {
        Activity details = details(5202, "Coffee machine");
        // Tapping the requested-count text opens the participant list.
        tap(view(details, R.id.vRequestedNumTv));
        Activity users = open(next(details, PublicTestUserListActivity.class));
        waitFor(() -> shows(users, "Carol"));
        assertTrue(shows(users, "Bob"));
    }

    @Test
    public void rulesOpenFromTheBannerWithoutLink() throws Exception {
        FragmentActivity page = publicTests();
        waitFor(() -> bannerPage(page) != null);
        // The banner item has no link, so tapping it opens the rules screen, whose HTML arrives
        // through loadDataWithBaseURL and is polled for.
        bannerPage(page).performClick();
        Activity rules = open(next(page, PublicTestRulesActivity.class));
        waitFor(() -> {
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded = Shadows.shadowOf((WebView) view(rules, R.id.tvRuleinfor)).getLastLoadDataWithBaseURL();
            String html = loaded == null ? null : loaded.data;
            return html != null && html.contains("one application per test");
        });
    }

    /** The banner picture shown first. */
    private static View bannerPage(FragmentActivity page) {
        androidx.viewpager.widget.ViewPager pager = findPager(page.findViewById(R.id.banner));
        if (pager == null || pager.getChildCount() == 0) return null;
        // The pager is measured and laid out at 1080×600 by hand, so that its children get
        // positions.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The page shown is the child whose left edge equals the pager's scroll, which is 0
            // before any swipe.
            if (child.getLeft() == pager.getScrollX()) return child;
        }
        return null;
    }

    private static androidx.viewpager.widget.ViewPager findPager(View v) {
        // Depth-first search that returns the first ViewPager found, or null.
        if (v instanceof androidx.viewpager.widget.ViewPager) return (androidx.viewpager.widget.ViewPager) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                androidx.viewpager.widget.ViewPager p = findPager(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    /** The caller's tests, from the app link. */
    private FragmentActivity myTests() throws Exception {
        Activity home = open(appLink("publicTestin/myTestin"));
        FragmentActivity mine = open(next(home, PublicTestMyTestActivity.class));
        waitFor(() -> shows(mine, "Coffee machine"));
        return mine;
    }

    @Test
    public void myTestsOpenFromTheAppLinkWithTheCallersTests() throws Exception {
        login(server, "token-carol");
        FragmentActivity mine = myTests();
        assertTrue(shows(mine, "In test"));
        assertTrue(shows(mine, "129.00"));
    }

    /** The address form of the won coffee machine, from the caller's tests. */
    private Activity addressForm() throws Exception {
        login(server, "token-carol");
        FragmentActivity mine = myTests();
        View row = null;
        // The caller's tests are spread over several tabs, each with its own list. rowWithText
        // throws when a list lacks the row, so each list is tried in turn.
        for (RecyclerView list : lists(mine.getWindow().getDecorView())) {
            try {
                row = rowWithText(list, "Coffee machine");
                break;
            } catch (AssertionError notThisList) {
                // the next tab
            }
        }
        assertNotNull(row);
        // The buy icon on the won row opens the address form, which must show France.
        tap(row.findViewById(R.id.ivBuy));
        Activity form = open(next(mine, PublicTestAddressInfoActivity.class));
        waitFor(() -> shows(form, "France"));
        return form;
    }

    private static List<RecyclerView> lists(View v) {
        List<RecyclerView> out = new java.util.ArrayList<>();
        // Collects every RecyclerView in the tree depth-first, with an outer list coming before
        // the lists nested inside it.
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(lists(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void wonTestTakesTheShippingAddress() throws Exception {
        Activity form = addressForm();
        // An empty name is refused by the form itself.
        tap(view(form, R.id.vOkExchangeTv));
        // The refusal text is compared exactly, character for character as the form shows it.
        assertEquals("请输⼊收货⼈姓名", CouponsSteps.toast());
        ((EditText) view(form, R.id.etName)).setText("Carol Martin");
        ((EditText) view(form, R.id.etPhone)).setText("0612345678");
        ((EditText) view(form, R.id.etAddress)).setText("12 rue Oberkampf");
        ((EditText) view(form, R.id.etZipCode)).setText("75011");
        ((EditText) view(form, R.id.etCity)).setText("Paris");
        tap(view(form, R.id.vOkExchangeTv));
        waitFor(form::isFinishing);
        // Application 5251 must gain an address object holding the typed recipient and the form's
        // country.
        JsonObject application = CouponsSteps.item(server, "testinApplies", 5251);
        assertEquals("Carol Martin", application.getAsJsonObject("address").get("recipients").getAsString());
        assertEquals("France", application.getAsJsonObject("address").get("country").getAsString());
    }

    @Test
    public void refusedAddressShowsTheServersMessageAndKeepsTheForm() throws Exception {
        Activity form = addressForm();
        // Setting application 5251 back to status apply makes the server refuse the address. The
        // form must stay open and keep what was typed.
        for (JsonObject a : safeStore("testinApplies")) if (a.get("id").getAsInt() == 5251) a.addProperty("status", "apply");
        ((EditText) view(form, R.id.etName)).setText("Carol Martin");
        ((EditText) view(form, R.id.etPhone)).setText("0612345678");
        ((EditText) view(form, R.id.etAddress)).setText("12 rue Oberkampf");
        ((EditText) view(form, R.id.etZipCode)).setText("75011");
        ((EditText) view(form, R.id.etCity)).setText("Paris");
        tap(view(form, R.id.vOkExchangeTv));
        waitFor(() -> "You have not been chosen for this test".equals(CouponsSteps.toast()));
        assertFalse(form.isFinishing());
        assertEquals("Carol Martin", ((EditText) view(form, R.id.etName)).getText().toString());
    }

    @Test
    public void savedAddressesFillTheForm() throws Exception {
        Activity form = addressForm();
        tap(view(form, R.id.llAddress));
        Intent listIntent = next(form, PublicTestAdressList.class);
        Activity list = open(listIntent);
        waitFor(() -> shows(list, "3 place de la Bourse"));
        rowWithText(view(list, R.id.rv), "3 place de la Bourse").performClick();
        // The address list answers through its result; passing that code and intent to the form
        // fills its address field.
        Shadows.shadowOf(form).receiveResult(listIntent, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        assertEquals("3 place de la Bourse", ((EditText) view(form, R.id.etAddress)).getText().toString());
    }

    /** The caller's tests as the screen the app link opens, with its controller. */
    private org.robolectric.android.controller.ActivityController<PublicTestMyTestActivity> myTestsScreen() throws Exception {
        Activity home = open(appLink("publicTestin/myTestin"));
        // Building the activity from the started intent gives a controller that can recreate the
        // screen.
        return org.robolectric.Robolectric.buildActivity(PublicTestMyTestActivity.class, next(home, PublicTestMyTestActivity.class)).setup();
    }

    @Test
    public void myTestsComeBackAfterRotationWithTheirTypes() throws Exception {
        login(server, "token-carol");
        org.robolectric.android.controller.ActivityController<PublicTestMyTestActivity> mine = myTestsScreen();
        waitFor(() -> shows(mine.get(), "Coffee machine"));
        // recreate stands for a rotation, after which the list must load again.
        mine.recreate();
        waitFor(() -> shows(mine.get(), "Coffee machine"));
        // A refused receipt, as a row of the second list reports it.
        fr.peldezo.peldezo.genuine.event.bus.BusProvider.get().post(new fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestCountEvent(5251, 1, "2"));
        // The toast appears after recreation, so the new screen must be listening on the bus for
        // PublicTestCountEvent.
        assertEquals("Could not confirm receipt, please try again", CouponsSteps.toast());
    }

    @Test
    public void myTestsWithNoDataShowTheEmptyView() throws Exception {
        login(server, "token-carol");
        // The server's Handler type and private on method are reached by reflection. A proxy
        // implements Handler and answers every call for the type 1 list with code 0 and null data.
        Class<?> handler = Class.forName("fr.peldezo.stub.server.StubServer$Handler");
        java.lang.reflect.Method on = server.getClass().getDeclaredMethod("on", String.class, String.class, handler);
        on.setAccessible(true);
        on.invoke(server, "GET", "api/testin/mylist/type/1", java.lang.reflect.Proxy.newProxyInstance(handler.getClassLoader(),
                new Class<?>[]{handler}, (proxy, method, args) -> "{\"code\":0,\"data\":null}"));
        FragmentActivity mine = myTestsScreen().get();
        // Null data must leave the tv_empty view visible.
        waitFor(() -> view(mine, R.id.tv_empty).getVisibility() == View.VISIBLE);
    }
}
