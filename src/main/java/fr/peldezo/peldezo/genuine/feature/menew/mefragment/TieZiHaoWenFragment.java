/*
 * Shows the signed-in user's list of posts of one kind in a two-column staggered grid with paged
 * loading. initView reads the host, user id, token and country code from preferences and creates
 * the presenter with this fragment as its callback. initData relies on those fields and requests
 * the first page only when both token and id are present. The presenter answers through onHaowen
 * for the first page, onHaowenFenye for later pages and fail for errors. The first-page callback
 * switches between the grid and the empty view, records whether data exists for the parent pager,
 * and posts a FabTakePhoto event.
 */
package fr.peldezo.peldezo.genuine.feature.menew.mefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.adapter.MeHaoWenAdapter;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.databinding.ItemFragmentTieziBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewUi;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's callback interface, but only the first-page, paging and failure
 * callbacks do any work.
 */
public class TieZiHaoWenFragment extends NetWorkLazyFragment<ItemFragmentTieziBinding> implements MeNewNewUi {

    /**
     * Backing list handed to the adapter; it is cleared and refilled on each first-page result,
     * and its last item keys the next page request.
     */
    private List<MyHaoWuBean.TreasureListBean> mHaoWenList = new ArrayList<>();
    private MeHaoWenAdapter mMeHaoWenAdapter;
    private MeNewNewPresenter mMeNewNewPresenter;
    private SharedPreferences mSharedPreferences;
    private String mCountryCode;
    private String mHost;
    private String mId;
    private String mToken;

    /**
     * Whether the last first-page load returned items; the parent pager's listener reads it
     * through isHaveData.
     */
    private boolean isHaveTieziHaoWenData = false;

    public boolean isHaveData() {
        return isHaveTieziHaoWenData;
    }

    public void setHaveData(boolean containsData) {
        isHaveTieziHaoWenData = containsData;
    }

    public TieZiHaoWenFragment() {
        super(ItemFragmentTieziBinding.class);
    }

