/*
 * Serves treasure, topic and label data from a REST service and uploads new or edited treasures
 * with their images. Read calls go through the service built on the "main" Retrofit, while
 * posting, editing, deleting, liking and the *Login list calls use the one built on "main_oauth".
 * Every call passes CountryEndpoint.getLanguage() first. Before an upload, the static image
 * helpers read each file's bounds, pick a power-of-two subsample, scale to at most 1242 pixels
 * wide, turn the bitmap upright from its EXIF orientation and compress it to JPEG. The first
 * image's upright size is sent as width and height, and topic ids are split into topic and brand
 * lists by sign.
 */
package com.peldezo.data.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.net.TreasureService;
import com.peldezo.data.util.CollectionUtils;
import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.bean.LableRequest;
import com.peldezo.domain.bean.TopicBean;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.bean.TreasureRequest;
import com.peldezo.domain.bean.UserTreasureRequest;
import com.peldezo.domain.bean.LikeBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.TreasureRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

@Singleton
public class TreasureDataRepository implements TreasureRepository {
    /**
     * Service for the listing and detail calls, built from the "main" Retrofit.
     */
    TreasureService mService;

    private static final String TAG = "TreasureDataRepository";


    private ISharedPreferences mSharedPreferences;
    /**
     * Service built from the "main_oauth" Retrofit, used by the write calls and the *Login list
     * variants.
     */
    TreasureService mServiceOauth;

    @Inject
    public TreasureDataRepository(@Named("main") Retrofit retrofit, @Named("main_oauth") Retrofit retrofitOauth,
                           ISharedPreferences sharedPreferences) {

        mService = retrofit.create(TreasureService.class);

        mServiceOauth = retrofitOauth.create(TreasureService.class);
        mSharedPreferences = sharedPreferences;

    }

