/*
 * Uploads one picture, with a caption and a country code, as a multipart request, and keeps the
 * user informed through notifications. start packs the image URI as the intent data and the two
 * values as extras. onHandleIntent runs on the service's worker thread and passes only complete
 * intents to upload. upload shows an in-progress notification, decodes a downsampled bitmap,
 * re-encodes it as JPEG, sends it with the caption, then shows a success or failure notification
 * that is cancelled a few seconds later from the main thread. On Android O and later, the service
 * holds a foreground notification from onCreate until onDestroy.
 */
package fr.peldezo.peldezo.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.MimeTypeMap;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.util.MultipartUtility;
import fr.peldezo.peldezo.util.NotificationHelper;
import fr.peldezo.peldezo.util.UrlsHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PostPictureIntentService extends IntentService {

    /**
     * The tag is also passed to the IntentService constructor, where it names the worker thread.
     */
    private static final String TAG = PostPictureIntentService.class.getSimpleName();

    /**
     * These keys are written by start and checked in onHandleIntent, so the two must stay in sync.
     */
    private static final String EXTRA_UPLOAD_TEXT = "extra_upload_text";
    private static final String EXTRA_COUNTRY_CODE = "extra_country_code";

    public PostPictureIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A service started with startForegroundService on O+ must call startForeground soon after
        // starting; this block does that for every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "id";
            String channelName = "name";

            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);

            Notification.Builder notification = new Notification.Builder(this.getApplicationContext(), NOTIFICATION_CHANNEL_ID);

            // Notification id 1 is the foreground notification, separate from the id 0 used by the
            // upload-status notifications.
            startForeground(1, notification.build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing true also removes the foreground notification.
            stopForeground(true);
        }
    }

    public static void start(Context context, final Uri imageUri, String uploadText, int countryCode) {
        Intent intent = new Intent(context, PostPictureIntentService.class);
        intent.setData(imageUri);
        intent.putExtra(EXTRA_UPLOAD_TEXT, uploadText);
        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O+ this call is paired with the startForeground in onCreate.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An intent missing either extra is dropped silently, with no notification.
        if (intent != null && intent.hasExtra(EXTRA_UPLOAD_TEXT) && intent.hasExtra(EXTRA_COUNTRY_CODE)) {
            upload(intent);
        }
    }

    /**
     * Shows the failure notification and cancels it 5 seconds later.
     */
    private void errorNotif() {
        NotificationHelper.notifyPostPicture(this, R.drawable.ico_close_white, 0, getString(R.string.failed_to_upload_photo), "");
        // The delayed cancel is posted from the main looper, so the inner Handler() binds to the
        // main thread rather than to the worker thread, which can stop once its queue is empty.
        new Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NotificationHelper.cancel(PostPictureIntentService.this, "sendpic", 0);
                            }
                        }, 5000);
                    }
                }
        );
    }

    private void upload(Intent intent) {
        Uri imageUri = intent.getData();

        String description = intent.getStringExtra(EXTRA_UPLOAD_TEXT);
        // The default of 0 is never used, because onHandleIntent has already checked that the
        // extra exists.
        int countryCode = intent.getIntExtra(EXTRA_COUNTRY_CODE, 0);
        String message = getString(R.string.posting_picture_in_progress);
        NotificationHelper.notifyPostPicture(this, R.drawable.ico_send, 0, message, "");

        MultipartUtility multipart = null;
        try {
            multipart = new MultipartUtility(UrlsHelper.shareImage(this), true, true, countryCode);
            // decodeFile returns null if the URI cannot be opened. The compress call then throws,
            // and the catch below reports the failure.
            Bitmap bitmap = decodeFile(imageUri);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The image is always re-encoded as JPEG at quality 80, whatever its source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
            // The file name is the URI's last path segment, and the last argument is the extension
            // taken from the URI path.
            multipart.addFilePart("file", imageUri.getLastPathSegment(), inputStream, MimeTypeMap.getFileExtensionFromUrl(imageUri.getPath()));

            multipart.addFormField("message", description);
            multipart.finish();

            // Only an exact 200 counts as success; any other code, including other 2xx codes,
            // takes the failure path.
            int responseCode = multipart.httpConn.getResponseCode();
            if (responseCode == 200) {
                NotificationHelper.notifyPostPicture(this,
                        R.drawable.ico_check_white,
                        0, getString(R.string.upload_photo_succeed), "");

                // Same main-looper pattern as errorNotif, but the success notification is
                // cancelled after 3 seconds.
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        NotificationHelper.cancel(PostPictureIntentService.this, "sendpic", 0);
                                    }
                                }, 3000);
                            }
                        }
                );
            } else {
                Log.d(TAG, "error code: " + responseCode + " " + multipart.httpConn.getResponseMessage());
                errorNotif();
            }
        } catch (Exception ex) {
            // Exceptions are logged and the failure notification is shown.
            Log.e(TAG, ex.getMessage(), ex);
            errorNotif();
        } finally {
            if (multipart != null) {
                // Runs on success and on failure alike. multipart is null only if the constructor
                // itself threw.
                multipart.httpConn.disconnect();
            }
        }
    }

    /**
     * Closes the stream if there is one and ignores any IOException, so cleanup in a finally block
     * cannot replace an earlier exception.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes pixels
     * with a power-of-two sample size. Returns null if the URI cannot be opened.
     */
    private Bitmap decodeFile(Uri imageUri) {
        try {
            // Decode image size
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            InputStream boundsStream = getContentResolver().openInputStream(imageUri);
            try {
                BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
            } finally {
                closeQuietly(boundsStream);
            }

            int scale = 1;
            // Doubles the scale while both sides would still be at least 512 after halving. For
            // 3000x2000: scale 1 gives 1500 and 1000, so scale becomes 2; 750 and 500 fails the
            // test, so the image is decoded at scale 2, about 1500x1000. Images under 1024 on
            // either side keep scale 1.
            while ((boundsOptions.outWidth / scale / 2) >= 512 &&
                    (boundsOptions.outHeight / scale / 2) >= 512) {
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = scale;
            // The stream is opened again because the bounds pass consumed and closed the first
            // one.
            InputStream imageStream = getContentResolver().openInputStream(imageUri);
            try {
                return BitmapFactory.decodeStream(imageStream, null, decodeOptions);
            } finally {
                closeQuietly(imageStream);
            }
        } catch (FileNotFoundException e) {
        }
        return null;
    }
}
