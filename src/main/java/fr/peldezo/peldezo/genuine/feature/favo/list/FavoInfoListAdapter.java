/*
 * Shows the user's favourites as one RecyclerView list of info, baicai info, article and treasure
 * rows, optionally followed by "hot" info and article sections. setFavoModel flattens a FavoModel
 * into the base adapter's data set, inserting Integer markers before each hot section.
 * getItemViewType turns each entry into a view type, createItemViewHolder inflates a layout for
 * it, and bindItemViewHolder fills the row. In edit mode, rows show checkboxes whose changes
 * update a shared id set and post a FavoDeleteCounterEvent on the bus. Outside edit mode, a row
 * click opens the matching screen through the Navigator.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoDeleteCounterEvent;
import fr.peldezo.peldezo.genuine.model.ArticleModel;
import fr.peldezo.peldezo.genuine.model.FavoModel;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.DateUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The data set mixes two kinds of entry: model objects, which become content rows, and Integer
 * entries, which are used directly as view types for section rows; mActivity, getItem and
 * getDataSet come from the base class.
 */
public class FavoInfoListAdapter extends PaginationRecyclerViewAdapter {

    /**
     * Values 1, 5 and 6 are also stored as Integer markers in the data set and returned unchanged
     * by getItemViewType, so every value here has to stay distinct from the base adapter's own
     * view types such as TYPE_ITEM.
     */
    private static final int TYPE_EMPTY_FAVO = 1;
    private static final int TYPE_ARTICLE_ITEM = 3;
    private static final int TYPE_INFO_ITEM = 4;
    private static final int TYPE_INFO_HOT_ITEM = 5;
    private static final int TYPE_ARTICLE_HOT_ITEM = 6;
    private static final int TYPE_TREASURE_ITEM = 7;
    private static final int TYPE_INFO_BAICAI_ITEM = 8;

    /**
     * Used only by the row click listeners to open the detail screens.
     */
    Navigator mNavigator;
    /**
     * Passed to CountryEndpoint while binding, to read the current country code that decides
     * whether a row shows its flag.
     */
    ISharedPreferences mSharedPreferences;

    /**
     * Plain int constants kept in a nested annotation; mMode holds one of them.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Mode {
        int VIEW = 1;
        int EDIT = 2;
    }

    /**
     * Read while binding to show or hide checkboxes, and again by each click listener at click
     * time, so a mode change affects clicks on rows that are already bound.
     */
    protected int mMode = Mode.VIEW;

    /**
     * Holds the String form of each checked row's id, for articles, infos and treasures alike;
     * setMode clears it whenever it switches mode.
     */
    private Set<String> mSelectedIds = new HashSet<>();

    /**
     * Null until setFavoModel runs; setMode refuses to change mode while it is null.
     */
    private FavoModel mFavoModel;

