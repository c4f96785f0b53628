/*
 * Runs Robolectric tests of the Deals tab and of the screens reached from it, from the category
 * strip and lists through the deal detail to the AI channel and its pop-up. Each test opens the
 * home screen through home(), drives views found by text or id with the DealsSteps helpers, and
 * then checks the intents started, the dialogs, toasts or clipboard, or the records in the
 * server's store through has(). Tests that act as a signed-in user call login() before any screen
 * opens, because the token is read from the default shared preferences. The last group puts
 * fragments directly over the home screen with show(), since no path in the app leads to them.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.adapter.DialogInfoAdapter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.tabfragment.TabInfoFragment;
import fr.peldezo.peldezo.bean.LeadZkBean;
import fr.peldezo.peldezo.bean.PackageZkBean;
import fr.peldezo.peldezo.fragment.PackageListFragment;
import fr.peldezo.peldezo.fragment.YinLiuInfoListFragement;
import fr.peldezo.peldezo.genuine.feature.info.InfoTabFragment;
import fr.peldezo.peldezo.genuine.feature.info.all.InfoAllListFragment;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.info.carousel.InfoCarouselFragmentBuilder;
import fr.peldezo.peldezo.genuine.feature.search.SearchActivity;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.model.LinkModel;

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

/** The jobs of the Deals tab: category strip, category lists, banner, deal detail, AI channel and its pop-up. */
public class DealsTest extends DealsSteps {

    // ---- jobs ----

    @Test
    public void dealsTabShowsTheCategoriesAndTheSelectedDeals() throws Exception {
        // home() has already waited for the Green tea deal to show, so the category names are
        // checked at once, without another wait.
        HomeActivity home = home();
        assertTrue(shows(home, "Beauty"));
        assertTrue(shows(home, "Food"));
    }

    @Test
    public void bannerOfTheDealsTabOpensItsDeal() throws Exception {
        HomeActivity home = home();
        // The banner's picture view appears only once loading is done, so the test waits for it to
        // exist before clicking it.
        waitFor(() -> home.getWindow().getDecorView().findViewById(R.id.picture) != null);
        home.getWindow().getDecorView().findViewById(R.id.picture).performClick();
        Intent detail = next(home);
        assertEquals("fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity", detail.getComponent().getClassName());
        // The -1 default makes a missing id extra fail the comparison instead of passing by
        // chance.
        assertEquals(104, detail.getIntExtra("id", -1));
    }

