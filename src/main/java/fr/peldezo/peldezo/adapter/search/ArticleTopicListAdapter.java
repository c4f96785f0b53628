/*
 * Binds topic beans into rows with a title and an item-count label: one fixed string when the
 * count is 0, otherwise the count followed by a space and a second string.
 */
package fr.peldezo.peldezo.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.req.GoodTextRequest;

import java.util.List;

public class ArticleTopicListAdapter extends BaseQuickAdapter<GoodTextRequest.TopicListBean, BaseViewHolder> {

    public ArticleTopicListAdapter(int layoutResId, List<GoodTextRequest.TopicListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodTextRequest.TopicListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // For example, a topic with 3 items shows "3 " followed by the fragment_me_new_text_489
        // text.
        if (item.getItemsCount()==0){
            helper.setText(R.id.tv_about,mContext.getResources().getString(R.string.fragment_me_new_text_488));
        }else {
            helper.setText(R.id.tv_about,item.getItemsCount()+" "+mContext.getResources().getString(R.string.fragment_me_new_text_489));
        }
    }
}
