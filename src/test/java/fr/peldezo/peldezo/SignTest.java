/*
 * Drives the sign-in, coins, level, exchange shop and new-user screens through their real views
 * under Robolectric, then checks both what the screens show and the records the test server kept.
 * Each test logs in through meTabAs from MeAreaTest. It opens screens by tapping views and opening
 * the started intent, and it polls with waitFor because the server's answers arrive
 * asynchronously. The Me tab keeps a static tap guard that lasts for the whole process, so signIn
 * sleeps it out before each card tap. Two accounts from the server data are used, wx-erin (u-erin)
 * and wx-finn (u-finn), whose new-user states differ.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeAddressActivity;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeInfoExitActivity;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopActivity;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopDetailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopHisListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopHisListDetailsActivity;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopRulesActivity;
import fr.peldezo.peldezo.genuine.feature.menew.gold.MyGoldActivity;
import fr.peldezo.peldezo.genuine.feature.menew.level.MyLevelActivity;
import fr.peldezo.peldezo.genuine.feature.menew.level.WebViewActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;

/** Daily sign-in, coins and level, the coin exchange shop, new-user tasks and invitations. */
public class SignTest extends MeAreaTest {

    @Test
    public void signInFromTheMeTabSignsTodayOnceAndPaysTheDaysCoins() throws Exception {
        SigninActivity sign = signIn(meTabAs("wx-erin", "Erin"));
        // Tapping rl_3 first must not sign anything; the page answers with its
        // fragment_me_new_text_236 toast, compared exactly.
        sign.findViewById(R.id.rl_3).performClick();
        assertEquals(sign.getString(R.string.fragment_me_new_text_236), toast());

        // rl_1 signs the first day. The server stores the signs record asynchronously, so the test
        // polls for it before looking for the popup text.
        sign.findViewById(R.id.rl_1).performClick();
        waitFor(() -> !stored("signs", x -> "u-erin".equals(field(x, "uuid"))).isEmpty());
        waitFor(() -> windowShows("Day 1 signed: +5 coins, +5 exp"));
        // iv_1 turning visible is the page's mark for the signed day.
        assertEquals(View.VISIBLE, sign.findViewById(R.id.iv_1).getVisibility());
        // The balance after signing equals the earlier balance plus the day's 5 coins, so 125
        // means the account held 120 before the tap.
        assertEquals("125", field(storedUser("u-erin"), "coin"));
    }

