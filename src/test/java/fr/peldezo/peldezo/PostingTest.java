/*
 * Robolectric tests drive the publishing flows reached from the goods tab's publish menu: the
 * goods form, drafts, deal-tip uploads, the two-step article editor, and the topic, place and
 * country-code pickers. Each screen is reached by tapping views, and the intent that its
 * predecessor started is then opened. No real activity answers under Robolectric, so the helpers
 * below stand in for the system photo picker, PictureSelector and the uCrop screen, and feed their
 * results back with receiveResult. Outcomes are checked in three places: the server's stored
 * collections (through has and find), the latest toast, and the intents that screens start.
 * Preferences are written directly to seed drafts and cached cities, so that a test starts from a
 * known state.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.luck.picture.lib.entity.LocalMedia;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.menew.article.GoodTextActivity;
import fr.peldezo.peldezo.genuine.feature.menew.article.GoodTextExitActivity;
import fr.peldezo.peldezo.genuine.feature.menew.article.GoodTextPreviewActivity;
import fr.peldezo.peldezo.genuine.feature.menew.article.ShopMessageAddActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.post.topic.PostTopicActivity;
import fr.peldezo.peldezo.activity.pickcountry.PickActivity;
import fr.peldezo.peldezo.activity.pickcountry.PickCountryCityActivity;
import fr.peldezo.peldezo.entity.res.ImageList;
import fr.peldezo.peldezo.genuine.feature.photo.PhotoUploadActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.post.PostTreasureActivity;
import fr.peldezo.peldezo.service.PostPictureIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Posting: goods posts with pictures, drafts, deal tips, long articles in the editor and their helpers. */
public class PostingTest extends ArticleJobTest {

    /**
     * Publishes a goods post through PostTreasureActivity from start to end. The picture comes
     * back as PictureSelector's result, and the Kitchen row chooses the category. The stored
     * record must carry labelId 7201, so that is the id this test expects the Kitchen row to send.
     */
    @Test
    public void goodsPostWithPicturesTitleAndCategoryReachesTheServer() throws Exception {
        loggedIn();
        Activity post = fromPublishMenu(R.id.ll_haowu);
        assertTrue(post instanceof PostTreasureActivity);
        // The category rows arrive from a load, so the form is filled only once Kitchen is on
        // screen; tapping it earlier would find no row.
        waitFor(() -> shows(post, "Kitchen"));

        pickPictures(post, picture("pan.png"));
        field(post, R.id.title).setText("Copper pan");
        field(post, R.id.description).setText("Heats evenly");
        row(post, "Kitchen").performClick();
        post.findViewById(R.id.toolbar_next).performClick();

        // Saving runs asynchronously, so the stored record and the screen finishing are both
        // waited for instead of asserted at once.
        waitFor(() -> has("treasures", "title", "Copper pan", "desc", "Heats evenly", "labelId", "7201"));
        waitFor(post::isFinishing);
    }

    /**
     * Walks the form's checks in order, each shown as the latest toast. Nothing may be stored, and
     * the screen must stay open after every refusal.
     */
    @Test
    public void goodsPostChecksItsFormWithTheAppsMessages() throws Exception {
        loggedIn();
        Activity post = fromPublishMenu(R.id.ll_haowu);
        waitFor(() -> shows(post, "Kitchen"));
        post.findViewById(R.id.toolbar_next).performClick();
        // With no picture at all, the picture check fires first, before any text field is looked
        // at.
        assertEquals(post.getString(R.string.empty_photo_upload), ShadowToast.getTextOfLatestToast());

        pickPictures(post, picture("pan.png"));
        post.findViewById(R.id.toolbar_next).performClick();
        // With a picture but no title, the next message appears, which shows that pictures are
        // checked before the title.
        assertEquals(post.getString(R.string.fragment_me_new_text_466), ShadowToast.getTextOfLatestToast());

        field(post, R.id.title).setText("Copper pan");
        post.findViewById(R.id.toolbar_next).performClick();
        // With pictures and a title set, a third check still refuses, because the description and
        // category are left unset here.
        assertEquals(post.getString(R.string.fragment_me_new_text_507), ShadowToast.getTextOfLatestToast());
        assertNull(find("treasures", "title", "Copper pan"));
        assertFalse(post.isFinishing());
    }