    public FavoInfoListAdapter(AppCompatActivity activity,
                               PaginationRecyclerViewPresenter paginationRecyclerViewPresenter,
                               Navigator navigator, ISharedPreferences sharedPreferences) {
        super(activity, paginationRecyclerViewPresenter);
        mNavigator = navigator;
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_EMPTY_FAVO:
                return new ViewHolderTiTle(LayoutInflater.from(mActivity).inflate(R.layout.item_empty_favo, parent, false));

            case TYPE_ARTICLE_ITEM:
                return new ViewHolderArticle(LayoutInflater.from(mActivity).inflate(R.layout.item_favo, parent, false));

            case TYPE_INFO_ITEM:
                return new ViewHolderInfo(LayoutInflater.from(mActivity).inflate(R.layout.item_favo, parent, false));

            case TYPE_INFO_HOT_ITEM:
                return new ViewHolderTiTle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_info_hot_title, parent, false));
            case TYPE_INFO_BAICAI_ITEM:
                return new ViewHolderInfoBaicai(LayoutInflater.from(mActivity).inflate(R.layout.item_favo_info_baicai, parent, false));
            case TYPE_ARTICLE_HOT_ITEM:
                return new ViewHolderTiTle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_article_hot_title, parent, false));

            case TYPE_TREASURE_ITEM:
                return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_favo_treasure, parent, false));
        }
        return null;
    }

    /**
     * Rebuilds the data set in a fixed order: infos, articles, treasures, then each non-empty hot
     * section behind two markers. Example: 2 infos, 1 article, no treasures and 3 hot infos give
     * [info, info, article, 1, 5, hot, hot, hot], eight entries. The method calls no notify method
     * itself.
     */
    public void setFavoModel(FavoModel favoModel) {
        mFavoModel = favoModel;
        ArrayList<ArticleModel> articleModels = mFavoModel.getArticleModels();
        ArrayList<InfoModel> infoModels = mFavoModel.getInfoModels();
        ArrayList<ArticleModel> hotArticleModels = mFavoModel.getHotArticleModels();
        ArrayList<InfoModel> hotInfoModels = mFavoModel.getHotInfoModels();
        ArrayList<TreasureModel> treasureModels = mFavoModel.getTreasureModels();

        // The base class's own list is cleared and refilled in place, so getItem reads the new
        // entries straight away.
        ArrayList dataSet = getDataSet();
        dataSet.clear();
        if (CollectionUtils.isNotEmpty(infoModels)) {
            dataSet.addAll(infoModels);
        }

        if (CollectionUtils.isNotEmpty(articleModels)) {
            dataSet.addAll(articleModels);
        }

        if (CollectionUtils.isNotEmpty(treasureModels)) {
            dataSet.addAll(treasureModels);
        }

        // Each hot section is preceded by the Integer 1, which makes an item_empty_favo row, and
        // then by its own title marker (5 or 6); the hot models themselves bind as ordinary info
        // or article rows.
        if (CollectionUtils.isNotEmpty(hotInfoModels)) {
            dataSet.add(TYPE_EMPTY_FAVO);
            dataSet.add(TYPE_INFO_HOT_ITEM);
            dataSet.addAll(hotInfoModels);
        }

        if (CollectionUtils.isNotEmpty(hotArticleModels)) {
            dataSet.add(TYPE_EMPTY_FAVO);
            dataSet.add(TYPE_ARTICLE_HOT_ITEM);
            dataSet.addAll(hotArticleModels);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only entries that the base class reports as TYPE_ITEM are sorted further here; any other
        // type it reports passes through unchanged.
        int paginationType = super.getItemViewType(position);

        // -3 marks a regular list item in the pagination adapter
        if (paginationType == TYPE_ITEM) {
            Object model = getItem(position);
            // Markers are checked first, because an Integer entry is itself the view type: the
            // Integer 5 yields TYPE_INFO_HOT_ITEM.
            if (model instanceof Integer) {
                return (Integer) model;
            }
            if (model instanceof ArticleModel) {
                return TYPE_ARTICLE_ITEM;
            }
            if (model instanceof InfoModel) {
                // The same InfoModel class gets a separate view type when isBaicai() is true, so
                // it is inflated with the label layout rather than the picture layout.
                if (((InfoModel) model).isBaicai()) {
                    return TYPE_INFO_BAICAI_ITEM;
                }
                return TYPE_INFO_ITEM;
            }
            if (model instanceof TreasureModel) {
                return TYPE_TREASURE_ITEM;
            }
        }

        // Reached for non-item pagination types and for entries that match none of the model
        // classes above.
        return paginationType;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderArticle) {
            ViewHolderArticle viewHolderArticle = (ViewHolderArticle) holder;
            ArticleModel articleModel = (ArticleModel) getItem(position);

            FrescoUtils.loadImageFromUrl(viewHolderArticle.mPicture, articleModel.getCoverImageUrl());
            viewHolderArticle.mTitle.setText(articleModel.getTitle());
            viewHolderArticle.mCommentCount.setText(String.valueOf(articleModel.getCommentCount()));
            viewHolderArticle.mLikeCount.setText(String.valueOf(articleModel.getLikeCount()));
            // The date is formatted by DateUtil and then placed into the article_updated_date
            // string resource.
            viewHolderArticle.mUpdatedDate.setText(mActivity.getString(R.string.article_updated_date, DateUtil.getSimpleDate(articleModel.getLastUpdatedTime())));

            // The checkbox is shown only in EDIT mode; each rebind sets its visibility from the
            // current mode.
            if (mMode == Mode.EDIT) {
                viewHolderArticle.mCheckBox.setVisibility(View.VISIBLE);
            } else {
                viewHolderArticle.mCheckBox.setVisibility(View.GONE);
            }
            // The old listener is detached before the checkbox is cleared. Holders are recycled,
            // so the old listener would otherwise fire for the previous row's id. Selection is not
            // restored after scrolling: a row scrolled back into view appears unchecked even if
            // its id is still in the set.
            viewHolderArticle.mCheckBox.setOnCheckedChangeListener(null);
            viewHolderArticle.mCheckBox.setChecked(false);
            viewHolderArticle.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mSelectedIds.add(String.valueOf(articleModel.getId()));
                } else {
                    mSelectedIds.remove(String.valueOf(articleModel.getId()));
                }
                // Posted on every change, checked or unchecked, so subscribers can re-read
                // getSelectedIds, for example to refresh a counter.
                BusProvider.get().post(new FavoDeleteCounterEvent());
            });
        } else if (holder instanceof ViewHolderInfo) {
            ViewHolderInfo viewHolderInfo = (ViewHolderInfo) holder;
            InfoModel infoModel = (InfoModel) getItem(position);

            // Info rows show the brand image where article rows show the cover image.
            FrescoUtils.loadImageFromUrl(viewHolderInfo.mPicture, infoModel.getBrandImageUrl());

            viewHolderInfo.mTitle.setText(infoModel.getTitle());
            viewHolderInfo.mCommentCount.setText(String.valueOf(infoModel.getCommentCount()));
            viewHolderInfo.mLikeCount.setText(String.valueOf(infoModel.getLikeNumber()));
            viewHolderInfo.mUpdatedDate.setText(mActivity.getString(R.string.end_date, DateUtil.getSimpleDate(infoModel.getEndTime())));

            //1天内的优惠结束话题
            long date = System.currentTimeMillis();
            long distance = infoModel.getEndTime() - date;
            // The badge shows only while the end time lies in the next 24 hours (86,400,000 ms):
            // an offer ending 3 hours from now gives 10,800,000 and shows it, while one already
            // ended gives a negative distance and hides it.
            if (distance > 0 && distance < 24 * 60 * 60 * 1000) {
                viewHolderInfo.iv_jjgq.setVisibility(View.VISIBLE);
            } else {
                viewHolderInfo.iv_jjgq.setVisibility(View.GONE);
            }

            // The flag appears only when the row's country differs from the stored current country
            // code.
            int currentCountry = CountryEndpoint.get(mSharedPreferences).getCountryCode();
            if (currentCountry != infoModel.getCountry()) {
                viewHolderInfo.mFlagCountry.setVisibility(View.VISIBLE);
                Drawable drawable;
                // Codes 0 to 5 each select a flag image; any other code falls back to the same
                // image as code 0.
                if (infoModel.getCountry() == 0) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_fr);
                } else if (infoModel.getCountry() == 1) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_ge);
                } else if (infoModel.getCountry() == 2) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_xi);
                } else if (infoModel.getCountry() == 3) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_yi);
                } else if (infoModel.getCountry() == 4) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.hl_yi);
                } else if (infoModel.getCountry() == 5) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_uk);
                } else {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_fr);
                }
                // setCompoundDrawables draws with the bounds set here, so the flag is drawn at
                // half its minimum size, for example 64x48 becomes 32x24, and it is placed on the
                // right of the text.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 2, drawable.getMinimumHeight() / 2);
                viewHolderInfo.mFlagCountry.setCompoundDrawables(null, null, drawable, null);

            } else {
                viewHolderInfo.mFlagCountry.setVisibility(View.GONE);
            }
            if (mMode == Mode.EDIT) {
                viewHolderInfo.mCheckBox.setVisibility(View.VISIBLE);
            } else {
                viewHolderInfo.mCheckBox.setVisibility(View.GONE);
            }
            // Uses the same detach, clear and reattach order as the article row.
            viewHolderInfo.mCheckBox.setOnCheckedChangeListener(null);
            viewHolderInfo.mCheckBox.setChecked(false);
            viewHolderInfo.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mSelectedIds.add(String.valueOf(infoModel.getId()));
                } else {
                    mSelectedIds.remove(String.valueOf(infoModel.getId()));
                }
                BusProvider.get().post(new FavoDeleteCounterEvent());
            });
        } else if (holder instanceof ViewHolderTreasure) {
            ViewHolderTreasure viewHolderTreasure = (ViewHolderTreasure) holder;
            TreasureModel treasureModel = (TreasureModel) getItem(position);

            FrescoUtils.loadImageFromUrl(viewHolderTreasure.mPicture, treasureModel.getCoverImageUrl());
            viewHolderTreasure.mTitle.setText(treasureModel.getTitle());
            viewHolderTreasure.mCommentCount.setText(String.valueOf(treasureModel.getCommentCount()));
            viewHolderTreasure.mLikeCount.setText(String.valueOf(treasureModel.getLikeCount()));

            // Without a creator, the author views are cleared so a recycled holder shows nothing stale.
            if (treasureModel.getCreator() != null) {
                viewHolderTreasure.mAuthorName.setText(treasureModel.getCreator().getName());
                FrescoUtils.loadImageFromUrl(viewHolderTreasure.mAuthorPicture, treasureModel.getCreator().getThumbnail());
            } else {
                viewHolderTreasure.mAuthorName.setText(null);
                // The String cast chooses the setImageURI(String) overload, because a bare null
                // would match more than one overload and would not compile.
                viewHolderTreasure.mAuthorPicture.setImageURI((String) null);
            }

            if (mMode == Mode.EDIT) {
                viewHolderTreasure.mCheckBox.setVisibility(View.VISIBLE);
            } else {
                viewHolderTreasure.mCheckBox.setVisibility(View.GONE);
            }
            viewHolderTreasure.mCheckBox.setOnCheckedChangeListener(null);
            viewHolderTreasure.mCheckBox.setChecked(false);
            viewHolderTreasure.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mSelectedIds.add(String.valueOf(treasureModel.getId()));
                } else {
                    mSelectedIds.remove(String.valueOf(treasureModel.getId()));
                }
                BusProvider.get().post(new FavoDeleteCounterEvent());
            });
        } else if (holder instanceof ViewHolderInfoBaicai) {
            ViewHolderInfoBaicai viewHolderBaicai = (ViewHolderInfoBaicai) holder;
            InfoModel infoModel = (InfoModel) getItem(position);

            // Uses the subject name as the label text when it is not empty, and the
            // search_baicai_default string otherwise.
            if (infoModel.getSubjectName() != null && !TextUtils.isEmpty(infoModel.getSubjectName())) {
                viewHolderBaicai.mPicture.setText(infoModel.getSubjectName());
            } else {
                viewHolderBaicai.mPicture.setText(mActivity.getString(R.string.search_baicai_default));
            }
            if (infoModel.getColor() != null && !TextUtils.isEmpty(infoModel.getColor())) {
                // mutate() lets the colour change affect only this view's background and not other
                // views sharing the same drawable state. The cast requires the layout background
                // to be a GradientDrawable.
                GradientDrawable labelBackground = (GradientDrawable) viewHolderBaicai.mPicture.getBackground().mutate();
                // The colour is stored without a leading hash, so "FF5722" becomes "#FF5722";
                // Color.parseColor throws IllegalArgumentException on text it cannot parse.
                labelBackground.setColor(Color.parseColor("#" + infoModel.getColor()));
            } else if (viewHolderBaicai.mDefaultBackground != null) {
                viewHolderBaicai.mPicture.setBackground(viewHolderBaicai.mDefaultBackground.newDrawable(mActivity.getResources()));
            }

            viewHolderBaicai.mTitle.setText(infoModel.getTitle());
            viewHolderBaicai.mCommentCount.setText(String.valueOf(infoModel.getCommentCount()));
            viewHolderBaicai.mLikeCount.setText(String.valueOf(infoModel.getLikeNumber()));
            viewHolderBaicai.mUpdatedDate.setText(mActivity.getString(R.string.end_date, DateUtil.getSimpleDate(infoModel.getEndTime())));

            //1天内的优惠结束话题
            long date = System.currentTimeMillis();
            long distance = infoModel.getEndTime() - date;
            // Same 24-hour ending window as the info row.
            if (distance > 0 && distance < 24 * 60 * 60 * 1000) {
                viewHolderBaicai.iv_jjgq.setVisibility(View.VISIBLE);
            } else {
                viewHolderBaicai.iv_jjgq.setVisibility(View.GONE);
            }

            int currentCountry = CountryEndpoint.get(mSharedPreferences).getCountryCode();
            // Flag logic identical to the info row, including the fallback for unknown codes and
            // the half-size bounds.
            if (currentCountry != infoModel.getCountry()) {
                viewHolderBaicai.mFlagCountry.setVisibility(View.VISIBLE);
                Drawable drawable;
                if (infoModel.getCountry() == 0) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_fr);
                } else if (infoModel.getCountry() == 1) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_ge);
                } else if (infoModel.getCountry() == 2) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_xi);
                } else if (infoModel.getCountry() == 3) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_yi);
                } else if (infoModel.getCountry() == 4) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.hl_yi);
                } else if (infoModel.getCountry() == 5) {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_uk);
                } else {
                    drawable = mActivity.getResources().getDrawable(R.mipmap.qi_fr);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 2, drawable.getMinimumHeight() / 2);
                viewHolderBaicai.mFlagCountry.setCompoundDrawables(null, null, drawable, null);

            } else {
                viewHolderBaicai.mFlagCountry.setVisibility(View.GONE);
            }
            if (mMode == Mode.EDIT) {
                viewHolderBaicai.mCheckBox.setVisibility(View.VISIBLE);
            } else {
                viewHolderBaicai.mCheckBox.setVisibility(View.GONE);
            }
            // Same listener reset as the other rows: each rebind starts unchecked, even if the id
            // is still selected.
            viewHolderBaicai.mCheckBox.setOnCheckedChangeListener(null);
            viewHolderBaicai.mCheckBox.setChecked(false);
            viewHolderBaicai.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mSelectedIds.add(String.valueOf(infoModel.getId()));
                } else {
                    mSelectedIds.remove(String.valueOf(infoModel.getId()));
                }
                BusProvider.get().post(new FavoDeleteCounterEvent());
            });
        }

    }

    /**
     * Returns one of the Mode constants; VIEW until setMode succeeds.
     */
    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // The mode changes only when a FavoModel is set and both hot lists are empty; otherwise
        // the call is ignored and the selection is kept. When it does change, clearing the ids and
        // rebinding every row shows or hides all checkboxes together, unchecked.
        if (mFavoModel != null && CollectionUtils.isEmpty(mFavoModel.getHotArticleModels()) && CollectionUtils.isEmpty(mFavoModel.getHotInfoModels())) {
            mMode = mode;
            mSelectedIds.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live set, not a copy, so the caller sees later checks and unchecks, and changes
     * made by the caller affect the adapter.
     */
    public Set<String> getSelectedIds() {
        return mSelectedIds;
    }

    /**
     * Reuses all view lookups from ViewHolderInfo; the listener set here replaces the one
     * installed by the super constructor, so article rows navigate as articles.
     */
    class ViewHolderArticle extends ViewHolderInfo {

        public ViewHolderArticle(View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                if (mMode == Mode.EDIT) {
                    mCheckBox.performClick();
                } else {
                    // The position is read at click time, so the row clicked is resolved against
                    // the current data set.
                    mNavigator.article(mActivity, ((ArticleModel) getItem(getAbsoluteAdapterPosition())).getId(), null, "搜索列表", null);
                }
            });
        }
    }

    /**
     * Also the base of ViewHolderArticle, so every field looked up here must exist in item_favo.
     */
    class ViewHolderInfo extends RecyclerView.ViewHolder {

        CheckBox mCheckBox;
        SimpleDraweeView mPicture;
        TextView mTitle;
        TextView mCommentCount;
        TextView mLikeCount;
        TextView mUpdatedDate;
        TextView mFlagCountry;
        ImageView iv_jjgq;

        public ViewHolderInfo(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.checkbox);
            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            mCommentCount = itemView.findViewById(R.id.comment_count);
            mLikeCount = itemView.findViewById(R.id.like_count);
            mUpdatedDate = itemView.findViewById(R.id.updated_date);
            mFlagCountry = itemView.findViewById(R.id.flag_country);
            iv_jjgq = itemView.findViewById(R.id.iv_jjgq);

            itemView.setOnClickListener(v -> {
                // In EDIT mode a row tap toggles the checkbox through performClick, which fires
                // the checkbox's change listener and so updates the selected ids.
                if (mMode == Mode.EDIT) {
                    mCheckBox.performClick();
                } else {
                    mNavigator.info(mActivity, ((InfoModel) getItem(getAbsoluteAdapterPosition())).getId(), "搜索列表", getAbsoluteAdapterPosition(), null);
                }
            });
        }
    }

    /**
     * Like ViewHolderInfo, but mPicture is a TextView label whose background can be recoloured.
     */
    class ViewHolderInfoBaicai extends RecyclerView.ViewHolder {

        CheckBox mCheckBox;
        TextView mPicture;
        TextView mTitle;
        TextView mCommentCount;
        TextView mLikeCount;
        TextView mUpdatedDate;
        TextView mFlagCountry;
        ImageView iv_jjgq;
        Drawable.ConstantState mDefaultBackground;

        public ViewHolderInfoBaicai(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.checkbox);
            mPicture = itemView.findViewById(R.id.picture);
            // The layout's original background is captured once, before any recolouring, so a
            // later bind can restore it.
            Drawable background = mPicture.getBackground();
            mDefaultBackground = background != null ? background.getConstantState() : null;
            mTitle = itemView.findViewById(R.id.title);
            mCommentCount = itemView.findViewById(R.id.comment_count);
            mLikeCount = itemView.findViewById(R.id.like_count);
            mUpdatedDate = itemView.findViewById(R.id.updated_date);
            mFlagCountry = itemView.findViewById(R.id.flag_country);
            iv_jjgq = itemView.findViewById(R.id.iv_jjgq);

            itemView.setOnClickListener(v -> {
                if (mMode == Mode.EDIT) {
                    mCheckBox.performClick();
                } else {
                    mNavigator.infoBaicai(mActivity, ((InfoModel) getItem(getAbsoluteAdapterPosition())).getId(), "搜索列表", getAbsoluteAdapterPosition(), null);
                }
            });
        }
    }

    /**
     * Used for the section rows; it holds no views and is never bound.
     */
    class ViewHolderTiTle extends RecyclerView.ViewHolder {

        public ViewHolderTiTle(View itemView) {
            super(itemView);
        }
    }

    /**
     * Treasure rows have author views and no date, flag or ending badge.
     */
    class ViewHolderTreasure extends RecyclerView.ViewHolder {

        CheckBox mCheckBox;
        SimpleDraweeView mPicture;
        TextView mTitle;
        TextView mCommentCount;
        TextView mAuthorName;
        TextView mLikeCount;
        SimpleDraweeView mAuthorPicture;

        ViewHolderTreasure(View itemView) {
            super(itemView);
            mAuthorPicture = itemView.findViewById(R.id.author_picture);
            mAuthorName = itemView.findViewById(R.id.author_name);
            mLikeCount = itemView.findViewById(R.id.like_count);
            mCommentCount = itemView.findViewById(R.id.comment_count);

            mCheckBox = itemView.findViewById(R.id.checkbox);
            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);

            itemView.setOnClickListener(v -> {
                if (mMode == Mode.EDIT) {
                    mCheckBox.performClick();
                } else {
                    // Treasure navigation passes "favo_list" as its label, while the other rows
                    // pass a different literal.
                    mNavigator.treasure(mActivity, ((TreasureModel) getItem(getAbsoluteAdapterPosition())).getId(), "favo_list", null);
                }
            });
        }
    }
}
