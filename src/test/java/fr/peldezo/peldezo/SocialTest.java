/*
 * Drives the app's social screens end to end under Robolectric against the HTTP server held by the
 * parent test class, covering comments, messages, favourites, follows, reports and search. Each
 * test simulates a login by writing a token and user id into preferences, opens an activity from
 * an intent, and taps views it finds by their visible text. It then checks both what the screen
 * shows and what the server has stored. Screen changes are checked by pulling the intents an
 * activity started, through next or nextOf, and opening them in turn. Server state is read back by
 * reflection through stored and find, which work on deep copies of the stored JSON objects.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.SystemMessageBean;
import com.peldezo.domain.repository.SystemMessageRepository;

import fr.peldezo.peldezo.activity.guanzhu.GzActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzMoreCommentActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzSettingActivity;
import fr.peldezo.peldezo.activity.guanzhu.SelectPpActivity;
import fr.peldezo.peldezo.activity.CollectionActivity;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.comment.baicai.InfoBaicaiCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewFragment;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabActivity;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageDetailsActivity;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileActivity;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailActivity;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.comment.info.InfoCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.comment.shop.ShopCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.search.SearchActivity;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.model.ArticleModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.wxapi.WXEntryActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Comments, messages, favourites, follows and search. */
public class SocialTest extends JobTest {

    /**
     * Runs before each test and writes the preferences the app reads when its screens start: the
     * agreement flag in "onedata", the "country_selected" and "firstUse" flags, the country chosen
     * through CountryEndpoint.set, and the server's url as "host" in "save".
     */
    @Before
    public void firstRunDone() {
        // commit() writes synchronously, so the flag is on disk before any activity is built;
        // apply() would return before the write finished.
        app().getSharedPreferences("onedata", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        SharedPreferencesImpl p = new SharedPreferencesImpl(app());
        p.putBoolean("country_selected", true);
        p.putBoolean("firstUse", true);
        // The first argument 0 and the wrapper holding the two flags above are passed as they
        // stand.
        CountryEndpoint.set(0, p);
        // What the home screen stores at its start: the API host.
        app().getSharedPreferences("save", Context.MODE_PRIVATE).edit().putString("host", server.url()).commit();
    }

    /** Each test is a fresh process: the Me screen's static double-tap guard starts cleared. */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        // The field is static, so it belongs to the class and keeps its value across tests run in
        // the same JVM. Reflection is needed because the field is not public.
        Field lastClick = MeNewFragment.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // A null target is accepted only because the field is static.
        lastClick.setLong(null, 0L);
    }

    // ------------------------------------------------------------------ comments

    @Test
    public void dealCommentsOpenFromTheDealAndAPostedCommentIsStoredAndShown() throws Exception {
        loggedIn();
        // 104 is the deal whose comments are checked below, as the stored comment's targetId "104"
        // shows.
        Activity deal = open(InfoDetailNewActivity.getCallingIntent(app(), 104, "test", 0, null));
        // Waiting for the title means the detail data has arrived before the comment button is
        // tapped.
        waitFor(() -> shows(deal, "Green tea 100 bags -30%"));
        deal.findViewById(R.id.action_comment_layout).performClick();
        // next returns the intent the deal screen started, which is inspected and then opened by
        // hand.
        Intent toComments = next(deal);
        assertEquals(InfoCommentListActivity.class.getName(), toComments.getComponent().getClassName());

        Activity comments = open(toComments);
        waitFor(() -> shows(comments, "Good price"));
        post(comments, "Nice deal, thanks");
        waitFor(() -> shows(comments, "Nice deal, thanks"));
        // find compares every value as text, so the numeric id 104 is given as "104".
        assertNotNull(find("comments", "targetType", "info", "targetId", "104", "message", "Nice deal, thanks"));
    }

    @Test
    public void articleCommentsOpenFromTheArticleAndACommentCanBeLiked() throws Exception {
        loggedIn();
        Activity article = open(ArticleDetailActivity.getCallingIntent(app(), 501, "test", null));
        waitFor(() -> shows(article, "Paris guide for newcomers"));
        article.findViewById(R.id.action_comment_layout).performClick();
        Intent toComments = next(article);
        assertEquals(ArticleCommentListActivity.class.getName(), toComments.getComponent().getClassName());

        Activity comments = open(toComments);
        post(comments, "Very useful guide");
        waitFor(() -> shows(comments, "Very useful guide"));
        JsonObject comment = find("comments", "targetType", "article", "targetId", "501", "message", "Very useful guide");
        assertNotNull(comment);

        // Taps the animation_view inside the row whose text contains the new comment.
        click(comments, "Very useful guide", R.id.animation_view);
        // The like is matched on the id of the comment stored above, so only the comment this test
        // created counts, not another with the same text.
        waitFor(() -> find("likes", "uuid", "u-alice", "targetType", "comment", "targetId", comment.get("id").getAsString()) != null);
    }

