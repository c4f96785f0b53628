/*
 * Covers the guide articles, their categories and search, the article detail with its likes and
 * comments, and the good shops and shop albums. Each test starts at home() and mostly checks the
 * started intent or waits for seeded titles. Likes are checked in the server's store through has,
 * which compares values as text, so numeric ids are given as strings. Tests that must reach the
 * server as a user call loggedIn before home.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;


import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.MulitImageShowActivity;
import fr.peldezo.peldezo.wxapi.WXEntryActivity;
import fr.peldezo.peldezo.activity.haodian.GlActivity;
import fr.peldezo.peldezo.activity.haodian.GoogleMapActivity;
import fr.peldezo.peldezo.activity.haodian.HdDetailActivity;
import fr.peldezo.peldezo.genuine.feature.article.ArticleTabFragment;
import fr.peldezo.peldezo.genuine.feature.article.albumdetails.ShopAlbumDetailActivity;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleTypeListActivity;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailActivity;
import fr.peldezo.peldezo.genuine.feature.search.SearchActivity;
import fr.peldezo.peldezo.view.YhqDialog;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleClassifyListActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** Guides (articles), their categories and search, the article detail, good shops and shop albums. */
public class ArticleTest extends ArticleJobTest {

    @Test
    public void guidesTabListsTheArticlesAndItsLabelOpensTheCategory() throws Exception {
        HomeActivity home = home();
        tab(home, home.getString(R.string.nav_title_article));
        // Waits for both an article and the category label, because the label's row is tapped
        // next.
        waitFor(() -> shows(home, "Best bakeries in Lyon") && shows(home, "Food guides"));

        // Taps the image inside the row that shows the category name.
        click(home, "Food guides", R.id.iv_image);
        Intent toCategory = next(home);
        assertEquals(ArticleClassifyListActivity.class.getName(), toCategory.getComponent().getClassName());
        // The category id travels as a string extra, not an int.
        assertEquals("7101", toCategory.getStringExtra("cateId"));
        Activity category = open(toCategory);
        waitFor(() -> shows(category, "Best bakeries in Lyon"));
        // An article outside category 7101 must not appear in this list.
        assertFalse(shows(category, "Paris guide for newcomers"));
    }

    @Test
    public void categorySearchShowsItsHitsAndTheHotArticlesWhenNothingMatches() throws Exception {
        home();
        // Opened directly with the extras the guides tab would pass; type 0 is given as an int.
        Activity category = open(new Intent(app(), ArticleClassifyListActivity.class)
                .putExtra("title", "Food guides").putExtra("cateId", "7101").putExtra("type", 0));
        waitFor(() -> shows(category, "Best bakeries in Lyon"));

        // Taps the default bar before anything is typed into the search field.
        category.findViewById(R.id.layout_default).performClick();
        ((EditText) category.findViewById(R.id.et_search)).setText("croissants");
        // A match shows the hit list vRecycleView2 with the matching article; visible checks both
        // the view and each of its parents.
        waitFor(() -> visible(category, R.id.vRecycleView2) && shows(category, "Best bakeries in Lyon"));

        ((EditText) category.findViewById(R.id.et_search)).setText("sushi");
        // With no match the screen falls back to the hot articles and hides the hit list.
        waitFor(() -> shows(category, "Paris guide for newcomers"));
        assertFalse(visible(category, R.id.vRecycleView2));
    }

    @Test
    public void articleOpenedFromTheGuidesShowsItAndItsLikeReachesTheServer() throws Exception {
        // Must come before home, so the token is in place when the screens load.
        loggedIn();
        HomeActivity home = home();
        tab(home, home.getString(R.string.nav_title_article));
        waitFor(() -> shows(home, "Paris guide for newcomers"));
        row(home, "Paris guide for newcomers").performClick();
        Intent toArticle = next(home);
        assertEquals(ArticleDetailActivity.class.getName(), toArticle.getComponent().getClassName());

        Activity article = open(toArticle);
        waitFor(() -> shows(article, "Paris guide for newcomers"));
        article.findViewById(R.id.action_like_layout).performClick();
        // The like is found in the server's store by user, target type and target id 501.
        waitFor(() -> has("likes", "uuid", "u-alice", "targetType", "article", "targetId", "501"));
    }

