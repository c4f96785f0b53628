/*
 * Robolectric tests that drive the Me tab, the settings screens, the edits of the logged-in user's
 * profile and other users' profiles through their views, then check what the screens show and what
 * records the test server holds. Each test starts from a home screen obtained through the
 * MeAreaTest helpers (meTab, meTabAs, login) and moves from screen to screen with tap, screen and
 * open. Because server answers arrive on other threads, every check on them goes through waitFor
 * or waitOn. Tests that set the shared "ecentime_language" preference reset it to an empty string
 * in a finally block, so later tests start from the default pages.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.feature.menew.BlackListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.FeedbackActivity;
import fr.peldezo.peldezo.genuine.feature.menew.MultilingualActivity;
import fr.peldezo.peldezo.genuine.feature.menew.SettingActivity;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.birthday.EditBirthdayActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.city.EditCityActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.gender.EditGenderActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.name.EditNameActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.synopsis.EditSynopsisActivity;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileActivity;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The Me tab, my profile and its edits, the settings, other users' profiles. */
public class MeTest extends MeAreaTest {

    /**
     * Either the first three characters of the logged-out prompt string or the rl_un_login block
     * proves the logged-out state; substring(0, 3) would throw if that string resource were
     * shorter than three characters.
     */
    @Test
    public void meTabShowsTheAccountItsCoinsAndItsMenuAfterLogin() throws Exception {
        HomeActivity home = meTab();
        assertTrue(shows(home, home.getString(R.string.fragment_me_new_text_610).substring(0, 3)) || me(home, R.id.rl_un_login).isShown());
        // Logged out, the coins and level (which open the account's pages) are not there to tap.
        assertFalse(me(home, R.id.tv_integral).isShown() || me(home, R.id.tv_level).isShown());
        // After the login, the name and "Summer game" must both appear before the coin and level
        // texts are read, so the asserts do not race the server's answer.
        login(home, "wx-erin");
        waitFor(() -> shows(home, "Erin") && shows(home, "Summer game"));
        // The exact texts "120" and "2" are the account's coins and level as the server holds them
        // for "wx-erin".
        assertEquals("120", ((TextView) me(home, R.id.tv_integral)).getText().toString());
        assertEquals("2", ((TextView) me(home, R.id.tv_level)).getText().toString());
    }

    /**
     * The country text, a version line beginning "V " and the cache size come from the settings
     * screen itself, with no server call needed before the asserts.
     */
    @Test
    public void settingsShowTheCountryAndLanguageAndClearTheCache() throws Exception {
        HomeActivity home = meTabAs("wx-erin", "Erin");
        SettingActivity settings = tap(home, R.id.iv_setting, SettingActivity.class);
        assertTrue(shows(settings, settings.getString(R.string.flag_france_selection)));
        assertTrue(shows(settings, "V "));
        // The size is checked right after the click with no waitFor, so clearing and relabelling
        // must complete inside the click handler.
        settings.findViewById(R.id.clear_ll).performClick();
        assertEquals("0KB", ((TextView) settings.findViewById(R.id.vClearContentTv)).getText().toString());
    }

    @Test
    public void agreementsOpenFromTheSettingsWithTheServersText() throws Exception {
        SettingActivity settings = tap(meTabAs("wx-erin", "Erin"), R.id.iv_setting, SettingActivity.class);
        UserProtocolActivity privacy = tap(settings, R.id.ystk, UserProtocolActivity.class);
        // The privacy text loads from the server into a WebView; html returns null until content
        // has been given to the view, so the test waits for it before searching the text.
        waitFor(() -> html(privacy.findViewById(R.id.tvRuleinfor)) != null);
        assertTrue(html(privacy.findViewById(R.id.tvRuleinfor)).contains("Privacy policy: we keep your data safe."));
    }

