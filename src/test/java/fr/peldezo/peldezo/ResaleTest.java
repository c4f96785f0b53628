/*
 * Exercises the resale flows against the test server: the second bottom tab's list, an item opened
 * through its app link, editing one's own item, the phone-verification sheet before publishing,
 * and reuse of a comment row in the detail list. Screens are reached through the next and detail
 * helpers and driven with CouponsSteps tap and view; results are checked by reading server
 * collections through item, store and safeStore, which turn any exception into AssertionError so
 * they can be called inside waitFor lambdas. editLamp is shared by both publishing tests and
 * leaves the edit screen with a changed price and description.
 */
package fr.peldezo.peldezo;

import static fr.peldezo.peldezo.CouponsSteps.appLink;
import static fr.peldezo.peldezo.CouponsSteps.item;
import static fr.peldezo.peldezo.CouponsSteps.login;
import static fr.peldezo.peldezo.CouponsSteps.started;
import static fr.peldezo.peldezo.CouponsSteps.store;
import static fr.peldezo.peldezo.CouponsSteps.tap;
import static fr.peldezo.peldezo.CouponsSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleTextActivity;
import org.junit.Test;

/** Resale: the tab's list, an item from its app link, editing one's own item, the phone check before publishing. */
public class ResaleTest extends JobTest {

    private Intent next(Activity from, Class<?> screen) throws Exception {
        Intent[] found = new Intent[1];
        // Polls started until the given screen has launched one of that class; the assignment
        // inside the lambda keeps the found intent.
        waitFor(() -> (found[0] = started(from, screen)) != null);
        return found[0];
    }

