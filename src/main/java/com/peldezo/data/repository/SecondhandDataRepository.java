/*
 * Turns the secondhand-listing repository calls into Retrofit SecondhandService requests, most of
 * them tagged with the language from CountryEndpoint.getLanguage(). Two service instances come
 * from two named Retrofit clients: "main" for public reads and "main_oauth" for posting, editing,
 * deleting, taking down and the logged-in list variants. The post, edit and online calls share one
 * shape: a string map of form fields plus multipart image parts built by filesToMultipartBody.
 * That builder either sends a file's bytes as they are or routes it through scaleDownAndCompress,
 * which reads bounds, subsamples, scales, applies EXIF rotation and compresses to JPEG.
 */
package com.peldezo.data.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.net.SecondhandService;
import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.bean.PublicSecondhandBean;
import com.peldezo.domain.bean.SecondhandBean;
import com.peldezo.domain.bean.SecondhandGetTypeBean;
import com.peldezo.domain.bean.SecondhandRequest;
import com.peldezo.domain.bean.UserSecondhandRequest;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SecondhandRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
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
public class SecondhandDataRepository implements SecondhandRepository {

    private static final String TAG = "SecondhandDataRepository";
    /**
     * Both services are created once in the constructor. mService comes from the "main" client,
     * and mServiceOauth comes from the "main_oauth" client, which every write call and every
     * *Login list call uses.
     */
    SecondhandService mService, mServiceOauth;

    private ISharedPreferences mSharedPreferences;

    @Inject public SecondhandDataRepository(@Named("main") Retrofit retrofit, @Named("main_oauth") Retrofit retrofit_oauth, ISharedPreferences sharedPreferences) {
        mService = retrofit.create(SecondhandService.class);
        mServiceOauth = retrofit_oauth.create(SecondhandService.class);
        this.mSharedPreferences = sharedPreferences;
    }

    /**
     * Adds one part per path, in list order, each under the form field name "files". An empty list
     * adds no parts, and OkHttp's build() throws when a multipart body has no parts.
     */
    public static MultipartBody filesToMultipartBody(List<String> files)
    {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //动态添加文件
        for (int i = 0; i < files.size(); i++) {
            //根据路径创建file和对应requestBody
            if(files.get(i).contains(".gif") || files.get(i).contains(".0"))
            {
                String imgPath = files.get(i);
                File file = new File(imgPath);
                RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addPart(MultipartBody.Part.createFormData("files", file.getName(), imgBody));
            }else {
                // Every other file is re-encoded to JPEG at most 1242 pixels wide and named "file"
                // plus its index. For example, the third path becomes "file2.jpg".
                byte[] photoBytes = scaleDownAndCompress(files.get(i), 1242);
                // A file that cannot be decoded gives a zero-length array here, which logs as 0kb,
                // and the part is still added with an empty body.
                Log.d("peldezo", (photoBytes.length / 1024) + "kb");
                RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpeg"), photoBytes);
                builder.addFormDataPart("files", "file" + i + ".jpg", imgBody);
            }
        }
        return builder.build();
    }

    /**
     * Decodes the file at the width and height worked out below, applies any EXIF rotation, and
     * returns JPEG bytes at quality 85. It returns an empty array if the file cannot be decoded or
     * if rotation yields null. Example: a 3000x4000 photo with maxWidth 1242 becomes 1242 wide
     * and 1656 tall.
     */
    public static byte[] scaleDownAndCompress(String photoFilePath, int maxWidth) {
        // This first pass reads only the dimensions, with no pixel memory allocated.
        BitmapFactory.Options sizeOption = getSizeOption(photoFilePath);
        int newWidth = calculateNewWidth(sizeOption, maxWidth);
        int newHeight = calculateNewHeight(sizeOption, maxWidth);
        int inSampleSize = 1;
        // Doubles the subsample factor while half the current decoded width would still reach the
        // target, so the decode stays at or above newWidth. Example: 3000 wide with a target of
        // 1242 gives 1500 >= 1242, so the factor becomes 2, then 750 < 1242 stops it, and the
        // decode is about 1500 wide. The newWidth > 0 guard matters because with a zero or
        // negative target the comparison is always true and the loop would double without end.
        while (newWidth > 0 && sizeOption.outWidth / (inSampleSize * 2) >= newWidth) {
            inSampleSize *= 2;
        }
        sizeOption.inSampleSize = inSampleSize;
        sizeOption.outWidth = newWidth;
        sizeOption.outHeight = newHeight;
        // The options object is reused from the bounds pass, where this flag was true. Left true,
        // decodeFile would return no bitmap and the result would be an empty array.
        sizeOption.inJustDecodeBounds = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap originalPhotoBitmap = BitmapFactory.decodeFile(photoFilePath, sizeOption);
        if (originalPhotoBitmap != null) {
            // Subsampling only reaches powers of two, so this step resizes to the exact target
            // computed above.
            Bitmap scaledPhotoBitmap = Bitmap.createScaledBitmap(originalPhotoBitmap, newWidth, newHeight, true);
            Bitmap rotatedPhotoBitmap = null;
            try {
                // Rotation runs after scaling, so for 90 and 270 degrees the output dimensions
                // swap. For example, a 4000x3000 file tagged ROTATE_90 is scaled to 1242x931 and
                // comes out 931x1242.
                rotatedPhotoBitmap = rotateImageIfRequired(scaledPhotoBitmap, photoFilePath);
            } catch (IOException e) {
                // If the EXIF block cannot be read, rotatedPhotoBitmap stays null and the whole
                // image is dropped as an empty array rather than sent unrotated.
                e.printStackTrace();
            }
            if (rotatedPhotoBitmap == null) {
                return new byte[0];
            }
            rotatedPhotoBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        }
        return baos.toByteArray();
    }

