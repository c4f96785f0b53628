/*
 * Drives the zone's screens end to end against the test server's seed data. zone() opens the zone
 * from its deep link through the home screen, and the other helpers build on it to reach the
 * product detail, the search screen or the pasted-link dialog. Most tests tap and then check which
 * screen was started and with which id extra, or wait for a seeded title to appear. pastedLink
 * also keeps the zone activity in a field, so a test can check what the dialog starts from it.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.model.LinkModel;
import fr.peldezo.peldezo.genuine.feature.menew.single.SingleProductRecommendActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the Amazon zone: today's offers, best sellers, product detail, search, pasted links. */
public class AmazonZoneTest extends DealsSteps {

    /** The Amazon zone as its web link opens it, through the home screen. */
    Activity zone() throws Exception {
        // The home screen gets the zone's link as a view intent and is expected to start the zone
        // itself, as it would for a link from outside.
        HomeActivity home = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ecentimeapp2110://www.app.example/group/amazon"),
                RuntimeEnvironment.getApplication(), HomeActivity.class));
        Activity zone = open(started(home, ".AmazonShoppingCenterActivity"));
        // Waits for a seeded product title, so every test starts with the offers loaded.
        await(zone, "Electric kettle 1.7 L");
        return zone;
    }

    @Test
    public void zoneLinkOpensTodaysOffers() throws Exception {
        Activity zone = zone();
        assertTrue(shows(zone, "24.99"));
    }

    @Test
    public void bestSellersTabListsTheBestSellers() throws Exception {
        Activity zone = zone();
        tap(find(zone, "Best sellers"));
        await(zone, "Noise cancelling headphones");
    }

    @Test
    public void offerOpensTheProductDetailWithItsPriceCurve() throws Exception {
        Activity zone = zone();
        // The seeded kettle is item 2201, which is the id the detail screen must receive.
        tapRow(find(zone, "Electric kettle 1.7 L"));
        Intent intent = started(zone, ".InfoProductDetail");
        assertEquals(2201, intent.getIntExtra("id", -1));
        Activity product = open(intent);
        await(product, "Electric kettle 1.7 L");
        assertTrue(shows(product, "24.99"));
        linkRowsShowAndOpen(product, "https://www.amazon.de/dp/B0KETTLE17", "Amazon", "Amazon DE");
        // Tapping the bt_sixty button must leave it marked as selected.
        tap(product.findViewById(R.id.bt_sixty));
        assertTrue(product.findViewById(R.id.bt_sixty).isSelected());
    }

    @Test
    public void searchLinkWithoutACategoryOpensAsALink() throws Exception {
        Activity zone = zone();
        tapRow(find(zone, "Electric kettle 1.7 L"));
        Activity product = open(started(zone, ".InfoProductDetail"));
        ListView links = product.findViewById(R.id.list_link);
        waitFor(() -> textsOf(links).size() == 2);
        ((LinkModel) links.getItemAtPosition(0)).setUrl("https://www.amazon.de/s?searchKey=kettle");
        // Reads off the screens started so far until none is left, so the next read after the
        // click sees only that click's intent.
        while (next(product) != null) { }
        links.performItemClick(links.getChildAt(0), 0, 0);
        assertEquals(Intent.ACTION_VIEW, next(product).getAction());
    }

    /** Taps the brand's treasure under the product, shown as a link row (type 2) with this link; the product screen. */
    Activity tapBrandTreasureLink(String link) throws Exception {
        // Edits the server's stored treasure before any screen opens, because the product detail
        // fetches it when it loads; type 2 makes the row a link whose target is desc.
        com.google.gson.JsonObject treasure = CouponsSteps.item(server, "treasures", 2501);
        treasure.addProperty("type", 2);
        treasure.addProperty("desc", link);
        Activity zone = zone();
        tapRow(find(zone, "Electric kettle 1.7 L"));
        Activity product = open(started(zone, ".InfoProductDetail"));
        androidx.recyclerview.widget.RecyclerView treasures = product.findViewById(R.id.rv_xghw);
        waitFor(() -> treasures.getChildCount() > 0);
        treasures.getChildAt(0).performClick();
        return product;
    }

    @Test
    public void treasureLinkWithAQueryAfterItsIdOpensTheTreasure() throws Exception {
        // The query that follows the id must not stop id 2501 from being read.
        Activity product = tapBrandTreasureLink("https://www.app.example/treasures/2501?source=app&treasureid=2501");
        assertEquals(2501, started(product, ".TreasureDetailActivity").getIntExtra("id", -1));
    }

    @Test
    public void treasureLinkWithoutAnIdOpensAsAWebPage() throws Exception {
        Activity product = tapBrandTreasureLink("https://www.app.example/treasures/");
        // With no id, the same link is opened as a web page and its data is unchanged.
        assertEquals("https://www.app.example/treasures/", next(product).getDataString());
    }

    @Test
    public void couponLinkWithAQueryAfterItsIdOpensTheCoupon() throws Exception {
        Activity product = tapBrandTreasureLink("https://www.app.example/couponDetail/88?source=app");
        assertEquals(88, started(product, ".CouponDetailActivity").getIntExtra("id", -1));
    }

    /** The search screen as the zone's search bar opens it, with the words typed and sent. */
    Activity search(String words) throws Exception {
        Activity zone = zone();
        tap(zone.findViewById(R.id.vSearchLayout));
        Activity search = open(started(zone, ".AmazonSearchActivity"));
        EditText box = search.findViewById(R.id.et_search);
        box.setText(words);
        // Sends the keyboard's search action, the same as pressing the search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void searchFindsTheProductAndOpensIt() throws Exception {
        Activity search = search("kettle");
        await(search, "Electric kettle 1.7 L");
        tapRow(find(search, "Electric kettle 1.7 L"));
        assertEquals(2201, started(search, ".InfoProductDetail").getIntExtra("id", -1));
    }

    @Test
    public void searchWithoutResultShowsTheHotProducts() throws Exception {
        Activity search = search("toaster");
        // Nothing in the seed matches this word, so the screen falls back to the hot products,
        // which include the headphones.
        await(search, "Noise cancelling headphones");
    }

    /**
     * Set by pastedLink, so pastedAmazonLinkShowsItsProduct can check what its dialog starts from
     * the zone.
     */
    private Activity zone;

    @Test
    public void searchedAmazonLinkWithoutAProductSaysItIsNotValid() throws Exception {
        // A marketplace link that points to no product must give the not-valid message instead of
        // results.
        Activity search = search("https://www.amazon.fr/gp/help/customer");
        await(search, search.getString(R.string.fragment_me_new_text_411));
    }

    /** The zone opened with an Amazon link on the clipboard, after the user's consent; the answer's dialog. */
    Dialog pastedLink(String link) throws Exception {
        // Stores the consent flag before the zone opens, as it would be for a user who has agreed.
        RuntimeEnvironment.getApplication().getSharedPreferences("onedata", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, link));
        zone = zone();
        // Waits for the question dialog and its OK button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.vOkTv) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Open this amazon.fr link?", ((TextView) ask.findViewById(R.id.vUserCountryCodeTv)).getText().toString());
        ask.findViewById(R.id.vOkTv).performClick();
        // Waits for a second dialog, not the question, that carries the answer's success layout.
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().findViewById(R.id.vSuccessLl) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pastedAmazonLinkShowsItsProduct() throws Exception {
        // The link sits among other words, so the zone must find it inside the pasted text.
        Dialog product = pastedLink("see https://www.amazon.fr/dp/B0KETTLE17");
        assertTrue(textsOf(product.getWindow().getDecorView()).contains("Electric kettle 1.7 L"));
        product.findViewById(R.id.vToDetailsTv).performClick();
        assertEquals(2201, started(zone, ".InfoProductDetail").getIntExtra("id", -1));
    }

    @Test
    public void pastedLinkOfAnUnknownProductSaysSo() throws Exception {
        Dialog product = pastedLink("https://www.amazon.fr/dp/B0NOTHERE1");
        // An unknown product code gets the not-available tip instead of a product.
        assertEquals("This product is not available", ((TextView) product.findViewById(R.id.vTipsTv)).getText().toString());
    }

    @Test
    public void packageListShowsItsProducts() throws Exception {
        zone();
        // Opens the package list screen directly with package id 77.
        Activity pack = open(new Intent(RuntimeEnvironment.getApplication(), SingleProductRecommendActivity.class).putExtra("id", 77));
        await(pack, "Electric kettle 1.7 L");
        assertTrue(shows(pack, "Noise cancelling headphones"));
    }

    @Test
    public void productWithRecommendationsButNoMallShowsThem() throws Exception {
        Activity zone = zone();
        // Adds one recommended product to item 2201's stored detail before the detail screen loads
        // it; no mall data is added.
        CouponsSteps.item(server, "infos", 2201).add("simpleProductList",
                com.google.gson.JsonParser.parseString("[{\"id\": 2202, \"title\": \"Kettle descaler\", \"priceOri\": \"6.99\", \"priceDisc\": \"4.99\"}]"));
        tapRow(find(zone, "Electric kettle 1.7 L"));
        Activity product = open(started(zone, ".InfoProductDetail"));
        await(product, "Kettle descaler");
    }
}
