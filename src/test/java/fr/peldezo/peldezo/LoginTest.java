/*
 * Tests WeChat login and the account security screens, run under Robolectric against the stub
 * server that JobTest starts on the seed for each test. Most tests start from the Me tab (meTab or
 * meTabAs), move through screens with tap, screen and awaitScreen, and fake WeChat's reply by
 * calling onResp directly. They then check what the screens show, the last toast, the saved token,
 * and the server's store, read through stored and storedUser. Several tests drive the activity
 * lifecycle with an ActivityController: they recreate a bind screen before using it, or destroy it
 * while a reply or request is still pending.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.feature.menew.SettingActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindEamilTwoActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindEmailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindPhoneActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindSecurityActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.UnBindEmailActivity;
import fr.peldezo.peldezo.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Login by WeChat, the login screen's answers, account security: binding, unbinding, cancelling. */
public class LoginTest extends MeAreaTest {

    @Test
    public void weChatLoginOfANewAccountCreatesItAndSignsIn() throws Exception {
        HomeActivity home = meTab();
        login(home, "wx-newcomer");
        // shows matches substrings, so any text on the Me tab that contains this prefix passes.
        waitOn(home, () -> shows(home, "wx-newcom"));
        assertEquals(1, stored("users", u -> "wx-newcomer".equals(field(u, "openId"))).size());
        // The token list is not filtered, so get(0) compares the first stored token. endsWith lets
        // the saved preference carry text before the token itself.
        assertTrue(token().endsWith(field(stored("tokens", t -> true).get(0), "token")));
    }

