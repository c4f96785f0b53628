/*
 * Binds TreasureBean entries to card views in a RecyclerView and opens the detail or profile
 * screen when a card or author is tapped. setTreasureBean replaces the contents and notifies the
 * view. getItemViewType maps each bean to type 1, which onCreateViewHolder turns into a
 * ViewHolderSameTopicItem, and onBindViewHolder fills that holder through setSameTopicItem. The
 * cover height comes from the bean's size and the screen width read once in the constructor. The
 * creator object is turned into a UserModel by transform before the author row is filled.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.bean.UserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

public class PublicTestTreasureAdapter extends RecyclerView.Adapter {

    /**
     * A raw list, so it can hold Integer entries as well as TreasureBean; setTreasureBean adds
     * only TreasureBean.
     */
    private List mDataList;
    private AppCompatActivity mActivity;

    /**
     * The only view type for which this adapter builds a holder.
     */
    private final int TYPE_SAME_TOPIC_ITEM = 1;

    /**
     * Screen width in pixels, read once at construction; every cover height is derived from it.
     */
    private int mScreenWidth;
    private Navigator mNavigator;

    public PublicTestTreasureAdapter(AppCompatActivity activity, Navigator navigator) {
        mActivity = activity;
        mNavigator = navigator;
        mDataList = new ArrayList();
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }

    public void setTreasureBean(List<TreasureBean> treasureBeans) {
        // Cleared even when the new list is null or empty, so passing either one empties the view.
        mDataList.clear();
        if (CollectionUtils.isNotEmpty(treasureBeans)) {
            for (TreasureBean treasureBean : treasureBeans) {
                mDataList.add(treasureBean);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object data = mDataList.get(position);
        // An Integer entry is used directly as its own view type, while a TreasureBean gets
        // TYPE_SAME_TOPIC_ITEM.
        if (data instanceof Integer) {
            return (int) data;
        } else if (data instanceof TreasureBean) {
            return TYPE_SAME_TOPIC_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_SAME_TOPIC_ITEM) {
            holder = new ViewHolderSameTopicItem(LayoutInflater.from(mActivity).inflate
                    (R.layout.item_treasure_public_test, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the topic holder is bound, and its entry is then cast to TreasureBean.
        if (holder instanceof ViewHolderSameTopicItem) {
            setSameTopicItem(((ViewHolderSameTopicItem) holder), (TreasureBean) mDataList.get
                    (position));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolderSameTopicItem extends RecyclerView.ViewHolder {
        ImageView mPicture;
        TextView mTitle;
        TextView mDescription;
        ImageView marticle;
        TextView mAuthorName;
        SimpleDraweeView mAuthorPicture;
        TextView mCommentCount;

        public ViewHolderSameTopicItem(View itemView) {
            super(itemView);
            mPicture = (ImageView) itemView.findViewById(R.id.picture);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mDescription = (TextView) itemView.findViewById(R.id.description);
            marticle = (ImageView) itemView.findViewById(R.id.article);
            mAuthorName = (TextView) itemView.findViewById(R.id.author_name);
            mAuthorPicture = (SimpleDraweeView) itemView.findViewById(R.id.author_picture);

            mCommentCount = (TextView) itemView.findViewById(R.id.comment_count);

            itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after items move. NO_POSITION means the item is being removed or
                // is not laid out yet, and the click is dropped.
                int position = getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                TreasureBean treasureBean = (TreasureBean)
                        mDataList.get(position);
                mNavigator.treasure(mActivity, treasureBean.getId(), "话题详情",null);
            });
        }
    }

    /**
     * Returns the cover height in pixels, using integer math throughout. Type 4 gets a third of
     * the screen width: 1080/6*2 = 360. A zero width returns the stored height as is. Otherwise
     * the height is capped at twice the width and scaled to half the screen width: for a 1080
     * screen and a 400x1000 bean, the height becomes 800 and the result is 540*800/400 = 1080.
     */
    private int caculateNewHeight(TreasureBean treasureBean){
        int height = treasureBean.getHeight();//初始值
        int width = treasureBean.getWidth();//初始值
        int type = treasureBean.getType();
        if (type == 4){
           return mScreenWidth/6*2;
        }
        if(width == 0){
          return  height;
        }else {
            if(height > width*2){
                height = width*2;
            }
            return mScreenWidth/2*height/width;
        }
    }


    private void setSameTopicItem(ViewHolderSameTopicItem holder,
                                  TreasureBean treasureBean) {
        holder.mTitle.setText(treasureBean.getTitle());
        holder.mDescription.setText(treasureBean.getDesc());
        // Type 4 entries show the article badge and have their description reduced to plain text
        // by Jsoup; a null description keeps the value set just above.
        if(treasureBean.getType() == 4){
            holder.marticle.setVisibility(View.VISIBLE);
            if(treasureBean.getDesc() != null){
                String content_string = Jsoup.parse(treasureBean.getDesc()).body().text();
                holder.mDescription.setText(content_string);
            }
        }else {
            holder.marticle.setVisibility(View.GONE);
            holder.mDescription.setText(treasureBean.getDesc());
        }
        // The creator is null when it is missing or not a UserBean. In that case the name, avatar
        // and click handlers are cleared on the recycled holder.
        UserModel userModel = transform(treasureBean.getCreator());
        if (userModel != null && !TextUtils.isEmpty(userModel.getName())) {
            holder.mAuthorName.setText(userModel.getName());
            FrescoUtils.loadImageFromUrl(holder.mAuthorPicture, userModel.getThumbnail());

            // Listeners are set on every bind, replacing those left from the holder's previous
            // entry; a withdraw value of 1 shows a toast instead of opening the profile.
            holder.mAuthorPicture.setOnClickListener(v -> {
                if (userModel.getWithdraw() == 1) {
                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                    return;
                }
                mNavigator.profile(mActivity, userModel,holder.mAuthorPicture,"话题详情");
            });

            holder.mAuthorName.setOnClickListener(v -> {
                if (userModel.getWithdraw() == 1) {
                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                    return;
                }
                mNavigator.profile(mActivity, userModel,holder.mAuthorPicture,"话题详情");
            });
        } else {
            holder.mAuthorName.setText("");
            holder.mAuthorPicture.setImageURI((String) null);
            holder.mAuthorPicture.setOnClickListener(null);
            holder.mAuthorName.setOnClickListener(null);
        }
        // Set visible on every bind so that a recycled holder shows the count.
        holder.mCommentCount.setVisibility(View.VISIBLE);
        holder.mCommentCount.setText(String.valueOf(treasureBean.getCommentCount()));

        int newHeight = caculateNewHeight(treasureBean);
        ViewGroup.LayoutParams layoutParams = holder.mPicture.getLayoutParams();
        // The new height is written into the view's existing layout params object before the image
        // load starts.
        layoutParams.height = newHeight;
        // Placeholder and error share one drawable; covers are fit-centered, rounded by
        // GlideRoundTransform(5), and cached on disk in both raw and transformed form
        // (DiskCacheStrategy.ALL).
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(5));
        // Glide is tied to the activity's lifecycle, and into() replaces any load still pending on
        // this recycled view.
        Glide.with(mActivity)
                .load(treasureBean.getCoverImageUrl())
                .apply(options)
                .into(holder.mPicture);

    }
    /**
     * Returns null for a null creator or for any creator that is not a UserBean. Otherwise it
     * copies the user fields one by one into a new UserModel, setting attentionNum by direct field
     * assignment.
     */
    public  UserModel transform(Object creator) {
        if (creator == null) {
            return null;
        }
        UserModel userModel = null;
        if (creator instanceof UserBean) {
            UserBean justUser = (UserBean) creator;
            userModel = new UserModel();
            userModel.setId(justUser.getId());
            userModel.setName(justUser.getName());
            userModel.setGender(justUser.getGender());
            userModel.setBirthday(justUser.getBirthday());
            userModel.setAvatarImageUrl(justUser.getAvatarImageUrl());
            userModel.setThumbnail(justUser.getThumbnail());
            userModel.setArticleProvider(justUser.isArticleProvider());
            userModel.setDealProvider(justUser.isDealProvider());
            userModel.setRegisterTime(justUser.getRegisterTime());
            userModel.setIntro(justUser.getIntro());
            userModel.setCity(justUser.getCity());
            userModel.setWechat(justUser.getWechat());
            userModel.setWeibo(justUser.getWeibo());
            userModel.setUserTag(justUser.getUserTag());
            userModel.setTagDescription(justUser.getTagDescription());
            userModel.setHotNum(justUser.getHotNum());
            userModel.attentionNum = justUser.getAttentionNum();
            userModel.setCountry(justUser.getCountry());
            userModel.setUserPermissionGroup(justUser.getUserPermissionGroup());
            userModel.setUserType(justUser.getUserType());
            userModel.setLevel(justUser.getLevel());
            userModel.setWithdraw(justUser.getWithdraw());
            userModel.setWithdrawMsg(justUser.getWithdrawMsg());
        }
        return userModel;
    }
}
