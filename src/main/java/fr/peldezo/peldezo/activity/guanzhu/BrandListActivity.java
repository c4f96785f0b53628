/*
 * Shows the treasures of one brand in a paged list and offers a popup for posting related content.
 * getData maps request code 100 to page 0 and 101 to the next page, then calls the inherited
 * getGet, whose callback routes the reply to onSuccess or onFail by that code. A 100 reply
 * replaces the shared list and a 101 reply appends to it, and each time the whole list is handed
 * to the adapter. The popup reuses brandId, title and img from the launching intent to prefill a
 * topic.
 */
package fr.peldezo.peldezo.activity.guanzhu;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.ZkHaoWuAdapter;
import fr.peldezo.peldezo.bean.ZkHwBean;
import fr.peldezo.peldezo.databinding.ActivityBrandlistBinding;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Paged list of treasures for brandId. Code 100 loads the first page or a refresh, and code 101 loads
 * the next page.
 */
public class BrandListActivity extends BaseRequseBarActivity implements XRecyclerView.LoadingListener {
    private ActivityBrandlistBinding binding;
    /**
     * Zero-based page index; only getData and onFail change it.
     */
    private int pn = 1;
    private int brandId;
    private List<ZkHwBean> list;
    private ZkHaoWuAdapter zkHaoWuAdapter;
    /**
     * Set by a pull-to-refresh so the next 100 reply or failure ends the refresh spinner; the
     * first load leaves it false.
     */
    private boolean hasRefresh;
     private String title, img;
    private Navigator navigator;
    private static final String TAG = "BrandListActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrandlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
         // A missing id extra gives 0, which then goes into the request path.
         brandId = getIntent().getIntExtra("id",0);

          // Concatenating with an empty string turns a missing extra into the text "null", so
          // title and img are never null references.
          title = getIntent().getStringExtra("title")+"";

          img = getIntent().getStringExtra("img")+"";
        Timber.tag(TAG).e("BrandListActivity传过来的img   %s",img);
        navigator = new Navigator();
        setToolbarTitle("一分钱");
        binding.join.setOnClickListener(view -> {
            showPhotoSelectorPopwindow();
        });
        Constants.initXrecycleView1(this, true, true, binding.rv);
        int spacing = getResources().getDimensionPixelSize(R.dimen.padding_s);
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(spacing));
        zkHaoWuAdapter = new ZkHaoWuAdapter(this, navigator, 0);
        binding.rv.setLoadingListener(this);
        View head = getLayoutInflater().inflate(R.layout.brand_head,null);
        binding.rv.addHeaderView(head);
        binding.rv.setAdapter(zkHaoWuAdapter);

        getData(100);
    }

    /**
     * Example: the first load asks for page 0; two load-mores ask for 1 then 2; if the second
     * fails, onFail returns pn to 1 so the next attempt asks for 2 again.
     */
    private void getData(int i) {
        if (i == 100) {
            pn = 0;
        }else  if (i == 101){
            // Incremented before the request and rolled back in onFail if the request fails.
            pn++ ;
        }
        // Empty arrays because getGet sends no parameters; brandId and pn travel in the path, e.g.
        // brand 42 on the first load ends in /42/0.
        getGet("api/zk/connect/getTreasurePageListV4/"+brandId+"/"+pn, new String[]{}, new String[]{}, i);
     }

    @Override
    public void onSuccess(JSONObject jsonObject, int num) {
        // A first-page reply, refresh included, discards every earlier item.
        if (num == 100) {
            if (hasRefresh) {
                hasRefresh = false;
                binding.rv.refreshComplete();
            }
            list = new ArrayList<>();

            // A null object, a missing treasureList or a JSON null all end as an empty list, which
            // shows the no-data text.
            if (null != jsonObject && jsonObject.has("treasureList")) {
                list = new Gson().fromJson(jsonObject.optString("treasureList"), new TypeToken<List<ZkHwBean>>() {
                }.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
            }

            if (list.size() == 0) {
                binding.tvLoad.setText("暂无数据...");
                binding.tvLoad.setVisibility(View.VISIBLE);
            } else {
                binding.tvLoad.setVisibility(View.GONE);
            }
            zkHaoWuAdapter.setData(list);
        } else  if (num == 101){
            // Ends the load-more footer before parsing, so it stops even when the page brings
            // nothing.
            binding.rv.loadMoreComplete();
            List<ZkHwBean> xlist = new ArrayList<>();
            if (null != jsonObject && jsonObject.has("treasureList")) {
                xlist = new Gson().fromJson(jsonObject.optString("treasureList"), new TypeToken<List<ZkHwBean>>() {
                }.getType());
                if (xlist == null) {
                    xlist = new ArrayList<>();
                }
            }
            // Appends to the list created by the last 100 response, or to a new list if none exists.
            if (list == null) {
                list = new ArrayList<>();
            }
            list.addAll(xlist);
            zkHaoWuAdapter.setData(list);
        }
    }

    @Override
    public void onFail(int num) {
        // Only first-page failures show a message. Load-more failures show no message.
        if (num == 100){
            if (hasRefresh) {
                hasRefresh = false;
                binding.rv.refreshComplete();
            }
            // The adapter keeps the items it already had; only the status text changes.
            binding.tvLoad.setText("一点小问题...");
            binding.tvLoad.setVisibility(View.VISIBLE);
        } else if (num == 101) {
            pn--;
            binding.rv.loadMoreComplete();
        }

    }

    @Override
    public void onRefresh() {
        // Marks the refresh so its reply stops the spinner, then reloads from page 0.
        hasRefresh = true;
        getData(100);
    }

    @Override
    public void onLoadMore() {
        getData(101);
    }


    /**
     * Shows the posting menu at the bottom of the screen; each option dismisses it after acting.
     */
    public void showPhotoSelectorPopwindow() {
        mNavigator = new Navigator();
        View vPop = LayoutInflater.from(this).inflate(R.layout.photo_pop, null);
        PopupWindow popupWindow = new PopupWindow(vPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window alpha is set to 1 both here and on dismiss, so the screen behind stays
        // undimmed.
        backgroundAlpha(1f);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(binding.join, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });

        vPop.findViewById(R.id.tv_caogaoxiang).setOnClickListener(view -> {
             startActivity(new Intent(this, DraftsActivity.class));

            popupWindow.dismiss();
        });
        vPop.findViewById(R.id.ll_baoliao).setOnClickListener(view -> {
            mNavigator.baoliao(this);

            popupWindow.dismiss();
        });
        vPop.findViewById(R.id.ll_haowen).setOnClickListener(view -> {
            TopicModel topicModel = new TopicModel();
            // The topic id is brandId negated; for example, 42 becomes -42.
            topicModel.setId(-brandId);
            topicModel.setTitle(title+"");
            topicModel.setCoverImageUrl(img);
            mNavigator.posthaowen(this,topicModel);
            popupWindow.dismiss();
        });
        // Builds the same negated-id topic as the article option but opens it through this
        // activity's own navigator.
        vPop.findViewById(R.id.ll_haowu).setOnClickListener(view -> {
            TopicModel topicModel = new TopicModel();
            topicModel.setId(-brandId);
            topicModel.setTitle(title+"");
            topicModel.setCoverImageUrl(img);
            navigator.postTreasure(this,topicModel);

            popupWindow.dismiss();
        });
        vPop.findViewById(R.id.vView).setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        vPop.findViewById(R.id.tv_clear).setOnClickListener(view -> {
            popupWindow.dismiss();
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

}
