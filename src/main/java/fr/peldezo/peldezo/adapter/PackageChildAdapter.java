/*
 * Binds each simple product of one package info list into a grid cell. It picks which price to
 * show, formats it with a currency sign chosen by the country code, shows the discount percent
 * when it is meaningful, and loads the image and title. It also wires a tap that opens the parent
 * info list and logs an analytics event. Per-row data comes from the item, while everything the
 * click needs comes from fields fixed at construction, so every cell in one adapter opens the same
 * target and logs the same package context.
 */
package fr.peldezo.peldezo.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.PackageZkBean;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.Utils;

import java.util.List;

public class PackageChildAdapter extends BaseQuickAdapter<PackageZkBean.InfoListBean.SimpleProductListBean, BaseViewHolder> {

    private static final String TAG = "PackageChildAdapter";

    /**
     * May be null; in that case the click still navigates but logs nothing.
     */
    private final EventLogger mEventLogger;
    private final String mName;
    private final Navigator mNavigator;
    private final int mIndex;
    /**
     * The parent entry; its id and title are used for navigation and logging, not the tapped
     * product's own data.
     */
    private final PackageZkBean.InfoListBean mInfoListBean;
    private final String mCountryCode;
    private final int mPackageId;
    private final int mPackNum;

    public PackageChildAdapter(int layoutResId, List<PackageZkBean.InfoListBean.SimpleProductListBean> data,
                               EventLogger eventLogger, String name, Navigator navigator, int index, PackageZkBean.InfoListBean infoListBean,
                               String countryCode, int packageId, int packNum) {
        super(layoutResId, data);
        mEventLogger = eventLogger;
        mName = name;
        mNavigator = navigator;
        mIndex = index;
        mInfoListBean = infoListBean;
        mCountryCode = countryCode;
        mPackageId = packageId;
        mPackNum = packNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageZkBean.InfoListBean.SimpleProductListBean item) {
        // Prices arrive as strings, and "0.00" means absent. The first two branches render
        // identically, so the effective order is: the discount price if set, else the original
        // price, else hide the label. For example, disc "0.00" and ori "19.90" with code "5" shows
        // "19.90£". Both getters must return non-null, since equals is called on them.
        if (!item.getPriceDisc().equals("0.00") && !item.getPriceOri().equals("0.00")) {
            helper.setVisible(R.id.tv_price1, true);
            // Code "5" selects the pound sign; any other code gets the euro sign.
            if (mCountryCode.equals("5")) {
                // Above 10000 the value is truncated to an int before formatting, so "12345.67"
                // becomes 12345 and is passed to Utils.intChange2Str. At or below 10000 the
                // original string is kept, so "9.90" shows as "9.90€".
                if (Double.parseDouble(item.getPriceDisc()) > 10000) {
                    helper.setText(R.id.tv_price1, Utils.intChange2Str((int) Double.parseDouble(item.getPriceDisc())) + "£");
                } else {
                    helper.setText(R.id.tv_price1, item.getPriceDisc() + "£");
                }
            } else {
                if (Double.parseDouble(item.getPriceDisc()) > 10000) {
                    helper.setText(R.id.tv_price1, Utils.intChange2Str((int) Double.parseDouble(item.getPriceDisc())) + "€");
                } else {
                    helper.setText(R.id.tv_price1, item.getPriceDisc() + "€");
                }
            }
        } else if (!item.getPriceDisc().equals("0.00")) {
            helper.setVisible(R.id.tv_price1, true);
            if (mCountryCode.equals("5")) {
                if (Double.parseDouble(item.getPriceDisc()) > 10000) {
                    helper.setText(R.id.tv_price1, Utils.intChange2Str((int) Double.parseDouble(item.getPriceDisc())) + "£");
                } else {
                    helper.setText(R.id.tv_price1, item.getPriceDisc() + "£");
                }
            } else {
                if (Double.parseDouble(item.getPriceDisc()) > 10000) {
                    helper.setText(R.id.tv_price1, Utils.intChange2Str((int) Double.parseDouble(item.getPriceDisc())) + "€");
                } else {
                    helper.setText(R.id.tv_price1, item.getPriceDisc() + "€");
                }
            }
        } else if (!item.getPriceOri().equals("0.00")) {
            helper.setVisible(R.id.tv_price1, true);
            if (mCountryCode.equals("5")) {
                if (Double.parseDouble(item.getPriceOri()) > 10000) {
                    helper.setText(R.id.tv_price1, Utils.intChange2Str((int) Double.parseDouble(item.getPriceOri())) + "£");
                } else {
                    helper.setText(R.id.tv_price1, item.getPriceOri() + "£");
                }
            } else {
                if (Double.parseDouble(item.getPriceOri()) > 10000) {
                    helper.setText(R.id.tv_price1, Utils.intChange2Str((int) Double.parseDouble(item.getPriceOri())) + "€");
                } else {
                    helper.setText(R.id.tv_price1, item.getPriceOri() + "€");
                }
            }
        } else {
            helper.setVisible(R.id.tv_price1, false);
        }

        // Hides the badge only for exactly "0%" or "100%"; any other string, such as "35%", is
        // shown verbatim.
        if (item.getPercent().equals("0%") || item.getPercent().equals("100%")) {
            helper.setVisible(R.id.tv_precent1, false);
        } else {
            helper.setVisible(R.id.tv_precent1, true);
            helper.setText(R.id.tv_precent1, item.getPercent());
        }

        FrescoUtils.loadImageFromUrl((SimpleDraweeView) helper.getView(R.id.it_image1), item.getImageUrl());
        helper.setText(R.id.tv_title1, item.getTitle());

        helper.itemView.setOnClickListener(view -> {
            // Opens details for the parent info list id with the fixed type label and the pack
            // number, passing null as the last argument.
            mNavigator.info(mContext, mInfoListBean.getId(), "普通打包位", mPackNum, null);

            // In these keys, id is the package id, item_id is the info list id, and index is the
            // value given at construction rather than the tapped cell's position.
            Bundle bundle = new Bundle();
            bundle.putInt("id", mPackageId);
            bundle.putString("name", mName);
            bundle.putString("type", "普通打包位");
            bundle.putInt("item_id", mInfoListBean.getId());
            bundle.putInt("pack_num", mPackNum);
            bundle.putInt("index", mIndex);
            bundle.putString("title", mInfoListBean.getTitle());

            if (mEventLogger != null) {
                mEventLogger.logFirebase("click_pack_deal", bundle);
            }
        });
    }
}