    @Test
    public void guidesScreenListsTheArticlesAndItsSearchOpensTheSearch() throws Exception {
        home();
        Activity guides = open(new Intent(app(), GlActivity.class));
        waitFor(() -> shows(guides, "Paris guide for newcomers") && shows(guides, "Best bakeries in Lyon"));
        guides.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), next(guides).getComponent().getClassName());
    }

    @Test
    public void oldArticlesTabListsTheGoodShopsAndOpensOne() throws Exception {
        HomeActivity home = home();
        ArticleTabFragment tabs = new ArticleTabFragment();
        // commitNow attaches the tab fragment at once, so its lists start loading before the wait
        // begins.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content, tabs).commitNow();
        waitFor(() -> shows(home, "Maison du the"));
        row(home, "Maison du the").performClick();
        Intent toShop = next(home);
        assertEquals(HdDetailActivity.class.getName(), toShop.getComponent().getClassName());
        // The good shop's id is also passed as a string extra.
        assertEquals("7701", toShop.getStringExtra("id"));
    }

    @Test
    public void goodShopShowsItsOfferAndItsCouponDialog() throws Exception {
        home();
        Activity shop = open(new Intent(app(), HdDetailActivity.class).putExtra("id", "7701"));
        // Waits for the shop name and its offer text before the coupon button is tapped.
        waitFor(() -> shows(shop, "Maison du the") && shows(shop, "-10% on all teas"));
        shop.findViewById(R.id.ivGet).performClick();
        Dialog coupon = dialog();
        // The coupon button shows a YhqDialog, and the cancel area closes it again.
        assertTrue(coupon instanceof YhqDialog && coupon.isShowing());
        assertEquals("12 rue de Rivoli, Paris", ((TextView) coupon.findViewById(R.id.tvPlace)).getText().toString());
        coupon.findViewById(R.id.llCancle).performClick();
        assertFalse(coupon.isShowing());
    }

    @Test
    public void shopMapStartsTheNavigationOfGoogleMaps() throws Exception {
        home();
        // Installs a package under the maps app's name, so the map screen finds it on the device.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        Shadows.shadowOf(app().getPackageManager()).installPackage(maps);
        Activity map = open(new Intent(app(), GoogleMapActivity.class)
                .putExtra("address", "12 rue de Rivoli, Paris").putExtra("lat", 48.86).putExtra("lng", 2.35));
        map.findViewById(R.id.ivGo).performClick();
        Intent navigation = next(map);
        // The lat and lng extras, in that order, make up the navigation query, and the intent is
        // aimed at that package.
        assertEquals("google.navigation:q=48.86,2.35", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    @Test
    public void shopAlbumFromTheOldArticlesTabOpensItsShopAndTheShopsLikeReachesTheServer() throws Exception {
        loggedIn();
        HomeActivity home = home();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content, new ArticleTabFragment()).commitNow();
        ViewPager pages = home.findViewById(R.id.view_pager_info);
        // Page 1 of the tab pager holds the shop albums.
        pages.setCurrentItem(1);
        waitFor(() -> shows(home, "Tea houses of Paris"));
        row(home, "Tea houses of Paris").performClick();
        Intent toAlbum = next(home);
        assertEquals(ShopAlbumDetailActivity.class.getName(), toAlbum.getComponent().getClassName());

        Activity album = open(toAlbum);
        waitFor(() -> shows(album, "Our favourite tea rooms") && shows(album, "Maison du the"));
        row(album, "Maison du the").performClick();
        Intent toShop = next(album);
        assertEquals(ShopDetailActivity.class.getName(), toShop.getComponent().getClassName());

        Activity shop = open(toShop);
        waitFor(() -> shows(shop, "12 rue de Rivoli, Paris") && shows(shop, "Tea house near the Louvre"));
        shop.findViewById(R.id.action_like_layout).performClick();
        // This like targets shop 7601, not the album.
        waitFor(() -> has("likes", "uuid", "u-alice", "targetType", "shop", "targetId", "7601"));
    }

    @Test
    public void categoryListScreenPagesTheArticlesOfItsCategory() throws Exception {
        home();
        // This list screen gets only the title and category extras, with no type.
        Activity list = open(new Intent(app(), ArticleTypeListActivity.class).putExtra("title", "Food guides").putExtra("cateId", "7101"));
        waitFor(() -> shows(list, "Best bakeries in Lyon"));
        assertFalse(shows(list, "Paris guide for newcomers"));
        row(list, "Best bakeries in Lyon").performClick();
        // The tapped row sends the article's id 7001 as an int extra.
        assertEquals(7001, next(list).getIntExtra("id", 0));
    }

    @Test
    public void shopPicturesOpenInTheFullScreenViewer() throws Exception {
        home();
        // Opened through the screen's own intent factory with shop id 7601.
        Activity shop = open(ShopDetailActivity.getCallingIntent(app(), 7601, "shop"));
        ViewPager pictures = shop.findViewById(R.id.view_pager);
        waitFor(() -> pictures.getChildCount() > 0);
        // Tapping the first picture page opens the viewer.
        pictures.getChildAt(0).performClick();
        Intent toViewer = next(shop);
        assertEquals(MulitImageShowActivity.class.getName(), toViewer.getComponent().getClassName());
        // The viewer gets the picture URLs as a string list; the first one is the seeded shop
        // picture.
        assertEquals("http://127.0.0.1:9/img/tea-shop.jpg", toViewer.getStringArrayListExtra("images").get(0));
    }

    @Test
    public void articleOpenedByItsSlugOpensItsOwnComments() throws Exception {
        home();
        // Opened by slug rather than by id, so the comments screen must receive the id the loaded
        // article carries, 501.
        Activity article = open(ArticleDetailActivity.getCallingIntent(app(), "paris-guide", "test", null));
        waitFor(() -> shows(article, "Paris guide for newcomers"));
        article.findViewById(R.id.action_comment_layout).performClick();
        assertEquals(501, next(article).getIntExtra("id", -1));
    }

    @Test
    public void likingWithoutAnAccountOpensTheLogin() throws Exception {
        // loggedIn is not called, so no token is stored.
        home();
        Activity article = open(ArticleDetailActivity.getCallingIntent(app(), 501, "test", null));
        waitFor(() -> shows(article, "Paris guide for newcomers"));
        article.findViewById(R.id.action_like_layout).performClick();
        // A like without an account opens the login screen instead.
        assertEquals(WXEntryActivity.class.getName(), next(article).getComponent().getClassName());
        // Nothing may be stored for article 501.
        assertFalse(has("likes", "targetType", "article", "targetId", "501"));
    }
}
