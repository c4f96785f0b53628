/*
 * Shows the signed-in user's own haowu posts as a two-column staggered grid with paging, plus a
 * publish button. initView reads the host, user id and token from preferences and picks
 * language-specific images. initData depends on those fields: it requests the first page through
 * MeNewNewPresenter and wires the adapter, item clicks and load-more. The presenter answers
 * through onHaowu for the first page, onHaowuFenye for later pages and fail on errors. Each
 * first-page outcome updates the empty layout and the isHaveTieZiHaoWuData flag, and posts a
 * FabTakePhoto event on EventBus.
 */
package fr.peldezo.peldezo.genuine.feature.menew.mefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.adapter.MeHaoWuAdapter;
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

public class TieZiHaoWuFragment extends NetWorkLazyFragment<ItemFragmentTieziBinding> implements MeNewNewUi {


    private static final String TAG = "TieZiHaoWuFragment";
    private MeNewNewPresenter mMeNewNewPresenter;
    /**
     * Backing list handed to the adapter. onHaowu clears and refills it with each non-null first
     * page, and the load-more listener reads its last element as the paging cursor.
     */
    private List<MyHaoWuBean.TreasureListBean> mHaoWuList = new ArrayList<>();
    private MeHaoWuAdapter mMeHaoWuAdapter;
    private SharedPreferences mSharedPreferences;
    private String mCountryCode;
    private String mHost;
    private String mId;
    private String mToken;


    /**
     * 帖子好物是否有数据
     */
    private boolean isHaveTieZiHaoWuData = false;

    /**
     * Reports what the last outcome left in the flag. It is false when signed out or when the
     * first page is null or empty, and true only after a non-empty first page.
     */
    public boolean isHaveData() {
        return isHaveTieZiHaoWuData;
    }

    public void setHaveData(boolean haveData) {
        isHaveTieZiHaoWuData = haveData;
    }

    /**
     * Hands the view-binding class to NetWorkLazyFragment, which owns the binding field used
     * throughout.
     */
    public TieZiHaoWuFragment() {
        super(ItemFragmentTieziBinding.class);
    }

    public static TieZiHaoWuFragment newInstance() {
        return new TieZiHaoWuFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding lets a late onHaowu callback detect the destroyed view through its
        // binding == null check and return early.
        binding = null;
    }

    @Override
    protected void initView() {

        mMeNewNewPresenter = new MeNewNewPresenter(this);
        // The host comes from the "save" preferences file, while the user id and token come from
        // SharedPreferencesImpl. All default to empty strings, and initData treats an empty id or
        // token as signed out.
        mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mCountryCode = mSharedPreferences.getString("countryCode", "0");


        mHost = mSharedPreferences.getString("host", "");
        mId = new SharedPreferencesImpl(requireActivity()).getString("user_id", "");
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");


        //加载发布按钮
        String currentLanguage = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // Only "zh" selects the haowubg and fabuicon images; any other stored value, or none,
        // falls back to the _en images.
        if (!TextUtils.isEmpty(currentLanguage)) {
            if (currentLanguage.equals("zh")) {
                binding.ivFabuTips.setImageResource(R.mipmap.haowubg);
                binding.ivFabu.setImageResource(R.mipmap.fabuicon);
            } else {
                binding.ivFabuTips.setImageResource(R.mipmap.haowubg_en);
                binding.ivFabu.setImageResource(R.mipmap.fabuicon_en);
            }
        } else {
            binding.ivFabuTips.setImageResource(R.mipmap.haowubg_en);
            binding.ivFabu.setImageResource(R.mipmap.fabuicon_en);
        }

    }


    @Override
    protected void initData() {
        super.initData();
        binding.vRecycleView.setItemAnimator(null);
        // Both token and id must be non-empty to load. Otherwise the else branch shows the empty
        // layout but still wires the publish button.
        if (!TextUtils.isEmpty(mToken) && !TextUtils.isEmpty(mId)) {

            // Requests the first page; the result comes back through onHaowu, or through fail on
            // error.
            mMeNewNewPresenter.getHaowu(mHost, mId, mToken);

            binding.vRecycleView.setNestedScrollingEnabled(false);
            binding.vRecycleView.setHasFixedSize(true);
            // Two columns laid out vertically, with a dp_5 gap added by GridSpacingItemDecoration
            // below.
            binding.vRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
//间隔
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
            binding.vRecycleView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));

