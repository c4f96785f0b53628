/*
 * Fetches and posts comments for articles, infos, treasures, secondhand items and shops through
 * two CommentService instances built from different Retrofit clients. Reads use the "main" client
 * and choose a login or anonymous endpoint from the token stored in shared preferences. Every post
 * and delete uses the "main_oauth" client. Photo comments are sent as multipart data from
 * filesToMultipartBody, which uploads a file as it is or first compresses it to JPEG.
 */
package com.peldezo.data.repository;

import android.util.Log;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.net.CommentService;
import com.peldezo.domain.bean.CommentBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.CommentRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

@Singleton
public class CommentDataRepository implements CommentRepository {

    private static final String TAG = "CommentDataRepository";

    /**
     * Used only by the get*Comments methods.
     */
    private CommentService mService;

    /**
     * Used by every post method and by deleteComment.
     */
    private CommentService mServiceOauth;

    /**
     * Source of the "token" string that decides which read endpoint is called.
     */
    private ISharedPreferences mSharedPreferences;

    @Inject
    public CommentDataRepository(@Named("main") Retrofit retrofit, @Named("main_oauth") Retrofit retrofitOauth, ISharedPreferences sharedPreferences) {
        mService = retrofit.create(CommentService.class);
        mServiceOauth = retrofitOauth.create(CommentService.class);

        mSharedPreferences = sharedPreferences;
    }

    @Override
    public Observable<ArrayList<CommentBean>> getArticleComments(int id) {
        // A missing token reads as the default "" and selects the anonymous endpoint. Any
        // non-empty value selects the Login variant and is sent with the request. The same rule
        // holds in each get*Comments method.
        String token = mSharedPreferences.getString("token", "");
        if (!token.isEmpty()) {
            return mService.getArticleCommentsLogin(CountryEndpoint.getLanguage(), id, token);
        } else {
            return mService.getArticleComments(CountryEndpoint.getLanguage(), id);
        }
    }

    @Override
    public Observable<ArrayList<CommentBean>> getInfoComments(int id) {
        String token = mSharedPreferences.getString("token", "");
        if (!token.isEmpty()) {
            return mService.getInfoCommentsLogin(CountryEndpoint.getLanguage(), id, token);
        } else {
            Log.i(TAG, "getInfoComments: ====");
            return mService.getInfoComments(CountryEndpoint.getLanguage(), id);
        }
    }

    @Override
    public Observable<CommentBean> postArticleComment(int id, String comment, Integer parentId, String replyTo) {
        // parentId is a boxed Integer, so callers can pass null; it is forwarded unchanged along
        // with replyTo.
        return mServiceOauth.postArticleComment(CountryEndpoint.getLanguage(), id, comment, parentId, replyTo);
    }

    @Override
    public Observable<CommentBean> postInfoComment(int id, String comment, Integer parentId, String replyTo) {
        return mServiceOauth.postInfoComment(CountryEndpoint.getLanguage(), id, comment, parentId, replyTo);
    }

    @Override
    public Observable<Void> deleteComment(int id, String type) {
        // The null check has to come first, because a switch on a null String throws
        // NullPointerException. A null type therefore goes straight to the generic delete, with
        // type still null.
        if (type==null)
            return mServiceOauth.deleteComment(CountryEndpoint.getLanguage(),id,type);
        else
            switch (type) {
                // Shop deletes leave out the type argument, while treasure and secondhand deletes
                // pass it along. Any other string, such as "info", falls through to the generic
                // deleteComment.
                case "shop":
                    return mServiceOauth.deleteShopComment(CountryEndpoint.getLanguage(), id);
                case "treasure":
                    return mServiceOauth.deleteTreasureComment(CountryEndpoint.getLanguage(), id, type);
                case "secondhand":
                    return mServiceOauth.deleteSecondhandComment(CountryEndpoint.getLanguage(), id, type);
                default:
                    return mServiceOauth.deleteComment(CountryEndpoint.getLanguage(),id,type);
        }
    }

    @Override
    public Observable<ArrayList<CommentBean>> getTreasureComments(int id) {
        String token = mSharedPreferences.getString("token", "");
        if (!token.isEmpty()) {
            return mService.getTreasureCommentsLogin(CountryEndpoint.getLanguage(), id, token);
        } else {
            return mService.getTreasureComments(CountryEndpoint.getLanguage(), id);
        }
    }