    private JsonObject item(String collection, long id) {
        try {
            // Any exception becomes an AssertionError, so callers, lambdas included, need no
            // throws clause.
            return CouponsSteps.item(server, collection, id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** An item as HomeActivity opens it from its app link. */
    private Activity detail(int id, String title) throws Exception {
        // An app link for resale/id opens HomeActivity, which starts the detail; waiting for the
        // title makes sure the item's data has loaded.
        Activity home = open(appLink("resale/" + id));
        Activity detail = open(next(home, ResaleDetailActivity.class));
        waitFor(() -> shows(detail, title));
        return detail;
    }

    @Test
    public void resaleTabListsTheItemsOfTheCountry() throws Exception {
        Activity home = open(new Intent().setClassName(CouponsSteps.app(), "fr.peldezo.peldezo.activity.HomeActivity"));
        // The second tab of the bottom bar (deals, resale, ...).
        tap(((ViewGroup) view(home, R.id.bottom_nav)).getChildAt(1));
        waitFor(() -> shows(home, "Good state, new tyres"));
        assertTrue(shows(home, "Works well"));
        assertTrue(shows(home, "Lyon"));
    }

    @Test
    public void itemOpensFromItsAppLink() throws Exception {
        Activity detail = detail(5301, "Good state, new tyres");
        // The shown texts are printed as the message if the check fails.
        assertTrue(texts(detail).toString(), shows(detail, "80"));
        assertTrue(shows(detail, "Paris"));
    }

    /** Carol's lamp, opened and sent to its edit screen from the item's menu. */
    private Activity editLamp() throws Exception {
        // Signs in first, since the edit menu is used on the signed-in user's own item 5302.
        login(server, "token-carol");
        Activity detail = detail(5302, "Works well");
        tap(view(detail, R.id.ll_edit));
        // The menu is a PopupWindow outside the activity's views, so it is taken from the shadow
        // application and its first row clicked.
        PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.vItemLl1).performClick();
        Activity edit = open(next(detail, ResaleTextActivity.class));
        // The form must be prefilled with the current description before the price and text are
        // changed.
        assertEquals("Works well", ((EditText) view(edit, R.id.vContentEt)).getText().toString());
        ((EditText) view(edit, R.id.vShopPriceTv)).setText("15");
        ((EditText) view(edit, R.id.vContentEt)).setText("Works well, with a bulb");
        return edit;
    }

    @Test
    public void editingOnesOwnItemSendsTheChanges() throws Exception {
        Activity edit = editLamp();
        tap(view(edit, R.id.toolbar_public));
        // Polls server item 5302 until its price becomes 15, then checks desc; the edit screen
        // finishes after the save.
        waitFor(() -> "15".equals(item("secondhands", 5302).get("price").getAsString()));
        assertEquals("Works well, with a bulb", item("secondhands", 5302).get("desc").getAsString());
        waitFor(edit::isFinishing);
    }

    /** The phone sheet the edit screen shows. */
    private static View sheet(FragmentActivity screen) {
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        // Returns the decor view only while the tagged bottom dialog is showing, else null, so
        // waitFor can poll it.
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()
                ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : null;
    }

    @Test
    public void publishingWithoutABoundPhoneAsksForItsCode() throws Exception {
        // Removing bindingMobile from the server's user makes publishing ask for the phone check.
        for (JsonObject u : store(server, "users")) if (u.get("uuid").getAsString().equals("u-carol")) u.remove("bindingMobile");
        FragmentActivity edit = (FragmentActivity) editLamp();
        tap(view(edit, R.id.toolbar_public));
        waitFor(() -> sheet(edit) != null);
        View sheet = sheet(edit);
        ((EditText) sheet.findViewById(R.id.vEditTextPhone)).setText("612345678");
        tap(sheet.findViewById(R.id.vGetVerifyCodeTv));
        // The server's smsCodes collection holds the issued code, so the test can type the right
        // one.
        waitFor(() -> !safeStore("smsCodes").isEmpty());
        String code = safeStore("smsCodes").get(0).get("code").getAsString();
        // A wrong code shows the server's message and keeps the sheet.
        ((EditText) sheet.findViewById(R.id.vEditTextVerify)).setText(code.equals("000000") ? "111111" : "000000");
        tap(sheet.findViewById(R.id.vToVerifyInfoTv));
        waitFor(() -> CouponsSteps.shows(sheet, "Wrong verification code"));
        ((EditText) sheet.findViewById(R.id.vEditTextVerify)).setText(code);
        tap(sheet.findViewById(R.id.vToVerifyInfoTv));
        // The bound number is saved as country prefix 33, a dash and the typed digits; after
        // binding, the pending publish goes through.
        waitFor(() -> "33-612345678".equals(userCarol().has("bindingMobile") ? userCarol().get("bindingMobile").getAsString() : null));
        waitFor(() -> "15".equals(item("secondhands", 5302).get("price").getAsString()));
    }

    private JsonObject userCarol() {
        // Throws instead of returning null, so a missing user fails at once.
        for (JsonObject u : safeStore("users")) if (u.get("uuid").getAsString().equals("u-carol")) return u;
        throw new AssertionError("no carol");
    }

    private java.util.List<JsonObject> safeStore(String collection) {
        try {
            return store(server, collection);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aCommentRowReusedAfterAPictureOnlyCommentShowsItsText() throws Exception {
        // Inserts at index 0 a comment on item 1301 with an empty message and only a picture; the
        // single-quoted JSON is accepted by Gson's lenient parser.
        store(server, "comments").add(0, com.google.gson.JsonParser.parseString("{'id': 1315, 'targetType': 'secondhand', 'targetId': 1301,"
                + " 'user': {'uuid': 'u-alice', 'nickname': 'Alice'}, 'message': '', 'img': '" + server.url() + "p.png', 'width': 100, 'height': 100,"
                + " 'commentTime': 1735650000000, 'likeCount': 0}").getAsJsonObject());
        Activity detail = detail(1301, "Two places, used twice");
        androidx.recyclerview.widget.RecyclerView list = view(detail, R.id.recycler_view);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // One row holder shows the picture-only comment, then is reused for the next comment.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 2);
        // Binding the text comment second catches a message view left hidden or empty by the
        // previous bind.
        adapter.bindViewHolder(holder, 3);
        android.widget.TextView message = holder.itemView.findViewById(R.id.message);
        assertEquals("Is it waterproof?", message.getText().toString());
        // Visibility is checked too, since a reused view could keep the hidden state from the
        // picture-only row.
        assertEquals(View.VISIBLE, message.getVisibility());
    }
}
