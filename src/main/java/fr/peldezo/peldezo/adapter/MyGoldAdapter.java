/*
 * Binds gold and experience history rows: the week and date, the entry name, and the signed
 * experience and coin amounts, each shown only when non-zero, plus a title row toggled by
 * isShowTitle.
 */
package fr.peldezo.peldezo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.MyGoldBean;

import java.util.List;

public class MyGoldAdapter extends BaseQuickAdapter<MyGoldBean, BaseViewHolder> {
    public MyGoldAdapter(int layoutResId, List<MyGoldBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoldBean item) {
        // tv_exp and tv_gold are visible only for non-zero amounts; the rl_title flag is passed
        // straight to setGone.
        helper.setText(R.id.tv_time, item.getWeek() + " " + item.getDate())
                .setText(R.id.tv_name, item.getName())
                .setVisible(R.id.tv_exp, item.getExp() != 0)
                .setVisible(R.id.tv_gold, item.getCoin() != 0)
                .setGone(R.id.rl_title, item.isShowTitle());
        // Negative amounts are shown as "- " plus their magnitude, e.g. -30 gives "- 30"; zero and
        // positive amounts get "+", e.g. 15 gives "+15".
        if (item.getExp() < 0) {
            int exp = 0 - item.getExp();
            helper.setText(R.id.tv_exp, "- " + exp);
        } else {
            helper.setText(R.id.tv_exp, "+" + item.getExp());
        }
        if (item.getCoin() < 0) {
            int coin = 0 - item.getCoin();
            helper.setText(R.id.tv_gold, "- " + coin);
        } else {
            helper.setText(R.id.tv_gold, "+" + item.getCoin());
        }
    }
}
