package fr.peldezo.peldezo.genuine.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Saves poster images to the app's pictures folder.
 */
public class ImgFileUtils {

    private ImgFileUtils() {
    }

    /**
     * Writes the bitmap as "name.jpg", adds its path to PosterXQImgCache and tells the media
     * scanner about it. On failure nothing is added to the cache.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            Timber.e("cannot create %s", dir);
            return;
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            Timber.e(e, "saveBitmap %s", file);
            return;
        }
        PosterXQImgCache.getInstance().setImgCache(file.getAbsolutePath());
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
