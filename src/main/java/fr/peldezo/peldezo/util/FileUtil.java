/*
 * Builds names and locations for captured and cropped JPEG images, and deletes files by path.
 * Names take the form IMG_<timestamp>.jpg, where the timestamp is either the current time
 * formatted to the second or a raw long passed in. Both the app-private and the public Pictures
 * folders are used.
 */
package fr.peldezo.peldezo.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

        private static final String IMG_FILE_PREFIX = "IMG_";
        private static final String JPEG_FILE_SUFFIX = ".jpg";
        private static final String TEMP_CROP_FILE_NAME = "tmp_cropped_avatar.jpg";
        public static final String ADS_PHOTO_FILE = "ads_photo.jpg";
        public static final String TEMP_PHOTO_FILE = "temp_holder.jpg";


        /**
         * Resolution is one second, so two calls within the same second return the same
         * IMG_yyyyMMdd_HHmmss.jpg name.
         */
        public static String generateJPEGFileName () {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.FRANCE);
            String timeStamp = sdf.format(new Date());
            return IMG_FILE_PREFIX + timeStamp + JPEG_FILE_SUFFIX;
        }

        /**
         * The number is used as given, so 1500 yields IMG_1500.jpg.
         */
        public static String generateJPEGFileName (long timeStamp) {
            return IMG_FILE_PREFIX + timeStamp + JPEG_FILE_SUFFIX;
        }

        /**
         生成文件夹地址
             * @param context context
         * @return 存放拍摄图片的文件夹
         */
        public static String generateFolderPath (Context context) {
            // Needs external storage mounted; getExternalFilesDir returns null otherwise.
            File picturesFolder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            return picturesFolder.getAbsolutePath();
        }

        private static File getPicturesFolder() {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }

        public static Uri getCroppedFileUri() {
            // The millisecond prefix keeps successive crop targets distinct, for example
            // 1500tmp_cropped_avatar.jpg; only the Uri is built, and no file is created.
            File file = new File (getPicturesFolder(), System.currentTimeMillis() + TEMP_CROP_FILE_NAME);
            return Uri.fromFile(file);
        }

    public static void deleteFile(String path) {
            File file = new File(path);
            // Missing paths are ignored, and the result of delete is not checked.
            if (file.exists()) {
                file.delete();
            }
    }


}