    @Test
    public void shopCommentsOpenFromTheShop() throws Exception {
        loggedIn();
        Activity shop = open(ShopDetailActivity.getCallingIntent(app(), 7601, "test"));
        waitFor(() -> shows(shop, "Maison du the"));
        shop.findViewById(R.id.action_comment_layout).performClick();
        Intent toComments = next(shop);
        assertEquals(ShopCommentListActivity.class.getName(), toComments.getComponent().getClassName());

        Activity comments = open(toComments);
        post(comments, "Lovely tea room");
        waitFor(() -> shows(comments, "Lovely tea room"));
        assertNotNull(find("comments", "targetType", "shop", "targetId", "7601", "message", "Lovely tea room"));
    }

    @Test
    public void goodsCommentsOpenFromAllCommentsAndAReplyIsStoredUnderItsComment() throws Exception {
        loggedIn();
        Activity treasure = open(TreasureDetailActivity.getCallingIntent(app(), 1201, "test", null));
        // "All comments (4)" is both the wait condition and the text of the row tapped next.
        waitFor(() -> shows(treasure, "All comments (4)"));
        row(treasure, "All comments (4)").performClick();
        Intent toComments = next(treasure);
        assertEquals(TreasureCommentListActivity.class.getName(), toComments.getComponent().getClassName());

        Activity comments = open(toComments);
        waitFor(() -> shows(comments, "Steamed fish too"));
        // Tapping a comment row opens the reply dialog; idle lets it show before send looks up the
        // latest dialog.
        row(comments, "Steamed fish too").performClick();
        idle();
        send("Yes, with ginger");
        waitFor(() -> shows(comments, "Yes, with ginger"));
        // The stored reply must carry parentId 1214, the id the test expects for the tapped
        // comment "Steamed fish too".
        assertNotNull(find("comments", "targetType", "treasure", "targetId", "1201", "parentId", "1214", "message", "Yes, with ginger"));
    }

    @Test
    public void resaleCommentsOpenFromAllCommentsAndTheUserDeletesHisComment() throws Exception {
        loggedIn();
        Activity resale = open(ResaleDetailActivity.getCallingIntent(app(), 1301, "test", null));
        waitFor(() -> shows(resale, "All comments (4)"));
        row(resale, "All comments (4)").performClick();
        Intent toComments = next(resale);
        assertEquals(ResaleCommentListActivity.class.getName(), toComments.getComponent().getClassName());

        Activity comments = open(toComments);
        waitFor(() -> shows(comments, "Is it waterproof?"));
        // A long press opens the dialog that holds the delete button; idle lets it show before it
        // is looked up.
        row(comments, "Is it waterproof?").performLongClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        waitFor(() -> !shows(comments, "Is it waterproof?"));
        // The test expects the removed comment to be the one stored with id 1311.
        assertNull(find("comments", "id", "1311"));
        // The resale item's count follows the deletion: the header showed 4 comments, so one
        // deleted leaves "3".
        assertEquals("3", find("secondhands", "id", "1301").get("commentCount").getAsString());
    }

