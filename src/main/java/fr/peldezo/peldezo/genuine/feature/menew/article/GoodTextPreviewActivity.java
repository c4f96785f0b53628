/*
 * Shows a read-only preview of an article before it is published, then publishes it on request.
 * The preview is built from intent extras: a GoodTextRequest supplies the header, tag chips,
 * label, cover and HTML body, and a GoodTextEditEntity supplies the module list used to count
 * pictures and characters. initView fills the fields pictures and words once, and the publish
 * click handler reads them again. If those counts are below the thresholds, a warning dialog
 * appears; otherwise a progress dialog shows and GoodTextPresenter is asked to create the article.
 * The presenter answers through CreatGoodText, which routes to onPostFinished or onPostError. On
 * success the matching stored draft is removed, refresh events are posted, the publish is logged
 * and the app returns to GoodTextActivity.
 */
package fr.peldezo.peldezo.genuine.feature.menew.article;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wefika.flowlayout.FlowLayout;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.JingYanInfoBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.search.ArticleTopicListAdapter;
import fr.peldezo.peldezo.databinding.ActivityArticlePreviewBinding;
import fr.peldezo.peldezo.entity.req.GoodTextEditDetial;
import fr.peldezo.peldezo.entity.req.GoodTextEditEntity;
import fr.peldezo.peldezo.entity.req.GoodTextRequest;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.EditGoodTextEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicGoodTextAndTreasureEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestChildRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureEditEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshNewEvent;
import fr.peldezo.peldezo.genuine.model.LabelModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlockParent;
import fr.peldezo.peldezo.util.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the GoodTextContract view for GoodTextPresenter. Only CreatGoodText and fail have bodies
 * here; the other contract callbacks are empty.
 */
public class GoodTextPreviewActivity extends BaseActivity implements GoodTextContract {

    private ActivityArticlePreviewBinding binding;
    /**
     * Read from the "GoodText" extra. initView dereferences it without a null check, so the extra
     * must be present.
     */
    private GoodTextRequest goodTextRequest;
    /**
     * Number of modules of type 3. Publishing without the warning needs at least 5.
     */
    private int pictures = 0;
    /**
     * Sum of the value lengths of modules of type 1 and 2. Publishing without the warning needs at
     * least 500.
     */
    private int words = 0;
    /**
     * Read from the "fb" extra. Its module list drives the counts, it is the payload sent to the
     * presenter, and its label id is parsed for the refresh event after success.
     */
    private GoodTextEditEntity editEntity;
    private GoodTextPresenter mPresenter;
    /**
     * host comes from the "save" preferences and token from the user store. Both default to ""
     * when missing and are passed unchanged to CreatGoodText.
     */
    private String host, token;
    private ProgressDialog mProgressDialog;
    /**
     * Index of this article in the stored draft list. The value -1 skips draft removal after
     * publishing; if the extra is absent, getInt yields 0.
     */
    private int position;
    /**
     * Logged as "Type" in post_article events. It is overwritten by the "typefrom" extra, which
     * may be null.
     */
    private String from = "";

    private AlertDialog mAlertDialog = null;
    private AlertDialog.Builder mBuilder = null;

    /**
     * Cleared on the first publish tap and applied to the button in onResume, so the button comes
     * back disabled after the activity is resumed.
     */
    private boolean mIsClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears translucent status and lays content out under the status bar, so the bar can be
        // painted fully transparent below.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_article_preview);