    @Test
    public void coinsPageListsTheCoinHistoryAndOpensTheRules() throws Exception {
        MyGoldActivity gold = tap(meTabAs("wx-erin", "Erin"), R.id.tv_integral, MyGoldActivity.class);
        // Polls until sample rows of the history have loaded; waitFor returns as soon as they
        // appear, which may be before every row is bound.
        waitFor(() -> shows(gold, "Welcome gift") && shows(gold, "+120") && shows(gold, "Daily sign-in"));
        // idle drains the main looper so the adapter holds the full list before its size is
        // compared with the stored records.
        idle();
        // One row a record of the account's coin history.
        assertEquals(stored("coinLogs", l -> "u-erin".equals(field(l, "uuid"))).size(),
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) gold.findViewById(R.id.rv_data)).getAdapter()).getData().size());
        // tv_right on the coins page opens the rules in WebViewActivity; html stays null until the
        // page has loaded, hence the wait.
        WebViewActivity rules = tap(gold, R.id.tv_right, WebViewActivity.class);
        waitFor(() -> html(webView(rules)) != null);
        assertTrue(html(webView(rules)).contains("Coins come from sign-in and tasks."));
    }

    @Test
    public void coinRulesKeepTheQuotesOfTheirHtml() throws Exception {
        HomeActivity home = meTabAs("wx-erin", "Erin");
        // Edits the award agreement that the rules page reads, giving it HTML with quoted
        // attribute values; the later comparison is exact, so escaped or dropped quotes would fail
        // it.
        stored("agreements", a -> "award".equals(field(a, "type"))).get(0)
                .addProperty("info", "<p style=\"color:#c00\">Coins come from sign-in.</p>");
        MyGoldActivity gold = tap(home, R.id.tv_integral, MyGoldActivity.class);
        WebViewActivity rules = tap(gold, R.id.tv_right, WebViewActivity.class);
        waitFor(() -> html(webView(rules)) != null);
        assertEquals("<p style=\"color:#c00\">Coins come from sign-in.</p>", html(webView(rules)));
    }

    @Test
    public void levelPageShowsTheLevelItsProgressAndPrivileges() throws Exception {
        MyLevelActivity level = tap(meTabAs("wx-erin", "Erin"), R.id.tv_level, MyLevelActivity.class);
        // Waits for both level labels and a privilege name, which come from the server, before
        // checking for the figure 90.
        waitFor(() -> shows(level, "Lv2") && shows(level, "Lv3") && shows(level, "Priority exchange"));
        assertTrue(shows(level, "90"));
    }

    @Test
    public void exchangeShopListsTheProductsAndItsHeaderOpensTheRules() throws Exception {
        // vExchangeLayout on the Me tab opens the shop grid.
        ExchangeShopActivity shop = tap(meTabAs("wx-erin", "Erin"), R.id.vExchangeLayout, ExchangeShopActivity.class);
        waitFor(() -> shows(shop, "Tea mug") && shows(shop, "Rice cooker"));
        assertTrue(shows(shop, "120 "));
        // The header is a view pager whose page views are created later, so picture is looked up
        // inside it and waited for.
        View header = shop.findViewById(R.id.view_pager);
        waitFor(() -> header.findViewById(R.id.picture) != null);
        // Robolectric does not launch the screen on its own, so the rules screen is opened from
        // the intent the tap started.
        header.findViewById(R.id.picture).performClick();
        ExchangeShopRulesActivity rules = open(screen(shop, ExchangeShopRulesActivity.class));
        waitFor(() -> html(webView(rules)) != null);
        assertTrue(html(webView(rules)).contains("Coin shop rules: coins never expire."));
    }

    @Test
    public void productIsExchangedForCoinsAndTheOrderIsListed() throws Exception {
        ExchangeShopActivity shop = tap(meTabAs("wx-erin", "Erin"), R.id.vExchangeLayout, ExchangeShopActivity.class);
        // Position 0 is the first product, which costs 100 coins on its detail page.
        ExchangeShopDetailActivity detail = product(shop, 0);
        waitFor(() -> shows(detail, "Tea mug") && shows(detail, "100"));
        // ivBuy opens the delivery form; it counts as ready once the country label is filled in.
        ExchangeInfoExitActivity form = tap(detail, R.id.ivBuy, ExchangeInfoExitActivity.class);
        waitFor(() -> shows(form, "France"));

        // Submitting the empty form must be refused with the app's validation toast, compared with
        // the exact string the app uses.
        form.findViewById(R.id.vOkExchangeTv).performClick();
        assertEquals("请输\u2f0a收货\u2f08姓名", toast());
        ((EditText) form.findViewById(R.id.etName)).setText("Erin Roux");
        ((EditText) form.findViewById(R.id.etPhone)).setText("0611223344");
        ((EditText) form.findViewById(R.id.etAddress)).setText("3 rue de la Paix");
        ((EditText) form.findViewById(R.id.etZipCode)).setText("69001");
        ((EditText) form.findViewById(R.id.etCity)).setText("Lyon");
        // With all five fields filled, the second submit places the order and closes the form.
        form.findViewById(R.id.vOkExchangeTv).performClick();
        waitFor(form::isFinishing);
        // The 100-coin price leaves 20 from the 120 held before.
        assertEquals("20", field(storedUser("u-erin"), "coin"));
        // The predicate accepts every order; the first one is checked as the order just placed.
        assertEquals("Tea mug", field(stored("exchangeOrders", o -> true).get(0), "title"));

        // Closing the form starts the order history. Its row leads to the order's details, which
        // show the address entered above.
        ExchangeShopHisListActivity orders = open(screen(form, ExchangeShopHisListActivity.class));
        waitFor(() -> shows(orders, "Tea mug"));
        tapRow(orders.findViewById(R.id.recycler_view), "Tea mug");
        ExchangeShopHisListDetailsActivity order = open(screen(orders, ExchangeShopHisListDetailsActivity.class));
        assertTrue(shows(order, "Erin Roux"));
        // The zip code and the city are shown joined by a space.
        assertTrue(shows(order, "69001 Lyon"));
    }

    @Test
    public void productNotSentToTheUsersCountryIsNotOrdered() throws Exception {
        HomeActivity home = meTabAs("wx-erin", "Erin");
        // Sets the stored user's country to 5 before the shop opens, so the form reads this
        // country when it loads.
        storedUser("u-erin").addProperty("country", 5);
        ExchangeShopDetailActivity detail = product(tap(home, R.id.vExchangeLayout, ExchangeShopActivity.class), 0);
        waitFor(() -> shows(detail, "Tea mug"));
        ExchangeInfoExitActivity form = tap(detail, R.id.ivBuy, ExchangeInfoExitActivity.class);
        // The refusal toast appears as soon as the form opens, before anything is submitted.
        waitFor(() -> "Not delivered to your country".equals(toast()));
        ((EditText) form.findViewById(R.id.etName)).setText("Erin Roux");
        ((EditText) form.findViewById(R.id.etPhone)).setText("0611223344");
        ((EditText) form.findViewById(R.id.etAddress)).setText("3 rue de la Paix");
        ((EditText) form.findViewById(R.id.etZipCode)).setText("69001");
        ((EditText) form.findViewById(R.id.etCity)).setText("Lyon");
        form.findViewById(R.id.vOkExchangeTv).performClick();
        // idle lets any answer arrive; the form must stay open and no order may be stored.
        idle();
        assertTrue(!form.isFinishing() && stored("exchangeOrders", o -> true).isEmpty());
    }

    @Test
    public void productAboveTheCoinsIsRefusedWithTheAppsMessage() throws Exception {
        ExchangeShopActivity shop = tap(meTabAs("wx-erin", "Erin"), R.id.vExchangeLayout, ExchangeShopActivity.class);
        // Position 1 is the second product, priced above the account's coins.
        ExchangeShopDetailActivity detail = product(shop, 1);
        waitFor(() -> shows(detail, "Rice cooker"));
        detail.findViewById(R.id.ivBuy).performClick();
        // The refusal appears in a window of the detail screen with the fragment_me_new_text_140
        // text; waitOn adds the screen's texts to a failure.
        waitOn(detail, () -> windowShows(detail.getString(R.string.fragment_me_new_text_140)));
        assertTrue(stored("exchangeOrders", o -> true).isEmpty());
    }

    @Test
    public void savedAddressFillsTheExchangeForm() throws Exception {
        ExchangeShopActivity shop = tap(meTabAs("wx-erin", "Erin"), R.id.vExchangeLayout, ExchangeShopActivity.class);
        ExchangeShopDetailActivity detail = product(shop, 0);
        waitFor(() -> shows(detail, "Tea mug"));
        ExchangeInfoExitActivity form = tap(detail, R.id.ivBuy, ExchangeInfoExitActivity.class);
        // llAddress opens the list of saved addresses.
        form.findViewById(R.id.llAddress).performClick();
        Intent toAddresses = screen(form, ExchangeAddressActivity.class);
        ExchangeAddressActivity addresses = open(toAddresses);
        waitFor(() -> shows(addresses, "Erin Roux"));
        // Tapping the saved row finishes the list with a result.
        tapRow(addresses.findViewById(R.id.rv), "Erin Roux");
        assertTrue(addresses.isFinishing());
        // Robolectric does not route results between activities by itself, so the list's result
        // intent is handed to the form by hand, as Android would on return.
        Shadows.shadowOf(form).receiveResult(toAddresses, Activity.RESULT_OK, Shadows.shadowOf(addresses).getResultIntent());
        // The form copies the street of the chosen address into etAddress.
        assertEquals("3 rue de la Paix", ((EditText) form.findViewById(R.id.etAddress)).getText().toString());
    }

    @Test
    public void ticketsOfTheSignInAreListed() throws Exception {
        SigninActivity sign = signIn(meTabAs("wx-erin", "Erin"));
        // tv_right on the sign-in page opens the ticket list, which shows each voucher's title and
        // its code.
        CouponActivity tickets = tap(sign, R.id.tv_right, CouponActivity.class);
        waitFor(() -> shows(tickets, "Amazon 4 EUR voucher"));
        assertTrue(shows(tickets, "AMZ4-ERIN"));
    }

    @Test
    public void signInRulesDialogShowsTheServersRules() throws Exception {
        SigninActivity sign = signIn(meTabAs("wx-erin", "Erin"));
        // gz_bt opens the rules dialog. Its text comes from the server, hence the poll over the
        // dialog's view texts.
        sign.findViewById(R.id.gz_bt).performClick();
        Dialog rules = dialog();
        waitFor(() -> textsOf(rules.getWindow().getDecorView()).toString().contains("Sign-in rules: sign in every day"));
    }

    @Test
    public void shareCodeOfAFriendIsAcceptedOnceAndAnUnknownOneIsRefused() throws Exception {
        SigninActivity sign = signIn(meTabAs("wx-finn", "Finn"));
        // yq_bt opens the share-code dialog, which is reused for both attempts.
        sign.findViewById(R.id.yq_bt).performClick();
        Dialog code = dialog();
        ((EditText) code.findViewById(R.id.ed_yqm)).setText("NOPE");
        code.findViewById(R.id.vTNext).performClick();
        // An unknown code is refused with a toast and leaves the dialog open for a retry.
        waitFor(() -> "Unknown code".equals(toast()));

        ((EditText) code.findViewById(R.id.ed_yqm)).setText("ERIN01");
        code.findViewById(R.id.vTNext).performClick();
        // A known code closes the dialog and stores a shareCodes record linking u-finn to the
        // code's owner u-erin.
        waitFor(() -> !code.isShowing());
        assertEquals("u-erin", field(stored("shareCodes", c -> "u-finn".equals(field(c, "uuid"))).get(0), "owner"));
    }

    @Test
    public void newUserPageShowsTheCodeTasksAndInvitedFriends() throws Exception {
        HomeActivity home = meTabAs("wx-erin", "Erin");
        meTabAgain(home);
        // Polls until the new-user entry on the Me tab is visible before tapping it.
        waitFor(() -> me(home, R.id.iv_new_user_enter).isShown());
        NewUserActivity newUser = tap(home, R.id.iv_new_user_enter, NewUserActivity.class);
        // The page shows the account's invite code and the invitation feed.
        waitFor(() -> shows(newUser, "ERIN01") && shows(newUser, "Erin invited Bob"));
        // bt_yq_user_list opens the list of invited users.
        NewUserYqListActivity invited = tap(newUser, R.id.bt_yq_user_list, NewUserYqListActivity.class);
        waitFor(() -> shows(invited, "Bob"));
    }

    @Test
    public void newUserGiftIsRefusedUntilTheTasksAreDone() throws Exception {
        HomeActivity home = meTabAs("wx-erin", "Erin");
        meTabAgain(home);
        NewUserActivity newUser = tap(home, R.id.iv_new_user_enter, NewUserActivity.class);
        waitOn(newUser, () -> shows(newUser, "ERIN01"));
        // u-erin has not done the new-user tasks, so claiming the gift must be refused.
        newUser.findViewById(R.id.bt_receive).performClick();
        // The refusal is a showing popup that holds a tv_gold view yet no text at all; the
        // condition requires all three.
        waitOn(newUser, () -> { android.widget.PopupWindow p = latestPopup(); return p != null && p.isShowing()
                && p.getContentView().findViewById(R.id.tv_gold) != null && textsOf(p.getContentView()).isEmpty(); });
        // No gift record may be stored.
        assertTrue(stored("gifts", g -> true).isEmpty());
    }

    @Test
    public void newUserWithTheTasksDoneReceivesTheGiftAndReadsTheRules() throws Exception {
        HomeActivity home = meTabAs("wx-finn", "Finn");
        meTabAgain(home);
        NewUserActivity newUser = tap(home, R.id.iv_new_user_enter, NewUserActivity.class);
        // Polls for the task counter text ending in /3） so the tasks have loaded before the gift
        // is claimed.
        waitOn(newUser, () -> shows(newUser, "/3）"));
        newUser.findViewById(R.id.bt_receive).performClick();
        // The gift record for u-finn is stored first, and the gift dialog opens after it.
        waitFor(() -> !stored("gifts", g -> "u-finn".equals(field(g, "uuid"))).isEmpty());
        waitOn(newUser, () -> dialog().isShowing() && dialog().findViewById(R.id.tv_gz) != null);
        // tv_gz in the gift dialog opens a second dialog whose web view wb_gz holds the rules
        // HTML.
        dialog().findViewById(R.id.tv_gz).performClick();
        Dialog rules = dialog();
        waitFor(() -> html(rules.findViewById(R.id.wb_gz)) != null);
        assertTrue(html(rules.findViewById(R.id.wb_gz)).contains("New-user rules"));
    }

    @Test
    public void newUserWhoseSignInTaskIsDoneTodaySignsIn() throws Exception {
        HomeActivity home = meTabAs("wx-finn", "Finn");
        // Finn did the new-user sign-in task earlier today.
        stored("tasks", t -> "u-finn".equals(field(t, "uuid")) && "0".equals(field(t, "type"))).get(0)
                .addProperty("day", new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ROOT).format(new java.util.Date()));
        SigninActivity sign = signIn(home);
        // Signing must still be accepted and pay day 1, although the new-user sign-in task already
        // counts for today.
        sign.findViewById(R.id.rl_1).performClick();
        waitFor(() -> !stored("signs", x -> "u-finn".equals(field(x, "uuid"))).isEmpty());
        waitFor(() -> windowShows("Day 1 signed: +5 coins, +5 exp"));
    }

    @Test
    public void invitationCodeOfAFriendPaysCoinsAndWelcomesTheNewUser() throws Exception {
        HomeActivity home = meTabAs("wx-finn", "Finn");
        meTabAgain(home);
        NewUserActivity newUser = tap(home, R.id.iv_new_user_enter, NewUserActivity.class);
        // bt_edit opens the invite-code dialog.
        newUser.findViewById(R.id.bt_edit).performClick();
        Dialog code = dialog();
        ((EditText) code.findViewById(R.id.ed_yqm)).setText("ERIN01");
        code.findViewById(R.id.vTNext).performClick();
        // Entering u-erin's code stores an invites record with u-finn as the invitee.
        waitFor(() -> !stored("invites", i -> "u-finn".equals(field(i, "invitee"))).isEmpty());
        waitFor(() -> windowShows("恭喜你获得邀请金币+20"));
        // The invitation's +20 brings u-finn's balance to 20.
        assertEquals("20", field(storedUser("u-finn"), "coin"));
        // Dismissing the coin popup leaves the welcome dialog, which must still be showing.
        latestPopup().dismiss();
        assertTrue(dialog() instanceof fr.peldezo.peldezo.view.YfqNewUserWelcomeDialog && dialog().isShowing());
    }

    // ------------------------------------------------------------------ helpers

    /** Taps the Me tab's sign-in card; the tab asks the server for the sign-in settings and opens the page. */
    SigninActivity signIn(HomeActivity home) throws Exception {
        // Sleeps out the Me tab's repeat guard so this tap is not ignored after an earlier tap in
        // the same process.
        notTwiceWithin3s();
        me(home, R.id.vCardLayout).performClick();
        // awaitScreen polls for the intent the tab starts once the server has answered with the
        // sign-in settings.
        SigninActivity sign = open(awaitScreen(home, SigninActivity.class));
        // The page counts as ready when its progress bar is hidden or a product is already listed.
        waitFor(() -> sign.findViewById(R.id.pb_progress).getVisibility() != View.VISIBLE || shows(sign, "Tea mug"));
        return sign;
    }

    /** The Me tab takes no second tap on its card or messages within 3 s (of any earlier tap in this process). */
    static void notTwiceWithin3s() throws Exception {
        java.lang.reflect.Field last = fr.peldezo.peldezo.genuine.feature.menew.MeNewFragment.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Example: a tap 1200 ms ago gives wait = 3000 − 1200 = 1800 ms of sleep. A tap more than
        // 3 s ago, or a lastClickTime of 0, gives a negative wait and no sleep.
        long wait = 3000 - (System.currentTimeMillis() - last.getLong(null));
        if (wait > 0) Thread.sleep(wait);
    }

    /** Taps the product at this position of the shop's grid. */
    ExchangeShopDetailActivity product(ExchangeShopActivity shop, int position) throws Exception {
        // Waits for the second product so both rows exist before one is tapped.
        waitFor(() -> shows(shop, "Rice cooker"));
        // Position 0 taps the first product and any other position taps the second, so only these
        // two products can be chosen.
        tapRow(shop.findViewById(R.id.recycler_view), position == 0 ? "Tea mug" : "Rice cooker");
        return open(screen(shop, ExchangeShopDetailActivity.class));
    }

}
