/*
 * Shows one tab of the user's coupon list: it loads pages from the server into an XRecyclerView
 * and lets the user open a coupon's details or select several coupons for a batch status change.
 * initView reads the tab type, host and token, then wires the adapter and the two bottom buttons.
 * Both refresh and load-more go through getData, and the shared Result callback tells the two
 * apart by its where code. The field list is the same list handed to the adapter, so click
 * positions index straight into it. Selection mode is driven from outside through glstatus, and
 * EventBus messages keep other screens in step after a change.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentCouponChildListBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.dagger.module.MycouponListModule;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.treasure.event.CouponManagerIsShowEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.MyCouponRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.RefreshCouponListEvent;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.view.YfqLoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@BindEventBus
public class MyCouponChildListFragment extends NetWorkLazyFragment<FragmentCouponChildListBinding> implements XRecyclerView.LoadingListener {
    private static final String TAG = "MyCouponChildListFragment";

    /**
     * Adapter whose status flag marks selection mode; the click, long-click and bottom-bar logic
     * all branch on it.
     */
    private MyCouponChildListAdapter myCouponadapter;
    /**
     * Set only by onRefresh, so refreshComplete is called only for refreshes that went through the
     * list's loading listener.
     */
    private boolean hasRefresh;
    private YfqLoadingDialog mYfqLoadingDialog;
    /**
     * Id of the last coupon loaded, used as the load-more cursor; it starts at 0, which getData
     * treats as a first-page request.
     */
    private long lastId;
    private String host;
    private String mToken = "";
    /**
     * Tab type as a string ("1", "2" or "3"); it picks the list URL, the batch status code and the
     * first button's label.
     */
    private String type;

    /**
     * Current rows, handed to the adapter on every update, so adapter positions and indexes into
     * this list match.
     */
    private List<MycouponListModule> list = new ArrayList<>();


    /** The tab type is kept in the arguments, so a fragment the system recreates has it too. */
    public MyCouponChildListFragment(String type) {
        super(FragmentCouponChildListBinding.class);
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * No-argument form for recreation by the framework; type then comes from the arguments stored
     * by the other constructor.
     */
    public MyCouponChildListFragment() {
        super(FragmentCouponChildListBinding.class);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView() {
        // Read before anything else here, because the adapter, the URLs and the button switch
        // below all depend on it.
        type = requireArguments().getString("type");
        // host is a URL prefix that endpoint paths are appended to directly, so it is expected to
        // end with a slash.
        host = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");
        mYfqLoadingDialog = new YfqLoadingDialog(requireContext());

        Constants.initXrecycleView(requireActivity(), true, true, binding.rv);
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(manager);
        myCouponadapter = new MyCouponChildListAdapter((AppCompatActivity) requireActivity(), false, type);
        binding.rv.setAdapter(myCouponadapter);
        binding.rv.setLoadingListener(this);

        // Outside selection mode a tap fetches the coupon's details and opens the bottom dialog;
        // in selection mode it only toggles the row's selection.
        myCouponadapter.setOnItemClickListener((view, position) -> {
            if (!myCouponadapter.getStatus()) {
                mYfqLoadingDialog.show();
                // For a coupon with id 42 this requests host + "api/coupon/myCouponList/detail/42"
                // with the token as Authorization header.
                OkGo.<String>get(host + "api/coupon/myCouponList/detail/" + list.get(position).getId())
                        .tag("my_coupon_child_list_myCouponList_detail_id")
                        .headers("Authorization", mToken)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String s = response.body();
                                // An empty body still opens the dialog, using the row already held
                                // in the list.
                                if (TextUtils.isEmpty(s)) {
                                    if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                        mYfqLoadingDialog.dismiss();
                                    }
                                    showBottomDialog(type, list.get(position));
                                } else {
                                    try {
                                        JSONObject result = new JSONObject(s);
                                        if (result.has("code")) {
                                            int code = result.optInt("code");
                                            if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                                mYfqLoadingDialog.dismiss();
                                            }
                                            if (code == 0) {
                                                //调出弹框
                                                Gson gson = new Gson();
                                                // On code 0 the server's copy in data replaces the
                                                // local row; any other code falls back to the local
                                                // row.
                                                MycouponListModule coupon = gson.fromJson(result.optString("data"), MycouponListModule.class);
                                                showBottomDialog(type, coupon);
                                            } else {
                                                showBottomDialog(type, list.get(position));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        // A body that is not JSON only closes the loading dialog;
                                        // no coupon dialog is opened.
                                        e.printStackTrace();
                                        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                            mYfqLoadingDialog.dismiss();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                    mYfqLoadingDialog.dismiss();
                                }
                            }
                        });

            } else {
                // Flips the row's flag, re-evaluates the bottom buttons, then pushes the list back
                // to the adapter so the row redraws.
                list.get(position).setSelectStaues(!list.get(position).getSelectStaues());
                isClick();
                myCouponadapter.setData(list);
            }
        });

        // A long press outside selection mode asks the activity to open selection, and the pressed
        // row starts out selected.
        myCouponadapter.setOnItemLongClickListener((view, position) -> {
            if (!myCouponadapter.getStatus()) {
                ((MyCouponListActivity) requireActivity()).openStatus(false);
                list.get(position).setSelectStaues(true);
                isClick();
                myCouponadapter.setData(list);
            }
        });

        binding.vBtn1.setOnClickListener(v -> {
            // Joins the ids of the selected rows with commas; rows with ids 5, 9 and 12 selected
            // give "5,9,12".
            StringBuilder ids = new StringBuilder();
            if (myCouponadapter != null) {
                for (int i = 0; i < myCouponadapter.getData().size(); i++) {
                    if (myCouponadapter.getData().get(i).getSelectStaues()) {
                        if (ids.toString().equals("")) {
                            ids.append(myCouponadapter.getData().get(i).getId());
                        } else {
                            ids.append(",").append(myCouponadapter.getData().get(i).getId());
                        }
                    }
                }
                // Type "1" sends status 1 and every other type sends 0; type "3" hides this button
                // in the switch below, so in practice only "2" takes the else branch.
                if (type.equals("1")) {
                    PostRequest post = OkGo.post(host + "api/coupon/change/status/" + ids + "/1")
                            .tag("my_coupon_child_change_status_id_1");
                    post.headers("Accept-Language", LanguageUtil.getLanguageType())
                            .headers("Authorization", mToken);
                    post.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> s) {
                            String data = s.body();
                            if (TextUtils.isEmpty(data)) {
                                ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_109));
                            } else {
                                try {
                                    JSONObject object = new JSONObject(data);
                                    if (object.has("code") && object.optInt("code") == 0) {
                                        ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_110));
                                        // On success the list reloads from its first page, the
                                        // buttons are re-checked and a RefreshCouponListEvent
                                        // tells other listeners to reload.
                                        binding.rv.refresh();
                                        isClick();
                                        EventBus.getDefault().post(new RefreshCouponListEvent(true));
                                    } else {
                                        ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_109));
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                            }
                        }
                    });
                } else {
                    PostRequest post = OkGo.post(host + "api/coupon/change/status/" + ids + "/0")
                            .tag("my_coupon_child_change_status_id_0");
                    post.headers("Accept-Language", LanguageUtil.getLanguageType())
                            .headers("Authorization", mToken);
                    post.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> s) {
                            String data = s.body();
                            if (TextUtils.isEmpty(data)) {
                                ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_109));
                            } else {
                                try {
                                    JSONObject object = new JSONObject(data);
                                    if (object.has("code") && object.optInt("code") == 0) {
                                        ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_111));
                                        binding.rv.refresh();
                                        isClick();
                                        EventBus.getDefault().post(new RefreshCouponListEvent(true));
                                    } else {
                                        ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_109));
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
            // Runs as soon as the requests are queued, so it checks the adapter's rows as they
            // stand before the server answers.
            isNullStatus();
        });
        binding.vBtn2.setOnClickListener(v -> {
            // Asks for confirmation first; only the positive button builds the id list and sends
            // status 2.
            new AlertDialog.Builder(requireActivity())
                    .setTitle(getString(R.string.fragment_me_new_text_112))
                    .setMessage(getString(R.string.fragment_me_new_text_113))
                    .setPositiveButton(getString(R.string.edit_save),
                            (dialog, which) -> {
                                StringBuilder ids = new StringBuilder();
                                if (myCouponadapter != null) {
                                    for (int i = 0; i < myCouponadapter.getData().size(); i++) {
                                        if (myCouponadapter.getData().get(i).getSelectStaues()) {
                                            if (ids.toString().equals("")) {
                                                ids.append(myCouponadapter.getData().get(i).getId());
                                            } else {
                                                ids.append(",").append(myCouponadapter.getData().get(i).getId());
                                            }
                                        }
                                    }
                                    // Same comma-joined id list as the first button, with status 2
                                    // at the end of the path.
                                    PostRequest post = OkGo.post(host + "api/coupon/change/status/" + ids + "/2")
                                            .tag("my_coupon_child_change_status_id_2");
                                    post.headers("Accept-Language", LanguageUtil.getLanguageType())
                                            .headers("Authorization", mToken);
                                    post.execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> s) {
                                            String data = s.body();
                                            if (TextUtils.isEmpty(data)) {
                                                ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_109));
                                            } else {
                                                try {
                                                    JSONObject object = new JSONObject(data);
                                                    if (object.has("code") && object.optInt("code") == 0) {
                                                        // Unlike the first button's handlers, this success
                                                        // path shows no toast and posts no
                                                        // RefreshCouponListEvent.
                                                        binding.rv.refresh();
                                                        isClick();
                                                    } else {
                                                        ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_109));
                                                    }
                                                } catch (JSONException jsonException) {
                                                    jsonException.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                                }
                                isNullStatus();
                                dialog.dismiss();
                            }).setNegativeButton(getString(R.string.cancel),
                            (dialog, which) -> dialog.dismiss()).create().show();
        });

        // Sets the first button's label per tab; type "3" has no first button at all.
        switch (type) {
            case "1":
                binding.vBtn1.setText(getString(R.string.fragment_me_new_text_114));
                break;
            case "2":
                binding.vBtn1.setText(getString(R.string.fragment_me_new_text_115));
                break;
            case "3":
                binding.vBtn1.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // Starts a refresh of the list; onRefresh, registered as the loading listener, then
        // fetches the first page.
        binding.rv.refresh();
    }

    @Override
    public void onRefresh() {
        // Marks the refresh as started by the list so Result knows to call refreshComplete.
        hasRefresh = true;
        getData(0);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page that follows the last coupon loaded so far.
        getData(lastId);
    }

    /**
     * Opens the coupon bottom sheet on the activity's fragment manager, passing it the tab type,
     * the coupon and the host and token.
     */
    public void showBottomDialog(String type, MycouponListModule data) {

        FragmentManager fm = requireActivity().getSupportFragmentManager();
        BottomCouponDialogFragment bottomCouponDialogFragment = new BottomCouponDialogFragment(type, data, host, mToken);
        bottomCouponDialogFragment.show(fm, "fragment_bottom_dialog");
    }

    private void getData(long last_id) {
        // A last_id of 0 means the first page and is answered with where 100; any other value asks
        // for the next page with where 101.
        if (last_id == 0) {
            //刷新
            Result result = new Result(100);
            // The path segment is the tab type minus one, so type "1" requests myCouponList/0 and
            // type "3" requests myCouponList/2; a non-numeric type would throw
            // NumberFormatException here.
            GetRequest getRequest = OkGo.get(host + "api/coupon/myCouponList/" + (Integer.parseInt(type) - 1))
                    .tag("my_coupon_child_coupon_list_couponList_type");
            getRequest.headers("Authorization", mToken)
                    .execute(result);
        } else {
            Result result = new Result(101);
            // For type "2" and last_id 80 the path ends in myCouponList/1/from/80.
            GetRequest getRequest = OkGo.get(host + "api/coupon/myCouponList/" + (Integer.parseInt(type) - 1) + "/from/" + last_id)
                    .tag("my_coupon_child_coupon_list_couponList_type_from_lastId");
            getRequest.headers("Authorization", mToken)
                    .execute(result);
        }
    }


    /**
     * Turns selection mode on or off; the bottom button bar shows only when selection is on and
     * the adapter holds at least one row.
     */
    public void glstatus(boolean aa) {
        if (aa) {
            if (myCouponadapter.getData().size() > 0) {
                binding.vChildLl.setVisibility(View.VISIBLE);
            } else {
                binding.vChildLl.setVisibility(View.GONE);
            }
        } else {
            binding.vChildLl.setVisibility(View.GONE);
        }

        if (myCouponadapter != null) {
            myCouponadapter.setStatus(aa);
        }
    }


    /**
     * Shows the empty text when the adapter reports no items, and hides it otherwise.
     */
    public void isNullStatus() {
        int num = 0;
        if (myCouponadapter != null) {
            num = num + myCouponadapter.getItemCount();
        }
        if (num != 0) {
            binding.tvEmpty.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Received over EventBus; reloads this tab and posts RefreshCouponListEvent so the wider
     * coupon list reloads as well.
     */
    @Subscribe
    public void onMyCouponRefreshEvent(MyCouponRefreshEvent event) {
        binding.rv.refresh();
        //同时刷新优惠券大分类
        EventBus.getDefault().post(new RefreshCouponListEvent(true));
    }

    /**
     * True until the first full refresh; that first result posts CouponManagerIsShowEvent only for
     * type "1", and every later one posts it for any type.
     */
    boolean first = true;


    /**
     * Shared response handler for both list requests; where tells a refresh (100) from a load-more
     * (101).
     */
    private class Result extends StringCallback {
        private final int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String s = response.body();

            Timber.tag(TAG).e("onSuccess:%s", s);

            Gson gson = new Gson();
            Type listType = new TypeToken<List<MycouponListModule>>() {
            }.getType();
            try {
                if (where == 100) {
                    // Stops the pull-to-refresh indicator before parsing, so a parse failure
                    // cannot leave it spinning.
                    if (hasRefresh) {
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }
                    JSONObject object = new JSONObject(s);
                    // The list is replaced rather than cleared, and the new list is what the
                    // adapter receives below.
                    list = new ArrayList<>();
                    // Without a data key the adapter keeps its old rows and no event is posted.
                    if (object.has("data")) {
                        list = gson.fromJson(object.optString("data"), listType);
                        // Gson yields null for a JSON null, so the list is reset to empty and the
                        // size checks below cannot fail.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (list.size() > 0) {
                            Timber.tag(TAG).e("list.size() = %s", list.size());
                            binding.tvEmpty.setVisibility(View.GONE);
                            // The last row's id becomes the cursor: if a page ends with id 80, the
                            // next load-more asks from/80.
                            lastId = list.get(list.size() - 1).getId();
                            binding.rv.setLoadingMoreEnabled(true);
                        } else {
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                            // An empty first page turns off load-more, so no next-page request can
                            // follow it.
                            binding.rv.setLoadingMoreEnabled(false);
                        }
                        isClick();
                        myCouponadapter.setData(list);

                        if (first) {
                            if (type.equals("1")) {
                                EventBus.getDefault().post(new CouponManagerIsShowEvent(isShowManagerBtn(), 1));
                            }
                            first = false;
                        } else {
                            EventBus.getDefault().post(new CouponManagerIsShowEvent(isShowManagerBtn(), 1));
                        }
                    }
                } else if (where == 101) {
                    // Ends the load-more indicator before parsing, so a parse failure still stops
                    // it.
                    binding.rv.loadMoreComplete();
                    JSONObject object = new JSONObject(s);
                    if (object.has("data")) {
                        List<MycouponListModule> temp = gson.fromJson(object.optString("data"), listType);
                        if (temp == null) {
                            temp = new ArrayList<>();
                        }
                        if (temp.size() > 0) {
                            // An empty page leaves lastId unchanged.
                            lastId = temp.get(temp.size() - 1).getId();
                        }
                        // New rows are appended to the existing list, keeping click positions
                        // lined up with the adapter.
                        list.addAll(temp);
                    }
                    isClick();
                    myCouponadapter.setData(list);
                }
            } catch (Exception e) {
                // Any failure in parsing or updating ends a refresh that the list started; the
                // load-more indicator was already stopped above.
                if (where == 100 && hasRefresh) {
                    hasRefresh = false;
                    binding.rv.refreshComplete();
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);

            if (response == null) {
                Timber.tag(TAG).e("onError:%s", response.message());
            } else {
                Timber.tag(TAG).e("onError:" + response.message() + "response=" + response.code());
            }
            // Ends whichever loading indicator this request started, the refresh one only if the
            // list began it.
            if (where == 100 && hasRefresh) {
                hasRefresh = false;
                binding.rv.refreshComplete();
            }
            if (where == 101) {
                binding.rv.loadMoreComplete();
            }
        }
    }


    /**
     * Enables both bottom buttons and gives them one text color while at least one row is
     * selected; with none selected they get another color and cannot be clicked.
     */
    private void isClick(){
        if (myCouponadapter.selectCount() > 0) {
            binding.vBtn1.setTextColor(Color.parseColor("#3475EB"));
            binding.vBtn1.setClickable(true);
            binding.vBtn2.setTextColor(Color.parseColor("#3475EB"));
            binding.vBtn2.setClickable(true);
        } else {
            binding.vBtn1.setTextColor(Color.parseColor("#BFBFBF"));
            binding.vBtn1.setClickable(false);
            binding.vBtn2.setTextColor(Color.parseColor("#BFBFBF"));
            binding.vBtn2.setClickable(false);
        }
    }

    //判断是否需要使用功能
    public boolean isShowManagerBtn() {
        // True when the adapter has at least one row; the value is sent in
        // CouponManagerIsShowEvent after each first-page load.
        boolean isShow = false;
        if (myCouponadapter.getData().size() > 0) {
            isShow = true;
        }
        return isShow;
    }

    /**
     * Lets callers outside this class trigger a first-page reload; false does nothing.
     */
    public void refreshList(boolean refresh){
        if (refresh){
            binding.rv.refresh();
        }
    }
}