    @Test
    public void commentBarAsksForALoginAndAnEmptyOrRefusedCommentIsNotAdded() throws Exception {
        // No loggedIn call here, so the comment bar has no token to post with.
        Activity deal = open(InfoDetailNewActivity.getCallingIntent(app(), 104, "test", 0, null));
        waitFor(() -> shows(deal, "Green tea 100 bags -30%"));
        deal.findViewById(R.id.action_comment_layout).performClick();
        Activity comments = open(next(deal));
        waitFor(() -> shows(comments, "Good price"));
        comments.findViewById(R.id.comment_layout_rl).performClick();
        // Without a login, tapping the comment bar starts WXEntryActivity instead of opening the
        // comment dialog.
        assertEquals(WXEntryActivity.class.getName(), next(comments).getComponent().getClassName());

        // A login the server no longer knows: the post is refused.
        SharedPreferencesImpl p = new SharedPreferencesImpl(app());
        p.putString("token", "token-expired");
        p.putString("user_id", "u-alice");
        // A copy of the list screen's own intent opens a new instance, which reads the token
        // written just above.
        Activity again = open(new Intent(comments.getIntent()));
        waitFor(() -> shows(again, "Good price"));
        // An empty text is sent through the same dialog path as a real comment.
        post(again, "");
        // Exactly one stored comment targets 104 (the seed's "Good price"), so the empty text
        // added none.
        assertEquals(1, stored("comments").stream().filter(c -> c.get("targetId").getAsInt() == 104).count());
        // send reuses the latest dialog, which the empty post left open.
        send("Anyone tried it?");
        // The refused post shows the general error toast; the wait compares its text, since the
        // toast can appear after a delay.
        waitFor(() -> app().getString(R.string.error_general).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The typed text stays in the dialog's box after the refusal, so it is not lost.
        assertEquals("Anyone tried it?", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText_comment)).getText().toString());
        assertNull(find("comments", "message", "Anyone tried it?"));
    }

    // ------------------------------------------------------------------ messages

    @Test
    public void messagesOpenFromMeOnTheCommentsAndANoticeIsMarkedReadAndOpensItsDeal() throws Exception {
        loggedIn();
        HomeActivity home = home();
        // bottom_bar_4 is the title of the bottom bar's item for the Me screen.
        tab(home, home.getString(R.string.bottom_bar_4));
        home.findViewById(R.id.msg).performClick();
        Intent toMessages = nextOf(home, MessageTabActivity.class);
        // With unread comment notices for Alice the screen is opened on "comment"; Carol's test
        // below gets "notif".
        assertEquals("comment", toMessages.getStringExtra("msg"));

        Activity messages = open(toMessages);
        waitFor(() -> shows(messages, "Good price") && shows(messages, "Welcome to the app"));
        row(messages, "Good price").performClick();
        // Opening a notice marks it read on the server, stored as "1".
        waitFor(() -> find("notifs", "id", "901", "read", "1") != null);
        Intent toComments = nextOf(messages, InfoCommentListActivity.class);
        // The notice opens the comment list of deal 104, the same deal the notice's text belongs
        // to.
        assertEquals(104, toComments.getIntExtra("id", 0));
        Activity comments = open(toComments);
        waitFor(() -> shows(comments, "Good price"));
    }

    @Test
    public void aThemeDealNoticeOpensItsColouredCommentList() throws Exception {
        loggedIn();
        HomeActivity home = home();
        tab(home, home.getString(R.string.bottom_bar_4));
        home.findViewById(R.id.msg).performClick();
        Activity messages = open(nextOf(home, MessageTabActivity.class));
        waitFor(() -> shows(messages, "Half price, wow"));
        row(messages, "Half price, wow").performClick();
        Intent toComments = nextOf(messages, InfoBaicaiCommentListActivity.class);
        // This notice opens a different comment list class, which gets the header text "Beauty
        // week" as an extra.
        assertEquals("Beauty week", toComments.getStringExtra("extra_header_text"));
        Activity comments = open(toComments);
        waitFor(() -> shows(comments, "Half price, wow"));
        post(comments, "Ordered two");
        // The post from that list is stored against deal 102.
        waitFor(() -> find("comments", "targetType", "info", "targetId", "102", "message", "Ordered two") != null);
    }

    @Test
    public void withoutUnreadCommentsMessagesOpenOnTheSystemNoticesWhichAreReadAndDeleted() throws Exception {
        // Carol has no unread comment notices, so the messages screen opens on the system notices.
        loggedIn("token-carol", "u-carol");
        HomeActivity home = home();
        tab(home, home.getString(R.string.bottom_bar_4));
        home.findViewById(R.id.msg).performClick();
        Intent toMessages = nextOf(home, MessageTabActivity.class);
        assertEquals("notif", toMessages.getStringExtra("msg"));

        Activity messages = open(toMessages);
        waitFor(() -> shows(messages, "Welcome to the app"));
        View notice = row(messages, "Welcome to the app");
        // The unread mark (notif) is visible before the notice is opened.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.notif).getVisibility());
        notice.performClick();
        // The row is looked up again on every pass because the list may rebind its rows after the
        // read state changes.
        waitFor(() -> row(messages, "Welcome to the app").findViewById(R.id.notif).getVisibility() == View.GONE);
        Intent toDetails = nextOf(messages, SystemMessageDetailsActivity.class);
        // The notice's text reaches the details screen as the "extra_content" extra.
        assertEquals("Hello", toDetails.getStringExtra("extra_content"));

        Activity details = open(toDetails);
        Menu menu = ((Toolbar) details.findViewById(R.id.toolbar)).getMenu();
        // The delete entry is an action view, so its own view is clicked rather than the menu
        // item.
        menu.findItem(R.id.menu_delete).getActionView().performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(details::isFinishing);
        Activity again = open(new Intent(toMessages));
        // Waits until either the list has loaded, seen by "Bob replied", or the notice is already
        // gone; the assertion after it then fails if the reloaded list still shows the notice.
        waitFor(() -> shows(again, "Bob replied") || !shows(again, "Welcome to the app"));
        assertFalse(shows(again, "Welcome to the app"));
    }

    // ------------------------------------------------------------------ favourites

    @Test
    public void collectedDealsOfMeAreDeletedInTheManagerAndTheUndoBringsThemBack() throws Exception {
        loggedIn();
        HomeActivity home = home();
        tab(home, home.getString(R.string.bottom_bar_4));
        // The Me screen's tab is found by its visible text and tapped through clickText.
        clickText(home, "收藏");
        waitFor(() -> shows(home, "Jasmine rice 5 kg"));
        // A long press on a collected deal opens the manager screen with the type "zhe_kou".
        row(home, "Jasmine rice 5 kg").performLongClick();
        Intent toManager = nextOf(home, CollectionActivity.class);
        assertEquals("zhe_kou", toManager.getStringExtra("type"));

        Activity manager = open(toManager);
        waitFor(() -> shows(manager, "Jasmine rice 5 kg"));
        // Deleting in the manager removes the favourite on the server and closes the manager.
        manager.findViewById(R.id.vDeleteTv).performClick();
        waitFor(() -> manager.isFinishing());
        assertNull(find("favos", "uuid", "u-alice", "targetType", "info", "targetId", "103"));

        idle();
        // After the manager closes, the home screen shows its undo bar; idle first lets the result
        // be delivered.
        waitFor(() -> home.findViewById(R.id.vBatchWithdrawRl).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.vBatchWithdrawTv).performClick();
        // The undo stores the same favourite again for Alice and deal 103.
        waitFor(() -> find("favos", "uuid", "u-alice", "targetType", "info", "targetId", "103") != null);
    }

    @Test
    public void aCollectedDealStillRunningShowsNoExpiredBadgeInTheManager() throws Exception {
        loggedIn();
        ArrayList<MyZhekouBean.InfoListBean> deals = new ArrayList<>();
        // endTime is now plus 86400000 ms, one day ahead, so the deal has not ended when the
        // manager checks it.
        deals.add(new Gson().fromJson("{\"id\": 103, \"title\": \"Jasmine rice 5 kg\", \"endTime\": "
                + (System.currentTimeMillis() + 86400000L) + "}", MyZhekouBean.InfoListBean.class));
        // The manager gets its list as a parcelable extra under "list_zhe_kou", with no server
        // call needed for the rows.
        Activity manager = open(new Intent(app(), CollectionActivity.class).putExtra("type", "zhe_kou")
                .putParcelableArrayListExtra("list_zhe_kou", deals));
        waitFor(() -> shows(manager, "Jasmine rice 5 kg"));
        // A deal that has not ended keeps the iv_guoqi badge hidden.
        assertEquals(View.GONE, row(manager, "Jasmine rice 5 kg").findViewById(R.id.iv_guoqi).getVisibility());
    }

    /** Nothing in this version shows its entries (Navigator.favoTab): opened as the Navigator does. */
    @Test
    public void favouritesTabsShowTheFavouriteDealsAndTheTickedOnesAreDeleted() throws Exception {
        loggedIn();
        home();
        Activity favourites = open(FavoTabActivity.getCallingIntent(app()));
        waitFor(() -> shows(favourites, "Jasmine rice 5 kg"));

        Menu menu = ((Toolbar) favourites.findViewById(R.id.toolbar)).getMenu();
        // The edit entry is found by its title and triggered through the menu, as a tap on the
        // toolbar would.
        menu.performIdentifierAction(item(menu, "编辑").getItemId(), 0);
        idle();
        // In edit mode a tap ticks the row instead of opening it.
        row(favourites, "Jasmine rice 5 kg").performClick();
        idle();
        MenuItem delete = item(menu, favourites.getString(R.string.delete));
        // Delete is enabled only once a row is ticked.
        assertTrue(delete.isEnabled());
        menu.performIdentifierAction(delete.getItemId(), 0);
        waitFor(() -> find("favos", "uuid", "u-alice", "targetType", "info", "targetId", "103") == null);
        // After the deletion the menu goes back to its single edit entry.
        waitFor(() -> menu.size() == 1 && "编辑".contentEquals(menu.getItem(0).getTitle()));
    }

    @Test
    public void collectTabsOfMeShowTheGuidesGoodsAndResaleItemsCollected() throws Exception {
        loggedIn("token-carol", "u-carol");
        HomeActivity home = home();
        tab(home, home.getString(R.string.bottom_bar_4));
        clickText(home, "收藏");
        // The tab clicks are limited to the TabLayout holding "折扣", so the same text elsewhere on
        // screen is not tapped.
        ViewGroup collectTabs = ancestor(textView(home.getWindow().getDecorView(), "折扣"), TabLayout.class);
        clickText(collectTabs, "攻略");
        waitFor(() -> shows(home, "Best bakeries in Lyon"));
        clickText(collectTabs, "好物");
        waitFor(() -> shows(home, "Cast iron pan"));
        clickText(collectTabs, "二手");
        waitFor(() -> shows(home, "Works well"));
    }

    // ------------------------------------------------------------------ follows

    @Test
    public void followSettingsListTheUsersFollowsAndATapUnfollows() throws Exception {
        loggedIn();
        Activity settings = followSettings();
        waitFor(() -> shows(settings, "Food"));
        row(settings, "Food").performClick();
        // Tapping a followed entry removes the stored attention with type "3" and bizId "2" for
        // Alice.
        waitFor(() -> find("attentions", "uuid", "u-alice", "type", "3", "bizId", "2") == null);
        waitFor(() -> !shows(settings, "Food"));
    }

    @Test
    public void aReportOfAUserFromHisProfileSendsTheChosenReason() throws Exception {
        loggedIn();
        home();
        UserModel bob = new UserModel();
        bob.setId("u-bob");
        // No language opens the newer profile screen, "en" the older one; each reports with another reason.
        String[] languages = {"", "en"};
        try {
            // which is both the index into languages and the position tapped in the reason list,
            // and the reason sent is which + 1: with "" item 0 is tapped and "1" is expected, with
            // "en" item 1 and "2".
            for (int which = 0; which < languages.length; which++) {
                SpUtil.getInstance(app()).putString("ecentime_language", languages[which]);
                // Each pass opens a new profile screen, so the language just written is read when
                // it starts.
                Activity profile = open(ProfileActivity.getCallingIntent(app(), bob, "treasure_detail"));
                waitFor(() -> shows(profile, "Bob"));
                profile.findViewById(R.id.vImgFeedbackRl).performClick();
                // The feedback button opens a popup window; its first item, vItemLl1, opens the
                // reason dialog.
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.vItemLl1).performClick();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
                String reason = String.valueOf(which + 1);
                waitFor(() -> find("reports", "uuid", "u-alice", "target", "u-bob", "reason", reason) != null);
            }
        } finally {
            // Runs even when an assertion in the loop fails, so the language does not stay "en".
            SpUtil.getInstance(app()).putString("ecentime_language", "");
        }
    }

    @Test
    public void moreUsersFromTheSettingsFollowsAUser() throws Exception {
        loggedIn();
        Activity settings = followSettings();
        // tvMore2 opens the list of more users, checked by class below.
        settings.findViewById(R.id.tvMore2).performClick();
        Intent toMore = next(settings);
        assertEquals(GzMoreCommentActivity.class.getName(), toMore.getComponent().getClassName());

        Activity more = open(toMore);
        waitFor(() -> shows(more, "Bob"));
        row(more, "Bob").performClick();
        // Tapping a user row stores a follow from Alice to Bob.
        waitFor(() -> find("follows", "uuid", "u-alice", "targetUuid", "u-bob") != null);
    }

    @Test
    public void brandListFromTheSettingsFollowsABrand() throws Exception {
        loggedIn();
        Activity settings = followSettings();
        // tvMore1 opens the brand list, checked by class below.
        settings.findViewById(R.id.tvMore1).performClick();
        Intent toBrands = next(settings);
        assertEquals(SelectPpActivity.class.getName(), toBrands.getComponent().getClassName());

        Activity brands = open(toBrands);
        waitFor(() -> shows(brands, "Lipton"));
        click(brands, "Lipton", R.id.tvSelect);
        // Selecting Lipton stores an attention of type "1" with Lipton's bizId "1101".
        waitFor(() -> find("attentions", "uuid", "u-alice", "type", "1", "bizId", "1101") != null);
    }

    @Test
    public void followingFromMeShowsTheDealsOfTheFollowedTypesAndOpensOne() throws Exception {
        loggedIn();
        HomeActivity home = home();
        tab(home, home.getString(R.string.bottom_bar_4));
        // ll2 on the Me screen opens the following screen.
        home.findViewById(R.id.ll2).performClick();
        Activity following = open(nextOf(home, GzActivity.class));
        waitFor(() -> shows(following, "Green tea 100 bags -30%") && shows(following, "Jasmine rice 5 kg"));
        // The face cream deal belongs to a type Alice does not follow, so it stays off the list.
        assertFalse(shows(following, "Face cream 50 ml half price"));
        row(following, "Jasmine rice 5 kg").performClick();
        // Tapping a deal opens its details with its id, 103 for the rice.
        assertEquals(103, nextOf(following, InfoDetailNewActivity.class).getIntExtra("id", 0));
    }

    // ------------------------------------------------------------------ search

    @Test
    public void searchFromHomeShowsTheDealsAndGoodsOfAKeywordInItsTabs() throws Exception {
        Activity search = searchFromHome();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("tea");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(search, "Green tea 100 bags -30%"));
        // The rice deal does not match "tea", so it is not among the results.
        assertFalse(shows(search, "Jasmine rice 5 kg"));
        // The goods results sit in a separate tab, found by its title.
        clickText(search, search.getString(R.string.nav_title_treasure));
        waitFor(() -> shows(search, "My new tea pot"));
    }

    @Test
    public void brandSuggestionsShowWhileTypingAndAChosenOneIsSearchedAndKept() throws Exception {
        Activity search = searchFromHome();
        EditText box = search.findViewById(R.id.et_search);
        // Typing alone shows brand suggestions; no search key is pressed.
        box.setText("Lip");
        waitFor(() -> shows(search, "Lipton"));
        clickText(search, "Lipton");
        idle();
        // Choosing a suggestion puts its name into the box.
        assertEquals("Lipton", box.getText().toString());
        search.findViewById(R.id.delete_button).performClick();
        // After the box is cleared, "Lipton" still shows, now as a kept entry, while the box stays
        // empty.
        waitFor(() -> shows(search, "Lipton") && box.getText().length() == 0);
    }

    @Test
    public void anEmptySearchLooksForTheHotKeyword() throws Exception {
        Activity search = searchFromHome();
        EditText box = search.findViewById(R.id.et_search);
        // The search key on an empty box fills it with the hot keyword before searching.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("tea", box.getText().toString());
        waitFor(() -> shows(search, "Green tea 100 bags -30%"));
    }

    // ------------------------------------------------------------------ helpers

    /** The search screen, as the home screen's search bar opens it. */
    Activity searchFromHome() throws Exception {
        // The search bar on the home screen is a view that starts the search screen, not a text
        // field.
        HomeActivity home = home();
        home.findViewById(R.id.fake_search_view).performClick();
        Intent toSearch = nextOf(home, SearchActivity.class);
        // The search screen is asked to open on the deals fragment, named by nav_title_info.
        assertEquals(home.getString(R.string.nav_title_info), toSearch.getStringExtra(SearchActivity.EXTRA_FRAGMENT));
        return open(toSearch);
    }

    /** Clicks the nearest clickable view around the visible text. */
    static void clickText(Activity activity, String text) {
        // Searches the whole window, dialogs and popups excepted.
        clickText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Climbs from the TextView showing the exact text to the nearest clickable ancestor. Inside a
     * list adapter view the row itself is clicked through performItemClick, because such lists
     * handle item clicks through their own listener, not the row's.
     */
    static void clickText(View root, String text) {
        View v = textView(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        // The climb stops at the top of the tree, where the parent is no longer a View, and also
        // stops at a row of an AdapterView.
        while (!v.isClickable() && !(v.getParent() instanceof android.widget.AdapterView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            // The position comes from the list, so the item id passed matches the adapter's own.
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
    }

    /**
     * contentEquals compares the title's characters, so a styled title still matches a plain
     * String.
     */
    static MenuItem item(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) return menu.getItem(i);
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Starts with the view itself, so a view of the wanted type is returned as it is; the cast is
     * guarded by isInstance.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T ancestor(View view, Class<T> type) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (type.isInstance(v)) return (T) v;
        }
        throw new AssertionError("no " + type.getSimpleName() + " around " + view);
    }

    /**
     * Depth-first search in child order for a visible TextView whose text equals the given text
     * exactly. A view that is INVISIBLE or GONE hides its whole subtree.
     */
    static View textView(View view, String text) {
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

    /** The follow settings, as the home screen's follow button opens them. */
    Activity followSettings() throws Exception {
        // iv_GuanZhu on the home screen opens the follow settings.
        HomeActivity home = home();
        home.findViewById(R.id.iv_GuanZhu).performClick();
        return open(nextOf(home, GzSettingActivity.class));
    }

    /** Opens the comment bar's dialog, types the text and sends it. */
    void post(Activity comments, String text) throws InterruptedException {
        // The comment bar may only be in the layout after the screen's data has loaded, so the
        // click waits for it.
        waitFor(() -> comments.findViewById(R.id.comment_layout_rl) != null);
        comments.findViewById(R.id.comment_layout_rl).performClick();
        // idle lets the dialog show before send looks it up as the latest dialog.
        idle();
        send(text);
    }

    /** Types the text into the open comment dialog and sends it. */
    void send(String text) throws InterruptedException {
        // Works only when the comment dialog is the dialog shown last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_comment)).setText(text);
        dialog.findViewById(R.id.post_comment).performClick();
        // Runs the work the send button posted, such as the request and the list update.
        idle();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What a login leaves behind for Alice of the seed. */
    static void loggedIn() {
        // The token and user id of the seeded user Alice.
        loggedIn("token-alice", "u-alice");
    }

    static void loggedIn(String token, String uuid) {
        // Sets "userInfo" in "update"; the token is then written both through
        // SharedPreferencesImpl and into the "save" file.
        app().getSharedPreferences("update", Context.MODE_PRIVATE).edit().putBoolean("userInfo", true).commit();
        SharedPreferencesImpl p = new SharedPreferencesImpl(app());
        p.putString("token", token);
        p.putString("user_id", uuid);
        app().getSharedPreferences("save", Context.MODE_PRIVATE).edit().putString("token", token).commit();
    }

    /** The home screen as the launcher reaches it after the first run. */
    HomeActivity home() throws Exception {
        // Every call builds a new home screen.
        return open(new Intent(app(), HomeActivity.class));
    }

    /** Taps the bottom bar's item with this title. */
    void tab(Activity home, String title) throws InterruptedException {
        // Each child of bottom_nav holds its title in lmi_menu_text, which is compared with
        // contentEquals.
        ViewGroup bar = home.findViewById(R.id.bottom_nav);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView label = bar.getChildAt(i).findViewById(R.id.lmi_menu_text);
            if (title.contentEquals(label.getText())) {
                bar.getChildAt(i).performClick();
                // idle lets the chosen tab's content attach before the test looks for its views.
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The next screen the activity starts that is of this class (others, such as permission requests, are passed over). */
    Intent nextOf(Activity activity, Class<? extends Activity> screen) throws InterruptedException {
        // A one-element array, since the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains started intents until one of the wanted class turns up; those passed over are
            // consumed and cannot be read again with next.
            for (Intent i = next(activity); i != null && found[0] == null; i = next(activity)) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The stand-in's stored objects of a collection (a copy). */
    List<JsonObject> stored(String collection) {
        try {
            // Reaches the server's "store" field and its "all" method by reflection, since neither
            // is public.
            Field f = server.getClass().getDeclaredField("store");
            f.setAccessible(true);
            Object store = f.get(server);
            Method all = store.getClass().getDeclaredMethod("all", String.class);
            all.setAccessible(true);
            // Copies under the store's monitor, and deepCopy keeps later changes to the store out
            // of the returned objects.
            synchronized (store) {
                List<JsonObject> out = new ArrayList<>();
                for (Object o : (List<?>) all.invoke(store, collection)) out.add(((JsonObject) o).deepCopy());
                return out;
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test with its cause.
            throw new AssertionError(e);
        }
    }

    /** The first stored object of the collection with all these key, value pairs (compared as text). */
    JsonObject find(String collection, String... keyValues) {
        // Key and value pairs alternate, for example find("comments", "id", "1311").
        for (JsonObject o : stored(collection)) {
            boolean all = true;
            // A trailing key without a value is ignored, and an empty list of pairs matches the
            // first object.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // Values are compared as text: a stored number 104 gives "104" and matches; an
                // object, array, null or missing field never matches.
                all &= o.has(keyValues[i]) && o.get(keyValues[i]).isJsonPrimitive()
                        && o.get(keyValues[i]).getAsString().equals(keyValues[i + 1]);
            }
            if (all) return o;
        }
        return null;
    }

    /** The list row (child of a RecyclerView) that shows this text. */
    static View row(Activity activity, String text) {
        // Throws instead of returning null so a missing row fails with the text it looked for.
        View row = row(activity.getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("no row shows " + text);
        return row;
    }

    /**
     * Returns the direct child of the nearest RecyclerView that contains a TextView whose text
     * includes the given text. With nested lists the outer list returns its own child, and outside
     * any list the TextView itself is returned.
     */
    private static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View found = row(list.getChildAt(i), text);
                // The child, not the inner match, is returned, so clicks land on the whole row.
                if (found != null) return list.getChildAt(i);
            }
            return null;
        }
        // contains, not equals, so "Good price" also matches a longer text around it.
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
        // Throws a NullPointerException if the row has no view with this id.
        row(activity, text).findViewById(id).performClick();
    }

    // ------------------------------------------------------------------ system message store

    @Test
    public void mergingTheServersSystemMessagesKeepsTheStoredOnesShown() throws Exception {
        // The repository comes from the application's component, so it uses the same wiring as the
        // app.
        SystemMessageRepository repo = ((PeldezoApplication) app()).getApplicationComponent().systemMessageRepository();
        // toBlocking().first() waits for the server's list of messages for the argument 0.
        List<SystemMessageBean> messages = repo.getMessagesRemote(0).toBlocking().first();
        SystemMessageBean older = new SystemMessageBean();
        // 950 is an id added only here, standing for a message kept locally.
        older.setId(950);
        messages.add(older);
        // last() blocks until saving completes, so the merge runs on a finished store.
        repo.saveMessages(messages, 0, true).toBlocking().last();
        repo.mergeMessageLocal().toBlocking().last();
        // The local store must hold 2 messages after the merge, the added 950 counted among them.
        assertEquals(2, repo.getMessagesLocal(true).toBlocking().first().size());
    }

    @Test
    public void aSystemMessageDeletedHereIsDeletedOnTheServerAtTheNextSync() throws Exception {
        SystemMessageRepository repo = ((PeldezoApplication) app()).getApplicationComponent().systemMessageRepository();
        // The server's messages are first saved locally, so there is something to delete.
        repo.saveMessages(repo.getMessagesRemote(0).toBlocking().first(), 0, true).toBlocking().last();
        // Deletes message 951 only in the local store.
        repo.deleteMessageLocal(951).toBlocking().last();
        repo.synchronizeMessage().toBlocking().last();
        // After the sync, message 951 must be gone from the server's systemNotifs.
        assertNull(find("systemNotifs", "id", "951"));
    }

    /** Nothing in this version opens it: opened as SearchArticleListActivity.getCallingIntent would. */
    @Test
    public void articleSearchResultsGivenToTheirScreenStayWhenItIsRecreated() throws Exception {
        // The home screen opens first, so the application is set up as it is after a launch.
        home();
        ArticleModel article = new ArticleModel();
        article.setTitle("Tea guide");
        // List.of gives an immutable list, copied into an ArrayList for the intent.
        ArrayList<ArticleModel> found = new ArrayList<>(List.of(article));
        // setup() takes the screen through create, start and resume.
        ActivityController<SearchArticleListActivity> results = Robolectric.buildActivity(SearchArticleListActivity.class,
                SearchArticleListActivity.getCallingIntent(app(), found, "tea")).setup();
        waitFor(() -> shows(results.get(), "Tea guide"));
        // recreate() destroys the screen and builds a new one from its saved state; results.get()
        // returns the new instance, which the wait after it checks.
        results.recreate();
        waitFor(() -> shows(results.get(), "Tea guide"));
    }
}
