/*
 * Binds shop links into rows with the link name and a buy icon whose image follows the saved
 * language setting, and opens the link's URL in the external web view when the icon is tapped; no
 * URL parsing or routing happens here.
 */
package fr.peldezo.peldezo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.model.Link;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.List;

public class DialogShopAdapter extends BaseQuickAdapter<Link, BaseViewHolder> {

    public Navigator mNavigator;

    public DialogShopAdapter(Navigator navigator, int layoutResId, List<Link> data) {
        super(layoutResId, data);
        mNavigator = navigator;
    }

    @Override
    protected void convert(BaseViewHolder helper, Link item) {
        helper.setText(R.id.vShopTitleTv, item.getName());
        // Read on each bind; only zh, or no saved value, shows link_buy, any other language shows
        // link_buy_en.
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
        button.setOnClickListener(v ->
        {
            // The URL is passed as stored, with no scheme added.
            mNavigator.externalWebView(mContext, item.getUrl());
        });
    }
}
