/*
 * Runs the goods post form. onCreate injects the fragment from the host activity's
 * TreasureComponent. onViewCreated then subscribes the presenter, wires the photo, category and
 * topic lists, prefills the form from the launch intent and requests the categories. The photo
 * list belongs to the presenter and is shared with PhotoAdapter, so it is only ever changed in
 * place. publish hands the other fields to the presenter, which answers through the View callbacks
 * (validation toasts, loading overlay, posted, showPostError). Drafts are kept as one JSON list in
 * shared preferences, which saving and a successful publish both rewrite.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;
import com.wefika.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.pickcountry.PickCountryCityActivity;
import fr.peldezo.peldezo.bean.DraftsBean;
import fr.peldezo.peldezo.bean.SearchTopicBean;
import fr.peldezo.peldezo.databinding.FragmentPostTreasureBinding;
import fr.peldezo.peldezo.databinding.ItemLableBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicGoodTextAndTreasureEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureEditEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.post.topic.PostTopicActivity;
import fr.peldezo.peldezo.genuine.model.LabelModel;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;

/**
 * Goods post form: photos (reorderable), title, text, category, topics and place. It publishes a
 * new post, saves the changes of an existing one, or keeps the form as a draft (the "caogaolist"
 * drafts that the drafts screen lists).
 */
public class PostTreasureFragment extends BaseFragment implements PostTreasurePresenter.View {
    private static final int REQUEST_PICTURES = 2001;
    private static final int REQUEST_TOPIC = 12345;
    private static final int REQUEST_CITY = 111;
    private static final int TITLE_MAX = 60;
    /**
     * Key of the JSON array of all saved drafts; new drafts are appended, so the array runs oldest
     * first, while mDraftPosition counts from the newest.
     */
    private static final String DRAFTS_KEY = "caogaolist";

    @Inject
    ApiEndpoint mApiEndpoint;
    @Inject
    PostTreasurePresenter mPresenter;
    @Inject
    ISharedPreferences mPreferences;

