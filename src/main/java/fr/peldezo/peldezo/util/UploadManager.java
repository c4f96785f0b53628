package fr.peldezo.peldezo.util;

import android.app.Activity;
import android.net.Uri;

import fr.peldezo.peldezo.service.PostPictureIntentService;

/**
 * Starts the background upload of a picture with its text.
 */
public class UploadManager {

    public static void startUpload(Activity activity, Uri imageUri, String text, int countryCode) {
        PostPictureIntentService.start(activity, imageUri, text, countryCode);
    }
}
