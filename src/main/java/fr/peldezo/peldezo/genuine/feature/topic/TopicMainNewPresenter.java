/*
 * Fetches the list of topic categories from the server and hands it to a view. getTopicMainNew
 * sends an asynchronous GET through OkGo with country and language headers. Its callback parses
 * the body, turns the "data" array into beans with Gson and passes them to the view's success
 * method. An empty body, a missing key, a JSON error or a transport error each reach the view's
 * fail method instead.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.TopicMainNewBean;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicMainNewPresenter extends BasePresenterCml<TopicMainNewUi>{

    private static final String TAG = "MyLevelPresenter";

    TopicMainNewPresenter(TopicMainNewUi view) {
        super(view);
    }


    /**
     * The path is appended straight to url, so url must end with a slash: a base of "host/" yields
     * "host/api/topic/topicListCate". The tag lets OkGo find or cancel this request by that
     * string.
     */
    public void getTopicMainNew(String url, String countryCode){

        OkGo.<String>get(url + "api/topic/topicListCate")
                .tag("topic_main_new_topic_topicListCate")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        if (!TextUtils.isEmpty(res)) {
                            try {
                                JSONObject resObj = new JSONObject(res);
                                // A response without a "data" key reports the fixed localized
                                // failure message to the UI.
                                if(resObj.has("data")){

                                    // The anonymous TypeToken keeps the generic element type, so
                                    // Gson builds TopicMainNewBean elements rather than raw maps.
                                    ArrayList<TopicMainNewBean> topicBeanList = new Gson().fromJson(resObj.optString("data"), new TypeToken<List<TopicMainNewBean>>(){}.getType());

                                    ui.onTopicMainNewSuccess(topicBeanList);
                                } else {
                                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                                }

                            } catch (JSONException e) {
                                // A malformed body is logged and reported to the UI as a failure.
                                e.printStackTrace();
                                ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            }
                        }else {
                            // A null or empty body counts as a failure.
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport and HTTP errors pass OkGo's response message to the view, not
                        // the localized string.
                        ui.fail(response.message());
                    }
                });
    }



}
