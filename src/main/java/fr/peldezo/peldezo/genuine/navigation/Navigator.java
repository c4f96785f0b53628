/*
 * Moves the user from one screen to another. Each public method asks the target activity's static
 * getCallingIntent for an intent with that screen's extras, sometimes adds more extras, and hands
 * it to one of the private helpers start, startForEdit or startChooser. start chooses among a
 * plain launch, a shared-element scene transition when it is given views that carry transition
 * names, and a new-task launch from a context that is not an Activity. The share and content-uri
 * helpers are static; the rest run on the injected singleton, which keeps no state, so calls need
 * no particular order.
 */
package fr.peldezo.peldezo.genuine.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.bean.DraftsBean;
import fr.peldezo.peldezo.genuine.dagger.module.TestListMyTestModule;
import fr.peldezo.peldezo.genuine.feature.article.albumdetails.ShopAlbumDetailActivity;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailActivity;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.comment.baicai.InfoBaicaiCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.comment.info.InfoCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.comment.shop.ShopCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabActivity;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail;
import fr.peldezo.peldezo.genuine.feature.menew.article.GoodTextActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestAddressInfoActivity;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabActivity;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageDetailsActivity;
import fr.peldezo.peldezo.genuine.feature.photo.PhotoUploadActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.birthday.EditBirthdayActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.city.EditCityActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.gender.EditGenderActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.name.EditNameActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.synopsis.EditSynopsisActivity;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleTextActivity;
import fr.peldezo.peldezo.genuine.feature.search.SearchActivity;
import fr.peldezo.peldezo.genuine.feature.topic.TopicDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.post.PostTreasureActivity;
import fr.peldezo.peldezo.genuine.feature.webview.VueWebViewActivity;
import fr.peldezo.peldezo.genuine.model.MessageModel;
import fr.peldezo.peldezo.genuine.model.SecondhandModel;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.model.TopicUserModel;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlockParent;

/**
 * Opens one screen from another: each method builds the target's calling intent (the extras the
 * target reads) and starts it. Views passed in are shared elements of the transition when they
 * carry a transition name.
 */
@Singleton
public class Navigator {

    /**
     * Empty injectable constructor; with no fields, the single instance carries nothing between
     * calls.
     */
    @Inject
    public Navigator() {
    }

    // ------------------------------------------------------------------ deals

    public void info(Context context, int id, String from) {
        // Index 0 and a null host are what this short form passes when the caller supplies
        // neither.
        start(context, InfoDetailNewActivity.getCallingIntent(context, id, from, 0, null));
    }

    public void info(Context context, int id, String from, int index, String host) {
        start(context, InfoDetailNewActivity.getCallingIntent(context, id, from, index, host));
    }

    /**
     * Same target as the id overloads, but the deal is given by slug instead of numeric id.
     */
    public void info(Context context, String slug, String from, int index, String host) {
        start(context, InfoDetailNewActivity.getCallingIntent(context, slug, from, index, host));
    }

    /**
     * Builds exactly the same intent as the five-argument info with an id.
     */
    public void infoNew(Context context, int id, String from, int index, String host) {
        start(context, InfoDetailNewActivity.getCallingIntent(context, id, from, index, host));
    }

    public void infoWithRabbit(Context context, int id, String from, int index, String rabbitType,
                               String key, String host) {
        // Adds rabbitType and key to the usual id, from, index and host, using the seven-argument
        // calling intent.
        start(context, InfoDetailNewActivity.getCallingIntent(context, id, from, index, rabbitType, key, host));
    }

    public void infoBaicai(Context context, int id, String from) {
        // Passes null as the first calling-intent argument, together with index 0 and a null host.
        start(context, InfoBaicaiDetailActivity.getCallingIntent(context, null, id, from, 0, null));
    }

    public void infoBaicai(Context context, int id, String from, int index, String host) {
        start(context, InfoBaicaiDetailActivity.getCallingIntent(context, null, id, from, index, host));
    }

    public void infoProduct(Context context, int id, String from, int index, String host) {
        start(context, InfoProductDetail.getCallingIntent(context, id, from, index, host));
    }

