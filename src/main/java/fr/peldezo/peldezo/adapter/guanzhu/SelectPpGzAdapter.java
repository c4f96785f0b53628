/*
 * Feeds PpGzBean entries to an indexed list from the indexablerv library. The library asks for
 * index title rows, which get the section text, and for content rows, which get one bean each. A
 * content row shows a logo, a name and a select label driven by isfavorit. Tapping the label flips
 * isfavorit on the bean, updates the label at once, sends the new value and the bean id to
 * SelectPpActivity.doClick, and then redraws the list.
 */
package fr.peldezo.peldezo.adapter.guanzhu;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.guanzhu.SelectPpActivity;
import fr.peldezo.peldezo.bean.PpGzBean;
import fr.peldezo.peldezo.view.CircleView;

import me.yokeyword.indexablerv.IndexableAdapter;

public class SelectPpGzAdapter extends IndexableAdapter<PpGzBean> {
    private SelectPpActivity mContext;
    private LayoutInflater mInflater;

    public SelectPpGzAdapter(SelectPpActivity activity) {
        // The inflater is created once from the activity and reused for both row kinds.
        mInflater = LayoutInflater.from(activity);
        this.mContext = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.pp_gz_item, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PpGzBean entity) {
        ((ContentViewHolder) holder).setData(entity);
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            this.tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvName,tvSelect;
        CircleView ivCircle;

        public ContentViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tvName);
            ivCircle = itemView.findViewById(R.id.ivCircle);
            tvSelect = itemView.findViewById(R.id.tvSelect);
        }

        public void setData(PpGzBean ppGzBean) {
            // Appending "" makes a null logoImageName load the text "null"; the small thumbnail,
            // the halved size and the default user drawable match the image loading in
            // RvSelectGzAdapter.
            if (ppGzBean != null){
                Glide.with(mContext)
                        .load(ppGzBean.logoImageName + "")
                        .thumbnail(0.0625f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .sizeMultiplier(0.5f)
                        .centerCrop()
                        .placeholder(R.drawable.ic_default_user)
                        .into(ivCircle);
                // When both nameFR and nameCN are non-empty, they are shown on two lines, nameFR
                // first. If either is null or empty, title is shown instead, and a null title
                // appears as "null".
                if (!TextUtils.isEmpty(ppGzBean.nameFR) && !TextUtils.isEmpty(ppGzBean.nameCN)) {
                    tvName.setText(ppGzBean.nameFR + "\n" + ppGzBean.nameCN);
                } else {
                    tvName.setText(ppGzBean.title + "");
                }

                // Only 0 shows the unselected text_9 label; any other value shows the selected
                // text_329 label.
                if(ppGzBean.isfavorit==0){
                    tvSelect.setSelected(false);
                    tvSelect.setText(mContext.getResources().getString(R.string.fragment_me_new_text_9));
                }else {
                    tvSelect.setSelected(true);
                    tvSelect.setText(mContext.getResources().getString(R.string.fragment_me_new_text_329));
                }
            }

            // Follows the bind rules: 0 becomes 1 and shows text_329, and any other value becomes
            // 0 and shows text_9. The label is updated directly so the change shows before the
            // list is rebound.
            tvSelect.setOnClickListener((view)->{
                if(ppGzBean.isfavorit==0){
                    ppGzBean.isfavorit=1;
                    tvSelect.setSelected(true);
                    tvSelect.setText(mContext.getResources().getString(R.string.fragment_me_new_text_329));
                }else {
                    ppGzBean.isfavorit=0;
                    tvSelect.setSelected(false);
                    tvSelect.setText(mContext.getResources().getString(R.string.fragment_me_new_text_9));
                }

                // The arguments go in the order new isfavorit value, then bean id.
                mContext.doClick(ppGzBean.isfavorit, ppGzBean.id);

                // Rebinds all rows so every label is drawn again from its bean's isfavorit.
                notifyDataSetChanged();
            });
        }
    }
}
