/*
 * Binds a paged list of comments, picking each row's layout from the comment's level, and wires
 * the row's like, reply, copy, delete, profile and image-viewer actions. Binding fills the avatar,
 * name, time and like state, then either a reply line with an optional tappable image label or a
 * top-level message with one of three image views chosen by aspect ratio. Like toggles and deletes
 * post to a host read from the "save" preferences, with the stored token as the Authorization
 * header. Only after a successful response do they update the item and, if the holder still shows
 * it, the holder's views. Reply and delete are handed to the comment presenter along with the item
 * and its position, and a reply first calls the navigator's WXEntry when no token is stored.
 */
package fr.peldezo.peldezo.genuine.feature.comment.article;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.lzy.okgo.request.PostRequest;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.MulitImageShowActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.comment.CommentContract;
import fr.peldezo.peldezo.genuine.model.CommentModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses mActivity, getItem, setItem, getDataSet and getItemCount from
 * PaginationRecyclerViewAdapter. Both row layouts share ViewHolderComment.
 */
public class ArticleCommentListAdapter extends PaginationRecyclerViewAdapter<CommentModel> {


    /**
     * Number of rows a delete removes. It is shared across holders and reset to 1 before each
     * count, so each delete copies it before its request is sent.
     */
    int replyCount = 1;

    /**
     * Goes into the like URL path, the analytics bundle and deleteComment. Requests are built at
     * click time, so setType or setmType affects every request made after the call.
     */
    String mType;

    Navigator mNavigator;

    CommentContract.Presenter mCommentPresenter;

    /**
     * Compared with each comment author's id when a row is long-pressed, so it must be non-null
     * when a delete popup is opened.
     */
    String mMeId;
    String typeId;
    /**
     * May be null. Both like callbacks check it before logging.
     */
    EventLogger mEventLogger;