    /**
     * The returned options still has inJustDecodeBounds set to true, so a caller that reuses it
     * for a real decode must clear that flag first. If the file cannot be decoded, only the size
     * fields report the failure.
     */
    public static BitmapFactory.Options getSizeOption(String path)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /**
     * Returns the original width, or maxWidth if that is smaller. Example: 3000 and 1242 gives
     * 1242, while 800 and 1242 gives 800.
     */
    public static int calculateNewWidth(BitmapFactory.Options options, int maxWidth)
    {
        int newWidth = options.outWidth;
        if (newWidth < maxWidth) {
            newWidth = newWidth;
        } else {
            newWidth = maxWidth;
        }
        return newWidth;
    }

    /**
     * Scales the height by maxWidth / originalWidth, but only when the image is wider than
     * maxWidth, so the aspect ratio matches calculateNewWidth. Example: 3000x4000 gives
     * 4000*1242/3000 = 1656. The multiplication happens before the integer division so that
     * precision is not lost.
     */
    public static int calculateNewHeight(BitmapFactory.Options options, int maxWidth)
    {
        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;
        if (originalWidth > maxWidth) {
            originalHeight = originalHeight * maxWidth / originalWidth;
        }
        return originalHeight;
    }

    /**
     * Reads the orientation from the file at the path, not from the bitmap passed in. Only the
     * three pure rotations are handled, and any other value, including undefined or mirrored
     * orientations, returns the same bitmap unchanged.
     */
    public static Bitmap rotateImageIfRequired(Bitmap img, String selectedImage) throws IOException {
        ExifInterface ei = new ExifInterface(selectedImage);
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
     * Rotates about the origin with filtering enabled, and createBitmap sizes the result to the
     * rotated bounds, so 90 and 270 degrees swap width and height.
     */
    public static Bitmap rotateImage(Bitmap img, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }

    @Override
    public Observable<SecondhandRequest> secondhands() {
        return mService.secondhands(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<SecondhandBean> secondhand(int secondhandId) {
        return mService.secondhand(secondhandId);
    }

    /**
     * files must hold at least one path, because width and height come from the first file. An
     * empty list throws. The reported width and height are those of the original file, upright, not
     * of the scaled upload.
     */
    @Override
    public Observable editSecondhand(int id, List<String> files, String description, int handDeliver, int needMal, int country, String city, String price, String phone,
                                       String wechat, String email, String labels) {
        Log.i(TAG, "editSecondhand: ============" + files.toString());
        BitmapFactory.Options options = TreasureDataRepository.getUploadSizeOption(files.get(0));
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        // Each optional text field is stored as "" when it is null or empty, so the map always
        // holds every key. labels is the one exception: it is put as given and can be null.
        if(TextUtils.isEmpty(description)) {
            map.put("desc", "");
        }else{
            map.put("desc", description);
        }
        map.put("width", options.outWidth + "");
        map.put("height", options.outHeight + "");

        map.put("country", country+ "");
        if(TextUtils.isEmpty(city)){
            map.put("city", "");
        }else{
            map.put("city", city);
        }
        map.put("handDeliver", handDeliver+"");
        map.put("mail", needMal+"");
        if(TextUtils.isEmpty(price)) {
            map.put("price", "");
        }else{
            map.put("price", price);
        }
        if(TextUtils.isEmpty(phone)){
            map.put("phone", "");
        }else{
            map.put("phone", phone);
        }
        if(TextUtils.isEmpty(wechat)){
            map.put("wechat", "");
        }else{
            map.put("wechat", wechat);
        }
        if(TextUtils.isEmpty(email)){
            map.put("email", "");
        }else{
            map.put("email", email);
        }
        map.put("labels", labels);
        // parts() unwraps the built body so the service receives each image as its own part
        // alongside the field map.
        return mServiceOauth.editSecondhand(CountryEndpoint.getLanguage(), map, filesToMultipartBody(files).parts());
    }

    /**
     * Builds the same map as editSecondhand, including id, and has the same requirement that files
     * is non-empty. The only difference is the service endpoint it calls.
     */
    @Override
    public Observable onlineSecondhand(int id, List<String> files, String description, int handDeliver, int needMal, int country, String city, String price, String phone,
                                       String wechat, String email, String labels) {
        Log.i(TAG, "editSecondhand: ============" + files.toString());
        BitmapFactory.Options options = TreasureDataRepository.getUploadSizeOption(files.get(0));
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        if(TextUtils.isEmpty(description)) {
            map.put("desc", "");
        }else{
            map.put("desc", description);
        }
        map.put("width", options.outWidth + "");
        map.put("height", options.outHeight + "");

        map.put("country", country+ "");
        if(TextUtils.isEmpty(city)){
            map.put("city", "");
        }else{
            map.put("city", city);
        }
        map.put("handDeliver", handDeliver+"");
        map.put("mail", needMal+"");
        if(TextUtils.isEmpty(price)) {
            map.put("price", "");
        }else{
            map.put("price", price);
        }
        if(TextUtils.isEmpty(phone)){
            map.put("phone", "");
        }else{
            map.put("phone", phone);
        }
        if(TextUtils.isEmpty(wechat)){
            map.put("wechat", "");
        }else{
            map.put("wechat", wechat);
        }
        if(TextUtils.isEmpty(email)){
            map.put("email", "");
        }else{
            map.put("email", email);
        }
        map.put("labels", labels);
        return mServiceOauth.onlineSecondhand(CountryEndpoint.getLanguage(), map, filesToMultipartBody(files).parts());
    }


    @Override
    public Observable<SecondhandGetTypeBean> getTypeList() {
        return mService.getTypes();
    }

    @Override
    public Observable<PublicSecondhandBean> postSecondhand(List<String> files, String description , int handDeliver , int needMal , int country , String city , String price ,
                                                           String phone, String wechat,String email, String labels) {
        // files must be non-empty here too, since width and height come from its first entry.
        // Unlike the edit and online calls, this map carries no id.
        BitmapFactory.Options options = TreasureDataRepository.getUploadSizeOption(files.get(0));
        Map<String, String> map = new HashMap<>();

        if(TextUtils.isEmpty(description)) {
            map.put("desc", "");
        }else{
            map.put("desc", description);
        }
        map.put("width", options.outWidth + "");
        map.put("height", options.outHeight + "");

        map.put("country", country+ "");
        if(TextUtils.isEmpty(city)){
            map.put("city", "");
        }else{
            map.put("city", city);
        }
        map.put("handDeliver", handDeliver+"");
        map.put("mail", needMal+"");
        if(TextUtils.isEmpty(price)) {
            map.put("price", "");
        }else{
            map.put("price", price);
        }
        if(TextUtils.isEmpty(phone)){
            map.put("phone", "");
        }else{
            map.put("phone", phone);
        }
        if(TextUtils.isEmpty(wechat)){
            map.put("wechat", "");
        }else{
            map.put("wechat", wechat);
        }
        if(TextUtils.isEmpty(email)){
            map.put("email", "");
        }else{
            map.put("email", email);
        }
        map.put("labels", labels);
        return mServiceOauth.postSecondhand(CountryEndpoint.getLanguage(), map, filesToMultipartBody(files).parts());
    }

    @Override
    public Observable<SecondhandRequest> secondhandsFrom(int from) {
        // from is passed through unchanged as the starting position for the next page.
        return mService.secondhandsFrom(CountryEndpoint.getLanguage(),from);
    }

    @Override
    public Observable<SecondhandRequest> secondhandsSelected() {
        return mService.secondhandsSelected(CountryEndpoint.getLanguage());
    }

    /**
     * Unlike secondhandsSelected, this variant goes through the authenticated client.
     */
    @Override
    public Observable<SecondhandRequest> secondhandsSelectedLogin() {
        return mServiceOauth.secondhandsSelectedLogin(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<SecondhandRequest> secondhandsSelectedFrom(int from) {
        return mService.secondhandsSelectedFrom(CountryEndpoint.getLanguage(),from);
    }

    @Override
    public Observable<SecondhandRequest> secondhandsSelectedFromLogin(int from) {
        return mServiceOauth.secondhandsSelectedFromLogin(CountryEndpoint.getLanguage(),from);
    }

    @Override
    public Observable<UserSecondhandRequest> userSecondhands(String userId) {
       return mService.userSecondhands(CountryEndpoint.getLanguage(),userId);
    }

    @Override
    public Observable<UserSecondhandRequest> userSecondhandsFrom(String userId, int from) {
        return mService.userSecondhandsFrom(CountryEndpoint.getLanguage(),userId, from);
    }

    @Override
    public Observable<DeleteMsgBean> delete(int id) {
        // Both delete and down use the authenticated client and return the server's message bean
        // unchanged.
        return mServiceOauth.delete(CountryEndpoint.getLanguage(),id);
    }

    @Override
    public Observable<DeleteMsgBean> down(int id) {
        return mServiceOauth.down(CountryEndpoint.getLanguage(),id);
    }
}
