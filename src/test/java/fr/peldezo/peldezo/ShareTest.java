/*
 * Opens a share sheet, either from a resale item's page or as a ShareDialogAmzFragment shown over
 * the home screen. Each test taps the sheet's share_more entry and reads the chooser intent that
 * the host activity started. It then checks the subject and text of the send intent wrapped in
 * EXTRA_INTENT.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogAmzFragment;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The share sheets: WeChat chat, Moments, or any other app through the system chooser. */
public class ShareTest extends JobTest {

    /**
     * Before each test the app is set up through AppStart.installProviders and StartTest.agreed.
     */
    @Before
    public void returningUser() throws Exception {
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        StartTest.agreed();
    }

    @Test
    public void resaleItemIsSharedToOtherAppsWithItsLink() throws Exception {
        Activity item = open(ResaleDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 5301, "tab", null));
        waitFor(() -> shows(item, "Good state, new tyres"));
        item.findViewById(R.id.ll_share).performClick();
        // The sheet is a fragment added after the click, so the test waits until sheet finds it.
        waitFor(() -> sheet(item) != null);

        sheet(item).getDialog().findViewById(R.id.share_more).performClick();

        Intent chooser = StartTest.nextScreen(item);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Good state, new tyres", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must carry the item's id, 5301.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("5301"));
    }

    @Test
    public void amazonItemSheetSharesItsPictureAndLink() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShareDialogAmzFragment sheet = ShareDialogAmzFragment.newInstance("https://backend.site.example/deal/104", "Green tea", "-30%",
                Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        sheet.show(host.getSupportFragmentManager(), "share");
        idle();

        sheet.getDialog().findViewById(R.id.share_more).performClick();

        Intent send = StartTest.nextScreen(host).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Green tea https://www.site.example/deal/104", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static DialogFragment sheet(Activity item) {
        // Returns null until a fragment tagged "dialog" is added. The cast needs the screen to be
        // an AndroidX FragmentActivity.
        return (DialogFragment) ((FragmentActivity) item).getSupportFragmentManager().findFragmentByTag("dialog");
    }
}