    @Test
    public void blacklistListsTheBlockedUserAndUnblocksHim() throws Exception {
        SettingActivity settings = tap(meTabAs("wx-erin", "Erin"), R.id.iv_setting, SettingActivity.class);
        BlackListActivity blacklist = tap(settings, R.id.blackList, BlackListActivity.class);
        // The blocked user must be listed before tvSelect is tapped; the tap asks for
        // confirmation, which confirm() accepts.
        waitFor(() -> shows(blacklist, "Alice"));
        blacklist.findViewById(R.id.tvSelect).performClick();
        confirm();
        // The predicate b -> true matches every record, so this waits until the server holds no
        // block at all, then until the list no longer shows Alice.
        waitFor(() -> stored("blacks", b -> true).isEmpty());
        waitFor(() -> !shows(blacklist, "Alice"));
        assertEquals("User unblocked", toast());
    }

    @Test
    public void feedbackGoesToTheServerAndAShortOneIsRefused() throws Exception {
        SettingActivity settings = tap(meTabAs("wx-erin", "Erin"), R.id.iv_setting, SettingActivity.class);
        FeedbackActivity feedback = tap(settings, R.id.feedback, FeedbackActivity.class);
        EditText text = feedback.findViewById(R.id.vEditTextContentEt);
        // "abc" is refused on the device: the toast is read at once, with no wait, and nothing is
        // sent.
        text.setText("abc");
        feedback.findViewById(R.id.vOkFeedBackTv).performClick();
        assertEquals(feedback.getString(R.string.fragment_me_new_text_45), toast());

        text.setText("Please add a dark mode");
        feedback.findViewById(R.id.vOkFeedBackTv).performClick();
        // A long enough text is sent and the screen closes only after the server accepts it.
        waitFor(feedback::isFinishing);
        assertEquals("Thank you for your feedback", toast());
        // get(0) needs at least one stored feedback with an "app" field; the test reads its
        // "text".
        assertEquals("Please add a dark mode", field(stored("feedbacks", f -> f.has("app")).get(0), "text"));
    }

