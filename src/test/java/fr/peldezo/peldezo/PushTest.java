/*
 * Drives the app's push entry points under Robolectric: launcher extras, MiPush broadcasts, the
 * Getui service, FCM messages, the HMS token on a Huawei-branded device, the install-referrer
 * broadcast and the background picture upload. Each test feeds a message in, lets the main looper
 * or the started services run, then checks the single posted notification, the screen the app
 * starts, what it saved in SharedPreferences, or what reached the test server. The helpers at the
 * end read shadow state: the notification manager's posted list, the application's queues of
 * started services and activities, and a fake running-task list that makes the app look visible.
 */
package fr.peldezo.peldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.igexin.sdk.GTIntentService;
import com.peldezo.data.content.SharedPreferencesImpl;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.SplashActivity;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.service.YFQFirebaseMessagingService;
import fr.peldezo.peldezo.service.notification.YFQIntentService;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** Push messages of the four push stacks, the install referrer and the services they start. */
public class PushTest extends JobTest {

    @Before
    public void androidStartsTheManifestProviders() throws Exception {
        // Installs the manifest's content providers on the test application before every test,
        // then calls StartTest.agreed(), so each test begins from that same started state.
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        StartTest.agreed();
    }

    @Test
    public void pushExtrasOnTheLauncherOpenTheDealWhileTheAppRuns() throws Exception {
        // Set before the tap so the app sees its own task on top while it handles the push extras.
        appInForeground();
        open(launcher());
        // customType names the target kind and customValue its id; here they ask for deal 104,
        // which must come back as the int extra id of the detail screen.
        Intent tap = launcher().putExtra("customType", "infoId").putExtra("customValue", "104");

        open(tap);

        Intent deal = nextFromApp(InfoDetailNewActivity.class);
        assertEquals(104, deal.getIntExtra("id", 0));
    }

