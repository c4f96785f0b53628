/*
 * Reports a new-user task to the server and turns the reply into UI feedback. getNewUserTaskType
 * sends a GET for the given task type with auth and language headers. On an empty body or a
 * transport error it calls ui.fail; otherwise it reads the "data" string and compares it with a
 * fixed literal. For type 0 the match result goes to getNewUserTaskStatus as 1 or 0; for types 1
 * and 2 a match shows a toast and a mismatch does nothing.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * des: 新手任务
 */
public class NewUserTaskPresent extends BasePresenterCml<NewUserTaskUI> {
    private static final String TAG = "NewUserTaskPresent";
    /**
     * Prefixed to the toast text for task types 1 and 2.
     */
    private static final String OBJ_STRING = "\uD83C\uDF89";

    public NewUserTaskPresent(NewUserTaskUI ui) {
        super(ui);
    }

    public void getNewUserTaskType(Context context, String url, String Authorization, int type) {

        // url is joined without a separator, so it must end with one; for example type 2 requests
        // url followed by "api/invite/task/2". The tag lets OkGo cancel these calls by tag.
        GetRequest<String> tag = OkGo.<String>get(url + "api/invite/task/" + type)
                .tag("new_user_task_type");
        GetRequest<String> getRequest = tag
                .headers("Authorization", Authorization);
        GetRequest<String> language = getRequest
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        language
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // An empty or null body is reported as a failure with a localized message
                        // instead of being parsed.
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication
                                    .getContext()
                                    .getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // Replies without "data", or with non-string data that Gson
                                // rejects, are silently ignored.
                                if (jsonObject.has("data")) {
                                    // optString yields the raw data text, which Gson then parses
                                    // as a JSON string value; a JsonSyntaxException lands in the
                                    // catch below.
                                    String str = new Gson().fromJson(jsonObject
                                            .optString("data"), String.class);
                                    Timber.tag(TAG).i("onSuccess: ===========%s", str);
                                    if ("\u6210\u529f".equals(str)) {
                                        // Types other than 0, 1 and 2 fall through with no
                                        // feedback.
                                        switch (type) {
                                            case 0:
                                                ui.getNewUserTaskStatus(1);
                                                break;
                                            case 1:
                                                ToastUtils.showShort(context, OBJ_STRING
                                                        + "\u4eca\u65e5\u6d4f\u89c8\u4efb\u52a1\u8fbe\u6210\uff01");
                                                break;
                                            case 2:
                                                ToastUtils.showShort(context, OBJ_STRING
                                                        + "\u4eca\u65e5\u8bc4\u4ef7\u4efb\u52a1\u8fbe\u6210\uff01");
                                                break;
                                        }
                                    } else {
                                        // Only type 0 reports a mismatch; types 1 and 2 stay
                                        // silent.
                                        if (type==0){
                                            ui.getNewUserTaskStatus(0);
                                        }
                                    }
                                }
                            } catch (JSONException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // ui.fail receives the message text of the failed response.
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }

}
