/*
 * Subscribes the device to a Firebase Cloud Messaging topic only after a background thread
 * confirms Google's servers answer, then reports the outcome through FcmCallback. The reachability
 * probe does blocking network I/O, so it runs on its own thread and posts its result to the main
 * looper. There a timeout runnable is scheduled and the subscription is started, and the
 * completion listener cancels that pending timeout before calling onSuccess or onFailure.
 */
package fr.peldezo.peldezo.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class FcmHelper {

    /**
     * Receives the subscription outcome; every call site invokes it from the main thread.
     */
    public interface FcmCallback {
        void onSuccess();
        void onFailure(Exception e);
        void onTimeout();
    }

    private static final String TAG = "FcmHelper";
    /**
     * Counted from when the subscription request starts, not from when the reachability probe
     * starts.
     */
    private static final int TIMEOUT_MS = 10_000;

    public static void safeSubscribeToTopic(Context context, String topic , FcmCallback callback) {

        new Thread( () -> {
            // This blocking call must stay on the worker thread, because Android throws
            // NetworkOnMainThreadException for network I/O on the main thread.
            boolean googleAccessible = isGoogleReachable();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!googleAccessible) {
                    Log.e(TAG, "❌ Google servers not reachable");
                    callback.onFailure(new IOException("Google servers not reachable"));
                    return;
                }

                Handler handler = new Handler(Looper.getMainLooper());
                Runnable timeoutRunnable = () -> {
                    Log.e(TAG, "⏰ FCM subscription timeout");
                    callback.onTimeout();
                };
                handler.postDelayed(timeoutRunnable, TIMEOUT_MS);
                FirebaseMessaging.getInstance()
                        .subscribeToTopic(topic)
                        .addOnCompleteListener(task -> {
                            // Cancelling first keeps onTimeout from firing once a result arrives
                            // within the 10 seconds.
                            handler.removeCallbacks(timeoutRunnable);
                            if (task.isSuccessful()) {
                                Log.d(TAG, "✅ Subscribed to topic: " + topic);
                                callback.onSuccess();
                            }
                            else {
                                Log.e(TAG, "❌ Failed to subscribe", task.getException());
                                callback.onFailure(task.getException());
                            }
                        });
            });
        } ).start();

    }

    // Checks connectivity to Google via the generate_204 endpoint
    private static boolean isGoogleReachable() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://www.google.com/generate_204");
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            connection.setRequestMethod("GET");
            int responseCode = connection.getResponseCode();
            // Only status 204 counts as reachable; any other status, including 200, is treated as
            // unreachable.
            return responseCode == 204;
        } catch (IOException e) {
            // Connection errors and the 2-second connect or read timeouts all end here as false.
            return false;
        } finally {
            // The connection is still null if building the URL or opening the connection threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
