/*
 * Binds paginated TreasureModel rows into cards in a RecyclerView; the
 * PaginationRecyclerViewAdapter base supplies the items through getItem and getItemCount.
 * createItemViewHolder inflates each card, and its holder attaches a whole-card click listener.
 * bindItemViewHolder fills in the text, the author, the count and the cover image, and sizes the
 * cover with caculateNewHeight from the screen width read at construction. A card click either
 * opens the treasure detail or, for type 2 entries, treats the description as a link and routes it
 * by substring to an article, deal, topic or web view. mClickLink and mId are shared by all
 * holders and are rewritten on each click before getId reads them.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TreasureListAdapter extends PaginationRecyclerViewAdapter {

    private Navigator mNavigator;
    /**
     * Link text of the last clicked type 2 card. It is set in the click handler and read by getId,
     * so it must be assigned before getId is called.
     */
    private String mClickLink;
    /**
     * Numeric id parsed from mClickLink by the latest routed click; it is only used as the
     * argument to the navigator call that follows.
     */
    private int mId;
    private String mFrom;//来源

    /**
     * When false, the author name and picture get no profile click listener; only the
     * five-argument constructor changes it.
     */
    private boolean mCanOpenProfile = true;

    /**
     * Screen width in pixels, read once in the constructor; caculateNewHeight scales every cover
     * from it.
     */
    private int mScreenWidth = 0;

    public TreasureListAdapter(AppCompatActivity activity,
                               PaginationRecyclerViewPresenter paginationPresenter,
                               Navigator navigator,
                               String from) {
        super(activity, paginationPresenter);
        mNavigator = navigator;
        mScreenWidth = UIUtils.getScreenWidth(activity);//获取屏幕宽度
        this.mFrom = from;
    }

    public TreasureListAdapter(AppCompatActivity activity,
                               PaginationRecyclerViewPresenter paginationPresenter,
                               Navigator navigator,
                               boolean canOpenProfile,
                               String from) {
        // Delegates first, so mScreenWidth, mNavigator and mFrom are set before the profile flag
        // is overridden.
        this(activity, paginationPresenter, navigator, from);
        mCanOpenProfile = canOpenProfile;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_treasure, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only holders built by createItemViewHolder are filled; any other holder type passes
        // through untouched, and a null item leaves the recycled card as it was.
        if (holder instanceof ViewHolderTreasure) {
            ViewHolderTreasure treasureHolder = (ViewHolderTreasure) holder;
            TreasureModel treasureModel = (TreasureModel) getItem(position);
            if (treasureModel != null) {
                treasureHolder.mTitle.setText(treasureModel.getTitle());
                //文章类型 显示文章标签
                if (treasureModel.getType() == 4) {
                    treasureHolder.marticle.setVisibility(View.VISIBLE);
                    // Type 4 descriptions are parsed as HTML by Jsoup and only the body's visible
                    // text is shown, so tags and entities do not appear; a null description skips
                    // the update.
                    if (treasureModel.getDesc() != null) {
                        Document doc = Jsoup.parse(treasureModel.getDesc());
                        String jsStr = doc.body().text();
                        treasureHolder.mDescription.setText(jsStr);
                    }
                } else {
                    treasureHolder.marticle.setVisibility(View.GONE);
                    treasureHolder.mDescription.setText(treasureModel.getDesc());
                }
                UserModel user = treasureModel.getCreator();
                // Views are recycled, so a card whose creator has no name clears the author
                // name, picture and click listeners left by the previous card.
                if (user != null && !TextUtils.isEmpty(user.getName())) {
                    treasureHolder.mAuthorName.setText(user.getName());
                    FrescoUtils.loadImageFromUrl(treasureHolder.mAuthorPicture, user.getThumbnail());
                    if (mCanOpenProfile) {
                        setOnClickListener(treasureHolder, user);
                    }
                } else {
                    treasureHolder.mAuthorName.setText("");
                    treasureHolder.mAuthorPicture.setImageURI((android.net.Uri) null);
                    treasureHolder.mAuthorName.setOnClickListener(null);
                    treasureHolder.mAuthorPicture.setOnClickListener(null);
                }

                if (treasureModel.getCommentCount() == 0) {
                    treasureHolder.mLikeCount.setText("0");
                } else {
                    treasureHolder.mLikeCount.setText(String.valueOf(treasureModel.getCommentCount()));
                }
                // The cover height is set before the image loads so the row already has its final
                // size; see caculateNewHeight for the scaling.
                treasureHolder.mPicture.getLayoutParams().height = caculateNewHeight(treasureModel);
                //判断是不是gif图片
                if (treasureModel.getCoverImageUrl().contains(".gif")) {
                    RequestOptions options = new RequestOptions()
                            .fitCenter()
                            .error(R.drawable.bg_write_5_line_white)
                            .placeholder(R.drawable.bg_write_5_line_white)
                            .priority(Priority.HIGH);
                    options.transform(new GlideRoundTransform(5));
                    Glide.with(mActivity).load(treasureModel.getCoverImageUrl()).apply(options).into(treasureHolder.mPicture);
                } else if (treasureModel.getHeight() == 0) {
                    treasureHolder.mPicture.getLayoutParams().height = UIUtils.getScreenWidth(mActivity) / 3 * 2;
                    FrescoUtils.loadImageFromUrl(treasureHolder.mPicture, treasureModel.getCoverImageUrl());
                } else {
                    FrescoUtils.loadImageFromUrl(treasureHolder.mPicture, treasureModel.getCoverImageUrl());
                }

                // Type 2 cards show only the cover and the count, with title, description and
                // author hidden; for other types the description stays hidden too, even after the
                // text set above.
                if (treasureModel.getType() == 2) {
                    treasureHolder.mTitle.setVisibility(View.GONE);
                    treasureHolder.mDescription.setVisibility(View.GONE);
                    treasureHolder.mAuthorName.setVisibility(View.GONE);
                    treasureHolder.mAuthorPicture.setVisibility(View.GONE);
                } else {
                    treasureHolder.mTitle.setVisibility(View.VISIBLE);
                    treasureHolder.mDescription.setVisibility(View.GONE);
                    treasureHolder.mAuthorName.setVisibility(View.VISIBLE);
                    treasureHolder.mAuthorPicture.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Both listeners capture this bind's userModel, so a recycled card opens the profile of the
     * creator it was last bound with. A withdraw value of 1 shows a toast instead, and both
     * listeners pass mAuthorPicture to profile.
     */
    private void setOnClickListener(ViewHolderTreasure holder, UserModel userModel) {
        holder.mAuthorPicture.setOnClickListener(v -> {
            if (userModel.getWithdraw() == 1) {
                ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
            } else {
                mNavigator.profile(mActivity, userModel, holder.mAuthorPicture, mFrom);
            }

        });

        holder.mAuthorName.setOnClickListener(v -> {
            if (userModel.getWithdraw() == 1) {
                ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
            } else {
                mNavigator.profile(mActivity, userModel, holder.mAuthorPicture, mFrom);
            }
        });
    }

    /**
     * Linear search by id: the first match gets the new like count, its row is redrawn and the
     * loop ends. The bound stops one short of getItemCount(), so the last adapter position is
     * never checked, and an unknown id changes nothing.
     */
    public void updateLikeCount(int treasureId, int likeCount) {
        for (int i = 0; i < getItemCount() - 1; i++) {
            TreasureModel treasureModel = (TreasureModel) getItem(i);
            if (treasureModel != null && treasureModel.getId() == treasureId) {
                treasureModel.setLikeCount(likeCount);
                notifyAdapterViewItemChanged(i);
                break;
            }
        }
    }

    /**
     * Holds the card's views, found once per inflated layout. The click listener is attached here
     * rather than at bind time, so it reads the item from the holder's current position when
     * clicked.
     */
    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        SimpleDraweeView mPicture;
        TextView mTitle;
        TextView mDescription;
        TextView mAuthorName;
        SimpleDraweeView mAuthorPicture;
        TextView mLikeCount;
        ImageView marticle;


        public ViewHolderTreasure(View itemView) {
            super(itemView);
            mPicture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
            marticle = itemView.findViewById(R.id.article);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mDescription = (TextView) itemView.findViewById(R.id.description);
            mAuthorName = (TextView) itemView.findViewById(R.id.author_name);
            mAuthorPicture = (SimpleDraweeView) itemView.findViewById(R.id.author_picture);
            mLikeCount = (TextView) itemView.findViewById(R.id.like_count);
            itemView.setOnClickListener(view -> {
                // The item comes from the holder's absolute position at click time; a null item or
                // an id of -1 makes the click do nothing.
                TreasureModel treasureModel = (TreasureModel) getItem(getAbsoluteAdapterPosition());
                if (treasureModel != null) {
                    int id = treasureModel.getId();
                    if (id != -1) {
                        //好物跳链接
                        if (treasureModel.getType() == 2) {
                            mClickLink = treasureModel.getDesc() + "";
                            if (mClickLink.contains("articleid")) {
                                mId = getId("articleid");
                                mNavigator.article(mActivity, mId, null, null, null);//文章
                            } else if (mClickLink.contains("deal")) {
                                // A dealid query parameter is parsed as an int. A deal/topic path
                                // opens the topic-style deal page and any other path opens the
                                // plain deal page; both pass the adapter position.
                                if (mClickLink.contains("dealid")) {
                                    mId = getId("dealid");
                                    if (mClickLink.contains("deal/topic")) {
                                        mNavigator.infoBaicai(mActivity, mId, "好物列表", getAbsoluteAdapterPosition(), null);//攻略
                                    } else {
                                        mNavigator.info(mActivity, mId, "好物列表", getAbsoluteAdapterPosition(), null);//好物
                                    }
                                } else if (mClickLink.contains("deal/")) {
                                    // Without dealid, everything after the first "deal/" is passed
                                    // on as a String id, so .../deal/123 gives "123"; any query
                                    // string after it stays in that id.
                                    int i = mClickLink.indexOf("deal/");
                                    String dealId = mClickLink.substring(i + 5);
                                    mNavigator.info(mActivity, dealId, "好物列表", 0, null);//好物
                                } else {
                                    // Links that mention deal but match neither form open in the
                                    // external web view.
                                    mNavigator.externalWebView(mActivity, mClickLink);
                                }
                            } else if (mClickLink.contains("topicid")) {
                                mId = getId("topicid");
                                mNavigator.topic(mActivity, mId, null);//专题
                            } else if (URLUtil.isValidUrl(mClickLink)) {
                                mNavigator.customTabWebView(mActivity, mClickLink);
                            }
                        } else {
                            mNavigator.treasure(mActivity, id, mFrom, null);
                        }
                    }

                }
            });

        }


    }

    /**
     * Returns the cover height in pixels, using integer division at each step. Type 4 covers are a
     * third of the screen width: 1080 / 6 * 2 = 360. A zero width returns the stored height
     * unscaled, which avoids dividing by zero. Otherwise the height is capped at twice the width,
     * then scaled to half the screen width: with screen 1080, width 400 and height 1000, the cap
     * gives 800, and 540 * 800 / 400 = 1080.
     */
    private int caculateNewHeight(TreasureModel model) {
        int height = model.getHeight();
        int width = model.getWidth();
        if (model.getType() == 4) {
            return (mScreenWidth / 6) * 2;
        } else if (width == 0) {
            return height;
        } else {
            int newHeight;
            if (height > width * 2) {
                newHeight = width * 2;
            } else {
                newHeight = height;
            }
            //半个屏幕宽度乘以图片高度除以图片宽度
            newHeight = (mScreenWidth / 2 * newHeight) / width;
            return newHeight;
        }
    }

    /**
     * Reads the named query parameter from mClickLink. Integer.parseInt throws
     * NumberFormatException when that value is not a decimal int, and the click handler does not
     * catch it.
     */
    private int getId(String name) {
        return Integer.parseInt(UrlUtils.getQueryParameter(mClickLink, name));
    }

}
