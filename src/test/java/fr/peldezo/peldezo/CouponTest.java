/*
 * Robolectric tests that drive the app's coupon screens against a local StubServer, from the
 * partner card reached by an app link through the order dialog, card payment, bank page and
 * result, to the caller's coupon tabs, their bottom sheet and PDFs. Each test signs a seed user in
 * first with CouponsSteps.login, then opens screens from the intents that earlier screens start,
 * fetched through started or the polling helper next. The server's live store is read and
 * sometimes edited through reflection to set up a case or to check what the app sent. Every tap
 * waits over a second first, so tests with many taps run slowly.
 */
package fr.peldezo.peldezo;

import static fr.peldezo.peldezo.CouponsSteps.appLink;
import static fr.peldezo.peldezo.CouponsSteps.dialog;
import static fr.peldezo.peldezo.CouponsSteps.login;
import static fr.peldezo.peldezo.CouponsSteps.row;
import static fr.peldezo.peldezo.CouponsSteps.rowWithText;
import static fr.peldezo.peldezo.CouponsSteps.started;
import static fr.peldezo.peldezo.CouponsSteps.store;
import static fr.peldezo.peldezo.CouponsSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponListFragment;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponPaymentActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponSaveActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.MyCouponChildListFragment;
import fr.peldezo.peldezo.genuine.feature.coupon.MyCouponListActivity;
import fr.peldezo.peldezo.genuine.feature.webview.CouponPayWebViewActivity;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.Shadows;

/** Coupons: partner detail from the app link, buying with a card, the bank page, the caller's coupons. */
public class CouponTest extends JobTest {

    /** The Carrefour card (seed partner 5101) as HomeActivity opens it from its app link. */
    private CouponDetailActivity detail() throws Exception {
        // The app link goes to HomeActivity, which is expected to forward it to the coupon detail
        // screen; that forwarded intent is then opened on its own.
        Activity home = open(appLink("couponDetail/5101"));
        Intent detail = started(home, CouponDetailActivity.class);
        assertNotNull("HomeActivity opens the coupon", detail);
        CouponDetailActivity screen = open(detail);
        // The detail screen fills itself from the server after it opens, so the test waits for a
        // value from the seed partner before anything reads the screen.
        waitFor(() -> shows(screen, "50€"));
        return screen;
    }

    private static void tap(View v) {
        // CouponsSteps.tap sleeps 1100 ms and then checks that the view is clickable and enabled;
        // a direct performClick skips both.
        CouponsSteps.tap(v);
    }

    /** One 20 € coupon, the buy button, then the order dialog filled in and sent. */
    private Intent order(CouponDetailActivity screen) throws Exception {
        // The first row of this list is the first coupon value of the partner; its add button puts
        // one coupon of that value in the order.
        RecyclerView values = view(screen, R.id.vNumberRecyclerView);
        // This clicks the row's button directly, without tap's wait or tappable check.
        row(values, 0, R.id.btn_add).performClick();
        // idle lets the main looper run what the click posted before the next step reads the
        // screen.
        idle();
        tap(view(screen, R.id.vToBuyTv));
        idle();
        // The buy button shows the order form as a dialog, and the latest dialog Robolectric
        // recorded is that form.
        Dialog order = dialog();
        ((EditText) order.findViewById(R.id.vFirstNameEt)).setText("Carol");
        ((EditText) order.findViewById(R.id.vLastNameEt)).setText("Martin");
        ((EditText) order.findViewById(R.id.vUserAddress)).setText("12 rue Oberkampf");
        ((EditText) order.findViewById(R.id.vPostalCodeEt)).setText("75011");
        ((EditText) order.findViewById(R.id.vCityEt)).setText("Paris");
        ((EditText) order.findViewById(R.id.vEditTextPhone)).setText("612345678");
        // The phone is 9 digits here, which the form accepts;
        // orderFormChecksThePhoneAndANewEmailCode shows a shorter one refused.
        tap(order.findViewById(R.id.vToPayTv));
        idle();
        // Null if the form did not start the payment screen; callers assert on it.
        return started(screen, CouponPaymentActivity.class);
    }

