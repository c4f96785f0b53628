/*
 * Shows two lists from fragment arguments: AI coupon codes in a horizontal list or grid, and AI
 * products in a two-column staggered grid. newInstance stores the two lists and a link in a
 * Bundle, initView reads them back, and initData then calls getData. getData sets the empty-state
 * message and the visibility of both lists, builds the coupon list through loadDataForPage, and
 * builds the product grid. The hosting activity must implement OnScrollToTopListener, because
 * getData casts it unconditionally when attaching the scroll helper.
 */
package fr.peldezo.peldezo.tabfragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.ChannelCouponAdapter;
import fr.peldezo.peldezo.adapter.InfoAiRVAdapter;
import fr.peldezo.peldezo.bean.AICode;
import fr.peldezo.peldezo.bean.AIProduct;
import fr.peldezo.peldezo.databinding.FragmentTabChannelAiInfoBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecorationNew;
import fr.peldezo.peldezo.view.ScrollDraggableHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Title: ChannelAiTabInfoFragment
 * @Description: AI优惠信息tab
 */
public class ChannelAiTabInfoFragment extends NetWorkLazyFragment<FragmentTabChannelAiInfoBinding> {

    private static final String TAG = "ChannelAiTabInfoFragment";
    private List<AICode> mAiCodeList = new ArrayList<>();
    private List<AIProduct> mAiProductList = new ArrayList<>();
    private Activity mActivity;
    private InfoAiRVAdapter adapter;
    private ChannelCouponAdapter couponAdapter;
    private String mLinkUrl;


    public ChannelAiTabInfoFragment() {
        super(FragmentTabChannelAiInfoBinding.class);
    }

