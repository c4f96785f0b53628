/*
 * Shows the user's collected guide articles as a list, loaded through MeNewNewPresenter with the
 * stored host and token and paged by the id of the last loaded entry. initView creates the
 * presenter and reads host and token, which initData then uses to request the first page and set
 * up the adapter. Results come back through the MeNewNewUi callbacks, of which only the guide,
 * guide-page and failure ones do work here. Each first-page result updates the list or empty view,
 * the flag that CollectFragment reads through isHaveData on page switch, and posts a FabTakePhoto
 * event.
 */
package fr.peldezo.peldezo.genuine.feature.menew.mefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.CollectionActivity;
import fr.peldezo.peldezo.adapter.MeGonglueAdapter;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.databinding.ItemFragmentCollectBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewUi;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的页面 -- 收藏 -- 攻略
 */

public class CollectGongLueFragment extends NetWorkLazyFragment<ItemFragmentCollectBinding> implements MeNewNewUi {

    private SharedPreferences mSharedPreferences;
    private String mHost, mToken, mCountryCode;
    private MeNewNewPresenter mMeNewNewPresenter;
    private MeGonglueAdapter mMeGongLueAdapter;
    /**
     * Backs the adapter; onGongLue replaces its contents, and the long-press and load-more
     * handlers read from it.
     */
    private List<MyGongLueBean.ArticleListBean> mGongLueList = new ArrayList<>();

    /**
     * Stays false until a first page with at least one entry arrives; the no-token path and empty
     * or null results set it back to false.
     */
    private boolean isHaveCollectGongLueData = false;

    public CollectGongLueFragment() {
        super(ItemFragmentCollectBinding.class);
    }


    public boolean isHaveData() {
        return isHaveCollectGongLueData;
    }

    public void setHaveData(boolean haveData) {
        isHaveCollectGongLueData = haveData;
    }


    public static CollectGongLueFragment newInstance() {
        CollectGongLueFragment fragment = new CollectGongLueFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView() {
        mMeNewNewPresenter = new MeNewNewPresenter(this);
        mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mCountryCode = "" + mSharedPreferences.getString("countryCode", "0");
        mHost = mSharedPreferences.getString("host", "");
        // The token comes from a SharedPreferencesImpl store, not the "save" preferences used for
        // the host; an empty token makes initData skip the request and show the empty view.
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");
    }

    @Override
    protected void initData() {
        super.initData();

        // With the item animator removed, notifyDataSetChanged and appended pages redraw without
        // item animations.
        binding.vRecycleView.setItemAnimator(null);

        // Without a token nothing is requested and no adapter is created, which is why fail checks
        // the adapter for null.
        if (TextUtils.isEmpty(mToken)) {
            binding.vRelativeLayout.setVisibility(View.VISIBLE);
            binding.vRecycleView.setVisibility(View.GONE);
            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
        } else {

            // Requests the first page; the result arrives in onGongLue, or in fail on error.
            mMeNewNewPresenter.getGonglue(mHost, mToken);

            binding.vRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            mMeGongLueAdapter = new MeGonglueAdapter(R.layout.me_zhe_kou_item, mGongLueList);
            binding.vRecycleView.setNestedScrollingEnabled(false);
            binding.vRecycleView.setHasFixedSize(true);
            binding.vRecycleView.setAdapter(mMeGongLueAdapter);


            mMeGongLueAdapter.setOnItemClickListener((adapter, view, position) -> {
                int id = mMeGongLueAdapter.getData().get(position).getId();
                Intent intent = ArticleDetailActivity.getCallingIntent(requireActivity(), id, "Article List", null);
                requireContext().startActivity(intent);
            });

            //长按条目，打开收藏管理页
            mMeGongLueAdapter.setOnItemLongClickListener((adapter, view, position) -> {

                //item的选择状态改变
                for (MyGongLueBean.ArticleListBean item : mMeGongLueAdapter.getData()) {
                    item.setSelectStaues(false);
                }
                // All items are cleared and only the pressed one is marked before the list goes to
                // CollectionActivity; the flags travel with the list only where adapter data and
                // mGongLueList hold the same item objects.
                mMeGongLueAdapter.getData().get(position).setSelectStaues(true);
                Intent intent = new Intent(requireContext(), CollectionActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("type", "gong_lue");
                // Index 2 is this page's position in CollectFragment's four-tab layout.
                bundle.putInt("index", 2);
                ArrayList<MyGongLueBean.ArticleListBean> collectHaowu = new ArrayList<>();
                collectHaowu.addAll(mGongLueList);
                bundle.putParcelableArrayList("list_gong_lue", collectHaowu);
                intent.putExtras(bundle);

                requireContext().startActivity(intent);

                // Returning true reports the long press as handled.
                return true;
            });

            // The cursor for the next page is the id of the last entry in mGongLueList, sent as a
            // string: if the last loaded article has id 57, the request carries "57".
            mMeGongLueAdapter.setOnLoadMoreListener(() -> mMeNewNewPresenter.getGonglueFanye(
                            mHost,
                            mToken,
                            "" + mGongLueList.get(mGongLueList.size() - 1).getId()),
                    binding.vRecycleView);
        }
    }


    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * Results for other collection lists share the MeNewNewUi interface; this page only requests
     * guides, so these callbacks stay empty.
     */
    @Override
    public void onZhekou(MyZhekouBean myZhekouBean) {

    }

    @Override
    public void onZhekouFenye(MyZhekouBean myZhekouFanyeBean) {

    }

    @Override
    public void onResale(MyHaoWuBean myResaleBean) {

    }

    @Override
    public void onResaleFenye(MyHaoWuBean myResaleFanyeBean) {

    }

    @Override
    public void onGongLue(MyGongLueBean myGongLueBean) {
        // The response can arrive after the view is gone; without this guard the binding access
        // below would fail.
        if (!isAdded() || binding == null) {
            return;
        }
        // A null list is handled like an empty one: empty view shown, flag cleared and (0, false)
        // posted.
        if (myGongLueBean.getArticleList() != null) {

            // The first page replaces the list rather than appending, so a repeated load does not
            // duplicate entries.
            mGongLueList.clear();
            mGongLueList.addAll(myGongLueBean.getArticleList());
            mMeGongLueAdapter.notifyDataSetChanged();

            if (!mGongLueList.isEmpty()) {
                binding.vRecycleView.setVisibility(View.VISIBLE);
                binding.vRelativeLayout.setVisibility(View.GONE);
                setHaveData(true);
                EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1, true));
            } else {
                binding.vRecycleView.setVisibility(View.GONE);
                binding.vRelativeLayout.setVisibility(View.VISIBLE);
                setHaveData(false);
                EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
            }
        } else {
            binding.vRecycleView.setVisibility(View.GONE);
            binding.vRelativeLayout.setVisibility(View.VISIBLE);
            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
        }
    }