    /**
     * Tip-off entry: the photo upload screen, where a picture and its description are sent.
     */
    public void baoliao(Context context) {
        start(context, PhotoUploadActivity.getCallingIntent(context));
    }

    // --------------------------------------------------------------- articles

    public void article(Context context, int id, String from, String host) {
        start(context, ArticleDetailActivity.getCallingIntent(context, id, from, host));
    }

    public void article(Context context, int id, View sharedView, String from, String host) {
        // The shared view animates only when the context is an Activity and the view has a
        // transition name; otherwise the screen opens normally.
        start(context, ArticleDetailActivity.getCallingIntent(context, id, from, host), sharedView);
    }

    public void haowen(Context context) {
        start(context, GoodTextActivity.getCallingIntent(context));
    }

    public void haowen(Context context, String from) {
        Intent intent = GoodTextActivity.getCallingIntent(context);
        // The "typefrom" extra is added after the calling intent is built, so it would replace any
        // value that intent already set under the same key.
        intent.putExtra("typefrom", from);
        start(context, intent);
    }

    public void posthaowen(Context context, TopicModel topicModel) {
        start(context, GoodTextActivity.getCallingIntent(context, topicModel));
    }

    public void posthaowen(Context context, TopicModel topicModel, String from) {
        Intent intent = GoodTextActivity.getCallingIntent(context, topicModel);
        intent.putExtra("typefrom", from);
        start(context, intent);
    }

    /**
     * Reopens a saved article draft in the editor, with its index in the draft list.
     */
    public void ArticleTreasure(Context context, DraftEditorBlockParent draft, int position) {
        // The literal "draftsModel" goes to the calling intent; the draft itself rides under
        // "bean" and its list index under "position".
        Intent intent = GoodTextActivity.getCallingIntent(context, "draftsModel");
        intent.putExtra("bean", draft);
        intent.putExtra("position", position);
        start(context, intent);
    }

    public void ArticleTreasureEdit(Context context, int id, String from) {
        // The id is given both to the calling intent with "edit" and again under "ID", and the
        // caller tag goes under "from".
        Intent intent = GoodTextActivity.getCallingIntent(context, id, "edit");
        intent.putExtra("ID", id);
        intent.putExtra("from", from);
        start(context, intent);
    }

    public void ArticleTreasurePublicTest(Context context, Long testinId) {
        // A Long argument selects the Serializable overload of putExtra, so a null id is stored as
        // is rather than unboxed.
        Intent intent = GoodTextActivity.getCallingIntent(context, testinId);
        intent.putExtra("testId", testinId);
        start(context, intent);
    }

    public void shop(Context context, int id, String from) {
        start(context, ShopDetailActivity.getCallingIntent(context, id, from));
    }

    public void shopAlbum(Context context, int id, View sharedView, String from) {
        start(context, ShopAlbumDetailActivity.getCallingIntent(context, id, from), sharedView);
    }

    // -------------------------------------------------------------- treasures

    public void treasure(Context context, int id, String from) {
        start(context, TreasureDetailActivity.getCallingIntent(context, id, from, null));
    }

    public void treasure(Context context, int id, String from, String host) {
        start(context, TreasureDetailActivity.getCallingIntent(context, id, from, host));
    }

    public void postTreasure(Context context, TopicModel topicModel) {
        start(context, PostTreasureActivity.getCallingIntent(context, topicModel, null));
    }

    public void postTreasure(Context context, TopicModel topicModel, String from) {
        start(context, PostTreasureActivity.getCallingIntent(context, topicModel, from));
    }

    /**
     * Opens a saved goods draft (a new post) in the editor.
     */
    public void postTreasure(Context context, TopicModel topicModel, DraftsBean draft, int position) {
        // Passes false as the last argument, where postTreasureEditByCaogao passes true for the
        // same draft and position.
        start(context, PostTreasureActivity.getCallingIntent(context, draft, position, false));
    }