    @Test
    public void xiaomiNotificationTapOpensTheArticle() throws Exception {
        Bundle extra = new Bundle();
        // The MiPush extra bundle carries the target as kind:id, here article 501, which the tap
        // must turn into the int id extra.
        extra.putString("data", "articleId:501");
        // The broadcast is limited to the app's package, so only its own receiver for this action
        // gets it; notification_arrived must make that receiver post exactly one notification with
        // the given title.
        app().sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app().getPackageName())
                .putExtra("mipush_type", "notification_arrived").putExtra("message_id", "m1")
                .putExtra("title", "Paris guide").putExtra("description", "Where to shop").putExtra("extra", extra));
        idle();

        Notification shown = onlyNotification();
        assertEquals("Paris guide", shown.extras.getString(Notification.EXTRA_TITLE));
        // Sending the PendingIntent plays the user's tap; idle then lets the main looper run what
        // the tap delivers before the started screen is looked for.
        shown.contentIntent.send();
        idle();

        Intent article = nextFromApp(ArticleDetailActivity.class);
        assertEquals(501, article.getIntExtra("id", 0));
    }

    @Test
    public void xiaomiRegistrationBindsTheSignedInUsersAccount() throws Exception {
        // The signed-in user's id sits in the default preferences; after registration the app must
        // copy it into the mipush_client file as user_account.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("user_id", "u-carol").commit();
        com.xiaomi.mipush.sdk.MiPushClient.registerPush(app(), "mi-app", "mi-key", "Global");
        // Lets queued work from registration run before the preference is read.
        idle();

        assertEquals("u-carol", app().getSharedPreferences("mipush_client", Context.MODE_PRIVATE).getString("user_account", null));
    }

    @Test
    public void getuiPushServiceGivesTheAppItsClientId() throws Exception {
        // Opening the launcher must queue the Getui push service; running it is what saves the
        // client id, which has to equal the one PushManager reports.
        open(launcher());
        runStartedServices();

        String clientId = app().getSharedPreferences("getui_client", Context.MODE_PRIVATE).getString("getui_client_id", null);
        assertNotNull(clientId);
        assertEquals(com.igexin.sdk.PushManager.getInstance().getClientid(app()), clientId);
    }

    @Test
    public void homeRegistersTheStoredGetuiClientIdWithTheServer() throws Exception {
        // The client id is saved ahead of time, so HomeActivity only has to read and post it; the
        // server's pushTags collection is then polled for a tag whose getuiId matches.
        app().getSharedPreferences("getui_client", Context.MODE_PRIVATE).edit().putString("getui_client_id", "gt-cid-7").commit();
        open(new Intent(app(), HomeActivity.class));

        waitFor(() -> StartTest.store(server, "pushTags").stream().anyMatch(t -> "gt-cid-7".equals(t.get("getuiId").getAsString())));
    }

    @Test
    public void getuiNotificationTapOpensTheDeal() throws Exception {
        // Starting the app's GTIntentService subclass with event, message id, title, content and
        // the payload bytes of infoId:104 plays the Getui SDK delivering an arrived notification.
        app().startService(new Intent(app(), YFQIntentService.class)
                .putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_NOTIFICATION_ARRIVED)
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, "g1").putExtra(GTIntentService.EXTRA_TITLE, "Green tea")
                .putExtra(GTIntentService.EXTRA_CONTENT, "-30% today").putExtra(GTIntentService.EXTRA_PAYLOAD, "infoId:104".getBytes()));
        // startService only queues the intent; the service posts its notification once
        // runStartedServices creates and starts it.
        runStartedServices();

        onlyNotification().contentIntent.send();
        // Services queued by the tap are run too before the deal screen is looked for.
        runStartedServices();

        Intent deal = nextFromApp(InfoDetailNewActivity.class);
        assertEquals(104, deal.getIntExtra("id", 0));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = ShadowPlayServices.class)
    public void fcmMessageShowsANotificationWhoseTapOpensTheDealThroughTheSplash() throws Exception {
        YFQFirebaseMessagingService fcm = Robolectric.buildService(YFQFirebaseMessagingService.class).create().get();
        // onNewToken must save the token under token_fcm_id in the token_fcm file.
        fcm.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", app().getSharedPreferences("token_fcm", Context.MODE_PRIVATE).getString("token_fcm_id", null));

        // A data-only message with kind infoId and value 103; the notification's intent targets
        // SplashActivity and carries them joined as the content text infoId:103 rather than
        // opening the deal directly.
        fcm.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("customType", "infoId").addData("customValue", "103").build());
        // getSavedIntent reads the intent wrapped in the PendingIntent without sending it.
        Intent tap = Shadows.shadowOf(onlyNotification().contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("infoId:103", tap.getStringExtra("content"));

        android.app.Activity splash = open(tap);
        // Advances the main looper by 4 s of fake time so the splash's delayed start of
        // HomeActivity runs.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        Intent home = next(splash);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("infoId:103", home.getStringExtra("content"));
        // Home receives the same content; opening it must start the deal detail with id 103 taken
        // from after the colon.
        Intent deal = StartTest.nextScreen(open(home));
        assertEquals(InfoDetailNewActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals(103, deal.getIntExtra("id", 0));
    }

    @Test
    public void huaweiPhoneWithoutPlayServicesStoresItsHmsToken() throws Exception {
        // With the manufacturer set to HUAWEI and the HMS core package installed in the shadow
        // package manager, and no ShadowPlayServices on this test, the app must fetch an HMS
        // token.
        org.robolectric.shadows.ShadowBuild.setManufacturer("HUAWEI");
        android.content.pm.PackageInfo hmsCore = new android.content.pm.PackageInfo();
        hmsCore.packageName = com.huawei.hms.api.HuaweiApiAvailability.SERVICES_PACKAGE;
        Shadows.shadowOf(app().getPackageManager()).installPackage(hmsCore);

        open(launcher());

        // The token arrives in the background, so the preference is polled; it must equal what
        // HmsInstanceId returns for the agconnect app id with the HCM scope.
        waitFor(() -> app().getSharedPreferences("token_hw", Context.MODE_PRIVATE).getString("token_id", null) != null);
        String appId = com.huawei.agconnect.config.AGConnectServicesConfig.fromContext(app()).getString("client/app_id");
        assertEquals(com.huawei.hms.aaid.HmsInstanceId.getInstance(app()).getToken(appId, "HCM"),
                app().getSharedPreferences("token_hw", Context.MODE_PRIVATE).getString("token_id", null));
    }

    @Test
    public void installReferrerIsTakenOnlyOnce() throws Exception {
        SharedPreferencesImpl prefs = new SharedPreferencesImpl(app());
        // Reading with default true tells unset from false; install stays true until a referrer is
        // accepted.
        assertTrue(prefs.getBoolean("install", true));
        // A referrer with no utm parameters must leave the flag as it was.
        app().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app().getPackageName())
                .putExtra("referrer", "bogus"));
        idle();
        assertTrue(prefs.getBoolean("install", true));

        // A URL-encoded referrer with utm_source and utm_campaign is accepted and sets install to
        // false.
        app().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app().getPackageName())
                .putExtra("referrer", "utm_source=google&utm_campaign=spring%20deals"));
        idle();
        assertFalse(prefs.getBoolean("install", true));
    }

    @Test
    public void pictureIsSharedInTheBackgroundWithItsText() throws Exception {
        // The upload goes to the host saved in the save file, here the test server.
        app().getSharedPreferences("save", Context.MODE_PRIVATE).edit().putString("host", server.url()).commit();
        java.io.File picture = new java.io.File(app().getCacheDir(), "pot.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // A real 40 by 30 PNG, so the upload has decodable image data.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }

        // Queues the service with the picture Uri, its text and country code 1, which the server
        // records as the string 1 in countryCode.
        fr.peldezo.peldezo.service.PostPictureIntentService.start(app(), android.net.Uri.fromFile(picture), "My new tea pot", 1);
        runStartedServices();

        waitFor(() -> !StartTest.store(server, "tips").isEmpty());
        com.google.gson.JsonObject shared = StartTest.store(server, "tips").get(0);
        assertEquals("My new tea pot", shared.get("message").getAsString());
        assertEquals("1", shared.get("countryCode").getAsString());
        // The success notification is found by its title among all posted ones, since other
        // notifications may be there too.
        waitFor(() -> Shadows.shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().stream()
                .anyMatch(n -> app().getString(R.string.upload_photo_succeed).equals(n.extras.getString(Notification.EXTRA_TITLE))));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = ShadowPlayServices.class)
    public void fcmMessageWhileTheAppIsShownReopensHomeOnTheDeal() throws Exception {
        // With the app's task on top, the tap starts HomeActivity from the app context instead of
        // going through the splash as in the earlier FCM test.
        appInForeground();
        YFQFirebaseMessagingService fcm = Robolectric.buildService(YFQFirebaseMessagingService.class).create().get();
        fcm.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("customType", "articleId").addData("customValue", "501").build());

        onlyNotification().contentIntent.send();
        idle();

        Intent home = nextFromApp(HomeActivity.class);
        assertEquals("articleId:501", home.getStringExtra("content"));
        Intent article = StartTest.nextScreen(open(home));
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(501, article.getIntExtra("id", 0));
    }

    // ------------------------------------------------------------------ helpers

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The system reports the app's task on top, as while the user is in it. */
    static void appInForeground() {
        // Only topActivity is filled; the shadow ActivityManager then reports this single task
        // from getRunningTasks.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app(), HomeActivity.class);
        Shadows.shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
    }

    static Notification onlyNotification() {
        List<Notification> all = Shadows.shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Fails unless exactly one notification is posted, so a duplicate or absent one breaks the
        // test here.
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** Runs each service the app started (as Android would), until none is left. */
    static void runStartedServices() throws Exception {
        ShadowApplication shadow = Shadows.shadowOf(app());
        // Pulls from the shadow's queue until it is empty, so services started by other services
        // run as well, in start order.
        for (Intent started = shadow.getNextStartedService(); started != null; started = shadow.getNextStartedService()) {
            if (started.getComponent() == null) continue; // a library's implicit start, not one of the app's services
            Class<? extends Service> type = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            // Each service is a fresh instance built with its started intent; startCommand gets no
            // flags and start id 1.
            Robolectric.buildService(type, started).create().startCommand(0, 1);
        }
    }

    /** Waits for the app (outside any activity) to start a screen of this class; the push receivers wait 3 s first. */
    Intent nextFromApp(Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it finds.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains every started activity on each poll and keeps the last of the wanted class,
            // so starts of other screens are discarded.
            for (Intent i = Shadows.shadowOf(app()).getNextStartedActivity(); i != null; i = Shadows.shadowOf(app()).getNextStartedActivity()) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