    @Override
    public void onGongLueFanye(MyGongLueBean myGongLueFanyeBean) {
        // The load-more footer is completed first; an empty page then ends paging with
        // loadMoreEnd, while a null list adds nothing and does not end it.
        mMeGongLueAdapter.loadMoreComplete();
        if (myGongLueFanyeBean.getArticleList() != null) {
            if (!myGongLueFanyeBean.getArticleList().isEmpty()) {
                mMeGongLueAdapter.addData(myGongLueFanyeBean.getArticleList());
            } else {
                mMeGongLueAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onHaowu(MyHaoWuBean myHaoWuBean) {

    }

    @Override
    public void onHaowuFenye(MyHaoWuBean myHaoWuFanyeBean) {

    }

    @Override
    public void onResaleShoucangFnye(MyResaleshoucangBean myResaleshoucangFanyeBean) {

    }

    @Override
    public void onResaleShoucang(MyResaleshoucangBean myResaleshoucangBean) {

    }

    @Override
    public void onHaowen(MyHaoWuBean myHaoWuBean) {

    }

    @Override
    public void onHaowenFenye(MyHaoWuBean myHaoWuFanyeBean) {

    }

    @Override
    public void onBoliao(MeBaoliaoBean myBaoliaoBean) {

    }

    @Override
    public void onBoliaoFenye(MeBaoliaoBean myBaoliaoFanyeBean) {

    }

    @Override
    public void onHowuShoucang(MyHaowushoucangBean myHaowushoucangBean) {

    }

    @Override
    public void onHowuShoucangFnye(MyHaowushoucangBean myHaowushoucangFanyeBean) {

    }

    @Override
    public void fail(String msg) {
        // This is also reached from paging failures, so the load-more footer is marked as failed.
        if (mMeGongLueAdapter != null) {
            mMeGongLueAdapter.loadMoreFail();
        }
        // requireActivity throws when the fragment is detached, so the toast is skipped in that
        // case.
        if (!isAdded()) {
            return;
        }
        ToastUtils.showShort(requireActivity(), msg);
    }

    @Override
    public void onWithdrawSuccess(int id, String hostType, int type) {

    }

    @Override
    public void onDeleteFinished(String msg) {

    }
}
