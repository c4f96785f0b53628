/*
 * Sends the article editor's network requests with OkGo and passes the parsed results back to the
 * view held in ui. Each public method builds one request under its own tag, runs it asynchronously
 * and, in onSuccess, turns the JSON body into a bean for the matching GoodTextContract callback.
 * An empty body, and in three of the methods a JSON parse error, is reported through ui.fail with
 * a shared string resource, while a transport error reports response.message(). cancelTag cancels
 * all six tags, so it is the one call that stops every request this presenter can start.
 */
package fr.peldezo.peldezo.genuine.feature.menew.article;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.peldezo.data.repository.TreasureDataRepository;
import com.peldezo.domain.bean.JingYanInfoBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.entity.req.GoodTextEditDetial;
import fr.peldezo.peldezo.entity.req.GoodTextEditEntity;
import fr.peldezo.peldezo.entity.req.GoodTextRequest;
import fr.peldezo.peldezo.genuine.model.LabelModel;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class GoodTextPresenter extends BasePresenterCml<GoodTextContract> {

    /**
     * Tag for the Timber lines that log each outgoing JSON body and the preview reply.
     */
    private static final String TAG = "GoodTextPresenter";

    public GoodTextPresenter(GoodTextContract baseUI) {
        super(baseUI);
    }

    /**
     * 文章上传图片
     *
     * @param files
     */
    public void UploadPicture(String AppApiUrl_beta, List<String> files, String type) {
        // The body is a multipart upload of the given file paths, and unlike preview, create and
        // edit, no Authorization header is sent. The type argument is not sent either: it is
        // handed back unchanged to ui.uploadPicture so the view can tell which upload finished.
        PostRequest<String> request = OkGo.<String>post(AppApiUrl_beta + "api/treasure/uploadImg")
                .tag("good_text_treasure_uploadImg")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .upRequestBody(TreasureDataRepository.filesToMultipartBody(files));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                } else {
                    try {
                        JSONObject object = new JSONObject(body);
                        // A body without a "data" key produces no callback at all, neither success
                        // nor fail.
                        if (object.has("data")) {
                            // optString returns the array's JSON text, which Gson reads back:
                            // {"data":["u1","u2"]} becomes the array {"u1", "u2"}.
                            String[] picturesarray = new Gson().fromJson(object.optString("data"), new TypeToken<String[]>() {
                            }.getType());
                            // A null or empty array counts as a failure; returning here also keeps
                            // picturesarray[0] below from throwing.
                            if (picturesarray == null || picturesarray.length == 0) {
                                ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                                return;
                            }
                            // This logs the first URL.
                            Timber.tag("返回图片为").i(picturesarray[0]);
                            ui.uploadPicture(picturesarray, type);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport errors forward the library's message text, not the string resource
                // used for an empty body or bad JSON.
                ui.fail(response.message());
            }
        });
    }

    /**
     * 发布体验之前先预览
     */
    public void GoodTextPreView(String AppApiUrl_beta, GoodTextEditEntity entity, String token) {
        Timber.tag(TAG).i("GoodTextPreView =========%s", new Gson().toJson(entity));
        // The entity is serialised to JSON as the request body, and the token goes into
        // Authorization as given, with no prefix added here.
        PostRequest<String> request = OkGo.<String>post(AppApiUrl_beta + "api/treasure/preview")
                .tag("good_text_treasure_preview")
                .upRequestBody(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(entity)))
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                } else {
                    try {
                        // The JSONObject only checks that the body parses as an object; its
                        // toString is then mapped whole onto GoodTextRequest, not just a data
                        // field.
                        JSONObject data = new JSONObject(body);
                        Timber.tag(TAG).i("GoodTextPreView Success =========%s", data.toString());
                        GoodTextRequest bean = new Gson().fromJson(data.toString(), GoodTextRequest.class);
                        ui.GoodTextPreView(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail(response.message());
            }
        });
    }

    /**
     * 发布体验
     */
    public void CreatGoodText(String AppApiUrl_beta, GoodTextEditEntity entity, String token) {
        Timber.tag(TAG).i("CreatGoodText =========%s", new Gson().toJson(entity));
        // Same JSON body and headers as GoodTextPreView, posted to the v4 endpoint; the reply is
        // mapped whole onto JingYanInfoBean.
        PostRequest<String> request = OkGo.<String>post(AppApiUrl_beta + "api/treasure/v4")
                .tag("good_text_treasure_v4")
                .upRequestBody(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(entity)))
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                } else {
                    try {
                        JSONObject data = new JSONObject(body);
                        JingYanInfoBean bean = new Gson().fromJson(data.toString(), JingYanInfoBean.class);
                        ui.CreatGoodText(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail(response.message());
            }
        });
    }

    /**
     * 获取标签列表
     */
    public void getLableList(String AppApiUrl_beta) {
        // A GET without Authorization; it sends a version header of "1.0" along with the language.
        GetRequest<String> request = OkGo.<String>get(AppApiUrl_beta + "api/treasure/labels")
                .tag("good_text_treasure_labels")
                .headers("version", "1.0")
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                } else {
                    try {
                        JSONObject object = new JSONObject(body);
                        if (object.has("data")) {
                            // The data array maps to a list of LabelModel; a parse error is only
                            // printed, so the view then gets no callback.
                            List<LabelModel> labelList = new Gson().fromJson(object.optString("data"), new TypeToken<List<LabelModel>>() {
                            }.getType());
                            ui.getLableList(labelList);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail(response.message());
            }
        });
    }

    /**
     * 获取体验信息
     */
    public void getEditDetial(String AppApiUrl_beta, int id) {
        // The numeric id becomes the last path segment, so id 42 requests
        // api/treasure/detailForUpdate/42; this request carries no language or Authorization
        // header.
        GetRequest request = OkGo.get(AppApiUrl_beta + "api/treasure/detailForUpdate/" + id).tag("good_text_treasure_detailForUpdate_id");
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                } else {
                    try {
                        JSONObject object = new JSONObject(body);
                        Timber.tag("editdetial").i(object.toString());
                        // The "data" key is only checked for presence; the whole reply, data
                        // included, is mapped onto GoodTextEditDetial.
                        if (object.has("data")) {
                            GoodTextEditDetial goodbean = new Gson().fromJson(object.toString(),
                                    GoodTextEditDetial.class);
                            ui.getEditDetial(goodbean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail(response.message());
            }
        });
    }

    /**
     * 体验修改
     */
    public void articleEdit(String AppApiUrl_beta, GoodTextEditEntity entity, String token) {
        Timber.tag(TAG).i("articleEdit =========%s", new Gson().toJson(entity));
        // An edit is sent with PUT to the article endpoint, using the same JSON body and headers
        // as create.
        PutRequest<String> request = OkGo.<String>put(AppApiUrl_beta + "api/treasure/article")
                .tag("good_text_treasure_article")
                .upRequestBody(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(entity)))
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                } else {
                    try {
                        JSONObject object = new JSONObject(body);
                        Timber.tag("editdetial").i(object.toString());
                        // The view gets the numeric code and the "data" field as its message.
                        // optInt gives 0 for a non-numeric code and optString gives an empty
                        // string when data is missing, while replies without a "code" key produce
                        // no callback.
                        if (object.has("code")) {
                            int code = object.optInt("code");
                            String msg = object.optString("data");
                            ui.articleEdit(code, msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail(response.message());
            }
        });
    }

    /**
     * Cancels by tag any still-running request from the six methods above; each tag string here
     * must stay identical to the one its method sets.
     */
    public void cancelTag() {
        OkGo.getInstance().cancelTag("good_text_treasure_uploadImg");
        OkGo.getInstance().cancelTag("good_text_treasure_preview");
        OkGo.getInstance().cancelTag("good_text_treasure_v4");
        OkGo.getInstance().cancelTag("good_text_treasure_labels");
        OkGo.getInstance().cancelTag("good_text_treasure_detailForUpdate_id");
        OkGo.getInstance().cancelTag("good_text_treasure_article");
    }
}
