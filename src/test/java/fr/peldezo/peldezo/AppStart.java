package fr.peldezo.peldezo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import fr.peldezo.peldezo.activity.GuideActivity;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.stub.server.StubServer;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: starts the server stand-in on the seed and the app as Android does
 * (application, launcher intent, the screens it starts in turn). On a first run it goes through the
 * guide as a user does (last page, start, accept the terms) to the home screen, then prints that
 * screen and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        java.util.logging.Logger.getLogger("OkGo").setLevel(java.util.logging.Level.WARNING); // the app's request log; the screen is the output here
        StubServer server = StubServer.start(System.getProperty("start.seed", "src/test/resources/seed.json"));
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            installProviders(app);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            for (int step = 0; intent != null && step < 4; step++) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                settle(Long.getLong("start.wait", 4000));
                System.out.println("screen: " + screen.getName());
                if (activity instanceof GuideActivity) acceptTerms(activity);
                if (activity instanceof HomeActivity) break;
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (activity instanceof HomeActivity && dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_open) != null) {
                printTexts("dialog", dialog.getWindow().getDecorView());
                dialog.findViewById(R.id.tv_open).performClick();
                settle(1000);
            }
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            System.out.println("reached: " + activity.getClass().getName());
            printTexts("text", root);
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/screen.png");
        } finally {
            server.stop();
        }
    }

    /** The guide's last page, its start button and the terms dialog's accept button, as a user taps them. */
    private static void acceptTerms(Activity guide) throws InterruptedException {
        RecyclerView pages = guide.findViewById(R.id.cbLoopViewPager);
        pages.scrollToPosition(pages.getAdapter().getItemCount() - 1);
        settle(500);
        guide.findViewById(R.id.btn_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vTNext).performClick();
        settle(500);
    }

    /** Android creates the content providers of the manifest (Facebook's init provider) as the app starts. */
    static void installProviders(android.app.Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
    }

    /** Runs the main looper for this long while the server's answers come back on other threads. */
    private static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
    }

    private static void printTexts(String label, View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + label + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(label, ((ViewGroup) view).getChildAt(i));
        }
    }
}
