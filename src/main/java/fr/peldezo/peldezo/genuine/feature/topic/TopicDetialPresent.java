/*
 * Loads topic and brand detail data, plus their next pages, with OkGo GET requests, and passes the
 * result to the view contract held by the BasePresenterCml superclass as `ui`. Each of the four
 * methods builds its URL by appending a path directly to `host`, so `host` must end with a slash.
 * Each one sends an Accept-Language header and a version header, and checks the response body. An
 * empty body becomes a localized failure message; otherwise Gson parses the body into a TopicBean.
 * First pages go to UpdateTopicDetail and next pages to UpdateTopicDetailFanye, while transport
 * errors go to `ui.fail` with the response message.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.domain.bean.TopicBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.util.LanguageUtil;

public class TopicDetialPresent extends BasePresenterCml<TopicDetailContract> {

    /**
     * Hands the contract to the superclass; the `ui` field that every callback below uses is
     * inherited from it rather than declared here.
     */
    public TopicDetialPresent(TopicDetailContract topicDetailContract) {
        super(topicDetailContract);
    }

    /**
     * Fetches the first page of a country topic. For example, id 42 requests
     * `<host>api/topic/v4/country/42`, with `countryCode` sent as a header and not in the path.
     * The tag lets OkGo cancel this request by tag.
     */
    public void getTopicDetail(String host, int id,String countryCode) {
        OkGo.<String>get(host + "api/topic/v4/country/" + id)
                .tag("topic_details_v4_country_id")
                .headers("countryCode",countryCode)
                .headers("Accept-Language",LanguageUtil.getLanguageType())
                .headers("version", "1.0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        // A null or empty body is reported as a failure instead of being parsed,
                        // so the view always gets either a parsed bean or a message.
                        if (TextUtils.isEmpty(json)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass captures TopicBean as the target
                            // type for Gson.
                            TopicBean topicBean = gson.fromJson(json, new TypeToken<TopicBean>() {
                            }.getType());
                            ui.UpdateTopicDetail(topicBean);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass handler runs before the view is told, and the view
                        // receives the HTTP response message as its error text.
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }

    /**
     * Fetches the page after `lastId` for a country topic. For example, id 42 with lastId 100
     * requests `.../country/42/treasure/from/100`.
     */
    public void getTopicDetailFanye(String host, int id,String countryCode, int lastId) {
        OkGo.<String>get(host + "api/topic/v4/country/" + id + "/treasure/from/" + lastId)
                .tag("topic_details_v4_country_id_treasure_from_lastId")
                .headers("countryCode",countryCode)
                .headers("Accept-Language",LanguageUtil.getLanguageType())
                .headers("version", "1.0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        if (TextUtils.isEmpty(json)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            Gson gson = new Gson();
                            TopicBean topicBean = gson.fromJson(json, new TypeToken<TopicBean>() {
                            }.getType());
                            // Paged results use the separate Fanye callback, so the view can tell
                            // a following page from the first page.
                            ui.UpdateTopicDetailFanye(topicBean);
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
     * Brand detail sends no countryCode header. For example, id 7 requests
     * `<host>api/topic/v4/brand/7`.
     */
    public void getBrandDetail(String host, int id) {
        OkGo.<String>get(host + "api/topic/v4/brand/" + id)
                .tag("topic_details_v4_brand_id")
                .headers("version", "1.0")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        if (TextUtils.isEmpty(json)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            Gson gson = new Gson();
                            TopicBean tb = gson.fromJson(json, new TypeToken<TopicBean>() {
                            }.getType());
                            // A brand's first page parses into the same TopicBean shape and uses
                            // the same view callback as a country topic.
                            ui.UpdateTopicDetail(tb);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }

    public void getBrandDetailFanye(String host, int id, int lastId) {
        // In this path the id comes before `brand`, unlike getBrandDetail. For example, id 7 with
        // lastId 30 requests `api/topic/v4/7/brand/treasure/from/30`.
        OkGo.<String>get(host + "api/topic/v4/" + id + "/brand/treasure/from/" + lastId)
                .tag("topic_details_v4_brand_id_treasure_from_lastId")
                .headers("version", "1.0")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        if (TextUtils.isEmpty(json)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            Gson gson = new Gson();
                            TopicBean topicBean = gson.fromJson(json, new TypeToken<TopicBean>() {
                            }.getType());
                            ui.UpdateTopicDetailFanye(topicBean);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }
}
