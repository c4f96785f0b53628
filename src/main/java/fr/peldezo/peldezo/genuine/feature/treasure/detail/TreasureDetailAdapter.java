/*
 * Turns a loaded goods post into a flat row list and renders it. setModel fills mDataList with
 * Integer markers for the fixed rows and CommentModel objects for the comments, getItemViewType
 * maps each entry to a layout, and every holder reads the shared mModel when bound, so setModel
 * must run before the list is shown. Follow, comment-like and comment-delete requests go straight
 * to the server through OkGo, using the base URL from host() and the login token from token().
 * Replies and the removal of deleted rows are passed to the comment presenter. The hosting
 * activity must implement TreasureDetailContract.View, because the rows cast it to ask for the
 * comment input or a login.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.wefika.flowlayout.FlowLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.MulitImageShowActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.comment.CommentContract;
import fr.peldezo.peldezo.genuine.model.CommentModel;
import fr.peldezo.peldezo.genuine.model.LabelModel;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.LanguageUtil;

/**
 * Rows of a goods post detail: the author (with the follow button), the text, the "write a
 * comment" row, the latest comment threads (top-level comments and their replies), and a "see all
 * comments" row when there are more.
 */
public class TreasureDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Comment rows use their level (0 or 1) as view type; the other rows use these markers. */
    private static final int TYPE_COMMENT_ME = 4;
    private static final int TYPE_CONTENT = 5;
    private static final int TYPE_CREATOR = 6;
    private static final int TYPE_COMMENT_MORE = 8;
    /** Top-level comments shown before the "see all" row. */
    private static final int MAX_THREADS = 3;

    private final AppCompatActivity mActivity;
    private final Navigator mNavigator;
    private final ISharedPreferences mPreferences;
    private final CommentContract.Presenter mCommentPresenter;
    private final EventLogger mEventLogger;
    /**
     * Id of the signed-in user, given by the caller. It is compared with the author to hide the
     * follow button and with a comment's author to offer deletion; the follow requests read
     * "user_id" from mPreferences instead.
     */
    private final String mMeId;
    /**
     * Holds, in display order, either Integer markers (the TYPE_ constants) or CommentModel
     * objects; getItemViewType and onBindViewHolder both depend on this mix.
     */
    private final List<Object> mDataList = new ArrayList<>();

    /**
     * Null until setModel runs; the bind methods dereference it without checks.
     */
    private TreasureModel mModel;
    private MeUserBean mMeUserBean;

    /**
     * Each holds the last holder created for its row and is reassigned by onCreateViewHolder, so
     * outside code can reach the live row; it stays null until that row is first created.
     */
    public ViewHolderCreator creator;
    public ViewHolderCommentMe CommentMe;
    public ViewHolderCommentMore commentMore;
    /** Id of the post's author, for the follow requests. */
    public String otherUid;

    /**
     * Only stores collaborators; the list stays empty and nothing is shown until setModel is
     * called.
     */
    public TreasureDetailAdapter(AppCompatActivity activity, Navigator navigator, ISharedPreferences preferences,
                                 CommentContract.Presenter commentPresenter, EventLogger eventLogger, String meId) {
        mActivity = activity;
        mNavigator = navigator;
        mPreferences = preferences;
        mCommentPresenter = commentPresenter;
        mEventLogger = eventLogger;
        mMeId = meId;
    }

    /**
     * Rebuilds every row from the post; addComment calls it again after a local insert.
     */
    public void setModel(TreasureModel model, MeUserBean meUserBean) {
        mModel = model;
        mMeUserBean = meUserBean;
        UserModel author = model.getCreator();
        // Refreshed on every rebuild so follow requests target the current author; with no author
        // it is null, and getNet then shows "not followed" without a request.
        otherUid = author != null ? author.getId() : null;
        // The list is rebuilt from scratch, so calling setModel twice never duplicates rows.
        mDataList.clear();
        // The three fixed rows always come first, in this order: author, text, then the comment
        // input.
        mDataList.add(TYPE_CREATOR);
        mDataList.add(TYPE_CONTENT);
        mDataList.add(TYPE_COMMENT_ME);
        List<CommentModel> comments = model.getRecentCommentList();
        if (CollectionUtils.isNotEmpty(comments)) {
            // Counts the top-level comments seen so far; entries are kept while the count is at
            // most MAX_THREADS, so each kept thread keeps the replies that follow it. Example with
            // T1, r, T2, T3, r, T4, r: the rows get T1, r, T2, T3, r; at T4 the count reaches 4
            // and nothing more is added.
            int threads = 0;
            for (CommentModel comment : comments) {
                if (comment.getLevel() == 0) {
                    threads++;
                }
                if (threads <= MAX_THREADS) {
                    mDataList.add(comment);
                }
            }
            // The "see all" row appears when the server reports more comments than were sent, or
            // when a fourth thread was cut. With 10 counted and 7 sent, it shows even if all 7
            // fit.
            if (model.getCommentCount() > comments.size() || threads > MAX_THREADS) {
                mDataList.add(TYPE_COMMENT_MORE);
            }
        }
        // The whole list is refreshed, because every row after the fixed ones can shift position.
        notifyDataSetChanged();
    }

    /**
     * A new top-level comment goes first; a reply goes after the last reply of its thread.
     */
    public void addComment(CommentModel commentModel, CommentModel replyTo) {
        // Without a loaded post there is nothing to insert into, so the call is ignored.
        if (mModel == null) {
            return;
        }
        ArrayList<CommentModel> list = mModel.getRecentCommentList();
        // A post with no comment list gets an empty one set on the model, so the next setModel
        // sees the new comment.
        if (list == null) {
            list = new ArrayList<>();
            mModel.setRecentCommentList(list);
        }
        if (replyTo == null) {
            // A new top-level comment goes in at index 0 and becomes the first thread; this can
            // push the old third thread behind the "see all" row.
            list.add(0, commentModel);
        } else {
            // A parentId of -1 marks a top-level comment, which is then its own thread root; for a
            // reply, the root is its parent.
            int rootId = replyTo.getParentId() == -1 ? replyTo.getId() : replyTo.getParentId();
            // Starts right after replyTo and steps over the consecutive replies of the same root.
            // Example: A(id 7), B(parent 7), C(parent 7), D(id 9). Replying to B gives root 7 and
            // starts at index 2; C moves it to 3, D stops it, so the reply lands between C and D.
            // If replyTo is not in the list, indexOf gives -1 and the search starts at 0.
            int index = list.indexOf(replyTo) + 1;
            while (index < list.size() && list.get(index).getParentId() == rootId) {
                index++;
            }
            list.add(Math.min(index, list.size()), commentModel);
        }
        // Rebuilding reapplies the thread limit and the "see all" rule to the grown list, and
        // refreshes the screen.
        setModel(mModel, mMeUserBean);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mDataList.get(position);
        // Markers are returned as they are; their values 4, 5, 6 and 8 cannot clash with the
        // comment types 0 and 1.
        if (item instanceof Integer) {
            return (Integer) item;
        }
        // Any level other than 0 is treated as a reply and uses the level-one layout.
        return ((CommentModel) item).getLevel() == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        switch (viewType) {
            case TYPE_CREATOR:
                // Kept in a public field as well as returned, so the live author row can be
                // reached from outside.
                creator = new ViewHolderCreator(inflater.inflate(R.layout.item_treasure_creator, parent, false));
                return creator;
            case TYPE_CONTENT:
                return new ViewHolderContent(inflater.inflate(R.layout.item_treasure_content, parent, false));
            case TYPE_COMMENT_ME:
                CommentMe = new ViewHolderCommentMe(inflater.inflate(R.layout.item_treasure_comment_me, parent, false));
                return CommentMe;
            case TYPE_COMMENT_MORE:
                commentMore = new ViewHolderCommentMore(inflater.inflate(R.layout.item_treasure_comment_more, parent, false));
                return commentMore;
            case 0:
                return new ViewHolderComment(inflater.inflate(R.layout.item_treasure_comment_item_level_zero, parent, false));
            // Every view type not matched above, in practice 1 for replies, gets the level-one
            // comment layout.
            default:
                return new ViewHolderComment(inflater.inflate(R.layout.item_treasure_comment_item_level_one, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than view type. Only comment rows read their own
        // entry from mDataList; the other rows read mModel or mMeUserBean.
        if (holder instanceof ViewHolderCreator) {
            ((ViewHolderCreator) holder).bind();
        } else if (holder instanceof ViewHolderContent) {
            ((ViewHolderContent) holder).bind();
        } else if (holder instanceof ViewHolderCommentMe) {
            ((ViewHolderCommentMe) holder).update(mMeUserBean);
        } else if (holder instanceof ViewHolderCommentMore) {
            ((ViewHolderCommentMore) holder).RefreshCommentCount(mModel.getCommentCount());
        } else if (holder instanceof ViewHolderComment) {
            ((ViewHolderComment) holder).bind((CommentModel) mDataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private String host() {
        // The base URL is read from the "save" preferences on every request, so a changed host
        // applies to the next call. Endpoint paths are appended directly to it.
        return mActivity.getSharedPreferences("save", AppCompatActivity.MODE_PRIVATE).getString("host", "");
    }

    private String token() {
        // Login token. An empty value is treated as logged out by the follow, comment and like
        // handlers.
        return mPreferences.getString("token", "");
    }

    /** The author: avatar, name, level and the follow button. */
    public class ViewHolderCreator extends RecyclerView.ViewHolder {
        final SimpleDraweeView mPicture;
        final TextView mTitle;
        final TextView tvLevel;
        public final TextView tvSelect;

        ViewHolderCreator(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            tvLevel = itemView.findViewById(R.id.tv_level);
            tvSelect = itemView.findViewById(R.id.tvSelect);
            // One listener serves both the avatar and the name. It checks mModel and the author
            // because a click can arrive before the first bind.
            View.OnClickListener openProfile = v -> {
                if (mModel != null && mModel.getCreator() != null) {
                    mNavigator.profile(mActivity, mModel.getCreator(), mPicture, "treasure_detail");
                }
            };
            mPicture.setOnClickListener(openProfile);
            mTitle.setOnClickListener(openProfile);
            tvSelect.setOnClickListener(v -> toggleFollow());
        }

        void bind() {
            UserModel author = mModel.getCreator();
            // With no author the row keeps whatever it showed before, since nothing is reset here.
            if (author == null) {
                return;
            }
            FrescoUtils.loadImageFromUrl(mPicture, author.getAvatarImageUrl());
            mTitle.setText(author.getName());
            tvLevel.setText(String.valueOf(author.getLevel()));
            // The user's own post shows no follow button. For anyone else, the follow state is
            // fetched again on every bind, so each bind sends one request.
            if (mMeId != null && mMeId.equals(author.getId())) {
                tvSelect.setVisibility(View.GONE);
            } else {
                tvSelect.setVisibility(View.VISIBLE);
                getNet();
            }
        }

        /**
         * Asks the server whether the user follows the author and shows it on the button.
         */
        public void getNet() {
            // Uses the stored "user_id" rather than mMeId. When that id is empty or equals the
            // author, the button shows "not followed" and no request is sent.
            String meId = mPreferences.getString("user_id", "");
            if (TextUtils.isEmpty(meId) || otherUid == null || meId.equals(otherUid)) {
                showFollow(false);
                return;
            }
            // The tag groups these requests under one name in OkGo so they can be cancelled
            // together.
            OkGo.<String>post(host() + "api/attention/queryUserIsFavorite")
                    .tag("treasure_detail_gz_userstatu")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .params("meUid", meId)
                    .params("OtherUid", otherUid)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                JSONObject object = new JSONObject(response.body());
                                // A non-zero "code" means the user follows the author; a reply
                                // without "code" leaves the button unchanged.
                                if (object.has("code")) {
                                    showFollow(object.optInt("code") != 0);
                                }
                            } catch (JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        private void showFollow(boolean followed) {
            // The selected state doubles as the follow state that toggleFollow reads back, so it
            // and the label change together here.
            tvSelect.setSelected(followed);
            tvSelect.setText(mActivity.getString(followed ? R.string.fragment_me_new_text_329 : R.string.fragment_me_new_text_9));
        }

        private void toggleFollow() {
            // A logged-out user is sent to the navigator's WXEntry screen with Constants.clickPeo
            // raised, instead of following.
            if (TextUtils.isEmpty(token())) {
                Constants.clickPeo = true;
                mNavigator.WXEntry(mActivity);
                return;
            }
            // Optimistic update: the button flips before the request, and the new state picks the
            // add or cancel endpoint. Example: a selected button becomes unselected and calls
            // cancelUserFavorite.
            boolean follow = !tvSelect.isSelected();
            showFollow(follow);
            OkGo.<String>post(host() + (follow ? "api/attention/addUserFavorite" : "api/attention/cancelUserFavorite"))
                    .tag("treasure_detail_gz_uid")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .params("meUid", mPreferences.getString("user_id", ""))
                    .params("OtherUid", otherUid)
                    .execute(new StringCallback() {
                        // On success the flipped state is kept, and the body is not read.
                        @Override
                        public void onSuccess(Response<String> response) {
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // On failure the button goes back to the state it had before the tap,
                            // using the captured follow value.
                            showFollow(!follow);
                        }
                    });
        }
    }

    /** Title, text, topics, labels, date and views of the post. */
    class ViewHolderContent extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mDescription;
        final FlowLayout mTopicLayout;
        final FlowLayout mLabelLayout;
        final TextView mUpdateTime;
        final TextView mViewCount;

        ViewHolderContent(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
            mDescription = itemView.findViewById(R.id.description);
            mTopicLayout = itemView.findViewById(R.id.topic_layout);
            mLabelLayout = itemView.findViewById(R.id.lableid_layout);
            mUpdateTime = itemView.findViewById(R.id.updateTime);
            mViewCount = itemView.findViewById(R.id.viewCount);
        }

        void bind() {
            mTitle.setText(mModel.getTitle());
            mDescription.setText(mModel.getDesc());
            mUpdateTime.setText(DateUtil.getCommentTime(mActivity, mModel.getAddTime()));
            mViewCount.setText(String.valueOf(mModel.getViewCount()));
            // The holder can be rebound, so old tags are removed before new ones are added;
            // otherwise they would pile up.
            mTopicLayout.removeAllViews();
            if (CollectionUtils.isNotEmpty(mModel.getTopicBeans())) {
                for (TopicModel topic : mModel.getTopicBeans()) {
                    TextView tag = createTag("#" + topic.getTitle());
                    // Topic tags carry a leading "#" and open that topic; the label tags below
                    // have no click action.
                    tag.setOnClickListener(v -> mNavigator.topic(mActivity, topic.getId(), "treasure_detail"));
                    mTopicLayout.addView(tag);
                }
            }
            mLabelLayout.removeAllViews();
            if (CollectionUtils.isNotEmpty(mModel.getLableBeans())) {
                for (LabelModel label : mModel.getLableBeans()) {
                    mLabelLayout.addView(createTag(label.getName()));
                }
            }
        }

        private TextView createTag(String text) {
            // Spacing is given in dp and converted to pixels: a 4 dp top margin, an 8 dp right
            // margin, 8 dp side padding and 2 dp top and bottom padding. At a density of 2,
            // padding is 8 px, giving 16 px at the sides and 4 px at top and bottom; integer
            // division rounds odd values down.
            int padding = UIUtils.convertDpToPx(mActivity, 4);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, padding, UIUtils.convertDpToPx(mActivity, 8), 0);
            TextView tv = new TextView(mActivity);
            tv.setText(text);
            // setTextSize with a single float uses sp units.
            tv.setTextSize(12);
            tv.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
            tv.setBackgroundResource(R.drawable.resale_details_keyword);
            tv.setLayoutParams(params);
            return tv;
        }
    }

    /** The "write a comment" row with the user's avatar. */
    public class ViewHolderCommentMe extends RecyclerView.ViewHolder {
        public final SimpleDraweeView mPicture;
        public final TextView mTitle;

        ViewHolderCommentMe(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(v -> {
                // A logged-in user gets the comment input from the activity; anyone else is sent
                // to login with Constants.clickComment raised.
                if (!token().isEmpty()) {
                    ((TreasureDetailContract.View) mActivity).showCommentLayout();
                } else {
                    Constants.clickComment = true;
                    ((TreasureDetailContract.View) mActivity).login();
                }
            });
        }

        public void update(MeUserBean meUserBean) {
            // The hint follows the login state and is recomputed on each bind, so a rebind after
            // login updates it.
            mTitle.setHint(token().isEmpty() ? R.string.comment_hint_no_login : R.string.comment_hint);
            // Without a thumbnail the avatar is left untouched, so it keeps any earlier image or
            // the layout default.
            if (meUserBean != null && !TextUtils.isEmpty(meUserBean.getThumbnail())) {
                FrescoUtils.loadImageFromUrl(mPicture, meUserBean.getThumbnail(), 48, 48);
            }
        }
    }

    /** "See all N comments": opens the comment list. */
    public class ViewHolderCommentMore extends RecyclerView.ViewHolder {
        final TextView mTitle;

        ViewHolderCommentMore(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
            // Reads mModel at click time and opens the full comment list for this post's id and
            // title.
            itemView.setOnClickListener(v -> mNavigator.treasureComment(mActivity, mModel.getId(), mModel.getTitle()));
        }

        public void RefreshCommentCount(int count) {
            // A count of 0 leaves the layout's own text; any other count fills the format string.
            if (count != 0) {
                mTitle.setText(String.format(mActivity.getString(R.string.fragment_me_new_text_491), count));
            }
        }
    }

    /** One comment: author, date, text or picture, likes; tap to reply, long tap to copy/delete. */
    class ViewHolderComment extends RecyclerView.ViewHolder {
        final SimpleDraweeView mPicture;
        final LottieAnimationView mLikeAnimation;
        final TextView mLikeCount;
        final TextView mName;
        final TextView mDate;
        final TextView mMessage;
        final ImageView mImage;
        /**
         * The comment shown by this holder, set in bind. The listeners read it at click time, so
         * they follow the holder when it is reused.
         */
        private CommentModel mComment;

        ViewHolderComment(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.picture);
            mLikeAnimation = itemView.findViewById(R.id.animation_view);
            mLikeCount = itemView.findViewById(R.id.action_like);
            mName = itemView.findViewById(R.id.name);
            mDate = itemView.findViewById(R.id.date);
            mMessage = itemView.findViewById(R.id.message);
            mImage = itemView.findViewById(R.id.image_fang);

            mPicture.setOnClickListener(v -> {
                if (mComment == null) {
                    return;
                }
                // A user whose withdraw flag is 1 gets a toast instead of a profile page.
                if (mComment.getUserBean().getWithdraw() == 1) {
                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                } else {
                    mNavigator.profile(mActivity, mComment.getUserBean(), mPicture, "Comment");
                }
            });
            itemView.setOnClickListener(v -> {
                // A position of -1 (NO_POSITION) means the holder is no longer in the list, so no
                // reply is started; the presenter gets the position to place the reply.
                if (mComment != null && getAbsoluteAdapterPosition() >= 0) {
                    mCommentPresenter.startComment(mComment, getAbsoluteAdapterPosition());
                }
            });
            mImage.setOnClickListener(v -> {
                if (mComment == null) {
                    return;
                }
                // The viewer receives a one-item list, opened at index 0.
                ArrayList<String> images = new ArrayList<>();
                images.add(mComment.getImg());
                Intent intent = new Intent(mActivity, MulitImageShowActivity.class);
                intent.putStringArrayListExtra("images", images);
                intent.putExtra("position", 0);
                mActivity.startActivity(intent);
            });
            mLikeAnimation.setOnClickListener(v -> likeComment());
            // The handler's return value tells Android whether the long press was consumed.
            itemView.setOnLongClickListener(v -> showDeleteDialog());
        }

        void bind(CommentModel comment) {
            mComment = comment;
            FrescoUtils.loadImageFromUrl(mPicture, comment.getUserBean().getAvatarImageUrl());
            mName.setText(comment.getUserBean().getName());
            mDate.setText(DateUtil.getCommentTime(mActivity, comment.getCommentTime()));
            // A null message counts as empty text.
            String message = comment.getMessage() == null ? "" : comment.getMessage();
            // A reply is prefixed with "@name: " of the user it answers, so its message is never
            // empty.
            if (comment.getReplyToUserBean() != null) {
                message = "@" + comment.getReplyToUserBean().getName() + ": " + message;
            }
            mMessage.setText(message);
            // A picture-only comment with no text hides the message view.
            mMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(comment.getImg())) {
                mImage.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(comment.getImg()).into(mImage);
            } else {
                mImage.setVisibility(View.GONE);
            }
            String userId = mPreferences.getString("user_id", "");
            // The server flag can say "not liked" while the comma-separated liker list holds the
            // user. The model is then set to liked, so the correction holds across later binds.
            if (!userId.isEmpty() && comment.getIsLike() == 0 && containsId(comment.getUuids(), userId)) {
                comment.setIsLike(1);
            }
            // Progress jumps to the first or last frame without playing, so a rebind never replays
            // the animation.
            mLikeAnimation.setProgress(comment.getIsLike() == 1 ? 1f : 0f);
            mLikeCount.setText(String.valueOf(comment.getLikeCount()));
            // INVISIBLE rather than GONE keeps the row's layout steady when the count is 0.
            mLikeCount.setVisibility(comment.getLikeCount() == 0 ? View.INVISIBLE : View.VISIBLE);
            mLikeCount.setTextColor(Color.parseColor(comment.getIsLike() == 1 ? "#666666" : "#282828"));
        }

        /**
         * Likes the comment on the server (once); the heart and count follow its answer.
         */
        private void likeComment() {
            // An already-liked comment is ignored, so a like is sent at most once and is never
            // undone here.
            if (mComment == null || mComment.getIsLike() == 1) {
                return;
            }
            // A logged-out user is sent to login through the activity.
            if (token().isEmpty()) {
                ((TreasureDetailContract.View) mActivity).login();
                return;
            }
            // The comment is captured so the response updates the model that was liked, even if
            // the holder is rebound to another comment meanwhile.
            CommentModel comment = mComment;
            OkGo.<String>post(host() + "api/user/like/comment/treasure/" + comment.getId())
                    .tag("treasure_user_like_comment_id")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .headers("Authorization", token())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String userId = mPreferences.getString("user_id", "");
                            // Appends the user to the liker list so later binds find the like
                            // through containsId. Example: "4,9" becomes "4,9,12" for user 12.
                            comment.setUuids(TextUtils.isEmpty(comment.getUuids()) ? userId : comment.getUuids() + "," + userId);
                            comment.setLikeCount(comment.getLikeCount() + 1);
                            comment.setIsLike(1);
                            // The heart is played and the row rebound only if the holder still
                            // shows this comment.
                            if (comment == mComment) {
                                mLikeAnimation.playAnimation();
                                bind(comment);
                            }
                        }
                    });
        }

        /**
         * Copy for everyone; the author may also delete the comment (with its replies).
         */
        private boolean showDeleteDialog() {
            // The comment and its position are taken at long-press time and reused later by the
            // delete callback.
            CommentModel comment = mComment;
            int position = getAbsoluteAdapterPosition();
            // Returning false leaves the long press unconsumed when there is nothing to act on.
            if (comment == null || position < 0) {
                return false;
            }
            // Only the comment's own author gets the layout with a delete action.
            boolean owner = comment.getUserBean() != null && mMeId != null && mMeId.equals(comment.getUserBean().getId());
            View popupView = LayoutInflater.from(mActivity).inflate(
                    owner ? R.layout.popup_delete_comment_me : R.layout.popup_delete_comment_user, null);
            AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
            // Zero spacing lets the popup view fill the dialog without extra insets.
            dialog.setView(popupView, 0, 0, 0, 0);
            dialog.show();
            popupView.findViewById(R.id.copy).setOnClickListener(v -> {
                dialog.dismiss();
                // An empty or picture-only comment closes the dialog without copying anything.
                if (!TextUtils.isEmpty(comment.getMessage())) {
                    mNavigator.copyToClipboard(mActivity, comment.getMessage());
                    Toast.makeText(mActivity, R.string.copy, Toast.LENGTH_SHORT).show();
                }
            });
            if (owner) {
                popupView.findViewById(R.id.delete).setOnClickListener(v -> {
                    dialog.dismiss();
                    // Rows to remove are the comment itself plus, for a top-level comment, each
                    // level-1 row right after it in mDataList. Example: a thread at row 5 with
                    // replies at rows 6 and 7 and the "see all" marker at row 8 gives 3.
                    int count = 1;
                    if (comment.getLevel() == 0) {
                        for (int i = position + 1; i < mDataList.size() && mDataList.get(i) instanceof CommentModel
                                && ((CommentModel) mDataList.get(i)).getLevel() == 1; i++) {
                            count++;
                        }
                    }
                    final int deleteCount = count;
                    OkGo.<String>post(host() + "api/user/delete")
                            .tag("treasure_detail_user_delete")
                            .headers("Accept-Language", LanguageUtil.getLanguageType())
                            .headers("Authorization", token())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // An empty body is ignored.
                                    if (TextUtils.isEmpty(response.body())) {
                                        return;
                                    }
                                    JingYanInfoBean result = new Gson().fromJson(response.body(), JingYanInfoBean.class);
                                    // A true status lets the presenter remove the rows; otherwise
                                    // the server's message is shown.
                                    if (result.isStatus()) {
                                        mCommentPresenter.deleteComment(comment, position, "treasure", deleteCount);
                                    } else {
                                        ToastUtils.showShort(mActivity, result.getMsg());
                                    }
                                }
                            });
                });
            }
            return true;
        }
    }

    /** Whether the comma-separated id list holds this id (whole ids only). */
    private static boolean containsId(String ids, String id) {
        if (ids == null) {
            return false;
        }
        for (String one : ids.split(",")) {
            if (one.equals(id)) {
                return true;
            }
        }
        return false;
    }
}
