/*
 * Drives the daigou shop screens against the test server. shop reaches the shop home through an
 * app link and the public tests banner, and milk opens one goods page from there. chooseStageOne
 * and orderForm walk the specification sheet to an order form. Each step waits with next for the
 * activity the previous screen started, then opens it. Checks read the shown text, or read the
 * server's collections through safeStore. Screens that nothing else opens are reached by building
 * an intent from the class name, and the post tests pass in picture files written to the cache
 * directory.
 */
package fr.peldezo.peldezo;

import static fr.peldezo.peldezo.CouponsSteps.appLink;
import static fr.peldezo.peldezo.CouponsSteps.login;
import static fr.peldezo.peldezo.CouponsSteps.rowWithText;
import static fr.peldezo.peldezo.CouponsSteps.showsLaidOut;
import static fr.peldezo.peldezo.CouponsSteps.started;
import static fr.peldezo.peldezo.CouponsSteps.store;
import static fr.peldezo.peldezo.CouponsSteps.tap;
import static fr.peldezo.peldezo.CouponsSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonObject;
import fr.peldezo.peldezo.activity.daigou.DaiGouActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.shop.AddressActivity;
import fr.peldezo.peldezo.shop.DemoActivity;
import fr.peldezo.peldezo.shop.DgSendshopActivity;
import fr.peldezo.peldezo.shop.HomeMarkActivity;
import fr.peldezo.peldezo.shop.MarkDetailActivity;
import fr.peldezo.peldezo.shop.MarkShopActivity;
import fr.peldezo.peldezo.shop.MyCarActivity;
import fr.peldezo.peldezo.shop.MyOrderActivity;
import fr.peldezo.peldezo.shop.OrderDetailActivity;
import fr.peldezo.peldezo.shop.SearchShopActivity;
import fr.peldezo.peldezo.shop.ZqMarkActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The daigou shop: home, category, goods, supplier, cart, order and payment, orders, search, address, sharing, sign-up. */
public class ShopTest extends JobTest {

    /**
     * Each test starts from CouponsSteps.router().
     */
    @Before
    public void freshRouter() throws Exception {
        CouponsSteps.router();
    }

