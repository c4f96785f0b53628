/*
 * Fills an article list row with cover image, title, intro, view and comment counts, and an
 * optional author block, all through Fresco for images. The label view is hidden on every bind.
 * The author block shows only when the author has a non-empty name. The author view's clicks go to
 * the adapter's child click listener, so the host screen can open that author's page.
 */
package fr.peldezo.peldezo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.domain.bean.ArticleBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.List;

public class ArticleTypeListAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    public ArticleTypeListAdapter(int layoutResId, @Nullable List<ArticleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleBean item) {

        // Cover is loaded from the article's URL into the Fresco view.
        FrescoUtils.loadImageFromUrl((SimpleDraweeView) holder.getView(R.id.picture), item.getCoverImageUrl());
        TextView lable = holder.getView(R.id.lable);//标签
        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.description, item.getIntro())
                .setText(R.id.view_count, String.valueOf(item.getViewCount()))
                .setText(R.id.comment_count, String.valueOf(item.getCommentCount()));

        // Hidden on every bind, so no label is ever shown.
        lable.setVisibility(View.GONE);// 标签
        //作者相关
        if (item.getAuthor() != null && !TextUtils.isEmpty(item.getAuthor().getName())) {
            //有作者名称才会显示
            if (item.getAuthor() != null && !TextUtils.isEmpty(item.getAuthor().getName())) {
                // Visibility is set both ways because rows are recycled and may still show an
                // earlier author.
                holder.setVisible(R.id.author, true);
                holder.setText(R.id.author_name, item.getAuthor().getName());
                // Avatar comes from the same author object as the name.
                FrescoUtils.loadImageFromUrl((SimpleDraweeView) holder.getView(R.id.author_picture), item.getAuthor().getAvatarImageUrl());
            }
        } else {
            // Hides the author block on rows whose author is missing or unnamed.
            holder.setVisible(R.id.author, false);
        }
        //对作者的主页进行点击处理
        holder.addOnClickListener(R.id.author);
    }
}
