/*
 * Robolectric tests cover the goods tab, goods detail screens and topic screens, starting from the
 * home screen that home() opens after the parent's setup. Each test opens a screen, waits for
 * texts served by the test server, taps views by id or by row text, and then checks the next
 * started Intent and its extras. Likes and comments are checked on the server side through has
 * with key/value pairs. The started helper at the end waits for a start of one given class,
 * passing over any other starts.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.MulitImageShowActivity;
import fr.peldezo.peldezo.activity.SearchTopicActivity;
import fr.peldezo.peldezo.activity.guanzhu.BrandListActivity;
import fr.peldezo.peldezo.bean.SearchTopicBean;
import fr.peldezo.peldezo.genuine.feature.topic.TopicFragmentBuilder;
import fr.peldezo.peldezo.genuine.feature.treasure.TreasureTabFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureNewListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedListFragment;
import org.robolectric.Shadows;
import fr.peldezo.peldezo.genuine.feature.menew.article.GoodTextActivity;
import fr.peldezo.peldezo.genuine.feature.topic.TopicDetailActivity;
import fr.peldezo.peldezo.genuine.feature.topic.TopicMainActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.post.PostTreasureActivity;
import fr.peldezo.peldezo.genuine.feature.topic.TopicMainNewActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;

import org.junit.Test;

/** The goods (treasure) tab, goods details with their likes and comments, and the topics. */
public class TreasureTest extends ArticleJobTest {

    @Test
    public void goodsTabShowsTheLabelsTheirGoodsAndTheTopicStrip() throws Exception {
        HomeActivity home = home();
        // The bottom_bar_3 title is the goods tab.
        tab(home, home.getString(R.string.bottom_bar_3));
        waitFor(() -> shows(home, "Kitchen") && shows(home, "Beauty") && shows(home, "Cast iron pan"));
        // The tea pot belongs only to the selected feed, which the plain tab does not show.
        assertFalse(shows(home, "My new tea pot"));
        RecyclerView strip = home.findViewById(R.id.sl_topic_banner);
        // The strip holds two topics. Index 1 leads to the new topics screen and index 0 to a
        // topic's detail screen.
        waitFor(() -> strip.getAdapter() != null && strip.getChildCount() == 2);

        strip.getChildAt(1).findViewById(R.id.iv_image).performClick();
        assertEquals(TopicMainNewActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void goodsTabLabelsLoadedAgainKeepOneTabPerLabel() throws Exception {
        HomeActivity home = home();
        tab(home, home.getString(R.string.bottom_bar_3));
        waitFor(() -> shows(home, "Kitchen") && shows(home, "Beauty"));
        TreasureTabFragment goods = null;
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureTabFragment) goods = (TreasureTabFragment) f;
        }
        androidx.viewpager.widget.ViewPager pages = goods.requireView().findViewById(R.id.vp);
        Object firstPages = pages.getAdapter();
        // Asking the tab to load its labels again, with the saved host, rebuilds the pager's
        // adapter.
        goods.getLabelId(app().getSharedPreferences("save", 0).getString("host", ""));
        // The test waits until the adapter has been replaced, so the count below is read from the
        // rebuilt adapter.
        waitFor(() -> pages.getAdapter() != firstPages);
        idle();
        // Three pages after the reload shows that the labels were not appended a second time.
        assertEquals(3, pages.getAdapter().getCount());
    }

