/*
 * Runs a screen where the user must follow at least three recommended items, drawn from brands,
 * users, product types and discount types. onCreate reads the host, country code, token and user
 * id from two preference stores. init then loads the recommendations under where code 1. Each
 * follow or unfollow tap comes back through clickItem, which updates the counter num and the
 * matching id list. The next button sends everything in one batch only once num reaches three. The
 * shared Callback routes responses by their where code: a batch submit, successful or not, records
 * the follow flag for the login method, broadcasts "login", shows a toast and closes the screen.
 * onStart applies user toggles made on another screen through fields in Constants, and the back
 * key is swallowed.
 */
package fr.peldezo.peldezo.activity.guanzhu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.guanzhu.RvHorienAdapter;
import fr.peldezo.peldezo.bean.CommentGzBean;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class NeedGzActivity extends AppCompatActivity implements RvHorienAdapter.DoClick, RvHorienAdapter.DoHeadClick {
    private TextView tvNext;
    private RvHorienAdapter ppAdapter, yhAdapter, cpAdapter, zkAdapter;
    /**
     * The number of items currently followed across all four rows. It goes up by one on each
     * follow and down by one on each unfollow, and it enables submission at three or more.
     */
    private int num = 0;
    /**
     * Request settings cached by onCreate. The request helpers re-read some of them from
     * preferences before each call.
     */
    public String token, host, countryCode, uuid;
    private SharedPreferences sps, user;
    private List<String> brandIds;//品牌id
    private List<String> userIds;//用户id
    private List<String> productTypeIds;//产品类型id
    private List<String> discountTypeIds;//折扣类型id
    /**
     * The user row's list from the last where-1 response. onStart flips an entry in it by index.
     */
    private List<CommentGzBean> list2;
    /**
     * Only checked for null before each use. When it is null, no analytics event is logged.
     */
    @Inject EventLogger mEventLogger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        // Host and country code come from the "save" file, while token and user id come from the
        // default preferences.
        sps = getSharedPreferences("save", MODE_PRIVATE);
        user = PreferenceManager.getDefaultSharedPreferences(this);
        host = sps.getString("host", "http://api.host.example/");
        token = user.getString("token", "");
        countryCode = sps.getString("countryCode", "0");
        uuid = user.getString("user_id", "1");
        init();
    }

    /**
     * Re-reads the id on every call and overwrites the cached field. Its default here is "" rather
     * than the "1" used in onCreate.
     */
    public String getUuid() {
        uuid = user.getString("user_id", "");
        return uuid;
    }

    private void init() {
        tvNext = findViewById(R.id.tvNext);
        RecyclerView rv1 = findViewById(R.id.rv1);
        RecyclerView rv2 = findViewById(R.id.rv2);
        RecyclerView rv3 = findViewById(R.id.rv3);
        RecyclerView rv4 = findViewById(R.id.rv4);
        setHori(rv1);
        setHori(rv2);
        setHori(rv3);
        setHori(rv4);
        ppAdapter = new RvHorienAdapter(this, 0);
        yhAdapter = new RvHorienAdapter(this, 1);
        cpAdapter = new RvHorienAdapter(this, 2);
        zkAdapter = new RvHorienAdapter(this, 3);
        rv1.setAdapter(ppAdapter);
        rv2.setAdapter(yhAdapter);
        rv3.setAdapter(cpAdapter);
        rv4.setAdapter(zkAdapter);
        ppAdapter.setDoClick(this);
        yhAdapter.setDoClick(this);
        cpAdapter.setDoClick(this);
        zkAdapter.setDoClick(this);
        // The four id lists start empty and are filled only through clickItem and onStart, so a
        // submit sends only what was tapped on this screen.
        brandIds = new ArrayList<>();
        userIds = new ArrayList<>();
        productTypeIds = new ArrayList<>();
        discountTypeIds = new ArrayList<>();

        tvNext.setOnClickListener(v -> {
            // Below three follows the tap does nothing, and setNextStatu has shown the disabled
            // style.
            if (num >= 3) {
                JSONObject object = new JSONObject();
                // If building the JSON throws, favorite stays "" and the request is still sent
                // with that value.
                String favorite = "";
                try {
                    object.put("uuid", "" + uuid);
                    // The lists are added in a fixed order: brands as type "1", users "2", product
                    // types "3" and discounts "4". For example, two brands and one user give three
                    // entries of types "1", "1", "2" under "data", next to the top-level "uuid".
                    JSONArray array = new JSONArray();
                    if (brandIds.size() > 0) {
                        for (int i = 0; i < brandIds.size(); i++) {
                            JSONObject o = new JSONObject();
                            o.put("bizId", brandIds.get(i));
                            o.put("type", "1");
                            array.put(o);
                        }
                    }
                    if (userIds.size() > 0) {
                        for (int i = 0; i < userIds.size(); i++) {
                            JSONObject o = new JSONObject();
                            o.put("bizId", userIds.get(i));
                            o.put("type", "2"); // 2代表是用户的id
                            array.put(o);
                        }
                    }
                    if (productTypeIds.size() > 0) {
                        for (int i = 0; i < productTypeIds.size(); i++) {
                            JSONObject o = new JSONObject();
                            o.put("bizId", productTypeIds.get(i));
                            o.put("type", "3"); // 3代表类型的id
                            array.put(o);
                        }
                    }
                    if (discountTypeIds.size() > 0) {
                        for (int i = 0; i < discountTypeIds.size(); i++) {
                            JSONObject o = new JSONObject();
                            o.put("bizId", discountTypeIds.get(i));
                            o.put("type", "4");  // 4代表折扣的id
                            array.put(o);
                        }
                    }
                    object.put("data", array);
                    favorite = object.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Timber.tag("zying").e("object  %s", object.toString());
                // The whole batch goes as one form field, favorite, holding the JSON text. Code
                // 101 routes the response to the submit branches of Callback.
                getPostCode("api/attention/batchUserFavorite", new String[]{"favorite"}, new String[]{favorite}, 101);
            }
        });
        getGzList();
    }

    private void getGzList() {
        // Uses the uuid field cached in onCreate, not getUuid.
        getPostCode("api/attention/getAttentionList", new String[]{"uuid"}, new String[]{uuid}, 1);
    }

    private void setHori(RecyclerView rv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
    }

    /**
     * Each helper copies keys[i] to values[i] pair by pair, so values needs at least as many
     * entries as keys. This one re-reads the token from "save" and sends it as a header.
     */
    public void getPostToken(String url, String[] keys, String[] values, int where) {
        token = sps.getString("token", "");
        HttpParams params = new HttpParams();
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i]);
        }
        Callback callback = new Callback(where);
        OkGo.<String>post(host + url)
                .tag("need_gz_url")
                .headers("token", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType()) // 多语言设置
                .params(params)
                .execute(callback);
    }

    /**
     * Sends the country code and language headers but no token, and re-reads the country code
     * before each call. Both screen requests use this helper.
     */
    public void getPostCode(String url, String[] keys, String[] values, int where) {
        Timber.tag("zying").e("url:" + host + url);
        countryCode = sps.getString("countryCode", "0");
        HttpParams params = new HttpParams();
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i]);
        }
        Callback callback = new Callback(where);
        OkGo.<String>post(host + url)
                .tag("need_gz_url")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType()) // 多语言设置
                .params(params)
                .execute(callback);
    }

    /**
     * Sends the cached country code and token as they are, without re-reading preferences.
     */
    public void getPost(String url, String[] keys, String[] values, int where) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i]);
        }
        Callback callback = new Callback(where);
        OkGo.<String>post(host + url)
                .tag("need_gz_url")// 设置tag
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType()) // 多语言设置
                .headers("token", token)
                .params(params)
                .execute(callback);
    }

    /**
     * Refreshes the cached token and country code from "save". The request itself carries only the
     * language header.
     */
    public void getPostTC(String url, String[] keys, String[] values, int where) {
        token = sps.getString("token", "");
        countryCode = sps.getString("countryCode", "0");
        HttpParams params = new HttpParams();
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i]);
        }
        Callback callback = new Callback(where);
        OkGo.<String>post(host + url)
                .tag("need_gz_url")
                .headers("Accept-Language", LanguageUtil.getLanguageType()) // 多语言设置
                .params(params)
                .execute(callback);
    }

    /**
     * One instance per request keeps that request's where code, so a single class can dispatch
     * every response to the branch for its call.
     */
    private class Callback extends StringCallback {
        private final int where;

        public Callback(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String result = response.body();
            Timber.tag("zying").e("onSuccess: where=" + where + "    result: " + result);
            try {
                // A body that is not JSON is handled like a request error.
                JSONObject obj = new JSONObject(result);
                if (where == 1) {
                    List<CommentGzBean> list = new ArrayList<>();
                    // Assigned to the field rather than a local so that onStart can later change
                    // user entries by index.
                    list2 = new ArrayList<>();
                    List<CommentGzBean> list3 = new ArrayList<>();
                    List<CommentGzBean> list4 = new ArrayList<>();

                    // When "data" is missing, the rows are given the empty lists created above.
                    // When it is present but not an object, jo2 is null and the lists also stay
                    // empty.
                    if (obj.has("data")) {
                        JSONObject jo2 = obj.optJSONObject("data");
                        if (jo2 != null) {
                            list = new Gson().fromJson(jo2.optString("brandDTOList"), new TypeToken<List<CommentGzBean>>(){}.getType());
                            list2 = new Gson().fromJson(jo2.optString("userDTOList"), new TypeToken<List<CommentGzBean>>(){}.getType());
                            list3 = new Gson().fromJson(jo2.optString("productDTOList"), new TypeToken<List<CommentGzBean>>(){}.getType());
                            list4 = new Gson().fromJson(jo2.optString("discountDTOList"), new TypeToken<List<CommentGzBean>>(){}.getType());
                        }
                        // A key missing from "data" gives "" from optString and then null from
                        // Gson, so each null is replaced before it reaches an adapter.
                        if (list == null) list = new ArrayList<>();
                        if (list2 == null) list2 = new ArrayList<>();
                        if (list3 == null) list3 = new ArrayList<>();
                        if (list4 == null) list4 = new ArrayList<>();
                    }

                    ppAdapter.setData(list);
                    yhAdapter.setData(list2);
                    cpAdapter.setData(list3);
                    zkAdapter.setData(list4);
                } else if (where == 1000) {
                    getHasGzType();
                    Toast toast = new Toast(NeedGzActivity.this);
                    View v = LayoutInflater.from(NeedGzActivity.this).inflate(R.layout.toast_tips, null);
                    toast.setView(v);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    finish();
                } else if (where == 101) {
                    // Records the completed selection for the login method, tells listeners to the
                    // "login" action, shows the tip toast and leaves the screen.
                    getHasGzType();

                    Intent intent = new Intent();
                    intent.setAction("login");
                    intent.putExtra("login", true);
                    sendBroadcast(intent);

                    Toast toast = new Toast(NeedGzActivity.this);
                    View v = LayoutInflater.from(NeedGzActivity.this).inflate(R.layout.toast_tips, null);
                    toast.setView(v);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    showMyToast(toast);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (e instanceof JSONException) onError(response);
            }
        }


        //请求异常回调
        @Override
        public void onError(Response<String> response) {
            // The OkGo base handler runs first, then the branch for this request's where code.
            super.onError(response);
            Timber.tag("zying").e("onError: where=" + where + "    Exception: " + response.message());

            // A failed recommendation load does not retry. It broadcasts "login", shows a toast
            // and closes, just as a finished selection does.
            if (where == 1) {
                Intent intent = new Intent("login");
                intent.putExtra("login", true);
                sendBroadcast(intent);

                Toast toast = new Toast(NeedGzActivity.this);
                View v = LayoutInflater.from(NeedGzActivity.this).inflate(R.layout.toast_tips, null);
                TextView tv = v.findViewById(R.id.tvToast);
                tv.setText(getResources().getString(R.string.fragment_me_new_text_546));
                toast.setView(v);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                finish();
            } else if (where == 1000) {
                getHasGzType();

                Toast toast = new Toast(NeedGzActivity.this);
                View v = LayoutInflater.from(NeedGzActivity.this).inflate(R.layout.toast_tips, null);
                TextView tv = v.findViewById(R.id.tvToast);
                tv.setText(getResources().getString(R.string.fragment_me_new_text_546));
                toast.setView(v);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                finish();
            } else if (where == 101) {
                getHasGzType();

                Intent intent = new Intent();
                // 设置intent的Action属性
                intent.setAction("login");
                // 添加额外的数据
                intent.putExtra("login", true);
                sendBroadcast(intent);

                Toast toast = new Toast(NeedGzActivity.this);
                View v = LayoutInflater.from(NeedGzActivity.this).inflate(R.layout.toast_tips, null);
                TextView tv = v.findViewById(R.id.tvToast);
                tv.setText(getResources().getString(R.string.fragment_me_new_text_548));
                toast.setView(v);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                finish();
            }
        }
    }

    @Override
    public void clickItem(int whichList, String bizId, boolean isGz) {
        // 0品牌，1用户，2类型,3确认折扣
        if (isGz) num++;
        else num--;

        setNextStatu();

        if (isGz) {
            Bundle bundle = new Bundle();
            if (mEventLogger != null) mEventLogger.logFirebase("click_in_recommandation_page", bundle);
        }

        if (whichList == 0) {
            // remove(Object) is used because the id is a String, so it deletes the first equal id
            // rather than an index. A duplicate add needs two unfollows to clear.
            if (isGz) brandIds.add(bizId); // 品牌id
            else brandIds.remove(bizId);
        } else if (whichList == 1) {
            if (isGz) userIds.add(bizId);  // 用户id
            else {
                userIds.remove(bizId);
            }
        } else if (whichList == 2) {
            if (isGz) productTypeIds.add(bizId);   // 产品类型id
            else {
                productTypeIds.remove(bizId);
            }
        } else if (whichList == 3) {
            if (isGz) discountTypeIds.add(bizId);   // 折扣类型id
            else {
                discountTypeIds.remove(bizId);
            }
        }
    }

    /**
     * Only the "WX" and "FB" login methods get a flag. Any other value, including none, writes
     * nothing.
     */
    private void getHasGzType() {
        if (Objects.equals(user.getString("loginWay", ""), "WX"))  // 微信
            user.edit().putInt("hasGzWx", 1).apply();
        else if (Objects.equals(user.getString("loginWay", ""), "FB"))   // 脸书
            user.edit().putInt("hasGzFb", 1).apply();
    }

    @Override
    public void clickItem(int position, int value) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is cleared first so a toggle made elsewhere is applied once, even if onStart
        // runs again.
        if ((Constants.hasChange)) {
            Constants.hasChange = false;
            // Another screen sets hasChange and headPosition after toggling a user from list2 by
            // index, and this step mirrors that toggle. For example, entry 2 with isfavorit 0
            // becomes 1, num goes up by one, and its id is added to userIds. The size check skips
            // an index beyond the loaded list.
            if (list2 != null && list2.size() > Constants.headPosition) {
                if (list2.get(Constants.headPosition).isfavorit == 0) {
                    list2.get(Constants.headPosition).isfavorit = 1;
                    num++;
                    userIds.add(list2.get(Constants.headPosition).id+"");
                } else {
                    list2.get(Constants.headPosition).isfavorit = 0;
                    num--;
                    String id = list2.get(Constants.headPosition).id + "";
                    userIds.remove(id);
                }
                setNextStatu();
                // The entry was changed in place in list2, so the adapter is told to redraw.
                yhAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setNextStatu() {
        // The button's look tracks num: at two it shows the hint style and text, and at three it
        // switches to the next style.
        if (num < 3) {
            tvNext.setBackgroundResource(R.drawable.bg_gz_next_qian);
            tvNext.setText(getResources().getString(R.string.fragment_me_new_text_549));
        } else {
            tvNext.setBackgroundResource(R.drawable.bg_gz_next);
            tvNext.setText(getResources().getString(R.string.next));
        }
    }

    public void showMyToast(final Toast toast) {
        toast.show();
        // The activity is passed on to Utils.showTs right after the toast is shown.
        Utils.showTs(NeedGzActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request from this screen uses the same tag, so this cancels all pending ones
        // before their callbacks can touch a closed activity.
        OkGo.getInstance().cancelTag("need_gz_url");  // 根据tag取消请求
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true without calling super, so every key press is consumed, back included. The
        // screen closes only through finish in the callbacks.
        return true;
    }
}
