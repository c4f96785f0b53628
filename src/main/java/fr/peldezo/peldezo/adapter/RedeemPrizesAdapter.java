/*
 * Binds each prize entry to a row showing its title and count.
 */
package fr.peldezo.peldezo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SurpiseBean;

import java.util.List;

public class RedeemPrizesAdapter extends BaseQuickAdapter<SurpiseBean, BaseViewHolder> {
    public RedeemPrizesAdapter(int layoutResId, List<SurpiseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurpiseBean item) {
        helper.setText(R.id.vTicketTv, item.getTitle());
        // Shows the count with a leading space and a fixed unit suffix, e.g. 3 becomes " 3 瓶".
        helper.setText(R.id.vCountTV, " " + item.getCount() + " 瓶");
    }
}
