/*
 * Lists the followed items of one type and lets the user follow or unfollow them, holding a follow
 * back until the user logs in. The list loads with request code 100 in onCreate and again in
 * onStart whenever the shared Constants.hasChange flag is set. doClick posts an add (101) or a
 * cancel (102), or stores the item when no token is saved; the LoginBraoCast receiver then replays
 * that add on a "login" broadcast. The receiver registered in onCreate is unregistered in
 * onDestroy.
 */
package fr.peldezo.peldezo.activity.guanzhu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.adapter.guanzhu.RvSelectGzAdapter;
import fr.peldezo.peldezo.bean.CommentGzBean;
import fr.peldezo.peldezo.databinding.ActivityGzmoreCommentBinding;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GzMoreCommentActivity extends BaseRequseBarActivity implements XRecyclerView.LoadingListener {

    private ActivityGzmoreCommentBinding binding;
    private RvSelectGzAdapter adapter;
    private List<CommentGzBean> list;
    private int type;
    /**
     * Item stored by doClick while logged out; remPending says whether it still awaits replay.
     */
    private int remType, remId;
    private boolean remPending;
    private LoginBraoCast braoCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGzmoreCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // type picks the attention category in the request path and is also passed to the adapter.
        type = getIntent().getIntExtra("type", 0);
        setToolbarTitle(getIntent().getStringExtra("title") + "");
        Constants.initXrecycleView(this, false, false, binding.rv);
        binding.rv.setLoadingListener(this);
        adapter = new RvSelectGzAdapter(this, type);
        binding.rv.setAdapter(adapter);
        // The trailing comma in the key array adds no element; uuid is the only parameter.
        getPost("api/attention/getSingleAttention/"+type, new String[]{"uuid",}, new String[]{getUuid()}, 100);
        initBrodCast();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int num) {
        if (num == 100) {
            list = new ArrayList<>();
            // A null object, a missing data field or a JSON null all yield an empty list and the
            // no-data text.
            if (null != jsonObject && jsonObject.has("data")) {
                list = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<List<CommentGzBean>>() {
                }.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }

            }
            if (!list.isEmpty()) {
                binding.load.setVisibility(View.GONE);
            } else {
                binding.load.setText("暂无数据");
                binding.load.setVisibility(View.VISIBLE);
            }
            adapter.setData(list);
        } else if (num == 101) {
            Utils.showGzToast(this);
        }

    }

    @Override
    public void onFail(int num) {
        // Only the list load reports failure; failed follow or unfollow calls show nothing.
        if (num == 100) {
            binding.load.setText("一点小问题...");
            binding.load.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * is equal to 1 means follow and any other value means unfollow. Constants.refreshMyGz is
     * raised before the request is sent, whatever its outcome.
     */
    public void doClick(int ty, int id, int is) {
        // Without a token nothing is sent and only the latest item is kept, so two taps while
        // logged out keep just the second, and is is not stored.
        if (TextUtils.isEmpty(getToken())) {
            this.remType = ty;
            this.remId = id;
            this.remPending = true;
        } else {
            Constants.refreshMyGz = true;
            if (is == 1) {
                getPostCode("api/attention/addAttention", new String[]{"uuid", "bizId", "type"}, new String[]{getUuid(), id + "", ty + ""}, 101);
            } else {
                getPostCode("api/attention/cancelAttention", new String[]{"uuid", "bizId", "type"}, new String[]{getUuid(), id + "", ty + ""}, 102);
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing the flag before reloading makes one change cause one reload.
        if (Constants.hasChange) {
            Constants.hasChange=false;
            getPost("api/attention/getSingleAttention/"+type, new String[]{"uuid",}, new String[]{getUuid()}, 100);
        }
    }

    private void initBrodCast() {
        braoCast = new LoginBraoCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("login");
        // From API 33 a receiver must say whether other apps may send to it; not exported limits
        // it to broadcasts from this app and the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(braoCast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(braoCast, intentFilter);
        }
    }

    private class LoginBraoCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Log.e("zying", "GzFragment广播");
                boolean booleanExtra = intent.getBooleanExtra("login", false);
                if (booleanExtra && remPending) {
                    // Replays only an add, once, and only if doClick remembered one without a token.
                    remPending = false;
                    getPostCode("api/attention/addAttention", new String[]{"uuid", "bizId", "type"}, new String[]{getUuid(), remId + "", remType + ""}, 101);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(braoCast);
    }
}