    /**
     * Opens a saved draft of an already published post: saving it edits that post.
     */
    public void postTreasureEditByCaogao(Context context, TopicModel topicModel, DraftsBean draft, int position) {
        start(context, PostTreasureActivity.getCallingIntent(context, draft, position, true));
    }

    public void postTreasureEdit(Context context, TreasureModel treasureModel) {
        start(context, PostTreasureActivity.getCallingIntent(context, treasureModel));
    }

    public void topic(Context context, int id, String from) {
        start(context, TopicDetailActivity.getCallingIntent(context, id, from));
    }

    public void topic(Context context, int id, String from, String type) {
        start(context, TopicDetailActivity.getCallingIntent(context, id, from, type));
    }

    public void topicDetails(Context context, int id, String url, String title, String from) {
        start(context, TopicDetailActivity.getCallingIntent(context, id, url, title, from));
    }

    /**
     * A brand page is the topic detail screen loaded with a type ("1" = brand).
     */
    public void brand(Context context, int id, String type) {
        // Uses the four-argument topic intent, with from left null and the type string in the last
        // slot.
        start(context, TopicDetailActivity.getCallingIntent(context, id, null, type));
    }

    // ----------------------------------------------------------------- resale

    public void secondhand(Context context, int id, String from, String host) {
        start(context, ResaleDetailActivity.getCallingIntent(context, id, from, host));
    }

    public void postSecondhandEdit(Context context, SecondhandModel secondhandModel, boolean isOnline) {
        start(context, ResaleTextActivity.getCallingIntent(context, secondhandModel, isOnline));
    }

    // --------------------------------------------------------------- comments

    public void articleComment(Context context, int id, String title) {
        // False and null mean no header and no image; only the id and the title reach the list
        // screen.
        start(context, ArticleCommentListActivity.getCallingIntent(context, id, false, null, title));
    }

    public void articleComment(Context context, MessageModel message, boolean showHeader,
                               View picture, View title, View corner) {
        // Takes the target id, image and title from the message, and offers the picture, title and
        // corner views as shared elements of the transition.
        start(context, ArticleCommentListActivity.getCallingIntent(context, message.getTargetId(),
                showHeader, message.getImageUrl(), message.getTitle()), picture, title, corner);
    }

    public void infoComment(Context context, int id, String title) {
        start(context, InfoCommentListActivity.getCallingIntent(context, id, false, null, title));
    }

    public void infoComment(Context context, MessageModel message, boolean showHeader,
                            View picture, View title, View corner) {
        start(context, InfoCommentListActivity.getCallingIntent(context, message.getTargetId(),
                showHeader, message.getImageUrl(), message.getTitle()), picture, title, corner);
    }

    public void baicaiComment(Context context, MessageModel message, boolean showHeader,
                              View picture, View title, View corner) {
        // Unlike the other message-based comment lists, this one also passes the message's subject
        // name and color.
        start(context, InfoBaicaiCommentListActivity.getCallingIntent(context, message.getTargetId(),
                showHeader, message.getImageUrl(), message.getTitle(), message.getSubjectName(),
                message.getColorV4()), picture, title, corner);
    }

    public void treasureComment(Context context, int id, String title) {
        start(context, TreasureCommentListActivity.getCallingIntent(context, id, false, null, title));
    }

    public void treasureComment(Context context, MessageModel message, boolean showHeader,
                                View picture, View title, View corner) {
        start(context, TreasureCommentListActivity.getCallingIntent(context, message.getTargetId(),
                showHeader, message.getImageUrl(), message.getTitle()), picture, title, corner);
    }

    public void secondhandComment(Context context, int id, String title) {
        start(context, ResaleCommentListActivity.getCallingIntent(context, id, false, null, title));
    }

    public void secondhandComment(Context context, MessageModel message, boolean showHeader,
                                  View picture, View title, View corner) {
        start(context, ResaleCommentListActivity.getCallingIntent(context, message.getTargetId(),
                showHeader, message.getImageUrl(), message.getTitle()), picture, title, corner);
    }

    public void shopComment(Context context, int id, String title) {
        start(context, ShopCommentListActivity.getCallingIntent(context, id, false, null, title));
    }

    // ------------------------------------------------------------ user, login

