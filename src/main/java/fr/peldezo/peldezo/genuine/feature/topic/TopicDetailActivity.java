/*
 * Shows a topic or brand page: a collapsing header with cover, blurred backdrop and counters,
 * above a two-column item grid with pull-to-refresh and paging. onCreate reads id, url, title and
 * type from the intent, then initView reads host and country from preferences and asks
 * TopicDetialPresent for the first result, which arrives in UpdateTopicDetail. Each further page
 * is requested with the id of the last item received and arrives in UpdateTopicDetailFanye. The
 * flags refreshCount and refreshList change what the next UpdateTopicDetail does: update only the
 * counters, or update the list and counters without rebinding the header.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.squareup.otto.Subscribe;
import com.peldezo.domain.bean.TopicBean;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.ActivityTopicDetialBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListNewAdapter2;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshNewEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.GlideUtils;
import fr.peldezo.peldezo.util.SpUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.blurry.Blurry;

public class TopicDetailActivity extends BaseActivity implements TopicDetailContract, XRecyclerView.LoadingListener {


    private ActivityTopicDetialBinding binding;
    private TopicDetialPresent mpresent;
    private TreasureListNewAdapter2 adapter;

    /**
     * Id of the last item of the latest non-empty page, which onLoadMore sends as the cursor; it
     * is 0 until a result arrives.
     */
    private int lastId;

    @Inject
    protected EventLogger mEventLogger;
    @Inject
    ISharedPreferences mPreferences;

    /**
     * After a full result this refers to the bean's own item list, and each further page is
     * appended to it.
     */
    private List<TreasureBean> list;
    /**
     * Set by onRefresh so that the next UpdateTopicDetail stops the pull-to-refresh indicator.
     */
    private boolean hasRefresh;
    private String host;
    private String countryCode;

    private String mType;

    /**
     * True only when the type extra is exactly "1". It switches every request to the brand calls
     * and negates the id passed to the post menu.
     */
    private boolean isBrand = false;
    /**
     * Topic or brand id from the intent, or -1 when the extra is missing.
     */
    private int id_2;
    private String mUrl;
    private String mTitle;

    /**
     * Without a type extra the page opens as a topic.
     */
    public static Intent getCallingIntent(Context context, int id, String from) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("extra_from", from);
        return intent;
    }

    public static Intent getCallingIntent(Context context, int id, String from, String type) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Also passes the cover url and title, so the header shows them before the server result
     * arrives.
     */
    public static Intent getCallingIntent(Context context, int id, String url, String title, String from) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("extra_from", from);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTopicDetialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with unregister in onDestroy, so RefreshEvent receives bus posts only while the
        // activity exists.
        BusProvider.register(this);

        // Fades the toolbar from transparent to white as the header collapses: p is the collapsed
        // fraction and alpha is p times 255. For a 400 px range at offset -360, p is 0.9, alpha is
        // 229, and the second title shows because p exceeds 0.8. With a zero range, 0/0f is NaN,
        // which casts to alpha 0 and fails the 0.8 test.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //移动距离
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int abs = Math.abs(verticalOffset);
            if (abs <= totalScrollRange) {
                float p = (abs / (float) totalScrollRange);
                int i = (int) (p * 255);
                if (p > 0.8) {
                    binding.tvTitleTwo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTitleTwo.setVisibility(View.GONE);
                }
                binding.vToolbarLl.setBackgroundColor(Color.argb(i, 255, 255, 255));
            }
        });
        mpresent = new TopicDetialPresent(this);
        id_2 = getIntent().getIntExtra("id", -1);
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        mType = getIntent().getStringExtra("type");
        if (mType != null && mType.equals("1")) {
            isBrand = true;
        }

        initView();
    }

    public void initView() {

        // host defaults to empty and countryCode to "0" when nothing is saved. Both are sent with
        // every request this screen makes.
        SharedPreferences sharedPreferences = getSharedPreferences("save", MODE_PRIVATE);
        host = sharedPreferences.getString("host", "");
        countryCode = sharedPreferences.getString("countryCode", "0");

        Constants.initXrecycleView(this, true, true, binding.rv);
        adapter = new TreasureListNewAdapter2(this, mNavigator, UIUtils.getScreenWidth(this), getAnalyticsContext(), -1L, "", mEventLogger, mPreferences);

        // Two columns; orientation 1 is vertical for StaggeredGridLayoutManager.
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        binding.rv.setAdapter(adapter);

        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_5);
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(spacing));
        binding.rv.setLoadingListener(this);

        binding.vImgBackLeftRl.setOnClickListener(v -> finish());
        // On this first load refreshList and refreshCount are both false, so the reply binds the
        // header and the join button.
        if (isBrand) {
            mpresent.getBrandDetail(host, id_2);
        } else {
            mpresent.getTopicDetail(host, id_2, countryCode);
        }
        // The intent's cover url is shown at once with corner radius 6 and the placeholder as
        // thumbnail. UpdateTopicDetail later reloads the cover from the server's url.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.morenicon)
                .placeholder(R.drawable.morenicon)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions requestOptions = options.transform(new GlideRoundTransform(6));
        Glide.with(getApplicationContext())
                .load(mUrl)
                .apply(requestOptions)
                .thumbnail(loadTransform(this, R.drawable.morenicon))
                .into(binding.ivCoverImage);

        if (mTitle != null) {
            binding.tvTitle.setText("#" + mTitle);
            binding.tvTitleTwo.setText("#" + mTitle);
        }
        //模糊效果
        Glide.with(getApplicationContext())
                .load(mUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The same url is loaded again as a raw drawable and turned into a bitmap,
                        // so a blurred copy can be drawn behind the header.
                        Bitmap bmp = GlideUtils.drawableToBitmap(resource);

                        Blurry.with(getApplicationContext())
                                .from(bmp)
                                .into(binding.ivBackground);
                    }
                });

        //获取当前的语言
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // Only "zh" or no saved language gives the join image; any other value gets join_en.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                binding.join.setBackgroundResource(R.mipmap.join);
            } else {
                binding.join.setBackgroundResource(R.mipmap.join_en);
            }
        } else {
            binding.join.setBackgroundResource(R.mipmap.join);
        }


    }

    @Override
    public void UpdateTopicDetail(TopicBean topicBean) {
        // A null bean skips every update but still hides the loading view.
        if (topicBean != null) {
            // While refreshCount is true, the reply updates only the two counters, clears the flag
            // and returns before the loading view is hidden.
            if (refreshCount) {
                binding.tvViewCount.setText(intChange2Str(topicBean.getItemsViewCount()));
                binding.tvCommentCount.setText(intChange2Str(topicBean.getItemsCount()));
                refreshCount = false;
                return;
            }
            if (hasRefresh) {
                hasRefresh = false;
                binding.rv.refreshComplete();
            }
            // A non-empty page replaces the adapter data and records the last item's id for
            // paging. An empty one shows the empty view and leaves lastId unchanged.
            if (topicBean.getTreasureBeans() != null && topicBean.getTreasureBeans().size() > 0) {
                binding.tvEmpty.setVisibility(View.GONE);
                list = new ArrayList<>();
                // The new ArrayList is replaced at once, so list now refers to the bean's list.
                list = topicBean.getTreasureBeans();
                adapter.setData(list);
                lastId = topicBean.getTreasureBeans().get(topicBean.getTreasureBeans().size() - 1).getId();
            } else {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                adapter.setData(list);
            }
            binding.tvViewCount.setText(intChange2Str(topicBean.getItemsViewCount()));
            binding.tvCommentCount.setText(intChange2Str(topicBean.getItemsCount()));
            // refreshList is false on the first load and on pull-to-refresh, so the cover, titles,
            // description, blur and join listener are bound again. After a RefreshEvent it is
            // true, so only the list and counters change and the flag is cleared.
            if (!refreshList) {
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .error(R.drawable.morenicon)
                        .placeholder(R.drawable.morenicon)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                RequestOptions requestOptions = options.transform(new GlideRoundTransform(6));
                Glide.with(getApplicationContext())
                        .load(topicBean.getCoverImageUrl())
                        .apply(requestOptions)
                        .thumbnail(loadTransform(this, R.drawable.morenicon))
                        .into(binding.ivCoverImage);

                binding.tvTitle.setText("#" + topicBean.getTitle());
                binding.tvTitleTwo.setText("#" + topicBean.getTitle());
                binding.tvDes.setText(topicBean.getDesc());
                //模糊效果
                Glide.with(getApplicationContext())
                        .load(topicBean.getCoverImageUrl())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                Bitmap bmp = GlideUtils.drawableToBitmap(resource);

                                Blurry.with(getApplicationContext())
                                        .from(bmp)
                                        .into(binding.ivBackground);
                            }
                        });
                binding.join.setOnClickListener(v -> {
                    if (isBrand) {
                        // For a brand the id goes in negated, so brand 42 reaches the menu as -42
                        // and is stored that way in the TopicModel.
                        showPhotoSelectorPopwindow(-id_2, topicBean.getTitle(), topicBean.getCoverImageUrl());

                    } else {
                        showPhotoSelectorPopwindow(id_2, topicBean.getTitle(), topicBean.getCoverImageUrl());
                    }
                });

            } else {
                refreshList = false;
            }

        }
        binding.tvLoad.setVisibility(View.GONE);

    }

    @Override
    public void UpdateTopicDetailFanye(TopicBean topicBean) {
        // Called first so the load-more footer stops even when the bean is null or the page is
        // empty.
        binding.rv.loadMoreComplete();
        if (topicBean != null) {
            if (topicBean.getTreasureBeans() != null && topicBean.getTreasureBeans().size() > 0) {
                // Appends to the list from the last full result. lastId then moves to the new last
                // item, so the next onLoadMore continues after it.
                list.addAll(topicBean.getTreasureBeans());
                adapter.setData(list);
                lastId = topicBean.getTreasureBeans().get(topicBean.getTreasureBeans().size() - 1).getId();
            }

        }

    }

    @Override
    public void onRefresh() {
        // Reloads the first page. hasRefresh makes the reply stop the refresh indicator.
        hasRefresh = true;
        if (isBrand) {
            mpresent.getBrandDetail(host, id_2);
        } else {
            mpresent.getTopicDetail(host, id_2, countryCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshCount starts false, so the onResume that follows onCreate adds no request. When
        // it is true, the reply refreshes only the counters.
        if (refreshCount) {
            if (isBrand) {
                mpresent.getBrandDetail(host, id_2);
            } else {
                mpresent.getTopicDetail(host, id_2, countryCode);
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (isBrand) {
            mpresent.getBrandDetailFanye(host, id_2, lastId);
        } else {
            mpresent.getTopicDetailFanye(host, id_2, countryCode, lastId);
        }
    }

    /**
     * Set by RefreshEvent and cleared by the next UpdateTopicDetail, which then leaves the header
     * as it is.
     */
    private boolean refreshList = false;
    /**
     * Public flag read by onResume and UpdateTopicDetail, and cleared by the first reply that sees
     * it.
     */
    public boolean refreshCount = false;

    /**
     * Shows a full-width menu at the bottom with options for baoliao, posting a treasure or a
     * haowen for this topic, or opening drafts. Every option, and the close targets, dismisses the
     * window.
     */
    public void showPhotoSelectorPopwindow(int id, String title, String coverImageUrl) {
        mNavigator = new Navigator();
        View view = LayoutInflater.from(this).inflate(R.layout.photo_pop, null);
        final PopupWindow window = new PopupWindow(view, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Alpha 1 is set both on show and on dismiss, so the activity window is not dimmed.
        backgroundAlpha(1);
        // Setting a background drawable together with focusable and outside-touchable lets a touch
        // outside the popup dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        window.setOutsideTouchable(true);

        window.showAtLocation(binding.join, Gravity.BOTTOM, 0, 0);
        window.setOnDismissListener(() -> backgroundAlpha(1));

        view.findViewById(R.id.ll_baoliao).setOnClickListener(v -> {
            mNavigator.baoliao(TopicDetailActivity.this);
            window.dismiss();

        });
        view.findViewById(R.id.ll_haowu).setOnClickListener(v -> {
            TopicModel topicModel = new TopicModel();
            topicModel.setId(id);
            // Concatenating with "" turns a null title into the text "null".
            topicModel.setTitle("" + title);
            topicModel.setCoverImageUrl(coverImageUrl);
            mNavigator.postTreasure(TopicDetailActivity.this, topicModel, "topic homepage");
            window.dismiss();

        });
        view.findViewById(R.id.ll_haowen).setOnClickListener(v -> {
            TopicModel topicModel = new TopicModel();
            topicModel.setId(id);
            topicModel.setTitle("" + title);
            topicModel.setCoverImageUrl(coverImageUrl);
            mNavigator.posthaowen(TopicDetailActivity.this, topicModel, "topic homepage");
            window.dismiss();
        });
        view.findViewById(R.id.tv_caogaoxiang).setOnClickListener(v -> {

            Intent intent = new Intent(TopicDetailActivity.this, DraftsActivity.class);
            startActivity(intent);
            window.dismiss();
        });
        view.findViewById(R.id.vView).setOnClickListener(v -> {
            window.dismiss();
        });
        view.findViewById(R.id.tv_clear).setOnClickListener(v -> {
            window.dismiss();
        });


    }


    /**
     * Sets the alpha of the whole activity window, where 0 is transparent and 1 is opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the rounded, center-cropped placeholder request used as the thumbnail of the cover
     * loads. Once isDestory is true it returns null without touching Glide.
     */
    private RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int placeholderResId) {
        if (!isDestory) {
            RequestOptions options = new RequestOptions().centerCrop();
            RequestOptions requestOptions = options.transform(new GlideRoundTransform(6));
            return Glide.with(context)
                    .load(placeholderResId)
                    .apply(requestOptions);
        }
        return null;

    }

    @Subscribe
    public void RefreshEvent(TreasureRefreshNewEvent details) {
        // A null event is ignored. Otherwise the first page reloads with refreshList set, so the
        // list and counters update but the header does not.
        if (details != null) {
            refreshList = true;
            if (isBrand) {
                mpresent.getBrandDetail(host, id_2);
            } else {
                mpresent.getTopicDetail(host, id_2, countryCode);
            }
        }
    }

    /**
     * Formats counts. Zero or negative gives "0" and 999 gives "999". 1234 gives "1.3K" because
     * rounding is upward, and 250000 gives "250.0K". 250001 gives "0.3M".
     */
    private String intChange2Str(int views) {
        if (views <= 0) {
            return "0";
        }
        String result = "0";
        if (views <= 250000) {
            if (views < 1000) {
                result = views + "";
            } else {
                // The result always carries one decimal, so 1000 gives "1.0K".
                result = BigDecimal.valueOf(views / 1000.0d).setScale(1, RoundingMode.CEILING).doubleValue() + "K";
            }
        } else {
            result = BigDecimal.valueOf(views / 1000000.0d).setScale(1, RoundingMode.CEILING).doubleValue() + "M";
        }
        return result;
    }

    @Override
    public void fail(String message) {

    }

    /**
     * Fixed label passed to the item adapter in initView.
     */
    protected String getAnalyticsContext() {
        return "精选好物列表";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus delivery to this activity, then cancels pending OkGo requests under the four
        // topic and brand tags.
        BusProvider.unregister(this);
        OkGo.getInstance().cancelTag("topic_details_v4_country_id");
        OkGo.getInstance().cancelTag("topic_details_v4_country_id_treasure_from_lastId");
        OkGo.getInstance().cancelTag("topic_details_v4_brand_id");
        OkGo.getInstance().cancelTag("topic_details_v4_brand_id_treasure_from_lastId");
    }
}
