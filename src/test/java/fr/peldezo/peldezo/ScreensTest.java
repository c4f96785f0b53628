/*
 * Walks the first screens from launch to sign-in and, at each stop, lays the window out at 1080 x
 * 2220 px and checks the listed controls. The test method moves between screens with tap and reads
 * dialogs through ShadowDialog. check measures and lays out the root, then for each id finds the
 * visible copy with shown and gets its window rectangle from place. It then asks hit which view a
 * touch at the rectangle's centre lands on, and the control passes only if that view is the
 * control or lies inside it. row climbs from a text match to the list row that holds it.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import fr.peldezo.peldezo.activity.GuideActivity;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.wxapi.WXEntryActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens within three touches of the start on a 360 x 740 dp phone: guide, terms, country
 * dialog, the home tabs, a deal of the list and the sign-in. Each control the walk taps or reads has
 * a size, lies in the window (not under the bottom bar), is not covered, and a tap reaches its target.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreensTest extends JobTest {
    /**
     * 1080 x 2220 px is the 360 x 740 dp of the Config qualifiers at xxhdpi, which is three pixels
     * per dp. check measures every window at this size and bounds every control by it.
     */
    private static final int W = 1080, H = 2220;

    @Test
    public void everyControlOfTheFirstScreensHasItsRoomOnTheScreenAndReachesItsTarget() throws Exception {
        GuideActivity guide = open(StartTest.nextScreen(open(launcher())));
        RecyclerView pages = guide.findViewById(R.id.cbLoopViewPager);
        // The start button is checked on the guide's last page, so the pager is moved there first
        // and the looper is run to lay that page out.
        pages.scrollToPosition(pages.getAdapter().getItemCount() - 1);
        idle();
        tap(check("guide", guide.getWindow().getDecorView(), R.id.btn_start), R.id.btn_start);
        // Tapping the start button leaves the terms in the latest dialog. Its cancel button opens
        // a second dialog, which is read right after the tap.
        View terms = check("terms", ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_welcome, R.id.text1, R.id.text5, R.id.tv_xy, R.id.tv_ys, R.id.vTCancel, R.id.vTNext);
        tap(terms, R.id.vTCancel);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Next on the second dialog must close it.
        tap(check("privacy", privacy.getWindow().getDecorView(), R.id.text1, R.id.vTCancel, R.id.vTNext), R.id.vTNext);
        assertFalse(privacy.isShowing());

        HomeActivity home = open(StartTest.nextScreen(guide));
        View window = home.getWindow().getDecorView();
        // On the home screen the latest dialog is the country dialog, and its tv_open must close
        // it.
        Dialog country = ShadowDialog.getLatestDialog();
        tap(check("country", country.getWindow().getDecorView(), R.id.iv_image_logo, R.id.tv_1, R.id.tv_open), R.id.tv_open);
        assertFalse(country.isShowing());
        // The deals load after the home screen opens, so the walk waits for this deal before it
        // checks the tab.
        waitFor(() -> shows(home, "Green tea 100 bags -30%"));
        check("deals", window, R.id.fake_search_view, R.id.tv_ajouter, R.id.iv_my_coupon, R.id.s_tab, R.id.xRecyclerView, R.id.bottom_nav);
        View deal = row(window, "Green tea 100 bags -30%");
        Rect r = place(deal);
        // The row must have height and lie between the top of the window and the top of the bottom
        // bar.
        assertTrue("the deal's row is off the screen: " + r, r.height() > 0 && r.top >= 0 && r.bottom <= place(home.findViewById(R.id.bottom_nav)).top);
        deal.performClick();
        assertEquals(InfoDetailNewActivity.class.getName(), StartTest.nextScreen(home).getComponent().getClassName());

        // There is one id list for each bottom-bar item after the first; the first item's deals
        // tab was checked above.
        int[][] tabs = {{R.id.vResaleTitle, R.id.vLocationTv, R.id.mailing_view, R.id.posting_view, R.id.vTipsTvContent, R.id.rv},
                {R.id.iv_search2, R.id.vZkSearchLayout, R.id.fake_search_view, R.id.rv}, {R.id.tv_recommend, R.id.tv_community, R.id.s_tab, R.id.vp},
                {R.id.picture, R.id.login_wechat, R.id.iv_setting, R.id.msg, R.id.vCardLayout, R.id.tv_card, R.id.tablayout, R.id.viewpager}};
        // Bar child i goes with tabs[i - 1], so i = 1 taps the second item and checks the first
        // list. The loop ends at i = 4, the last tab, which stays shown for the picture tap below.
        for (int i = 1; i <= tabs.length; i++) {
            View item = ((ViewGroup) home.findViewById(R.id.bottom_nav)).getChildAt(i);
            assertTrue("bar item " + i + " is 0 px", item.getWidth() > 0 && item.getHeight() > 0);
            item.performClick();
            idle();
            check("tab" + i, window, tabs[i - 1]);
        }
        // The picture on the last tab opens the sign-in screen.
        tap(window, R.id.picture);
        WXEntryActivity login = open(StartTest.nextScreen(home));
        View loginWindow = check("login", login.getWindow().getDecorView(), R.id.close, R.id.login_wechat, R.id.login_fb, R.id.iv_login_select, R.id.tv_xy);
        // Tapping the WeChat button must show ivTips, and tapping iv_login_select must then hide
        // it again.
        tap(loginWindow, R.id.login_wechat);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ivTips).getVisibility());
        tap(loginWindow, R.id.iv_login_select);
        assertEquals(View.GONE, login.findViewById(R.id.ivTips).getVisibility());
    }

    /** The row of the shown list that shows this text. */
    private static View row(View root, String text) {
        // Each match climbs while it is shown until its parent is a RecyclerView. A hidden match,
        // or one outside any list, fails the final check and is skipped. The first row found is
        // returned.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            while (v.isShown() && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            if (v.isShown() && v.getParent() instanceof RecyclerView) return v;
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Clicks the shown copy of the id under root, then idles so that work the click posts runs
     * before the next step.
     */
    private void tap(View root, int id) throws InterruptedException {
        shown(root, id).performClick();
        idle();
    }

    /** Lays the window out on the phone and checks the controls of these ids. */
    private static View check(String name, View root, int... ids) {
        // A dialog's decor view carries a window type other than the base application type. A
        // dialog side that is not MATCH_PARENT (-1) is measured AT_MOST, so a wrapping dialog
        // keeps its own size. Activity windows and full-size dialog sides are forced to exactly W
        // or H. For example, a wrap-content dialog is measured at most 1080 px wide.
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        boolean dialog = lp != null && lp.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        root.measure(View.MeasureSpec.makeMeasureSpec(W, dialog && lp.width != -1 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, dialog && lp.height != -1 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
        // Laying the root out at the origin makes every rectangle from place relative to this
        // pass.
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        View bar = root.findViewById(R.id.bottom_nav);
        // Controls must end above a shown bottom bar; with no bar the limit is the full height H.
        // The bar itself may reach H.
        int bottom = bar == null || !bar.isShown() ? H : place(bar).top;
        for (int id : ids) {
            View v = shown(root, id);
            String what = name + ": " + root.getResources().getResourceEntryName(id);
            assertTrue(what + " is not shown", v != null);
            Rect r = place(v);
            assertTrue(what + " is 0 px: " + r, r.width() > 0 && r.height() > 0);
            assertTrue(what + " is off the screen: " + r, r.left >= 0 && r.top >= 0 && r.right <= W && r.bottom <= (v == bar ? H : bottom));
            // A touch at the control's centre must land on the control or on a view inside it.
            // Walking up from the hit view must meet the control before it meets the root.
            View top = hit(root, r.centerX(), r.centerY(), v);
            for (View up = top; up != v; up = (View) up.getParent()) assertTrue(what + " is covered by " + top, up != root);
            // A text or image control counts as empty unless it has text or a drawable, or at
            // least a background.
            assertTrue(what + " has no word", !(v instanceof TextView) || ((TextView) v).getText().length() > 0 || v.getBackground() != null);
            assertTrue(what + " has no image", !(v instanceof ImageView) || ((ImageView) v).getDrawable() != null || v.getBackground() != null);
        }
        return root;
    }

    /** The shown view of this id (hidden tabs hold views of the same ids). */
    private static View shown(View v, int id) {
        // Searches depth-first and returns the first view with this id that is shown, or null if
        // there is none.
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The topmost view (by Z, then order) at this point that a touch reaches, or that draws there. */
    private static View hit(View v, int x, int y, View control) {
        // A view that is not shown, or that does not contain the point, takes no touch.
        if (!v.isShown() || !place(v).contains(x, y)) return null;
        ArrayList<View> kids = new ArrayList<>();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) kids.add(((ViewGroup) v).getChildAt(i));
        // Children are sorted by Z ascending, and List.sort is stable, so children with equal Z
        // keep their order. Scanning from the end therefore tries the highest and last-drawn child
        // first.
        kids.sort(java.util.Comparator.comparing(View::getZ));
        for (int i = kids.size() - 1; i >= 0; i--) {
            View found = hit(kids.get(i), x, y, control);
            if (found != null) return found;
        }
        boolean drawn = v.getBackground() != null || v instanceof TextView || v instanceof ImageView;
        // When no child takes the point, a clickable control is covered only by clickable views,
        // because a touch passes through the others. A non-clickable control is covered by any
        // view that draws. The control itself and the root are always returned, so the result is
        // non-null whenever the root contains the point.
        return (control.isClickable() ? v.isClickable() : drawn) || v == control || !(v.getParent() instanceof View) ? v : null;
    }

    /**
     * Builds the window rectangle from the view's location in its window and its current size.
     */
    private static Rect place(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }
}