    @Test
    public void goodsLinkShowsTheSelectedFeed() throws Exception {
        home();
        // The treasures web link delivered to home makes the goods tab open on the selected feed.
        HomeActivity home = open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/treasures"))
                .setClass(app(), HomeActivity.class));
        tab(home, home.getString(R.string.bottom_bar_3));
        waitFor(() -> shows(home, "My new tea pot"));
        assertFalse(shows(home, "Cast iron pan"));
    }

    @Test
    public void goodsOpenedFromTheTabShowsThemAndTheirLikeAndCommentReachTheServer() throws Exception {
        // Signing in attributes the like and the comment to u-alice.
        loggedIn();
        HomeActivity home = home();
        tab(home, home.getString(R.string.bottom_bar_3));
        waitFor(() -> shows(home, "Cast iron pan"));
        row(home, "Cast iron pan").performClick();
        Intent toGoods = next(home);
        assertEquals(TreasureDetailActivity.class.getName(), toGoods.getComponent().getClassName());

        Activity goods = open(toGoods);
        waitFor(() -> shows(goods, "Heavy but perfect for steaks"));
        goods.findViewById(R.id.action_like_layout).performClick();
        // The like must reach the server's likes collection with target type treasure and the
        // goods id 7301.
        waitFor(() -> has("likes", "uuid", "u-alice", "targetType", "treasure", "targetId", "7301"));

        goods.findViewById(R.id.action_comment_layout_out).performClick();
        // The comment is typed into a dialog, whose post_comment button sends it.
        Dialog box = dialog();
        ((EditText) box.findViewById(R.id.editText_comment)).setText("Which size is it?");
        box.findViewById(R.id.post_comment).performClick();
        waitFor(() -> has("comments", "targetType", "treasure", "targetId", "7301", "message", "Which size is it?"));
        waitFor(() -> shows(goods, "Which size is it?"));
    }

    @Test
    public void goodsPictureOpensTheFullScreenViewer() throws Exception {
        home();
        Activity goods = open(TreasureDetailActivity.getCallingIntent(app(), 7301, "test", null));
        waitFor(() -> shows(goods, "Cast iron pan"));
        android.view.ViewGroup pictures = goods.findViewById(R.id.view_pager);
        waitFor(() -> pictures.getChildCount() > 0);
        pictures.getChildAt(0).performClick();
        Intent toViewer = next(goods);
        assertEquals(MulitImageShowActivity.class.getName(), toViewer.getComponent().getClassName());
        Activity viewer = open(toViewer);
        // "1/2" is the viewer's counter on the first of the goods' two pictures.
        assertTrue(shows(viewer, "1/2"));
    }

    @Test
    public void topicStripOpensTheTopicWithItsGoods() throws Exception {
        HomeActivity home = home();
        tab(home, home.getString(R.string.bottom_bar_3));
        RecyclerView strip = home.findViewById(R.id.sl_topic_banner);
        waitFor(() -> strip.getAdapter() != null && strip.getChildCount() == 2);
        strip.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Intent toTopic = next(home);
        assertEquals(TopicDetailActivity.class.getName(), toTopic.getComponent().getClassName());
        Activity topic = open(toTopic);
        waitFor(() -> shows(topic, "Cast iron pan") && shows(topic, "Pans, pots and recipes") && shows(topic, "#Cooking at home"));
    }

    @Test
    public void topicsScreenListsTheGroupsAndItsSearchFindsABrand() throws Exception {
        home();
        // Type 0 shows the grouped topics. Its look-all button opens the same screen with type 1.
        Activity topics = open(new Intent(app(), TopicMainNewActivity.class).putExtra("type", 0));
        waitFor(() -> shows(topics, "Food") && shows(topics, "#Cooking at home"));
        assertTrue(shows(topics, "9 views") && shows(topics, "1 posts"));

        topics.findViewById(R.id.vTypeLookAllTv).performClick();
        Intent toAll = next(topics);
        assertEquals(1, toAll.getIntExtra("type", 0));
        Activity all = open(toAll);
        waitFor(() -> shows(all, "Food") && shows(all, "#Cooking at home"));

        topics.findViewById(R.id.layout_default).performClick();
        ((EditText) topics.findViewById(R.id.et_search)).setText("creuset");
        waitFor(() -> visible(topics, R.id.vRecycleView2) && shows(topics, "Le Creuset"));
        row(topics, "Le Creuset").performClick();
        Intent toBrand = next(topics);
        assertEquals(TopicDetailActivity.class.getName(), toBrand.getComponent().getClassName());
        // A brand opens the topic detail with the string type "1".
        assertEquals("1", toBrand.getStringExtra("type"));
        Activity brand = open(toBrand);
        waitFor(() -> shows(brand, "Cast iron pan"));
    }

    @Test
    public void topicScreenShowsItsHeaderAndGoodsAndItsJoinOffersToPost() throws Exception {
        home();
        Activity topic = open(TopicMainActivity.getCallingIntent(app(), 7401, "test"));
        waitFor(() -> shows(topic, "Pans, pots and recipes") && shows(topic, "Cast iron pan"));
        topic.findViewById(R.id.join).performClick();
        // The join popup's ll_haowu item leads to posting goods. On the brand screen, ll_haowen
        // leads to writing an article.
        popup().findViewById(R.id.ll_haowu).performClick();
        Intent toPost = next(topic);
        assertEquals(PostTreasureActivity.class.getName(), toPost.getComponent().getClassName());
    }

    @Test
    public void brandFeedListsItsGoodsAndItsJoinOffersToWriteAnArticle() throws Exception {
        home();
        Activity brand = open(new Intent(app(), BrandListActivity.class).putExtra("id", 7402)
                .putExtra("title", "Le Creuset").putExtra("img", "http://127.0.0.1:9/img/brand.jpg"));
        waitFor(() -> shows(brand, "Cast iron pan"));
        assertFalse(shows(brand, "My new tea pot"));
        brand.findViewById(R.id.join).performClick();
        popup().findViewById(R.id.ll_haowen).performClick();
        assertEquals(GoodTextActivity.class.getName(), next(brand).getComponent().getClassName());
    }

    @Test
    public void topicPickerSearchesTopicsAndReturnsThePickedOnes() throws Exception {
        home();
        Activity picker = open(new Intent(app(), SearchTopicActivity.class).putExtra("text", "").putExtra("size", 0));
        picker.findViewById(R.id.tvOk).performClick();
        // Confirming with nothing picked keeps the picker open.
        assertFalse(picker.isFinishing());

        EditText keyword = picker.findViewById(R.id.etContent);
        keyword.setText("creuset");
        // Simulates the keyboard's search key, which is what runs the picker's search.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(picker, "Le Creuset") && !shows(picker, "Cooking at home"));
        row(picker, "Le Creuset").performClick();
        picker.findViewById(R.id.tvOk).performClick();
        assertTrue(picker.isFinishing());
        // The picked topics come back as a serializable list under "list".
        java.util.List<?> picked = (java.util.List<?>) Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("list");
        assertEquals("Le Creuset", ((SearchTopicBean) picked.get(0)).title);
    }

    @Test
    public void topicBannerPageOpensTheTopicOfItsLink() throws Exception {
        home();
        Activity host = open(TopicMainActivity.getCallingIntent(app(), 7401, "test"));
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, TopicFragmentBuilder.newTopicFragment("https://example.org/topic?topicid=7401",
                        "Cooking at home", "http://127.0.0.1:9/img/cook.jpg"))
                .commitNow();
        idle();
        android.view.ViewGroup content = host.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        Intent toTopic = started(host, TopicDetailActivity.class);
        // The id 7401 comes from the topicid query of the fragment's link.
        assertEquals(7401, toTopic.getIntExtra("id", 0));
    }

    @Test
    public void oldGoodsListsShowAllAndTheSelectedGoods() throws Exception {
        HomeActivity home = home();
        // Each list fragment is swapped into home's content frame in turn.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content, new TreasureListFragment()).commitNow();
        waitFor(() -> shows(home, "Cast iron pan") && shows(home, "My new tea pot"));

        TreasureSelectedListFragment selected = new TreasureSelectedListFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content, selected).commitNow();
        RecyclerView feed = selected.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> feed.getAdapter().getItemCount() > 1);
        // Scrolling to the second item brings the selected goods into view.
        feed.scrollToPosition(1);
        waitFor(() -> shows(home, "My new tea pot") && !shows(home, "Cast iron pan"));
        row(home, "My new tea pot").performClick();
        // Tapping the tea pot opens the goods detail with id 601.
        assertEquals(601, started(home, TreasureDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void goodsLabelPageRebuiltByTheSystemShowsItsLabelsGoods() throws Exception {
        home();
        org.robolectric.android.controller.ActivityController<HomeActivity> screen =
                org.robolectric.Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup();
        idle();
        tab(screen.get(), screen.get().getString(R.string.bottom_bar_3));
        waitFor(() -> shows(screen.get(), "Cast iron pan"));
        // recreate destroys the activity and rebuilds it as the system would, so the rebuilt goods
        // page must load its label's goods again.
        screen.recreate();
        HomeActivity home = screen.get();
        waitFor(() -> shows(home, "Cast iron pan"));
    }

    @Test
    public void goodsFeedAnswerThatComesAfterThePageWasLeftIsDropped() throws Exception {
        HomeActivity home = home();
        // The label page is replaced right away, before its feed request can answer.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content, new TreasureNewListFragment(7201, "Kitchen")).commitNow();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content, new androidx.fragment.app.Fragment()).commitNow();
        // A real 500 ms sleep gives the request time to answer. The idle then delivers the answer
        // to the main thread after the page is gone, and the test passes as long as nothing fails.
        Thread.sleep(500);
        idle();
    }

    /** The next screen of this class the activity starts (other starts are passed over). */
    Intent started(Activity screen, Class<?> target) throws InterruptedException {
        // Up to 20 rounds, each draining every recorded start and then idling so that later starts
        // can arrive.
        for (int attempt = 0; attempt < 20; attempt++) {
            for (Intent i; (i = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && target.getName().equals(i.getComponent().getClassName())) return i;
            }
            idle();
        }
        throw new AssertionError(target.getSimpleName() + " not started");
    }
}