    private FragmentPostTreasureBinding binding;
    private PhotoAdapter mPhotoAdapter;
    private TopicActivityAdapter mTopicAdapter;
    private final LabelAdapter mLabelAdapter = new LabelAdapter();
    /**
     * Handed to TopicActivityAdapter and only read in this class; publish sends just the topics
     * whose titles it holds.
     */
    private final List<String> mSelectedTopics = new ArrayList<>();
    /**
     * Every topic attached to the form; it is replaced as a whole when the topic picker returns.
     */
    private List<SearchTopicBean> mTopics = new ArrayList<>();
    /**
     * -1 until a category is tapped or prefilled.
     */
    private long mLabelId = -1;
    private String mLabelName;
    /**
     * -1 until a place is picked or prefilled.
     */
    private int mSecondCountry = -1;
    private String mCity;
    /** Post being edited, -1 for a new post. */
    private int mTreasureId = -1;
    /** Index of the draft being edited in the displayed (newest first) draft list, -1 if none. */
    private int mDraftPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PostTreasureActivity) requireActivity()).getTreasureComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPostTreasureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribes before anything can call the presenter, so its callbacks have a view to
        // reach.
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);

        // Shares the presenter's photo list by reference; every later change to mSelectedPhotos
        // must be followed by a notify on this adapter.
        mPhotoAdapter = new PhotoAdapter(requireContext(), mPresenter.mSelectedPhotos);
        // Drags go through the adapter's move, which keeps the add tile fixed.
        new ItemTouchHelper(new SimpleItemTouchHelperCallback(mPhotoAdapter)).attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(mPhotoAdapter);
        // The add tile opens the gallery with the current photos preselected.
        mPhotoAdapter.setOnItemAddClickListener(this::pickPictures);

        binding.recyclerViewLable.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerViewLable.setAdapter(mLabelAdapter);

        mTopicAdapter = new TopicActivityAdapter(requireContext(), requireActivity(), mSelectedTopics);
        binding.topicRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.topicRecyclerView.setAdapter(mTopicAdapter);
        binding.topic.setOnClickListener(v -> pickTopics());

        binding.city.setOnClickListener(v -> startActivityForResult(
                new Intent(requireContext(), PickCountryCityActivity.class), REQUEST_CITY));
        binding.tvCaogao.setOnClickListener(v -> saveDraft());
        binding.title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, a 12-character title shows "12/60".
                binding.titleCount.setText(s.length() + "/" + TITLE_MAX);
            }
        });
        // The watcher is attached first, so the prefill's setText replaces this starting value
        // with the real count.
        binding.titleCount.setText("0/" + TITLE_MAX);

        // Must run after the adapters exist, since the prefill notifies the photo adapter and
        // fills the topic adapter.
        fillFromIntent(requireActivity().getIntent());
        // Requested after the prefill, so showLabels compares the labels against the restored
        // mLabelId and highlights the saved category.
        mPresenter.getLabels();
    }

    /** Prefills the form from a topic, a draft or the post being edited. */
    private void fillFromIntent(Intent intent) {
        TopicModel topic = intent.getParcelableExtra(PostTreasureActivity.EXTRA_TOPIC);
        DraftsBean draft = intent.getParcelableExtra(PostTreasureActivity.EXTRA_DRAFT);
        TreasureModel treasure = intent.getParcelableExtra(PostTreasureActivity.EXTRA_TREASURE);
        // Only one source is used, checked in the order topic, draft, post being edited.
        if (topic != null) {
            SearchTopicBean bean = new SearchTopicBean();
            bean.id = topic.getId();
            bean.title = topic.getTitle();
            bean.coverImageUrl = topic.getCoverImageUrl();
            bean.select = 1;
            mTopics.add(bean);
        } else if (draft != null) {
            mDraftPosition = intent.getIntExtra(PostTreasureActivity.EXTRA_POSITION, -1);
            // For a draft of an already published post, mTreasureId takes the draft's article id.
            // Publishing then updates that post, and saving again keeps the link.
            if (intent.getBooleanExtra(PostTreasureActivity.EXTRA_EDIT, false)) {
                mTreasureId = draft.getArticleID();
            }
            binding.title.setText(draft.getTitle());
            binding.description.setText(draft.getDes());
            if (draft.getPaths() != null) {
                // Appended in place to the presenter's list, the one PhotoAdapter shows.
                mPresenter.mSelectedPhotos.addAll(draft.getPaths());
            }
            mLabelId = draft.getLableid();
            mLabelName = draft.getLabelName();
            mSecondCountry = draft.getSecondCountry();
            mCity = draft.getCity();
            if (draft.getSeletops() != null && draft.getSelsetopid() != null) {
                // Titles and ids are paired by index and walked to the shorter list; for example,
                // 3 titles with 2 ids give 2 topics. An id that is not a number makes parseInt
                // throw NumberFormatException.
                for (int i = 0; i < draft.getSeletops().size() && i < draft.getSelsetopid().size(); i++) {
                    SearchTopicBean bean = new SearchTopicBean();
                    bean.title = draft.getSeletops().get(i);
                    bean.id = Integer.parseInt(draft.getSelsetopid().get(i));
                    bean.select = 1;
                    mTopics.add(bean);
                }
            }
        } else if (treasure != null) {
            mTreasureId = treasure.getId();
            binding.title.setText(treasure.getTitle());
            binding.description.setText(treasure.getDesc());
            if (treasure.getImageList() != null) {
                for (String url : treasure.getImageList()) {
                    LocalMedia media = new LocalMedia();
                    // Only the path is set, so PhotoAdapter's bind falls through to it and loads
                    // an http address as a parsed URI.
                    media.setPath(url);
                    mPresenter.mSelectedPhotos.add(media);
                }
            }
            mLabelId = treasure.getLabelId();
            mLabelName = treasure.getLabelName();
            mSecondCountry = treasure.getSecondCountry();
            mCity = treasure.getCity();
            if (treasure.getTopicBeans() != null) {
                for (TopicModel model : treasure.getTopicBeans()) {
                    SearchTopicBean bean = new SearchTopicBean();
                    bean.id = model.getId();
                    bean.title = model.getTitle();
                    bean.select = 1;
                    mTopics.add(bean);
                }
            }
        }
        if (!TextUtils.isEmpty(mCity)) {
            binding.city.setText(mCity);
        }
        // One full refresh covers the photos added by either prefill branch.
        mPhotoAdapter.notifyDataSetChanged();
        showTopics();
    }

    private void pickPictures(ArrayList<LocalMedia> selected) {
        // Opens the gallery in multiple-choice mode, capped at PhotoAdapter.MAX and preselecting
        // the photos already chosen; the result returns to onActivityResult under
        // REQUEST_PICTURES.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(PhotoAdapter.MAX)
                .setSelectedData(selected)
                .forResult(REQUEST_PICTURES);
    }

    private void pickTopics() {
        ArrayList<String> titles = new ArrayList<>();
        for (SearchTopicBean topic : mTopics) {
            titles.add(topic.title);
        }
        Intent intent = PostTopicActivity.getCallingIntent(requireContext(), titles);
        // Besides the titles, the picker receives the whole current topic list under "rem", with
        // mode 1.
        intent.putExtra("rem", (Serializable) mTopics);
        intent.putExtra("type", 1);
        startActivityForResult(intent, REQUEST_TOPIC);
    }

    /** Chosen topics as "#title" tags, and as chips that can be unselected. */
    private void showTopics() {
        // Rebuilt from scratch on each call, so calling it after any change to mTopics keeps the
        // tags and the chips in step.
        binding.fl.removeAllViews();
        for (SearchTopicBean topic : mTopics) {
            View tag = getLayoutInflater().inflate(R.layout.item_topic, binding.fl, false);
            ((TextView) tag.findViewById(R.id.topic_item)).setText("#" + topic.title);
            binding.fl.addView(tag, new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Hands the current list to the chip adapter; this is needed after onActivityResult
        // reassigns mTopics.
        mTopicAdapter.setRemList(mTopics);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURES && resultCode == Activity.RESULT_OK && data != null) {
            // The new selection replaces the old one inside the same list object, because
            // PhotoAdapter and the presenter both hold that reference.
            mPresenter.mSelectedPhotos.clear();
            mPresenter.mSelectedPhotos.addAll(PictureSelector.obtainSelectorList(data));
            mPhotoAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_TOPIC && resultCode == PostTopicActivity.TOPIC_RESULT_CODE && data != null) {
            List<SearchTopicBean> topics = (List<SearchTopicBean>) data.getSerializableExtra("list");
            // A missing list clears the topics instead of leaving null.
            mTopics = topics != null ? topics : new ArrayList<>();
            showTopics();
        } else if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && data != null) {
            // -1 when the picker returns no country.
            mSecondCountry = data.getIntExtra("country", -1);
            mCity = data.getStringExtra("city");
            binding.city.setText(mCity);
        }
    }

    private List<String> selectedTopicIds() {
        List<String> ids = new ArrayList<>();
        for (SearchTopicBean topic : mTopics) {
            // Matching is by title, so two topics with the same title are sent or dropped
            // together.
            if (mSelectedTopics.contains(topic.title)) {
                ids.add(String.valueOf(topic.id));
            }
        }
        return ids;
    }

    /** Publishes the post (toolbar "publish"). */
    void publish() {
        // Texts are trimmed before sending; the presenter answers through the View callbacks
        // below.
        mPresenter.post(mTreasureId, binding.title.getText().toString().trim(),
                binding.description.getText().toString().trim(), mLabelId, selectedTopicIds(),
                mSecondCountry, mCity);
    }

    /**
     * Keeps the form as a draft: replaces the draft it came from, or adds a new one.
     */
    void saveDraft() {
        DraftsBean draft = new DraftsBean();
        draft.setTitle(binding.title.getText().toString().trim());
        draft.setDes(binding.description.getText().toString().trim());
        // Copies the photo list, so later edits of the shared list do not change the draft.
        draft.setPaths(new ArrayList<>(mPresenter.mSelectedPhotos));
        List<String> titles = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // Unlike publish, the draft keeps every topic in mTopics, not only those in
        // mSelectedTopics.
        for (SearchTopicBean topic : mTopics) {
            titles.add(topic.title);
            ids.add(String.valueOf(topic.id));
        }
        draft.setSeletops(titles);
        draft.setSelsetopid(ids);
        // Keeps the link to the post being edited, or -1 for a new one.
        draft.setArticleID(mTreasureId);
        draft.setLableid(mLabelId);
        draft.setLabelName(mLabelName);
        draft.setSecondCountry(mSecondCountry);
        draft.setCity(mCity);
        // The save time, as day/month/year hours:minutes in the default locale.
        draft.setTime(new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date()));

        List<DraftsBean> drafts = readDrafts();
        // Converts the newest-first position into the stored index. With 5 drafts, position 0 is
        // stored index 4 and position 3 is index 1.
        int stored = mDraftPosition >= 0 ? drafts.size() - 1 - mDraftPosition : -1;
        // An index out of range, for example after the stored list shrank, falls back to adding a
        // new draft.
        if (stored >= 0 && stored < drafts.size()) {
            drafts.set(stored, draft);
        } else {
            drafts.add(draft);
            // An appended draft is last in storage, which is position 0 (the newest) of the
            // displayed list.
            mDraftPosition = 0;
        }
        // The whole list is rewritten as one JSON string on each save.
        new SharedPreferencesImpl(requireContext()).putString(DRAFTS_KEY, new Gson().toJson(drafts));
        ToastUtils.showShort(requireContext(), getString(R.string.fragment_me_new_text_448));
        // The screen closes after every save.
        requireActivity().finish();
    }

    private List<DraftsBean> readDrafts() {
        String json = new SharedPreferencesImpl(requireContext()).getString(DRAFTS_KEY, "");
        // An empty value, or JSON that parses to null, gives an empty list, so callers can always
        // index into it and append.
        List<DraftsBean> drafts = TextUtils.isEmpty(json) ? null
                : new Gson().fromJson(json, new TypeToken<List<DraftsBean>>() {
                }.getType());
        return drafts != null ? drafts : new ArrayList<>();
    }

    private void removeDraft() {
        // Only a form opened from a draft has a draft to remove.
        if (mDraftPosition < 0) {
            return;
        }
        List<DraftsBean> drafts = readDrafts();
        // Same newest-first mapping as saveDraft; when the index is out of range, nothing is
        // written.
        int stored = drafts.size() - 1 - mDraftPosition;
        if (stored >= 0 && stored < drafts.size()) {
            drafts.remove(stored);
            new SharedPreferencesImpl(requireContext()).putString(DRAFTS_KEY, new Gson().toJson(drafts));
        }
    }

    @Override
    public void showLabels(List<LabelModel> labels) {
        for (LabelModel label : labels) {
            // Marks only the label whose id equals mLabelId; for a new post that is -1.
            label.setSelected(label.getId() == mLabelId ? 1 : 0);
        }
        mLabelAdapter.setLabels(labels);
    }

    @Override
    public void showEmptyPictures() {
        ToastUtils.showShort(requireContext(), getString(R.string.empty_photo_upload));
    }

    @Override
    public void showEmptyTitle() {
        ToastUtils.showShort(requireContext(), getString(R.string.fragment_me_new_text_466));
    }

    @Override
    public void showEmptyLabel() {
        ToastUtils.showShort(requireContext(), getString(R.string.fragment_me_new_text_507));
    }

    @Override
    public void showPosting() {
        binding.vLoadingRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePosting() {
        binding.vLoadingRl.setVisibility(View.GONE);
    }

    @Override
    public void posted(String msg) {
        // Falls back to a default message when msg is empty.
        ToastUtils.showShort(requireContext(), TextUtils.isEmpty(msg) ? getString(R.string.fragment_me_new_text_486) : msg);
        // Runs before finish, so the draft that produced this post leaves the drafts list.
        removeDraft();
        // TreasureRefreshEvent goes to both the BusProvider bus and the default EventBus, so
        // subscribers of either reload the goods lists.
        BusProvider.get().post(new TreasureRefreshEvent());
        BusProvider.get().post(new PublicGoodTextAndTreasureEvent());
        EventBus.getDefault().post(new TreasureRefreshEvent());
        // Posted only when an existing post was changed, which includes a draft opened in edit
        // mode.
        if (mTreasureId != -1) {
            BusProvider.get().post(new TreasureEditEvent());
        }
        requireActivity().finish();
    }

    @Override
    public void showPostError(String msg) {
        ToastUtils.showShort(requireContext(), TextUtils.isEmpty(msg) ? getString(R.string.fragment_me_new_text_454) : msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding together with the view.
        binding = null;
    }

    /** The categories, one of which must be chosen; the chosen one shows its highlighted icon. */
    private class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {
        private List<LabelModel> mLabels = new ArrayList<>();

        void setLabels(List<LabelModel> labels) {
            mLabels = labels;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemLableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LabelModel label = mLabels.get(position);
            holder.mBinding.title.setText(label.getName());
            // A selected label loads getImgClick and the others load getImg; the same default icon
            // covers loading and errors.
            Glide.with(holder.itemView).load(label.getSelected() == 1 ? label.getImgClick() : label.getImg())
                    .placeholder(R.drawable.morenicon).error(R.drawable.morenicon).into(holder.mBinding.picture);
            holder.itemView.setOnClickListener(v -> {
                // A tap makes this the only chosen category: it records the id and name, shows the
                // name, and clears every other label's flag before a full rebind.
                mLabelId = label.getId();
                mLabelName = label.getName();
                binding.tvFenlei.setText(label.getName());
                for (LabelModel one : mLabels) {
                    one.setSelected(one.getId() == label.getId() ? 1 : 0);
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mLabels.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemLableBinding mBinding;

            ViewHolder(ItemLableBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
