/*
 * Generic Retrofit service: each method takes its path through @Url and returns an RxJava 1
 * Observable of BaseEntity wrapping a raw Gson JsonElement. Callers are left to map that data into
 * a concrete bean. The overloads differ only in how parameters travel: query map, raw request
 * body, form fields, or multipart parts.
 */
package fr.peldezo.peldezo.common.http;

import com.google.gson.JsonElement;

import fr.peldezo.peldezo.common.bean.BaseEntity;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface IAppService {

    @GET
    Observable<BaseEntity<JsonElement>> getCommon(@Url String url);

    @GET
    Observable<BaseEntity<JsonElement>> getCommon(@Url String url, @QueryMap Map<String, String> params);

    @POST
    Observable<BaseEntity<JsonElement>> postCommon(@Url String url,@Body RequestBody body);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<JsonElement>> postCommon(@Url String url, @FieldMap Map<String, String> params);

    @DELETE
    Observable<BaseEntity<JsonElement>> deleteCommon(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Sends two text parts named entity and filed, plus one file part whose name and filename come
     * from the MultipartBody.Part itself.
     */
    @Multipart
    @POST
    Observable<BaseEntity<JsonElement>> uploadImage(@Url String url, @Part("entity") RequestBody file, @Part("filed") RequestBody id, @Part MultipartBody.Part file1);
}