    @Test
    public void fullLoginScreenAsksForTheTermsFirstAndACancelledWeChatLoginSaysSo() throws Exception {
        HomeActivity home = meTab();
        // Tapping the avatar opens the full login screen, with no sign-in yet.
        WXEntryActivity login = tap(home, R.id.picture, WXEntryActivity.class);
        // The terms box (iv_login_select) is not ticked first, so the tap is expected to show the
        // tips view instead of starting a login.
        login.findViewById(R.id.login_wechat).performClick();
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.ivTips).getVisibility());

        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The reply is fed straight to onResp, as the WeChat SDK would deliver it.
        login.onResp(cancelled);
        assertEquals(login.getString(R.string.fragment_me_new_text_514), toast());
        assertTrue(login.isFinishing());
        // token() falls back to "" when no token is saved, so an empty string means signed out.
        assertEquals("", token());
    }

    @Test
    public void weChatLoginThatTheServerRefusesClosesTheScreenWithoutSigningIn() throws Exception {
        HomeActivity home = meTab();
        WXEntryActivity login = tap(home, R.id.picture, WXEntryActivity.class);
        // The terms are ticked here, unlike in the test above, so the WeChat tap goes through.
        login.findViewById(R.id.iv_login_select).performClick();
        login.findViewById(R.id.login_wechat).performClick();
        // An empty code is sent as the approved login's code; the test expects the server to
        // refuse it.
        weChatAnswers(login, "");
        waitFor(login::isFinishing);
        assertEquals("", token());
        // getBooleanExtra defaults to false, so broadcasts without a login extra also count as no
        // sign-in.
        assertTrue(org.robolectric.Shadows.shadowOf(login.getApplication()).getBroadcastIntents().stream()
                .noneMatch(i -> i.getBooleanExtra("login", false)));
    }

    @Test
    public void accountSecurityShowsTheBoundPhoneAndUnbindsIt() throws Exception {
        BindSecurityActivity security = security(meTabAs("wx-erin", "Erin"));
        waitOn(security, () -> shows(security, "33-612345678"));
        // With a phone bound, the phone row opens the unbind screen rather than BindPhoneActivity.
        UnBindEmailActivity unbind = tap(security, R.id.phone_state, UnBindEmailActivity.class);
        assertTrue(shows(unbind, "33-612345678"));
        unbind.findViewById(R.id.button_unbind).performClick();
        // confirm taps the positive button of the latest dialog, whether it is a framework or
        // AppCompat alert.
        confirm();
        waitFor(unbind::isFinishing);
        assertEquals("Unbound successfully", toast());
        // field returns null both for a missing key and for a JSON null, so either counts as
        // unbound.
        assertNull(field(storedUser("u-erin"), "bindingMobile"));
    }

    @Test
    public void emailIsBoundWithTheCodeSentToItAndAWrongCodeIsRefused() throws Exception {
        BindSecurityActivity security = security(meTabAs("wx-erin", "Erin"));
        BindEmailActivity email = tap(security, R.id.email_state, BindEmailActivity.class);
        EditText address = email.findViewById(R.id.User_email);
        address.setText("erin-at-example");
        email.findViewById(R.id.button_login).performClick();
        // An address with no @ should only show an error text on the screen; no code screen is
        // awaited here.
        assertTrue(shows(email, email.getString(R.string.fragment_me_new_text_87)));

        address.setText("erin@example.org");
        // Sleeping at least MIN_CLICK_DELAY_TIME keeps NoDoubleClickListener from dropping the
        // second tap as a double click.
        Thread.sleep(fr.peldezo.peldezo.view.NoDoubleClickListener.MIN_CLICK_DELAY_TIME);
        email.findViewById(R.id.button_login).performClick();
        Intent toCode = awaitScreen(email, BindEamilTwoActivity.class);
        BindEamilTwoActivity code = open(toCode);
        // The code the server generated is read from its mailCodes collection, filtered by
        // address.
        String sent = field(stored("mailCodes", c -> "erin@example.org".equals(field(c, "email"))).get(0), "code");

        ((EditText) code.findViewById(R.id.ed_VerificationCodeView)).setText("000000".equals(sent) ? "111111" : "000000");
        // The code typed just above always differs from the sent one: "111111" when the sent code
        // is "000000", otherwise "000000".
        code.findViewById(R.id.button_login).performClick();
        waitFor(() -> shows(code, "Wrong verification code"));

        ((EditText) code.findViewById(R.id.ed_VerificationCodeView)).setText(sent);
        code.findViewById(R.id.button_login).performClick();
        waitFor(() -> "erin@example.org".equals(field(storedUser("u-erin"), "bindingEmail")));
    }

    @Test
    public void phoneIsBoundWithTheSmsCode() throws Exception {
        BindSecurityActivity security = security(meTabAs("wx-finn", "Finn"));
        // Finn's phone row opens BindPhoneActivity below, while Erin's opens the unbind screen, so
        // the two seeded accounts differ in their bound phone.
        waitFor(() -> shows(security, security.getString(R.string.fragment_me_new_text_53)));
        BindPhoneActivity phone = tap(security, R.id.phone_state, BindPhoneActivity.class);
        ((EditText) phone.findViewById(R.id.vEditTextPhone)).setText("698765432");
        phone.findViewById(R.id.vGetVerifyCodeTv).performClick();
        // The code request is answered asynchronously, so the test waits until it is stored before
        // reading it.
        waitFor(() -> !stored("smsCodes", c -> "u-finn".equals(field(c, "uuid"))).isEmpty());
        String sent = field(stored("smsCodes", c -> "u-finn".equals(field(c, "uuid"))).get(0), "code");
        ((EditText) phone.findViewById(R.id.vEditTextVerify)).setText(sent);
        phone.findViewById(R.id.vToVerifyInfoTv).performClick();
        waitOn(phone, () -> field(storedUser("u-finn"), "bindingMobile") != null);
        // The stored phone is the typed number with "33-" in front of it.
        assertEquals("33-698765432", field(storedUser("u-finn"), "bindingMobile"));
    }

    @Test
    public void accountIsCancelledWithAReasonAndTheAppSignsOut() throws Exception {
        BindSecurityActivity security = security(meTabAs("wx-erin", "Erin"));
        security.findViewById(R.id.cancellation).performClick();
        // The bottom dialog is shown through a fragment transaction, which runs only once the main
        // looper is idled.
        idle();
        Dialog agree = fragmentDialog(security, "fragment_bottom_dialog");
        // Both dialogs are expected to need their tick box before vTNext moves on.
        agree.findViewById(R.id.iv_tongyi).performClick();
        agree.findViewById(R.id.vTNext).performClick();
        idle();
        Dialog reason = fragmentDialog(security, "fragment_bottom_dialog_two");
        reason.findViewById(R.id.iv_tongyi1).performClick();
        reason.findViewById(R.id.vTNext).performClick();
        confirm();
        // The cancelled field holds the chosen reason's text, compared below with the string
        // resource.
        waitFor(() -> field(storedUser("u-erin"), "cancelled") != null);
        assertEquals(security.getString(R.string.fragment_me_new_text_94), field(storedUser("u-erin"), "cancelled"));
        // Cancelling removes every token stored for the account and clears the one saved on the
        // device.
        assertTrue(stored("tokens", t -> "u-erin".equals(field(t, "uuid"))).isEmpty());
        assertEquals("", token());
        assertEquals(HomeActivity.class.getName(), awaitScreen(security, HomeActivity.class).getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    /** Me tab → settings → account security. */
    BindSecurityActivity security(HomeActivity home) throws Exception {
        SettingActivity settings = tap(home, R.id.iv_setting, SettingActivity.class);
        return tap(settings, R.id.User_security, BindSecurityActivity.class);
    }

    /**
     * Looks up a DialogFragment by tag. It throws AssertionError when the fragment is absent or
     * its dialog was never created; a fragment of another type under that tag fails the cast.
     */
    static Dialog fragmentDialog(androidx.fragment.app.FragmentActivity screen, String tag) {
        DialogFragment f = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        if (f == null || f.getDialog() == null) throw new AssertionError("no dialog " + tag);
        return f.getDialog();
    }

    @Test
    public void codeRepliesThatComeAfterTheBindScreenClosedAreDropped() throws Exception {
        BindSecurityActivity security = security(meTabAs("wx-finn", "Finn"));
        waitFor(() -> shows(security, security.getString(R.string.fragment_me_new_text_53)));
        // The screen is kept as a controller so that the test can destroy it mid-request.
        ActivityController<BindEmailActivity> email = bindScreen(security, R.id.email_state, BindEmailActivity.class);
        ((EditText) email.get().findViewById(R.id.User_email)).setText("finn@example.org");
        email.get().findViewById(R.id.button_login).performClick();
        // The stored code shows that the server handled the request, while its reply has not yet
        // run on the main thread.
        closeOnceAnswered(email, () -> !stored("mailCodes", c -> "u-finn".equals(field(c, "uuid"))).isEmpty());
        ActivityController<BindPhoneActivity> phone = bindScreen(security, R.id.phone_state, BindPhoneActivity.class);
        ((EditText) phone.get().findViewById(R.id.vEditTextPhone)).setText("698765432");
        phone.get().findViewById(R.id.vGetVerifyCodeTv).performClick();
        closeOnceAnswered(phone, () -> !stored("smsCodes", c -> "u-finn".equals(field(c, "uuid"))).isEmpty());
    }

    <T extends android.app.Activity> ActivityController<T> bindScreen(BindSecurityActivity security, int row, Class<T> type) throws Exception {
        // The row tap starts the screen; the Intent is then built into a controller instead of
        // open, so the caller drives its lifecycle. setup runs create, start and resume.
        security.findViewById(row).performClick();
        idle();
        return Robolectric.buildActivity(type, screen(security, type)).setup();
    }

    /** The user closes the screen while the server's answer is on its way to it (the main thread not yet run). */
    void closeOnceAnswered(ActivityController<?> screen, java.util.function.BooleanSupplier answered) throws Exception {
        // This polls for up to 250 × 20 ms = 5 s without idling the main looper, so no reply is
        // delivered to the screen. It does not fail if the condition never holds.
        for (int i = 0; i < 250 && !answered.getAsBoolean(); i++) Thread.sleep(20);
        // Waits a further 300 ms after the store changed, still without running the main looper.
        Thread.sleep(300);
        screen.get().findViewById(R.id.iv_close).performClick();
        // The screen is destroyed before idle runs the queued replies, so any exception from a
        // reply reaching a destroyed screen fails the test.
        screen.pause().stop().destroy();
        idle();
    }

    @Test
    public void bindScreensComeBackAfterRecreationWithTheirHostAndToken() throws Exception {
        BindSecurityActivity security = security(meTabAs("wx-finn", "Finn"));
        waitFor(() -> shows(security, security.getString(R.string.fragment_me_new_text_53)));
        // recreate destroys and rebuilds the activity, so its form now comes from the restored
        // fragment.
        BindPhoneActivity phone = bindScreen(security, R.id.phone_state, BindPhoneActivity.class).recreate().get();
        // getFragments().get(0) treats the first restored fragment as the form holding the fields.
        android.view.View restored = phone.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) restored.findViewById(R.id.vEditTextPhone)).setText("698765432");
        restored.findViewById(R.id.vGetVerifyCodeTv).performClick();
        waitFor(() -> !stored("smsCodes", c -> "u-finn".equals(field(c, "uuid"))).isEmpty());
        BindEmailActivity email = bindScreen(security, R.id.email_state, BindEmailActivity.class).recreate().get();
        restored = email.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) restored.findViewById(R.id.User_email)).setText("finn@example.org");
        restored.findViewById(R.id.button_login).performClick();
        waitFor(() -> !stored("mailCodes", c -> "u-finn".equals(field(c, "uuid"))).isEmpty());
    }

    @Test
    public void aFailedSendCodeRequestLetsTheUserTryTheEmailAgain() throws Exception {
        BindSecurityActivity security = security(meTabAs("wx-finn", "Finn"));
        BindEmailActivity email = tap(security, R.id.email_state, BindEmailActivity.class);
        ((EditText) email.findViewById(R.id.User_email)).setText("finn@example.org");
        // Points the app's server setting at a loopback port, so the send request fails.
        System.setProperty(fr.peldezo.stub.server.StubServer.SETTING, "http://127.0.0.1:1/"); // no server answers
        email.findViewById(R.id.button_login).performClick();
        try {
            // The button becomes enabled again only once the failure has been handled. The finally
            // block restores the real URL even if this wait times out.
            waitFor(() -> email.findViewById(R.id.button_login).isEnabled());
        } finally {
            System.setProperty(fr.peldezo.stub.server.StubServer.SETTING, server.url());
        }
        // This sleep serves the same purpose as the earlier one: a retry inside
        // MIN_CLICK_DELAY_TIME would be ignored.
        Thread.sleep(fr.peldezo.peldezo.view.NoDoubleClickListener.MIN_CLICK_DELAY_TIME);
        email.findViewById(R.id.button_login).performClick();
        waitFor(() -> !stored("mailCodes", c -> "u-finn".equals(field(c, "uuid"))).isEmpty());
    }

    @Test
    public void unbindAndEmailCodeScreensComeBackAfterRecreation() throws Exception {
        BindSecurityActivity security = security(meTabAs("wx-erin", "Erin"));
        waitOn(security, () -> shows(security, "33-612345678"));
        UnBindEmailActivity unbind = bindScreen(security, R.id.phone_state, UnBindEmailActivity.class).recreate().get();
        unbind.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.button_unbind).performClick();
        confirm();
        waitFor(() -> field(storedUser("u-erin"), "bindingMobile") == null);
        BindEmailActivity email = tap(security, R.id.email_state, BindEmailActivity.class);
        ((EditText) email.findViewById(R.id.User_email)).setText("erin@example.org");
        email.findViewById(R.id.button_login).performClick();
        // The code screen is built from the awaited Intent and recreated before the code is typed,
        // so the restored fragment must still bind.
        BindEamilTwoActivity code = Robolectric.buildActivity(BindEamilTwoActivity.class, awaitScreen(email, BindEamilTwoActivity.class)).setup().recreate().get();
        android.view.View restored = code.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) restored.findViewById(R.id.ed_VerificationCodeView)).setText(field(stored("mailCodes", c -> "u-erin".equals(field(c, "uuid"))).get(0), "code"));
        restored.findViewById(R.id.button_login).performClick();
        waitFor(() -> "erin@example.org".equals(field(storedUser("u-erin"), "bindingEmail")));
    }

    @Test
    public void unbindAndEmailCodeRepliesThatComeAfterTheScreenClosedAreDropped() throws Exception {
        BindSecurityActivity security = security(meTabAs("wx-erin", "Erin"));
        waitOn(security, () -> shows(security, "33-612345678"));
        ActivityController<UnBindEmailActivity> unbind = bindScreen(security, R.id.phone_state, UnBindEmailActivity.class);
        unbind.get().findViewById(R.id.button_unbind).performClick();
        confirm();
        // The unbind is answered once the stored phone is gone; the screen is then closed before
        // its reply runs.
        closeOnceAnswered(unbind, () -> field(storedUser("u-erin"), "bindingMobile") == null);
        BindEmailActivity email = tap(security, R.id.email_state, BindEmailActivity.class);
        ((EditText) email.findViewById(R.id.User_email)).setText("erin@example.org");
        email.findViewById(R.id.button_login).performClick();
        ActivityController<BindEamilTwoActivity> code = Robolectric.buildActivity(BindEamilTwoActivity.class, awaitScreen(email, BindEamilTwoActivity.class)).setup();
        ((EditText) code.get().findViewById(R.id.ed_VerificationCodeView)).setText(field(stored("mailCodes", c -> "u-erin".equals(field(c, "uuid"))).get(0), "code"));
        code.get().findViewById(R.id.button_login).performClick();
        closeOnceAnswered(code, () -> "erin@example.org".equals(field(storedUser("u-erin"), "bindingEmail")));
    }

    @Test
    public void leavingThePhoneScreenCancelsItsPendingCodeRequest() throws Exception {
        BindSecurityActivity security = security(meTabAs("wx-finn", "Finn"));
        waitFor(() -> shows(security, security.getString(R.string.fragment_me_new_text_53)));
        ActivityController<BindPhoneActivity> phone = bindScreen(security, R.id.phone_state, BindPhoneActivity.class);
        ((EditText) phone.get().findViewById(R.id.vEditTextPhone)).setText("698765432");
        // OkGo's OkHttp dispatcher lists the queued and running calls, which is where the pending
        // request is found.
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        java.lang.reflect.Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        // Holding the store's monitor, which stored also takes, keeps the server from completing
        // its answer while the screen is destroyed.
        synchronized (store.get(server)) { // the server has not answered yet
            phone.get().findViewById(R.id.vGetVerifyCodeTv).performClick();
            // Finds the call by its request tag; get() throws if no such call was queued or
            // running.
            okhttp3.Call pending = java.util.stream.Stream.concat(calls.queuedCalls().stream(), calls.runningCalls().stream())
                    .filter(c -> "bind_phone_binding_sendAuth_mobile".equals(c.request().tag())).findFirst().get();
            // Destroying the screen is expected to cancel the call while it is still unanswered.
            phone.pause().stop().destroy();
            assertTrue(pending.isCanceled());
        }
    }
}
