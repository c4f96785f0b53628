/*
 * Collects the header of an article before the body editor: a title with a 30-character countdown,
 * chosen topics and brands, one label picked from a grid, and a city shown only for one particular
 * label. The launch intent picks one of several modes (new, edit, draft, topic prefilled, public
 * test). Edit mode fills the form in getEditDetial once GoodTextPresenter returns the article.
 * Draft mode fills it in getLableList once the label list arrives. Next packs the form into a
 * DraftEditorBlockParent and starts GoodTextExitActivity for a result, and onActivityResult
 * restores the returned bean so the user can go back and forth between the two screens.
 */
package fr.peldezo.peldezo.genuine.feature.menew.article;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wefika.flowlayout.FlowLayout;
import com.peldezo.domain.bean.JingYanInfoBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.pickcountry.CityConventional;
import fr.peldezo.peldezo.activity.pickcountry.Language;
import fr.peldezo.peldezo.activity.pickcountry.PickCountryCityActivity;
import fr.peldezo.peldezo.bean.SearchTopicBean;
import fr.peldezo.peldezo.databinding.ActivityGoodTextBinding;
import fr.peldezo.peldezo.entity.req.GoodTextEditDetial;
import fr.peldezo.peldezo.entity.req.GoodTextRequest;
import fr.peldezo.peldezo.entity.res.ImageList;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.post.TopicActivityAdapter;
import fr.peldezo.peldezo.genuine.feature.treasure.post.topic.PostTopicActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.model.LabelModel;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlock;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlockParent;
import fr.peldezo.peldezo.genuine.utils.richtype.ImageVm;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

import timber.log.Timber;

public class GoodTextActivity extends BaseActivity implements GoodTextContract {

    /**
     * Used as the request code when starting GoodTextExitActivity, while onActivityResult compares
     * it against the result code, so that screen must return this value as its result code for the
     * returned bean to be applied.
     */
    public static final int GOOD_REQUEST_CODE = 10001;
    private final static String TAG = "GoodTextActivity";
    private LableAdapter lableAdapter;
    /**
     * -1 means no label chosen yet; getLableList picks the first label from the list only while
     * this is still -1.
     */
    private long lableid = -1;
    /**
     * Mode switch read by LableAdapter.convert: "-1" marks rows by lableid, while "测评" (set by the
     * PublicTest entry) marks the label with that name instead.
     */
    private String lableName = "-1";
    /**
     * Name of the selected label; comparing it with string resource fragment_me_new_text_623
     * decides whether the city field is shown and whether country and city are sent on.
     */
    private String mLabelName = "";
    private int firstPosition = -1;
    private GoodTextPresenter mPresenter;
    /**
     * topics and ids are parallel lists of the titles and ids of selected topics, rebuilt by
     * addTag; topics is handed to PostTopicActivity.
     */
    private ArrayList<String> topics;
    private ArrayList<String> ids;
    private List<LabelModel> mLabelList;
    private TopicActivityAdapter mTopicAdapter;
    /**
     * Selected topics and brands; this field feeds the tag views in flAddView, the horizontal
     * adapter, and the remer list of the bean sent on Next.
     */
    private List<SearchTopicBean> remer;
    /**
     * Latest snapshot of the article, taken from the draft intent, from the edit detail or from
     * the exit screen's result; Next carries its body blocks and cover forward, and getBack
     * compares the form against it.
     */
    private DraftEditorBlockParent mDraftEditorBlockParent;
    private Long testinId = -1L;
    List<String> mSelectedTopics = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    /**
     * Set from the exit screen's result or by getBack when nothing changed; together with
     * mIsChange it decides whether a toast appears on leaving.
     */
    private boolean mIsSave = false;

