package fr.peldezo.peldezo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import fr.peldezo.stub.server.StubServer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Base of the job tests: the server stand-in runs on the test seed while each test runs. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start("src/test/resources/seed.json");
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        pointRouterAtThisApplication();
    }

    /**
     * The app's router (ARouter) keeps the application of the first test in statics and inits only
     * once per JVM; each test has a new application, so the router is pointed at it, as a fresh
     * start would.
     */
    private static void pointRouterAtThisApplication() throws Exception {
        for (String cls : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            java.lang.reflect.Field context = Class.forName(cls).getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(null) != null) context.set(null, RuntimeEnvironment.getApplication());
        }
        java.lang.reflect.Field handler = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mHandler");
        handler.setAccessible(true);
        if (handler.get(null) != null) handler.set(null, new android.os.Handler(android.os.Looper.getMainLooper()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the activity the intent names, as Android does, and lets its first calls answer. */
    protected <T extends Activity> T open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        @SuppressWarnings("unchecked")
        T activity = (T) Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The launcher intent of the manifest, as the home screen sends it. */
    protected Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The next screen the activity started, or null. */
    protected Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (server answers come back on other threads). */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !holdsYet(condition); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met in time");
    }

    /** A condition that fails while the screen is still loading (a view not there yet) does not hold yet. */
    private static boolean holdsYet(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (AssertionError | RuntimeException loading) {
            return false;
        }
    }

    protected void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Every visible text under the activity's window. */
    protected static List<String> texts(Activity activity) {
        List<String> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    protected static boolean shows(Activity activity, String text) {
        for (String t : texts(activity)) if (t.contains(text)) return true;
        return false;
    }

    private static void collect(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