    public ArticleCommentListAdapter(
            AppCompatActivity activity,
            PaginationRecyclerViewPresenter presenter,
            Navigator navigator,
            CommentContract.Presenter commentPresenter,
            String meId,
            EventLogger eventLogger,
            String type
    ) {
        super(activity, presenter);
        mNavigator = navigator;
        mCommentPresenter = commentPresenter;
        mMeId = meId;
        mEventLogger = eventLogger;
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // The view type is the comment's level, from getItemViewType. A level of 0 inflates the
        // level-zero layout and any other value inflates the level-one layout. Both layouts need
        // every view the holder attaches a listener to.
        if(viewType == 0) {
            itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_comment_level_zero,parent,false);
        } else {
            itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_comment_level_one,parent,false);
        }
        return new ViewHolderComment(itemView);
    }

    /**
     * Rows are recycled, but only some branches reset the state they touch. The divider is hidden
     * at position 0 and shown on other rows. mMessage is hidden when the text is empty and shown
     * otherwise.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderComment holder = (ViewHolderComment)viewHolder;
        CommentModel item = getItem(position);
        if(position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // With a null item, nothing past the divider is bound, so the row keeps the texts and
        // images of its previous binding.
        if (item != null) {
            FrescoUtils.loadImageFromUrl(holder.mPicture, item.getUserBean().getAvatarImageUrl());
            holder.mlikeCount.setText(item.getLikeCount() + "");
            // INVISIBLE rather than GONE keeps the count's space in the layout, so the row does
            // not shift when the count goes from 0 to 1.
            if (item.getLikeCount() == 0) {
                holder.mlikeCount.setVisibility(View.INVISIBLE);
            } else {
                holder.mlikeCount.setVisibility(View.VISIBLE);
            }
            // Progress 1 jumps to the last frame of the like animation without playing it, so a
            // recycled row shows its like state at once. Any value other than 1 is shown as not
            // liked.
            if (item.getIsLike() == 1) {
                holder.mAnimation_view.setProgress((float) 1);
                holder.mlikeCount.setTextColor(Color.parseColor("#666666"));
            } else {
                holder.mAnimation_view.setProgress((float) 0);
                holder.mlikeCount.setTextColor(Color.parseColor("#282828"));
            }

            holder.mName.setText(item.getUserBean().getName());
            holder.mDate.setText(DateUtil.getCommentTime(mActivity, item.getCommentTime()));


            // This label is both appended to the reply text and searched for, and the span offsets
            // are taken from that search.
            String Tv_question_hint = mActivity.getResources().getString(R.string.fragment_me_new_text_490);
            if (null != item.getReplyToUserBean()) {
                // For a reply with an image, a reply-to name N and a message M give "@N: M "
                // followed by the label. An empty message gives "@N:  " followed by the label.
                // Only the label is styled and clickable.
                if ((item.getImg() != null) && !item.getImg().equals("")) {
                    String text_question_hint;
                    if (TextUtils.isEmpty(item.getMessage())) {
                        text_question_hint = "@" + item.getReplyToUserBean().getName() + ":  " + mActivity.getResources().getString(R.string.fragment_me_new_text_490);
                    } else {
                        text_question_hint = "@" + item.getReplyToUserBean().getName() + ": " + item.getMessage() + " " + mActivity.getResources().getString(R.string.fragment_me_new_text_490);
                    }
                    // This finds the last occurrence of the label, so the spans cover the trailing
                    // link even when the user's message contains the same text.
                    int tv_id_sN = text_question_hint.lastIndexOf(Tv_question_hint);
                    SpannableString spannableString = new SpannableString(text_question_hint);
                    //  设置颜色
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3475EB")), tv_id_sN, tv_id_sN + Tv_question_hint.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    //  设置大小
                    spannableString.setSpan(new AbsoluteSizeSpan(14, true), tv_id_sN, tv_id_sN + Tv_question_hint.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    //  设置下划线
                    spannableString.setSpan(new UnderlineSpan(), tv_id_sN, tv_id_sN + Tv_question_hint.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    //  设置点击事件
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            List<String> images = new ArrayList<>();
                            images.add(item.getImg());
                            Intent intent = new Intent(mActivity, MulitImageShowActivity.class);
                            intent.putExtra("images", (ArrayList<String>) images);
                            intent.putExtra("position", 0);
                            mActivity.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // The override does not call super, so the default link color is not
                            // applied and the ForegroundColorSpan color stays on the label.
                            ds.setUnderlineText(true);
                        }
                    }, tv_id_sN, tv_id_sN + Tv_question_hint.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
                    holder.mMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.mMessage.setText(spannableString);
                } else {
                    // A reply without an image hides all three image views and shows "@N: M" as
                    // plain text.
                    holder.image_fang.setVisibility(View.GONE);
                    holder.image_height.setVisibility(View.GONE);
                    holder.image_width.setVisibility(View.GONE);
                    holder.mMessage.setText("@" + item.getReplyToUserBean().getName() + ": " + item.getMessage());
                }
            } else {
                if ((item.getImg() != null) && !item.getImg().equals("")) {
                    // The ratio is width over height. For 600x800 it is 0.75, which is below
                    // 0.85465, so image_height is used. For 1200x800 it is 1.5, above 1.17, so
                    // image_width is used. For 800x800 it is 1.0, so image_fang is used. Float
                    // division does not throw: a height of 0 with a positive width gives Infinity
                    // and picks image_width, and 0/0 gives NaN, which fails both tests and picks
                    // image_fang.
                    if (((float)item.getWidth()/(float)item.getHeight()) < 0.85465) {
                        holder.image_fang.setVisibility(View.GONE);
                        holder.image_height.setVisibility(View.VISIBLE);
                        holder.image_width.setVisibility(View.GONE);
                        // Each branch uses the same placeholder and error drawable at high
                        // priority, and only the target view differs.
                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.bg_write_5_line_white)
                                .placeholder(R.drawable.bg_write_5_line_white)
                                .priority(Priority.HIGH);
                        Glide.with(mActivity).load(item.getImg()).apply(options).into(holder.image_height);

                    } else if (((float)item.getWidth()/(float)item.getHeight()) > 1.17) {
                        holder.image_fang.setVisibility(View.GONE);
                        holder.image_height.setVisibility(View.GONE);
                        holder.image_width.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.bg_write_5_line_white)
                                .placeholder(R.drawable.bg_write_5_line_white)
                                .priority(Priority.HIGH);
                        Glide.with(mActivity).load(item.getImg()).apply(options).into(holder.image_width);
                    } else {
                        holder.image_fang.setVisibility(View.VISIBLE);
                        holder.image_height.setVisibility(View.GONE);
                        holder.image_width.setVisibility(View.GONE);
                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.bg_write_5_line_white)
                                .placeholder(R.drawable.bg_write_5_line_white)
                                .priority(Priority.HIGH);
                        Glide.with(mActivity).load(item.getImg()).apply(options).into(holder.image_fang);
                    }
                } else {
                    holder.image_fang.setVisibility(View.GONE);
                    holder.image_height.setVisibility(View.GONE);
                    holder.image_width.setVisibility(View.GONE);
                }
                // For a top-level comment, the message is hidden when empty, so a comment with
                // only an image shows no empty text line.
                holder.mMessage.setText(item.getMessage());
                if (TextUtils.isEmpty(item.getMessage())) {
                    holder.mMessage.setVisibility(View.GONE);
                } else {
                    holder.mMessage.setVisibility(View.VISIBLE);
                }
            }


            // The listener captures the bound item and holder. The callbacks below look up the
            // item's current position, and touch the holder's views only if it still shows it.
            holder.mAnimation_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=item) {
                        String token = new SharedPreferencesImpl(mActivity). getString("token", "");

                        // An isLike of 0 likes the comment, and any other value unlikes it. Both
                        // branches post to the same path and differ in the request tag and in how
                        // onSuccess updates the item.
                        if (item.getIsLike() == 0) {
                            if (token.isEmpty()) {
                                mNavigator.WXEntry(mActivity);
                                return;
                            }
                            // With host H, type T and comment id 7, the URL is H +
                            // "api/user/like/comment/T/7". Host is joined with no separator, so it
                            // must end with "/".
                            PostRequest<String> headers = OkGo.<String>post(mActivity.getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "") + "api/user/like/comment/" + mType + "/" + item.getId()).tag("article_comment_list_user_like_comment_type_id_dz")
                                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                                    .headers("Authorization", token);
                            // Only onSuccess is overridden, so the item and the views change only
                            // after a successful response.
                            headers.execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();

                                    Bundle bundle = new Bundle();
                                    // The isLike value is a fixed label telling the like event
                                    // apart from the unlike event, which is logged under the same
                                    // event name.
                                    bundle.putString("isLike", "点赞");
                                    bundle.putString("type", mType);
                                    bundle.putString("commentId", item.getId() + "");
                                    if (mEventLogger != null) {
                                        mEventLogger.logFirebase("click_comment_like_button", bundle);
                                    }

                                    // The count goes up by one locally and is not read from the
                                    // response, so a count of 4 becomes 5.
                                    item.setLikeCount(item.getLikeCount() + 1L);
                                    item.setIsLike(1);
                                    int current = findItemPosition(item);
                                    if (current != -1) {
                                        if (holder.getAbsoluteAdapterPosition() == current) {
                                            holder.mAnimation_view.playAnimation();
                                            holder.mlikeCount.setText(item.getLikeCount() + "");
                                            holder.mlikeCount.setTextColor(Color.parseColor("#666666"));
                                            holder.mlikeCount.setVisibility(View.VISIBLE);
                                        }
                                        // The mutated item is stored back at its current position,
                                        // which may differ from its position when it was clicked.
                                        setItem(current, item);
                                    }
                                }
                            });
                        }else {
                            // Unliking also needs a login. With no token the user is sent to sign
                            // in and no request is made.
                            if (token.isEmpty()){
                                mNavigator.WXEntry(mActivity);
                                return;
                            }
                            PostRequest<String> headers = OkGo.<String>post(mActivity.getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "") + "api/user/like/comment/" + mType + "/" + item.getId()).tag("article_comment_list_user_like_comment_type_id_cancel_dz")
                                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                                    .headers("Authorization", token);
                            headers.execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();

                                    Bundle bundle = new Bundle();
                                    bundle.putString("isLike", "取消点赞");
                                    bundle.putString("type", mType);
                                    bundle.putString("commentId", item.getId() + "");
                                    if (mEventLogger != null) {
                                        mEventLogger.logFirebase("click_comment_like_button", bundle);
                                    }

                                    // A count of 1 becomes 0, and the branch below then hides the
                                    // number as binding does.
                                    item.setLikeCount(item.getLikeCount() - 1L);
                                    item.setIsLike(0);
                                    int current = findItemPosition(item);
                                    if (current != -1) {
                                        if (holder.getAbsoluteAdapterPosition() == current) {
                                            // cancelAnimation stops a like animation that may
                                            // still be playing, and progress 0 resets it to its
                                            // first frame.
                                            holder.mAnimation_view.cancelAnimation();
                                            holder.mAnimation_view.setProgress((float) 0);
                                            holder.mlikeCount.setText(item.getLikeCount() + "");
                                            holder.mlikeCount.setTextColor(Color.parseColor("#282828"));
                                            if (item.getLikeCount() == 0) {
                                                holder.mlikeCount.setVisibility(View.INVISIBLE);
                                            } else {
                                                holder.mlikeCount.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        setItem(current, item);
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * The level comes straight from the comment and must suit the two layouts picked in
     * createItemViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
       return getItem(position).getLevel();
    }

    /**
     * Matches by identity (==) with a linear scan. If the list was reloaded with new objects after
     * a request started, this returns -1 and the callback skips the view update, setItem and
     * deleteComment.
     */
    private int findItemPosition(CommentModel item) {
        for (int i = 0; i < getDataSet().size(); i++) {
            if (getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Listeners are set once per holder, and each looks up its item by adapter position when
     * tapped. The like listener is set in bindItemViewHolder instead and captures the bound item.
     */
    class ViewHolderComment extends RecyclerView.ViewHolder {

        SimpleDraweeView mPicture;
        LottieAnimationView mAnimation_view;
        TextView mlikeCount;

        View mLabel;
        View mLabelInfoTag;
        View mLabelArticleTag;
        TextView mName;
        TextView mDate;
        TextView mMessage;
        View divider;
        ImageView image_height;
        ImageView image_width;
        ImageView image_fang;

        public ViewHolderComment(View itemView) {
            super(itemView);

            mPicture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
            mAnimation_view = (LottieAnimationView)itemView.findViewById(R.id.animation_view);
            mlikeCount = (TextView) itemView.findViewById(R.id.action_like);
            mLabel = itemView.findViewById(R.id.label_official);
            mLabelInfoTag = itemView.findViewById(R.id.label_info_tag);
            mLabelArticleTag = itemView.findViewById(R.id.label_article_tag);
            mName = (TextView) itemView.findViewById(R.id.name);
            mDate = (TextView) itemView.findViewById(R.id.date);
            mMessage = (TextView) itemView.findViewById(R.id.message);
            divider = itemView.findViewById(R.id.divider);
            image_height = (ImageView) itemView.findViewById(R.id.image_height);
            image_width = (ImageView) itemView.findViewById(R.id.image_width);
            image_fang = (ImageView) itemView.findViewById(R.id.image_fang);

            // A row tap starts a reply to that row's comment and passes its current position. With
            // no stored token, WXEntry is called instead.
            itemView.setOnClickListener(view -> {
                String token =new SharedPreferencesImpl(mActivity).getString("token", "");
                //评论发都要判断token
                if (token.isEmpty()){
                    mNavigator.WXEntry(mActivity);
                }else {
                    CommentModel item =getItem(getAbsoluteAdapterPosition());
                    if (item != null) {
                        mCommentPresenter.startComment(item, getAbsoluteAdapterPosition());
                    }
                }
            });

            // showDeleteDialog always returns true, which consumes the long press so the row's
            // click listener does not also fire.
            itemView.setOnLongClickListener(view -> {
                return showDeleteDialog();
            });

            // When the comment or its author has withdraw set to 1, a toast is shown instead of
            // the profile. A null author does nothing.
            mPicture.setOnClickListener(view -> {
                CommentModel item = getItem(getAbsoluteAdapterPosition());
                if (item.getWithdraw() == 1){
                    ToastUtils.showShort(mActivity,mActivity.getString(R.string.fragment_me_new_text_326));
                }else {
                    UserModel userBean = item.getUserBean();
                    if (userBean != null) {
                        if (userBean.getWithdraw()==1){
                            ToastUtils.showShort(mActivity,mActivity.getString(R.string.fragment_me_new_text_326));
                        }else {
                            mNavigator.profile(mActivity, userBean, mPicture, "Comment");
                        }
                    }
                }
            });


            mMessage.setOnClickListener(v -> {
                String token =new SharedPreferencesImpl(mActivity). getString("token", "");
                if (token.isEmpty()){
                    mNavigator.WXEntry(mActivity);
                }else {
                    // Both ends are -1 when the text has no selection. A selection, such as the
                    // one LinkMovementMethod sets around a tapped label, means no reply is
                    // started.
                    if(mMessage.getSelectionStart() == -1 && mMessage.getSelectionEnd() == -1) {
                        CommentModel item = getItem(getAbsoluteAdapterPosition());
                        if (item != null) {
                            mCommentPresenter.startComment(item, getAbsoluteAdapterPosition());
                        }
                    }
                }
            });

            // All three image views open the same one-image viewer. The item is read at tap time,
            // so the image shown is whatever the row holds then.
            image_fang.setOnClickListener(view -> {
                CommentModel item = getItem(getAbsoluteAdapterPosition());
                List<String> images = new ArrayList<>();
                images.add(item.getImg());
                Intent intent = new Intent(mActivity, MulitImageShowActivity.class);
                intent.putExtra("images", (ArrayList<String>) images);
                intent.putExtra("position", 0);
                mActivity.startActivity(intent);
            });

            image_height.setOnClickListener(view -> {
                CommentModel item = getItem(getAbsoluteAdapterPosition());
                List<String> images = new ArrayList<>();
                images.add(item.getImg());
                Intent intent = new Intent(mActivity, MulitImageShowActivity.class);
                intent.putExtra("images", (ArrayList<String>) images);
                intent.putExtra("position", 0);
                mActivity.startActivity(intent);
            });
            image_width.setOnClickListener(view -> {
                CommentModel item = getItem(getAbsoluteAdapterPosition());
                List<String> images = new ArrayList<>();
                images.add(item.getImg());
                Intent intent = new Intent(mActivity, MulitImageShowActivity.class);
                intent.putExtra("images", (ArrayList<String>) images);
                intent.putExtra("position", 0);
                mActivity.startActivity(intent);
            });
        }

        /**
         * The comment counts as the user's own when its author's id equals mMeId. A comment with
         * no author gets the popup for other users. Copy is wired for both popups, but delete is
         * wired only for the user's own comments.
         */
        private boolean showDeleteDialog() {
            boolean isMinePost = false;
            if (getItem(getBindingAdapterPosition()).getUserBean() != null) {
                String userId = getItem(getBindingAdapterPosition()).getUserBean().getId();
                    isMinePost = mMeId.equals(userId);
            }

            int layoutId = isMinePost ? R.layout.popup_delete_comment_me : R.layout.popup_delete_comment_user;
            View popupDeleteCommentView = LayoutInflater.from(mActivity)
                    .inflate(layoutId, null);
            final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();

            // Zero spacing lets the inflated popup fill the dialog with no added padding.
            dialog.setView(popupDeleteCommentView, 0, 0, 0, 0);
            dialog.show();

            // The dialog is dismissed first. An empty message copies nothing and shows no toast.
            popupDeleteCommentView.findViewById(R.id.copy).setOnClickListener(view -> {
                if (null != dialog) {
                    dialog.dismiss();
                }

                CommentModel item = getItem(getAbsoluteAdapterPosition());

                if (item != null) {
                    String comment = item.getMessage();
                    if (!TextUtils.isEmpty(comment)) {
                        mNavigator.copyToClipboard(mActivity, comment);
                        Toast.makeText(mActivity, R.string.copy, Toast.LENGTH_SHORT).show();
                    }
                }

            });

            if (isMinePost) {
                popupDeleteCommentView.findViewById(R.id.delete).setOnClickListener(view -> {
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    replyCount = 1;
                    CommentModel item = getItem(getAbsoluteAdapterPosition());
                    //回复只计自身；一级评论连同其后紧跟的回复一起计数
                    if (item.getLevel() == 1) {
                        replyCount = 1;
                    } else {
                        // Say position 3 has level 0, positions 4 and 5 have level 1, and position
                        // 6 has level 0. Deleting position 3 counts 1, then 2 at i=4 and 3 at i=5,
                        // and stops at i=6, giving 3. Deleting position 4 gives 1. The scan also
                        // stops at the end of the list.
                        for (int i = getAbsoluteAdapterPosition() + 1; i < getItemCount(); i++) {
                            if (getItem(i).getLevel() == 1) {
                                replyCount++;
                            } else {
                                break;
                            }
                        }
                    }

                    final int deleteCount = replyCount;
                    // Host and token are read when the delete is tapped, not when the popup opens.
                    String host =mActivity.getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
                    String token =new SharedPreferencesImpl(mActivity).getString("token", "");
                    // The request carries no comment id. The id, type and count go only to
                    // deleteComment after the server reports success, and the position is looked
                    // up by item at that moment.
                    PostRequest<String> headers = OkGo.<String>post(host + "api/user/delete").tag("article_comment_list_user_delete")
                            .headers("Accept-Language", LanguageUtil.getLanguageType())
                            .headers("Authorization", token);
                    headers.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            // An empty body does nothing. Otherwise the body is parsed as
                            // JingYanInfoBean, and its status chooses between deleteComment and a
                            // toast of its msg. A body that is not valid JSON makes Gson throw
                            // inside the callback.
                            if (!TextUtils.isEmpty(body)) {
                                Gson gson = new Gson();
                                JingYanInfoBean jingYanInfoBean = gson.fromJson(body, JingYanInfoBean.class);
                                if (jingYanInfoBean.isStatus()) {
                                    int current = findItemPosition(item);
                                    if (current != -1) {
                                        mCommentPresenter.deleteComment(item, current, mType, deleteCount);
                                    }
                                } else {
                                    ToastUtils.showShort(mActivity, jingYanInfoBean.getMsg());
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
     * setType and setmType both assign mType, so either can be used.
     */
    public void setType(String type) {
        mType = type;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }
}