            mMeHaoWuAdapter = new MeHaoWuAdapter(R.layout.me_hao_wu_item, mHaoWuList, requireActivity());
            binding.vRecycleView.setAdapter(mMeHaoWuAdapter);

            mMeHaoWuAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Reads the id from the adapter's own data at the clicked position and opens
                // TreasureDetailActivity for it.
                int articleId = mMeHaoWuAdapter.getData().get(position).getId();
                String id = String.valueOf(articleId);
                //查看详情
                Intent callingIntent = TreasureDetailActivity.getCallingIntent(requireActivity(), Integer.parseInt(id), "好物详情", null);
                requireActivity().startActivity(callingIntent);
            });

            mMeHaoWuAdapter.setOnLoadMoreListener(() -> {
                // The id of the last item in mHaoWuList is the cursor for the next page. For
                // example, if the last loaded item has id 512, getHaowuFenye is called with "512".
                int articleId = mHaoWuList.get(mHaoWuList.size() - 1).getId();

                String id = String.valueOf(articleId);
                mMeNewNewPresenter.getHaowuFenye(mHost, mId, mToken, id);

            }, binding.vRecycleView);

            //发帖跳转
            binding.ivFabu.setOnClickListener(v -> {
                // Posts ShowPhotoSelector with argument 1 on EventBus; TieZiResaleFragment posts
                // the same event with 0.
                EventBus.getDefault().post(new RefreshMsgEvent.ShowPhotoSelector(1));
            });


        } else {

            binding.llTieziEmpty.setVisibility(View.VISIBLE);
            binding.vRecycleView.setVisibility(View.GONE);

            //发帖跳转
            binding.ivFabu.setOnClickListener(v -> EventBus.getDefault().post(new RefreshMsgEvent.ShowPhotoSelector(1)));

            // Signed-out state: the flag is cleared and FabTakePhoto(0, false) is posted, the same
            // outcome as an empty first page.
            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
        }

    }


    @Override
    public void onHaowu(MyHaoWuBean myHaoWuBean) {
        // Results can arrive after the fragment is detached or its view destroyed; returning here
        // avoids touching a null binding.
        if (!isAdded() || binding == null) {
            return;
        }

        // A null list leaves mHaoWuList unchanged, and it ends like an empty list: empty layout
        // visible, grid hidden, flag false and FabTakePhoto(0, false). Only a non-empty list shows
        // the grid, sets the flag and posts FabTakePhoto(1, true).
        if (myHaoWuBean.getTreasureList() != null) {
            mHaoWuList.clear();
            mHaoWuList.addAll(myHaoWuBean.getTreasureList());
            mMeHaoWuAdapter.notifyDataSetChanged();
            if (mHaoWuList != null && !mHaoWuList.isEmpty()) {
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
            binding.llTieziEmpty.setVisibility(View.VISIBLE);
            binding.vRecycleView.setVisibility(View.GONE);

            setHaveData(false);
            EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
        }
    }

    @Override
    public void onHaowuFenye(MyHaoWuBean myHaoWuBean) {
        // Ends the pending load-more state first, so every response closes the request whether or
        // not it has data. A non-empty page is appended, and an empty or null page calls
        // loadMoreEnd.
        mMeHaoWuAdapter.loadMoreComplete();
        if (myHaoWuBean.getTreasureList() != null) {
            if (!myHaoWuBean.getTreasureList().isEmpty()) {
                mMeHaoWuAdapter.addData(myHaoWuBean.getTreasureList());
            } else {
                mMeHaoWuAdapter.loadMoreEnd();
            }
        } else {
            mMeHaoWuAdapter.loadMoreEnd();
        }
    }

    /**
     * This fragment only requests data that arrives through onHaowu, onHaowuFenye and fail, so the
     * remaining MeNewNewUi callbacks stay empty.
     */
    @Override
    public void onDeleteFinished(String s) {

    }

    @Override
    public void onHaowen(MyHaoWuBean myHaoWuBean) {

    }

    @Override
    public void onResale(MyHaoWuBean myHaoWuBean) {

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
        // The isAdded guard matters because requireActivity throws when the fragment is detached.
        // The adapter is null when initData took the signed-out branch, hence the null check.
        if (!isAdded()) {
            return;
        }
        if (mMeHaoWuAdapter != null) {
            mMeHaoWuAdapter.loadMoreFail();
        }
        ToastUtils.showShort(requireActivity(), msg);
    }

    @Override
    protected boolean isLazyLoad() {

        // Returns true on every call, the value NetWorkLazyFragment reads through this override.
        return true;

    }



}