        // The binding's root replaces the layout set just above, so findViewById and the binding
        // fields both resolve against this inflated tree.
        binding = ActivityArticlePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbarTitle("");
        // Hides the loading overlay; the preview needs no network fetch to render.
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);

        initView();
    }

    private void initView() {
        // 获取上一频导过来的数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodTextRequest = (GoodTextRequest) bundle.getSerializable("GoodText");
            editEntity = (GoodTextEditEntity) bundle.getSerializable("fb");
            DraftEditorBlockParent caogao = (DraftEditorBlockParent) bundle.getSerializable("caogao");
            long testinId = bundle.getLong("testinId");
            boolean IsSave = bundle.getBoolean("IsSave");
            boolean isCaoGao = bundle.getBoolean("isCaoGao");
            position = bundle.getInt("position");
            from = bundle.getString("typefrom");
        }

        WebView content = findViewById(R.id.content);

        SharedPreferences sp = getSharedPreferences("save", Context.MODE_PRIVATE);
        host = sp.getString("host", "");
        mProgressDialog = new ProgressDialog(this);
        SharedPreferencesImpl userSpImpl = new SharedPreferencesImpl(this);  //用户登录存储信息
        token = userSpImpl.getString("token", "");
        mPresenter = new GoodTextPresenter(this);

        // Loads the creator avatar into the cover view. The cover-image load further down targets
        // the same view, and Glide cancels the earlier request, so a non-empty image list wins.
        if (goodTextRequest.getCreator() != null && !TextUtils.isEmpty(goodTextRequest.getCreator().getThumbnail())) {
            Glide.with(this).load(goodTextRequest.getCreator().getThumbnail()).sizeMultiplier(0.5f).centerCrop().
                    apply(new RequestOptions().circleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).
                    placeholder(R.drawable.morenicon).error(R.drawable.morenicon)
                    .into(binding.vArticleCoverImage);
        }

        // Topic chips keep their positive id. Brand chips below pass the id negated, so a chip's
        // click handler can tell the two kinds apart by sign.
        if (!CollectionUtils.isEmpty(goodTextRequest.getTopicList())) {
            for (GoodTextRequest.TopicListBean mBean : goodTextRequest.getTopicList()) {
                binding.topicLayout.addView(createHotKeyword(mBean.getTitle(), mBean.getId(), mBean.getCoverImageUrl()));
            }
        }

        if (!CollectionUtils.isEmpty(goodTextRequest.getBrandList())) {
            for (GoodTextRequest.BrandListBean mBean : goodTextRequest.getBrandList()) {
                // Prefers nameCN and falls back to nameFr only when nameCN is empty. Example:
                // brand id 12 becomes chip id -12, and a tap opens brand 12.
                if (TextUtils.isEmpty(mBean.getNameCN())) {
                    binding.topicLayout.addView(createHotKeyword(mBean.getNameFr(), -mBean.getId(), mBean.getCoverImageUrl()));
                } else {
                    binding.topicLayout.addView(createHotKeyword(mBean.getNameCN(), -mBean.getId(), mBean.getCoverImageUrl()));
                }
            }
        }

        if (!TextUtils.isEmpty(goodTextRequest.getLabelName())) {
            binding.lableidLayout.setVisibility(View.VISIBLE);
            binding.lableidLayout.addView(createLabel(goodTextRequest.getLabelName()));
            // Adds the city chip only when the label equals one string resource and the city
            // differs from another. getCity must be non-null whenever the label matches.
            if (goodTextRequest.getLabelName().equals(getResources().getString(R.string.fragment_me_new_text_623)) && !goodTextRequest.getCity().equals(getResources().getString(R.string.report_content_99))) {
                binding.lableidLayout.addView(createCity(goodTextRequest.getCity()));
            }
        }

        // The list shows only the first topic, or nothing when there are no topics.
        List<GoodTextRequest.TopicListBean> itemList = new ArrayList<>();
        if (goodTextRequest.getTopicList() != null && goodTextRequest.getTopicList().size() > 0) {
            itemList.add(goodTextRequest.getTopicList().get(0));
        }

        ArticleTopicListAdapter adapter = new ArticleTopicListAdapter(R.layout.activity_article_preview_item_topic, itemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.topicRecyclerView.setLayoutManager(linearLayoutManager);
        binding.topicRecyclerView.setAdapter(adapter);

        // The lambda's position parameter shadows the field. The same sign rule applies: a
        // positive id opens the topic, otherwise the brand with the id negated.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            GoodTextRequest.TopicListBean topicListBean = (GoodTextRequest.TopicListBean) adapter1.getData().get(position);
            if (topicListBean.getId() > 0) {
                new Navigator().topicDetails(this, topicListBean.getId(), topicListBean.getCoverImageUrl(), topicListBean.getTitle(), null);
                Bundle bundle2 = new Bundle();
                bundle2.putString("话题名称", topicListBean.getTitle());
                bundle2.putString("好物名称", goodTextRequest.getTitle());
                bundle2.putString("Type", "below the article title");
                mEventLogger.logFirebase("click_topic_tag", bundle2);
            } else {
                mNavigator.brand(this, -topicListBean.getId(), "1");
                Bundle bundle2 = new Bundle();
                bundle2.putString("话题名称", topicListBean.getTitle());
                bundle2.putString("好物名称", goodTextRequest.getTitle());
                bundle2.putString("Type", "below the article title");
                mEventLogger.logFirebase("click_topic_tag", bundle2);
            }
        });

        // thumbnail(0.0625f) first shows a 1/16-size version while the full first image loads.
        if (goodTextRequest.getImageList() != null && goodTextRequest.getImageList().size() != 0) {
            Glide.with(getApplicationContext()).load(goodTextRequest.getImageList().get(0)).centerCrop().thumbnail(0.0625f).
                    diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.drawable.radio_10_white_nine).
                    error(R.drawable.radio_10_white_nine).into(binding.vArticleCoverImage);
        }

        // Each module adds to at most one counter. Example: text "hello" (type 1), one image (type
        // 3) and a 3-character type 2 module give words 8 and pictures 1. getValue must be
        // non-null for types 1 and 2.
        for (int i = 0; i < editEntity.getModuleTreasureList().size(); i++) {
            if (editEntity.getModuleTreasureList().get(i).getType() == 3) {
                pictures++;
            } else if (editEntity.getModuleTreasureList().get(i).getType() == 1 || editEntity.getModuleTreasureList().get(i).getType() == 2) {
                words = words + editEntity.getModuleTreasureList().get(i).getValue().length();
            }
        }

        binding.tvArticleRequest1.setText(String.format(getString(R.string.fragment_me_new_text_469), words, pictures));
        // Uses the same thresholds as the publish click handler, so the hint shown here matches
        // whether publishing will warn.
        if (pictures < 5 || words < 500) {
            binding.tvArticleRequest2.setText(getString(R.string.fragment_me_new_text_470));
        } else {
            binding.tvArticleRequest2.setText(getString(R.string.fragment_me_new_text_471));
        }

        binding.textTitle.setText(goodTextRequest.getTitle());
        if (goodTextRequest.getCreator() != null) {
            binding.title.setText(goodTextRequest.getCreator().getNickname());
            FrescoUtils.loadImageFromUrl(binding.picture, goodTextRequest.getCreator().getThumbnail());
        }


        // JavaScript and DOM storage are on, and the cache is bypassed. Text zoom is fixed at 100
        // so the system font scale does not resize the body.
        WebSettings setting = content.getSettings();
        setting.setJavaScriptEnabled(true);  //支持js
        setting.setDefaultTextEncodingName("UTF-8");
        setting.setDatabaseEnabled(false);
        setting.setDomStorageEnabled(true);//缓存相关
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
        setting.setTextZoom(100);  //设置字体大小
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        setting.setLoadsImagesAutomatically(true); // 支持自动加载图片
        // desc is treated as an HTML fragment and wrapped in a minimal document. With a null base
        // URL, relative links inside it have no origin to resolve against.
        String body = "<html><!DOCTYPE doctype html><html><head></head><body>" + goodTextRequest.getDesc() + "</body></html>";

        content.loadDataWithBaseURL(null, body, "text/html; charset=UTF-8", null, null);
        content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once the body renders, the WebView is reset to full width and content height.
                // The RelativeLayout params assume that parent type.
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(WebView.LayoutParams.MATCH_PARENT,
                                WebView.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
            }
        });

        binding.mfb.setEnabled(mIsClick);
        // Below the thresholds, a dialog offers two exits. The negative button posts
        // EditGoodTextEvent, reopens GoodTextActivity and finishes; the positive button just
        // finishes. Otherwise the request goes to the presenter.
        binding.mfb.setOnClickListener(view -> {
            mIsClick = false;
            if (pictures < 5 || words < 500) {
                mBuilder = new AlertDialog.Builder(this);
                mAlertDialog = mBuilder.setTitle(getString(R.string.fragment_me_new_text_472))
                        .setMessage(getString(R.string.fragment_me_new_text_473))
                        .setNegativeButton(getString(R.string.fragment_me_new_text_474), (dialogInterface, i) -> {
                            BusProvider.get().post(new EditGoodTextEvent());
                            automaticSaveDraft();
                            finish();
                        }).setPositiveButton(getString(R.string.fragment_me_new_text_475), (dialogInterface, i) -> finish())
                        .create();
                mAlertDialog.show();
                //textView的大小
                final TextView message = mAlertDialog.findViewById(android.R.id.message);
                message.setTextSize(16);
                message.setTextColor(Color.parseColor("#282828"));
                mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(14);
                mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#282828"));
                mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
                mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(14);
                mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#282828"));
                mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
                // The title view is reached by reflection on the androidx AlertDialog's mAlert
                // field, matching the dialog this builder produces. If the lookup fails,
                // the catch keeps the dialog usable with its default title style.
                try {
                    Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
                    mAlert.setAccessible(true);
                    // AlertController
                    Object mAlertController = mAlert.get(mAlertDialog);
                    Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
                    mTitle.setAccessible(true);
                    TextView mTextTitle = (TextView) mTitle.get(mAlertController);
                    if (mTextTitle != null) {
                        //弹框title大小  值传大小  单位sp
                        mTextTitle.setTextSize(16);
                        //弹框title文字颜色 值传6位数字或字符串
                        mTextTitle.setTextColor(Color.parseColor("#282828"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The dialog blocks the screen until CreatGoodText or fail reports back.
                buildProgressDialog();
                mPresenter.CreatGoodText(host, editEntity, token);
            }
        });

        binding.mbj.setOnClickListener(v -> finish());

        requestSuccess();
    }

    @Override
    public void fail(String msg) {
        // Only hides the overlay and shows the message; the progress dialog is not closed on this
        // path.
        requestError();
        Utils.showToast(this, msg);
    }

    private void requestSuccess() {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
    }

    private void requestError() {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies mIsClick each time the activity comes to the front.
        binding.mfb.setEnabled(mIsClick);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // The new alpha takes effect only when the attributes are written back with setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Runs on a non-null publish result. When status is false only the failure toast shows; the
     * draft is kept and no refresh events or navigation run.
     */
    public void onPostFinished(JingYanInfoBean result) {
        // Closes the blocking dialog before the result is shown, on both the success and failure
        // paths.
        cancelProgressDialog();
        if (result.isStatus()) {
            ToastUtils.showShort(this, result.getMsg());
        } else {
            ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_454));
            return;
        }

        // Goes to the default EventBus, while the refresh events below go through BusProvider, so
        // subscribers must register on the matching bus.
        EventBus.getDefault().post(new PublicGoodTextAndTreasureEvent());
        // Reads the JSON draft list, removes the entry at position and writes the list back; later
        // drafts shift down by one. Example: three drafts and position 1 leave the first and
        // third. A position outside the list throws IndexOutOfBoundsException.
        if (position != -1) {
            SharedPreferences sharedPreferences = getSharedPreferences("rich_editor", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String geshi = sharedPreferences.getString("key_draft_json", "");
            if (!TextUtils.isEmpty(geshi)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<DraftEditorBlockParent>>() {
                }.getType();
                List<DraftEditorBlockParent> list = gson.fromJson(geshi, type);

                list.remove(position);
                Gson gson1 = new Gson();
                String json = gson1.toJson(list);
                editor.putString("key_draft_json", json);
                editor.apply();
            }
        }

        BusProvider.get().post(new TreasureRefreshEvent());//刷新好东西列表
        BusProvider.get().post(new TreasureEditEvent());//刷新好文本列表
        // The label id must be a numeric string; otherwise parseLong throws NumberFormatException
        // before the remaining events and the navigation run.
        BusProvider.get().post(new TreasureRefreshNewEvent(Long.parseLong(editEntity.getLabelId())));//获取最新列表数据
        BusProvider.get().post(new PublicTestRefreshEvent());//刷新试验田列表
        BusProvider.get().post(new PublicTestChildRefreshEvent());//刷新试验田子类列表

        // Logs post_article when there is at least one topic or at least one brand; nothing is
        // logged when both lists are empty.
        if (CollectionUtils.isEmpty(goodTextRequest.getTopicList())) {
            if (!CollectionUtils.isEmpty(goodTextRequest.getBrandList())) {
                Bundle bt = new Bundle();
                bt.putString("Type", from);
                bt.putString("操作", "编辑");
                mEventLogger.logFirebase("post_article", bt);
            }
        } else {
            Bundle bt = new Bundle();
            bt.putString("Type", from);
            bt.putString("操作", "编辑");
            mEventLogger.logFirebase("post_article", bt);
        }

        Intent intent = new Intent();
        intent.setClass(this, GoodTextActivity.class);
        // CLEAR_TOP brings an existing GoodTextActivity forward and closes the activities above
        // it, this preview included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);//跳转到列表
    }

    /**
     * Runs when the presenter returns a null result. It closes the dialog, toasts a failure and
     * logs the failed publish.
     */
    public void onPostError() {
        cancelProgressDialog();
        ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_476));
        Bundle bt = new Bundle();
        bt.putString("操作", "编辑");
        bt.putString("发布结果", "发布失败");
        mEventLogger.logFirebase("post_article", bt);
    }

    /**
     * Presenter callback for the publish request. A null result counts as an error, and a non-null
     * one is judged by its status in onPostFinished.
     */
    @Override
    public void CreatGoodText(JingYanInfoBean result) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        if (result != null) {
            onPostFinished(result);
        } else {
            onPostError();
        }
    }

    @Override
    public void GoodTextPreView(GoodTextRequest result) {

    }

    @Override
    public void uploadPicture(String[] result, String url) {

    }

    @Override
    public void getLableList(List<LabelModel> result) {

    }

    @Override
    public void articleEdit(int status, String msg) {

    }

    @Override
    public void getEditDetial(GoodTextEditDetial detial) {

    }

    /**
     * Builds a blue "#keyword#" chip with 8dp padding. The sign of id picks the target: a positive
     * id opens topic details, otherwise the brand with the id negated.
     */
    private TextView createHotKeyword(final String mKeyword, int id, String url) {
        int padding = UIUtils.convertDpToPx(this,8);
        TextView tv = new TextView(this);
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        tv.setText("#" + mKeyword + "#");
        tv.setPadding(padding, padding, padding, padding);
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
        tv.setOnClickListener(v -> {
            if (id > 0) {
                mNavigator.topicDetails(this, id, url, mKeyword, null);
                Bundle bundle = new Bundle();
                bundle.putString("话题名称", mKeyword);
                bundle.putString("Type", "treasure or article details");
                mEventLogger.logFirebase("click_topic_tag", bundle);
            } else {
                mNavigator.brand(this, -id, "1");

                Bundle bundle = new Bundle();
                bundle.putString("话题名称", mKeyword);
                bundle.putString("Type", "treasure or article details");
                mEventLogger.logFirebase("click_topic_tag", bundle);
            }
        });

        return tv;
    }

    /**
     * Grey label chip with 18dp horizontal padding (6dp times 3), 4dp top and 5dp bottom.
     */
    private TextView createLabel(final String mKeyword) {
        int padding4dp = UIUtils.convertDpToPx(this,5);
        int padding3dp = UIUtils.convertDpToPx(this,4);
        int padding2dp = UIUtils.convertDpToPx(this,6);
        TextView tv = new TextView(this);

        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        tv.setText(mKeyword);
        tv.setBackground(ContextCompat.getDrawable(this,R.drawable.bkg_his_keyword));
        tv.setPadding(padding2dp * 3, padding3dp, padding2dp * 3, padding4dp);
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        tv.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
        return tv;
    }

    /**
     * Same chip style as createLabel, plus a 5dp start margin and a map icon on the left.
     */
    private TextView createCity(final String mKeyword) {
        int padding2dp = UIUtils.convertDpToPx(this,6);
        int padding3dp = UIUtils.convertDpToPx(this,4);
        int padding4dp = UIUtils.convertDpToPx(this,5);
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(UIUtils.convertDpToPx(this,5));
        TextView tv = new TextView(this);

        tv.setText(mKeyword);
        tv.setBackground(ContextCompat.getDrawable(this,R.drawable.bkg_his_keyword));
        tv.setPadding(padding2dp * 3, padding3dp, padding2dp * 3, padding4dp);
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        tv.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
        Drawable drawable = getResources().getDrawable(R.mipmap.details_map);
        // setCompoundDrawables draws the drawable at its current bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setCompoundDrawablePadding(UIUtils.convertDpToPx(this,5));
        return tv;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told to cancelTag once the activity is being torn down.
        mPresenter.cancelTag();
    }

    /**
     * Reuses the dialog created in initView when it exists. It cannot be dismissed by the user, so
     * only cancelProgressDialog closes it.
     */
    private void buildProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(getString(R.string.fragment_me_new_text_477));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    private void cancelProgressDialog() {
        // Dismisses only a dialog that is showing, so repeated calls do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    // 自动保存草稿
    private void automaticSaveDraft() {
        // Writes no draft itself. It reopens GoodTextActivity with CLEAR_TOP and shows a
        // saved-draft toast; the caller posts EditGoodTextEvent just before.
        Intent intent = new Intent();
        intent.setClass(this, GoodTextActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_448));
    }
}