    public static TieZiHaoWenFragment newInstance() {
        return new TieZiHaoWenFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void initView() {
        // The presenter receives this fragment as its UI callback.
        mMeNewNewPresenter = new MeNewNewPresenter(this);
        mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mCountryCode = mSharedPreferences.getString("countryCode", "0");
        mHost = mSharedPreferences.getString("host", "");
        // User id and token come from a different preferences helper than the host and country
        // code; an empty value for either blocks loading in initData.
        mId = new SharedPreferencesImpl(requireActivity()).getString("user_id", "");
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");

        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // An empty language falls back to the same images as "zh"; any other language uses the _en
        // variants.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                binding.ivFabuTips.setImageResource(R.mipmap.haowubg);
                binding.ivFabu.setImageResource(R.mipmap.fabuicon);
            } else {
                binding.ivFabuTips.setImageResource(R.mipmap.haowubg_en);
                binding.ivFabu.setImageResource(R.mipmap.fabuicon_en);
            }
        } else {
            binding.ivFabuTips.setImageResource(R.mipmap.haowubg);
            binding.ivFabu.setImageResource(R.mipmap.fabuicon);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Disables item animations, including those that would follow the full refresh in
        // onHaowen.
        binding.vRecycleView.setItemAnimator(null);
        boolean isUserInfoAvailable = !TextUtils.isEmpty(mToken) && !TextUtils.isEmpty(mId);
        if (isUserInfoAvailable) {
            // The first-page request goes out here; the reply callbacks use the adapter created a
            // few lines below.
            mMeNewNewPresenter.getHaowen(mHost, mId, mToken);
            binding.vRecycleView.setNestedScrollingEnabled(false);
            binding.vRecycleView.setHasFixedSize(true);
            binding.vRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL)); //设置布局管理器
            //瀑布流间隔尺寸
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
            // Leaves a gap of the dp_5 dimension, in pixels, between grid cells.
            binding.vRecycleView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));
            mMeHaoWenAdapter = new MeHaoWenAdapter(R.layout.me_hao_wu_item, mHaoWenList, requireActivity());
            binding.vRecycleView.setAdapter(mMeHaoWenAdapter); //设置适配器
            mMeHaoWenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the id from the adapter's data at the clicked position, then parses it
                    // back to an int for the detail screen's intent.
                    final String id = String.valueOf(mMeHaoWenAdapter.getData().get(position).getId());
                    final Intent intent = TreasureDetailActivity.getCallingIntent(requireActivity(), Integer.parseInt(id), "好文详情", null);
                    requireContext().startActivity(intent);
                }
            });
            mMeHaoWenAdapter.setOnLoadMoreListener(() -> {
                // The next page is keyed by the id of the last item in mHaoWenList.
                String mageInfoId = String.valueOf(mHaoWenList.get(mHaoWenList.size() - 1).getId());
                mMeNewNewPresenter.getHaowenFenye(mHost, mId, mToken, mageInfoId);
            }, binding.vRecycleView);
        } else {
            // Without a token and id nothing is requested: the empty view shows, the flag is
            // cleared, and FabTakePhoto(0, false) is posted.
            binding.llTieziEmpty.setVisibility(View.VISIBLE);
            binding.vRecycleView.setVisibility(View.GONE);
            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
        }

        // The publish button posts ShowPhotoSelector with 2 whether or not the user is signed in.
        binding.ivFabu.setOnClickListener(v -> EventBus.getDefault().post(new RefreshMsgEvent.ShowPhotoSelector(2)));
    }

    @Override
    public void onHaowen(MyHaoWuBean info) {
        // The reply can arrive after the view is gone; returning early avoids touching a null
        // binding.
        if (!isAdded() || binding == null) {
            return;
        }
        final List<MyHaoWuBean.TreasureListBean> treasureList = info.getTreasureList();
        if (treasureList != null) {
            // Replaces rather than appends, so a repeated first-page load does not duplicate
            // items.
            mHaoWenList.clear();
            mHaoWenList.addAll(treasureList);
            mMeHaoWenAdapter.notifyDataSetChanged();
            // Example: a reply with three items shows the grid, sets the flag to true and posts
            // FabTakePhoto(1, true); an empty list takes the else branch and posts (0, false).
            if (!mHaoWenList.isEmpty()) {
                binding.llTieziEmpty.setVisibility(View.GONE);
                binding.vRecycleView.setVisibility(View.VISIBLE);
                setHaveData(true);
                EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1, true));
            } else {
                binding.llTieziEmpty.setVisibility(View.VISIBLE);
                binding.vRecycleView.setVisibility(View.GONE);
                setHaveData(false);
                EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
            }
        } else {
            // A null list is handled the same way as an empty one.
            binding.llTieziEmpty.setVisibility(View.VISIBLE);
            binding.vRecycleView.setVisibility(View.GONE);
            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
        }
    }

    @Override
    public void onHaowenFenye(MyHaoWuBean info) {
        // Ends the loading indicator first, so either outcome below leaves the adapter ready for
        // the next scroll.
        mMeHaoWenAdapter.loadMoreComplete();
        final List<MyHaoWuBean.TreasureListBean> treasureList = info.getTreasureList();
        if (treasureList != null && !treasureList.isEmpty()) {
            // Appends the new page to the adapter's data.
            mMeHaoWenAdapter.addData(treasureList);
        } else {
            // An empty or null page tells the adapter that there are no more pages.
            mMeHaoWenAdapter.loadMoreEnd();
        }
    }

    @Override
    public void fail(String info) {
        // Skips all work when the fragment is detached, because requireActivity would throw.
        if (!isAdded()) {
            return;
        }
        // The adapter is null when initData took the signed-out branch, so it is checked before
        // use.
        if (mMeHaoWenAdapter != null) {
            mMeHaoWenAdapter.loadMoreFail();
        }
        ToastUtils.showShort(requireActivity(), info);
    }

    /**
     * This and the remaining callbacks belong to other list types served by the same presenter and
     * do nothing here.
     */
    @Override
    public void onWithdrawSuccess(int code, String info, int showType) {

    }

    @Override
    public void onDeleteFinished(String id) {

    }

    /**
     * Returns true so the base class defers loading instead of loading at once.
     */
    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onResale(MyHaoWuBean bean) {

    }

    @Override
    public void onResaleFenye(MyHaoWuBean bean) {

    }

    @Override
    public void onHaowu(MyHaoWuBean bean) {

    }

    @Override
    public void onHaowuFenye(MyHaoWuBean bean) {

    }

    @Override
    public void onZhekou(MyZhekouBean bean) {

    }

    @Override
    public void onZhekouFenye(MyZhekouBean bean) {

    }

    @Override
    public void onGongLue(MyGongLueBean bean) {

    }

    @Override
    public void onGongLueFanye(MyGongLueBean bean) {

    }

    @Override
    public void onBoliao(MeBaoliaoBean bean) {

    }

    @Override
    public void onBoliaoFenye(MeBaoliaoBean bean) {

    }

    @Override
    public void onResaleShoucang(MyResaleshoucangBean bean) {

    }

    @Override
    public void onResaleShoucangFnye(MyResaleshoucangBean bean) {

    }

    @Override
    public void onHowuShoucang(MyHaowushoucangBean bean) {

    }

    @Override
    public void onHowuShoucangFnye(MyHaowushoucangBean bean) {

    }
}
