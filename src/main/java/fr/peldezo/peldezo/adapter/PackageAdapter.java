/*
 * Binds each package deal to a card with a cover image loaded by FrescoUtils and a nested vertical
 * list of its products fed by PackageChildAdapter. Every bind logs a swipe_pack event with the
 * item's 1-based place in the list. A tap opens the deal through Navigator and logs
 * click_pack_deal. When the nested list has four or more products and mMax is at least 3, its
 * height is capped to three rows after layout. The name, index, country code and package id given
 * at construction are passed to each child adapter and added to the events.
 */
package fr.peldezo.peldezo.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.PackageZkBean;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.List;

public class PackageAdapter extends BaseQuickAdapter<PackageZkBean.InfoListBean, BaseViewHolder> {
    private static final String TAG = "PackageAdapter";
    private final EventLogger mEventLogger;
    /**
     * From the maxLines argument. At 3 or more it turns on the three-row height cap.
     */
    private final int mMax;
    private final String mName;
    private final Navigator mNavigator;
    private final int mIndex;
    private final String mCountryCode;
    private final int mPackageId;

    public PackageAdapter(int layoutResId, @Nullable List<PackageZkBean.InfoListBean> data, EventLogger eventLogger, int maxLines, String name, Navigator navigator, int index, String countryCode, int packageId) {
        super(layoutResId, data);
        this.mEventLogger = eventLogger;
        this.mMax = maxLines;
        this.mName = name;
        this.mNavigator = navigator;
        this.mIndex = index;
        this.mCountryCode = countryCode;
        this.mPackageId = packageId;
    }

    @Override
    protected void convert(BaseViewHolder holder, PackageZkBean.InfoListBean item) {
        // Finds the item's 1-based place by matching ids. For example, a match at index 2 logs
        // pack_num 3. One event is logged per matching entry, so duplicate ids log more than once.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getId() == item.getId()) {
                Bundle bundle = new Bundle();
                bundle.putInt("pack_num", i + 1);
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("swipe_pack", bundle);
                }
            }
        }
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.image);
        FrescoUtils.loadImageFromUrl(simpleDraweeView, item.getCoverImageUrl());
        RecyclerView recyclerView = holder.getView(R.id.vRecyclerView);
        // With vertical scrolling turned off, the inner list never scrolls by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<PackageZkBean.InfoListBean.SimpleProductListBean> lstSub = item.getSimpleProductList();
        // Each bind creates a fresh child adapter and passes the card's 1-based absolute position.
        PackageChildAdapter childAdapter = new PackageChildAdapter(R.layout.item_info_product_item_child, lstSub, mEventLogger, mName, mNavigator, mIndex, item, mCountryCode, mPackageId, holder.getAbsoluteAdapterPosition() + 1);
        recyclerView.setAdapter(childAdapter);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // A recycled card may still have the fixed height that the posted block set for an earlier
        // item. Resetting to WRAP_CONTENT first lets a shorter product list take its own height.
        ViewGroup.LayoutParams resetParams = recyclerView.getLayoutParams();
        if (resetParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            resetParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(resetParams);
        }
        // Posting runs this after the children are laid out, so the first row has a measured
        // height.
        recyclerView.post(() -> {
            // Fewer than four products keep the wrapped height, so all of them stay visible.
            if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() < 4) {
                return;
            }

            View view = recyclerView.getChildAt(0); // get the first item of recyclerView;
            if (view == null) {
                return;
            }

            // The cap is three times the first row's height. For example, 120 px rows give a 360
            // px list, and since scrolling is off, products past the third are not shown.
            if (mMax >= 3) {
                int rvHeight = view.getHeight() * 3;
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = rvHeight;
                recyclerView.setLayoutParams(layoutParams);
            }
        });
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, so it reflects where the card is at that
            // moment.
            mNavigator.info(mContext, item.getId(), "普通打包位", holder.getAbsoluteAdapterPosition() + 1, null);
            Bundle bundle = new Bundle();
            bundle.putInt("id", mPackageId);
            bundle.putString("name", mName);
            bundle.putString("type", "普通打包位");
            bundle.putInt("pack_num", holder.getAbsoluteAdapterPosition() + 1);
            bundle.putInt("item_id", item.getId());
            bundle.putInt("index", mIndex);
            bundle.putString("title", item.getTitle());
            if (mEventLogger != null) {
                mEventLogger.logFirebase("click_pack_deal", bundle);
            }
        });
    }
}