    /**
     * Each overload tags the intent with a marker extra that initView tests with hasExtra, in the
     * order edit, draftsModel, topicModel, PublicTest.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GoodTextActivity.class);
    }

    public static Intent getCallingIntent(Context context, Long model) {
        Intent intent = new Intent(context, GoodTextActivity.class);
        intent.putExtra("PublicTest", "model");
        intent.putExtra("testId", model);
        return intent;
    }

    /**
     * Only the marker is set here; initView then reads the bean from the "bean" extra and
     * dereferences it, and reads "position", so the caller must add both.
     */
    public static Intent getCallingIntent(Context context, String model) {
        Intent intent = new Intent(context, GoodTextActivity.class);
        intent.putExtra("draftsModel", "model");
        return intent;
    }

    /**
     * The id goes under "ID" and is read back with getInt; initView also reads an optional "from"
     * extra.
     */
    public static Intent getCallingIntent(Context context, int model, String edit) {
        Intent intent = new Intent(context, GoodTextActivity.class);
        intent.putExtra("edit", "model");
        intent.putExtra("ID", model);
        return intent;
    }

    public static Intent getCallingIntent(Context context, TopicModel topicModel) {
        Intent intent = new Intent(context, GoodTextActivity.class);
        intent.putExtra("topicModel", topicModel);
        return intent;
    }

    private ActivityGoodTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close, so the rest of onCreate still inflates and
        // initialises the screen.
        final int intentFlags = getIntent().getFlags();
        if ((intentFlags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            finish();
        }
        binding = ActivityGoodTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("");
        initView();
    }

    private void initView() {
        // Loads CityConventional data in simplified Chinese; load failures are only printed and
        // the screen carries on, and onDestroy releases the data.
        try {
            CityConventional.load(GoodTextActivity.this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        remer = new ArrayList<>();
        mPresenter = new GoodTextPresenter(GoodTextActivity.this);
        SharedPreferences sharedPreferences = GoodTextActivity.this.getSharedPreferences("save", Context.MODE_PRIVATE);
        // Server host saved under "host" in the "save" preferences, empty by default; it is passed
        // to both presenter requests below.
        String url = sharedPreferences.getString("host", "");
        mTopicAdapter = new TopicActivityAdapter(GoodTextActivity.this, this, mSelectedTopics);

        // Forwarded to the exit screen as "typefrom"; the PublicTest branch overwrites it with
        // "publicTest".
        if (getIntent().hasExtra("typefrom")) {
            from = getIntent().getStringExtra("typefrom");
        }

        // Edit mode: the form stays empty until the presenter calls back getEditDetial.
        if (getIntent().hasExtra("edit")) {
            editID = getIntent().getExtras().getInt("ID");
            mFrom = getIntent().getExtras().getString("from");
            isEdit = true;
            //拿到编辑详情
            mPresenter.getEditDetial(url, editID);
        } else if (getIntent().hasExtra("draftsModel")) {
            mDraftEditorBlockParent = (DraftEditorBlockParent) getIntent().getSerializableExtra("bean");
            testinId = mDraftEditorBlockParent.getTestinId();
            editID = mDraftEditorBlockParent.getArticleID();
            mLabelName = mDraftEditorBlockParent.getLabelName();
            position = getIntent().getExtras().getInt("position");
            iscaogao = true;
        } else if (getIntent().hasExtra("topicModel")) {
            TopicModel topicModel = getIntent().getParcelableExtra("topicModel");
            topics = new ArrayList<>();
            ids = new ArrayList<>();
            if (topicModel != null) {
                Timber.tag("zying").e("传过来的名字和img  " + topicModel.getCoverImageUrl() + "  " + topicModel.getId());
                topics.add(String.valueOf(topicModel.getTitle()));
                ids.add(String.valueOf(topicModel.getId()));
                SearchTopicBean bean = new SearchTopicBean();
                bean.id = topicModel.getId();
                bean.title = topicModel.getTitle();
                bean.coverImageUrl = topicModel.getCoverImageUrl();
                bean.select = 1;
                remer.add(bean);
            }
        } else if (getIntent().hasExtra("PublicTest")) {
            testinId = getIntent().getLongExtra("testId", 0L);
            from = "publicTest";
            lableName = "测评";
        }

        //进度窗
        if (isEdit) {
            buildProgressDialog(R.string.loading_tips);
        } else if (iscaogao) {
            buildProgressDialog(R.string.loading_tips);
        } else {
            cancelProgressDialog();
        }
        if (remer.size() > 0) {
            binding.topic.setText(getString(R.string.fragment_me_new_text_446));
        } else {
            binding.topic.setText(getString(R.string.add_tag));
        }
        mTopicAdapter.setRemList(remer);
        flAddView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(GoodTextActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.topicRecyclerView.setLayoutManager(layoutManager);
        binding.topicRecyclerView.setAdapter(mTopicAdapter);

        //编辑框设置
        binding.title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows characters left out of 30; a 12-character title shows 18.
                binding.titleCount.setText(String.valueOf(30 - editable.length()));
            }
        });

        lableAdapter =
                new LableAdapter(R.layout.item_lable);
        // Four-column staggered grid with dp_9 spacing; nested scrolling is off so it scrolls with
        // the page.
        binding.recyclerViewLable.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        int space = getResources().getDimensionPixelSize(R.dimen.dp_9);
        binding.recyclerViewLable.addItemDecoration(new GridSpacingItemDecoration(space));
        binding.recyclerViewLable.setAdapter(lableAdapter);
        binding.recyclerViewLable.setNestedScrollingEnabled(false);
        // The result arrives in getLableList, which also finishes draft restoration.
        mPresenter.getLableList(url);

        binding.topic.setOnClickListener(view -> {
            goToTopic();
        });

        // mCity has not been set on a fresh create, so this shows the placeholder text; the
        // restore paths set the real city later.
        if (TextUtils.isEmpty(mCity)) {
            binding.city.setText(getString(R.string.fragment_me_new_text_447));
        } else {
            binding.city.setText(mCity);
        }
        // Request code 111 is handled in onActivityResult, which reads "country" and "city".
        binding.city.setOnClickListener(view -> startActivityForResult(new Intent(GoodTextActivity.this, PickCountryCityActivity.class), 111));

        binding.toolbarCancel.setOnClickListener(view -> onToolbarCancelClicked());
        binding.toolbarNext.setOnClickListener(view -> onToolbarNextClicked());
    }