    @Test
    public void couponDetailOpensFromTheAppLinkWithTheServerValues() throws Exception {
        login(server, "token-carol");
        CouponDetailActivity screen = detail();
        // 20€ and -5.0% are the seed coupon value and the partner discount, as the server sends
        // them.
        assertTrue(shows(screen, "20€"));
        assertTrue(shows(screen, "-5.0%"));
    }

    @Test
    public void paymentScreenOpensWithTheOrderTotal() throws Exception {
        login(server, "token-carol");
        Intent payment = order(detail());
        assertNotNull("the order opens the payment", payment);
        Activity pay = open(payment);
        // 20 € less 5 %.
        assertTrue(texts(pay).toString(), shows(pay, "19.0 €"));
    }

    @Test
    public void couponWithAHalfEuroFaceValueCanBeOrdered() throws Exception {
        login(server, "token-carol");
        // Before the detail opens, the first coupon of the first seed partner is set to 12.5 €, so
        // the 5 % discount gives 11.875 and the test expects it shown as 11.88.
        storeSafe("couponPartners").get(0).getAsJsonArray("couponList").get(0).getAsJsonObject().addProperty("facialValue", 12.5);
        Intent payment = order(detail());
        assertNotNull("the order opens the payment", payment);
        Activity pay = open(payment);
        assertTrue(texts(pay).toString(), shows(pay, "11.88 €"));
    }

    /** The payment form filled with a card and sent. */
    private Activity payWithCard(String number) throws Exception {
        // Every card payment goes through the whole detail and order path first.
        Activity pay = open(order(detail()));
        ((EditText) view(pay, R.id.vEtIdCard)).setText(number);
        ((EditText) view(pay, R.id.vEtPeriodOfValidity)).setText("12/30");
        ((EditText) view(pay, R.id.vEtSecurityCode)).setText("123");
        ((EditText) view(pay, R.id.vEtCardHolders)).setText("CAROL MARTIN");
        // The caller waits for whatever the payment starts (bank page or failure) with next or
        // waitFor.
        tap(view(pay, R.id.vPayTv));
        return pay;
    }

    @Test
    public void cardPaymentCreatesTheOrderAndOpensTheBankPage() throws Exception {
        login(server, "token-carol");
        Activity pay = payWithCard("4242424242424242");
        // Polling matters here because the payment answer comes back from the server after the
        // tap.
        Intent bank = next(pay, CouponPayWebViewActivity.class);
        // The first order in the store is the one this payment created; the server records the
        // signed-in user's e-mail and the discounted value, 19.0.
        JsonObject order = storeSafe("couponOrders").get(0);
        assertEquals("carol@example.org", order.get("email").getAsString());
        assertEquals(19.0, order.get("facialDisValue").getAsDouble(), 0.001);
        // The bank page HTML the screen hands over must link to the 3-D Secure route of that order
        // id.
        assertTrue(bank.getStringExtra(CouponPayWebViewActivity.EXTRA_CONTENT).contains("coupon/3ds/" + order.get("orderId").getAsString()));
    }

