/*
 * Binds public-test link entries into rows with a name and a language-dependent buy icon, and
 * opens each entry's URL on tap through the Navigator. Deal links go to the in-app deal screens by
 * id or by path, all others to the external web view, always with the same source label.
 */
package fr.peldezo.peldezo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.entity.res.PublicTestNoLoginDetailsEntity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.List;

public class DialogPublicTestAdapter extends BaseQuickAdapter<PublicTestNoLoginDetailsEntity.LinkListBean, BaseViewHolder> {

    public Navigator mNavigator;

    public DialogPublicTestAdapter(Navigator navigator, int layoutResId, List<PublicTestNoLoginDetailsEntity.LinkListBean> data) {
        super(layoutResId, data);
        mNavigator = navigator;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicTestNoLoginDetailsEntity.LinkListBean item) {
        helper.setText(R.id.vShopTitleTv, item.getName());
        // Same language rule as the other link dialogs: only zh, or an empty value, uses link_buy.
        String local = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");

        ImageView button = helper.getView(R.id.vUrlJumpTv);
        if (!android.text.TextUtils.isEmpty(local)) {
            if (local.equals("zh")) {
                button.setImageResource(R.drawable.link_buy);
            } else {
                button.setImageResource(R.drawable.link_buy_en);
            }
        } else {
            button.setImageResource(R.drawable.link_buy);
        }
        button.setOnClickListener(v -> {
            // Requires a non-null URL; dealid is tested before deal/ because any URL with dealid
            // also contains deal.
            if (item.getUrl().contains("deal")) {
                if (item.getUrl().contains("dealid")) {
                    int mDealId = getId(item.getUrl(), "dealid");
                    if (item.getUrl().contains("deal/topic")) {
                        mNavigator.infoBaicai(mContext, mDealId, "折扣详情购买链接", helper.getAbsoluteAdapterPosition(), null);
                    } else {
                        mNavigator.info(mContext, mDealId, "折扣详情购买链接", helper.getAbsoluteAdapterPosition(), null);
                    }
                } else if (item.getUrl().contains("deal/")) {
                    int i = item.getUrl().indexOf("deal/");
                    // Keeps everything after the first deal/, query included.
                    String path = item.getUrl().substring(i + 5);
                    mNavigator.info(mContext, path, "折扣详情购买链接", helper.getAbsoluteAdapterPosition(), null);
                } else {
                    mNavigator.externalWebView(mContext, item.getUrl());
                }
            } else {
                mNavigator.externalWebView(mContext, item.getUrl());
            }
        });

    }

    /**
     * Reads the named query parameter and parses it as an int; a non-numeric value makes parseInt
     * throw NumberFormatException.
     */
    private int getId(String link, String param) {
        return Integer.parseInt(UrlUtils.getQueryParameter(link, param));
    }

}
