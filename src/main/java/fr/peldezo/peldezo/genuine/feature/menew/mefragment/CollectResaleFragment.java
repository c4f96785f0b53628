/*
 * Shows the user's saved resale entries through MeNewNewPresenter, with the fragment acting as its
 * MeNewNewUi callback, and checks an entry's status before opening it. initView reads the host and
 * token. initData either shows the empty layout when there is no token, or requests the first page
 * and sets up the adapter with click and load-more handlers. onResaleShoucang refills the shared
 * mCollectResaleList, onResaleShoucangFnye appends further pages, and fail resets paging and shows
 * the error. Tapping a row calls getResaleStatus, which queries the server directly with OkGo and
 * then either opens ResaleDetailActivity or shows a message, depending on the reply. The remaining
 * callbacks are empty.
 */
package fr.peldezo.peldezo.genuine.feature.menew.mefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.MeResaleSCAdapter;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.bean.SecondhandListBean;
import fr.peldezo.peldezo.databinding.ItemFragmentCollectBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewUi;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshEvent;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectResaleFragment extends NetWorkLazyFragment<ItemFragmentCollectBinding> implements MeNewNewUi {
    private SharedPreferences mSharedPreferences;
    private String mHost;
    private String mToken;
    private String mCountryCode;
    private MeNewNewPresenter mMeNewNewPresenter;
    //收藏 resale
    private MeResaleSCAdapter mMeResaleSCAdapter;
    /**
     * List passed to the adapter; first-page results are copied into it in place, and load-more
     * reads its last entry to get the paging id.
     */
    private List<SecondhandListBean> mCollectResaleList = new ArrayList<>();

    private boolean isHaveCollectResaleData = false;
    public CollectResaleFragment(){
        super(ItemFragmentCollectBinding.class);
    }

    public boolean isHaveData() {
        return isHaveCollectResaleData;
    }

    public void setHaveData(boolean haveCollectResaleData) {
        isHaveCollectResaleData = haveCollectResaleData;
    }

    /**
     * Factory that attaches an empty Bundle; this class reads no arguments.
     */
    public static CollectResaleFragment newInstance() {
        Bundle args = new Bundle();
        CollectResaleFragment fragment = new CollectResaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so that onResaleShoucang, which checks for a null binding, returns early when
        // its response arrives after the view is gone.
        binding = null;
    }

    @Override
    protected void initView() {
        // Has to run before initData, which needs mToken, mHost and the presenter set here;
        // missing preference entries give empty strings.
        mMeNewNewPresenter = new MeNewNewPresenter(this);
        mSharedPreferences  = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mCountryCode = mSharedPreferences.getString("countryCode", "0") + "";
        mHost = mSharedPreferences.getString("host", "");
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");
    }

    @Override
    protected void initData() {
        super.initData();
        // Disabling item animations keeps the whole-list notifyDataSetChanged refresh from
        // animating rows.
        binding.vRecycleView.setItemAnimator(null);
        // Without a token nothing is requested and no adapter is built, so mMeResaleSCAdapter
        // stays null and fail skips its load-more reset.
        if (TextUtils.isEmpty(mToken)) {
            binding.vRelativeLayout.setVisibility(View.VISIBLE);
            binding.vRecycleView.setVisibility(View.GONE);
            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0,false));
        } else {
            // This path also posts FabTakePhoto(0, false), before the request, so both branches
            // send the same event at start.
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0,false));
            mMeNewNewPresenter.getResaleshoucang(mHost,mToken);

            binding.vRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.vRecycleView.setNestedScrollingEnabled(false);
            binding.vRecycleView.setHasFixedSize(true);
            mMeResaleSCAdapter = new MeResaleSCAdapter(R.layout.me_resale_collect_item, mCollectResaleList,requireActivity());
            binding.vRecycleView.setAdapter(mMeResaleSCAdapter);
            // Takes the tapped item's id from the adapter data and checks that entry's status
            // first instead of opening the detail screen directly; see getResaleStatus.
            mMeResaleSCAdapter.setOnItemClickListener((adapter, view, position) -> getResaleStatus(mMeResaleSCAdapter.getData().get(position).getId()));
            // Pages by the last id in mCollectResaleList, so it relies on the list holding at
            // least one entry; with ids 42, 37, 30 the request carries "30".
            mMeResaleSCAdapter.setOnLoadMoreListener(() -> {
                mMeNewNewPresenter.getResaleshowCangfanye(mHost,mToken,""+mCollectResaleList.get(mCollectResaleList.size()-1).getId());
            }, binding.vRecycleView);
        }
    }

    @Override
    public void onResaleShoucang(MyResaleshoucangBean resaleshoucangBean) {
        if (!isAdded() || binding == null) {
            return;
        }
        // A null list and an empty list both show the empty layout, and only a non-empty list
        // shows the RecyclerView; the flag write and event after this block are identical in every
        // case.
        if (resaleshoucangBean.getSecondhandList() != null) {
            mCollectResaleList.clear();
            mCollectResaleList.addAll(resaleshoucangBean.getSecondhandList());
            mMeResaleSCAdapter.notifyDataSetChanged();
            if (!mCollectResaleList.isEmpty()) {
                binding.vRecycleView.setVisibility(View.VISIBLE);
                binding.vRelativeLayout.setVisibility(View.GONE);
            } else {
                binding.vRecycleView.setVisibility(View.GONE);
                binding.vRelativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.vRecycleView.setVisibility(View.GONE);
            binding.vRelativeLayout.setVisibility(View.VISIBLE);
        }
        setHaveData(false);
        EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0,false));
    }

    @Override
    public void onResaleShoucangFnye(MyResaleshoucangBean resaleshoucangFanyeBean) {
        // Completes the loading state before looking at the page: items are appended, an empty
        // page ends paging with loadMoreEnd, and a null list changes nothing.
        mMeResaleSCAdapter.loadMoreComplete();
        if (resaleshoucangFanyeBean.getSecondhandList() != null) {
            if (!resaleshoucangFanyeBean.getSecondhandList().isEmpty()) {
                mMeResaleSCAdapter.addData(resaleshoucangFanyeBean.getSecondhandList());
            } else {
                mMeResaleSCAdapter.loadMoreEnd();
            }
        }
    }
    @Override
    public void fail(String errrorStrimng) {
        if (!isAdded()) {
            return;
        }
        // Null when initData took the no-token path; the toast still shows the given text.
        if (mMeResaleSCAdapter != null) {
            mMeResaleSCAdapter.loadMoreFail();
        }
        ToastUtils.showShort(requireActivity(), errrorStrimng);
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
    public void onZhekou(MyZhekouBean zhekouBean) {

    }


    @Override
    public void onHowuShoucang(MyHaowushoucangBean haoWuShoucangBean) {

    }

    @Override
    public void onHowuShoucangFnye(MyHaowushoucangBean haoWuShoucangFanyeBean) {

    }

    @Override
    public void onZhekouFenye(MyZhekouBean zhekouFanyeBean) {

    }

    @Override
    public void onBoliaoFenye(MeBaoliaoBean boliaoFanyeBean) {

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
    public void onResaleFenye(MyHaoWuBean haoWuFanyeBean) {

    }

    @Override
    public void onHaowu(MyHaoWuBean haoWuBean) {

    }
    @Override
    protected boolean isLazyLoad() {
        return true;
    }
    //resale跳转
    private void getResaleStatus(int id) {
        OkGo.<String>get(mHost + "api/secondhand/secondhandStatus/" + id)
                .tag("resale_secondhand_secondhandStatus_id")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseData = response.body();
                        // An empty body, a non-zero code, unparsable JSON and a network error each
                        // show the same fragment_me_new_text_74 message.
                        if (TextUtils.isEmpty(responseData)) {
                            ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(responseData);
                                // A reply without a code field does nothing. With code 0, data 1
                                // or 2 opens ResaleDetailActivity for this id with the string
                                // "collect", data 3 shows the status tip and posts
                                // SecondhandRefreshEvent on BusProvider, and any other data value
                                // does nothing. optInt returns 0 for a missing data field, so that
                                // case also does nothing.
                                if (jsonObject.has("code")) {
                                    int code = jsonObject.optInt("code");
                                    int data = jsonObject.optInt("data");
                                    if (code == 0) {
                                        if (data == 1 || data == 2) {
                                            Intent intent = ResaleDetailActivity.getCallingIntent(requireActivity(), id, "collect",null);
                                            requireActivity().startActivity(intent);
                                        } else if (data == 3) {
                                            ToastUtils.showShort(mActivity, mActivity.getString(R.string.resale_verity_status_tips));
                                            BusProvider.get().post(new SecondhandRefreshEvent());
                                        }
                                    } else {
                                        ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));
                    }
                });
    }
}