    public void WXEntry(Context context) {
        // isBeta picks between two classes with the same name in different packages, so each build
        // opens its own entry activity.
        start(context, BuildUtils.isBeta()
                ? fr.peldezo.peldezo.beta.wxapi.WXEntryActivity.getCallingIntent(context)
                : fr.peldezo.peldezo.wxapi.WXEntryActivity.getCallingIntent(context));
    }

    public void WXEntry(Context context, String source) {
        start(context, BuildUtils.isBeta()
                ? fr.peldezo.peldezo.beta.wxapi.WXEntryActivity.getCallingIntent(context, source)
                : fr.peldezo.peldezo.wxapi.WXEntryActivity.getCallingIntent(context, source));
    }

    /**
     * Same login screen as WXEntry, used by the home and deal screens.
     */
    public void WXEntry1(Context context) {
        // Pure delegate: any change to WXEntry(Context) changes this path too.
        WXEntry(context);
    }

    public void WXEntryResale(Context context, String source) {
        WXEntry(context, source);
    }

    public void profile(Context context, UserModel userModel, View sharedView, String from) {
        start(context, ProfileActivity.getCallingIntent(context, userModel, from), sharedView);
    }

    public void profile(Context context, TopicUserModel userModel, View sharedView, String from) {
        start(context, ProfileActivity.getCallingIntent(context, userModel, from), sharedView);
    }

    public void myProfile(Context context, View sharedView) {
        // Equivalent to the three-argument form with isShowOutBtn true.
        start(context, MyProfileActivity.getCallingIntent(context, true), sharedView);
    }

    public void myProfile(Context context, View sharedView, boolean isShowOutBtn) {
        start(context, MyProfileActivity.getCallingIntent(context, isShowOutBtn), sharedView);
    }

    public void editName(Context context) {
        // Each edit screen goes through startForEdit, so the profile screen hears about the change
        // when it launched the edit.
        startForEdit(context, EditNameActivity.getCallingIntent(context));
    }

    public void editGender(Context context) {
        startForEdit(context, EditGenderActivity.getCallingIntent(context));
    }

    public void editBirthday(Context context) {
        startForEdit(context, EditBirthdayActivity.getCallingIntent(context));
    }

    public void editCity(Context context) {
        startForEdit(context, EditCityActivity.getCallingIntent(context));
    }

    public void editSynopsis(Context context) {
        startForEdit(context, EditSynopsisActivity.getCallingIntent(context));
    }

    public void favoTab(Context context) {
        start(context, FavoTabActivity.getCallingIntent(context));
    }

    public void newUser(Context context) {
        start(context, NewUserActivity.getCallingIntent(context));
    }