    @Test
    public void categoryManagerPicksACategoryTab() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.iv_all).performClick();
        // The category manager is started for a result, so its intent is taken from the for-result
        // queue and then opened by hand as an activity of its own.
        Intent sort = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        Activity sorter = open(sort);
        assertTrue(shows(sorter, "Beauty"));
        tap(find(sorter, "Food"));
        assertTrue(sorter.isFinishing());
        // Robolectric does not carry results between activities by itself; receiveResult hands the
        // sorter's code and data to the home screen, and idle() lets the pager act on them.
        Shadows.shadowOf(home).receiveResult(sort, Shadows.shadowOf(sorter).getResultCode(), Shadows.shadowOf(sorter).getResultIntent());
        idle();
        // Index 2 is where the Food page is expected in the pager after the sorter's choice.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void categoryTabListsItsDealsAndRecommendedProducts() throws Exception {
        HomeActivity home = home();
        tap(find(home, "Beauty"));
        await(home, "Serum of the week");
        await(home, "Face cream 50 ml half price");
        // The Germany-only deal must stay out of this tab's list, even after both other items have
        // shown.
        assertFalse(shows(home, "Lipstick set (Germany only)"));
        // tapRow climbs to the direct child of the RecyclerView, so the row's own click handler
        // runs, not one on the text.
        tapRow(find(home, "Serum of the week"));
        // The leading dot keeps the endsWith check from matching a longer class name that ends
        // with the same words; any other intents from the tap are passed over.
        Intent detail = started(home, ".InfoDetailNewActivity");
        assertEquals(102, detail.getIntExtra("id", -1));
    }

    @Test
    public void themeDealOpensWithItsProducts() throws Exception {
        HomeActivity home = home();
        tap(find(home, "Beauty"));
        XRecyclerView list = categoryList(home, "Beauty");
        // The theme deal is at the end of the list, and RecyclerView only makes views for the rows
        // it lays out, so the test waits for at least four items and scrolls to the last one
        // before searching by text.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(home, "Beauty week: three skin care deals");
        tapRow(find(home, "Beauty week: three skin care deals"));
        // Robolectric records the started intent without launching it, so the theme screen is
        // opened from that intent.
        Activity theme = open(started(home, ".InfoBaicaiDetailActivity"));
        await(theme, "Beauty week: three skin care deals");
        await(theme, "Argan oil 100 ml");
    }

    @Test
    public void shortcutOfACategoryTabOpensTheDealItsQueryNames() throws Exception {
        HomeActivity home = home();
        tap(find(home, "Beauty"));
        // findFragment walks up from the Beauty list view to the TabInfoFragment that owns it.
        TabInfoFragment tab = androidx.fragment.app.FragmentManager.findFragment(categoryList(home, "Beauty"));
        // The shortcut handling is called directly with the code 33 and the deal id as text; the
        // check below expects it to open deal 104.
        tab.intentInto(33, "104");
        assertEquals(104, started(home, ".InfoDetailNewActivity").getIntExtra("id", -1));
    }

    /** The deal detail of Green tea as a tap in the Deals tab opens it. */
    ActivityController<? extends Activity> dealDetail() throws Exception {
        HomeActivity home = home();
        tapRow(find(home, "Green tea"));
        Intent intent = started(home, ".InfoDetailNewActivity");
        // A controller is built here instead of calling open(), so that tests can drive pause,
        // stop, start and resume; the class is loaded by the name in the intent.
        ActivityController<? extends Activity> detail = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        detail.setup();
        await(detail.get(), "Green tea 100 bags -30%");
        return detail;
    }

    @Test
    public void dealDetailShowsTheDealAndItsActionsReachTheServer() throws Exception {
        // Without the token, the like and save actions lead to the login screen instead, as
        // dealActionsAskForLoginFirst shows.
        login();
        ActivityController<? extends Activity> controller = dealDetail();
        Activity detail = controller.get();
        assertTrue(shows(detail, "Paris"));
        // The helper taps the last of the two rows, so the url expected is that of the second
        // link.
        linkRowsShowAndOpen(detail, "https://teamarket.example/green-tea", "Tea shop online", "Tea market");
        // buy with two links (and no mall) opens the shop picker
        tap(detail.findViewById(R.id.action_buy));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Both checks are needed: a dialog left over from earlier would be showing, but it would
        // not hold the shop list.
        assertTrue(picker.isShowing() && picker.findViewById(R.id.vShopUrlRecycleView) != null);
        picker.dismiss();
        // like: the stand-in records it and the count goes up
        tap(detail.findViewById(R.id.action_like_layout));
        // has compares values as text, so the id 104 is given as a string; the record arrives
        // asynchronously, hence waitFor.
        waitFor(() -> has("likes", "uuid", "u-alice", "targetType", "info", "targetId", "104"));
        // The count reads 1 before any like, as dealActionsAskForLoginFirst asserts, so one like
        // brings it to 2.
        waitFor(() -> "2".contentEquals(((TextView) detail.findViewById(R.id.action_like)).getText()));
        // favourite: counted at once, saved when the screen stops
        tap(detail.findViewById(R.id.action_save_layout));
        // The favourite count goes from 0 to 1 at once, before anything is saved.
        assertEquals("1", ((TextView) detail.findViewById(R.id.action_save_account)).getText().toString());
        // The record is expected only once the screen stops, so the wait comes after pause and
        // stop; resuming afterwards gives the comment tap a live screen.
        controller.pause().stop();
        waitFor(() -> has("favos", "uuid", "u-alice", "targetType", "info", "targetId", "104"));
        controller.start().resume();
        // comment opens the deal's comments
        tap(detail.findViewById(R.id.action_comment_layout));
        assertEquals(104, started(detail, ".InfoCommentListActivity").getIntExtra("id", -1));
    }

    @Test
    public void aSearchLinkOfADealOpensTheSearchOnly() throws Exception {
        Activity detail = dealDetail().get();
        ListView links = detail.findViewById(R.id.list_link);
        waitFor(() -> textsOf(links).size() == 2);
        ((LinkModel) links.getItemAtPosition(0)).setUrl("https://www.shop.example/search?searchKey=tea&category=deal");
        ((LinkModel) links.getItemAtPosition(1)).setUrl("https://www.shop.example/search?searchKey=tea");
        // Pending intents are drained first, so that next() returns only what the click starts.
        while (next(detail) != null) { }
        links.performItemClick(links.getChildAt(0), 0, 0);
        Intent opened = next(detail);
        // assertNull checks that the search link started just the search screen, with no browser
        // intent as well.
        assertNull(next(detail));
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        // the sheet of the same links (the buy button's, built here: the seed deal has no mall)
        RecyclerView sheet = new RecyclerView(detail);
        sheet.setLayoutManager(new LinearLayoutManager(detail));
        sheet.setAdapter(new DialogInfoAdapter(new Navigator(), R.layout.dialog_shop_layout_item,
                Arrays.asList((LinkModel) links.getItemAtPosition(0), (LinkModel) links.getItemAtPosition(1)), detail, 0));
        // An exact measure and a layout pass are needed so the RecyclerView makes its rows;
        // without them getChildAt would return null.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1920);
        tap(sheet.getChildAt(0).findViewById(R.id.vUrlJumpTv));
        opened = next(detail);
        assertNull(next(detail));
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        // no category: no search, and no crash
        tap(sheet.getChildAt(1).findViewById(R.id.vUrlJumpTv));
        // The list row of the link with no category still opens, as a plain ACTION_VIEW intent.
        links.performItemClick(links.getChildAt(1), 1, 1);
        assertEquals(Intent.ACTION_VIEW, next(detail).getAction());
    }

    @Test
    public void dealLinksWithASlugIdOrNoCategoryDoNotCrash() throws Exception {
        Activity detail = dealDetail().get();
        ListView links = detail.findViewById(R.id.list_link);
        waitFor(() -> textsOf(links).size() == 2);
        ((LinkModel) links.getItemAtPosition(0)).setUrl("https://www.shop.example/article?articleid=paris-guide");
        while (next(detail) != null) { }
        links.performItemClick(links.getChildAt(0), 0, 0);
        assertEquals("https://www.shop.example/article?articleid=paris-guide", next(detail).getDataString());
        WebView description = detail.findViewById(R.id.text_details_description);
        // The WebView client is called as a link tap inside the description page would call it; a
        // search url there must start nothing.
        Shadows.shadowOf(description).getWebViewClient().shouldOverrideUrlLoading(description, "https://www.shop.example/search?searchKey=tea");
        assertNull(next(detail));
    }

    @Test
    public void dealActionsAskForLoginFirst() throws Exception {
        // login() is not called, so each action starts the login screen, and the counts keep their
        // first values, 1 like and 0 favourites.
        Activity detail = dealDetail().get();
        tap(detail.findViewById(R.id.action_like_layout));
        started(detail, ".WXEntryActivity");
        tap(detail.findViewById(R.id.action_save_layout));
        started(detail, ".WXEntryActivity");
        assertEquals("1", ((TextView) detail.findViewById(R.id.action_like)).getText().toString());
        assertEquals("0", ((TextView) detail.findViewById(R.id.action_save_account)).getText().toString());
    }

    @Test
    public void linkToARemovedDealSaysSomethingWentWrong() throws Exception {
        // A deep link with the app's scheme names a deal slug that matches no deal; the home
        // screen passes it on to the detail screen, which must show the general error string.
        HomeActivity home = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ecentimeapp2110://www.app.example/deal/no-such-deal"),
                RuntimeEnvironment.getApplication(), HomeActivity.class));
        Activity detail = open(started(home, ".InfoDetailNewActivity"));
        await(detail, detail.getString(R.string.error_general));
    }

    @Test
    public void dealFeedbackSendsTheChosenReason() throws Exception {
        login();
        Activity detail = dealDetail().get();
        tap(detail.findViewById(R.id.vImgFeedbackRl));
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The feedback button opens a popup window, and its item opens the first of two list
        // dialogs.
        tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.vItemLl));
        idle();
        // idle() runs before each pick so the next dialog is showing, because pick reads the
        // latest dialog; the first item is taken in both dialogs.
        pick(0);
        idle();
        pick(0);
        // Choosing the first reason of each dialog is expected to record feedback id 11 for deal
        // 104.
        waitFor(() -> has("feedbacks", "uuid", "u-alice", "infoId", "104", "feedbackId", "11"));
        // String.valueOf turns a missing toast into the text "null", so the check keeps waiting
        // instead of throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Deal expired"));
    }

    @Test
    public void channelPopUpComesWithTheFirstMoreDealsAndOpensTheChannel() throws Exception {
        HomeActivity home = home();
        tap(find(home, "Food"));
        XRecyclerView list = categoryList(home, "Food");
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);
        // scrolled to the end of the list: more deals are asked for and the pop-up comes
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        // scrollToPosition sends no scroll-state events, so the idle state is reported by hand to
        // make the list ask for more deals.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Dialog[] shown = new Dialog[1];
        // The lambda cannot assign a local variable, so the found dialog is kept in a one-slot
        // array.
        waitFor(() -> (shown[0] = channelPopUp()) != null);
        Dialog popUp = shown[0];
        // If the deal text is missing, the failure message lists every text the pop-up shows.
        assertNotNull(textsOf(popUp.getWindow().getDecorView()).toString(), find(popUp.getWindow().getDecorView(), "20% off tea"));
        // slide the bar past the middle
        SeekBar bar = popUp.findViewById(R.id.customSeekBar);
        SeekBar.OnSeekBarChangeListener slide = Shadows.shadowOf(bar).getOnSeekBarChangeListener();
        slide.onStartTrackingTouch(bar);
        // setProgress alone is not a drag, so it sits between the start-tracking and stop-tracking
        // calls, which the pop-up's listener needs to see a full slide.
        bar.setProgress(80);
        slide.onStopTrackingTouch(bar);
        Intent started = started(home, ".InfoChannelDetailActivity");
        // 2101 is the card id, the same one that channel() opens.
        assertEquals(2101, started.getIntExtra("id", -1));
        assertFalse(popUp.isShowing());
    }

    /** The AI channel as the pop-up opens it: card 2101 of version 3, batches 12 and 13. */
    Activity channel() throws Exception {
        // home() is called only so the app has started and its data has loaded; its screen is not
        // used afterwards.
        home();
        Activity channel = open(InfoChannelDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                2101, 3, "entrance_C", new ArrayList<>(Arrays.asList(12, 13)), 1));
        await(channel, "Loose tea and tea pots");
        return channel;
    }

    @Test
    public void aiChannelShowsTheShopCardSavesItAndBringsTheNextBatch() throws Exception {
        login();
        Activity channel = channel();
        assertTrue(shows(channel, "Free delivery from 30 EUR"));
        tap(channel.findViewById(R.id.action_save_layout));
        waitFor(() -> has("favos", "uuid", "u-alice", "targetType", "info", "targetId", "2101"));
        // Once the save is recorded, the favourite count on the card is expected to read 3.
        waitFor(() -> "3".contentEquals(((TextView) channel.findViewById(R.id.action_save_account)).getText()));
        // This asks for the next batch; its deal text must replace the first batch's.
        tap(channel.findViewById(R.id.vChangeContentRl));
        await(channel, "Spices from everywhere");
    }

    @Test
    public void aiChannelCouponCopiesItsCodeAndOpensTheShop() throws Exception {
        Activity channel = channel();
        await(channel, "TEA20");
        tap(channel.findViewById(R.id.vCopyCouponCodeTv));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy tap puts the code on the clipboard and then starts the shop screen with the
        // shop's link as an extra.
        assertEquals("TEA20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent started = started(channel, ".DiscountWebActivity");
        assertEquals("https://teashop.example/", started.getStringExtra("link"));
    }

    // ---- screens the program does not reach: opened as their own code allows, in the home screen ----

    /** Puts a fragment on top of the home screen, as a host activity would. */
    static Fragment show(HomeActivity home, Fragment fragment) {
        // commitNow makes the fragment's view exist before it is returned; added to
        // android.R.id.content, it is drawn over the home screen.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void oldDealsTabListsTheSelectedAndAllDeals() throws Exception {
        HomeActivity home = home();
        Fragment tab = show(home, new InfoTabFragment());
        // The old tab loads its deals asynchronously, so the test waits for the selected deal
        // before tapping the tab label that leads to the all-deals page.
        waitFor(() -> find(tab.requireView(), "Green tea 100 bags -30%") != null);
        tap(find(tab.requireView(), "全部"));
        waitFor(() -> {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof InfoAllListFragment && page.getView() != null) {
                    if (find(page.getView(), "Jasmine rice 5 kg") != null) return true;
                    // The first deal fills the list's height; the user scrolls down to the next.
                    page.getView().<RecyclerView>findViewById(R.id.recycler_view).scrollBy(0, 50);
                }
            }
            return false;
        });
    }

    @Test
    public void expiredDealsShownOnRequestStayShownWhenTheAllListReloads() throws Exception {
        HomeActivity home = home();
        // The objects returned by all are edited directly instead of going through stored(), which
        // only hands out deep copies; edits to copies would never reach the store.
        Field f = server.getClass().getDeclaredField("store");
        f.setAccessible(true);
        Method all = f.get(server).getClass().getDeclaredMethod("all", String.class);
        all.setAccessible(true);
        List<?> infos = (List<?>) all.invoke(f.get(server), "infos");
        for (Object info : infos) {
            // An endTime of 1000 is long past in either seconds or milliseconds, so deal 103
            // counts as expired; the assertFalse below shows that it is the Jasmine rice deal.
            if (((JsonObject) info).get("id").getAsInt() == 103) ((JsonObject) info).addProperty("endTime", 1000L);
        }
        Fragment tab = show(home, new InfoTabFragment());
        waitFor(() -> find(tab.requireView(), "Green tea 100 bags -30%") != null);
        tap(find(tab.requireView(), "全部"));
        InfoListPaginationPresenter[] deals = new InfoListPaginationPresenter[1];
        waitFor(() -> {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof InfoAllListFragment && page.getView() != null) deals[0] = ((InfoAllListFragment) page).getInfoListPaginationPresenter();
            }
            return deals[0] != null && holds(deals[0], "Green tea 100 bags -30%");
        });
        assertFalse(holds(deals[0], "Jasmine rice 5 kg"));

        // Asking for expired deals puts deal 103 back in the data set at once, with no wait.
        deals[0].showExpiredInfos(true);
        assertTrue(holds(deals[0], "Jasmine rice 5 kg"));
        for (Object info : infos) {
            // The new title shows when refresh has really reloaded the list.
            if (((JsonObject) info).get("id").getAsInt() == 104) ((JsonObject) info).addProperty("title", "Green tea 200 bags -40%");
        }
        deals[0].refresh();
        waitFor(() -> holds(deals[0], "Green tea 200 bags -40%"));
        // idle() lets the rest of the reload finish, so the check that the expired deal stayed is
        // made on the final list.
        idle();
        assertTrue(holds(deals[0], "Jasmine rice 5 kg"));
    }

    /**
     * Checks the presenter's data set rather than views, so deals outside the screen count too;
     * entries that are not InfoModel are skipped.
     */
    private static boolean holds(InfoListPaginationPresenter deals, String title) {
        for (Object deal : deals.mDataSet) {
            if (deal instanceof InfoModel && title.equals(((InfoModel) deal).getTitle())) return true;
        }
        return false;
    }

    @Test
    public void packagedItemOpensItsDeal() throws Exception {
        HomeActivity home = home();
        // The item is built from JSON that holds only an id and a title, which is all the card
        // needs to open its deal.
        PackageZkBean.InfoListBean item = new Gson().fromJson("{\"id\": 2201, \"title\": \"Electric kettle 1.7 L\"}", PackageZkBean.InfoListBean.class);
        Fragment card = show(home, new PackageListFragment(item, 1));
        card.requireView().findViewById(R.id.info_news_rl).performClick();
        assertEquals(2201, started(home, ".InfoDetailNewActivity").getIntExtra("id", -1));
    }

    @Test
    public void trafficLeadCardShowsItsTextAndOpensItsLink() throws Exception {
        HomeActivity home = home();
        // The deal id is taken from the dealid query parameter of the click link, so the card
        // opens deal 104.
        LeadZkBean lead = new Gson().fromJson("{\"id\": 9, \"title\": \"Tea week\", \"description\": \"All tea -30%\","
                + " \"clickLink\": \"https://www.app.example/deal/green-tea?dealid=104\"}", LeadZkBean.class);
        Fragment card = show(home, YinLiuInfoListFragement.newInstance(lead, 0));
        waitFor(() -> find(card.requireView(), "All tea -30%") != null);
        card.requireView().findViewById(R.id.info_news_rl).performClick();
        assertEquals(104, started(home, ".InfoDetailNewActivity").getIntExtra("id", -1));
    }

    @Test
    public void trafficLeadCardOpensATreasureLinkWithAQuery() throws Exception {
        HomeActivity home = home();
        // The id 55 comes from the treasures path, even though the link carries a query after it.
        LeadZkBean lead = new Gson().fromJson("{\"id\": 9, \"title\": \"Kettle\", \"description\": \"Tried out\","
                + " \"clickLink\": \"https://www.app.example/treasures/55?from=app\"}", LeadZkBean.class);
        Fragment card = show(home, YinLiuInfoListFragement.newInstance(lead, 0));
        waitFor(() -> find(card.requireView(), "Tried out") != null);
        card.requireView().findViewById(R.id.info_news_rl).performClick();
        assertEquals(55, started(home, ".TreasureDetailActivity").getIntExtra("id", -1));
    }

    @Test
    public void trafficLeadCardOpensATreasurePathWithoutTheSInTheBrowser() throws Exception {
        HomeActivity home = home();
        // A treasure path without the s is not recognised, so the card falls back to a view intent
        // that carries the exact link.
        String link = "https://www.app.example/treasure/55";
        LeadZkBean lead = new Gson().fromJson("{\"id\": 9, \"title\": \"Kettle\", \"description\": \"Tried out\","
                + " \"clickLink\": \"" + link + "\"}", LeadZkBean.class);
        Fragment card = show(home, YinLiuInfoListFragement.newInstance(lead, 0));
        waitFor(() -> find(card.requireView(), "Tried out") != null);
        card.requireView().findViewById(R.id.info_news_rl).performClick();
        Intent opened = next(home);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }

    @Test
    public void trafficLeadCardOpensAResaleIdLink() throws Exception {
        HomeActivity home = home();
        // The resale id 77 is read from its parameter even though another parameter follows it.
        LeadZkBean lead = new Gson().fromJson("{\"id\": 9, \"title\": \"Bike\", \"description\": \"Used bike\","
                + " \"clickLink\": \"https://www.app.example/trade/detail?resaleid=77&reg=fr\"}", LeadZkBean.class);
        Fragment card = show(home, YinLiuInfoListFragement.newInstance(lead, 0));
        waitFor(() -> find(card.requireView(), "Used bike") != null);
        card.requireView().findViewById(R.id.info_news_rl).performClick();
        assertEquals(77, started(home, ".ResaleDetailActivity").getIntExtra("id", -1));
    }

    @Test
    public void carouselPageOpensItsLink() throws Exception {
        HomeActivity home = home();
        Fragment page = show(home, InfoCarouselFragmentBuilder.newInfoCarouselFragment(
                "https://www.app.example/deal/green-tea?dealid=104", "Spring deals", "http://127.0.0.1:9/img/banner.jpg"));
        // The click goes to the page's root view; the deal id 104 comes from the dealid parameter
        // of the page's link.
        page.requireView().performClick();
        assertEquals(104, started(home, ".InfoDetailNewActivity").getIntExtra("id", -1));
    }
}
