/*
 * Shows one second-hand listing and its recent comments as a single RecyclerView list, and handles
 * the comment actions on that list. mDataList holds mixed entries: Integer markers for the listing
 * body, the "write a comment" row and the "more comments" row, plus CommentModel objects whose
 * level (0 or 1) is used as their view type. setModel rebuilds that list from the model, and
 * addComment edits the model's recent-comment list and then calls setModel again. Comment rows
 * toggle likes, delete or copy comments, and open images through direct OkGo requests.
 * getResaleStatus checks the listing's state before the comment input or a reply is opened.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.wefika.flowlayout.FlowLayout;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.MulitImageShowActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.comment.CommentContract;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshEvent;
import fr.peldezo.peldezo.genuine.model.CommentModel;
import fr.peldezo.peldezo.genuine.model.ListModel;
import fr.peldezo.peldezo.genuine.model.SecondhandModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResaleDetailAdapter extends RecyclerView.Adapter {


    /**
     * Marker values for the non-comment rows. They must stay different from the comment levels 0
     * and 1, because getItemViewType returns a comment's level as its view type.
     */
    private final int TYPE_COMMENT_ME = 4;

    public final int TYPE_CONTENT = 5;
    //热门评论提示
    private final int TYPE_COMMENT_MORE = 8;
    private final AppCompatActivity mActivity;
    private final Navigator mNavigator;
    /**
     * Ordered rows shown by the adapter. It holds Integer markers and CommentModel objects, and
     * every position-based lookup in the holders and listeners reads from it.
     */
    private final ArrayList mDataList;
    CommentContract.Presenter mCommentPresenter;
    ISharedPreferences mPreferences;
    EventLogger mEventLogger;
    /**
     * Current user's id. showDeleteDialog compares it with a comment author's id to decide whether
     * the delete option is offered.
     */
    String mMeId;
    ResaleDetailPresenter mResaleDetailPresenter;
    private SecondhandModel mModel;
    private static final String TAG = "ResaleDetailAdapter";
    public boolean first = true;
    private MeUserBean mMeUserBean;

    public ResaleDetailAdapter(AppCompatActivity activity, Navigator navigator, ISharedPreferences preferences, CommentContract.Presenter commentPresenter, EventLogger eventLogger, String meId, ResaleDetailPresenter resaleDetailPresenter) {
        mActivity = activity;
        mNavigator = navigator;
        mPreferences = preferences;
        mCommentPresenter = commentPresenter;
        mDataList = new ArrayList<>();
        mEventLogger = eventLogger;
        mMeId = meId;
        mResaleDetailPresenter = resaleDetailPresenter;
    }

    /**
     * Rebuilds every row from scratch: the content row, then the comment-input row, then a capped
     * set of comments, then an optional "more" row. A full notifyDataSetChanged follows, so
     * callers may pass the same model again after changing it, as addComment does.
     */
    public void setModel(SecondhandModel model, MeUserBean meUserBean) {
        mModel = model;
        mMeUserBean = meUserBean;
        mDataList.clear();
        mDataList.add(TYPE_CONTENT);
        mDataList.add(TYPE_COMMENT_ME);
        List<CommentModel> commentList = mModel.getRecentCommentList();
        if (CollectionUtils.isNotEmpty(commentList)) {

            // count tracks top-level comments seen so far. Comments are copied while count is
            // below 4, so the first three top-level comments are kept together with their replies.
            // For levels [0,1,0,0,1,0], count runs 1,1,2,3,3,4 and the first five are added. The
            // last one is left out, along with anything after it.
            int count = 0;
            for (int i = 0; i < commentList.size(); i++) {

                if (commentList.get(i).getLevel() == 0) {
                    count++;
                }

                if (count < 4) {
                    mDataList.add(commentList.get(i));
                }
            }

            // The "more" row appears when the server reports more comments than were sent, or when
            // a fourth top-level comment was cut off by the cap. For example, a commentCount of 10
            // with 6 loaded adds it, and so does a count that reached 4.
            if (mModel.getCommentCount() > commentList.size()) {
                mDataList.add(TYPE_COMMENT_MORE);
            } else {
                if (count > 3) {
                    mDataList.add(TYPE_COMMENT_MORE);
                }

            }
        }

        notifyDataSetChanged();
    }

    /**
     * Integer markers map to their own value, and comments map to their level. Any other object
     * falls back to the default type 0, which is the level-zero comment layout.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = mDataList.get(position);
        if (object instanceof Integer) {
            return (Integer) object;
        } else if (object instanceof CommentModel) {
            return ((CommentModel) object).getLevel();
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_CONTENT) {
            View root = LayoutInflater.from(mActivity).inflate(R.layout.item_resale_content, parent, false);
            return new ViewHolderContent(root);
        }

        if (viewType == TYPE_COMMENT_ME) {
            View root = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure_comment_me, parent, false);
            // The input-row holder is kept in a public field so outside code can call update on it
            // later without rebinding.
            CommentMe = new ViewHolderCommentMe(root);
            return CommentMe;
        } else if (viewType == 0) {
            View root = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure_comment_item_level_zero, parent,
                    false);
            return new ViewHolderComment(root);

        } else if (viewType == 1) {
            View root = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure_comment_item_level_one, parent,
                    false);
            return new ViewHolderComment(root);
        } else if (viewType == TYPE_COMMENT_MORE) {
            View root = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure_comment_more, parent, false);
            // The "more" holder is kept in a public field as well, so RefreshCommentCount can be
            // called on it directly.
            commentMore = new ViewHolderCommentMore(root);
            return commentMore;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class, not by view type. Level-0 and level-1 comments therefore
        // share one bind path, and only their layouts differ.
        if (holder instanceof ViewHolderContent) {
            setContent((ViewHolderContent) holder);
        } else if (holder instanceof ViewHolderCommentMe) {

            setCommentMe((ViewHolderCommentMe) holder);
        } else if (holder instanceof ViewHolderComment) {
            // The cast holds because only CommentModel entries produce comment view types.
            setCommentItem((ViewHolderComment) holder, (CommentModel) mDataList.get(position), position);

        } else if (holder instanceof ViewHolderCommentMore) {

            ((ViewHolderCommentMore) holder).mTitle.setText(String.format(mActivity.getString(R.string.fragment_me_new_text_491),
                    mModel.getCommentCount()));
        }
    }

    @Override
    public int getItemCount() {

        return mDataList.size();
    }


    /**
     * Views of the listing body: description, price label and value, condition, delivery options,
     * the tag flow, the time line and the view count.
     */
    static class ViewHolderContent extends RecyclerView.ViewHolder {

        TextView mDescription, vPriceKeyTv, vPriceValueTv, vQualityTv, vFunctionTv;

        FlowLayout mTopicLayout;

        TextView mUpdateTime;
        TextView mViewCount;

        ViewHolderContent(View v) {
            super(v);
            mDescription = v.findViewById(R.id.description);
            vPriceKeyTv = v.findViewById(R.id.vPriceKeyTv);
            vPriceValueTv = v.findViewById(R.id.vPriceValueTv);
            vQualityTv = v.findViewById(R.id.vQualityTv);
            vFunctionTv = v.findViewById(R.id.vFunctionTv);
            mTopicLayout = v.findViewById(R.id.fl);
            mUpdateTime = v.findViewById(R.id.updateTime);
            mViewCount = v.findViewById(R.id.viewCount);
        }
    }

    /**
     * Fills the listing body from mModel. The result depends on isMe from the detail presenter,
     * because owners see both the update time and the publish time.
     */
    private void setContent(final ResaleDetailAdapter.ViewHolderContent holder) {
        if (!mModel.getDegreeList().isEmpty()) {
            // If more than one condition entry is marked chosen, the last one wins, because each
            // match overwrites the text.
            for (ListModel bean : mModel.getDegreeList()) {
                if (bean.getChoose() == 1) {
                    holder.vQualityTv.setText(bean.getTitle());  //成色
                }
            }
        }

        // In this model a delivery flag of 0 means the option is offered. Both flags at 0 show
        // both options, a single 0 shows only that option, and neither at 0 hides the view.
        if (mModel.getHandDeliver() == 0 && mModel.getMail() == 0) {
            holder.vFunctionTv.setVisibility(View.VISIBLE);
            holder.vFunctionTv.setText("面交 | 邮寄");

        } else if (mModel.getHandDeliver() == 0 && mModel.getMail() != 0) {
            holder.vFunctionTv.setVisibility(View.VISIBLE);
            holder.vFunctionTv.setText("面交");
        } else if (mModel.getHandDeliver() != 0 && mModel.getMail() == 0) {
            holder.vFunctionTv.setVisibility(View.VISIBLE);
            holder.vFunctionTv.setText("邮寄");
        } else {
            holder.vFunctionTv.setVisibility(View.GONE);
        }

        // The price is compared with the localized no-price string. When they match, the price
        // label is hidden and that string is shown on its own.
        if (!mModel.getPrice().equals(mActivity.getString(R.string.resale_list_no_price))) {    //如果抓取了价格
            holder.vPriceKeyTv.setVisibility(View.VISIBLE);
            holder.vPriceValueTv.setText(mModel.getPrice());
        } else {
            holder.vPriceKeyTv.setVisibility(View.GONE);
            holder.vPriceValueTv.setText(mActivity.getString(R.string.resale_list_no_price));
        }

        if (!TextUtils.isEmpty(mModel.getDesc())) {
            holder.mDescription.setText(mModel.getDesc());

        }
        List<ListModel> other = mModel.getOtherList();

        // Holders are reused, so old tag views must be cleared first. Otherwise each rebind would
        // append the tags again.
        holder.mTopicLayout.removeAllViews();

        if (CollectionUtils.isEmpty(other)) {
            holder.mTopicLayout.setVisibility(View.GONE);
        } else {
            holder.mTopicLayout.setVisibility(View.VISIBLE);
            for (ListModel bean : other) {
                if (bean.getChoose() == 1) {
                    // Only entries with choose == 1 become tags. When the list has no chosen
                    // entry, the layout is visible but empty.
                    holder.mTopicLayout.addView(createTypeOrOther(bean.getTitle()));
                }
            }
        }

        // An update time of 0 is treated as never updated. Owners get "updated · published" or
        // just "published", and other viewers get a single relative time, the update time when
        // present.
        if (mResaleDetailPresenter.isMe()) {

            if (mModel.getUpdateTime() == 0) {

                holder.mUpdateTime.setText(mActivity.getString(R.string.resale_detail_public, DateUtil.getCommentTime(mActivity, mModel.getPublishTime())));
            } else {

                holder.mUpdateTime.setText(mActivity.getString(R.string.resale_update_date, DateUtil.getCommentTime(mActivity, mModel.getUpdateTime())) + "·" +
                        mActivity.getString(R.string.resale_detail_public, DateUtil.getCommentTime(mActivity, mModel.getPublishTime())));
            }
        } else {

            if (mModel.getUpdateTime() == 0) {

                holder.mUpdateTime.setText(DateUtil.getCommentTime(mActivity, mModel.getPublishTime()));
            } else {

                holder.mUpdateTime.setText(DateUtil.getCommentTime(mActivity, mModel.getUpdateTime()));
            }
        }

        //浏览量

        holder.mViewCount.setText(mActivity.getString(R.string.resale_details_view, mModel.getViewCount()));
    }

    /**
     * 动态生成
     */
    private TextView createTypeOrOther(String text) {

        // Builds one bold 12sp tag view for the flow layout. The vertical padding is 2dp, and the
        // horizontal padding is three times that converted value. The margins leave 2dp above and
        // 8dp to the right, so neighbouring tags are spaced apart.
        int padding_Bottom = UIUtils.convertDpToPx(mActivity, 2);
        int padding_Top = UIUtils.convertDpToPx(mActivity, 2);
        int padding_Left = UIUtils.convertDpToPx(mActivity, 2);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, UIUtils.convertDpToPx(mActivity, 2), UIUtils.convertDpToPx(mActivity, 8), 0);    //设置间距
        TextView tv = new TextView(mActivity);
        tv.setText(text);
        tv.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.resale_details_keyword));

        tv.setPadding(padding_Left * 3, padding_Top, padding_Left * 3, padding_Bottom);
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER);
        tv.getPaint().setFakeBoldText(true);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setTextSize(12);
        tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_7D4A2E));
        return tv;
    }

    /**
     * Row where the current user starts a new top-level comment. It shows the user's avatar, and
     * its hint depends on whether a login token is stored.
     */
    class ViewHolderCommentMe extends RecyclerView.ViewHolder {

        SimpleDraweeView mPicture;
        TextView mTitle;

        ViewHolderCommentMe(View v) {
            super(v);
            mPicture = v.findViewById(R.id.picture);
            mTitle = v.findViewById(R.id.title);
            itemView.setOnClickListener(v1 -> {


                // A non-empty stored token counts as logged in. The listing's status is checked
                // with flag "1" before the comment layout opens, and the position argument is not
                // read for that flag.
                if (!mPreferences.getString("token", "").isEmpty()) {
                    getResaleStatus(mModel.getId(), "1", -1);   //判断二手帖是否存在

                } else {

                    // Before the login flow starts, the detail activity and the global
                    // Constants.clickComment flag are marked. This casts mActivity to
                    // SecondhandDetailContract.View, so the hosting activity must implement it.
                    if (mActivity instanceof ResaleDetailActivity) {
                        ((ResaleDetailActivity) mActivity).NoshowLog = true;
                    }


                    Constants.clickComment = true;
                    ((SecondhandDetailContract.View) mActivity).login();
                }


            });
        }


        /**
         * Same work as setCommentMe, but with a caller-supplied user. It lets the input row
         * refresh after login without rebuilding the list.
         */
        public void update(MeUserBean meUserBean) {

            if (!mPreferences.getString("token", "").isEmpty()) {
                mTitle.setHint(R.string.resale_comment_hint_new);
            } else {
                mTitle.setHint(R.string.comment_hint_no_login);
            }
            if (meUserBean == null) {
                return;
            }

            FrescoUtils.loadImageFromUrl(mPicture, meUserBean.getThumbnail(), 48, 48);
        }


    }

    public ViewHolderCommentMe CommentMe;
    public ViewHolderCommentMore commentMore;


    /**
     * Inserts a new comment into the model's recent-comment list and then rebuilds the rows
     * through setModel. That list must be the same mutable list the model returns, or the insert
     * would not show. A parent id of -1 marks a top-level comment here.
     */
    public void addComment(CommentModel commentModel, CommentModel replyTo) {

        List<CommentModel> list = mModel.getRecentCommentList();

        // A new top-level comment goes to the head of the list, so it appears right after the
        // input row.
        if (replyTo == null) {

            list.add(0, commentModel);
        } else {


            // The insert starts just after the comment being replied to. If replyTo is not in the
            // list, indexOf gives -1 and the index becomes 0.
            int index = list.indexOf(replyTo) + 1;


            // When replying to a top-level comment that already has replies, replyTo is moved to
            // its first reply. The loop below can then skip past the whole reply group.
            if (index < list.size() && replyTo.getParentId() == -1) {

                if (list.get(index).getParentId() == replyTo.getId()) {

                    replyTo = list.get(index);
                }
            }

            if (replyTo.getParentId() != -1) {

                // The loop scans forward to the first comment outside this reply group and inserts
                // there. For [A, B(parent A), C(parent A), D] and a reply to A, the index moves
                // from 1 to 3, which gives [A, B, C, new, D]. If the group runs to the end of the
                // list, no break happens and the earlier index is used.
                for (int i = index; i < list.size(); i++) {

                    if (list.get(i).getParentId() != replyTo.getParentId()) {
                        index = i;

                        break;
                    }
                }
            }

            list.add(index, commentModel);
        }

        // Rebuilding through setModel applies the same cap and "more" rule to the updated list.
        setModel(mModel, mMeUserBean);
    }


    /**
     * Row that opens the full comment screen for this listing, passing the listing's id and title.
     */
    class ViewHolderCommentMore extends RecyclerView.ViewHolder {

        TextView mTitle;
        ConstraintLayout vConstraintLayout;

        public ViewHolderCommentMore(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            vConstraintLayout = itemView.findViewById(R.id.constraintLayout);

            itemView.setOnClickListener(v -> mNavigator.secondhandComment(mActivity, mModel.getId(), mModel.getTitle()));
        }

        /**
         * A count of 0 leaves the existing text unchanged.
         */
        public void RefreshCommentCount(int count) {

            if (count != 0) {

                mTitle.setText(String.format(mActivity.getString(R.string.fragment_me_new_text_491),
                        count));
            }

        }
    }


    /**
     * Binds the comment-input row: the hint depends on the stored token, and the avatar loads at
     * 48x48 only when a user bean is present.
     */
    private void setCommentMe(final ResaleDetailAdapter.ViewHolderCommentMe holder) {
        if (!mPreferences.getString("token", "").isEmpty()) {
            holder.mTitle.setHint(R.string.resale_comment_hint_new);
        } else {
            holder.mTitle.setHint(R.string.comment_hint_no_login);
        }
        if (mMeUserBean == null) {
            return;
        }

        FrescoUtils.loadImageFromUrl(holder.mPicture, mMeUserBean.getThumbnail(), 48, 48);
    }


    /**
     * Holder for both comment levels. Every listener looks up its CommentModel in mDataList at the
     * holder's current adapter position when clicked. It does not keep the model it was bound
     * with, so a recycled holder acts on the row it now shows.
     */
    class ViewHolderComment extends RecyclerView.ViewHolder {
        SimpleDraweeView mPicture;   //头像
        LottieAnimationView mAnimation_view;    //收藏
        TextView mlikeCount;    //收藏数量
        View mLabel;    //实名小图标
        View mLabelInfoTag;
        View mLabelArticleTag;
        TextView mName;      //姓名
        TextView mDate;      //日期
        TextView mMessage;   //内容
        View vLine;

        ImageView image_height;

        ImageView image_width;

        ImageView image_fang;


        public ViewHolderComment(View itemView) {
            super(itemView);

            mPicture = itemView.findViewById(R.id.picture);
            mAnimation_view = itemView.findViewById(R.id.animation_view);
            mlikeCount = itemView.findViewById(R.id.action_like);

            mLabel = itemView.findViewById(R.id.label_official);
            mLabelInfoTag = itemView.findViewById(R.id.label_info_tag);
            mLabelArticleTag = itemView.findViewById(R.id.label_article_tag);
            mName = itemView.findViewById(R.id.name);
            mDate = itemView.findViewById(R.id.date);
            mMessage = itemView.findViewById(R.id.message);
            vLine = itemView.findViewById(R.id.vLine);

            image_height = itemView.findViewById(R.id.image_height);

            image_width = itemView.findViewById(R.id.image_width);

            image_fang = itemView.findViewById(R.id.image_fang);


            mPicture.setOnClickListener(v -> {
                // The position check guards against clicks while the holder is detached, when the
                // adapter position is negative.
                if (mDataList != null && mDataList.size() > 0 && getAbsoluteAdapterPosition() >= 0) {
                    CommentModel model = (CommentModel) mDataList.get(getAbsoluteAdapterPosition());
                    // An author with withdraw == 1 gets a toast instead of a profile page.
                    if (model.getUserBean().getWithdraw() == 1) {
                        ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                    } else {
                        mNavigator.profile(mActivity, model.getUserBean(), mPicture, "Comment");
                    }
                }

            });

            // Tapping the row starts a reply with flag "2". The listing's status is checked first,
            // and the tapped position is passed along so the reply targets this comment.
            itemView.setOnClickListener(v -> {

                if (mDataList != null && !mDataList.isEmpty() && getAbsoluteAdapterPosition() >= 0) {
                    getResaleStatus(mModel.getId(), "2", getAbsoluteAdapterPosition());
                }
            });

            mMessage.setOnClickListener(view -> {
                Timber.tag("start").i("%s", mMessage.getSelectionStart()); //获取选择的开始位置
                Timber.tag("end").i("%s", mMessage.getSelectionEnd()); //获取选择的结束位置
                // Both selection ends are -1 only when no text is selected. A tap on the message
                // then starts a reply, while a text selection does not.
                if (mMessage.getSelectionStart() == -1 && mMessage.getSelectionEnd() == -1) {

                    CommentModel model = (CommentModel) mDataList.get(getAbsoluteAdapterPosition());

                    if (model != null) {

                        mCommentPresenter.startComment(model, getAbsoluteAdapterPosition());
                    }
                }
            });

            // Each of the three image views opens the full-screen viewer with this comment's
            // single image at index 0.
            image_fang.setOnClickListener(v -> {
                CommentModel model = (CommentModel) mDataList.get(getAbsoluteAdapterPosition());

                List<String> uriStrings = new ArrayList<>();

                uriStrings.add(model.getImg());


                Intent intent = new Intent(mActivity, MulitImageShowActivity.class);
                intent.putExtra("images", (Serializable) uriStrings);
                intent.putExtra("position", 0);       //图片在集合中的位置
                mActivity.startActivity(intent);
            });

            image_height.setOnClickListener(v -> {

                CommentModel model = (CommentModel) mDataList.get(getAbsoluteAdapterPosition());

                List<String> uriStrings = new ArrayList<>();

                uriStrings.add(model.getImg());


                Intent intent = new Intent(mActivity, MulitImageShowActivity.class);
                intent.putExtra("images", (Serializable) uriStrings);
                intent.putExtra("position", 0);       //图片在集合中的位置
                mActivity.startActivity(intent);
            });

            image_width.setOnClickListener(v -> {
                CommentModel model = (CommentModel) mDataList.get(getAbsoluteAdapterPosition());

                List<String> uriStrings = new ArrayList<>();

                uriStrings.add(model.getImg());


                Intent intent = new Intent(mActivity, MulitImageShowActivity.class);
                intent.putExtra("images", (Serializable) uriStrings);
                intent.putExtra("position", 0);       //图片在集合中的位置
                mActivity.startActivity(intent);

            });


            // A long press opens the copy/delete dialog. showDeleteDialog always returns true,
            // which consumes the event so the normal click does not fire as well.
            itemView.setOnLongClickListener(view -> showDeleteDialog((CommentModel) mDataList.get(getAbsoluteAdapterPosition())));
        }

        /**
         * 删除留言
         */
        private boolean showDeleteDialog(CommentModel commentModel) {

            // The user owns the comment when its author id equals mMeId. Owners get the layout
            // with a delete button, and other users get the copy-only layout.
            boolean owner = false;
            if (commentModel.getUserBean() != null) {
                String id = commentModel.getUserBean().getId();

                owner = mMeId.equals(id);  //判断是否自己的留言
            }
            int res = owner ? R.layout.popup_delete_comment_me : R.layout.popup_delete_comment_user;
            View popupView = LayoutInflater.from(mActivity).inflate(res, null);
            final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(mActivity).create();
            alertDialog.setView(popupView, 0, 0, 0, 0);

            alertDialog.show();
            // Copy is wired in both layouts, and empty messages are not copied.
            popupView.findViewById(R.id.copy).setOnClickListener(v -> {
                alertDialog.dismiss();
                String comment = commentModel.getMessage();

                if (!TextUtils.isEmpty(comment)) {
                    mNavigator.copyToClipboard(mActivity, comment);
                    Toast.makeText(mActivity, R.string.copy, Toast.LENGTH_SHORT).show();
                }
            });
            // The delete button is only looked up and wired for the owner's layout.
            if (owner) {
                popupView.
                        findViewById(R.id.delete).
                        setOnClickListener(v -> {
                            // The dialog is dismissed first, and mDeleteCount is reset to 1 for
                            // each delete before the request is sent.
                            alertDialog.dismiss();
                            //计算需要删除的留言数
                            mDeleteCount = 1;
                            if (commentModel.getLevel() == 1) {
                                mDeleteCount = 1;
                            } else {
                                for (int i = getAbsoluteAdapterPosition() + 1; i < getItemCount(); i++) {
                                    if (commentModel.getLevel() == 1) {
                                        mDeleteCount++;
                                    }
                                }
                            }
                            // The host comes from the "save" preferences and the token from
                            // SharedPreferencesImpl. Both are sent as plain headers alongside the
                            // language header.
                            String host = mActivity.getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
                            ISharedPreferences sharedPreferences = new SharedPreferencesImpl(mActivity);
                            String token = sharedPreferences.getString("token", "");
                            PostRequest request = OkGo.post(host + "api/user/delete")
                                    .tag("Secondhand_detail_user_delete");
                            request.headers("Accept-Language", LanguageUtil.getLanguageType());
                            request.headers("Authorization", token);

                            request.execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String resultJson = response.body();
                                    // An empty body is ignored. Otherwise the JSON is read as a
                                    // JingYanInfoBean, whose status decides between deleting
                                    // locally and showing the server message.
                                    if (!TextUtils.isEmpty(resultJson)) {
                                        JingYanInfoBean tpcScBean = new Gson().fromJson(resultJson, JingYanInfoBean.class);
                                        // The presenter receives the holder's adapter position as
                                        // read when the response arrives, together with the
                                        // "secondhand" type and mDeleteCount.
                                        if (tpcScBean.isStatus()) {
                                            mCommentPresenter.deleteComment(commentModel, getAbsoluteAdapterPosition(), "secondhand", mDeleteCount);
                                        } else {
                                            ToastUtils.showShort(mActivity, tpcScBean.getMsg());
                                        }

                                    }
                                }
                            });

                        });


            }
            return true;
        }
    }

    /**
     * Reads the query parameter mark from the URL string cursor and parses it as an int.
     * Integer.parseInt throws NumberFormatException when the value is missing or not numeric.
     */
    private int getId(String cursor, String mark) {
        String value = UrlUtils.getQueryParameter(cursor, mark);


        return Integer.parseInt(value);
    }


    /**
     * Binds one comment row: avatar, like state and count, separator, name, date, message text,
     * and an image view chosen by aspect ratio. It also wires the like toggle, which captures this
     * commentModel, holder and position.
     */
    private void setCommentItem(ResaleDetailAdapter.ViewHolderComment holder, CommentModel commentModel, int position) {
        FrescoUtils.loadImageFromUrl(holder.mPicture, commentModel.getUserBean().getAvatarImageUrl());


        holder.mlikeCount.setText("" + commentModel.getLikeCount()); //收藏数量

        // INVISIBLE rather than GONE keeps the count's space, so the heart animation does not
        // shift when the count is hidden.
        if (commentModel.getLikeCount() == 0) {         //为0 则隐藏
            holder.mlikeCount.setVisibility(View.INVISIBLE);
        } else {
            holder.mlikeCount.setVisibility(View.VISIBLE);
        }


        // The like state is derived on the client: if the stored user id appears in the comment's
        // comma-separated uuids, the comment is marked liked.
        SharedPreferencesImpl save = new SharedPreferencesImpl(mActivity);
        String userId = save.getString("user_id", "");

        //初始化判断是否收藏


        if (!userId.isEmpty() && containSecondhandOfLike(userId, commentModel.getUuids())) {
            holder.mAnimation_view.setProgress(1f);
            commentModel.setIsLike(1);      //1收藏 0未收藏
            mDataList.set(position, commentModel);

        }


        // Reads the model back from mDataList, which is the same object just updated, so either
        // source of a like sets the filled animation. The model is written back at the same
        // position.
        if (((CommentModel) mDataList.get(position)).getIsLike() == 1) {
            holder.mAnimation_view.setProgress(1f);
            commentModel.setIsLike(1);      //1收藏 0未收藏
            mDataList.set(position, commentModel);
            holder.mlikeCount.setTextColor(Color.parseColor("#666666"));      //变灰色

        } else {
            holder.mAnimation_view.setProgress(0f);
            commentModel.setIsLike(0);      //1收藏 0未收藏
            mDataList.set(position, commentModel);
            holder.mlikeCount.setTextColor(Color.parseColor("#282828"));      //变黑色
        }

        // Positions 0 and 1 are the content and input rows, so position 3 is the second comment
        // row. Its separator is hidden when the layout has one.
        if (position == 3) {      //第3个不显示分隔线
            if (holder.vLine != null)
                holder.vLine.setVisibility(View.GONE);
        }


        holder.mName.setText(commentModel.getUserBean().getName());
        holder.mDate.setText(DateUtil.getCommentTime(mActivity, commentModel.getCommentTime()));
        String linkText = mActivity.getString(R.string.fragment_me_new_text_490);

        holder.mMessage.setVisibility(View.VISIBLE);
        if (commentModel.getReplyToUserBean() != null) {
            // A reply that carries an image has no image views shown. Instead, a styled link text
            // is appended to "@name:  message", and tapping it opens the image.
            if (commentModel.getImg() != null && !commentModel.getImg().equals("")) {

                String name;
                if (TextUtils.isEmpty(commentModel.getMessage())) {
                    name = "@" + commentModel.getReplyToUserBean().getName() + ":  " + mActivity.getString(R.string.fragment_me_new_text_490);
                } else {
                    name = "@" + commentModel.getReplyToUserBean().getName() + ":  " + commentModel.getMessage() + mActivity.getString(R.string.fragment_me_new_text_490);
                }
                // Span bounds come from the first occurrence of the link text in the composed
                // string. All four spans cover that same range.
                int index = name.indexOf(linkText);


                SpannableString sp = new SpannableString(name);

                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#3475EB")), index,
                        index + linkText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                sp.setSpan(new AbsoluteSizeSpan(14, true), index, index +
                                linkText.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                sp.setSpan(new UnderlineSpan(), index, index +
                        linkText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //定义文本点击事件
                sp.setSpan(new ClickableSpan() {

                    // Opens the full-screen viewer with only this comment's image at index 0.
                    @Override
                    public void onClick(View widget) {

                        List<String> uriStrings = new ArrayList<>();

                        uriStrings.add(commentModel.getImg());

                        Intent intent = new Intent(mActivity, MulitImageShowActivity.class);
                        intent.putExtra("images", (Serializable) uriStrings);
                        intent.putExtra("position", 0);       //图片在集合中的位置
                        mActivity.startActivity(intent);
                    }

                    // Overriding without calling super keeps the blue ForegroundColorSpan. The
                    // default ClickableSpan drawing would repaint the text in the link color.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                }, index, index + linkText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // LinkMovementMethod is required for the ClickableSpan to receive taps.
                holder.mMessage.setMovementMethod(LinkMovementMethod.getInstance());
                holder.mMessage.setText(sp);

            } else {
                // A text-only reply hides all three image views so none of them keep an image from
                // a recycled row.
                holder.image_fang.setVisibility(View.GONE);

                holder.image_height.setVisibility(View.GONE);

                holder.image_width.setVisibility(View.GONE);
                holder.mMessage.setText("@" + commentModel.getReplyToUserBean().getName() + ": " + commentModel.getMessage());
            }
        } else {

            if (commentModel.getImg() != null && !commentModel.getImg().equals("")) {  //有图片则显示


                // The width-to-height ratio picks the image view. 600x800 gives 0.75, below
                // 0.85465, so the tall view is used. 800x600 gives about 1.33, above 1.17, so the
                // wide view is used. 1000x1000 gives 1.0, which uses the square view. In float
                // math a height of 0 gives Infinity, which is treated as wide, and 0/0 gives NaN,
                // which fails both tests and is treated as square.
                float mRatio = (float) commentModel.getWidth() / commentModel.getHeight();

                double dm = 0.85465;

                double eg = 1.17;

                if (mRatio < dm) {      //竖图长页

                    holder.image_fang.setVisibility(View.GONE);

                    holder.image_height.setVisibility(View.VISIBLE);

                    holder.image_width.setVisibility(View.GONE);

                    // Each branch shows exactly one image view and hides the other two, then loads
                    // the image with Glide. The same drawable serves as placeholder and error
                    // image, and the load runs at high priority.
                    RequestOptions options = new RequestOptions()
                            .error(R.drawable.bg_write_5_line_white)         //加载错误之后的错误图
                            .placeholder(R.drawable.bg_write_5_line_white)         //设置占位图
                            .priority(Priority.HIGH);               //设置高优先级;

                    Glide.with(mActivity)
                            .load(commentModel.getImg()).
                            apply(options).into(holder.image_height);

                } else if (mRatio > eg) {  //横图长页


                    holder.image_fang.setVisibility(View.GONE);

                    holder.image_height.setVisibility(View.GONE);

                    holder.image_width.setVisibility(View.VISIBLE);

                    RequestOptions options = new RequestOptions()
                            .error(R.drawable.bg_write_5_line_white)         //加载错误之后的错误图
                            .placeholder(R.drawable.bg_write_5_line_white)         //设置占位图
                            .priority(Priority.HIGH);               //设置高优先级;

                    Glide.with(mActivity)
                            .load(commentModel.getImg()).
                            apply(options).into(holder.image_width);
                } else {        //正常图片

                    holder.image_fang.setVisibility(View.VISIBLE);

                    holder.image_height.setVisibility(View.GONE);

                    holder.image_width.setVisibility(View.GONE);

                    RequestOptions options = new RequestOptions()
                            .error(R.drawable.bg_write_5_line_white)         //加载错误之后的错误图
                            .placeholder(R.drawable.bg_write_5_line_white)         //设置占位图
                            .priority(Priority.HIGH);               //设置高优先级;

                    Glide.with(mActivity)
                            .load(commentModel.getImg()).
                            apply(options).into(holder.image_fang);

                }

            } else {
                // Top-level comments without an image hide all three image views.
                holder.image_fang.setVisibility(View.GONE);

                holder.image_height.setVisibility(View.GONE);

                holder.image_width.setVisibility(View.GONE);

            }
            // For an empty message, the text view is hidden. It is made visible again above when
            // the holder is reused.
            holder.mMessage.setText(commentModel.getMessage());


            if (TextUtils.isEmpty(commentModel.getMessage())) {
                holder.mMessage.setVisibility(View.GONE);
            }
        }
        // The token is read again at click time, so a login after binding is picked up. Like and
        // unlike both post to the same endpoint, and the local isLike value decides which update
        // runs when the request succeeds.
        holder.mAnimation_view.setOnClickListener(v -> {
            SharedPreferencesImpl save1 = new SharedPreferencesImpl(mActivity);
            String token = save1.getString("token", "");

            if (commentModel.getIsLike() == 0) {  //1收藏 0未收藏

                if (!token.isEmpty()) {               //已登录

                    String host = mActivity.getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");

                    // Like request, identified by the comment id in the path. The success handler
                    // does not inspect the response body.
                    PostRequest request = OkGo.post(host + "api/user/like/comment/secondhand/" + commentModel.getId())
                            .tag("secondhand_user_like_comment_id");                                         //评论点赞

                    request.headers("Accept-Language", LanguageUtil.getLanguageType());
                    request.headers("Authorization", token);

                    request.execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {

                            String resultJson = response.body();

                            // On success the heart plays its animation and the visible count
                            // becomes the old count plus one. Then the user id is appended to
                            // uuids and the stored count and isLike are updated.
                            holder.mAnimation_view.playAnimation();

                            holder.mlikeCount.setText("" + (commentModel.getLikeCount() + 1)); //收藏数量

                            holder.mlikeCount.setTextColor(Color.parseColor("#282828"));      //变黑色

                            // uuids stays a comma-separated list: the first id is stored alone,
                            // and later ids are joined with a comma.
                            if (TextUtils.isEmpty(commentModel.getUuids())) {

                                commentModel.setUuids(userId);
                            } else {
                                commentModel.setUuids(commentModel.getUuids() + "," + userId);
                            }


                            commentModel.setUuids(commentModel.getUuids());

                            commentModel.setLikeCount(commentModel.getLikeCount() + 1);

                            commentModel.setIsLike(1);      //1收藏 0未收藏

                            holder.mlikeCount.setVisibility(View.VISIBLE);

                            // The updated model goes back into mDataList at the position captured
                            // at bind time.
                            mDataList.set(position, commentModel);


                        }
                    });
                } else {

                    // Logged-out taps log a "login" analytics event with source "resale" and then
                    // open the login entry screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "resale");
                    mEventLogger.logFirebase("login", bundle);

                    mNavigator.WXEntry(mActivity);
                }
            } else {

                if (!token.isEmpty()) {               //已登录

                    String host = mActivity.getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");

                    PostRequest request = OkGo.post(host + "api/user/like/comment/secondhand/" + commentModel.getId())
                            .tag("secondhand_user_like_comment_id");                                         //评论取消点赞

                    request.headers("Accept-Language", LanguageUtil.getLanguageType());
                    request.headers("Authorization", token);

                    request.execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {

                            String resultJson = response.body();

                            // Unlike success: the animation is cancelled and reset to empty, and
                            // the count drops by one. The user id is removed from uuids, and the
                            // count is hidden again when it reaches 0.
                            holder.mAnimation_view.cancelAnimation();
                            holder.mAnimation_view.setProgress(0f);

                            holder.mlikeCount.setTextColor(Color.parseColor("#666666"));      //变灰色

                            holder.mlikeCount.setText("" + (commentModel.getLikeCount() - 1)); //收藏数量

                            commentModel.setUuids(remove(userId, commentModel.getUuids()));

                            commentModel.setLikeCount(commentModel.getLikeCount() - 1);

                            if (commentModel.getLikeCount() == 0) {         //为0 则隐藏

                                holder.mlikeCount.setVisibility(View.INVISIBLE);
                            } else {
                                holder.mlikeCount.setVisibility(View.VISIBLE);
                            }

                            commentModel.setIsLike(0);      //1收藏 0未收藏

                            mDataList.set(position, commentModel);
                        }
                    });
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("source", "resale");
                    mEventLogger.logFirebase("login", bundle);

                    mNavigator.WXEntry(mActivity);
                }
            }
        });
    }

    //如果包含该uid
    public boolean containSecondhandOfLike(String uuid, String uuids) {

        // Ids are compared as whole entries, not as substrings. For example, "34" is found in
        // "12,34", but "12" is not found in "123".
        if (uuids == null) {
            return false;
        }


        if (uuids.contains(",")) {      //包含

            String[] uuidList = uuids.split(",");
            for (String uid : uuidList) {

                if (uid.equals("" + uuid)) {
                    return true;
                }
            }
        } else {

            // With no comma, uuids is a single id and must equal uuid exactly.
            return uuid.equals(uuids);
        }

        return false;
    }

    //去除取消喜欢的uid  返回剩下来的uuid
    public String remove(String uid, String uuids) {
        // Returns uuids with uid removed, and a null list gives "".
        if (uuids == null) {
            return "";
        } else if (uuids.contains(",")) {      //包含

            String[] uuidList = uuids.split(",");

            // When the first entry matches, the rest are rebuilt from index 1 onward, so
            // "12,34,56" minus "12" gives "34,56". Only that first entry is dropped in this
            // branch.
            if (uuidList[0].equals(uid)) {        //删除第一个


                StringBuilder builder = new StringBuilder(uuidList[1]);
                for (int i = 2; i < uuidList.length; i++) {
                    builder.append(",").append(uuidList[i]);
                }
                return builder.toString();
            } else {    //删除中间

                // Otherwise the first entry is kept and every later match is dropped, so
                // "12,34,56" minus "34" gives "12,56".
                StringBuilder builder = new StringBuilder(uuidList[0]);
                for (int i = 1; i < uuidList.length; i++) {
                    if (!uid.equals(uuidList[i])) {
                        builder.append(",").append(uuidList[i]);
                    }
                }
                return builder.toString();
            }
        } else {

            // A single-id list becomes "" when it matches, and is returned unchanged otherwise.
            if (uid.equals(uuids)) {
                return "";
            } else {
                return uuids;
            }
        }
    }

    /**
     * Count of comments passed to deleteComment. It is shared across dialogs and set just before
     * each delete request.
     */
    int mDeleteCount = 1;

    /**
     * Gate before commenting. flg "1" opens the comment layout, and flg "2" starts a reply to the
     * comment at position, asking for login when no token is stored. When the cached model status
     * is 2, the server check is skipped and the action runs at once.
     */
    private void getResaleStatus(final int id, final String flg, final int position) {
        String host = mActivity.getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");

        if (mModel.getStatus() == 2) {      //如果已经下架了则不再请求

            if (flg.equals("1")) {
                ((SecondhandDetailContract.View) mActivity).showCommentLayout();
            } else if (flg.equals("2")) {
                CommentModel commentBean = (CommentModel) mDataList.get(position);

                if (!mPreferences.getString("token", "").isEmpty()) {
                    mCommentPresenter.startComment(commentBean, position);
                } else {
                    ((SecondhandDetailContract.View) mActivity).login();
                }
            }

        } else {

            // Otherwise the listing status is fetched by id with a GET request, without an auth
            // header.
            GetRequest request = OkGo.get(host + "api/secondhand/secondhandStatus/" + id)
                    .tag("resale_secondhand_secondhandStatus_id");

            request.execute(new StringCallback() {                                      //查询二手帖子状态

                @Override
                public void onSuccess(Response<String> response) {
                    String result = response.body();


                    // An empty body, a non-zero code, a JSON parse error and a request error all
                    // end in the same network-error toast.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));            //网络异常
                    } else {


                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A response without a "code" key is ignored with no feedback. optInt
                            // gives 0 when "data" is missing, which matches none of the handled
                            // values.
                            if (jsonObject.has("code")) {
                                int code = jsonObject.optInt("code");

                                int data = jsonObject.optInt("data");
                                if (code == 0) {     //查询成功

                                    // Only data 1 continues to the requested action. Data 2 posts
                                    // a RefreshResaleDetails event on the global EventBus instead,
                                    // and no comment UI is opened.
                                    if (data == 1 || data == 2) {   // 1 正常 2 审核中
                                        if (data == 2) {
                                            EventBus.getDefault().post(new RefreshMsgEvent.RefreshResaleDetails());
                                        } else {
                                            if (flg.equals("1")) {
                                                ((SecondhandDetailContract.View) mActivity).showCommentLayout();
                                            } else if (flg.equals("2")) {
                                                CommentModel commentBean = (CommentModel) mDataList.get(position);
                                                if (!mPreferences.getString("token", "").isEmpty()) {
                                                    mCommentPresenter.startComment(commentBean, position);
                                                } else {
                                                    ((SecondhandDetailContract.View) mActivity).login();
                                                }
                                            }
                                        }
                                    } else if (data == 3) {                                                //审核未通过
                                        // Data 3 shows the rejection toast and posts
                                        // SecondhandRefreshEvent on the separate BusProvider bus.
                                        // Any other data value does nothing.
                                        ToastUtils.showShort(mActivity, mActivity.getString(R.string.resale_verity_status_tips));
                                        BusProvider.get().post(new SecondhandRefreshEvent());
                                    }

                                } else {                    //查询失败
                                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));            //网络异常
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                            ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));            //网络异常
                        }
                    }

                }

                // Transport failures call the base handler first and then show the network-error
                // toast.
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);

                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));            //网络异常
                }
            });

        }


    }

}