    //把已选话题显示为tag
    private void flAddView() {
        // Views are removed before the empty check, so an empty or null list clears all tags; one
        // LayoutParams instance is shared by every tag.
        binding.fl.removeAllViews();
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (remer == null || remer.size() <= 0) return;
        for (int i = 0; i < remer.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_topic, null);
            TextView textView = view.findViewById(R.id.topic_item);
            view.setLayoutParams(layoutParams);
            textView.setText("#" + remer.get(i).title);
            binding.fl.addView(view);
        }
    }

    private void goToTopic() {
        // Passes the current titles plus the full remer list as "rem" with type 1; the reply is
        // accepted only with TOPIC_RESULT_CODE.
        Intent intent = PostTopicActivity.getCallingIntent(this, topics);
        intent.putExtra("rem", (Serializable) remer);
        intent.putExtra("type", 1);
        startActivityForResult(intent, PostTopicActivity.TOPIC_REQUEST_CODE);
    }


    String mCity;
    int mSecondCountry;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // topics and ids are recreated before addTag because addTag clears and refills them; the
        // returned "list" replaces remer as a new list.
        if (resultCode == PostTopicActivity.TOPIC_RESULT_CODE && requestCode == PostTopicActivity.TOPIC_REQUEST_CODE) {
            topics = new ArrayList<>();
            ids = new ArrayList<>();
            if (data != null) {
                remer = (List<SearchTopicBean>) data.getSerializableExtra("list");
                addTag(remer);
            }
        } else if (resultCode == GOOD_REQUEST_CODE && data != null) {
            mIsSave = data.getBooleanExtra("isSave", false);
            isEdit = data.getBooleanExtra("isEdit", false);
            iscaogao = data.getBooleanExtra("isCaoGao", false);
            mIsChange = data.getBooleanExtra("isChange", false);
            firstPosition = data.getIntExtra("FirstPosition", -1);
            mDraftEditorBlockParent = (DraftEditorBlockParent) data.getSerializableExtra("bean");
            // remer is emptied in place and then refilled from the returned bean by
            // draftEditorBlockParent.
            if (remer != null) {
                remer.clear();
            }
            draftEditorBlockParent(remer, mDraftEditorBlockParent);
            // Edit and draft modes restore their ids and routing here; addTag redraws the tag
            // views only in the remaining case.
            if (isEdit) {
                editID = data.getIntExtra("ID", 0);
                mFrom = data.getStringExtra("from");
            } else if (iscaogao) {
                position = data.getIntExtra("position", position);
                editID = data.getIntExtra("ID", 0);
            } else {
                if (remer != null && remer.size() > 0) {
                    addTag(remer);
                }
            }
        }

        // City picker reply; only RESULT_OK is applied, and country defaults to -1 when the extra
        // is absent.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                mSecondCountry = data.getIntExtra("country", -1);
                mCity = data.getStringExtra("city");
                binding.city.setText(mCity);
            }
        }
    }

    /**
     * 返回回来的预览解析
     *
     * @param remer
     * @param mDraftEditorBlockParent
     */
    private void draftEditorBlockParent(List<SearchTopicBean> remer, DraftEditorBlockParent mDraftEditorBlockParent) {
        // Restores title, topics that have a title, label, country and city from a returned bean;
        // the city field is visible only for the label named by resource fragment_me_new_text_623.
        if (mDraftEditorBlockParent != null) {
            binding.title.setText(mDraftEditorBlockParent.getTitle());
            if (mDraftEditorBlockParent.getRemerList() != null) {
                for (SearchTopicBean searchTopicBean : mDraftEditorBlockParent.getRemerList()) {
                    if (!TextUtils.isEmpty(searchTopicBean.title)) {
                        remer.add(searchTopicBean);
                    }
                }
            }
            // Label id must be a non-null numeric string: requireNonNull throws on null and
            // parseLong on other text. Next stores String.valueOf(lableid), e.g. "-1" or "7", so
            // the round trip parses.
            lableid = Long.parseLong(Objects.requireNonNull(mDraftEditorBlockParent.getLabelId()));
            mLabelName = mDraftEditorBlockParent.getLabelName();
            mSecondCountry = mDraftEditorBlockParent.getSecondCountry();
            mCity = mDraftEditorBlockParent.getCity();
            if (TextUtils.isEmpty(mCity)) {
                binding.city.setText(getString(R.string.fragment_me_new_text_447));
            } else {
                binding.city.setText(mCity);
            }
            if (mLabelName.equals(getResources().getString(R.string.fragment_me_new_text_623))) {
                binding.city.setVisibility(View.VISIBLE);
            } else {
                binding.city.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新已选话题tag
     *
     * @param remer
     */
    private void addTag(List<SearchTopicBean> remer) {
        // Reassigning the parameter does not change the field; flAddView reads the field remer, so
        // callers pass that field.
        if (remer == null)
            remer = new ArrayList<>();

        // topics and ids are rebuilt only for a non-empty list; an empty list leaves their
        // previous contents in place.
        if (remer.size() > 0) {
            topics.clear();
            ids.clear();
            for (int i = 0; i < remer.size(); i++) {
                // Beans without a title are skipped in both lists, keeping topics and ids
                // index-aligned.
                if (!TextUtils.isEmpty(remer.get(i).title)) {
                    topics.add(String.valueOf(remer.get(i).title));
                    ids.add(String.valueOf(remer.get(i).id));
                }
            }
        }

        if (remer.size() > 0) {
            binding.topic.setText(getString(R.string.fragment_me_new_text_446));
        } else {
            binding.topic.setText(getString(R.string.add_tag));
        }
        mTopicAdapter.setRemList(remer);
        flAddView();
    }

    private void onToolbarCancelClicked() {
        getBack();
    }

    private void onToolbarNextClicked() {
        // Builds a fresh bean from the form each time; country and city are kept only for the city
        // label, otherwise they become -1 and "".
        DraftEditorBlockParent draftEditorBlockParent = new DraftEditorBlockParent();
        draftEditorBlockParent.setTitle(binding.title.getText().toString());
        draftEditorBlockParent.setRemerList(remer);
        draftEditorBlockParent.setLabelId(String.valueOf(lableid));
        draftEditorBlockParent.setLabelName(mLabelName);
        if (mLabelName.equals(getResources().getString(R.string.fragment_me_new_text_623))) {
            draftEditorBlockParent.setSecondCountry(mSecondCountry);
            draftEditorBlockParent.setCity(mCity);
        } else {
            draftEditorBlockParent.setSecondCountry(-1);
            draftEditorBlockParent.setCity("");
        }
        // Body blocks and cover come only from the previous snapshot, so a brand-new article sends
        // none and the exit screen supplies them.
        if (mDraftEditorBlockParent != null) {
            draftEditorBlockParent.setInlineStyleEntities(mDraftEditorBlockParent.getInlineStyleEntities());
            draftEditorBlockParent.setCoverImagePath(mDraftEditorBlockParent.getCoverImagePath());
        }
        Intent intent = new Intent();
        intent.setClass(GoodTextActivity.this, GoodTextExitActivity.class);
        // These keys mirror what onActivityResult reads back (isSave, isEdit, isCaoGao,
        // FirstPosition, ID, position, from, bean), so both screens must keep the same names.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSave", mIsSave);
        bundle.putBoolean("isEdit", isEdit);
        bundle.putBoolean("isCaoGao", iscaogao);
        bundle.putLong("testID", testinId);
        bundle.putString("typefrom", from);
        bundle.putInt("FirstPosition", firstPosition);
        // Draft mode is checked first, so if both flags are set the draft routing (position and
        // ID) is sent.
        if (iscaogao) {
            bundle.putInt("position", position);
            bundle.putInt("ID", editID);
        } else if (isEdit) {
            bundle.putInt("ID", editID);
            bundle.putString("from", mFrom);
        }
        bundle.putSerializable("bean", draftEditorBlockParent);
        intent.putExtras(bundle);
        startActivityForResult(intent, GOOD_REQUEST_CODE);
    }

    /**
     * isEdit and iscaogao select edit and draft modes; editID is the article id, position the
     * draft's list position, from the launch source, and mIsChange comes back from the exit
     * screen.
     */
    private boolean isEdit = false;
    private String mFrom;
    private int editID = -1;
    private int position = -1;
    private String from = "";
    private boolean mIsChange = false;
    private boolean iscaogao = false;

    @Override
    public void getLableList(List<LabelModel> model) {
        // Defaults to the first label only when none is chosen; for an empty or null list
        // mLabelList keeps its previous value, which is what the adapter receives.
        if (CollectionUtils.isNotEmpty(model)) {
            for (int i = 0; i < model.size(); i++) {
                if (lableid == -1 && i == 0) {
                    lableid = model.get(i).getId();
                    mLabelName = model.get(i).getName();
                }
            }
            mLabelList = model;
        }
        lableAdapter.setNewData(mLabelList);

        // Draft restoration runs here, after the labels exist, so the draft's label id can
        // override the first-label default and the grid can redraw it as selected.
        if (iscaogao) {
            cancelProgressDialog();
            topics = new ArrayList<>();
            ids = new ArrayList<>();
            binding.title.setText(mDraftEditorBlockParent.getTitle());
            mCity = mDraftEditorBlockParent.getCity();
            binding.city.setText(mDraftEditorBlockParent.getCity());
            mSecondCountry = mDraftEditorBlockParent.getSecondCountry();
            mLabelName = mDraftEditorBlockParent.getLabelName();
            if (TextUtils.isEmpty(mCity)) {
                binding.city.setText(getString(R.string.fragment_me_new_text_447));
            } else {
                binding.city.setText(mCity);
            }
            // City visibility changes only when the draft carries a label name.
            if (mDraftEditorBlockParent.getLabelName() != null) {
                if (mDraftEditorBlockParent.getLabelName().equals(getResources().getString(R.string.fragment_me_new_text_623))) {
                    binding.city.setVisibility(View.VISIBLE);
                } else {
                    binding.city.setVisibility(View.GONE);
                }
            }
            if (remer != null) {
                remer.clear();
            }
            if (mDraftEditorBlockParent.getRemerList() != null) {
                for (SearchTopicBean searchTopicBean : mDraftEditorBlockParent.getRemerList()) {
                    if (!TextUtils.isEmpty(searchTopicBean.title)) {
                        remer.add(searchTopicBean);
                    }
                }
                addTag(remer);
            }
            // Restores the draft's label and redraws the grid so convert marks it from the new
            // lableid.
            if (mDraftEditorBlockParent.getLabelId() != null) {
                lableid = Long.parseLong(Objects.requireNonNull(mDraftEditorBlockParent.getLabelId()));
                mLabelName = mDraftEditorBlockParent.getLabelName();
                mSecondCountry = mDraftEditorBlockParent.getSecondCountry();
                mCity = mDraftEditorBlockParent.getCity();
                lableAdapter.notifyDataSetChanged();
            }
        }
        // Public test mode: redraw so convert selects the "测评" label now that items exist.
        if (lableName.equals("测评")) {
            lableAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getEditDetial(GoodTextEditDetial model) {
        cancelProgressDialog();
        topics = new ArrayList<>();
        ids = new ArrayList<>();

        DraftEditorBlockParent d = new DraftEditorBlockParent();
        d.setCoverImagePath(model.getData().getImg());
        d.setPicWidth(Integer.parseInt(model.getData().getWidth()));
        d.setPicHeight(Integer.parseInt(model.getData().getHeight()));
        d.setTitle(model.getData().getTitle());
        d.setLabelId(model.getData().getLabelId());
        d.setLabelName(model.getData().getLabelName());
        if (model.getData().getLabelName() != null) {
            mLabelName = model.getData().getLabelName();
        }
        d.setSecondCountry(model.getData().getSecondCountry());
        mSecondCountry = model.getData().getSecondCountry();
        d.setCity(model.getData().getCity());
        Timber.tag("GoodTextActivity").i("getEditDetial: ========%s", model.getData().getCity());
        if (model.getData().getCity() != null) {
            mCity = model.getData().getCity();
            binding.city.setText(mCity);
        } else {
            binding.city.setText(getString(R.string.fragment_me_new_text_447));
        }

        if (model.getData().getTestinId() != null) {
            testinId = model.getData().getTestinId();
        }
        // Topics become beans with group 0 and a numeric id; brands become group 1 with the id
        // stored as the string objectID.
        List<SearchTopicBean> remerList = new ArrayList<>();
        List<GoodTextEditDetial.DataBean.TopicListBean> topicList = model.getData().getTopicList();
        if (topicList != null && topicList.size() > 0) {
            for (int i = 0; i < topicList.size(); i++) {
                SearchTopicBean bean = new SearchTopicBean();
                bean.id = topicList.get(i).getId();
                bean.group = 0;
                bean.coverImageUrl = topicList.get(i).getCoverImageUrl();
                bean.itemsCount = topicList.get(i).getItemsCount();
                bean.title = topicList.get(i).getTitle();
                remerList.add(bean);
            }
        }
        List<GoodTextEditDetial.DataBean.TopicListBean> brandList = model.getData().getBrandList();
        if (brandList != null && brandList.size() > 0) {
            for (int i = 0; i < brandList.size(); i++) {
                SearchTopicBean bean = new SearchTopicBean();
                bean.objectID = String.valueOf(brandList.get(i).getId());
                bean.group = 1;
                bean.coverImageUrl = brandList.get(i).getCoverImageUrl();
                bean.itemsCount = brandList.get(i).getItemsCount();
                bean.title = brandList.get(i).getTitle();
                remerList.add(bean);
            }
        }
        d.setRemerList(remerList);

        List<GoodTextEditDetial.DataBean.ModuleTreasureListBean> list = model.getData().getModuleTreasureList();
        List<DraftEditorBlock> blocks = new ArrayList<>();
        // Module types map to blocks: 1 headline, 2 normal text, 3 image (img plus value), 4 game;
        // any other type still adds an untyped block, so blocks keep the server's order and count.
        for (int i = 0; i < list.size(); i++) {
            DraftEditorBlock draftEditorBlock = new DraftEditorBlock();
            switch (list.get(i).getType()) {
                case 1:
                    draftEditorBlock.setBlockType("block_headline");
                    draftEditorBlock.setText(list.get(i).getValue());
                    break;
                case 2:
                    draftEditorBlock.setBlockType("block_normal_text");
                    draftEditorBlock.setText(list.get(i).getValue());
                    break;
                case 3:
                    draftEditorBlock.setBlockType("image");
                    draftEditorBlock.setImage(new ImageVm(list.get(i).getImg(), list.get(i).getValue()));
                    break;
                case 4:
                    draftEditorBlock.setBlockType("game");
                    ImageList imageList = new ImageList();
                    imageList.setName(list.get(i).getValue());
                    imageList.setPrice(list.get(i).getPrice());
                    imageList.setSourceStatus("https://www" + getDomain(list.get(i).getUrl()));
                    imageList.setShopStatus(list.get(i).getUrl());
                    imageList.setStatus(list.get(i).getImg());
                    draftEditorBlock.setGame(imageList);
                    break;
                default:
                    break;
            }
            blocks.add(draftEditorBlock);
        }
        d.setInlineStyleEntities(blocks);
        binding.title.setText(d.getTitle());
        if (remer != null) {
            remer.clear();
        }
        if (d.getRemerList() != null) {
            for (SearchTopicBean searchTopicBean : d.getRemerList()) {
                if (!TextUtils.isEmpty(searchTopicBean.title)) {
                    // Copied beans carry id, objectID, group, title and cover, marked select = 1.
                    // itemsCount is not copied.
                    SearchTopicBean bean = new SearchTopicBean();
                    bean.id = searchTopicBean.id;
                    bean.objectID = searchTopicBean.objectID;
                    bean.group = searchTopicBean.group;
                    bean.title = searchTopicBean.title;
                    bean.coverImageUrl = searchTopicBean.coverImageUrl;
                    bean.select = 1;
                    remer.add(bean);
                }
            }
            addTag(remer);
        }
        // Label, country and city from the detail replace any default picked from the label list,
        // and the grid is redrawn to match.
        if (d.getLabelId() != null) {
            lableid = Long.parseLong(Objects.requireNonNull(d.getLabelId()));
            mLabelName = d.getLabelName();
            mSecondCountry = d.getSecondCountry();
            mCity = d.getCity();
            if (TextUtils.isEmpty(mCity)) {
                binding.city.setText(getString(R.string.fragment_me_new_text_447));
            } else {
                binding.city.setText(mCity);
            }
            if (mLabelName.equals(getResources().getString(R.string.fragment_me_new_text_623))) {
                binding.city.setVisibility(View.VISIBLE);
            } else {
                binding.city.setVisibility(View.GONE);
            }
            lableAdapter.notifyDataSetChanged();
        }
        // Stored last so getBack compares the form against the loaded article.
        mDraftEditorBlockParent = d;
    }

    @Override
    public void uploadPicture(String[] posts, String mName) {

    }

    @Override
    public void GoodTextPreView(GoodTextRequest data) {

    }

    @Override
    public void CreatGoodText(JingYanInfoBean model) {

    }

    @Override
    public void articleEdit(int code, String msg) {

    }

    /**
     * Returns the host from its first dot onward, e.g. host "a.b.c" gives ".b.c"; returns "" for
     * an empty or non-http url, a host without a dot, or any parse exception.
     */
    public static String getDomain(String url) {
        String host = "";
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                String domain = Uri.parse(url).getHost();
                if (!TextUtils.isEmpty(domain) && domain.contains(".")) {
                    return domain.substring(domain.indexOf("."));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return host;
    }

    @Override
    public void fail(String msg) {
        // Only dismisses the dialog; the form keeps whatever was already filled.
        cancelProgressDialog();
    }

    @Override
    public void onBackPressed() {
        getBack();
    }

    /**
     * In edit or draft mode, if the title, label id and label name match the snapshot, the article
     * counts as saved; the snapshot's label id and name must then be non-null.
     */
    private void getBack() {
        if (isEdit || iscaogao) {
            if (mDraftEditorBlockParent != null) {
                if (mDraftEditorBlockParent.getTitle() != null) {
                    if (mDraftEditorBlockParent.getTitle().equals(binding.title.getText().toString()) && mDraftEditorBlockParent.getLabelId().equals(String.valueOf(lableid)) && mDraftEditorBlockParent.getLabelName().equals(mLabelName)) {
                        mIsSave = true;
                    }
                }
            }
        }
        // The else below pairs with the inner if, so a saved article finishes with a toast only
        // when mIsChange is set; the last else handles the unsaved case.
        if (mIsSave) if (mIsChange) {//进去过且修改过编辑界面才提示
            ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_448));
            finish();
        } else {
            finish();
        }
        else {
            // Every branch of the unsaved path finishes without a prompt, whatever the snapshot
            // holds.
            if (mDraftEditorBlockParent != null) {
                if (mDraftEditorBlockParent.getInlineStyleEntities() != null) {
                    if (TextUtils.isEmpty(mDraftEditorBlockParent.getTitle())
                            && mDraftEditorBlockParent.getInlineStyleEntities().size() <= 0
                            && TextUtils.isEmpty(mDraftEditorBlockParent.getCoverImagePath())) {
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    //请求框
    private void buildProgressDialog(int resId) {
        // The dialog is built once and reused; the message is refreshed each call, and it cannot
        // be cancelled, so only a callback closes it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(getString(resId));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    private void cancelProgressDialog() {
        // Does nothing when the dialog was never built or is not showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    //标签列表
    public class LableAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {
        public LableAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final LabelModel item) {
            // Each row bind rewrites the selected flag of every item from lableid, so one
            // notifyDataSetChanged is enough to move the highlight.
            if (lableName.equals("-1")) {
                for (int i = 0; i < lableAdapter.getItemCount(); i++) {
                    if (lableAdapter.getItem(i).getId() == lableid) {
                        lableAdapter.getItem(i).setSelected(1);
                    } else {
                        lableAdapter.getItem(i).setSelected(0);
                    }
                }
            } else if (lableName.equals("测评")) {
                // In "测评" mode the label with that name is marked and also becomes lableid and
                // mLabelName; if no label has that name, all are cleared.
                for (int i = 0; i < lableAdapter.getItemCount(); i++) {
                    if (lableAdapter.getItem(i).getName().equals("测评")) {
                        lableAdapter.getItem(i).setSelected(1);
                        lableid = lableAdapter.getItem(i).getId();
                        mLabelName = lableAdapter.getItem(i).getName();

                    } else {
                        lableAdapter.getItem(i).setSelected(0);
                    }
                }
            }

            ImageView image = helper.getView(R.id.picture);
            if (item.getImg() != null && !item.getImg().equals("")) {
                // Selected labels load imgClick, others img, with morenicon as placeholder and
                // error image; image and name are set only when img is non-empty.
                if (item.getSelected() == 1) {
                    Glide.with(mContext).load(item.getImgClick()).placeholder(R.drawable.morenicon).error(R.drawable.morenicon).into(image);
                } else {
                    Glide.with(mContext).load(item.getImg()).placeholder(R.drawable.morenicon).error(R.drawable.morenicon).into(image);
                }
                helper.setText(R.id.title, item.getName());
            }
            // A tap records the label, rebinds all rows so convert recomputes the flags, and shows
            // the city field only for the fragment_me_new_text_623 label.
            image.setOnClickListener(view -> {
                lableid = item.getId();
                mLabelName = item.getName();
                lableAdapter.notifyDataSetChanged();
                if (item.getName().equals(getResources().getString(R.string.fragment_me_new_text_623))) {
                    binding.city.setVisibility(View.VISIBLE);
                } else {
                    binding.city.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Releases the city data loaded in initView; the presenter's pending requests are
        // cancelled after super.onDestroy.
        CityConventional.destroy();
        super.onDestroy();
        mPresenter.cancelTag();
    }
}