    public void publicInfo(Context context, TestListMyTestModule bean, long testinId) {
        // The module bean travels under "bean" next to whatever the calling intent sets for the
        // test id.
        Intent intent = PublicTestAddressInfoActivity.getCallingIntent(context, testinId);
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    /**
     * Message tabs; msg names the tab to show ("comment", "notif").
     */
    public void messageTabList(Context context, String msg) {
        // The tab key goes under "msg"; toMsg reaches this same path.
        Intent intent = MessageTabActivity.getCallingIntent(context);
        intent.putExtra("msg", msg);
        start(context, intent);
    }

    public void toMsg(Context context, String msg) {
        messageTabList(context, msg);
    }

    public void systemMessageDetails(Context context, int id, String content, String title) {
        start(context, SystemMessageDetailsActivity.getCallingIntent(context, id, content, title));
    }

    // ------------------------------------------------------------ home, search

    public void homePage(Context context) {
        start(context, HomeActivity.getCallingIntent(context));
    }

    public void homePage(Context context, String fragmentName, String keyword) {
        start(context, HomeActivity.getCallingIntent(context, fragmentName, keyword));
    }

    public void search(Context context, String entryFragment) {
        start(context, SearchActivity.getCallingIntent(context, entryFragment));
    }

    public void search(Context context, String entryFragment, String keyword) {
        start(context, SearchActivity.getCallingIntent(context, entryFragment, keyword));
    }

    // -------------------------------------------------------------------- web

    public void vueWebView(Context context, String url) {
        start(context, VueWebViewActivity.getCallingIntent(context, url));
    }

    /**
     * Opens the url in the browser the user chose.
     */
    public void externalWebView(Context context, String url) {
        // Routed through start, so from a non-Activity context the browser opens in a new task;
        // with no app that handles the url, the launch throws ActivityNotFoundException.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the url in a Custom Tab of the browser; without such a browser, in the browser itself.
     */
    public void customTabWebView(Context context, String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        // launchUrl starts the activity from the given context, which needs the new-task flag when
        // that context is not an Activity.
        if (!(context instanceof Activity)) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // When no activity can show the Custom Tab, this falls back to the plain view intent.
            externalWebView(context, url);
        }
    }

    public void rateTheApp(Context context) {
        String packageName = context.getPackageName();
        try {
            // The market scheme opens the store app on the package's page; when no app takes it,
            // the catch opens the same page over https instead.
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text doubles as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    // ------------------------------------------------------------------ share

    public static void shareViaOtherApp(Context context, String chooserTitle, String subject,
                                        String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Plain-text send intent; the chooser lists every app that accepts it.
        startChooser(context, intent, chooserTitle);
    }

    public static void sharePicOtherApp(Context context, String chooserTitle, String text, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Grants the receiving app read access to the content uri, which it could not open
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent, chooserTitle);
    }

    public static void sharePicOtherApp1(Context context, String chooserTitle, String text, Uri[] uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        // EXTRA_STREAM needs an ArrayList for multiple items, so the array is copied into one;
        // Arrays.asList alone is fixed-size and not an ArrayList.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(uris)));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent, chooserTitle);
    }

    /**
     * The MediaStore content uri of an image file: the existing row when the file is already
     * indexed, otherwise a new row for it.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Try-with-resources closes the cursor on every path, and a null cursor from query is
        // allowed and simply not closed.
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The row id is appended to the images uri, e.g. id 42 gives the images content
                // uri followed by /42.
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        }
        // Reached only when no row matched; a file missing from disk returns null and inserts
        // nothing.
        if (!imageFile.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        // The new row records only the file path, and insert's result, which may be null, goes
        // back to the caller as is.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    // ---------------------------------------------------------------- helpers

    private static void startChooser(Context context, Intent intent, String chooserTitle) {
        // Wrapping in a chooser makes the system show the app list with this title every time, not
        // a remembered default.
        start(context, Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Starts a profile edit screen; from an Activity for its result (MyProfileActivity reloads the
     * user on REQUEST_CODE_EDIT).
     */
    private static void startForEdit(Context context, Intent intent) {
        // Only an Activity can receive the result under REQUEST_CODE_EDIT; any other context gets
        // a plain launch, and no result comes back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, MyProfileActivity.REQUEST_CODE_EDIT);
        } else {
            start(context, intent);
        }
    }

    /**
     * Starts the intent; from an Activity, the given views that carry a transition name become
     * shared elements; from any other context the screen opens in a new task.
     */
    @SuppressWarnings("unchecked")
    private static void start(Context context, Intent intent, View... sharedViews) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            List<Pair<View, String>> pairs = new ArrayList<>();
            // A caller can pass an explicit null array in place of the varargs, which this check
            // tolerates.
            if (sharedViews != null) {
                for (View view : sharedViews) {
                    // Null views and views without a transition name are skipped, e.g. picture,
                    // title and corner with only two named give two pairs.
                    if (view != null && ViewCompat.getTransitionName(view) != null) {
                        pairs.add(Pair.create(view, ViewCompat.getTransitionName(view)));
                    }
                }
            }
            // With no usable pair there is nothing to animate, so a plain startActivity is used.
            if (!pairs.isEmpty()) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity, pairs.toArray(new Pair[0]));
                ActivityCompat.startActivity(activity, intent, options.toBundle());
            } else {
                activity.startActivity(intent);
            }
        } else {
            // Starting an activity from a non-Activity context needs this flag; it is added to the
            // caller's own intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