    public static ChannelAiTabInfoFragment newInstance(List<AICode> aiCodeList, List<AIProduct> aiProducts, String linkUrl) {
        ChannelAiTabInfoFragment fragment = new ChannelAiTabInfoFragment();
        Bundle bundle = new Bundle();
        // The lists are cast to Serializable, so callers must pass list types that implement it,
        // such as ArrayList; other types throw ClassCastException here.
        bundle.putSerializable("aiCodes", (Serializable) aiCodeList);//保存AI优惠券
        bundle.putSerializable("aiProduct", (Serializable) aiProducts);//保存商品数据信息
        bundle.putString("link", linkUrl);//保存链接
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView() {
        mAiCodeList.clear();
        mAiProductList.clear();
        // The lists cleared above are replaced by the deserialized argument lists. Both must be
        // present and non-null, because getData calls isEmpty on them without a null check.
        mAiCodeList = (List<AICode>) getArguments().getSerializable("aiCodes");
        mAiProductList = (List<AIProduct>) getArguments().getSerializable("aiProduct");
        mLinkUrl = getArguments().getString("link");
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        // The four branches cover every combination of empty and non-empty lists. The message view
        // is shown in all four cases, with only its text changing, and each list is shown only
        // when it has data.
        if (mAiCodeList.isEmpty() && mAiProductList.isEmpty()) {
            binding.vNoDataTv.setVisibility(View.VISIBLE);
            binding.vNoDataTv.setText("优惠信息暂无更新，去商城逛逛");
            binding.recyclerViewLabelCoupon.setVisibility(View.GONE);
            binding.aiRvInfo.setVisibility(View.GONE);
        } else if (mAiCodeList.isEmpty() && !mAiProductList.isEmpty()) {
            binding.vNoDataTv.setVisibility(View.VISIBLE);
            binding.vNoDataTv.setText("没有啦，看看其他折扣嘛~");
            binding.recyclerViewLabelCoupon.setVisibility(View.GONE);
            binding.aiRvInfo.setVisibility(View.VISIBLE);
        } else if (!mAiCodeList.isEmpty() && !mAiProductList.isEmpty()) {
            binding.vNoDataTv.setVisibility(View.VISIBLE);
            binding.vNoDataTv.setText("没有啦，看看其他折扣嘛~");
            binding.recyclerViewLabelCoupon.setVisibility(View.VISIBLE);
            binding.aiRvInfo.setVisibility(View.VISIBLE);
        } else if (!mAiCodeList.isEmpty() && mAiProductList.isEmpty()) {
            binding.vNoDataTv.setVisibility(View.VISIBLE);
            binding.vNoDataTv.setText("暂无单品推荐，点击优惠券立享折扣");
            binding.recyclerViewLabelCoupon.setVisibility(View.VISIBLE);
            binding.aiRvInfo.setVisibility(View.GONE);
        }

        // Passes the coupon codes to loadDataForPage, which picks the layout and creates or
        // updates the coupon adapter.
        if (!mAiCodeList.isEmpty()) {
            binding.recyclerViewLabelCoupon.setVisibility(View.VISIBLE);
            binding.recyclerViewLabelCoupon.setNestedScrollingEnabled(false);
            binding.recyclerViewLabelCoupon.setHasFixedSize(true);
            loadDataForPage(mAiCodeList);
        }
        if (!mAiProductList.isEmpty()) {
            binding.aiRvInfo.setNestedScrollingEnabled(false);
            binding.aiRvInfo.setHasFixedSize(true);
            // A span count of 2 with orientation 1, which is StaggeredGridLayoutManager.VERTICAL,
            // gives two columns that scroll vertically.
            binding.aiRvInfo.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            int spacing = getResources().getDimensionPixelSize(R.dimen.dp_16);
            int vSpace = getResources().getDimensionPixelSize(R.dimen.dp_6);
            int endSpacing = getResources().getDimensionPixelSize(R.dimen.dp_8);
            binding.aiRvInfo.addItemDecoration(new GridSpacingItemDecorationNew(spacing, vSpace, endSpacing));
            if (!mAiProductList.isEmpty()) {
                binding.aiRvInfo.setVisibility(View.VISIBLE);
                // The adapter is created once and bound to the list; later calls only push the new
                // data into it.
                if (adapter == null) {
                    adapter = new InfoAiRVAdapter(requireActivity(), mAiProductList, mNavigator);
                    binding.aiRvInfo.setAdapter(adapter);
                } else {
                    adapter.updateData(mAiProductList);
                }
            } else {
                binding.aiRvInfo.setVisibility(View.GONE);
            }
        }
        // The activity cast succeeds only if the hosting activity implements
        // OnScrollToTopListener; otherwise it throws ClassCastException.
        new ScrollDraggableHelper().attachTo(binding.vNestedScrollView,
                (OnScrollToTopListener) requireActivity());

    }

    //读取SharedPreferences的value
    public String getToken() {
        // Reads the "token" entry from the app's default SharedPreferences and returns an empty
        // string when it is absent.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        return sp.getString("token", "");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the activity for use as the context of the LinearLayoutManagers built in
        // loadDataForPage.
        mActivity = activity;
    }


    /**
     * 加载数据
     */
    public void loadDataForPage(List<AICode> list) {
        // Null or empty input leaves the coupon list unchanged.
        if (list == null || list.isEmpty()) return;
        binding.recyclerViewLabelCoupon.setVisibility(View.VISIBLE);
        binding.recyclerViewLabelCoupon.setHasFixedSize(true);
        binding.recyclerViewLabelCoupon.setNestedScrollingEnabled(false);
        // The layout depends on the count. One coupon gives a horizontal row, and the existing
        // decoration is kept. Two coupons give a vertical two-column grid. Three or more give a
        // horizontal row with custom edge spacing.
        if (list.size() == 1) {
            binding.recyclerViewLabelCoupon.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        } else if (list.size() == 2) {
            binding.recyclerViewLabelCoupon.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            int spacing = getResources().getDimensionPixelSize(R.dimen.dp_16);
            int vSpace = getResources().getDimensionPixelSize(R.dimen.dp_4);
            int endSpacing = getResources().getDimensionPixelSize(R.dimen.dp_0);
            // Only the first decoration is removed before one is added, which keeps at most one
            // decoration when this method runs repeatedly.
            if (binding.recyclerViewLabelCoupon.getItemDecorationCount() > 0) {
                binding.recyclerViewLabelCoupon.removeItemDecorationAt(0);
            }
            binding.recyclerViewLabelCoupon.addItemDecoration(new GridSpacingItemDecorationNew(spacing, vSpace, endSpacing));
        } else {
            binding.recyclerViewLabelCoupon.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
            int spaceLarge = getResources().getDimensionPixelSize(R.dimen.dp_16);
            int spaceSmall = getResources().getDimensionPixelSize(R.dimen.dp_8);
            if (binding.recyclerViewLabelCoupon.getItemDecorationCount() > 0) {
                binding.recyclerViewLabelCoupon.removeItemDecorationAt(0);
            }
            binding.recyclerViewLabelCoupon.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);
                    int total = state.getItemCount();
                    // For three items, item 0 gets 16dp on the left and 8dp on the right, item 1
                    // gets 8dp on each side, and item 2 gets 8dp on the left and 16dp on the
                    // right. Adjacent cards are therefore 16dp apart, the same as the outer
                    // margins. A position of -1, returned while a view is detached, falls to the
                    // middle case.
                    if (pos == 0) {
                        outRect.left = spaceLarge;
                        outRect.right = spaceSmall;
                    } else if (pos == total - 1) {
                        outRect.left = spaceSmall;
                        outRect.right = spaceLarge;
                    } else {
                        outRect.left = spaceSmall;
                        outRect.right = spaceSmall;
                    }
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            });
        }
        // The coupon adapter is created once and reused, with later calls passing the new list and
        // link to updateData.
        if (couponAdapter == null) {
            couponAdapter = new ChannelCouponAdapter(list, mLinkUrl);
            binding.recyclerViewLabelCoupon.setAdapter(couponAdapter);
        } else {
            couponAdapter.updateData(list, mLinkUrl);
        }
    }


    public void checkScrollStatus() {
        // Reports whether the scroll view is at the top, meaning the scroll offset is zero.
        // Nothing is reported when the activity does not implement the listener.
        boolean isAtTop = binding.vNestedScrollView.getScrollY() == 0;
        if (getActivity() instanceof OnScrollToTopListener) {
            ((OnScrollToTopListener) getActivity()).onScrollToTop(isAtTop);
        }
    }


    public interface OnScrollToTopListener {
        void onScrollToTop(boolean isTop);
    }
}