    /**
     * A draft must survive closing the form, show up in the drafts list, and restore its title
     * when it is reopened.
     */
    @Test
    public void goodsDraftIsListedInTheDraftsAndReopensInTheForm() throws Exception {
        loggedIn();
        Activity post = fromPublishMenu(R.id.ll_haowu);
        field(post, R.id.title).setText("Half-written pan review");
        // Saving finishes the form at once; the drafts list opened below must still show what was
        // typed.
        post.findViewById(R.id.toolbar_save).performClick();
        assertTrue(post.isFinishing());

        Activity drafts = fromPublishMenu(R.id.tv_caogaoxiang);
        assertTrue(drafts instanceof DraftsActivity);
        waitFor(() -> shows(drafts, "Half-written pan review"));
        row(drafts, "Half-written pan review").performClick();
        // Tapping a draft row does not edit it in place. It starts PostTreasureActivity, and that
        // intent is opened here to check that the title field was refilled.
        Intent toForm = next(drafts);
        assertEquals(PostTreasureActivity.class.getName(), toForm.getComponent().getClassName());
        Activity form = open(toForm);
        assertEquals("Half-written pan review", field(form, R.id.title).getText().toString());
    }

    @Test
    public void deletingADraftKeepsTheOthersInTheirOrder() throws Exception {
        // Seeds three drafts as JSON under the caogaolist key, stored in the order A, B, C, each
        // with no pictures.
        new com.peldezo.data.content.SharedPreferencesImpl(app()).putString("caogaolist",
                "[{\"title\":\"Draft A\",\"articleID\":-1,\"paths\":[]},{\"title\":\"Draft B\",\"articleID\":-1,\"paths\":[]},{\"title\":\"Draft C\",\"articleID\":-1,\"paths\":[]}]");
        Activity drafts = open(new Intent(app(), DraftsActivity.class));
        waitFor(() -> shows(drafts, "Draft C"));
        // A long press opens a dialog, and its delete button removes only the pressed draft.
        row(drafts, "Draft C").performLongClick();
        dialog().findViewById(R.id.delete).performClick();

        Activity again = open(new Intent(app(), DraftsActivity.class));
        waitFor(() -> shows(again, "Draft A"));
        java.util.List<String> shown = texts(again);
        // After C is deleted, B must appear above A. Stored order is A, B, C, so the list shows
        // drafts newest first, and deleting one keeps that order for the rest.
        assertTrue(shown.indexOf("Draft B") >= 0 && shown.indexOf("Draft B") < shown.indexOf("Draft A"));
    }

    @Test
    public void aDraftSavedWhileTheDraftsWereEmptyShowsOnReturn() throws Exception {
        // The controller is built directly so that this same activity can later be paused and
        // resumed.
        org.robolectric.android.controller.ActivityController<DraftsActivity> drafts = Robolectric.buildActivity(DraftsActivity.class).setup();
        waitFor(() -> visible(drafts.get(), R.id.tv_empty));
        new com.peldezo.data.content.SharedPreferencesImpl(app()).putString("caogaolist", "[{\"title\":\"Draft A\",\"articleID\":-1,\"paths\":[]}]");
        // Pausing and resuming stands for leaving to a form and coming back. Draft A must appear
        // and the empty view must hide, so the list has to be reread on resume and not only when
        // the screen is created.
        drafts.pause().resume();
        waitFor(() -> shows(drafts.get(), "Draft A"));
        assertFalse(visible(drafts.get(), R.id.tv_empty));
    }

