package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.menew.DiscountWebActivity;
import fr.peldezo.peldezo.genuine.feature.menew.SettingActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.feature.webview.InternalWebviewActivity;
import fr.peldezo.peldezo.genuine.feature.webview.VueWebViewActivity;
import fr.peldezo.peldezo.genuine.feature.webview.infoweb.InfoWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Shadows;

/** The app's web views: H5 pages, the shop page of a deal, HTML content, the page with codes. */
public class WebTest extends MeAreaTest {

    @Test
    public void settingsLinkOpensTheH5PageInTheAppsWebView() throws Exception {
        SettingActivity settings = tap(meTab(), R.id.iv_setting, SettingActivity.class);
        VueWebViewActivity page = tap(settings, R.id.vICPTv, VueWebViewActivity.class);
        assertEquals("https://beian.miit.gov.cn/", Shadows.shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void dealsShopLinkOpensInTheDiscountBrowserWithTheDealsTitle() throws Exception {
        HomeActivity home = meTab();
        String link = server.url() + "shop/tea?dealid=104";
        // As the deal page's "get discount" (aiJumpDetail) starts it: the link, the deal's place as title.
        DiscountWebActivity shop = open(new Intent(home, DiscountWebActivity.class).putExtra("link", link).putExtra("title", "Paris"));
        assertEquals(link, Shadows.shadowOf(webView(shop)).getLastLoadedUrl());
        assertTrue(shows(shop, "Paris"));
    }

    @Test
    public void htmlContentIsShownAndItsDealLinkOpensTheDeal() throws Exception {
        HomeActivity home = meTab();
        InternalWebviewActivity page = open(InternalWebviewActivity.getCallingIntent(home, "<p>Our tea week</p>", "Tea week"));
        WebView view = webView(page);
        assertTrue(html(view).contains("<p>Our tea week</p>"));
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.org/deal/green-tea?dealid=104");
        Intent deal = screen(page, InfoDetailNewActivity.class);
        assertEquals(104, deal.getIntExtra("id", 0));
    }

    @Test
    public void treasureLinkWithAQueryOpensTheTreasure() throws Exception {
        HomeActivity home = meTab();
        InternalWebviewActivity page = open(InternalWebviewActivity.getCallingIntent(home, "<p>Our tea week</p>", "Tea week"));
        WebView view = webView(page);
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.org/treasures/7?from=share");
        assertEquals(7, screen(page, TreasureDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void pageWithCodesLoadsTheLink() throws Exception {
        HomeActivity home = meTab();
        String link = server.url() + "coupon/page";
        InfoWebViewActivity page = open(InfoWebViewActivity.getCallingIntent(home, link, new ArrayList<>(Arrays.asList("TEA10", "RICE5"))));
        assertEquals(link, Shadows.shadowOf(webView(page)).getLastLoadedUrl());
    }
}
