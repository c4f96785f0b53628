/*
 * Feeds a RecyclerView with search result rows built from SearchInfoBean items, choosing one of
 * three row kinds from each item's type. setData replaces the list and the search key, then asks
 * for a full redraw. getItemViewType turns the type into a view type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder hands the position to that holder's setData. All three
 * holders share one end-time rule: an empty value or "-1" hides the date, text containing a dash
 * is shown as it is, and any other value is read as epoch milliseconds, formatted, and given an
 * expired badge once it is in the past. A click on a row opens a different Navigator screen for
 * each row kind.
 */
package fr.peldezo.peldezo.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.SearchInfoBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchInfoListAdapter1 extends RecyclerView.Adapter {

    /**
     * The adapter keeps the caller's list itself rather than a copy. It starts empty, so
     * getItemCount returns 0 before the first setData. Any list passed in must be non-null,
     * because getItemCount calls size() on it directly.
     */
    private List<SearchInfoBean> data = new ArrayList<>();
    private final Context mContext;
    private final Navigator mNavigator;
    /**
     * The search key is read only by the ViewHolderInfo click handler, which forwards it to
     * infoWithRabbit.
     */
    private String key;


    public SearchInfoListAdapter1(Context context, Navigator mNavigator) {
        this.mContext = context;
        this.mNavigator = mNavigator;
    }

    /**
     * The list and the key are swapped together before notifyDataSetChanged, so every row that is
     * rebound, and every click after that, sees the new key.
     */
    public void setData(List<SearchInfoBean> data, String key) {
        this.data = data;
        this.key = key;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list falls through to view type 1. The type is turned into text before the
        // comparison, so type 7 becomes "7" and maps to view type 2, and type 100 maps to 3. Every
        // other value, including a null type that becomes the text "null", gets 1.
        if (data != null && data.size() > 0) {
            String infoType = data.get(position).getType() + "";
            if (infoType.equals("100")) {
                //亚米逊搜索信息
                return 3;
            } else if (infoType.equals("7")) {
                //搜索信息
                return 2;
            }
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 2 and 3 inflate the same layout but use different holder classes, so the two
        // kinds of row look alike and differ only in the screen their click opens.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_info, parent, false);
            return new ViewHolderInfo(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_info_baicai, parent, false);
            return new ViewHolderBaicaiInfo(view);
        } else if (viewType == 3) {
            //亚米逊搜索信息
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_info_baicai, parent, false);
            return new ViewHolderAmazonInfo(view);
        }

        // getItemViewType never returns anything but 1, 2 or 3, so this fallback runs only for a
        // view type that comes from somewhere else. It builds a standard info row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_info, parent, false);
        return new ViewHolderInfo(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The three holder classes are unrelated, so exactly one branch matches. A holder of any
        // other class is left unbound.
        if (holder instanceof ViewHolderInfo) {
            ViewHolderInfo holder1 = (ViewHolderInfo) holder;
            holder1.setData(position);
        } else if (holder instanceof ViewHolderBaicaiInfo) {
            ViewHolderBaicaiInfo holder1 = (ViewHolderBaicaiInfo) holder;
            holder1.setData(position);
        } else if (holder instanceof ViewHolderAmazonInfo) {
            ViewHolderAmazonInfo holder1 = (ViewHolderAmazonInfo) holder;
            holder1.setData(position);
        }
    }

    /**
     * Holder for view type 1. It shows the brand logo as an image, the title, and the end date
     * with an optional expired badge.
     */
    class ViewHolderInfo extends RecyclerView.ViewHolder {
        ImageView mPicture;
        TextView mCommentCount, mLikeCount, mTitle, mUpdatedDate;
        ImageView mOutOfDate;

        public ViewHolderInfo(@NonNull View itemView) {
            super(itemView);
            mPicture = (ImageView) itemView.findViewById(R.id.picture);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mCommentCount = (TextView) itemView.findViewById(R.id.comment_count);
            mLikeCount = (TextView) itemView.findViewById(R.id.like_count);
            mUpdatedDate = (TextView) itemView.findViewById(R.id.updated_date);
            mOutOfDate = (ImageView) itemView.findViewById(R.id.corner);
        }

        public void setData(int position) {
            SearchInfoBean itemBean = data.get(position);

            // A 6.0 rounded-corner transform is applied to all four corners. It runs after
            // CenterCrop, so the corners are cut from the cropped image.
            GlideRoundTopTransform mGlideRoundTransform = new GlideRoundTopTransform(mContext, 6.0f);
            mGlideRoundTransform.setNeedCorner(true, true, true, true);
            RequestOptions options0 = new RequestOptions()
                    .fitCenter()
                    .error(R.mipmap.shoucang_zk_icon)
                    .placeholder(R.mipmap.shoucang_zk_icon)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            options0.transform(new CenterCrop(), mGlideRoundTransform);
            // The thumbnail is 0.0625 of the target size, which is 1/16. The main request loads at
            // sizeMultiplier 0.5, so a 200 px view is decoded at about 100 px.
            Glide.with(mContext)
                    .load(itemBean.getBrandLogoUrl() + "")
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(options0)
                    .into(mPicture);

            // Both counts are filled in and then hidden, so the text is ready if their visibility
            // is ever turned back on.
            mCommentCount.setText(itemBean.getCommentCount() + "");
            mCommentCount.setVisibility(View.GONE);

            mLikeCount.setText(itemBean.getLikeCount() + "");
            mLikeCount.setVisibility(View.GONE);

            // Rabbit types "1" and "2" colour the first five characters. A title shorter than five
            // characters is coloured in full, and a null rabbit type throws before either branch
            // is reached.
            if (itemBean.getRabbitType().equals("1")) {
                // The plain title is set first and then read back from the view. The span is
                // therefore built on exactly the text that is shown. For example, "Summer sale"
                // gets "Summe" coloured.
                mTitle.setText(itemBean.getTitle());
                ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_E47004));
                //创建一个 SpannableString对象
                SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(mTitle.getText().toString());
                //设置样式
                if (mSpannableStringBuilder.length() > 0) {
                    mSpannableStringBuilder.setSpan(mForegroundColorSpan, 0, Math.min(5, mSpannableStringBuilder.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTitle.setText(mSpannableStringBuilder);
            } else if (itemBean.getRabbitType().equals("2")) {
                // Rabbit type "2" goes through the same five-character colouring as type "1". For
                // example, the title "Hi" has both of its characters coloured.
                mTitle.setText(itemBean.getTitle());
                ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_E47004));
                //创建一个 SpannableString对象
                SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(mTitle.getText().toString());
                //设置样式
                if (mSpannableStringBuilder.length() > 0) {
                    mSpannableStringBuilder.setSpan(mForegroundColorSpan, 0, Math.min(5, mSpannableStringBuilder.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTitle.setText(mSpannableStringBuilder);
            } else {
                // Any other rabbit type shows the title with no colouring. A null title is shown
                // as the text "null" because of the concatenation.
                mTitle.setText(itemBean.getTitle() + "");
            }

            // Both the date and the badge are set on every path, which keeps a recycled row from
            // showing a previous item's state.
            String time = itemBean.getEndTime();
            if (TextUtils.isEmpty(time)) {
                mUpdatedDate.setVisibility(View.GONE);
                mOutOfDate.setVisibility(View.GONE);
            } else {
                // The value "-1" hides both the date and the badge, the same as an empty value.
                if (time.equals("-1")) {
                    mOutOfDate.setVisibility(View.GONE);
                    mUpdatedDate.setVisibility(View.GONE);
                } else {
                    mUpdatedDate.setVisibility(View.VISIBLE);
                    mOutOfDate.setVisibility(View.GONE);

                    // A value containing a dash is treated as a date that is already formatted. It
                    // is shown as it is, and no expiry check is made.
                    if (time.contains("-")) {
                        mUpdatedDate.setText(time);
                    } else {

                        // Any other value must be numeric milliseconds. Text with no dash that is
                        // not a number makes parseLong throw NumberFormatException during the
                        // bind.
                        long currentEndTime = Long.parseLong(itemBean.getEndTime());
                        // Only a positive timestamp that is earlier than the current time shows
                        // the badge. Zero and negative values never do. For example, an end time
                        // one second ago shows the badge, and one an hour ahead hides it.
                        if (currentEndTime > 0 && System.currentTimeMillis() > currentEndTime) {
                            mOutOfDate.setVisibility(View.VISIBLE);
                            // The stored language picks the badge image. "zh" or no stored value
                            // gives ic_search_out_of_date, and any other language gives the _en
                            // variant.
                            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
                            if (!TextUtils.isEmpty(language)) {
                                if (language.equals("zh")) {
                                    mOutOfDate.setImageResource(R.drawable.ic_search_out_of_date);
                                } else {
                                    mOutOfDate.setImageResource(R.drawable.ic_search_out_of_date_en);
                                }
                            } else {
                                mOutOfDate.setImageResource(R.drawable.ic_search_out_of_date);
                            }
                        } else {
                            mOutOfDate.setVisibility(View.GONE);
                        }
                        // The end time is parsed again here, then formatted by DateUtil and placed
                        // into the end_date string resource as its argument.
                        String formatEndTime = DateUtil.getDate(mContext, Long.parseLong(itemBean.getEndTime()), true, false);
                        mUpdatedDate.setText(mContext.getString(R.string.end_date, formatEndTime));
                    }
                }
            }

            // The handler reads data at the position captured during the bind, but it uses the
            // rabbit type of itemBean, which was also captured during the bind. It opens
            // infoWithRabbit with the source label "Hot" and the current search key. An id of -1
            // and a null navigator or context all do nothing.
            itemView.setOnClickListener(v -> {
                SearchInfoBean bean = data.get(position);
                if (bean == null) return;

                int id = bean.getId();
                if (id == -1) return;

                if (mNavigator == null) return;
                if (mContext == null) return;

                mNavigator.infoWithRabbit(mContext, id, "Hot", position, itemBean.getRabbitType(), key, null);
            });
        }
    }

    /**
     * Holder for view type 2, used for type "7" items. In place of an image, the picture slot is a
     * TextView on a coloured, rounded background that shows the item's subject name.
     */
    class ViewHolderBaicaiInfo extends RecyclerView.ViewHolder {
        TextView mPicture;
        TextView mCommentCount, mLikeCount, mTitle, mUpdatedDate;
        ImageView mOutOfDate;

        public ViewHolderBaicaiInfo(@NonNull View itemView) {
            super(itemView);
            mPicture = (TextView) itemView.findViewById(R.id.picture);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mCommentCount = (TextView) itemView.findViewById(R.id.comment_count);
            mLikeCount = (TextView) itemView.findViewById(R.id.like_count);
            mUpdatedDate = (TextView) itemView.findViewById(R.id.updated_date);
            mOutOfDate = (ImageView) itemView.findViewById(R.id.corner);
        }

        public void setData(int position) {
            SearchInfoBean itemBean = data.get(position);

            mTitle.setText(itemBean.getTitle() + "");

            mCommentCount.setText(itemBean.getCommentCount() + "");
            mCommentCount.setVisibility(View.GONE);

            mLikeCount.setText(itemBean.getLikeCount() + "");
            mLikeCount.setVisibility(View.GONE);

            // An empty or null subject name shows the search_baicai_default string.
            if (itemBean.getSubjectName() != null && !TextUtils.isEmpty(itemBean.getSubjectName())) {
                mPicture.setText(itemBean.getSubjectName());
            } else {
                mPicture.setText(mContext.getString(R.string.search_baicai_default));

            }
            // The background is cast to GradientDrawable, so the layout's picture background must
            // be one. mutate() gives this view its own drawable, so setting a colour does not
            // recolour other rows that share the same resource.
            GradientDrawable myGrad = (GradientDrawable) mPicture.getBackground().mutate();
            if (itemBean.getColor() != null) {
                // The colour is stored as hex digits without "#". For example, "FF0000" becomes
                // "#FF0000". Malformed text makes Color.parseColor throw IllegalArgumentException.
                myGrad.setColor(Color.parseColor("#" + itemBean.getColor()));
            } else {
                // A missing colour falls back to one fixed colour.
                myGrad.setColor(Color.parseColor("#252153"));
            }
            // The badge is hidden first and shown only for a past timestamp, so a recycled view
            // does not keep a badge shown for an earlier item.
            mOutOfDate.setVisibility(View.GONE);
            String time = itemBean.getEndTime();
            if (TextUtils.isEmpty(time)) {
                mUpdatedDate.setVisibility(View.GONE);
            } else {
                if (time.equals("-1")) {
                    mUpdatedDate.setVisibility(View.GONE);
                } else {
                    mUpdatedDate.setVisibility(View.VISIBLE);

                    if (time.contains("-")) {
                        mUpdatedDate.setText(time);
                    } else {
                        // The numeric branch follows the same rules as ViewHolderInfo: a positive
                        // past timestamp shows the badge, which is chosen by language, and the
                        // date is formatted into the end_date string.
                        long currentEndTime = Long.parseLong(itemBean.getEndTime());
                        if (currentEndTime > 0 && System.currentTimeMillis() > currentEndTime) {
                            mOutOfDate.setVisibility(View.VISIBLE);
                            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
                            if (!TextUtils.isEmpty(language)) {
                                if (language.equals("zh")) {
                                    mOutOfDate.setImageResource(R.drawable.ic_search_out_of_date);
                                } else {
                                    mOutOfDate.setImageResource(R.drawable.ic_search_out_of_date_en);
                                }
                            } else {
                                mOutOfDate.setImageResource(R.drawable.ic_search_out_of_date);
                            }
                        } else {
                            mOutOfDate.setVisibility(View.GONE);
                        }
                        String formatEndTime = DateUtil.getDate(mContext, Long.parseLong(itemBean.getEndTime()), true, false);
                        mUpdatedDate.setText(mContext.getString(R.string.end_date, formatEndTime));
                    }
                }
            }

            // The click handler reads the item at the position captured during the bind. It
            // ignores an id of -1, and otherwise opens infoBaicai with the source label "Search".
            itemView.setOnClickListener(v -> {
                SearchInfoBean bean = data.get(position);
                if (bean == null) return;

                int id = bean.getId();
                if (id == -1) return;

                mNavigator.infoBaicai(mContext, id, "Search", position, null);
            });
        }
    }

    /**
     * Holder for view type 3, used for type "100" items. It uses the same layout and the same
     * binding steps as ViewHolderBaicaiInfo.
     */
    class ViewHolderAmazonInfo extends RecyclerView.ViewHolder {
        TextView mPicture;
        TextView mCommentCount, mLikeCount, mTitle, mUpdatedDate;
        ImageView mOutOfDate;

        public ViewHolderAmazonInfo(@NonNull View itemView) {
            super(itemView);
            mPicture = (TextView) itemView.findViewById(R.id.picture);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mCommentCount = (TextView) itemView.findViewById(R.id.comment_count);
            mLikeCount = (TextView) itemView.findViewById(R.id.like_count);
            mUpdatedDate = (TextView) itemView.findViewById(R.id.updated_date);
            mOutOfDate = (ImageView) itemView.findViewById(R.id.corner);
        }

        public void setData(int position) {
            SearchInfoBean itemBean = data.get(position);

            mTitle.setText(itemBean.getTitle() + "");

            mCommentCount.setText(itemBean.getCommentCount() + "");
            mCommentCount.setVisibility(View.GONE);

            mLikeCount.setText(itemBean.getLikeCount() + "");
            mLikeCount.setVisibility(View.GONE);

            if (itemBean.getSubjectName() != null && !TextUtils.isEmpty(itemBean.getSubjectName())) {
                mPicture.setText(itemBean.getSubjectName());
            } else {
                mPicture.setText(mContext.getString(R.string.search_baicai_default));

            }
            // As in the type 7 holder, mutate() keeps this colour change on this row only, and a
            // colour missing its hex digits falls back to one fixed value.
            GradientDrawable myGrad = (GradientDrawable) mPicture.getBackground().mutate();
            if (itemBean.getColor() != null) {
                myGrad.setColor(Color.parseColor("#" + itemBean.getColor()));
            } else {
                myGrad.setColor(Color.parseColor("#252153"));
            }
            // The date rules match the subject row, including hiding the badge when
            // there is no date.
            mOutOfDate.setVisibility(View.GONE);
            String time = itemBean.getEndTime();
            if (TextUtils.isEmpty(time)) {
                mUpdatedDate.setVisibility(View.GONE);
            } else {
                if (time.equals("-1")) {
                    mUpdatedDate.setVisibility(View.GONE);
                } else {
                    mUpdatedDate.setVisibility(View.VISIBLE);

                    if (time.contains("-")) {
                        mUpdatedDate.setText(time);
                    } else {
                        // A numeric end time is compared with the clock, and then parsed a second
                        // time for formatting, in the same way as the other holders.
                        long currentEndTime = Long.parseLong(itemBean.getEndTime());
                        if (currentEndTime > 0 && System.currentTimeMillis() > currentEndTime) {
                            mOutOfDate.setVisibility(View.VISIBLE);
                            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
                            if (!TextUtils.isEmpty(language)) {
                                if (language.equals("zh")) {
                                    mOutOfDate.setImageResource(R.drawable.ic_search_out_of_date);
                                } else {
                                    mOutOfDate.setImageResource(R.drawable.ic_search_out_of_date_en);
                                }
                            } else {
                                mOutOfDate.setImageResource(R.drawable.ic_search_out_of_date);
                            }
                        } else {
                            mOutOfDate.setVisibility(View.GONE);
                        }
                        String formatEndTime = DateUtil.getDate(mContext, Long.parseLong(itemBean.getEndTime()), true, false);
                        mUpdatedDate.setText(mContext.getString(R.string.end_date, formatEndTime));
                    }
                }
            }

            itemView.setOnClickListener(v -> {
                SearchInfoBean bean = data.get(position);
                if (bean == null) return;

                int id = bean.getId();
                if (id == -1) return;

                // Rows of this kind open infoProduct rather than infoBaicai. They pass the same
                // "Search" label and the bound position.
                mNavigator.infoProduct(mContext, id, "Search", position, null);
            });
        }
    }


}