    /**
     * A deal tip goes from PhotoUploadActivity, through the system picker, to an upload service,
     * and ends stored in the tips collection.
     */
    @Test
    public void dealTipWithItsPictureIsSentToTheEditors() throws Exception {
        loggedIn();
        Activity tip = fromPublishMenu(R.id.ll_baoliao);
        assertTrue(tip instanceof PhotoUploadActivity);
        tip.findViewById(R.id.button_upload).performClick();
        // Uploading before a picture is chosen is refused with the same message the goods form
        // uses.
        assertEquals(tip.getString(R.string.empty_photo_upload), ShadowToast.getTextOfLatestToast());

        installPhotoPicker();
        tip.findViewById(R.id.button_open_upload_dialog).performClick();
        // The dialog's pick button launches the ACTION_PICK_IMAGES start that installPhotoPicker
        // made resolvable.
        dialog().findViewById(R.id.button_pick).performClick();
        pickFromSystemPicker(tip, picture("receipt.png"));
        ((EditText) tip.findViewById(R.id.editText_upload_info)).setText("Rice -50% at the Asia market");
        tip.findViewById(R.id.button_upload).performClick();

        // The screen hands the upload to PostPictureIntentService. Robolectric only records that
        // start, so the service is built and its intent handled here directly.
        Intent upload = startedService(PostPictureIntentService.class);
        Robolectric.buildIntentService(PostPictureIntentService.class, upload).create().handleIntent();
        // The stored tip has countryCode 0, and the typed text appears within its message field.
        assertTrue(find("tips", "countryCode", "0").get("message").getAsString().contains("Rice -50% at the Asia market"));
    }

    /**
     * An article goes through GoodTextActivity (title), GoodTextExitActivity (cover, body,
     * pictures) and GoodTextPreviewActivity (publish), and ends stored as a treasure of type 4.
     */
    @Test
    public void articleWithTitleCoverTextAndPicturesIsPreviewedThenPublished() throws Exception {
        loggedIn();
        Activity first = fromPublishMenu(R.id.ll_haowen);
        assertTrue(first instanceof GoodTextActivity);
        field(first, R.id.title).setText("Lyon bakery tour");
        first.findViewById(R.id.toolbar_next).performClick();
        // The first screen's next button starts the editor, which must arrive with the title
        // already filled in.
        Intent toEditor = next(first);
        assertEquals(GoodTextExitActivity.class.getName(), toEditor.getComponent().getClassName());

        Activity editor = open(toEditor);
        assertEquals("Lyon bakery tour", field(editor, R.id.vEditTextTitle).getText().toString());
        installPhotoPicker();
        editor.findViewById(R.id.vArticleCoverRLayout).performClick();
        pickFromSystemPicker(editor, picture("cover.png"));
        // Choosing a cover starts uCrop. Once the cropped file comes back, the empty-cover prompt
        // layout must hide.
        cropAsTheCropScreenDoes(editor);
        waitFor(() -> !visible(editor, R.id.vArticleCoverLLayout));

        StringBuilder text = new StringBuilder();
        while (text.length() < 520) text.append("Start at the covered market, then walk to the river. ");
        field(editor, R.id.richEditText).setText(text.toString());
        // Each of the five pictures needs its own tap and picker answer, because each tap queues
        // one start-for-result.
        for (int i = 0; i < 5; i++) {
            editor.findViewById(R.id.vPicImage).performClick();
            pickFromSystemPicker(editor, picture("bread" + i + ".png"));
        }
        editor.findViewById(R.id.toolbar_next).performClick();
        // started() passes over the picker and crop starts still queued and returns only the
        // preview intent; it fails if no preview starts within its rounds.
        Activity preview = open(started(editor, GoodTextPreviewActivity.class));
        waitFor(() -> shows(preview, "Lyon bakery tour"));
        preview.findViewById(R.id.mfb).performClick();
        waitFor(() -> has("treasures", "title", "Lyon bakery tour", "type", "4"));
    }

