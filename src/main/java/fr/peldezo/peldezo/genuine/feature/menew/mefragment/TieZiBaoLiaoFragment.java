/*
 * Shows the signed-in user's own tip posts as a paged list, or an empty panel with a publish
 * button when there is no token or no posts. initView builds the presenter, reads the host and
 * token, and picks the publish images by language. initData then either shows the empty panel or
 * requests the first page and wires the adapter. The presenter replies through onBoliao for the
 * first page, onBoliaoFenye for later pages and fail on errors. First-page outcomes set the
 * has-data flag and post FabTakePhoto, and the publish button posts ShowPhotoSelector(3).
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
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.adapter.MeBaoliaoAdapter;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.databinding.ItemFragmentTieziBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewUi;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TieZiBaoLiaoFragment extends NetWorkLazyFragment<ItemFragmentTieziBinding>
    implements MeNewNewUi {

    private MeNewNewPresenter mMeNewNewPresenter;
    private String mCountryCode;
    private SharedPreferences mSharedPreferences;
    private String mHost;
    private String mToken;
    private MeBaoliaoAdapter mMeBaoLiaoAdapter;
    private List<MeBaoliaoBean.InfoListBean> mBaoLiaoList = new ArrayList<>();
    /**
     * Becomes true only when a non-empty first page arrives; a missing token or a null or empty
     * first page sets it false.
     */
    private boolean isHaveTieZiBiaoLiaoData = false;
    public boolean isHaveData() {
      return isHaveTieZiBiaoLiaoData;
    }

    public void setHaveData(boolean haveData) {
      isHaveTieZiBiaoLiaoData = haveData;
    }



    public TieZiBaoLiaoFragment() {
        super(ItemFragmentTieziBinding.class);
    }

    /** 获得TieZiBaoLiaoFragment的实例 */
    public static TieZiBaoLiaoFragment newInstance() {
        TieZiBaoLiaoFragment fraggment = new TieZiBaoLiaoFragment();
        Bundle args = new Bundle();
        fraggment.setArguments(args);
        return fraggment;
    }

    @Override protected boolean isLazyLoad() {
        return true;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets onBoliao detect a destroyed view through its null check and
        // drop late replies.
        binding = null;
    }

    @Override protected void initView() {
        mMeNewNewPresenter = new MeNewNewPresenter(this);
        mSharedPreferences =
                requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mCountryCode = mSharedPreferences.getString("countryCode", "0") + "";
        mHost = mSharedPreferences.getString("host", "");
        // An empty token is the not-signed-in case; initData then skips the request and never
        // creates the adapter.
        String token = new SharedPreferencesImpl(requireActivity()).getString("token", "");
        mToken = token;


        // 加载图片
        String ecentime_language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // "zh" and an empty or missing setting both use the default images; any other non-empty
        // value, such as "fr", uses the _en variants.
        if (!TextUtils.isEmpty(ecentime_language)){
          if (ecentime_language.equals("zh")){
            binding.ivFabuTips.setImageResource(R.mipmap.haowubg);
            binding.ivFabu.setImageResource(R.mipmap.fabuicon);
          }else{
            binding.ivFabuTips.setImageResource(R.mipmap.haowubg_en);
            binding.ivFabu.setImageResource(R.mipmap.fabuicon_en);
          }
       }else{
          binding.ivFabuTips.setImageResource(R.mipmap.haowubg);
          binding.ivFabu.setImageResource(R.mipmap.fabuicon);
        }

    }

    @Override protected void initData() {
        super.initData();
        binding.vRecycleView.setItemAnimator(null);
        // The publish button is wired in both branches, so a signed-out user can still open the
        // photo selector from the empty panel.
        if (TextUtils.isEmpty(mToken)) {
            binding.llTieziEmpty.setVisibility(View.VISIBLE);
            binding.vRecycleView.setVisibility(View.GONE);
            binding.ivFabu.setOnClickListener(v -> EventBus.getDefault().post(new RefreshMsgEvent.ShowPhotoSelector(3)));
            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0,false));
        } else {
            // The request is sent before mMeBaoLiaoAdapter is assigned below, and onBoliao uses
            // that adapter, so the reply must come after initData returns.
            mMeNewNewPresenter.getBaoliao(mHost, mToken);
            binding.vRecycleView.setNestedScrollingEnabled(false);
            binding.vRecycleView.setHasFixedSize(true);
            binding.vRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            mMeBaoLiaoAdapter = new MeBaoliaoAdapter(R.layout.me_bao_liao_item, mBaoLiaoList);
            binding.vRecycleView.setAdapter(mMeBaoLiaoAdapter);
            mMeBaoLiaoAdapter.setOnItemClickListener((adapter, view, position) -> {
                MeBaoliaoBean.InfoListBean baoLiaoListBean =
                        mMeBaoLiaoAdapter.getData().get(position);
                // Every tapped post opens InfoDetailNewActivity with its id and position; there is
                // no routing by item type.
                Intent intent = InfoDetailNewActivity.getCallingIntent(
                        requireActivity(), baoLiaoListBean.getId(), "我的页面-帖子-爆料", position, null);
                requireContext().startActivity(intent);
            });
            // The id of the last entry in mBaoLiaoList is the paging cursor; for example, if the
            // last id is 88, the presenter receives "88".
            mMeBaoLiaoAdapter.setOnLoadMoreListener(() -> mMeNewNewPresenter.getBaoliaoFneye(
                    mHost, mToken, mBaoLiaoList.get(mBaoLiaoList.size() - 1).getId() + ""),
                binding.vRecycleView);
            binding.ivFabu.setOnClickListener(v -> {
                EventBus.getDefault().post(new RefreshMsgEvent.ShowPhotoSelector(3));
            });
        }
    }

    @Override public void onZhekou(MyZhekouBean myZhekouBean) {

    }

    @Override public void onHaowen(MyHaoWuBean myHaoWuBean) {

    }

    @Override public void onGongLue(MyGongLueBean myGongLueBean) {

    }

    @Override public void onZhekouFenye(MyZhekouBean myZhekouBean) {

    }

    @Override public void onHaowenFenye(MyHaoWuBean myHaoWuBean) {

    }

    @Override public void onGongLueFanye(MyGongLueBean myGongLueBean) {

    }

    @Override public void onHaowu(MyHaoWuBean myHaoWuBean) {

    }

    @Override public void onHaowuFenye(MyHaoWuBean myHaoWuBean) {

    }

    @Override public void onHowuShoucang(MyHaowushoucangBean myHaowushoucangBean) {

    }

    @Override public void onHowuShoucangFnye(MyHaowushoucangBean myHaowushoucangBean) {

    }

    @Override public void onResale(MyHaoWuBean myHaoWuBean) {

    }

    @Override public void onResaleFenye(MyHaoWuBean myHaoWuBean) {

    }

    @Override public void onResaleShoucang(MyResaleshoucangBean myResaleshoucangBean) {

    }

    @Override public void onResaleShoucangFnye(MyResaleshoucangBean myResaleshoucangBean) {

    }

    @Override public void onBoliao(MeBaoliaoBean meBaoliaoBean) {
        // Drops the reply if the fragment has been detached or its view destroyed while the
        // request was in flight.
        if (!isAdded() || binding == null) {
            return;
        }
        // The list is cleared before refilling, so this first-page reply replaces all earlier rows
        // instead of adding to them.
        if (meBaoliaoBean.getInfoList() != null) {
            mBaoLiaoList.clear();
            mBaoLiaoList.addAll(meBaoliaoBean.getInfoList());
            mMeBaoLiaoAdapter.notifyDataSetChanged();
            if (!mBaoLiaoList.isEmpty()) {
                binding.llTieziEmpty.setVisibility(View.GONE);
                binding.vRecycleView.setVisibility(View.VISIBLE);
                setHaveData(true);
                EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1,true));
            } else {
                binding.llTieziEmpty.setVisibility(View.VISIBLE);
                binding.vRecycleView.setVisibility(View.GONE);
                setHaveData(false);
                EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0,false));
            }
        } else {
            // A null list is treated like an empty result: the empty panel is shown and
            // FabTakePhoto(0, false) is posted.
            binding.llTieziEmpty.setVisibility(View.VISIBLE);
            binding.vRecycleView.setVisibility(View.GONE);
            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0,false));
        }
    }

    @Override public void onBoliaoFenye(MeBaoliaoBean meBaoliaoBean) {
        // Completes the pending load first. A non-empty page is appended; an empty or null list
        // marks the end so that no further page is requested.
        mMeBaoLiaoAdapter.loadMoreComplete();
        if (meBaoliaoBean.getInfoList() != null) {
            if (!meBaoliaoBean.getInfoList().isEmpty()) {
                mMeBaoLiaoAdapter.addData(meBaoliaoBean.getInfoList());
            } else {
                mMeBaoLiaoAdapter.loadMoreEnd();
            }
        } else {
            mMeBaoLiaoAdapter.loadMoreEnd();
        }
    }

    /**
     * These MeNewNewUi callbacks belong to other tabs; this fragment reacts only to the tip-post
     * ones.
     */
    @Override public void onDeleteFinished(String objectId) {

    }

    @Override public void onWithdrawSuccess(int type, String objectId, int position) {

    }

    @Override public void fail(String failString) {
        if (!isAdded()) {
            return;
        }
        // The adapter is null on the no-token path, so loadMoreFail runs only once initData has
        // built it; the toast shows in every attached case.
        if (mMeBaoLiaoAdapter != null) {
            mMeBaoLiaoAdapter.loadMoreFail();
        }
        ToastUtils.showShort(requireActivity(), failString);
    }
}
