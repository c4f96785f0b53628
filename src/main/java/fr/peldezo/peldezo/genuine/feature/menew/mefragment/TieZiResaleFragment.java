/*
 * Shows the signed-in user's own resale posts as a vertical list with paging and a publish button.
 * initView loads CityConventional data, reads the host, user id and token from preferences and
 * sets the button images. initData depends on those fields: it requests the first page through
 * MeNewNewPresenter and wires the adapter, item clicks and load-more. Results return through
 * onResale for the first page, onResaleFenye for later pages and fail on errors. CityConventional
 * data loaded in initView is released in onDestroy.
 */
package fr.peldezo.peldezo.genuine.feature.menew.mefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.pickcountry.CityConventional;
import fr.peldezo.peldezo.activity.pickcountry.Language;
import fr.peldezo.peldezo.adapter.MeResaleAdapter;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.bean.SecondhandListBean;
import fr.peldezo.peldezo.databinding.ItemFragmentResaleBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewUi;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class TieZiResaleFragment extends NetWorkLazyFragment<ItemFragmentResaleBinding> implements MeNewNewUi {

    private static final String TAG = "TieZiResaleFragment";
    private MeNewNewPresenter mMeNewNewPresenter;
    /**
     * Backing list passed to MeResaleAdapter. onResale clears and refills it with each non-null
     * first page, and the load-more listener takes its last element as the paging cursor.
     */
    private List<SecondhandListBean> mTieZiResaleList = new ArrayList<>();

    private MeResaleAdapter mMeResaleAdapter;
    private String mCountryCode;
    private String mHost;
    private String mId;
    private String mToken;
    private SharedPreferences mSharedPreferences;

    /**
     * Hands the view-binding class to NetWorkLazyFragment, which owns the binding field.
     */
    public TieZiResaleFragment() {
        super(ItemFragmentResaleBinding.class);
    }

    /**
     * 帖子转卖是否有数据
     */
    private boolean isHaveTieZiResaleData = false;

    /**
     * Returns false when signed out or when the first page was null or empty, and true only after
     * onResale receives a non-empty list.
     */
    public boolean isHaveData() {
        return isHaveTieZiResaleData;
    }

    public void setHaveData(boolean haveData) {
        isHaveTieZiResaleData = haveData;
    }


    public static TieZiResaleFragment newInstance() {
        return new TieZiResaleFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling binding here is what the binding == null check in onResale relies on to skip
        // results that arrive after the view is gone.
        binding = null;
    }

    @Override
    protected void initView() {

        try {
            // Loaded with Language.SIMPLIFIED_CHINESE. An IOException or JSONException is only
            // printed, and the rest of initView still runs.
            CityConventional.load(requireContext(), Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        mMeNewNewPresenter = new MeNewNewPresenter(this);

        // The host comes from the "save" preferences, while the user id and token come from
        // SharedPreferencesImpl, all defaulting to empty. initData treats an empty id or token as
        // signed out.
        mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mCountryCode = mSharedPreferences.getString("countryCode", "0");


        mHost = mSharedPreferences.getString("host", "");
        mId = new SharedPreferencesImpl(requireActivity()).getString("user_id", "");
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");


        //加载发布按钮
        String currentLanguage = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // ivFabuTips gets resale_profile_icon in every branch, and only ivFabu varies. "zh" or no
        // stored language gives fabuicon; any other value gives fabuicon_en.
        if (!TextUtils.isEmpty(currentLanguage)) {
            if (currentLanguage.equals("zh")) {
                binding.ivFabuTips.setImageResource(R.mipmap.resale_profile_icon);
                binding.ivFabu.setImageResource(R.mipmap.fabuicon);
            } else {
                binding.ivFabuTips.setImageResource(R.mipmap.resale_profile_icon);
                binding.ivFabu.setImageResource(R.mipmap.fabuicon_en);
            }
        } else {
            binding.ivFabuTips.setImageResource(R.mipmap.resale_profile_icon);
            binding.ivFabu.setImageResource(R.mipmap.fabuicon);
        }


    }

    @Override
    protected void initData() {
        super.initData();



        binding.vRecycleView.setItemAnimator(null);
        // On the signed-in path, FabTakePhoto(0, false) is posted before any result arrives, and
        // onResale posts the same event again.
        if (!TextUtils.isEmpty(mToken) && !TextUtils.isEmpty(mId)) {
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));

            mMeNewNewPresenter.getResale(mHost, mId, mToken);

            binding.vRecycleView.setNestedScrollingEnabled(false);
            binding.vRecycleView.setHasFixedSize(true);
            // A single-column vertical list, unlike the two-column grid in TieZiHaoWuFragment.
            binding.vRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            mMeResaleAdapter = new MeResaleAdapter(R.layout.me_resale_tie_zi_item, mTieZiResaleList, requireActivity());
            binding.vRecycleView.setAdapter(mMeResaleAdapter);


            mMeResaleAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The id comes from the adapter's data at the clicked position, and
                // ResaleDetailActivity is opened with the tag "my_resale_list".
                int articleId = mMeResaleAdapter.getData().get(position).getId();
                String id = String.valueOf(articleId);
                //查看详情
                Intent callingIntent = ResaleDetailActivity.getCallingIntent(requireActivity(), Integer.parseInt(id), "my_resale_list", null);
                requireActivity().startActivity(callingIntent);
            });

            mMeResaleAdapter.setOnLoadMoreListener(() -> {
                // The paging cursor is the id of the last entry in mTieZiResaleList. For a last
                // entry with id 77, the call is getResaleFenye(mHost, mId, mToken, "77").
                int articleId = mTieZiResaleList.get(mTieZiResaleList.size() - 1).getId();

                String id = String.valueOf(articleId);
                mMeNewNewPresenter.getResaleFenye(mHost, mId, mToken, id);

            }, binding.vRecycleView);

            //发帖跳转
            binding.ivFabu.setOnClickListener(v -> EventBus.getDefault().post(new RefreshMsgEvent.ShowPhotoSelector(0)));


        } else {

            // When signed out, the empty layout replaces the list, the publish button still posts
            // ShowPhotoSelector(0), and the flag is cleared.
            binding.llTieziEmpty.setVisibility(View.VISIBLE);
            binding.vRecycleView.setVisibility(View.GONE);

            //发帖跳转
            binding.ivFabu.setOnClickListener(v -> EventBus.getDefault().post(new RefreshMsgEvent.ShowPhotoSelector(0)));

            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
        }


    }


    /**
     * Only onResale, onResaleFenye and fail receive data this fragment requests, so these
     * MeNewNewUi callbacks stay empty.
     */
    @Override
    public void onHaowu(MyHaoWuBean myHaoWuBean) {

    }

    @Override
    public void onHaowuFenye(MyHaoWuBean myHaoWuBean) {

    }

    @Override
    public void onDeleteFinished(String s) {

    }

    @Override
    public void onHaowen(MyHaoWuBean myHaoWuBean) {

    }

    @Override
    public void onResale(MyHaoWuBean myHaoWuBean) {


        // Skips results that arrive after detachment or after onDestroyView has cleared binding.
        if (!isAdded() || binding == null) {
            return;
        }

        // On a null list, mTieZiResaleList keeps its previous contents but the empty layout is
        // shown. A non-empty list shows the list view, and an empty one shows the empty layout.
        if (myHaoWuBean.getSecondhandList() != null) {
            mTieZiResaleList.clear();
            mTieZiResaleList.addAll(myHaoWuBean.getSecondhandList());
            mMeResaleAdapter.notifyDataSetChanged();
            if (mTieZiResaleList != null && !mTieZiResaleList.isEmpty()) {
                binding.vRecycleView.setVisibility(View.VISIBLE);
                binding.llTieziEmpty.setVisibility(View.GONE);
            } else {
                binding.vRecycleView.setVisibility(View.GONE);
                binding.llTieziEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            binding.vRecycleView.setVisibility(View.GONE);
            binding.llTieziEmpty.setVisibility(View.VISIBLE);
        }

        // The flag needs both a non-null list and a non-empty mTieZiResaleList, so stale contents
        // kept after a null response still give false. FabTakePhoto(0, false) is posted whatever
        // the outcome.
        setHaveData(myHaoWuBean.getSecondhandList() != null && !mTieZiResaleList.isEmpty());
        EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
    }

    @Override
    public void onGongLue(MyGongLueBean myGongLueBean) {

    }

    @Override
    public void onHowuShoucang(MyHaowushoucangBean myHaowushoucangBean) {

    }

    @Override
    public void onResaleShoucang(MyResaleshoucangBean myResaleshoucangBean) {

    }

    @Override
    public void onHaowenFenye(MyHaoWuBean myHaoWuBean) {

    }

    @Override
    public void onResaleFenye(MyHaoWuBean myHaoWuBean) {

        // Closes the pending load-more request first. A non-empty page is appended through
        // addData, while an empty or null page calls loadMoreEnd.
        mMeResaleAdapter.loadMoreComplete();
        if (myHaoWuBean.getSecondhandList() != null) {
            if (!myHaoWuBean.getSecondhandList().isEmpty()) {
                mMeResaleAdapter.addData(myHaoWuBean.getSecondhandList());
            } else {
                mMeResaleAdapter.loadMoreEnd();
            }
        } else {
            mMeResaleAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onGongLueFanye(MyGongLueBean myGongLueBean) {

    }

    @Override
    public void onHowuShoucangFnye(MyHaowushoucangBean myHaowushoucangBean) {

    }

    @Override
    public void onResaleShoucangFnye(MyResaleshoucangBean myResaleshoucangBean) {

    }

    @Override
    public void onBoliao(MeBaoliaoBean meBaoliaoBean) {

    }

    @Override
    public void onBoliaoFenye(MeBaoliaoBean meBaoliaoBean) {

    }

    @Override
    public void onWithdrawSuccess(int moneyCent, String balanceYuan, int diamond) {

    }

    @Override
    public void onZhekou(MyZhekouBean meBaoliaoBean) {

    }

    @Override
    public void onZhekouFenye(MyZhekouBean meBaoliaoBean) {

    }

    @Override
    public void fail(String msg) {
        // The isAdded guard keeps requireActivity from throwing after detachment. mMeResaleAdapter
        // is null when initData took the signed-out path, hence the null check.
        if (!isAdded()) {
            return;
        }
        if (mMeResaleAdapter != null) {
            mMeResaleAdapter.loadMoreFail();
        }
        ToastUtils.showShort(requireActivity(), msg);
    }


    @Override
    public void onDestroy() {
        // Releases what initView loaded through CityConventional.load, before the base class's
        // teardown runs.
        CityConventional.destroy();
        super.onDestroy();
    }

    @Override
    protected boolean isLazyLoad() {

        // Returns true on every call for NetWorkLazyFragment to read through this override.
        return true;

    }


}
