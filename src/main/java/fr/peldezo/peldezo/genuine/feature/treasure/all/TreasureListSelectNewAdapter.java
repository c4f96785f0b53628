/*
 * Shows a list of TreasureBean items in item_treasure rows and opens a treasure or its author's
 * profile on tap. setData replaces the list and redraws every row. onBindViewHolder passes each
 * position to ViewHolder.setData, which fills the text, author and like count and sets a cover
 * image height from caculateNewHeight. transform turns a bean's creator into the UserModel that
 * profile navigation takes. The activity, navigator, list, screen width and origin string are
 * fields shared by the adapter and its holders.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.bean.UserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TreasureListSelectNewAdapter extends RecyclerView.Adapter {

    protected AppCompatActivity mActivity;
    private Navigator mNavigator;
    /**
     * Starts empty so getItemCount returns 0 before setData is called. setData stores the caller's
     * list itself, not a copy.
     */
    private List<TreasureBean> data = new ArrayList<>();
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View views;
    private LayoutInflater inflater;
    /**
     * Screen width supplied by the caller; caculateNewHeight uses it to scale cover heights.
     */
    private int mScreenWidth;
    /**
     * Origin string passed unchanged to every Navigator call.
     */
    private String mFrom;

    public TreasureListSelectNewAdapter(AppCompatActivity activity,
                                        Navigator navigator,
                                        int screenWidth, String from) {
        mActivity = activity;
        mNavigator = navigator;
        inflater = LayoutInflater.from(activity);
        mFrom = from;
        mScreenWidth = screenWidth;
    }

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public void setData(List<TreasureBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is.
        views = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure, parent, false);
        return new ViewHolder(views);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the creator's fields one by one into a new UserModel. Returns null for a null
     * argument and for any object that is not a UserBean; setData treats that as a row with no
     * author.
     */
    public UserModel transform(Object object) {
        if (object == null) return null;
        UserModel userModel = null;
        if (object instanceof UserBean) {
            UserBean userBean = ((UserBean) object);
            userModel = new UserModel();
            userModel.setId(userBean.getId());
            userModel.setName(userBean.getName());
            userModel.setGender(userBean.getGender());
            userModel.setBirthday(userBean.getBirthday());
            userModel.setAvatarImageUrl(userBean.getAvatarImageUrl());
            userModel.setThumbnail(userBean.getThumbnail());
            userModel.setArticleProvider(userBean.isArticleProvider());
            userModel.setDealProvider(userBean.isDealProvider());
            userModel.setRegisterTime(userBean.getRegisterTime());
            userModel.setIntro(userBean.getIntro());
            userModel.setCity(userBean.getCity());
            userModel.setWechat(userBean.getWechat());
            userModel.setWeibo(userBean.getWeibo());
            userModel.setUserTag(userBean.getUserTag());
            userModel.setTagDescription(userBean.getTagDescription());
            userModel.setHotNum(userBean.getHotNum());
            // attentionNum is assigned straight to the field, unlike the setter calls around it.
            userModel.attentionNum = userBean.getAttentionNum();
            userModel.setCountry(userBean.getCountry());
            userModel.setUserPermissionGroup(userBean.getUserPermissionGroup());
            userModel.setUserType(userBean.getUserType());
            userModel.setLevel(userBean.getLevel());
            userModel.setWithdraw(userBean.getWithdraw());
            userModel.setWithdrawMsg(userBean.getWithdrawMsg());
        }
        return userModel;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.picture)
        ImageView mPicture;

        @BindView(R.id.article)
        ImageView marticle;

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.description)
        TextView mDescription;

        @BindView(R.id.author_name)
        TextView mAuthorName;

        @BindView(R.id.author_picture)
        SimpleDraweeView mAuthorPicture;

        @BindView(R.id.like_count)
        TextView mLikeCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tapped row opens its treasure unless the id is -1. A Navigator is created here
            // when the constructor received none.
            itemView.setOnClickListener(view -> {
                // One is subtracted for the refresh header that the hosting XRecyclerView puts at
                // position 0 (as in TreasureListNewAdapter2).
                TreasureBean treasureModel = data.get(getAbsoluteAdapterPosition() - 1);
                if (treasureModel != null) {
                    int treasureId = treasureModel.getId();
                    if (treasureId != -1) {
                        if (mNavigator == null) {
                            mNavigator = new Navigator();
                        }
                        mNavigator.treasure(mActivity, treasureId, mFrom);
                    }
                }
            });

        }

        public void setData(int position) {
            // When the entry is null, the row keeps whatever its views showed from their last
            // binding.
            final TreasureBean mTreasureModel = data.get(position);
            if (mTreasureModel != null) {
                mTitle.setText(mTreasureModel.getTitle());
                //文章
                if (mTreasureModel.getType() == 4) {
                    marticle.setVisibility(View.VISIBLE);
                    // Type 4 descriptions are HTML, so only the body text is shown. With a null
                    // description the text is cleared.
                    if (mTreasureModel.getDesc() != null) {
                        Document document = Jsoup.parse(mTreasureModel.getDesc());
                        String pureText = document.body().text();
                        mDescription.setText(pureText);
                    } else {
                        mDescription.setText("");
                    }
                } else {
                    marticle.setVisibility(View.GONE);
                    mDescription.setText(mTreasureModel.getDesc());
                }

                // A null result covers both a missing creator and a creator that is not a
                // UserBean.
                UserModel userModel = transform(mTreasureModel.getCreator());
                // The author name and click listeners are only set when a name exists; otherwise
                // they are cleared so nothing from the previous row stays on the recycled view.
                if (userModel != null && !TextUtils.isEmpty(userModel.getName())) {
                    mAuthorName.setText(userModel.getName());
                    FrescoUtils.loadImageFromUrl(mAuthorPicture, userModel.getThumbnail());
                    // The listeners capture this row's userModel, so a recycled view opens the
                    // profile of the treasure it was bound to last.
                    mAuthorPicture.setOnClickListener(view ->
                            mNavigator.profile(mActivity, userModel, mAuthorPicture, mFrom));
                    mAuthorName.setOnClickListener(view ->
                            mNavigator.profile(mActivity, userModel, mAuthorName, mFrom));

                } else {
                    mAuthorName.setText("");
                    mAuthorPicture.setImageURI((String) null);
                    mAuthorPicture.setOnClickListener(null);
                    mAuthorName.setOnClickListener(null);
                }
                // A zero like count shows an empty label instead of 0. The label itself stays
                // visible unless the item is type 2.
                if (mTreasureModel.getLikeCount() == 0) {
                    mLikeCount.setText("");
                } else {
                    mLikeCount.setText(String.valueOf(mTreasureModel.getLikeCount()));
                }

                // The height is written into the picture's existing layout params, so those params
                // must be non-null. Glide then fits the image inside that height and first loads a
                // tenth-size thumbnail.
                int newHeight = caculateNewHeight(mTreasureModel);
                mPicture.getLayoutParams().height = newHeight;

                Glide.with(mActivity).load(mTreasureModel.getCoverImageUrl()).fitCenter().thumbnail(0.1f).into(mPicture);
                // Type 2 rows show only the cover image. Every other type sets the five text and
                // author views visible again, which undoes a hide left on a recycled row.
                if (mTreasureModel.getType() == 2) {
                    mTitle.setVisibility(View.GONE);
                    mDescription.setVisibility(View.GONE);
                    mAuthorName.setVisibility(View.GONE);
                    mAuthorPicture.setVisibility(View.GONE);
                    mLikeCount.setVisibility(View.GONE);

                } else {
                    mTitle.setVisibility(View.VISIBLE);
                    mDescription.setVisibility(View.VISIBLE);
                    mAuthorName.setVisibility(View.VISIBLE);
                    mAuthorPicture.setVisibility(View.VISIBLE);
                    mLikeCount.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Type 4 gets a fixed height of two sixths of the screen width, using integer division: a
     * width of 1000 gives 166 * 2 = 332. Otherwise the height is capped at twice the item width
     * and then scaled so that the width maps to half the screen. Example with a screen of 1080,
     * width 500 and height 1500: the height is capped to 1000, then 540 * 1000 / 500 = 1080. A
     * zero width returns the raw height, so nothing is divided by zero.
     */
    private int caculateNewHeight(TreasureBean treasure) {
        int newHeight = treasure.getHeight();
        int width = treasure.getWidth();
        if (treasure.getType() == 4) {
            return (mScreenWidth / 6) * 2;
        }
        if (width == 0) {
            return treasure.getHeight();
        }
        int topLimit = width * 2;
        if (newHeight >= topLimit) {
            newHeight = topLimit;
        }
        newHeight = (mScreenWidth / 2) * newHeight / width;
        return newHeight;
    }
}