    @Test
    public void languageChoiceIsSavedAndTheAppRestarts() throws Exception {
        SettingActivity settings = tap(meTabAs("wx-erin", "Erin"), R.id.iv_setting, SettingActivity.class);
        MultilingualActivity languages = tap(settings, R.id.new_multilingual, MultilingualActivity.class);
        ((RadioButton) languages.findViewById(R.id.rb_en)).setChecked(true);
        // Saving the language ends the process through System.exit. The temporary SecurityManager
        // turns that call into a SecurityException so the test JVM keeps running, and its empty
        // checkPermission lets every other operation, including restoring the old manager, go
        // through.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            languages.findViewById(R.id.vOkSaveTv).performClick();
            // Reaching this line means the click returned without an exit attempt; this
            // AssertionError is not caught by the SecurityException handler and fails the test,
            // while finally still restores the manager.
            throw new AssertionError("the app did not restart");
        } catch (SecurityException restart) {
            assertEquals("exit 0", restart.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The chosen value is read and the preference reset before asserting, so a failed assert
        // does not leave English set for later tests.
        String chosen = SpUtil.getInstance(app()).getString("ecentime_language");
        SpUtil.getInstance(app()).putString("ecentime_language", "");
        assertEquals("en", chosen);
        // Before exiting, the app starts its own launcher activity, which is how the restart shows
        // up in Robolectric.
        assertEquals(launcher().getComponent(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    @Test
    public void myProfileShowsTheAccountAndLogsOut() throws Exception {
        HomeActivity home = meTabAs("wx-erin", "Erin");
        // Tapping the picture on the Me tab opens my profile, which already shows the stored city
        // and gender.
        MyProfileActivity profile = tap(home, R.id.picture, MyProfileActivity.class);
        assertTrue(shows(profile, "Lyon"));
        assertTrue(shows(profile, profile.getString(R.string.gender_f)));
        profile.findViewById(R.id.login).performClick();
        confirm();
        waitFor(profile::isFinishing);
        // Logging out needs the confirmation, and empties the stored token once the screen closes.
        assertEquals("", token());
        meTabAgain(home);
        // The Me tab returns to the logged-out block, and coins and level are hidden again.
        waitFor(() -> me(home, R.id.rl_un_login).isShown());
        assertFalse(me(home, R.id.tv_integral).isShown() || me(home, R.id.tv_level).isShown());
    }

    @Test
    public void pictureFromTheGalleryIsCroppedAndUploaded() throws Exception {
        MyProfileActivity profile = tap(meTabAs("wx-erin", "Erin"), R.id.picture, MyProfileActivity.class);
        profile.findViewById(R.id.picture).performClick();
        dialog().findViewById(R.id.button_pick).performClick();
        Intent picker = next(profile);
        // A real 40 by 40 JPEG in the cache directory is handed back as the picker's result, so
        // the app can read an actual file.
        java.io.File photo = new java.io.File(profile.getCacheDir(), "photo.jpg");
        android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, new java.io.FileOutputStream(photo));
        Shadows.shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        Intent crop = next(profile);
        // The crop intent names its output file under the uCrop key; the photo is copied there and
        // that URI returned as the crop result. Files.copy fails if that file already exists.
        android.net.Uri out = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        java.nio.file.Files.copy(photo.toPath(), new java.io.File(out.getPath()).toPath());
        Shadows.shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", out));
        // The upload is done when the server's avatar URL points into its own "files/" path.
        waitFor(() -> field(storedUser("u-erin"), "avatarImageUrl").startsWith(server.url() + "files/"));
    }

    @Test
    public void nameIsCheckedByTheServerThenSaved() throws Exception {
        MyProfileActivity profile = tap(meTabAs("wx-erin", "Erin"), R.id.picture, MyProfileActivity.class);
        EditNameActivity edit = tap(profile, R.id.name, EditNameActivity.class);
        EditText name = edit.findViewById(R.id.name);
        name.setText("Alice");
        edit.findViewById(R.id.vDoneTv).performClick();
        waitFor(() -> "This nickname is already taken".equals(toast()));
        assertEquals("Erin", field(storedUser("u-erin"), "nickname"));

        name.setText("Erin R");
        // The pause of NoDoubleClickListener.MIN_CLICK_DELAY_TIME before the second tap keeps it
        // from falling inside the listener's delay after the first one.
        Thread.sleep(NoDoubleClickListener.MIN_CLICK_DELAY_TIME);
        edit.findViewById(R.id.vDoneTv).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Erin R", field(storedUser("u-erin"), "nickname"));
    }

    @Test
    public void theNameSentForTheCheckIsTheOneSaved() throws Exception {
        MyProfileActivity profile = tap(meTabAs("wx-erin", "Erin"), R.id.picture, MyProfileActivity.class);
        EditNameActivity edit = tap(profile, R.id.name, EditNameActivity.class);
        EditText name = edit.findViewById(R.id.name);
        name.setText("Erin R");
        edit.findViewById(R.id.vDoneTv).performClick();
        // Edited again before the server's check answers.
        name.setText("Alice");
        waitFor(edit::isFinishing);
        assertEquals("Erin R", field(storedUser("u-erin"), "nickname"));
    }

    @Test
    public void genderIsSaved() throws Exception {
        MyProfileActivity profile = tap(meTabAs("wx-erin", "Erin"), R.id.picture, MyProfileActivity.class);
        EditGenderActivity edit = tap(profile, R.id.gender, EditGenderActivity.class);
        ((RadioButton) edit.findViewById(R.id.radio_m)).setChecked(true);
        edit.findViewById(R.id.vDoneTv).performClick();
        waitFor(edit::isFinishing);
        assertEquals("1", field(storedUser("u-erin"), "gender"));
    }

    @Test
    public void birthdayIsPickedAndSavedAndAnEmptyOneIsRefused() throws Exception {
        MyProfileActivity profile = tap(meTabAs("wx-erin", "Erin"), R.id.picture, MyProfileActivity.class);
        EditBirthdayActivity edit = tap(profile, R.id.birthday, EditBirthdayActivity.class);
        edit.findViewById(R.id.vDoneTv).performClick();
        assertEquals(edit.getString(R.string.fragment_me_new_text_622), toast());

        // Tapping the name field opens the date picker; idle() lets it show, then onDateSet is
        // called directly.
        edit.findViewById(R.id.name).performClick();
        idle();
        // DatePicker months start at 0, so (1990, 4, 12) is 12 May 1990. 642470400000 ms is 7436
        // days of 86400000 ms, which is 1990-05-12 00:00 UTC (7305 days to 1990-01-01, plus 131).
        edit.onDateSet(null, 1990, 4, 12);
        Thread.sleep(NoDoubleClickListener.MIN_CLICK_DELAY_TIME);
        edit.findViewById(R.id.vDoneTv).performClick();
        waitFor(edit::isFinishing);
        assertEquals("642470400000", field(storedUser("u-erin"), "birthday"));
    }

    @Test
    public void storedBirthdayIsKeptWhenSavedWithoutPicking() throws Exception {
        storedUser("u-erin").addProperty("birthday", 642513600000L);
        MyProfileActivity profile = tap(meTabAs("wx-erin", "Erin"), R.id.picture, MyProfileActivity.class);
        EditBirthdayActivity edit = tap(profile, R.id.birthday, EditBirthdayActivity.class);
        waitFor(() -> shows(edit, "1990-05-12"));
        edit.findViewById(R.id.vDoneTv).performClick();
        waitFor(edit::isFinishing);
        assertEquals("642470400000", field(storedUser("u-erin"), "birthday"));
    }

    @Test
    public void cityIsSaved() throws Exception {
        // The edit screen starts from the stored city "Lyon".
        MyProfileActivity profile = tap(meTabAs("wx-erin", "Erin"), R.id.picture, MyProfileActivity.class);
        EditCityActivity edit = tap(profile, R.id.city, EditCityActivity.class);
        assertTrue(shows(edit, "Lyon"));
        ((EditText) edit.findViewById(R.id.city)).setText("Grenoble");
        edit.findViewById(R.id.vDoneTv).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Grenoble", field(storedUser("u-erin"), "city"));
        // Back on my profile (the edit screen's result), the new city shows.
        Shadows.shadowOf(profile).receiveResult(edit.getIntent(), Shadows.shadowOf(edit).getResultCode(), null);
        waitFor(() -> shows(profile, "Grenoble"));
    }

    @Test
    public void cityEditKeepsTheAccountStoredOnTheDevice() throws Exception {
        MyProfileActivity profile = tap(meTabAs("wx-erin", "Erin"), R.id.picture, MyProfileActivity.class);
        EditCityActivity edit = tap(profile, R.id.city, EditCityActivity.class);
        ((EditText) edit.findViewById(R.id.city)).setText("Grenoble");
        edit.findViewById(R.id.vDoneTv).performClick();
        waitFor(edit::isFinishing);
        com.peldezo.domain.bean.MeUserBean me = new com.google.gson.Gson().fromJson(
                new com.peldezo.data.content.SharedPreferencesImpl(app()).getString("user", ""), com.peldezo.domain.bean.MeUserBean.class);
        assertEquals("Erin", me.getName());
        assertEquals("Grenoble", me.getCity());
    }

    @Test
    public void synopsisIsSaved() throws Exception {
        MyProfileActivity profile = tap(meTabAs("wx-erin", "Erin"), R.id.picture, MyProfileActivity.class);
        EditSynopsisActivity edit = tap(profile, R.id.vSynopsisRl, EditSynopsisActivity.class);
        ((EditText) edit.findViewById(R.id.vEditTextSynopsisEt)).setText("Tea lover");
        edit.findViewById(R.id.vDoneTv).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Tea lover", field(storedUser("u-erin"), "tagDescription"));
    }

    @Test
    public void anotherUsersProfileShowsHisResaleAndGoodsAndIsFollowed() throws Exception {
        HomeActivity home = meTabAs("wx-erin", "Erin");
        ProfileActivity profile = openProfile(home, "u-bob", "Bob");
        waitFor(() -> shows(profile, "Bob") && shows(profile, "Good state, new tyres") && shows(profile, "Two places, used twice"));
        ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> shows(profile, "My new tea pot") && shows(profile, "Bamboo steamer"));
        // Both tabs hold items: neither tells of an empty list.
        assertFalse(shows(profile, profile.getString(R.string.resale_profile_treasure)));
        assertFalse(shows(profile, profile.getString(R.string.empty_profile_treasure)));

        profile.findViewById(R.id.vSmallGzLl).performClick();
        // The follow tap creates a record from u-erin to u-bob on the server.
        waitFor(() -> !stored("follows", f -> "u-erin".equals(field(f, "uuid")) && "u-bob".equals(field(f, "targetUuid"))).isEmpty());
    }

    @Test
    public void profileInEnglishUsesTheOlderPageWithThePosts() throws Exception {
        HomeActivity home = meTabAs("wx-erin", "Erin");
        SpUtil.getInstance(app()).putString("ecentime_language", "en");
        try {
            ProfileActivity profile = openProfile(home, "u-bob", "Bob");
            waitFor(() -> shows(profile, "Bob") && shows(profile, "My new tea pot"));
        } finally {
            SpUtil.getInstance(app()).putString("ecentime_language", "");
        }
    }

    @Test
    public void profileWithoutAUserShowsTheEmptyPage() throws Exception {
        HomeActivity home = meTab();
        new Navigator().profile(home, new UserModel(), null, "test");
        ProfileActivity profile = open(screen(home, ProfileActivity.class));
        assertTrue(profile.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof fr.peldezo.peldezo.genuine.feature.profile.user.ProfileEmptyFragment));
    }

    @Test
    public void myPostsTabsListWhatIPostedAgainAfterSwipingAwayAndBack() throws Exception {
        HomeActivity home = meTabAs("wx-bob", "Bob");
        androidx.fragment.app.Fragment posts = null;
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof fr.peldezo.peldezo.genuine.feature.menew.MeNewFragment) {
                for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof fr.peldezo.peldezo.genuine.feature.menew.mefragment.TieZiFragment) posts = c;
                }
            }
        }
        // The posts tab's pages: resale, goods, articles, deals. Two pages away, the pager drops a page's view.
        androidx.viewpager.widget.ViewPager pager = posts.requireView().findViewById(R.id.viewpager);
        // lists[p] holds two items expected on page p, in pager order.
        String[][] lists = {{"Good state, new tyres", "Two places, used twice"}, {"My new tea pot", "Bamboo steamer"},
                {"Paris guide for newcomers", "Best bakeries in Lyon"}, {"Olive oil 1 L -25%", "Basmati rice 2 kg"}};
        // For each page: list it, move two pages away so its view is destroyed, come back and
        // check that the list is loaded again, then tap its publish button.
        for (int p = 0; p < 4; p++) {
            pager.setCurrentItem(p, false);
            // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each
            // page, so the page can be found by position.
            androidx.fragment.app.Fragment page = posts.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + p);
            String[] items = lists[p];
            java.util.function.BooleanSupplier listed = () -> textsOf(page.requireView()).toString().contains(items[0])
                    && textsOf(page.requireView()).toString().contains(items[1]);
            waitOn(home, listed);
            // (p + 2) % 4 is always two pages off, wrapping: 0→2, 1→3, 2→0, 3→1.
            pager.setCurrentItem((p + 2) % 4, false);
            idle();
            assertNull(page.getView());
            pager.setCurrentItem(p, false);
            waitOn(home, listed);
            page.requireView().findViewById(R.id.iv_fabu).performClick();
            idle();
            // The resale page publishes through the picture dialog with button_pick; the other
            // three open a popup holding ll_haowen. Each is dismissed before the next page.
            if (p == 0) {
                assertTrue(dialog().isShowing() && dialog().findViewById(R.id.button_pick) != null);
                dialog().dismiss();
            } else {
                assertTrue(latestPopup().isShowing() && latestPopup().getContentView().findViewById(R.id.ll_haowen) != null);
                latestPopup().dismiss();
            }
        }
    }

    @Test
    public void privacyPageAsksForTheDataConsentAndKeepsTheChoice() throws Exception {
        SettingActivity settings = tap(meTabAs("wx-erin", "Erin"), R.id.iv_setting, SettingActivity.class);
        UserProtocolActivity privacy = tap(settings, R.id.ystk, UserProtocolActivity.class);
        WebView page = privacy.findViewById(R.id.tvRuleinfor);
        waitFor(() -> html(page) != null);
        // The web view tells the page has loaded (the HTML given as a data URL).
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, "data:text/html; charset=UTF-8;charset=utf-8;base64,PHA+");
        android.app.Dialog consent = dialog();
        ((android.widget.CompoundButton) consent.findViewById(R.id.switch_button_2)).setChecked(false);
        consent.findViewById(R.id.vPartialSetTv).performClick();
        assertFalse(consent.isShowing());
        android.content.SharedPreferences choice = app().getSharedPreferences("ad_data", 0);
        // Each default is the opposite of the expected value, so passing proves the value was
        // written: data_one true, data_two false, isSetValue "1".
        assertTrue(choice.getBoolean("data_one", false));
        assertFalse(choice.getBoolean("data_two", true));
        assertEquals("1", choice.getString("isSetValue", ""));
    }

    /** Opens a user's profile the way the treasure page's author picture does (Navigator.profile). */
    ProfileActivity openProfile(Activity from, String uuid, String name) throws Exception {
        // Builds a user with only id and name and opens his profile from the source
        // "treasure_detail"; the started ProfileActivity intent is then launched with open.
        UserModel user = new UserModel();
        user.setId(uuid);
        user.setName(name);
        new Navigator().profile(from, user, null, "treasure_detail");
        return open(screen(from, ProfileActivity.class));
    }

    /**
     * Reads started intents with next until it returns null and gives back the last one, or null
     * if none was started.
     */
    Intent screenAny(Activity from) {
        Intent last = null;
        for (Intent i = next(from); i != null; i = next(from)) last = i;
        return last;
    }

    @Test
    public void loggingInWhileOnAnotherUsersProfileDoesNotFollowHim() throws Exception {
        // Bob's profile is opened logged out twice, once on the English page and once on the
        // default one, so both pages are waiting when the login happens.
        HomeActivity home = meTab();
        SpUtil.getInstance(app()).putString("ecentime_language", "en");
        try {
            openProfile(home, "u-bob", "Bob");
        } finally {
            SpUtil.getInstance(app()).putString("ecentime_language", "");
        }
        openProfile(home, "u-bob", "Bob");
        // A returning user, who has seen the follow screen once: the login tells the screens at once.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("hasGzWx", 1).commit();
        login(home, "wx-erin");
        // The sleep and idle() give any follow request triggered by the login time to reach the
        // server, before checking that none was made.
        Thread.sleep(500);
        idle();
        assertTrue(stored("follows", f -> "u-erin".equals(field(f, "uuid")) && "u-bob".equals(field(f, "targetUuid"))).isEmpty());
    }

    @Test
    public void profileClosedBeforeItsAnswersAreHandledDoesNotCrash() throws Exception {
        // Each language runs three cases: item 0 is created and started, then destroyed without
        // showing; item 1 reports Bob; item 2 blocks him.
        HomeActivity home = meTabAs("wx-erin", "Erin");
        UserModel bob = new UserModel();
        bob.setId("u-bob");
        for (String language : new String[]{"", "en"}) {
            SpUtil.getInstance(app()).putString("ecentime_language", language);
            try {
                // The screen goes before the main thread has handled the server's answer: the follow
                // status, a report of the user, his blocking.
                for (int item = 0; item < 3; item++) {
                    // Each case opens a fresh ProfileActivity by hand with ActivityController, so
                    // the test chooses when it stops and is destroyed.
                    new Navigator().profile(home, bob, null, "treasure_detail");
                    org.robolectric.android.controller.ActivityController<ProfileActivity> profile =
                            org.robolectric.Robolectric.buildActivity(ProfileActivity.class, screen(home, ProfileActivity.class)).create().start();
                    if (item > 0) {
                        profile.resume().visible();
                        waitFor(() -> shows(profile.get(), "Bob"));
                        profile.get().findViewById(R.id.vImgFeedbackRl).performClick();
                        latestPopup().getContentView().findViewById(item == 1 ? R.id.vItemLl1 : R.id.vItemLl2).performClick();
                        // The report takes the first reason in the list dialog; the block needs
                        // its confirmation, and the main looper runs single tasks until that
                        // dialog has closed.
                        if (item == 1) ((androidx.appcompat.app.AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
                        else {
                            confirm();
                            while (dialog().isShowing()) Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask(); // its tap
                        }
                        profile.pause();
                    }
                    // The sleep lets the server answer before the screen is stopped and destroyed;
                    // idle() then runs the answer's handlers on a destroyed screen, and the test
                    // passes if nothing throws.
                    Thread.sleep(500);
                    profile.stop().destroy();
                    idle();
                }
            } finally {
                SpUtil.getInstance(app()).putString("ecentime_language", "");
            }
        }
    }

    @Test
    public void reportAndBlockAfterALoginFromTheBlockMenuAreSentAsTheNewUser() throws Exception {
        HomeActivity home = meTab();
        for (String[] run : new String[][]{{"", "wx-erin", "u-erin"}, {"en", "wx-finn", "u-finn"}}) {
            new com.peldezo.data.content.SharedPreferencesImpl(app()).putString("token", ""); // logged out
            SpUtil.getInstance(app()).putString("ecentime_language", run[0]);
            try {
                ProfileActivity profile = openProfile(home, "u-bob", "Bob");
                waitFor(() -> shows(profile, "Bob"));
                // Blocking asks a logged-out user to log in first.
                profile.findViewById(R.id.vImgFeedbackRl).performClick();
                // Blocking while logged out opens the WeChat login screen, where weChatAnswers
                // completes the login as run[1].
                latestPopup().getContentView().findViewById(R.id.vItemLl2).performClick();
                fr.peldezo.peldezo.wxapi.WXEntryActivity login = open(screen(profile, fr.peldezo.peldezo.wxapi.WXEntryActivity.class));
                login.findViewById(R.id.iv_login_select).performClick();
                login.findViewById(R.id.login_wechat).performClick();
                weChatAnswers(login, run[1]);
                // The login must have stored a token and closed its screen before the profile is
                // used again.
                waitFor(() -> !token().isEmpty() && login.isFinishing());
                profile.findViewById(R.id.vImgFeedbackRl).performClick();
                latestPopup().getContentView().findViewById(R.id.vItemLl1).performClick();
                ((androidx.appcompat.app.AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
                // The report and the block must carry run[2], the user who just logged in, not the
                // logged-out state the profile was opened with.
                waitFor(() -> !stored("reports", r -> run[2].equals(field(r, "uuid")) && "u-bob".equals(field(r, "target"))).isEmpty());
                profile.findViewById(R.id.vImgFeedbackRl).performClick();
                latestPopup().getContentView().findViewById(R.id.vItemLl2).performClick();
                confirm();
                waitFor(() -> !stored("blacks", b -> run[2].equals(field(b, "uuid")) && "u-bob".equals(field(b, "target"))).isEmpty());
            } finally {
                SpUtil.getInstance(app()).putString("ecentime_language", "");
            }
        }
    }
}
