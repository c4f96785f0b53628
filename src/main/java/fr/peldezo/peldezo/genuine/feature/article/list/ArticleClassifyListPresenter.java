/*
 * Fetches the hot article list for the classify list screen and reports the outcome to its view
 * through ArticleClassifyListUi. getArticleNewHot sends a tagged GET with country and language
 * headers, and its OkGo callback parses the body's articleList array with Gson and hands it to
 * onArticleHotSuccess. An empty body, malformed JSON or a transport error goes to fail instead.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.ArticleHotBean;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleClassifyListPresenter extends BasePresenterCml<ArticleClassifyListUi> {
    private static final String     TAG = ArticleClassifyListPresenter.class.getSimpleName();

    /**
     * Package-private, so only code in this package can build the presenter; the ui given here is
     * the one the callbacks below report to.
     */
    ArticleClassifyListPresenter(ArticleClassifyListUi ui) {
        super(ui);
    }


    /**
     * host is joined to the path with no separator, so it must end with a slash: a host of "x/"
     * gives "x/api/v1/article/hot". The tag lets pending calls be cancelled by name.
     */
    public void getArticleNewHot(String host,String countryCode) {
        OkGo.<String>get(host + "api/v1/article/hot")
                .tag("article_classify_list_hot")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject json = new JSONObject(body);
                                // Only a body holding articleList reaches the view; a valid JSON
                                // object without that key calls neither onArticleHotSuccess nor
                                // fail.
                                if(json.has("articleList")){
                                    Gson gson = new Gson();
                                    // articleList is taken out as a string and parsed a second
                                    // time by Gson into ArticleHotBean objects.
                                    ArrayList<ArticleHotBean> articleList = gson.fromJson(json.optString("articleList") ,new TypeToken<List<ArticleHotBean>>(){}.getType());
                                    ui.onArticleHotSuccess(articleList);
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
                        // Transport and HTTP errors pass the response message to the view, unlike
                        // empty or unparsable bodies, which get a fixed string resource.
                        ui.fail(response.message());
                    }
                });
    }
}
