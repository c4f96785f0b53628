/*
 * Fetches user-related lists from a REST server, reports them to a MeNewNewUi, and removes or
 * withdraws items under the favo endpoints in batches. Each public method builds a URL on the
 * caller's base URL, sends the token as the Authorization header plus an Accept-Language header,
 * and tags the request with a string of its own. Each success callback either reports the shared
 * empty-response message through ui.fail, or parses the body with Gson and passes the bean to one
 * matching ui method. The paging methods append "/from/" and a page value to their first-page
 * path. cancelTag cancels every tag used here.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MeNewNewPresenter extends BasePresenterCml<MeNewNewUi> {
    /**
     * The view is handed to BasePresenterCml, which is where the ui field used by every callback
     * below comes from.
     */
    public MeNewNewPresenter(MeNewNewUi ui) {
        super(ui);
    }


    /**
     * Loads the first page for the resale list. It hits exactly the same URL and headers as
     * getHaowu; only the tag and the ui method that receives the bean differ.
     */
    public void getResale(String netUrl, String userid, String token) {


        OkGo.<String>get(netUrl+"api/user/" + userid)
                .tag("me_new_new_user_id_secondhand")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("version","1.0")
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so transport and HTTP errors go to
                    // StringCallback's own handling and never reach ui.fail here.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // A null or zero-length body is the one case treated as a failure. Any
                        // non-empty text, even an error payload, goes on to parsing.
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        // A new Gson instance is built for each response. Malformed JSON makes
                        // fromJson throw JsonSyntaxException, which this callback does not catch.
                        Gson gson = new Gson();
                        MyHaoWuBean haoWuBean = gson.fromJson(body, MyHaoWuBean.class);
                        ui.onResale(haoWuBean);
                    }
                });

    }

    /**
     * Loads a later resale page. The page string is appended as given, with no check, so the
     * caller decides what value to send.
     */
    public void getResaleFenye(String netUrl, String userid, String token, String page) {

        // For example, userid "42" and page "20" give netUrl + "api/user/42/secondhand/from/20".
        // Unlike the first-page request, no version header is sent.
        OkGo.<String>get(netUrl+"api/user/" + userid + "/secondhand/from/" + page)
                .tag("me_new_new_user_id_secondhand_fenye")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyHaoWuBean haoWuBean = gson.fromJson(body, MyHaoWuBean.class);
                        // Paged results go to a separate ui method, so the view can tell a reload
                        // apart from an appended page.
                        ui.onResaleFenye(haoWuBean);
                    }
                });

    }


    /**
     * Uses the same endpoint as getResale but reports through onHaowu. The two differ only in
     * their tags, so each can be cancelled on its own.
     */
    public void getHaowu(String netUrl, String userid, String token) {


        OkGo.<String>get(netUrl+"api/user/" + userid)
                .tag("me_new_new_user_id_haowu")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("version","1.0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyHaoWuBean haoWuBean = gson.fromJson(body, MyHaoWuBean.class);
                        ui.onHaowu(haoWuBean);
                    }
                });

    }

    public void getHaowuFenye(String netUrl, String userid, String token, String page) {

        // Paged path: ".../api/user/{userid}/treasure/from/{page}".
        OkGo.<String>get(netUrl+"api/user/" + userid + "/treasure/from/" + page)
                .tag("me_new_new_user_id_haowu_fenye")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("version","1.0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyHaoWuBean haoWuBean = gson.fromJson(body, MyHaoWuBean.class);
                        ui.onHaowuFenye(haoWuBean);
                    }
                });

    }


    /************************好文**开始*****************************************/
    public void getHaowen(String netUrl, String userid, String token) {


        // Articles have their own path under the user: "api/user/{userid}/article/treasure".
        OkGo.<String>get(netUrl+"api/user/" + userid+"/article/treasure")
                .tag("me_new_new_user_id_haowen")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("version","1.0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        // The article list is parsed into the same MyHaoWuBean type used for the
                        // resale and treasure lists.
                        MyHaoWuBean haoWuBean = gson.fromJson(body, MyHaoWuBean.class);
                        ui.onHaowen(haoWuBean);
                    }
                });

    }

    public void getHaowenFenye(String netUrl, String userid, String token, String page) {

        // For example, page "2" gives netUrl + "api/user/42/article/treasure/from/2".
        OkGo.<String>get(netUrl+"api/user/" + userid + "/article/treasure/from/" + page)
                .tag("me_new_new_user_id_haowen_fenye")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("version","1.0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyHaoWuBean haoWuBean = gson.fromJson(body, MyHaoWuBean.class);
                        ui.onHaowenFenye(haoWuBean);
                    }
                });

    }

    /***************************我的爆料开始**************************************/
    public void getBaoliao(String netUrl,  String token) {

        // No user id appears in this path. The request names the user only through the
        // Authorization token.
        OkGo.<String>get(netUrl+"api/v3/info/optimize/share")
                .tag("me_new_new_user_id_Baoliao")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MeBaoliaoBean baoliaoBean = gson.fromJson(body, MeBaoliaoBean.class);
                        ui.onBoliao(baoliaoBean);
                    }
                });

    }
    /**
     * Paged version of getBaoliao. It shares that method's path and headers, with "/from/" + page
     * added.
     */
    public void getBaoliaoFneye(String netUrl,  String token,String page) {

        OkGo.<String>get(netUrl+"api/v3/info/optimize/share/from/"+page)
                .tag("me_new_new_user_id_Baoliao_fenye")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MeBaoliaoBean baoliaoBean = gson.fromJson(body, MeBaoliaoBean.class);
                        ui.onBoliaoFenye(baoliaoBean);
                    }
                });

    }
    /***************************我的爆料结束**************************************/

    /***********************我的折扣 开始**************************/
    public void getZheKou(String netUrl,  String token ) {

        // Neither this request nor its paged form sends the version header.
        OkGo.<String>get(netUrl+"api/favo/v4/info")
                .tag("me_new_new_user_id_ZheKou")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyZhekouBean zhekouBean = gson.fromJson(body, MyZhekouBean.class);
                        ui.onZhekou(zhekouBean);
                    }
                });

    }
    public void getZheKouFenye(String netUrl,  String token,String page) {

        // For example, page "10" gives netUrl + "api/favo/v4/info/from/10".
        OkGo.<String>get(netUrl+"api/favo/v4/info/from/"+page)
                .tag("me_new_new_user_id_ZheKou_fenye")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyZhekouBean zhekouBean = gson.fromJson(body, MyZhekouBean.class);
                        ui.onZhekouFenye(zhekouBean);
                    }
                });

    }
    /*************************我的折扣结束*************************/

    /**********************我的攻略开始***************************************/

    public void getGonglue(String netUrl,  String token ) {

        // Articles under the favo endpoints are parsed into MyGongLueBean and reported via
        // onGongLue.
        OkGo.<String>get(netUrl+"api/favo/article")
                .tag("me_new_new_user_id_Gonglue")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyGongLueBean gongLueBean = gson.fromJson(body, MyGongLueBean.class);
                        ui.onGongLue(gongLueBean);
                    }
                });

    }
    public void getGonglueFanye(String netUrl,  String token,String page) {

        // Paged form: "api/favo/article/from/{page}", reported via onGongLueFanye.
        OkGo.<String>get(netUrl+"api/favo/article/from/"+page)
                .tag("me_new_new_user_id_Gonglue_fenye")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyGongLueBean gongLueBean = gson.fromJson(body, MyGongLueBean.class);
                        ui.onGongLueFanye(gongLueBean);
                    }
                });

    }
    /**********************我的攻略结束***************************************/

    /******************二手收藏开始*************************************/

    public void getResaleshoucang(String netUrl,  String token ) {

        // The tag "me_new_new_user_id_resale" differs from getResale's
        // "me_new_new_user_id_secondhand", so cancelling one request leaves the other running.
        OkGo.<String>get(netUrl+"api/favo/secondhand")
                .tag("me_new_new_user_id_resale")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyResaleshoucangBean gongLueBean = gson.fromJson(body, MyResaleshoucangBean.class);
                        ui.onResaleShoucang(gongLueBean);
                    }
                });

    }
    public void getResaleshowCangfanye(String netUrl,  String token,String page) {

        // Paged form: "api/favo/secondhand/from/{page}", parsed into the same MyResaleshoucangBean
        // type.
        OkGo.<String>get(netUrl+"api/favo/secondhand/from/"+page)
                .tag("me_new_new_user_id_resale_fenye")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyResaleshoucangBean gongLueBean = gson.fromJson(body, MyResaleshoucangBean.class);
                        ui.onResaleShoucangFnye(gongLueBean);
                    }
                });

    }

    public void getHaowushoucang(String netUrl,  String token ) {

        // Among the favo list requests, only this one and its paged form add the version header.
        OkGo.<String>get(netUrl+"api/favo/treasure")
                .tag("me_new_new_user_id_Haowushoucang")
                .headers("Authorization",token)
                .headers("version","1.0")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyHaowushoucangBean haowushoucangBean = gson.fromJson(body, MyHaowushoucangBean.class);
                        ui.onHowuShoucang(haowushoucangBean);
                    }
                });

    }
    public void getHaowushowCangfanye(String netUrl,  String token,String page) {

        // Paged form: "api/favo/treasure/from/{page}", reported via onHowuShoucangFnye.
        OkGo.<String>get(netUrl+"api/favo/treasure/from/"+page)
                .tag("me_new_new_user_id_Haowushoucang_fenye")
                .headers("Authorization",token)
                .headers("version","1.0")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        Gson gson = new Gson();
                        MyHaowushoucangBean haowushoucangBean = gson.fromJson(body, MyHaowushoucangBean.class);
                        ui.onHowuShoucangFnye(haowushoucangBean);
                    }
                });

    }

    /**
     * Removes several entries in one DELETE request. type and ids both go into the path.
     */
    public void deleteShouCang(String netUrl,  String token,int type ,String ids) {

        // "ids=" is part of the path, not a query string. For example, type 2 and ids "5,7" give
        // netUrl + "api/favo/batchRemove/2/ids=5,7".
        OkGo.<String>delete(netUrl+"api/favo/batchRemove/"+type+"/ids="+ids)
                .tag("me_new_new_favo_batchRemove_type_ids")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response is never parsed, so any non-empty body counts as done.
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        // The view gets back the same ids string the caller passed in, captured by
                        // the callback, so it can drop those rows locally.
                        ui.onDeleteFinished(ids);
                    }
                });

    }

    /**
     * index is not sent to the server. It is carried through to onWithdrawSuccess unchanged, so
     * the view can tell which item the reply belongs to.
     */
    public void batchWithdrawShouCang(String netUrl,  String token,int type ,String ids,int index) {
        // This is a PUT with the same "/{type}/ids={ids}" path shape as deleteShouCang.
        OkGo.<String>put(netUrl+"api/favo/batchWithdraw/"+type+"/ids="+ids)
                .tag("me_new_new_favo_batchWithdraw_type_ids")
                .headers("Authorization",token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(TextUtils.isEmpty(body)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }

                        // Unlike the other callbacks, this one reads the body with org.json and
                        // passes on raw fields instead of a bean.
                        try {
                            JSONObject jsonObject=new JSONObject(body);
                            // A reply without a "code" key ends the callback silently, and the
                            // view is not notified.
                            if (!jsonObject.has("code")) return;
                            // optInt gives 0 when "code" is not numeric. optString gives "" when
                            // "data" is absent, and the JSON text when "data" is an object.
                            int code = jsonObject.optInt("code");
                            String data = jsonObject.optString("data");
                            ui.onWithdrawSuccess(code,data,index);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    /**
     * Cancels all eighteen tags set by the request methods above, including every in-flight page
     * load that shares a tag. Each string must match its .tag(...) exactly, or that request keeps
     * running.
     */
    public void cancelTag(){

        OkGo.getInstance().cancelTag("me_new_new_user_id_secondhand");
        OkGo.getInstance().cancelTag("me_new_new_user_id_secondhand_fenye");
        OkGo.getInstance().cancelTag("me_new_new_user_id_haowu");
        OkGo.getInstance().cancelTag("me_new_new_user_id_haowu_fenye");
        OkGo.getInstance().cancelTag("me_new_new_user_id_haowen");
        OkGo.getInstance().cancelTag("me_new_new_user_id_haowen_fenye");
        OkGo.getInstance().cancelTag("me_new_new_user_id_Baoliao");
        OkGo.getInstance().cancelTag("me_new_new_user_id_Baoliao_fenye");
        OkGo.getInstance().cancelTag("me_new_new_user_id_ZheKou");
        OkGo.getInstance().cancelTag("me_new_new_user_id_ZheKou_fenye");
        OkGo.getInstance().cancelTag("me_new_new_user_id_Gonglue");
        OkGo.getInstance().cancelTag("me_new_new_user_id_Gonglue_fenye");
        OkGo.getInstance().cancelTag("me_new_new_user_id_resale");
        OkGo.getInstance().cancelTag("me_new_new_user_id_resale_fenye");
        OkGo.getInstance().cancelTag("me_new_new_user_id_Haowushoucang");
        OkGo.getInstance().cancelTag("me_new_new_user_id_Haowushoucang_fenye");
        OkGo.getInstance().cancelTag("me_new_new_favo_batchRemove_type_ids");
        OkGo.getInstance().cancelTag("me_new_new_favo_batchWithdraw_type_ids");
    }

}