    /**
     * 文件压缩并转为MultipartBody
     */
    public static MultipartBody filesToMultipartBody(List<String> files) {


        //创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (int i = 0; i < files.size(); i++) {
            // A path containing ".gif" or ".0" anywhere is sent unchanged under its own file name.
            // Every other path is recompressed to JPEG and named by its list position, so index 2
            // becomes file2.jpg. All parts share the form field "files", in list order.
            if (!files.get(i).contains(".gif") && !files.get(i).contains(".0")) {
                // If the file can't be decoded, this returns an empty array and an empty part is
                // still added.
                byte[] data = scaleDownAndCompress(files.get(i), 1242);
                Log.d("peldezo", (data.length / 1024) + "kb");
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), data);
                builder.addFormDataPart("files", "file" + i + ".jpg", body);
            } else {

                File file = new File(files.get(i));
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addPart(MultipartBody.Part.createFormData("files", file.getName(), body));
            }
        }

        return builder.build();
    }

    /**
     * 指定方向和尺寸，压缩一个图片
     *
     * @param pathName 大图路径
     * @param maxWidth 最大宽度
     * @return 压缩后的图片byte数组
     */
    public static byte[] scaleDownAndCompress(String pathName, int maxWidth) {
        // A bounds-only decode fills outWidth and outHeight without loading pixels.
        final BitmapFactory.Options options = getSizeOption(pathName);
        final int newWidth = calculateNewWidth(options, maxWidth);
        final int newHeight = calculateNewHeight(options, maxWidth);
        int inSampleSize = 1;
        // Doubles the subsample factor while a decode at the next factor would still be at least
        // newWidth wide, so the later scale only shrinks the image. For example, a 4000 px wide
        // file with maxWidth 1242 gives newWidth 1242. Since 4000/2 = 2000 ≥ 1242, inSampleSize
        // becomes 2, and 4000/4 = 1000 < 1242 stops the loop. The newWidth > 0 check ends the loop
        // at once for a zero or unreadable size.
        while (newWidth > 0 && options.outWidth / (inSampleSize * 2) >= newWidth) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;

        options.outWidth = newWidth;
        options.outHeight = newHeight;
        // From here on the decode loads pixels, subsampled by inSampleSize while staying at least
        // newWidth wide.
        options.inJustDecodeBounds = false;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        final Bitmap decodeBmp = BitmapFactory.decodeFile(pathName, options);
        Bitmap bitmap = null;
        if (decodeBmp != null) {
            // Scales to the exact target, so a 2000x1500 subsampled decode becomes 1242x931.
            // Rotation comes afterwards, so for a 90 or 270 degree image the 1242 limit ends up on
            // the final height.
            bitmap = Bitmap.createScaledBitmap(decodeBmp, newWidth, newHeight, true);

            try {
                bitmap = rotateImageIfRequired(bitmap, pathName);
            } catch (IOException e) {

                e.printStackTrace();
                bitmap = null;
            }

            // This is reached only when rotation threw, and it returns an empty array in place of
            // an image.
            if (null == bitmap) return new byte[]{};

            // JPEG at quality 85. When decodeFile returned null, nothing is written and the empty
            // stream yields an empty array.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
        }

        return bos.toByteArray();
    }

    public static BitmapFactory.Options getSizeOption(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        return options;
    }

    /**
     * Like getSizeOption, but it swaps width and height for EXIF rotations of 90 or 270 degrees so
     * the size matches the upright image. A 4000x3000 file tagged ROTATE_90 reports 3000x4000. GIF
     * and ".0" paths skip the EXIF read, matching how filesToMultipartBody sends them unchanged.
     * An EXIF read error keeps the stored size.
     */
    static BitmapFactory.Options getUploadSizeOption(String path) {
        BitmapFactory.Options options = getSizeOption(path);
        if (path.contains(".gif") || path.contains(".0")) return options;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                int w = options.outWidth;
                options.outWidth = options.outHeight;
                options.outHeight = w;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return options;
    }

    /**
     * Caps the width at maxWidth and keeps smaller images at their own width.
     */
    public static int calculateNewWidth(BitmapFactory.Options options, int maxWidth) {

        if (options.outWidth < maxWidth) {
            return options.outWidth;
        }
        return maxWidth;
    }

    /**
     * Keeps the aspect ratio when the width is capped, using integer division that rounds down. An
     * image 3000 high by 4000 wide with maxWidth 1242 gives 3000*1242/4000 = 931. Otherwise the
     * height comes back unchanged.
     */
    public static int calculateNewHeight(BitmapFactory.Options options, int maxWidth) {

        final int N = options.outHeight;
        final int M = options.outWidth;

        if (M > maxWidth) {
            return N * maxWidth / M;
        } else {
            return N;
        }
    }

    /**
     * Maps the EXIF orientation to a clockwise rotation. Mirrored, transposed and undefined
     * orientations return the bitmap as given.
     */
    public static Bitmap rotateImageIfRequired(Bitmap img, String path) throws IOException {
        ExifInterface ei = new ExifInterface(path);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Returns a new bitmap with the rotation applied; for 90 or 270 degrees its width and height
     * are swapped.
     */
    public static Bitmap rotateImage(Bitmap img, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }

    @Override
    public Observable<TreasureRequest> treasures() {
        return mService.treasures(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<TreasureBean> treasure(int treasureId,int countryCode, String m, String ui) {
        return mService.treasure(CountryEndpoint.getLanguage(), treasureId, countryCode,m, ui);
    }

    @Override
    public Observable<TopicBean> topic(int topicId) {
        return mService.topic(CountryEndpoint.getLanguage(), topicId);
    }

    @Override
    public Observable<ArrayList<TopicBean>> topics() {
        return mService.topics(CountryEndpoint.getLanguage());
    }

    /**
     * 所有的宝贝标签
     */
    @Override
    public Observable<LableRequest> lables() {
        // Passes the fixed string "1.0" as the second argument.
        return mService.lables(CountryEndpoint.getLanguage(), "1.0");
    }

    @Override
    public Observable<TopicBean> topicFrom(int topicId, int page) {
        return mService.topicFrom(CountryEndpoint.getLanguage(), topicId, page);
    }


    @Override
    public Observable editTreasure(int treasureId, List<String> treasureImgs, String treasureName, String description, long labelId, List<String> topics, int levelTwoId, String countryName) {
        Log.i(TAG, "editTreasure: ============" + treasureImgs.toString());
        // Width and height are taken from the first path's original file only, upright and before
        // any scaling. An empty list throws here.
        BitmapFactory.Options opts = getUploadSizeOption(treasureImgs.get(0));
        String topic = "", ppIds = "";
        // Each id is parsed as an int, so a non-numeric entry throws NumberFormatException. Ids
        // are split by sign, and negatives lose the sign: ["5","-12","7"] gives topic "5,7" and
        // ppIds "12". With no topics, or none of one kind, that field is sent as an empty string.
        if (CollectionUtils.isNotEmpty(topics)) {
            List<String> topicstemp = new ArrayList<>();

            List<String> ppTemp = new ArrayList<>();
            // 负数id表示品牌，非负数id表示话题
            for (String topicOrBrandId : topics) {
                int pId = Integer.parseInt(topicOrBrandId);
                if (pId >= 0) {
                    topicstemp.add(Integer.toString(pId));
                } else {
                    ppTemp.add(-pId + "");
                }
            }
            if (topicstemp.size() > 0) {
                topic = TextUtils.join(",", topicstemp);
                Log.i(TAG, "editTreasure: topic==== " + topic);
            }
            if (ppTemp.size() > 0) {
                ppIds = TextUtils.join(",", ppTemp);
                Log.i(TAG, "editTreasure: ppIds==== " + ppIds);
            }

        }
        // Image compression in filesToMultipartBody runs on the calling thread here, while the
        // call is being built and before anything subscribes.
        return mServiceOauth.editTreasure(CountryEndpoint.getLanguage(), treasureId,
                treasureName, description,
                labelId,
                topic,
                ppIds, opts.outWidth + "",
                opts.outHeight + "",
                levelTwoId, countryName,
                filesToMultipartBody(treasureImgs).parts());
    }

    @Override
    public Observable<JingYanInfoBean> postTreasure(String treasureName, String description, List<String> treasureImgs, List<String> topics, long labelId, int levelTwoId, String countryName) {
        // The first image's original size, upright, is sent as width and height. An empty
        // treasureImgs list throws here.
        BitmapFactory.Options opts = getUploadSizeOption(treasureImgs.get(0));
        // Form fields for the post. "desc" is always present and is "" when the description is
        // null or empty.
        Map<String, String> map = new HashMap<>();
        map.put("secondCountry", levelTwoId + "");
        map.put("city", countryName);
        map.put("lableId", labelId + "");
        map.put("title", treasureName + "");
        if (!TextUtils.isEmpty(description)) {
            map.put("desc", description);
        } else {
            map.put("desc", "");
        }
        // Same sign split as in editTreasure, but a kind with no ids is left out of the map
        // instead of being sent empty.
        if (CollectionUtils.isNotEmpty(topics)) {
            List<String> topicstemp = new ArrayList<>();
            List<String> ppTemp = new ArrayList<>();
            for (String topicOrBrandId : topics) {
                int pId = Integer.parseInt(topicOrBrandId);
                if (pId >= 0) {
                    topicstemp.add(Integer.toString(pId));
                } else {
                    ppTemp.add(-pId + "");
                }
            }
            if (topicstemp.size() > 0) {
                map.put("topicIds", TextUtils.join(",", topicstemp));

            }
            if (ppTemp.size() > 0) {
                map.put("brandIds", TextUtils.join(",", ppTemp));

            }

        }

        map.put("width", opts.outWidth + "");
        map.put("height", opts.outHeight + "");


        // As in editTreasure, the images are compressed when this method is called, not on
        // subscription.
        return mServiceOauth.postTreasure(CountryEndpoint.getLanguage(), map, filesToMultipartBody(treasureImgs).parts());
    }


    @Override
    public Observable<TreasureRequest> treasuresFrom(int page) {
        return mService.treasuresFrom(CountryEndpoint.getLanguage(), page);
    }

    @Override
    public Observable<TreasureRequest> treasuresSelected() {
        return mService.treasuresSelected(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<TreasureRequest> treasuresSelectedLogin() {
        // Same list as treasuresSelected, but requested through mServiceOauth.
        return mServiceOauth.treasuresSelectedLogin(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<TreasureRequest> treasuresSelectedFrom(int page) {
        return mService.treasuresSelectedFrom(CountryEndpoint.getLanguage(), page);
    }

    @Override
    public Observable<TreasureRequest> treasuresSelectedFromLogin(int page) {
        return mServiceOauth.treasuresSelectedFromLogin(CountryEndpoint.getLanguage(), page);
    }

    @Override
    public Observable<UserTreasureRequest> userTreasures(String userId) {
        return mService.userTreasures(CountryEndpoint.getLanguage(), "1.0", userId);
    }

    @Override
    public Observable<UserTreasureRequest> userTreasuresFrom(String userId, int page) {
        // Here the "1.0" string comes after userId, unlike in userTreasures.
        return mService.userTreasuresFrom(CountryEndpoint.getLanguage(), userId, "1.0", page);
    }

    @Override
    public Observable<DeleteMsgBean> delete(int treasureId) {
        return mServiceOauth.delete(CountryEndpoint.getLanguage(), treasureId);
    }

    /**
     * Signed-in action, so it goes through mServiceOauth.
     */
    @Override
    public Observable<LikeBean> like(int id) {
        return mServiceOauth.likeTreasure(CountryEndpoint.getLanguage(), id);
    }
}