    @Override
    public Observable<ArrayList<CommentBean>> getSecondhandComments(int id) {
        String token = mSharedPreferences.getString("token", "");
        if (!token.isEmpty()) {
            return mService.getSecondhandCommentsLogin(CountryEndpoint.getLanguage(), id, token);
        } else {
            return mService.getSecondhandComments(CountryEndpoint.getLanguage(), id);
        }
    }

    @Override
    public Observable<ArrayList<CommentBean>> getShopComments(int id) {
        String token = mSharedPreferences.getString("token", "");
        if (!token.isEmpty()) {
            return mService.getShopCommentsLogin(CountryEndpoint.getLanguage(), id, token);
        } else {
            return mService.getShopComments(CountryEndpoint.getLanguage(), id);
        }
    }

    @Override
    public Observable<CommentBean> postTreasureComment(int id, String content, Integer parentId, String replyTo,String imgPath,int height,int width) {
        // imgPath must be non-null; "" means no photo. Only part 0 is sent, so only the first built
        // part is uploaded.
        if (!imgPath.equals("")) {
            List<String> upload_img = new ArrayList<>();
            upload_img.add(imgPath);
            return mServiceOauth.postTreasureCommentWithPhoto(CountryEndpoint.getLanguage(),
                    filesToMultipartBody(upload_img).part(0), id, content, parentId, replyTo,height,width);
        } else {
            // Without a photo, height and width are not sent.
            return mServiceOauth.postTreasureComment(CountryEndpoint.getLanguage(), id, content, parentId, replyTo);
        }
    }

    @Override
    public Observable<CommentBean> postSecondhandComment(int id, String content, Integer parentId, String replyTo,String imgPath,int height,int width) {
        // Follows postTreasureComment exactly, including its rule for imgPath, but calls the
        // secondhand endpoints.
        if (!imgPath.equals("")) {
            List<String> upload_img = new ArrayList<>();
            upload_img.add(imgPath);
            return mServiceOauth.postSecondhandCommentWithPhoto(CountryEndpoint.getLanguage(),
                    filesToMultipartBody(upload_img).part(0), id, content, parentId, replyTo,height,width);
        } else {
            return mServiceOauth.postSecondhandComment(CountryEndpoint.getLanguage(), id, content, parentId, replyTo);
        }
    }

    @Override
    public Observable<CommentBean> postShopComment(int id, String comment, Integer parentId, String replyTo) {
        // Shop comments have no photo variant and go straight to the oauth service.
        return mServiceOauth.postShopComment(CountryEndpoint.getLanguage(), id, comment, parentId, replyTo);
    }

    /**
     * Builds a FORM multipart body with one part per path, in list order, so part(i) belongs to
     * path i. An empty list leaves no parts, and OkHttp's build() then throws
     * IllegalStateException.
     */
    public static MultipartBody filesToMultipartBody(List<String> upload_temp_photos) {
        //这里存放上传的图片
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (int i = 0; i < upload_temp_photos.size(); i++) {
            // contains matches anywhere in the path, not only at the end. For example,
            // "/a/anim.gif" and "/a/photo.0" are uploaded unchanged under the field "files" with
            // their own names, while "/a/pic.png" is compressed and sent under "file".
            if (upload_temp_photos.get(i).contains(".gif") || upload_temp_photos.get(i).contains(".0")) {
                File file = new File(upload_temp_photos.get(i));
                // OkHttp reads the file when the request body is written, not at this line, so the
                // file must still exist when the request runs.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                String filename = file.getName();
                builder.addPart(MultipartBody.Part.createFormData("files", filename, body));
            } else {
                // Every other path is passed to TreasureDataRepository.scaleDownAndCompress with
                // the argument 1242, and the returned bytes are sent as image/jpeg.
                byte[] bytes= TreasureDataRepository.scaleDownAndCompress(upload_temp_photos.get(i),1242);
                // Uses integer division, so 150000 bytes logs as "146kb".
                Log.d("peldezo",bytes.length/1024+"kb");
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
                // Names follow the list index, so the third path becomes "file2.jpg" whatever its
                // original name.
                String filename = "file" + i + ".jpg";
                builder.addFormDataPart("file", filename, body);
            }
        }
        return builder.build();
    }
}
