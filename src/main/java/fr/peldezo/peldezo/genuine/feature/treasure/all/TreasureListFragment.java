/*
 * Shows the treasure list as a two-column staggered grid, paged by the injected
 * TreasureListPaginationPresenter. A button opens a popup of posting options when a token is
 * stored; otherwise it sends the user to mNavigator.WXEntry. Dependencies are injected in
 * onActivityCreated from the host HomeActivity's treasure component. setupRecyclerView triggers
 * the first refresh and adds a scroll listener that asks for the next page when scrolling stops on
 * the last item. Registration on the event bus, from onCreate to onDestroy, lets a
 * TreasureRefreshEvent reload the list.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.squareup.otto.Subscribe;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class TreasureListFragment extends BaseRecyclerViewFragment {

	@Inject TreasureListPaginationPresenter mTreasureListPaginationPresenter;
	@Inject ISharedPreferences mPreferences;
	@Inject Navigator mNavigator;
	/**
	 * Set and cleared by TreasureListFragment$$ViewBinder, and holds the fab_take_photo view.
	 */
	ImageView floatingActionButton;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		BusProvider.register(this);
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		((HomeActivity) getActivity()).getTreasureComponent().inject(this);
		super.onActivityCreated(savedInstanceState);
	}

	@Override public void setupRecyclerView() {
		super.setupRecyclerView();
		refresh();
		int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_8);
		mRecyclerView.addItemDecoration(new GridSpacingItemDecoration( spacingInPixels));
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Stays -1 unless the layout manager is staggered. With any other manager, the
				// bottom check below matches only an empty list, where an item count of 0 gives 0
				// - 1 = -1.
				int lastPosition = -1;
				// 0 is RecyclerView.SCROLL_STATE_IDLE, so the position is checked only when
				// scrolling stops, not on every frame.
				if (newState == 0) {
					RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

					if (manager instanceof StaggeredGridLayoutManager) {
						StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
						// Holds one slot per span. With the two spans set in getLayoutManager,
						// positions such as {7, 8} give 8 as the last visible item.
						int[] lastPositions = new int[layoutManager.getSpanCount()];
						layoutManager.findLastVisibleItemPositions(lastPositions);
						lastPosition = findMax(lastPositions);
					}
					// Only an exact match with the final adapter index triggers a load. With 9
					// items, that is position 8.
					if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
						// 滚动到底部加载下一页的代码
						onLastItem();
					}
				}
				Log.e("lastPosition", "lastPosition = " + lastPosition);
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
	}

    /**
     * Returns the largest value, starting from the first element. For example, {5, -1} gives 5,
     * where -1 is RecyclerView.NO_POSITION for a span with no visible item.
     */
    private int findMax(int[] lastPositions) {
		int max = lastPositions[0];
		for (int value : lastPositions) {
			if (value > max) {
				max = value;
			}
		}
		return max;
	}

	/**
	 * The adapter receives the injected presenter, the navigator and the label from
	 * getAnalyticsContext.
	 */
	@Override public PaginationRecyclerViewAdapter getAdapter() {
		return new TreasureListAdapter(mActivity, getPaginationRecyclerViewPresenter(), mNavigator, getAnalyticsContext());
	}

	@Override public int getLayout() {
		return R.layout.fragment_treasure_main;
	}

	@Override public View getEmptyView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.item_empty, mRootView, false);
	}

	@Override public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
		return getTreasureListPaginationPresenter();
	}

	public PaginationRecyclerViewPresenter getTreasureListPaginationPresenter() {
		return mTreasureListPaginationPresenter;
	}

	/**
	 * Called through the ViewBinder's click listener. A non-empty stored token shows the popup;
	 * otherwise the user is routed to WXEntry.
	 */
	public void onClick() {
		if (StringUtils.isNotEmpty(mPreferences.getString("token", ""))) {
			showPhotoSelectorPopwindow();
		} else {
			mNavigator.WXEntry(getActivity());
		}
	}

	public void showPhotoSelectorPopwindow() {
		View popwindowView = LayoutInflater.from(getActivity()).inflate(R.layout.photo_pop, null);
		final PopupWindow popupWindow = new PopupWindow(popwindowView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// A focusable popup takes key events, so back dismisses it. Every dismissal, including the
		// option clicks below, runs the listener that resets alpha to 1.
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
		// Anchored to the activity's decor view, which is attached while the fragment is shown.
		popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		// Dims the activity window to half opacity while the popup is showing.
		backgroundAlpha(0.5f);

        // Each option starts its screen and then dismisses the popup, and the dismissal restores
        // the window alpha.
        popwindowView.findViewById(R.id.tv_caogaoxiang).setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), DraftsActivity.class));
            popupWindow.dismiss();
        });
		popwindowView.findViewById(R.id.ll_baoliao).setOnClickListener(view -> {
			mNavigator.baoliao(mActivity);
			popupWindow.dismiss();
		});
		popwindowView.findViewById(R.id.ll_haowen).setOnClickListener(view -> {
			mNavigator.haowen(mActivity);
			popupWindow.dismiss();
		});
		popwindowView.findViewById(R.id.ll_haowu).setOnClickListener(view -> {
			mNavigator.postTreasure(mActivity, null);
			popupWindow.dismiss();
		});
		popwindowView.findViewById(R.id.tv_clear).setOnClickListener(view -> popupWindow.dismiss());
	}

	// 设置屏幕透明度
	public void backgroundAlpha(float bgAlpha) {
		// Sets the alpha of the whole activity window, where 1 is opaque and 0.5 is half
		// transparent. getActivity must be non-null, so this works only while the fragment is
		// attached.
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getActivity().getWindow().setAttributes(lp);
	}

	/**
	 * Delivered by the Otto bus while this fragment is registered, from onCreate until onDestroy.
	 */
	@Subscribe public void onTreasureRefreshEvent(TreasureRefreshEvent event) {
		refresh();
	}

	@Override public void onDestroy() {
		super.onDestroy();
		BusProvider.unregister(this);
	}
	protected String getAnalyticsContext() {
		return "精选好物列表";
	}

	/**
	 * Two vertical spans. The scroll listener sizes its position array from this span count.
	 */
	@Override protected RecyclerView.LayoutManager getLayoutManager() {
		return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
	}

	@Override public PaginationRecyclerViewAdapter getAdapter(int viewType) {
		return null;
	}
}
