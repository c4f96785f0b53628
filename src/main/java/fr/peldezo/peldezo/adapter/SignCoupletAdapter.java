/*
 * Renders each couplet entry as two vertical text columns and colors each column by its own status
 * flag.
 */
package fr.peldezo.peldezo.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SignUserCoupletBean;

import java.util.List;

public class SignCoupletAdapter extends BaseQuickAdapter<SignUserCoupletBean.CoupletListBean, BaseViewHolder> {
    public SignCoupletAdapter(int layoutResId, List<SignUserCoupletBean.CoupletListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignUserCoupletBean.CoupletListBean item) {
        TextView vUpLinkTV = helper.getView(R.id.vUpLinkTv);
        TextView vAlliedTV = helper.getView(R.id.vAlliedTv);

        // Bold is applied twice, through the paint's fake bold and through a bold typeface. The
        // text size of 14 is in scale-independent pixels.
        vUpLinkTV.getPaint().setFakeBoldText(true);
        vUpLinkTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        vUpLinkTV.setTextSize(14);
        vUpLinkTV.setText(item.getValueOne());
        // A width of one em fits about one character per line, so the text stacks vertically.
        vUpLinkTV.setEms(1);

        // Status 0 uses color_973028 and any other value uses color_f6cc96; the second column
        // applies the same rule to its own status.
        if (item.getStatusOne() == 0) {
            vUpLinkTV.setTextColor(mContext.getResources().getColor(R.color.color_973028));
        } else {
            vUpLinkTV.setTextColor(mContext.getResources().getColor(R.color.color_f6cc96));
        }

        vAlliedTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        vAlliedTV.getPaint().setFakeBoldText(true);
        vAlliedTV.setTextSize(14);
        vAlliedTV.setText(item.getValueTwo());
        vAlliedTV.setEms(1);
        if (item.getStatusTwo() == 0) {
            vAlliedTV.setTextColor(mContext.getResources().getColor(R.color.color_973028));
        } else {
            vAlliedTV.setTextColor(mContext.getResources().getColor(R.color.color_f6cc96));
        }
    }
}
