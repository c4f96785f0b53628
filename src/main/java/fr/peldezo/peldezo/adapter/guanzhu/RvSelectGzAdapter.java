/*
 * Shows a list of CommentGzBean rows whose look depends on the type passed to the constructor.
 * Type 2 rows show a round avatar and a nickname, and tapping either opens a user profile. Any
 * other type shows a small square icon and the bean's name, loaded by GzUtils.loadCp for type 3
 * and by GzUtils.loadZk otherwise. Every row has a select label drawn from isfavorit. Tapping a
 * row flips that value in the list, reports it to GzMoreCommentActivity.doClick and redraws the
 * whole list.
 */
package fr.peldezo.peldezo.adapter.guanzhu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.guanzhu.GzMoreCommentActivity;
import fr.peldezo.peldezo.bean.CommentGzBean;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.CircleView;

import java.util.ArrayList;
import java.util.List;

public class RvSelectGzAdapter extends RecyclerView.Adapter{
    /**
     * Starts empty, so getItemCount returns 0 until setData is first called.
     */
    private List<CommentGzBean> data = new ArrayList<>();
    /**
     * Fixed for the adapter's life; the values 2, 3 and any other value pick the three row layouts
     * in ViewHolderTreasure.setData.
     */
    private final int type;
    private final GzMoreCommentActivity mActivity;
    private final Navigator navigator;

    public RvSelectGzAdapter(GzMoreCommentActivity activity, int type) {
        this.mActivity = activity;
        this.type = type;
        navigator = new Navigator();
    }

    /**
     * Stores the caller's list object itself, so the isfavorit changes made by row taps are
     * written into that same list. The list must not be null, because getItemCount calls size on
     * it.
     */
    public void setData(List<CommentGzBean> data) {
        this.data = data;

        // Redraws every row because any part of the list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // One layout serves every type; setData shows or hides ivCircle and ivImg for each row.
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_comment_gz_more,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderTreasure)holder).setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        TextView tvName,tvSelect;
        CircleView ivCircle;
        ImageView ivImg;

        public ViewHolderTreasure(View itemView) {
            super(itemView);

            ivImg = itemView.findViewById(R.id.ivImg);
            tvName = itemView.findViewById(R.id.tvName);
            ivCircle = itemView.findViewById(R.id.ivCircle);
            tvSelect = itemView.findViewById(R.id.tvSelect);
        }

        /**
         * The click listeners below capture position, so on a tap they read whichever bean sits at
         * that index in data at that time.
         */
        public void setData(int position) {
            CommentGzBean commentGzBean = data.get(position);

            if(type==2){
                // The avatar is set to 40dp square, while the icon in other rows is 26dp.
                ViewGroup.LayoutParams layoutParams = ivCircle.getLayoutParams();
                layoutParams.width = Utils.dip2px(mActivity, 40);
                layoutParams.height = Utils.dip2px(mActivity, 40);
                ivCircle.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.GONE);

                // Appending "" turns a null avatarImage into the text "null" rather than passing
                // null to Glide. thumbnail(0.0625f) first shows a 1/16-size image,
                // sizeMultiplier(0.5f) halves the requested size, and the default user drawable
                // shows until loading finishes.
                Glide.with(mActivity)
                        .load(commentGzBean.avatarImage + "")
                        .thumbnail(0.0625f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .sizeMultiplier(0.5f)
                        .centerCrop()
                        .placeholder(R.drawable.ic_default_user)
                        .into(ivCircle);

                tvName.setText(commentGzBean.nickname+"");

                // This listener and the one on tvName do the same work. Each builds a UserModel
                // from the tapped bean's nickname, avatarImage and uuid and sets the shared
                // Constants.clickHead flag. It then shows the text_326 toast when getWithdraw
                // returns 1, or otherwise opens the profile with ivCircle as the source view.
                ivCircle.setOnClickListener((view)->{
                    Constants.clickHead = true;
                    UserModel userModel = new UserModel();
                    userModel.setName(data.get(position).nickname);
                    userModel.setThumbnail(data.get(position).avatarImage);
                    userModel.setId(data.get(position).uuid+"");

                    if(userModel.getWithdraw() == 1){
                        ToastUtils.showShort(mActivity, mActivity.getResources().getString(R.string.fragment_me_new_text_326));
                    }else {
                        navigator.profile(mActivity, userModel, ivCircle, "");
                    }
                });
                tvName.setOnClickListener((view)->{
                    Constants.clickHead = true;
                    UserModel userModel = new UserModel();
                    userModel.setName(data.get(position).nickname);
                    userModel.setThumbnail(data.get(position).avatarImage);
                    userModel.setId(data.get(position).uuid+"");

                    if(userModel.getWithdraw() == 1){
                        ToastUtils.showShort(mActivity, mActivity.getResources().getString(R.string.fragment_me_new_text_326));
                    }else {
                        navigator.profile(mActivity, userModel, ivCircle, "");
                    }
                });
            } else {
                // fzxl1 is set first so that a recycled row does not keep its old image before
                // GzUtils loads the new one by id.
                ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
                layoutParams.width = Utils.dip2px(mActivity, 26);
                layoutParams.height = Utils.dip2px(mActivity, 26);
                ivCircle.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ivImg.setImageResource(R.drawable.fzxl1);

                tvName.setText(commentGzBean.name+"");

                // Type 3 uses loadCp; every other type except 2 uses loadZk.
                if(type==3){
                    GzUtils.loadCp(ivImg, commentGzBean.id);
                }else {
                    GzUtils.loadZk(ivImg, commentGzBean.id);
                }
            }

            // With isfavorit 0, the label is unselected with text_9 and 12dp side padding. With 1
            // it is selected with text_329. Any other value, such as 2, is selected with text_533.
            // The last two both use 11dp side padding.
            if(commentGzBean.isfavorit==0){
                tvSelect.setSelected(false);
                tvSelect.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_9));
                tvSelect.setPadding(Utils.dip2px(mActivity, 12),Utils.dip2px(mActivity, 3.5f),Utils.dip2px(mActivity, 12),Utils.dip2px(mActivity, 4.5f));
            }else if(commentGzBean.isfavorit==1){
                tvSelect.setSelected(true);
                tvSelect.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_329));
                tvSelect.setPadding(Utils.dip2px(mActivity, 11),Utils.dip2px(mActivity, 3.5f),Utils.dip2px(mActivity, 11),Utils.dip2px(mActivity, 4.5f));
            }else {
                tvSelect.setSelected(true);
                tvSelect.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_533));
                tvSelect.setPadding(Utils.dip2px(mActivity, 11),Utils.dip2px(mActivity, 3.5f),Utils.dip2px(mActivity, 11),Utils.dip2px(mActivity, 4.5f));
            }
            // Only 0 becomes 1; any other value, including 1 and 2, becomes 0, so one tap on a
            // text_533 row makes it unselected. The bean is changed before doClick runs, so the
            // activity gets the new value.
            itemView.setOnClickListener((view)->{
                if(data.get(position).isfavorit==0) {
                    data.get(position).isfavorit = 1;
                }else {
                    data.get(position).isfavorit = 0;
                }

                mActivity.doClick(type, data.get(position).id, data.get(position).isfavorit);

                // Rebinding every row makes each label match the changed isfavorit.
                notifyDataSetChanged();
            });
        }
    }
}
