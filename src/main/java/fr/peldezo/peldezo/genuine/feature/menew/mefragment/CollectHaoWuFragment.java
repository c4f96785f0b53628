/*
 * Shows a user's list of treasure entries fetched through MeNewNewPresenter, with the fragment
 * itself acting as the presenter's MeNewNewUi callback. initView reads the host and token from
 * shared preferences. initData then either shows the empty layout when there is no token, or
 * requests the first page and wires the adapter's click, long-click and load-more handlers. The
 * first-page callback refills the shared mHWSCList, switches between the list and the empty
 * layout, and posts a FabTakePhoto event, while the paging callback appends to the adapter. Only
 * onHowuShoucang, onHowuShoucangFnye and fail have bodies; every other callback is empty.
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
import fr.peldezo.peldezo.adapter.MeHaowuShoucangAdapter;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.databinding.ItemFragmentCollectBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewUi;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectHaoWuFragment extends NetWorkLazyFragment<ItemFragmentCollectBinding> implements MeNewNewUi {
    private SharedPreferences mSharedPreferences;
    private String mHost;
    private String mToken;
    private String mCountryCode;
    private MeNewNewPresenter mMeNewNewPresenter;
    //收藏 hao wu
    private MeHaowuShoucangAdapter mMeHaoWuShouCangAdapter;
    /**
     * Backing list handed to the adapter's constructor; onHowuShoucang clears and refills it in
     * place instead of replacing the reference, so this same list object is the one that gets
     * updated.
     */
    private List<MyHaowushoucangBean.TreasureListBean>mHWSCList = new ArrayList<>();

    /**
     * Whether the last first-page result left at least one item on screen; false until that result
     * arrives, and false whenever there is no token or the result is empty or missing.
     */
    private boolean isHaveCollectHaoWuData = false;
    public CollectHaoWuFragment(){
        super(ItemFragmentCollectBinding.class);
    }

    public boolean isHaveData() {
        return isHaveCollectHaoWuData;
    }

    public void setHaveData(boolean haveCollectHaoWuData) {
        isHaveCollectHaoWuData = haveCollectHaoWuData;
    }

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments.
     */
    public static CollectHaoWuFragment newInstance() {
        Bundle args = new Bundle();
        CollectHaoWuFragment fragment = new CollectHaoWuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view be released; onHowuShoucang checks for a null
        // binding, so a response that lands after this point returns early instead of touching a
        // destroyed view.
        binding = null;
    }

    @Override
    protected void initView() {
        // Has to run before initData, which reads mToken and mHost and calls the presenter created
        // here; missing preference entries fall back to the empty string defaults.
        mMeNewNewPresenter = new MeNewNewPresenter(this);
        mSharedPreferences  = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mCountryCode = mSharedPreferences.getString("countryCode", "0") + "";
        mHost = mSharedPreferences.getString("host", "");
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");
    }

    @Override
    protected void initData() {
        super.initData();
        // With no item animator, the whole-list notifyDataSetChanged refresh in onHowuShoucang
        // redraws rows without change animations.
        binding.vRecycleView.setItemAnimator(null);
        // No stored token: only the empty layout is shown, and no request, adapter or listener is
        // set up, so mMeHaoWuShouCangAdapter stays null on this path.
        if (TextUtils.isEmpty(mToken)) {
            binding.vRelativeLayout.setVisibility(View.VISIBLE);
            binding.vRecycleView.setVisibility(View.GONE);
            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0,false));
        } else {
            // Asks for the first page; its result is handled in onHowuShoucang and an error in
            // fail.
            mMeNewNewPresenter.getHaowushoucang(mHost,mToken);

            binding.vRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            mMeHaoWuShouCangAdapter = new MeHaowuShoucangAdapter(R.layout.me_zhe_kou_item,mHWSCList);
            binding.vRecycleView.setNestedScrollingEnabled(false);
            binding.vRecycleView.setHasFixedSize(true);
            binding.vRecycleView.setAdapter(mMeHaoWuShouCangAdapter);
            // Looks up the tapped row in the adapter's data and opens TreasureDetailActivity with
            // that item's id.
            mMeHaoWuShouCangAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent =  TreasureDetailActivity.getCallingIntent(requireActivity(), mMeHaoWuShouCangAdapter.getData().get(position).getId(), "好物详情",null);
                requireContext().startActivity(intent);
            });
            // Clears the select flag on every item, sets it only on the pressed one, then copies
            // mHWSCList into a new ArrayList because putParcelableArrayList needs an ArrayList;
            // returning true consumes the long press.
            mMeHaoWuShouCangAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                for (MyHaowushoucangBean.TreasureListBean item : mMeHaoWuShouCangAdapter.getData()) {
                    item.setSelectStaues(false);
                }
                mMeHaoWuShouCangAdapter.getData().get(position).setSelectStaues(true);
                Intent intent = new Intent(requireContext(), CollectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type","hao_wu");
                bundle.putInt("index",3);
                ArrayList<MyHaowushoucangBean.TreasureListBean>treasureListBeans = new ArrayList<>();
                treasureListBeans.addAll(mHWSCList);
                bundle.putParcelableArrayList("list_hao_wu",treasureListBeans);
                intent.putExtras(bundle);
                requireContext().startActivity(intent);
                return true;
            });
            // Pages by the id of the last entry in mHWSCList, so it needs at least one loaded
            // item; for example, with items of ids 10, 8, 5 the next request passes "5".
            mMeHaoWuShouCangAdapter.setOnLoadMoreListener(() -> {
                mMeNewNewPresenter.getHaowushowCangfanye(mHost,mToken,""+mHWSCList.get(mHWSCList.size()-1).getId());
            }, binding.vRecycleView);
        }
    }

    @Override
    public void onHowuShoucang(MyHaowushoucangBean haoWuShoucangBean) {
        if (!isAdded() || binding == null) {
            return;
        }
        // A missing list and an empty list both end in the empty layout with the flag false and
        // FabTakePhoto(0, false); only a non-empty list shows the RecyclerView and posts
        // FabTakePhoto(1, true).
        if (haoWuShoucangBean.getTreasureList() != null) {
            mHWSCList.clear();
            mHWSCList.addAll(haoWuShoucangBean.getTreasureList());
            mMeHaoWuShouCangAdapter.notifyDataSetChanged();
            if (!mHWSCList.isEmpty()) {
                binding.vRecycleView.setVisibility(View.VISIBLE);
                binding.vRelativeLayout.setVisibility(View.GONE);
                setHaveData(true);
                EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1,true));
            } else {
                binding.vRecycleView.setVisibility(View.GONE);
                binding.vRelativeLayout.setVisibility(View.VISIBLE);
                setHaveData(false);
                EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0,false));
            }
        } else {
            binding.vRecycleView.setVisibility(View.GONE);
            binding.vRelativeLayout.setVisibility(View.VISIBLE);
            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0,false));
        }
    }

    @Override
    public void onHowuShoucangFnye(MyHaowushoucangBean haoWuShoucangFanyeBean) {
        // Ends the loading state first; a non-empty page is appended, an empty page calls
        // loadMoreEnd, and a null list leaves the adapter unchanged.
        mMeHaoWuShouCangAdapter.loadMoreComplete();
        if (haoWuShoucangFanyeBean.getTreasureList() != null) {
            if (!haoWuShoucangFanyeBean.getTreasureList().isEmpty()) {
                mMeHaoWuShouCangAdapter.addData(haoWuShoucangFanyeBean.getTreasureList());
            } else {
                mMeHaoWuShouCangAdapter.loadMoreEnd();
            }
        }
    }
    @Override
    public void fail(String errrorStrimng) {
        if (!isAdded()) {
            return;
        }
        // The adapter is null when initData found no token, so the load-more reset is skipped
        // then; the error text is still shown as a short toast.
        if (mMeHaoWuShouCangAdapter != null) {
            mMeHaoWuShouCangAdapter.loadMoreFail();
        }
        ToastUtils.showShort(requireActivity(), errrorStrimng);
    }

    @Override
    public void onResaleFenye(MyHaoWuBean haoWuFanyeBean) {

    }

    @Override
    public void onZhekou(MyZhekouBean zhekouBean) {

    }

    @Override
    public void onResaleShoucang(MyResaleshoucangBean resaleshoucangBean) {

    }

    @Override
    public void onBoliao(MeBaoliaoBean boliaoBean) {

    }

    @Override
    public void onHaowen(MyHaoWuBean haoWuBean) {

    }

    @Override
    public void onGongLue(MyGongLueBean gongLueBean) {

    }

    @Override
    public void onResale(MyHaoWuBean resaleBean) {

    }
    @Override
    public void onZhekouFenye(MyZhekouBean zhekouFanyeBean) {

    }

    @Override
    public void onBoliaoFenye(MeBaoliaoBean boliaoFanyeBean) {

    }

    @Override
    public void onResaleShoucangFnye(MyResaleshoucangBean resaleshoucangFanyeBean) {

    }

    @Override
    public void onGongLueFanye(MyGongLueBean gongLueFanyeBean) {

    }

    @Override
    public void onHaowenFenye(MyHaoWuBean haoWuFanyeBean) {

    }

    @Override
    public void onDeleteFinished(String deleteResult) {

    }

    @Override
    public void onHaowuFenye(MyHaoWuBean myHaoWuBeans) {

    }

    @Override
    public void onWithdrawSuccess(int status, String message, int postion) {

    }


    @Override
    public void onHaowu(MyHaoWuBean haoWuBean) {

    }
    @Override
    protected boolean isLazyLoad() {
        return true;
    }
}