    private Intent next(Activity from, Class<?> screen) throws Exception {
        // A one-element array carries the intent out of the lambda, which cannot assign a local.
        // waitFor polls until started finds an activity of this class started from the screen.
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = started(from, screen)) != null);
        return found[0];
    }

    private List<JsonObject> safeStore(String collection) {
        // store throws checked exceptions, which the waitFor lambdas cannot throw. They are
        // rethrown as an AssertionError so a failed read fails the test.
        try {
            return store(server, collection);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static PopupWindow popup() {
        // Returns the latest popup window shown in the application, or null before any has been
        // shown.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The shop, from the public tests page's banner (its second picture links to the shop). */
    private Activity shop() throws Exception {
        // The app link opens the home screen, which then starts the public tests page.
        Activity home = open(appLink("publicTestin"));
        FragmentActivity page = open(next(home, PublicTestActivity.class));
        ViewPager banner = pager(page.findViewById(R.id.banner));
        // The banner's pages arrive later, and the second page is needed.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 1);
        // Moves one page on without animation, so the new page is in place at the next layout.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        current(banner).performClick();
        Activity shop = open(next(page, HomeMarkActivity.class));
        waitFor(() -> showsLaidOut(shop, "Baby milk powder 800 g"));
        return shop;
    }

    private static ViewPager pager(View v) {
        // Searches depth-first for the first ViewPager under v, returning null if there is none;
        // the banner view holds its pager inside it.
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = pager(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private static View current(ViewPager pager) {
        // The pager is laid out at 1080 x 600 px here so its pages have positions. The page whose
        // left edge equals the scroll offset is the one in view; for example, a child at left 1080
        // when scrollX is 1080.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    /** The milk powder's page, from the shop's hot goods. */
    private Activity milk(Activity shop) throws Exception {
        // Clicking the row that holds the product name in the shop's rv list starts the goods
        // page.
        rowWithText(view(shop, R.id.rv), "Baby milk powder 800 g").performClick();
        Activity goods = open(next(shop, MarkDetailActivity.class));
        // The wait ends when the supplier's name is shown, since it comes with the goods details.
        waitFor(() -> shows(goods, "Paris pharmacy"));
        return goods;
    }

    /** The specification sheet: stage 1, then its confirm button. */
    private void chooseStageOne() throws Exception {
        // The sheet is the PopupWindow opened by the previous tap, and the test waits until it
        // shows.
        waitFor(() -> popup() != null && popup().isShowing());
        View sheet = popup().getContentView();
        clickText(sheet, "Stage 1");
        // After Stage 1 is picked, the sheet must show €18.90, the price the order form also
        // expects, before the confirm text is clicked.
        waitFor(() -> CouponsSteps.shows(popup().getContentView(), "€18.90"));
        clickText(sheet, "确定");
    }

    /** Taps the text: on the nearest tappable view that holds it. */
    private static void clickText(View root, String text) {
        // find matches a TextView's whole text. On failure, the message lists the texts found
        // under root.
        View t = find(root, text);
        if (t == null) throw new AssertionError("no " + text + " in " + CouponsSteps.texts(root));
        while (!t.isClickable() && t.getParent() instanceof View && t != root) t = (View) t.getParent();
        t.performClick();
    }

    private static View find(View root, String text) {
        // contentEquals compares the whole text, so a view whose text only contains this string
        // does not match.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = find(((ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void shopOpensFromThePublicTestsBanner() throws Exception {
        Activity shop = shop();
        assertTrue(showsLaidOut(shop, "Daigou mall"));
        assertTrue(showsLaidOut(shop, "Genuine goods"));
        assertTrue(showsLaidOut(shop, "Night cream 50 ml"));
        assertTrue(showsLaidOut(shop, "大家都在搜 “Milk powder”"));
    }

    @Test
    public void categoryListsItsGoods() throws Exception {
        Activity shop = shop();
        // The category grid is the first GridView in the window, and item 0 is the category that
        // is tapped.
        GridView categories = (GridView) findGrid(shop.getWindow().getDecorView());
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        Activity category = open(next(shop, ZqMarkActivity.class));
        // The category page loads its goods after it opens, so the test waits for the milk powder.
        waitFor(() -> showsLaidOut(category, "Baby milk powder 800 g"));
        // The night cream shown on the shop home must not be listed under this category.
        assertTrue(!showsLaidOut(category, "Night cream 50 ml"));
    }

    private static View findGrid(View v) {
        if (v instanceof GridView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View g = findGrid(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    @Test
    public void goodsPageShowsThePricesAndSupplier() throws Exception {
        Activity goods = milk(shop());
        assertTrue(shows(goods, "€19.90"));
        // Beside the euro price, the goods page must show a second price in yuan.
        assertTrue(shows(goods, "约¥155.00"));
    }

    @Test
    public void supplierShopListsItsGoods() throws Exception {
        Activity goods = milk(shop());
        // The supplier's name on the goods page opens the supplier's shop.
        tap(view(goods, R.id.tvMarkName));
        Activity supplier = open(next(goods, MarkShopActivity.class));
        waitFor(() -> showsLaidOut(supplier, "Night cream 50 ml"));
    }

    @Test
    public void addingToTheCartFillsIt() throws Exception {
        login(server, "token-carol");
        Activity goods = milk(shop());
        tap(view(goods, R.id.ivAdd));
        chooseStageOne();
        // The cart lives on the server as dgCart. The wait ends when the first entry arrives, and
        // its attValue must be the one the stage 1 choice sends.
        waitFor(() -> !safeStore("dgCart").isEmpty());
        assertEquals("1:11", safeStore("dgCart").get(0).get("attValue").getAsString());
        // The cart icon on the goods page opens the cart, which must list the goods with their
        // supplier.
        tap(view(goods, R.id.ivCar));
        Activity cart = open(next(goods, MyCarActivity.class));
        waitFor(() -> showsLaidOut(cart, "Baby milk powder 800 g"));
        assertTrue(showsLaidOut(cart, "Paris pharmacy"));
    }

    /** The order of one stage 1 milk, bought from the goods page. */
    private Activity orderForm() throws Exception {
        login(server, "token-carol");
        Activity goods = milk(shop());
        // Buying goes through the same specification sheet as adding to the cart, and confirming
        // it opens the order form at the stage 1 price.
        tap(view(goods, R.id.ivBuy));
        chooseStageOne();
        Activity order = open(next(goods, OrderDetailActivity.class));
        waitFor(() -> shows(order, "€18.90"));
        return order;
    }

    @Test
    public void buyingSendsTheOrderAndAlipayLeavesItUnpaid() throws Exception {
        Activity order = orderForm();
        // The country list is a popup. Choosing the entry makes Colissimo appear in fl as a
        // shipping option, which is then chosen.
        tap(view(order, R.id.llCountry));
        clickText(popup().getContentView(), "法国");
        waitFor(() -> shows(order, "Colissimo"));
        clickText(view(order, R.id.fl), "Colissimo");
        ((EditText) view(order, R.id.etName)).setText("CarolMartin");
        ((EditText) view(order, R.id.etPhone)).setText("0612345678");
        ((EditText) view(order, R.id.etAddress)).setText("12 rue Oberkampf");
        ((EditText) view(order, R.id.etSjName)).setText("Carol");
        ((EditText) view(order, R.id.etSjPhone)).setText("0612345678");
        // Paying sends the order first. The store held one order before, so a size of two means a
        // new one, found at index 0 with status 0 and the user's uuid.
        tap(view(order, R.id.tvPay));
        waitFor(() -> safeStore("dgOrders").size() == 2);
        JsonObject created = safeStore("dgOrders").get(0);
        assertEquals(0, created.get("status").getAsInt());
        assertEquals("u-carol", created.get("uuid").getAsString());
        // Alipay answers without a payment: the app's own "not paid" message, then the orders.
        next(order, MyOrderActivity.class);
        assertEquals("支付失败，请重新支付", CouponsSteps.toast());
        assertEquals(0, safeStore("dgOrders").get(0).get("status").getAsInt());
    }

    @Test
    public void orderFormChecksTheReceiverBeforeSending() throws Exception {
        Activity order = orderForm();
        tap(view(order, R.id.llCountry));
        clickText(popup().getContentView(), "法国");
        waitFor(() -> shows(order, "Colissimo"));
        clickText(view(order, R.id.fl), "Colissimo");
        ((EditText) view(order, R.id.etName)).setText("卡罗尔");
        tap(view(order, R.id.tvPay));
        assertEquals("收货人姓名必须为英文", CouponsSteps.toast());
        assertEquals(1, safeStore("dgOrders").size());
    }

    @Test
    public void savedAddressFillsTheOrder() throws Exception {
        Activity order = orderForm();
        tap(view(order, R.id.llAddress));
        // The intent is kept because receiveResult needs the request it answers.
        Intent pick = next(order, AddressActivity.class);
        Activity addresses = open(pick);
        waitFor(() -> showsLaidOut(addresses, "Carol Martin"));
        rowWithText(view(addresses, R.id.rv), "Carol Martin").performClick();
        // The address screen's result code and intent are handed back to the order form as its
        // activity result. The form must then fill in the chosen address and show a shipping
        // option.
        Shadows.shadowOf(order).receiveResult(pick, Shadows.shadowOf(addresses).getResultCode(), Shadows.shadowOf(addresses).getResultIntent());
        assertEquals("12 rue Oberkampf", ((EditText) view(order, R.id.etAddress)).getText().toString());
        waitFor(() -> shows(order, "Colissimo"));
    }

    @Test
    public void myOrdersListAndPayingAgainIsNotPaid() throws Exception {
        login(server, "token-carol");
        Activity shop = shop();
        tap(view(shop, R.id.tvMyDd));
        Activity orders = open(next(shop, MyOrderActivity.class));
        waitFor(() -> showsLaidOut(orders, "DG5471"));
        // The pay button in order DG5471's row pays again. The wait ends on the failure toast, and
        // the stored order 5471 must stay at status 0.
        tap(rowWithText(view(orders, R.id.rv), "DG5471").findViewById(R.id.tvGoPay));
        waitFor(() -> "支付失败，请重新支付".equals(CouponsSteps.toast()));
        assertEquals(0, CouponsSteps.item(server, "dgOrders", 5471).get("status").getAsInt());
    }

    @Test
    public void aLaterLoginBroadcastOpensNoOrdersAgain() throws Exception {
        login(server, "token-carol");
        Activity shop = shop();
        tap(view(shop, R.id.tvMyDd));
        next(shop, MyOrderActivity.class);
        // next has already taken the first start of the orders screen. A "login" broadcast sent
        // afterwards must not start it again, which is checked once the main looper has run the
        // receiver.
        shop.sendBroadcast(new Intent("login"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, started(shop, MyOrderActivity.class));
    }

    @Test
    public void searchShowsTheHotWordAndFindsGoods() throws Exception {
        Activity shop = shop();
        tap(view(shop, R.id.fake_search_view));
        Activity search = open(next(shop, SearchShopActivity.class));
        waitFor(() -> showsLaidOut(search, "Milk powder"));
        EditText field = view(search, R.id.etSearch);
        field.setText("cream");
        // Sending IME_ACTION_SEARCH to the field runs the search as the keyboard's search key
        // does.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> showsLaidOut(search, "Night cream 50 ml"));
        // Only goods matching "cream" may remain in the results.
        assertTrue(!showsLaidOut(search, "Baby milk powder 800 g"));
    }

    @Test
    public void searchScrolledToTheEndLoadsTheSecondPage() throws Exception {
        // eleven creams: ten on the first page, the last on the second
        for (int i = 1; i <= 10; i++) {
            JsonObject cream = new JsonObject();
            cream.addProperty("id", 9100 + i);
            cream.addProperty("assemblyName", "Hand cream " + i);
            safeStore("dgGoods").add(cream);
        }
        Activity shop = shop();
        tap(view(shop, R.id.fake_search_view));
        Activity search = open(next(shop, SearchShopActivity.class));
        EditText field = view(search, R.id.etSearch);
        field.setText("cream");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> showsLaidOut(search, "Night cream 50 ml"));
        RecyclerView list = view(search, R.id.rv);
        // The list is scrolled to its last row, then onScrollStateChanged is called with
        // SCROLL_STATE_IDLE, as when scrolling stops. The second page must then add Hand cream 10,
        // while the first page's night cream stays.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rowWithText(list, "Hand cream 10") != null);
        assertTrue(rowWithText(list, "Night cream 50 ml") != null);
    }

    @Test
    public void sharingTheGoodsShowsItsTextAndPictures() throws Exception {
        Activity goods = milk(shop());
        tap(view(goods, R.id.ivDgzf));
        Activity share = open(next(goods, DgSendshopActivity.class));
        assertTrue(shows(share, "Baby milk powder 800 g"));
    }

    @Test
    public void daigouSignUpIsSent() throws Exception {
        // Nothing opens this form in the app any more; HomeActivity has kept the server's address.
        CouponsSteps.host(server);
        // The form is opened by class name inside the app's package, after host has pointed the
        // app at the test server.
        Activity form = open(new Intent().setClassName(CouponsSteps.app(), DaiGouActivity.class.getName()));
        tap(view(form, R.id.ll1));
        tap(view(form, R.id.ll5));
        ((EditText) view(form, R.id.etWx)).setText("carol_wx");
        ((EditText) view(form, R.id.etSr)).setText("2000");
        // The sign-up must reach the server as a dgSignups entry that carries the WeChat account
        // typed into etWx.
        tap(view(form, R.id.tvOk));
        waitFor(() -> !safeStore("dgSignups").isEmpty());
        assertEquals("carol_wx", safeStore("dgSignups").get(0).get("wechatAccount").getAsString());
    }

    @Test
    public void daigouPostAsksForAPictureBeforeSharing() throws Exception {
        // Nothing opens this screen in the app any more.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // With no img extra the post has no pictures, so the share tap is refused with a toast.
        Activity post = open(new Intent().setClassName(CouponsSteps.app(), fr.peldezo.peldezo.activity.daigou.DgSendActivity.class.getName()));
        tap(view(post, R.id.llWx));
        assertEquals("至少添加一张图片", CouponsSteps.toast());
    }

    /** The daigou post screen on two pictures of the given widths, named ".../shop_picture_<width>.png". */
    private fr.peldezo.peldezo.activity.daigou.DgSendActivity daigouPost(int... widths) throws Exception {
        return postOf(fr.peldezo.peldezo.activity.daigou.DgSendActivity.class, widths);
    }

    /** The given post screen on pictures of the given widths, named ".../shop_picture_<width>.png". */
    private <T extends Activity> T postOf(Class<T> screen, int... widths) throws Exception {
        // Storage permissions are granted first. Each width becomes a PNG 20 px tall in the cache
        // directory; for example, widths 30 and 40 give shop_picture_30.png and
        // shop_picture_40.png, passed as the img list.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.util.ArrayList<String> pictures = new java.util.ArrayList<>();
        for (int width : widths) {
            java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shop_picture_" + width + ".png");
            // Try-with-resources closes each file before the screen is opened.
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                android.graphics.Bitmap.createBitmap(width, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            pictures.add(file.getPath());
        }
        return open(new Intent().setClassName(CouponsSteps.app(), screen.getName())
                .putStringArrayListExtra("img", pictures));
    }

    /** The width of the picture the post screen saved for the picture of this width, or 0 if none. */
    private static int savedWidth(int width) {
        // The saved name is the last ten characters of the source name plus ".jpg".
        // shop_picture_30.png has 19 characters, so ure_30.png is kept and the file looked for is
        // ure_30.png.jpg. A missing file gives 0.
        String name = ("shop_picture_" + width + ".png").substring(("shop_picture_" + width + ".png").length() - 10);
        java.io.File saved = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), name + ".jpg");
        return saved.exists() ? android.graphics.BitmapFactory.decodeFile(saved.getPath()).getWidth() : 0;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void daigouPostSavesEachPictureUnderItsOwnNameAfterADrag() throws Exception {
        fr.peldezo.peldezo.activity.daigou.DgSendActivity post = daigouPost(30, 40);
        java.util.Collections.swap(post.imgList, 0, 1); // what dragging the first picture behind the second does
        tap(view(post, R.id.ivDownLoad));
        waitFor(() -> "保存成功".equals(CouponsSteps.toast()));
        // Both pictures must still be saved under their own names after the swap, each keeping its
        // own width.
        assertEquals(30, savedWidth(30));
        assertEquals(40, savedWidth(40));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void daigouPostDoesNotSaveAPictureDeletedInThePreview() throws Exception {
        fr.peldezo.peldezo.activity.daigou.DgSendActivity post = daigouPost(50, 60);
        // The preview's delete broadcast for position 0 removes the first picture. The 50 px
        // picture must then not be saved, while the 60 px one is.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("com.luck.picture.lib.action.delete_preview_position").putExtra("position", 0));
        idle();
        tap(view(post, R.id.ivDownLoad));
        waitFor(() -> "保存成功".equals(CouponsSteps.toast()));
        assertEquals(0, savedWidth(50));
        assertEquals(60, savedWidth(60));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void goodsSharePostSavesEachPictureUnderItsOwnNameAfterADrag() throws Exception {
        DgSendshopActivity post = postOf(DgSendshopActivity.class, 70, 80);
        java.util.Collections.swap(post.imgList, 0, 1); // what dragging the first picture behind the second does
        tap(view(post, R.id.ivDownLoad));
        waitFor(() -> "保存成功".equals(CouponsSteps.toast()));
        // On this screen the 70 px picture is saved as 0_ure_70.png.jpg, and its width shows that
        // the swapped picture kept its own name.
        java.io.File saved = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "0_ure_70.png.jpg");
        assertEquals(70, android.graphics.BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }

    @Test
    public void demoPaymentIsNotPaid() throws Exception {
        // Nothing opens this test screen in the app; HomeActivity has kept the server's address.
        CouponsSteps.host(server);
        // Tapping pay on the demo screen must end in the failure toast.
        Activity demo = open(new Intent().setClassName(CouponsSteps.app(), DemoActivity.class.getName()));
        tap(view(demo, R.id.tvPay));
        waitFor(() -> "支付失败，请重新支付".equals(CouponsSteps.toast()));
    }
}