    /** The bank page as the web view loads it: the link of the order, then where it sends the browser. */
    private void bankAnswers(Activity bankScreen, String html) throws Exception {
        // The screen's HTML writes its link with spaces around "=", while the bank page below
        // writes them without.
        Matcher link = Pattern.compile("href = \"([^\"]+)\"").matcher(html);
        assertTrue(link.find());
        // The link is absolute; cutting off the server URL leaves the path CouponsSteps.get
        // expects, and no token is sent.
        String page = CouponsSteps.get(server, link.group(1).substring(server.url().length()), null);
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, back.find());
        WebView web = view(bankScreen, R.id.webview);
        // The browser is not run: the page's return link is handed to the web view's client as if
        // it had loaded it, which is where the app reacts to the bank's answer.
        Shadows.shadowOf(web).getWebViewClient().onLoadResource(web, back.group(1));
        idle();
    }

    @Test
    public void bankPageAnswersUnpaidAndThePaymentShowsTheFailure() throws Exception {
        login(server, "token-carol");
        Activity pay = payWithCard("4242424242424242");
        Intent bankIntent = next(pay, CouponPayWebViewActivity.class);
        Activity bank = open(bankIntent);
        // With no "paid" flag set on the order, the bank page sends back the unpaid answer.
        bankAnswers(bank, bankIntent.getStringExtra(CouponPayWebViewActivity.EXTRA_CONTENT));
        assertTrue(bank.isFinishing());
        assertTrue(texts(pay).toString(), shows(pay, "请再次核对您的银行卡的信息"));
        // The failed payment marks the order failed and leaves the seed user's three coupons as
        // they were.
        assertEquals("failed", storeSafe("couponOrders").get(0).get("status").getAsString());
        assertEquals(3, storeSafe("myCoupons").size());
    }

    @Test
    public void paidOrderGivesTheCouponsAndTheSuccessPageLeadsToThem() throws Exception {
        login(server, "token-carol");
        Activity pay = payWithCard("4242424242424242");
        Intent bankIntent = next(pay, CouponPayWebViewActivity.class);
        // The bank accepts this payment.
        storeSafe("couponOrders").get(0).addProperty("paid", true);
        bankAnswers(open(bankIntent), bankIntent.getStringExtra(CouponPayWebViewActivity.EXTRA_CONTENT));
        assertTrue(texts(pay).toString(), shows(pay, "您已成功支付 19.0 €"));
        assertEquals("paid", storeSafe("couponOrders").get(0).get("status").getAsString());
        JsonObject bought = storeSafe("myCoupons").get(0);
        // The bought coupon is the first in the store and belongs to the signed-in user, at the 20
        // € face value rather than the 19 € paid.
        assertEquals("u-carol", bought.get("uuid").getAsString());
        assertEquals(20, bought.get("price").getAsInt());
        tap(view(pay, R.id.vPaySuccessTv));
        Intent mine = next(pay, MyCouponListActivity.class);
        // The payment screen opens the coupon list with "isStatus" true and finishes itself.
        assertTrue(mine.getBooleanExtra("isStatus", false));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void statusPageRetryReturnsToTheCardForm() throws Exception {
        login(server, "token-carol");
        Activity pay = payWithCard("4242424242424242");
        Intent bankIntent = next(pay, CouponPayWebViewActivity.class);
        // No "paid" flag, so this is the failure status page again.
        bankAnswers(open(bankIntent), bankIntent.getStringExtra(CouponPayWebViewActivity.EXTRA_CONTENT));
        tap(view(pay, R.id.vPayErrorTv));
        idle();
        // The retry shows the card form again with the number kept, laid out in groups of four
        // digits.
        assertTrue(texts(pay).toString(), shows(pay, "4242 4242 4242 4242"));
        // The failure text is checked gone, so the status page is hidden, not just covered.
        assertTrue(!shows(pay, "请再次核对您的银行卡的信息"));
    }

    /** HomeActivity as the launcher path leaves it, signed in. */
    private Activity home() throws Exception {
        // HomeActivity is named by string, since the test does not import it.
        return open(new Intent().setClassName(CouponsSteps.app(), "fr.peldezo.peldezo.activity.HomeActivity"));
    }

    /** The caller's coupons, opened from the home screen's coupon button. */
    private FragmentActivity myCoupons() throws Exception {
        Activity home = home();
        // The home screen's coupon button starts the caller's coupon list.
        tap(view(home, R.id.iv_my_coupon));
        FragmentActivity mine = open(next(home, MyCouponListActivity.class));
        // The tabs load from the server, so the test waits for a seed coupon title before looking
        // in them.
        waitFor(() -> shows(mine, "Carrefour gift card"));
        return mine;
    }

    /** The tab (coupon list fragment) that shows the text. */
    private static View tabShowing(FragmentActivity screen, String text) {
        // Each tab is a MyCouponChildListFragment; the first whose view is created and shows the
        // text is returned, so a text in two tabs gives the earlier one.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCouponChildListFragment && f.getView() != null && CouponsSteps.shows(f.getView(), text)) return f.getView();
        }
        // The AssertionError is what tabShows catches while tabs have no view or not yet their
        // rows.
        throw new AssertionError("no tab shows " + text);
    }

    /** Whether a tab shows both texts; false while the tabs reload. */
    private static boolean tabShows(FragmentActivity screen, String text, String also) {
        try {
            // Only the missing tab is caught; a tab that is there but lacks the second text also
            // gives false.
            return CouponsSteps.shows(tabShowing(screen, text), also);
        } catch (AssertionError reloading) {
            return false;
        }
    }

    @Test
    public void myCouponsOpenFromTheHomeButtonInTheirTabs() throws Exception {
        login(server, "token-carol");
        FragmentActivity mine = myCoupons();
        // The three seed coupons sit in different tabs, each with its own state text.
        assertTrue(CouponsSteps.shows(tabShowing(mine, "Carrefour gift card"), "Use now"));
        assertTrue(CouponsSteps.shows(tabShowing(mine, "Fnac voucher"), "Used"));
        // Only its presence is checked; tabShowing fails the test if no tab shows it.
        tabShowing(mine, "Old cinema ticket");
    }

    @Test
    public void manageMarksTheChosenCouponUsed() throws Exception {
        login(server, "token-carol");
        FragmentActivity mine = myCoupons();
        View unused = tabShowing(mine, "Carrefour gift card");
        // A long press on the row puts the tab in manage mode, which shows the vBtn1 button the
        // next tap uses.
        rowWithText(unused.findViewById(R.id.rv), "Carrefour gift card").performLongClick();
        idle();
        tap(unused.findViewById(R.id.vBtn1));
        // Status 1 on seed coupon 5151 in the server store is what the test takes as used; it
        // waits because the request is sent in the background.
        waitFor(() -> itemSafe("myCoupons", 5151).get("status").getAsInt() == 1);
        // The tab reloads after the change, so it is polled through tabShows.
        waitFor(() -> tabShows(mine, "Carrefour gift card", "Used"));
    }

    @Test
    public void couponSheetShowsTheCodeAndUsesTheCoupon() throws Exception {
        login(server, "token-carol");
        FragmentActivity mine = myCoupons();
        rowWithText(tabShowing(mine, "Carrefour gift card").findViewById(R.id.rv), "Carrefour gift card").performClick();
        // Opening a coupon shows its bottom sheet, which loads its details and PIN from the
        // server; 4321 appears once they are in.
        waitFor(() -> sheet(mine) != null && CouponsSteps.shows(sheet(mine), "4321"));
        View sheet = sheet(mine);
        // The sheet also shows the coupon's code number from the seed data.
        assertTrue(CouponsSteps.shows(sheet, "2900051510001"));
        tap(sheet.findViewById(R.id.vT_userd));
        waitFor(() -> itemSafe("myCoupons", 5151).get("status").getAsInt() == 1);
    }

    @Test
    public void savingACouponShowsItsPdfFromTheServer() throws Exception {
        login(server, "token-carol");
        FragmentActivity mine = myCoupons();
        rowWithText(tabShowing(mine, "Carrefour gift card").findViewById(R.id.rv), "Carrefour gift card").performClick();
        waitFor(() -> sheet(mine) != null && CouponsSteps.shows(sheet(mine), "4321"));
        tap(sheet(mine).findViewById(R.id.vT_save));
        Intent save = next(mine, CouponSaveActivity.class);
        // The save button opens the PDF screen with the server's PDF route for coupon 5151.
        assertEquals(server.url() + "coupon/pdf/5151", save.getStringExtra("pdfUrl"));
        Activity pdf = open(save);
        // The PDF screen downloads into the app's external Downloads directory as coupon.pdf.
        java.io.File file = new java.io.File(pdf.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "coupon.pdf");
        // The file can exist before any bytes are written, hence the second wait on its length.
        waitFor(file::exists);
        waitFor(() -> file.length() > 0);
        // ISO-8859-1 maps each byte to one character, so the binary parts of the PDF cannot break
        // decoding.
        String content = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF") && content.contains("PIN 4321"));
    }

    @Test
    public void partnerListShowsTheServerPartnersAndOpensOne() throws Exception {
        // Nothing in the app hosts this list any more; it is shown in HomeActivity, whose component it uses.
        login(server, "token-carol");
        FragmentActivity home = (FragmentActivity) home();
        // commitNow attaches the list synchronously over the home content, so its view exists when
        // the waits start.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CouponListFragment()).commitNow();
        waitFor(() -> shows(home, "Fnac voucher"));
        // The fragment is found again from the manager because the test keeps no reference to it.
        View list = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CouponListFragment)
                .findFirst().get().getView();
        rowWithText(list.findViewById(R.id.rv), "Fnac voucher").performClick();
        Intent detail = next(home, CouponDetailActivity.class);
        // The partner's id goes in the "id" extra; 0 would mean it is missing.
        assertEquals(5102, detail.getIntExtra("id", 0));
    }

    @Test
    public void pdfViewerDownloadsTheDocument() throws Exception {
        // The viewer is started directly with a PDF URL; it needs no signed-in user.
        Activity viewer = open(new Intent().setClassName(CouponsSteps.app(), "fr.peldezo.peldezo.activity.PdfWebViewActivity")
                .putExtra("pdfUrl", server.url() + "coupon/pdf/5152"));
        // This viewer saves under its own file name, not coupon.pdf.
        java.io.File file = new java.io.File(viewer.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "yifenqain.pdf");
        waitFor(() -> file.length() > 0);
        // The seed PDF for coupon 5152 carries that coupon's title.
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1).contains("Fnac voucher"));
    }

    @Test
    public void orderFormChecksThePhoneAndANewEmailCode() throws Exception {
        // Alice has no e-mail for her coupons yet: the form asks for one and its code.
        login(server, "token-alice");
        // Alice's seed user has no bound e-mail, so the order form also shows the e-mail and code
        // fields.
        CouponDetailActivity screen = detail();
        row(view(screen, R.id.vNumberRecyclerView), 0, R.id.btn_add).performClick();
        idle();
        tap(view(screen, R.id.vToBuyTv));
        idle();
        Dialog order = dialog();
        ((EditText) order.findViewById(R.id.vFirstNameEt)).setText("Alice");
        ((EditText) order.findViewById(R.id.vLastNameEt)).setText("Durand");
        ((EditText) order.findViewById(R.id.vUserAddress)).setText("3 rue de Rivoli");
        ((EditText) order.findViewById(R.id.vPostalCodeEt)).setText("75001");
        ((EditText) order.findViewById(R.id.vCityEt)).setText("Paris");
        ((EditText) order.findViewById(R.id.vEditTextPhone)).setText("6123");
        ((EditText) order.findViewById(R.id.vEmailAddress)).setText("alice@example.org");
        tap(order.findViewById(R.id.vGetVerifyCodeTv));
        // The server stores each mail code it sends; the test waits until one is there.
        waitFor(() -> !storeSafe("mailCodes").isEmpty());
        assertEquals("alice@example.org", storeSafe("mailCodes").get(0).get("email").getAsString());
        ((EditText) order.findViewById(R.id.vEditTextVerify)).setText("000000");
        // A phone of other than 9 digits is refused by the form itself.
        tap(order.findViewById(R.id.vToPayTv));
        // The 4-digit phone is refused by the form before any request, which shows the phone hint.
        idle();
        assertEquals(View.VISIBLE, order.findViewById(R.id.vPhoneTipsTv).getVisibility());
        // With the phone right, a wrong code shows the server's message and no payment opens.
        ((EditText) order.findViewById(R.id.vEditTextPhone)).setText("612345678");
        // The code the server sent is read from its store, so the test need not guess it.
        String sent = storeSafe("mailCodes").get(0).get("code").getAsString();
        ((EditText) order.findViewById(R.id.vEditTextVerify)).setText(sent.equals("000000") ? "111111" : "000000");
        tap(order.findViewById(R.id.vToPayTv));
        TextView codeError = order.findViewById(R.id.vTipsCodeErrorTv);
        waitFor(() -> codeError.getVisibility() == View.VISIBLE);
        assertEquals("Wrong verification code", codeError.getText().toString());
        // started consumes the intents it reads, so this also clears any earlier starts.
        assertEquals(null, started(screen, CouponPaymentActivity.class));
        // The code that was sent binds the e-mail and opens the payment.
        ((EditText) order.findViewById(R.id.vEditTextVerify)).setText(sent);
        tap(order.findViewById(R.id.vToPayTv));
        // next waits for the payment screen; the server bound the e-mail before answering.
        next(screen, CouponPaymentActivity.class);
        // Null if no user has that uuid, which fails the test on the next call.
        assertEquals("alice@example.org", itemSafeUser("u-alice").get("bindingEmail").getAsString());
    }

    @Test
    public void refusedCardShowsTheFailureWithoutAnOrder() throws Exception {
        login(server, "token-carol");
        // A number differing from the accepted one in its last digit is refused, so no order is
        // created and no bank page opens.
        Activity pay = payWithCard("4242424242424241");
        waitFor(() -> shows(pay, "请再次核对您的银行卡的信息"));
        assertTrue(storeSafe("couponOrders").isEmpty());
    }

    private JsonObject itemSafeUser(String uuid) {
        // Linear search of the stored users; returns null when none matches.
        for (JsonObject u : storeSafe("users")) if (u.get("uuid").getAsString().equals(uuid)) return u;
        return null;
    }

    /** The coupon bottom sheet's view, once shown. */
    private static View sheet(FragmentActivity screen) {
        // The coupon sheet is a DialogFragment under that tag; until its dialog exists this
        // returns null, which the waits above rely on.
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : null;
    }

    private JsonObject itemSafe(String collection, long id) {
        try {
            // Reflection errors become an AssertionError so the helper can be called inside
            // waitFor lambdas.
            return CouponsSteps.item(server, collection, id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the screen to start one of that class. */
    private Intent next(Activity from, Class<?> screen) throws Exception {
        // A one-slot array lets the lambda hand out the intent it found.
        Intent[] found = new Intent[1];
        // Each poll consumes started intents, so one started before the wait for another class is
        // lost.
        waitFor(() -> (found[0] = started(from, screen)) != null);
        return found[0];
    }

    private List<JsonObject> storeSafe(String collection) {
        try {
            // The list is the server's live collection, so edits made through it change what the
            // server answers.
            return store(server, collection);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void closingTheSheetBeforeTheAnswerStillRefreshesTheList() throws Exception {
        login(server, "token-carol");
        FragmentActivity mine = myCoupons();
        rowWithText(tabShowing(mine, "Carrefour gift card").findViewById(R.id.rv), "Carrefour gift card").performClick();
        waitFor(() -> sheet(mine) != null && CouponsSteps.shows(sheet(mine), "4321"));
        View sheet = sheet(mine);
        // The server's private store object is read through reflection so the test can lock it.
        java.lang.reflect.Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        // Both clicks run while the test holds the store's monitor, so any server work that locks
        // the same object waits until after the sheet is closed.
        synchronized (store.get(server)) { // the stand-in answers once the sheet is closed
            sheet.findViewById(R.id.vT_userd).performClick();
            sheet.findViewById(R.id.bt_close).performClick();
            idle();
        }
        // The list must still show the coupon used once the answer arrives after the sheet is
        // gone.
        waitFor(() -> tabShows(mine, "Carrefour gift card", "Used"));
    }

    /** The caller's coupons opened from the home screen's coupon button, with the screen's controller. */
    private org.robolectric.android.controller.ActivityController<MyCouponListActivity> myCouponsScreen() throws Exception {
        Activity home = home();
        tap(view(home, R.id.iv_my_coupon));
        org.robolectric.android.controller.ActivityController<MyCouponListActivity> mine =
                org.robolectric.Robolectric.buildActivity(MyCouponListActivity.class, next(home, MyCouponListActivity.class)).setup();
        waitFor(() -> shows(mine.get(), "Carrefour gift card"));
        return mine;
    }

    @Test
    public void myCouponsComeBackAfterRotationInTheirTabs() throws Exception {
        login(server, "token-carol");
        org.robolectric.android.controller.ActivityController<MyCouponListActivity> mine = myCouponsScreen();
        // recreate builds a new activity, so every later look goes through mine.get().
        mine.recreate();
        waitFor(() -> tabShows(mine.get(), "Carrefour gift card", "Use now"));
        assertTrue(CouponsSteps.shows(tabShowing(mine.get(), "Fnac voucher"), "Used"));
    }

    @Test
    public void couponSheetComesBackAfterRotationAndUsesTheCoupon() throws Exception {
        login(server, "token-carol");
        org.robolectric.android.controller.ActivityController<MyCouponListActivity> mine = myCouponsScreen();
        rowWithText(tabShowing(mine.get(), "Carrefour gift card").findViewById(R.id.rv), "Carrefour gift card").performClick();
        waitFor(() -> sheet(mine.get()) != null && CouponsSteps.shows(sheet(mine.get()), "4321"));
        mine.recreate();
        // After recreation the sheet must come back with its loaded details, and the new sheet's
        // use button must still work.
        waitFor(() -> sheet(mine.get()) != null && CouponsSteps.shows(sheet(mine.get()), "4321"));
        tap(sheet(mine.get()).findViewById(R.id.vT_userd));
        waitFor(() -> itemSafe("myCoupons", 5151).get("status").getAsInt() == 1);
    }

    @Test
    public void refreshAnsweredWithoutJsonKeepsTheListItemsOpen() throws Exception {
        login(server, "token-carol");
        FragmentActivity mine = myCoupons();
        View unused = tabShowing(mine, "Carrefour gift card");
        java.util.concurrent.atomic.AtomicBoolean answered = new java.util.concurrent.atomic.AtomicBoolean();
        // The server's Handler interface is only reached by reflection, so a dynamic proxy
        // implements it.
        Class<?> handler = Class.forName("fr.peldezo.stub.server.StubServer$Handler");
        java.lang.reflect.Method on = server.getClass().getDeclaredMethod("on", String.class, String.class, handler);
        on.setAccessible(true);
        // From here on the first page of the coupon list gets an HTML answer instead of JSON, and
        // the flag records that it was served.
        on.invoke(server, "GET", "api/coupon/myCouponList/0", java.lang.reflect.Proxy.newProxyInstance(handler.getClassLoader(),
                new Class<?>[]{handler}, (proxy, method, args) -> {
                    answered.set(true);
                    return "<html>Service busy</html>";
                }));
        ((com.peldezo.xrecyclerview.XRecyclerView) unused.findViewById(R.id.rv)).refresh();
        // The refresh is asynchronous: the test waits for the answer, then lets the main looper
        // handle it.
        waitFor(answered::get);
        idle();
        rowWithText(unused.findViewById(R.id.rv), "Carrefour gift card").performClick();
        // The rows loaded before the refresh must still open their sheet.
        waitFor(() -> sheet(mine) != null && CouponsSteps.shows(sheet(mine), "4321"));
    }
}