    @Test
    public void anArticleFromADraftThatTheServerRefusesKeepsTheDraft() throws Exception {
        loggedIn();
        // Writes the test server's address under the host key of the save preferences, for the
        // screens on this path to read.
        app().getSharedPreferences("save", android.content.Context.MODE_PRIVATE).edit().putString("host", server.url()).commit();
        android.content.SharedPreferences drafts = app().getSharedPreferences("rich_editor", android.content.Context.MODE_PRIVATE);
        // The draft at index 0 under key_draft_json is what the preview must keep when publishing
        // is refused.
        drafts.edit().putString("key_draft_json", "[{\"title\":\"Lyon bakery tour\"}]").commit();
        // The body is one text module (type 1) of 500 characters followed by five picture modules
        // (type 3), all pointing at the same remote image address.
        StringBuilder modules = new StringBuilder("[{\"type\":1,\"value\":\"" + "a".repeat(500) + "\"}");
        for (int i = 0; i < 5; i++) modules.append(",{\"type\":3,\"img\":\"http://127.0.0.1:9/img/bread.jpg\"}");
        // Opens the preview directly with the extras the editor would pass: the request under
        // GoodText, the edited modules under fb, and the draft index under position.
        Intent intent = new Intent(app(), GoodTextPreviewActivity.class)
                .putExtra("GoodText", new com.google.gson.Gson().fromJson("{\"title\":\"Lyon bakery tour\"}", fr.peldezo.peldezo.entity.req.GoodTextRequest.class))
                .putExtra("fb", new com.google.gson.Gson().fromJson("{\"title\":\"\",\"labelId\":\"7201\",\"moduleTreasureList\":" + modules + "]}",
                        fr.peldezo.peldezo.entity.req.GoodTextEditEntity.class))
                .putExtra("position", 0);
        com.facebook.drawee.backends.pipeline.Fresco.initialize(app()); // as the home screen does on the way here
        Activity preview = open(intent);
        preview.findViewById(R.id.mfb).performClick();
        // The refusal shows as the text_454 toast. After that, the draft must still hold the title
        // and the preview must start no further screen.
        waitFor(() -> preview.getString(R.string.fragment_me_new_text_454).equals(ShadowToast.getTextOfLatestToast()));
        idle();
        assertTrue(drafts.getString("key_draft_json", "").contains("Lyon bakery tour"));
        assertNull(next(preview));
    }

    /**
     * A picker answer whose MediaStore row has a null path must not close the editor.
     */
    @Test
    public void anArticlePictureWithNoLocalFileLeavesTheEditorOpen() throws Exception {
        loggedIn();
        Activity first = fromPublishMenu(R.id.ll_haowen);
        field(first, R.id.title).setText("Lyon bakery tour");
        first.findViewById(R.id.toolbar_next).performClick();
        Activity editor = open(next(first));
        installPhotoPicker();
        editor.findViewById(R.id.vPicImage).performClick();
        pickFromSystemPicker(editor, null);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void articleTopicsArePickedInTheTopicPickerAndShownInTheForm() throws Exception {
        loggedIn();
        Activity first = fromPublishMenu(R.id.ll_haowen);
        first.findViewById(R.id.topic).performClick();
        // The topic picker is started for a result, so it is taken from the for-result queue and
        // answered with receiveResult.
        ShadowActivity.IntentForResult toPicker = Shadows.shadowOf(first).getNextStartedActivityForResult();
        assertEquals(PostTopicActivity.class.getName(), toPicker.intent.getComponent().getClassName());

        Activity picker = open(toPicker.intent);
        waitFor(() -> shows(picker, "#Cooking at home"));
        row(picker, "#Cooking at home").performClick();
        picker.findViewById(R.id.tvOk).performClick();
        // The picker answers with its own TOPIC_RESULT_CODE instead of RESULT_OK, and the form
        // receives exactly that code and the picker's result intent.
        assertEquals(PostTopicActivity.TOPIC_RESULT_CODE, Shadows.shadowOf(picker).getResultCode());
        Shadows.shadowOf(first).receiveResult(toPicker.intent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        idle();
        // After the result, the form shows the text_446 string and the topic name without its
        // leading #.
        assertTrue(shows(first, first.getString(R.string.fragment_me_new_text_446)));
        assertTrue(shows(first, "Cooking at home"));
    }

    @Test
    public void secondHandArticleAsksForItsCityWhichThePlacePickerGives() throws Exception {
        loggedIn();
        Activity first = fromPublishMenu(R.id.ll_haowen);
        // The label list must hold three entries. Tapping the third one reveals the city row,
        // which stays hidden until then.
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) first.findViewById(R.id.recycler_view_lable)).getChildCount() == 3);
        assertFalse(visible(first, R.id.city));
        androidx.recyclerview.widget.RecyclerView labels = first.findViewById(R.id.recycler_view_lable);
        labels.getChildAt(2).findViewById(R.id.picture).performClick();
        assertTrue(visible(first, R.id.city));

