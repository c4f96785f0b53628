/*
 * Runs three phone-binding GET requests through OkGo, each with the token in Authorization and the
 * app language in Accept-Language. Each request parses the string body with org.json and reports
 * through the ui field from BasePresenterCml. Empty bodies and JSON errors report a generic
 * resource string, while network errors report the response message.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.entity.res.VerifyUserIsBindMobileEntity;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 留售编辑信息的手机验证弹框
 */
public class BottomDialogPresenter extends BasePresenterCml<BottomDialogUi> {
  public BottomDialogPresenter(BottomDialogUi ui) {
    super(ui);
  }

  /**
   * Requests a code for phone, which is already formed as prefix, dash, number, by appending it to
   * the path: "49-12345" ends the URL with "api/binding/sendAuth/mobile/49-12345" joined directly
   * after host.
   */
  public void getMobileCode(String host, String token, String phone) {
    String url = host + "api/binding/sendAuth/mobile/" + phone;
    GetRequest getRequest = OkGo.get(url)
        .tag("bottom_dialog_binding_sendAuth_mobile")
        .headers("Authorization", token)
        .headers("Accept-Language", LanguageUtil.getLanguageType());
    getRequest.execute(new StringCallback() {
      @Override public void onSuccess(Response<String> response) {
        String body = response.body();
        // An empty body gets the generic failure string instead of a parse attempt.
        if (TextUtils.isEmpty(body)) {
          ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
          return;
        }
        try {
          JSONObject json = new JSONObject(body);
          // A body without "code" triggers no UI callback, so the dialog stays as it is.
          if (json.has("code")) {
            int code = json.optInt("code");
            // The "data" field is passed on as the message, so tips and toasts show server text;
            // optString gives an empty string when the field is absent.
            String data = json.optString("data");
            ui.mobileCode(code, data);
          }
        } catch (JSONException e) {
          e.printStackTrace();
          ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
        }
      }

      // HTTP or transport failures skip parsing and pass the OkGo response message to fail.
      @Override public void onError(Response<String> response) {
        super.onError(response);
        ui.fail(response.message());
      }
    });
  }

  public void getMobileVerifyCode(String host, String token, String code, String phone) {
    // Here the path is joined after host with a leading slash, and the code and phone become the
    // last two segments, for example ".../verifyCode/mobile/123456/49-12345".
    String url = host + "/api/binding/verifyCode/mobile/" + code + "/" + phone;
    GetRequest getRequest = OkGo.get(url)
        .tag("bottom_dialog_binding_verifyCode_mobile_code")
        .headers("Authorization", token)
        .headers("Accept-Language", LanguageUtil.getLanguageType());
    getRequest.execute(new StringCallback() {
      @Override public void onSuccess(Response<String> response) {
        String body = response.body();
        if (TextUtils.isEmpty(body)) {
          ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
          return;
        }
        try {
          JSONObject json = new JSONObject(body);
          // The same handling as getMobileCode: a missing "code" gives no callback.
          if (json.has("code")) {
            int verifyCode = json.optInt("code");
            String data = json.optString("data");
            // The fragment treats 0 as verified, 1 as an inline error and any other value as a
            // toast.
            ui.codeVerifyBinding(verifyCode, data);
          }
        } catch (JSONException e) {
          e.printStackTrace();
          ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
        }
      }

      @Override public void onError(Response<String> response) {
        super.onError(response);
        ui.fail(response.message());
      }
    });
  }

  /**
   * Fetches the current binding info; only "data" is read and converted to
   * VerifyUserIsBindMobileEntity with Gson, and no "code" check is made.
   */
  public void getVerifyInfo(String host, String token) {
    String url = host + "/api/binding/info";
    GetRequest getRequest = OkGo.get(url)
        .tag("bottom_dialog_binding_info")
        .headers("Authorization", token)
        .headers("Accept-Language", LanguageUtil.getLanguageType());
    getRequest.execute(new StringCallback() {
      @Override public void onSuccess(Response<String> response) {
        String body = response.body();
        if (TextUtils.isEmpty(body)) {
          ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
          return;
        }
        try {
          JSONObject json = new JSONObject(body);
          // A body without "data" produces no callback.
          if (json.has("data")) {
            String data = json.optString("data");
            VerifyUserIsBindMobileEntity verifyUserIsBindMobileEntity =
                new Gson().fromJson(data, VerifyUserIsBindMobileEntity.class);
            ui.verifyUserIsBindMobile(verifyUserIsBindMobileEntity);
          }
        } catch (JSONException e) {
          e.printStackTrace();
          ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
        }
      }

      @Override public void onError(Response<String> response) {
        super.onError(response);
        ui.fail(response.message());
      }
    });
  }
}
