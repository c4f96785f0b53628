/*
 * Shows the signed-in user's saved discount items as a paged list, or an empty panel when there is
 * no token or no items. initView builds the presenter and reads the host and token from
 * preferences. initData then either shows the empty panel or requests the first page and wires the
 * adapter. The presenter replies through onZhekou for the first page, onZhekouFenye for each later
 * page and fail on errors. Each first-page outcome sets the has-data flag and posts a FabTakePhoto
 * event: (1, true) when items exist and (0, false) otherwise.
 */
package fr.peldezo.peldezo.genuine.feature.menew.mefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.CollectionActivity;
import fr.peldezo.peldezo.adapter.MeZKSCAdapter;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.databinding.ItemFragmentCollectBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewUi;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectZheKouFragment extends NetWorkLazyFragment<ItemFragmentCollectBinding> implements MeNewNewUi {
  private MeNewNewPresenter mMeNewNewPresenter;
  private String mCountryCode;
  private SharedPreferences mSharedPreferences;
  private String mHost;
  private String mToken;
  private MeZKSCAdapter mMeZKSCAdapter;
  private List<MyZhekouBean.InfoListBean> mZheKouList = new ArrayList<>();
  /**
   * Starts false; becomes true only when a first page with at least one item arrives, and false
   * again on a missing token or a null or empty first page.
   */
  private boolean isHaveCollectZheKouData = false;

  public boolean isHaveData() {
    return isHaveCollectZheKouData;
  }

  public void setHaveData(boolean haveData) {
    isHaveCollectZheKouData = haveData;
  }

  public CollectZheKouFragment() {
    super(ItemFragmentCollectBinding.class);
  }

  /**
   * 获得CollectZheKouFragment的实例
   */
  public static CollectZheKouFragment newInstance() {
    CollectZheKouFragment fraggment = new CollectZheKouFragment();
    Bundle args = new Bundle();
    fraggment.setArguments(args);
    return fraggment;
  }

  @Override protected boolean isLazyLoad() {
    return true;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The binding is cleared once the view is gone; onZhekou checks for null, so a reply that
    // arrives later is dropped instead of touching views that no longer exist.
    binding = null;
  }

  @Override protected void initView() {
    mMeNewNewPresenter = new MeNewNewPresenter(this);
    mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    mCountryCode = mSharedPreferences.getString("countryCode", "0") + "";
    mHost = mSharedPreferences.getString("host", "");
    // The token comes from SharedPreferencesImpl, not the "save" file; an empty value is the
    // not-signed-in case that initData branches on.
    String token = new SharedPreferencesImpl(requireActivity()).getString("token", "");
    mToken = token;
  }

  @Override protected void initData() {
    super.initData();
    binding.vRecycleView.setItemAnimator(null);
    // With no token no request is sent and no adapter is built, so mMeZKSCAdapter stays null; fail
    // checks for that case.
    if (TextUtils.isEmpty(mToken)) {
      binding.vRelativeLayout.setVisibility(View.VISIBLE);
      binding.vRecycleView.setVisibility(View.GONE);
      setHaveData(false);
      EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
    } else {
      // The request goes out before the adapter is assigned below, and onZhekou calls
      // mMeZKSCAdapter, so the reply must arrive after this method returns.
      mMeNewNewPresenter.getZheKou(mHost, mToken);
      binding.vRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
      // The adapter gets the country from CountryEndpoint, not from the mCountryCode string read
      // in initView.
      int currentCountry =
          CountryEndpoint.get(new SharedPreferencesImpl(requireActivity())).getCountryCode();
      mMeZKSCAdapter = new MeZKSCAdapter(R.layout.me_zhe_kou_item, mZheKouList, currentCountry);
      binding.vRecycleView.setNestedScrollingEnabled(false);
      binding.vRecycleView.setHasFixedSize(true);
      binding.vRecycleView.setAdapter(mMeZKSCAdapter);
      mMeZKSCAdapter.setOnItemClickListener((adapter, view, position) -> {
        MyZhekouBean.InfoListBean infoListBean =
            mMeZKSCAdapter.getData().get(position);
        // isAmz 0 with type 7 opens the infoBaicai screen, isAmz 0 with any other type opens
        // InfoDetailNewActivity, and isAmz 1 opens infoProduct; any other isAmz value does nothing
        // on tap.
        if (infoListBean.getIsAmz() == 0) {
          if (infoListBean.getType() == 7) {
            Navigator infoJumpNavi = new Navigator();
            infoJumpNavi.infoBaicai(requireActivity(), infoListBean.getId(), "收藏", position, null);
          } else {
            Intent intent =
                InfoDetailNewActivity.getCallingIntent(requireActivity(), infoListBean.getId(),
                    "折扣详情", position, null);
            requireContext().startActivity(intent);
          }
        } else if (infoListBean.getIsAmz() == 1) {
          Navigator navigator = new Navigator();
          navigator.infoProduct(requireActivity(), infoListBean.getId(), "收藏", position, null);
        }
      });
      mMeZKSCAdapter.setOnItemLongClickListener((adapter, view, position) -> {
        MyZhekouBean.InfoListBean infoListBean =
            mMeZKSCAdapter.getData().get(position);
        // Clears the selection flag on every item so that only the long-pressed one is marked when
        // the collection screen opens.
        for (MyZhekouBean.InfoListBean item : mMeZKSCAdapter.getData()) {
          item.setSelectStaues(false);
        }
        infoListBean.setSelectStaues(true);
        Intent intent = new Intent(requireContext(), CollectionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "zhe_kou");
        bundle.putInt("index", 1);
        // Copies mZheKouList into a new ArrayList because putParcelableArrayList only accepts an
        // ArrayList; the extras tell CollectionActivity the list type "zhe_kou" and index 1.
        ArrayList<MyZhekouBean.InfoListBean> templist = new ArrayList<>();
        templist.addAll(mZheKouList);
        bundle.putParcelableArrayList("list_zhe_kou", templist);
        intent.putExtras(bundle);
        requireContext().startActivity(intent);
        return true;
      });
      // The id of the last entry in mZheKouList is the cursor for the next page; for example, if
      // the last id is 512, the presenter receives "512".
      mMeZKSCAdapter.setOnLoadMoreListener(() -> mMeNewNewPresenter.getZheKouFenye(mHost, mToken,
              mZheKouList.get(mZheKouList.size() - 1).getId() + ""),
          binding.vRecycleView);
    }
  }

  @Override public void onZhekou(MyZhekouBean myZhekouBean) {
    // Skips the reply if the fragment has been detached or its view destroyed since the request
    // was sent.
    if (!isAdded() || binding == null) {
      return;
    }
    // A null list and an empty list end the same way: the empty panel is shown, the flag is false
    // and FabTakePhoto(0, false) is posted.
    if (myZhekouBean.getInfoList() != null) {
      mZheKouList.clear();
      mZheKouList.addAll(myZhekouBean.getInfoList());
      mMeZKSCAdapter.notifyDataSetChanged();
      if (!mZheKouList.isEmpty()) {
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

  @Override public void onZhekouFenye(MyZhekouBean myZhekouBean) {
    // Completes the pending load first. A non-empty page is appended and an empty page marks the
    // end; a null list only completes the load and does not mark the end.
    mMeZKSCAdapter.loadMoreComplete();
    if (myZhekouBean.getInfoList() != null) {
      if (myZhekouBean.getInfoList().size() > 0) {
        mMeZKSCAdapter.addData(myZhekouBean.getInfoList());
      } else {
        mMeZKSCAdapter.loadMoreEnd();
      }
    }
  }

  /**
   * MeNewNewUi also has callbacks for the other tabs; this fragment only reacts to the discount
   * ones, so these stay empty.
   */
  @Override public void onHaowen(MyHaoWuBean myHaoWuBean) {

  }

  @Override public void onGongLue(MyGongLueBean myGongLueBean) {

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

  }

  @Override public void onBoliaoFenye(MeBaoliaoBean meBaoliaoBean) {

  }

  @Override public void onDeleteFinished(String objectId) {

  }

  @Override public void onWithdrawSuccess(int type, String objectId, int position) {

  }

  /**
   * An error can come from either the first-page or the paging request; loadMoreFail runs only
   * when the adapter exists, which excludes the no-token path.
   */
  @Override public void fail(String failString) {
    if (!isAdded()) {
      return;
    }
    if (mMeZKSCAdapter != null) {
      mMeZKSCAdapter.loadMoreFail();
    }
    ToastUtils.showShort(requireActivity(), failString);
  }
}