        first.findViewById(R.id.city).performClick();
        ShadowActivity.IntentForResult toPlaces = Shadows.shadowOf(first).getNextStartedActivityForResult();
        assertEquals(PickCountryCityActivity.class.getName(), toPlaces.intent.getComponent().getClassName());
        Activity places = open(toPlaces.intent);
        waitFor(() -> shows(places, "Bordeaux"));
        row(places, "Bordeaux").performClick();
        assertTrue(places.isFinishing());
        // The place picker finishes as soon as a row is tapped. Its result intent is handed back
        // with RESULT_OK supplied here, not read from the picker.
        Shadows.shadowOf(first).receiveResult(toPlaces.intent, Activity.RESULT_OK, Shadows.shadowOf(places).getResultIntent());
        idle();
        assertTrue(shows(first, "Bordeaux"));
    }

    @Test
    public void productCardEditedInTheCardScreenIsAddedToTheArticle() throws Exception {
        loggedIn();
        Activity first = fromPublishMenu(R.id.ll_haowen);
        field(first, R.id.title).setText("Pans I like");
        first.findViewById(R.id.toolbar_next).performClick();
        // The editor is opened before the card screen so that it exists when the card's data
        // arrives.
        GoodTextExitActivity editor = open(next(first));

        ImageList product = new ImageList();
        // ImageList's status holds the local picture path and shopStatus holds the shop link; the
        // card is opened with these under Image and with type 0.
        product.setStatus(picture("product.png").getAbsolutePath());
        product.setShopStatus("https://shop.example.org/p/1");
        Activity card = open(new Intent(app(), ShopMessageAddActivity.class).putExtra("Image", product).putExtra("type", 0));
        card.findViewById(R.id.toolbar_Complete).performClick();
        // The card checks its name first and its price second, each with an English toast, and
        // finishes only once both are filled in.
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.tvshopName)).setText("Copper pan");
        card.findViewById(R.id.toolbar_Complete).performClick();
        assertEquals("Please enter a price", ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.tvshopPrice)).setText("39.90");
        card.findViewById(R.id.toolbar_Complete).performClick();
        assertTrue(card.isFinishing());
        // Completing the card starts GoodTextExitActivity. The editor opened above must then gain
        // a body block of type game, which the wait below polls for.
        assertEquals(GoodTextExitActivity.class.getName(), next(card).getComponent().getClassName());

        com.yuruiyin.richeditor.RichEditText body = editor.findViewById(R.id.richEditText);
        waitFor(() -> {
            for (com.yuruiyin.richeditor.model.RichEditorBlock block : body.getContent()) {
                if ("game".equals(block.getBlockType())) return true;
            }
            return false;
        });
    }

    @Test
    public void articleEditorAsksForATitleAndACoverBeforeThePreview() throws Exception {
        loggedIn();
        Activity first = fromPublishMenu(R.id.ll_haowen);
        first.findViewById(R.id.toolbar_next).performClick();
        Activity editor = open(next(first));
        editor.findViewById(R.id.toolbar_next).performClick();
        // With no title, the editor shows text_466, the same message the goods form uses for its
        // title check.
        assertEquals(editor.getString(R.string.fragment_me_new_text_466), ShadowToast.getTextOfLatestToast());
        field(editor, R.id.vEditTextTitle).setText("Lyon bakery tour");
        editor.findViewById(R.id.toolbar_next).performClick();
        // With a title but no cover, the editor refuses with text_467.
        assertEquals(editor.getString(R.string.fragment_me_new_text_467), ShadowToast.getTextOfLatestToast());
        // Two rounds are waited to confirm that no preview start was queued after the refusals.
        assertNull(started(editor, GoodTextPreviewActivity.class, 2));
    }

    @Test
    public void secondHandArticleAsksToBindAPhoneWhoseCountryCodeThePickerGives() throws Exception {
        loggedIn();
        Activity first = fromPublishMenu(R.id.ll_haowen);
        androidx.recyclerview.widget.RecyclerView labels = first.findViewById(R.id.recycler_view_lable);
        // Waits for three labels so that getChildAt(2) exists before it is tapped.
        waitFor(() -> labels.getChildCount() == 3);
        labels.getChildAt(2).findViewById(R.id.picture).performClick();
        field(first, R.id.title).setText("Selling my pans");
        first.findViewById(R.id.toolbar_next).performClick();
        GoodTextExitActivity editor = open(next(first));

        editor.findViewById(R.id.toolbar_next).performClick();
        // For this article, the editor's next button opens a bottom dialog tagged
        // fragment_bottom_dialog, which the wait polls for.
        waitFor(() -> editor.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null);
        androidx.fragment.app.DialogFragment bind = (androidx.fragment.app.DialogFragment)
                editor.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        // The dialog's views live in its own window, so they are reached through that window's
        // decor view and not the activity's.
        android.view.View box = bind.getDialog().getWindow().getDecorView();
        box.findViewById(R.id.vSelectedCountryTv).performClick();
        ShadowActivity.IntentForResult toCodes = Shadows.shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PickActivity.class.getName(), toCodes.intent.getComponent().getClassName());

        Activity codes = open(toCodes.intent);
        waitFor(() -> shows(codes, "+49"));
        row(codes, "+49").performClick();
        assertTrue(codes.isFinishing());
        // The code picker's result is delivered to the editor, yet the dialog's text must change,
        // so the editor passes the result on to the dialog.
        Shadows.shadowOf(editor).receiveResult(toCodes.intent, Activity.RESULT_OK, Shadows.shadowOf(codes).getResultIntent());
        idle();
        assertEquals("+49", ((android.widget.TextView) box.findViewById(R.id.vSelectedCountryTv)).getText().toString());
    }

    @Test
    public void theCountryCodePickerFindsACountryByTheEnglishNameItShows() throws Exception {
        // The app language is set to en while the country list is loaded as Simplified Chinese;
        // searching "germ" must still find Germany by its English name.
        fr.peldezo.peldezo.util.SpUtil.getInstance(app()).putString("ecentime_language", "en");
        fr.peldezo.peldezo.activity.pickcountry.Country.load(app(), fr.peldezo.peldezo.activity.pickcountry.Language.SIMPLIFIED_CHINESE);
        Activity codes = open(new Intent(app(), PickActivity.class));
        ((EditText) codes.findViewById(R.id.et_search)).setText("germ");
        waitFor(() -> shows(codes, "Germany"));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * PictureSelector ignores a second opening within 600 ms of the last (by the system clock);
     * each test restarts the test clock while the library keeps its last time, so that time is
     * moved back as a fresh process would have it.
     */
    static void pickerReady() throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // At -1,000,000 ms, any current clock reading lies far more than 600 ms later, so the next
        // opening passes the library's check.
        last.setLong(null, -1_000_000L);
    }

    /** Android's own photo picker (MediaStore.ACTION_PICK_IMAGES), as a device has it. */
    static void installPhotoPicker() throws Exception {
        // Registers an activity under the media module's picker component, so that the shadow
        // package manager has something to resolve to.
        android.content.ComponentName picker = new android.content.ComponentName("com.android.providers.media.module",
                "com.android.providers.media.photopicker.PhotoPickerActivity");
        org.robolectric.shadows.ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(picker);
        android.content.IntentFilter filter = new android.content.IntentFilter(MediaStore.ACTION_PICK_IMAGES);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        pm.addIntentFilterForActivity(picker, filter);
    }

    /**
     * Answers the system photo picker the screen started with a file, as Android does: a content
     * address whose MediaStore row gives the file's path (none for a null file, such as a photo
     * kept only in the cloud).
     */
    void pickFromSystemPicker(Activity screen, File file) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // Takes the newest start-for-result, which is expected to be the picker that the last tap
        // launched.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // This provider answers every query with one row whose DATA column holds the file's path,
        // or null. Its other operations do nothing.
        ContentProvider media = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                rows.addRow(new Object[]{file == null ? null : file.getAbsolutePath()});
                return rows;
            }
            @Override public String getType(Uri uri) { return "image/png"; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        };
        ShadowContentResolver.registerProviderInternal("media", media);
        // The answer is a picker content address, so the screen must query it for DATA to find the
        // file.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picker/0/1")));
        idle();
    }

    /** Opens the goods tab's publish menu, taps a choice and opens the screen it starts. */
    Activity fromPublishMenu(int choice) throws Exception {
        HomeActivity home = home();
        // The publish menu is a popup over the third bottom tab. The choice id decides which
        // screen it starts, and that started intent is opened.
        tab(home, home.getString(R.string.bottom_bar_3));
        home.findViewById(R.id.fab_take_photo).performClick();
        popup().findViewById(choice).performClick();
        return open(next(home));
    }

    /** Answers the crop screen the editor started: the framed picture written to the asked output. */
    void cropAsTheCropScreenDoes(Activity screen) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // Fails at once if the editor started anything other than UCropActivity.
        assertEquals(com.yalantis.ucrop.UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The editor supplies the output address in uCrop's OutputUri extra. A 90×60 JPEG is
        // written to that path, and the same address is returned as the result.
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        Bitmap framed = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            framed.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        idle();
    }

    /** The next screen of this class the activity starts (other starts, such as pickers, are passed over). */
    Intent started(Activity screen, Class<?> target) throws InterruptedException {
        // Forty rounds is the default wait before an absent start fails the test.
        Intent found = started(screen, target, 40);
        if (found == null) throw new AssertionError(target.getSimpleName() + " not started");
        return found;
    }

    /** As started(), looking for a given number of half-second rounds; null when it is not started. */
    Intent started(Activity screen, Class<?> target, int rounds) throws InterruptedException {
        for (int attempt = 0; attempt < rounds; attempt++) {
            // Each round drains every queued start and discards the non-matching ones, so a later
            // call cannot see them again.
            for (Intent i; (i = Shadows.shadowOf(screen).getNextStartedActivity()) != null; ) {
                // Intents with no component are skipped, so implicit starts never match.
                if (i.getComponent() != null && target.getName().equals(i.getComponent().getClassName())) return i;
            }
            idle();
        }
        return null;
    }

    /** The form field with this id in the screen's content (not its toolbar). */
    static EditText field(Activity screen, int id) {
        // Searches the whole window depth-first in child order and returns the first match, so a
        // second field with the same id is never reached.
        EditText found = field(screen.getWindow().getDecorView(), id);
        if (found == null) throw new AssertionError("no field " + screen.getResources().getResourceEntryName(id));
        return found;
    }

    private static EditText field(android.view.View view, int id) {
        // Only an EditText can match. A view of another type with the same id is passed over, and
        // its children are still searched.
        if (view instanceof EditText && view.getId() == id) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next service of this class the app started. */
    static Intent startedService(Class<?> service) {
        // Drains started services in order; services of other classes are consumed on the way, and
        // the first match returns at once.
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (service.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("no " + service.getSimpleName() + " started");
    }

    /** A small picture file in the app's cache, as the gallery would give it. */
    static File picture(String name) throws Exception {
        // Writes a 64×48 PNG into the cache directory under the given name. Repeating a name
        // overwrites the earlier file.
        File file = new File(app().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the form's add-picture tile and answers the picker it starts with these files, as PictureSelector does. */
    void pickPictures(Activity screen, File... files) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // Empties the for-result queue, so that the start read after the tap below is the
        // picker's.
        while (shadow.getNextStartedActivityForResult() != null) {
            // earlier screens' starts
        }
        // Resets PictureSelector's repeat-open guard before the tile is tapped; without this, the
        // tap could be ignored.
        pickerReady();
        androidx.recyclerview.widget.RecyclerView photos = screen.findViewById(R.id.recycler_view);
        // The add-picture tile is the last child of the photo list.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (File f : files) {
            // Each file becomes a LocalMedia with its real path set. The list is returned under
            // extra_result_media, the key that PictureSelector's result is read from.
            LocalMedia media = LocalMedia.generateLocalMedia(app(), f.getAbsolutePath());
            media.setRealPath(f.getAbsolutePath());
            chosen.add(media);
        }
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        idle();
    }

    @Test
    public void theCountryCodePickerSideBarScrollsToTheGroupOfTheLetter() throws Exception {
        fr.peldezo.peldezo.activity.pickcountry.Country.load(app(), fr.peldezo.peldezo.activity.pickcountry.Language.SIMPLIFIED_CHINESE);
        Activity codes = open(new Intent(app(), PickActivity.class));
        android.view.View side = codes.findViewById(R.id.side);
        // The side bar is laid out at 20×270 by hand, and a press at (10, 25) must scroll the list
        // until the first visible item is the C group header.
        side.layout(0, 0, 20, 270);
        side.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 25, 0));
        idle();
        androidx.recyclerview.widget.LinearLayoutManager list = (androidx.recyclerview.widget.LinearLayoutManager)
                ((androidx.recyclerview.widget.RecyclerView) codes.findViewById(R.id.rv_pick)).getLayoutManager();
        android.view.View top = list.findViewByPosition(list.findFirstVisibleItemPosition());
        assertTrue(top instanceof android.widget.TextView);
        assertEquals("C", ((android.widget.TextView) top).getText().toString());
    }

    @Test
    public void thePlacePickerOnItsFirstLaunchLocatesOnceAndStopsListening() throws Exception {
        android.content.pm.PackageInfo hms = new android.content.pm.PackageInfo();
        hms.packageName = com.huawei.hms.api.HuaweiApiAvailability.SERVICES_PACKAGE;
        // Installs the Huawei services package and grants both location permissions before the
        // picker opens, the same setup that placePicker performs.
        Shadows.shadowOf(app().getPackageManager()).installPackage(hms);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity places = open(new Intent(app(), PickCountryCityActivity.class));
        android.location.LocationManager manager = (android.location.LocationManager) places.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        Shadows.shadowOf(manager).simulateLocation(here);
        // The first simulated fix ends with the resale_location_fail text shown.
        waitFor(() -> shows(places, places.getString(R.string.resale_location_fail)));
        idle();
        // Advances the main looper 11 seconds and sends a fresh fix with its elapsed time set to
        // now. The text must stay unchanged, showing that the picker stopped listening after the
        // first fix.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(manager).simulateLocation(here);
        idle();
        assertTrue(shows(places, places.getString(R.string.resale_location_fail)));
    }

    @Test
    public void thePlacePickerLocatesWithOnlyApproximateLocationAllowed() throws Exception {
        // Only coarse location is granted, and the picker must still handle a fix.
        Activity places = placePicker(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) places.getSystemService(android.content.Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).simulateLocation(new android.location.Location(android.location.LocationManager.GPS_PROVIDER));
        waitFor(() -> shows(places, places.getString(R.string.resale_location_fail)));
    }

    @Test
    public void thePlacePickerRelocatesEvenWithACityFoundToday() throws Exception {
        // Caches Lyon as the city found at the current time. The finally block clears the city so
        // that later tests start without it.
        fr.peldezo.peldezo.util.ResaleSpUtil cache = fr.peldezo.peldezo.util.ResaleSpUtil.getInstance(app());
        cache.putString("ecentime_resale_city", "Lyon");
        cache.putLong("ecentime_resale_time", System.currentTimeMillis());
        try {
            Activity places = placePicker(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            assertTrue(shows(places, "Lyon"));
            places.findViewById(R.id.vRelocateTv).performClick();
            // Tapping relocate must replace the cached city with the asserted text, even though
            // the cache is from today.
            assertTrue(shows(places, "定位中..."));
        } finally {
            cache.putString("ecentime_resale_city", "");
        }
    }

    /** The place picker on a phone with Huawei services and these location permissions. */
    private Activity placePicker(String... permissions) throws Exception {
        android.content.pm.PackageInfo hms = new android.content.pm.PackageInfo();
        hms.packageName = com.huawei.hms.api.HuaweiApiAvailability.SERVICES_PACKAGE;
        // Only the package name is set, so an installed package under the services name is all
        // this registers.
        Shadows.shadowOf(app().getPackageManager()).installPackage(hms);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        return open(new Intent(app(), PickCountryCityActivity.class));
    }
}
