/*
 * Shows one of three item lists, picked by the type strings "zhe_kou", "gong_lue" and "hao_wu", in
 * a single RecyclerView where rows can be marked one at a time or all at once, and the marked rows
 * are then deleted in one request. The launching Intent supplies the starting type, an index and
 * preloaded lists; tapping a tab instead refetches that list through MeNewNewPresenter, which
 * answers through the MeNewNewUi callbacks below. Each backing list is shared with its adapter, so
 * code changes the list and then notifies the adapter. The type field drives every switch, and
 * deleteStatus and allSelectStatus redraw the two bottom labels after each selection change. A
 * finished delete or the cancel button posts RefreshMsgEvent.WithdrawSuccess on EventBus and
 * closes the screen.
 */
package fr.peldezo.peldezo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.DeleteGonglueAdapter;
import fr.peldezo.peldezo.adapter.DeleteHaowuShoucangAdapter;
import fr.peldezo.peldezo.adapter.DeleteZKSCAdapter;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.databinding.ActivityCollectionBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewNewUi;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/** 收藏编辑与删除 */
public class CollectionActivity extends BaseActivity implements MeNewNewUi, View.OnClickListener {

    private static final String TAG = "CollectionActivity";

    /**
     * These three lists are passed into the adapter constructors in the init methods, so the
     * adapters read them directly; every clear, addAll or remove on them must be followed by a
     * notify call on the matching adapter for the screen to stay in step.
     */
    private final List<MyZhekouBean.InfoListBean> mZhekouList = new ArrayList<>();
    private final List<MyGongLueBean.ArticleListBean> mGonglueList = new ArrayList<>();
    private final List<MyHaowushoucangBean.TreasureListBean> mHwscList = new ArrayList<>();

    private DeleteZKSCAdapter meZKSCAdapter;
    private DeleteGonglueAdapter meGonglueAdapter;
    private DeleteHaowuShoucangAdapter meHaowuShoucangAdapter;
    /**
     * Built with this activity as its MeNewNewUi, so every request it makes reports back through
     * the on* and fail callbacks here.
     */
    private MeNewNewPresenter mMeNewNewPresenter;

    /**
     * type picks which list every switch acts on. allSelectType holds the text currently on the
     * all-select button and also serves as its state: equal to fragment_me_new_text_568 means the
     * next tap marks every row; equal to fragment_me_new_text_567 means every row is marked and
     * the next tap clears them.
     */
    private String mToken, type, allSelectType;
    private SharedPreferences sps;
    /**
     * Raw lists read from the Intent extras; they are used once in onCreate to seed the backing
     * list for the starting type.
     */
    private ArrayList zhekouList, gonglueList, hwscList;
    /**
     * Filled by the remove methods with the ids of the rows just dropped locally, then joined into
     * one string by the delete handler.
     */
    private List<String> deleteList;
    /**
     * Sent back in WithdrawSuccess. It starts from the "index" extra (0 when absent), a tab tap
     * sets it to 1, 2 or 3, and cancel sets it to 0.
     */
    private int mIndex;
    private ActivityCollectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the init methods run, because they register load-more
        // against binding.rvTiezi.
        binding = ActivityCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("");
        // The screen starts in the state where the all-select button marks every row.
        allSelectType = getResources().getString(R.string.fragment_me_new_text_568);
        mMeNewNewPresenter = new MeNewNewPresenter(this);
        // The "save" preferences supply the "host" value read before each presenter request.
        sps = getSharedPreferences("save", MODE_PRIVATE);
        // An empty token makes the refresh methods skip the request and show the empty view
        // instead.
        mToken = new SharedPreferencesImpl(this).getString("token", "");
        // All three adapters are built here, whatever the type, so the tab handler and the
        // switches below can use any of them.
        initZhekou();
        initGonglue();
        initHaowushoucang();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            mIndex = bundle.getInt("index", 0);
            Timber.tag(TAG).i("onCreate: ===== index ====%s", mIndex);
            zhekouList = bundle.getParcelableArrayList("list_zhe_kou");
            gonglueList = bundle.getParcelableArrayList("list_gong_lue");
            hwscList = bundle.getParcelableArrayList("list_hao_wu");
        }

        binding.tvZksc.setOnClickListener(this);
        binding.tvGlsc.setOnClickListener(this);
        binding.tvHwsc.setOnClickListener(this);
        binding.toolbarCancel.setOnClickListener(this);

        // For the starting type: mark its tab, attach its adapter and copy the preloaded rows into
        // the backing list.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "zhe_kou":
                    binding.tvZksc.setSelected(true);
                    binding.rvTiezi.setLayoutManager(new LinearLayoutManager(this));
                    binding.rvTiezi.setAdapter(meZKSCAdapter);
                    mZhekouList.clear();
                    mZhekouList.addAll(zhekouList);
                    meZKSCAdapter.notifyDataSetChanged();
                    // With rows present, load-more is registered again and pages by the last row's
                    // id: if that row has id 42, the next request passes "42".
                    if (mZhekouList.size() > 0) {
                        binding.tvCollectEmpty.setVisibility(View.GONE);
                        meZKSCAdapter.setOnLoadMoreListener(() -> {
                            String host = sps.getString("host", "");
                            mMeNewNewPresenter.getZheKouFenye(host, mToken, mZhekouList.get(mZhekouList.size() - 1).getId() + "");
                        }, binding.rvTiezi);
                    } else {
                        binding.tvCollectEmpty.setVisibility(View.VISIBLE);
                        // With nothing preloaded, the tab's click handler runs, which fetches the
                        // first page and sets type to "zhe_kou" and mIndex to 1, replacing the
                        // value from the extras.
                        onClick(binding.tvZksc);
                    }
                    break;
                case "gong_lue":
                    binding.tvGlsc.setSelected(true);
                    binding.rvTiezi.setLayoutManager(new LinearLayoutManager(this));
                    binding.rvTiezi.setAdapter(meGonglueAdapter);
                    mGonglueList.clear();
                    mGonglueList.addAll(gonglueList);
                    meGonglueAdapter.notifyDataSetChanged();
                    if (mGonglueList.size() > 0) {
                        binding.tvCollectEmpty.setVisibility(View.GONE);
                        meGonglueAdapter.setOnLoadMoreListener(() -> {
                            String host = sps.getString("host", "");
                            mMeNewNewPresenter.getGonglueFanye(host, mToken, mGonglueList.get(mGonglueList.size() - 1).getId() + "");
                        }, binding.rvTiezi);
                    } else {
                        binding.tvCollectEmpty.setVisibility(View.VISIBLE);
                        // As above, this sets mIndex to 2 and fetches the gong_lue list.
                        onClick(binding.tvGlsc);
                    }

                    break;
                case "hao_wu":
                    binding.tvHwsc.setSelected(true);
                    binding.rvTiezi.setLayoutManager(new LinearLayoutManager(this));
                    binding.rvTiezi.setAdapter(meHaowuShoucangAdapter);
                    mHwscList.clear();
                    mHwscList.addAll(hwscList);
                    meHaowuShoucangAdapter.notifyDataSetChanged();
                    if (mHwscList.size() > 0) {
                        binding.tvCollectEmpty.setVisibility(View.GONE);
                        meHaowuShoucangAdapter.setOnLoadMoreListener(() -> {
                            String host = sps.getString("host", "");
                            mMeNewNewPresenter.getHaowushowCangfanye(host, mToken, mHwscList.get(mHwscList.size() - 1).getId() + "");
                        }, binding.rvTiezi);
                    } else {
                        binding.tvCollectEmpty.setVisibility(View.VISIBLE);
                        // As above, this sets mIndex to 3 and fetches the hao_wu list.
                        onClick(binding.tvHwsc);
                    }

                    break;
            }
        }

        // Both labels read the adapter counts, so they are drawn only after the list has been
        // filled.
        deleteStatus();
        allSelectStatus();
        // Nothing happens unless at least one row is marked. Rows leave the local list first, then
        // their ids go to the presenter, and the screen closes in onDeleteFinished.
        binding.vDeleteTv.setOnClickListener(view -> {
            String host = sps.getString("host", "");
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "zhe_kou":
                        if (meZKSCAdapter.selectCount() > 0) {
                            // This has to run before the join, because it is what fills
                            // deleteList.
                            removeZKSC();
                            StringBuilder sb;
                            // Both branches build the same result; ["12"] gives "12" and
                            // ["12","34","56"] gives "12,34,56".
                            if (deleteList.size() == 1) {
                                sb = new StringBuilder(deleteList.get(0));
                            } else {
                                sb = new StringBuilder(deleteList.get(0));
                                for (int i = 1; i < deleteList.size(); i++) {
                                    sb.append(",").append(deleteList.get(i));
                                }
                            }
                            // The third argument to deleteShouCang is 1 for "zhe_kou", 0 for
                            // "gong_lue" and 2 for "hao_wu".
                            mMeNewNewPresenter.deleteShouCang(host, mToken, 1, sb.toString());
                        }
                        break;
                    case "gong_lue":
                        if (meGonglueAdapter.selectCount() > 0) {
                            removeGonglue();
                            StringBuilder sb;
                            if (deleteList.size() == 1) {
                                sb = new StringBuilder(deleteList.get(0));
                            } else {
                                sb = new StringBuilder(deleteList.get(0));
                                for (int i = 1; i < deleteList.size(); i++) {
                                    sb.append(",").append(deleteList.get(i));
                                }
                            }
                            mMeNewNewPresenter.deleteShouCang(host, mToken, 0, sb.toString());
                        }
                        break;
                    case "hao_wu":
                        if (meHaowuShoucangAdapter.selectCount() > 0) {
                            removeHaowuShoucang();
                            StringBuilder sb;
                            if (deleteList.size() == 1) {
                                sb = new StringBuilder(deleteList.get(0));
                            } else {
                                sb = new StringBuilder(deleteList.get(0));
                                for (int i = 1; i < deleteList.size(); i++) {
                                    sb.append(",").append(deleteList.get(i));
                                }
                            }
                            mMeNewNewPresenter.deleteShouCang(host, mToken, 2, sb.toString());
                        }
                        break;
                }
            }
        });

        // The current allSelectType decides whether a tap marks or clears every row in the visible
        // list.
        binding.vAllSelectTv.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "zhe_kou":
                        if (allSelectType.equals(getResources().getString(R.string.fragment_me_new_text_568))) {
                            // The adapter's count minus one must be above zero: an adapter that
                            // reports 1 item is treated as empty and the tap does nothing, while
                            // one that reports 6 marks or clears the rows.
                            if ((meZKSCAdapter.getItemCount() - 1) > 0) {
                                meZKSCAdapter.allSelect();
                                meZKSCAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if ((meZKSCAdapter.getItemCount() - 1) > 0) {
                                meZKSCAdapter.allUnSelect();
                                meZKSCAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "gong_lue":
                        if (allSelectType.equals(getResources().getString(R.string.fragment_me_new_text_568))) {
                            if ((meGonglueAdapter.getItemCount() - 1) > 0) {
                                meGonglueAdapter.allSelect();
                                meGonglueAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if ((meGonglueAdapter.getItemCount() - 1) > 0) {
                                meGonglueAdapter.allUnSelect();
                                meGonglueAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "hao_wu":
                        if (allSelectType.equals(getResources().getString(R.string.fragment_me_new_text_568))) {
                            if ((meHaowuShoucangAdapter.getItemCount() - 1) > 0) {
                                meHaowuShoucangAdapter.allSelect();
                                meHaowuShoucangAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if ((meHaowuShoucangAdapter.getItemCount() - 1) > 0) {
                                meHaowuShoucangAdapter.allUnSelect();
                                meHaowuShoucangAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                }
                // allSelectStatus flips allSelectType from the new counts, so the next tap does
                // the opposite action.
                deleteStatus();
                allSelectStatus();
            }
        });
    }

    /**
     * Builds the adapter over mZhekouList with the country code from CountryEndpoint. The tab
     * handler calls this again, which replaces the adapter and its listeners but keeps the same
     * backing list.
     */
    private void initZhekou() {
        int countryCode =
                CountryEndpoint.get(new SharedPreferencesImpl(this)).getCountryCode();
        meZKSCAdapter = new DeleteZKSCAdapter(R.layout.me_zhe_kou_item, mZhekouList, countryCode);
        meZKSCAdapter.setOnItemClickListener(((adapter, view, i) -> {
            // The mark lives as a flag on each bean, so a tap flips that flag, redraws the rows
            // and recomputes both labels.
            mZhekouList.get(i).setSelectStaues(!mZhekouList.get(i).getSelectStaues());
            meZKSCAdapter.notifyDataSetChanged();
            deleteStatus();
            allSelectStatus();
        }));
        // Load-more pages by cursor, using the id of the last row now in the list as a string.
        meZKSCAdapter.setOnLoadMoreListener(() -> {
            String host = sps.getString("host", "");
            mMeNewNewPresenter.getZheKouFenye(host, mToken, mZhekouList.get(mZhekouList.size() - 1).getId() + "");
        }, binding.rvTiezi);
    }

    private void initGonglue() {
        // Uses the same row layout as the zhe_kou adapter, without a country code.
        meGonglueAdapter = new DeleteGonglueAdapter(R.layout.me_zhe_kou_item, mGonglueList);
        meGonglueAdapter.setOnItemClickListener(((adapter, view, i) -> {
            mGonglueList.get(i).setSelectStaues(!mGonglueList.get(i).getSelectStaues());
            meGonglueAdapter.notifyDataSetChanged();
            deleteStatus();
            allSelectStatus();
        }));
        meGonglueAdapter.setOnLoadMoreListener(() -> {
            String host = sps.getString("host", "");
            mMeNewNewPresenter.getGonglueFanye(host, mToken, mGonglueList.get(mGonglueList.size() - 1).getId() + "");
        }, binding.rvTiezi);
    }

    private void initHaowushoucang() {
        meHaowuShoucangAdapter = new DeleteHaowuShoucangAdapter(R.layout.me_zhe_kou_item, mHwscList);
        meHaowuShoucangAdapter.setOnItemClickListener(((adapter, view, i) -> {
            mHwscList.get(i).setSelectStaues(!mHwscList.get(i).getSelectStaues());
            meHaowuShoucangAdapter.notifyDataSetChanged();
            deleteStatus();
            allSelectStatus();
        }));

        meHaowuShoucangAdapter.setOnLoadMoreListener(() -> {
            String host = sps.getString("host", "");
            mMeNewNewPresenter.getHaowushowCangfanye(host, mToken, mHwscList.get(mHwscList.size() - 1).getId() + "");
        }, binding.rvTiezi);
    }

    /**
     * This screen leaves this callback and the other empty MeNewNewUi callbacks unhandled. It acts
     * only on the three lists, their next pages, the delete result and failures.
     */
    @Override
    public void onBoliao(MeBaoliaoBean bean) {
    }

    @Override
    public void onBoliaoFenye(MeBaoliaoBean bean) {
    }

    @Override
    public void onZhekou(MyZhekouBean bean) {
        // A non-null list replaces all rows as a first page. A null list only shows the empty view
        // and leaves the current rows on screen.
        if (bean.getInfoList() != null) {
            mZhekouList.clear();
            mZhekouList.addAll(bean.getInfoList());
            meZKSCAdapter.notifyDataSetChanged();
            if (mZhekouList.size() > 0) {
                binding.tvCollectEmpty.setVisibility(View.GONE);
            } else {
                binding.tvCollectEmpty.setVisibility(View.VISIBLE);
            }
            // The row count has changed, so the all-select label is drawn again.
            allSelectStatus();
        } else {
            binding.tvCollectEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onZhekouFenye(MyZhekouBean bean) {
        // Loading state ends first, on both branches.
        meZKSCAdapter.loadMoreComplete();

        if (bean.getInfoList().size() > 0) {
            binding.tvCollectEmpty.setVisibility(View.GONE);
            // When the label shows every row marked, new rows arrive marked so that state stays
            // true: 5 of 5 marked plus a page of 3 gives 8 of 8.
            if (allSelectType.equals(getResources().getString(R.string.fragment_me_new_text_567))) {
                for (MyZhekouBean.InfoListBean mUnitListBean : bean.getInfoList()) {
                    mUnitListBean.setSelectStaues(true);
                }
            }
            meZKSCAdapter.addData(bean.getInfoList());
            deleteStatus();
            allSelectStatus();
        } else {

            // An empty page tells the adapter there is nothing more to load.
            meZKSCAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onGongLue(MyGongLueBean bean) {
        // Same replace-or-empty handling as onZhekou, for the gong_lue list.
        if (bean.getArticleList() != null) {
            mGonglueList.clear();
            mGonglueList.addAll(bean.getArticleList());
            meGonglueAdapter.notifyDataSetChanged();
            if (mGonglueList.size() > 0) {
                binding.tvCollectEmpty.setVisibility(View.GONE);
            } else {
                binding.tvCollectEmpty.setVisibility(View.VISIBLE);
            }
            allSelectStatus();
        } else {
            binding.tvCollectEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGongLueFanye(MyGongLueBean bean) {
        // Same paging and pre-marking rules as onZhekouFenye, for the gong_lue adapter.
        meGonglueAdapter.loadMoreComplete();
        if (bean.getArticleList().size() > 0) {
            binding.tvCollectEmpty.setVisibility(View.GONE);
            if (allSelectType.equals(getResources().getString(R.string.fragment_me_new_text_567))) {
                for (MyGongLueBean.ArticleListBean mUnitListBean : bean.getArticleList()) {
                    mUnitListBean.setSelectStaues(true);
                }
            }
            meGonglueAdapter.addData(bean.getArticleList());
            deleteStatus();
            allSelectStatus();
        } else {

            meGonglueAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onHowuShoucang(MyHaowushoucangBean bean) {
        // Same replace-or-empty handling as onZhekou, for the hao_wu list.
        if (bean.getTreasureList() != null) {
            mHwscList.clear();
            mHwscList.addAll(bean.getTreasureList());
            meHaowuShoucangAdapter.notifyDataSetChanged();
            if (mHwscList.size() > 0) {
                binding.tvCollectEmpty.setVisibility(View.GONE);
            } else {
                binding.tvCollectEmpty.setVisibility(View.VISIBLE);
            }
            allSelectStatus();
        } else {
            binding.tvCollectEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHowuShoucangFnye(MyHaowushoucangBean bean) {
        // Same paging and pre-marking rules as onZhekouFenye, for the hao_wu adapter.
        meHaowuShoucangAdapter.loadMoreComplete();
        if (bean.getTreasureList().size() > 0) {
            binding.tvCollectEmpty.setVisibility(View.GONE);
            if (allSelectType.equals(getResources().getString(R.string.fragment_me_new_text_567))) {
                for (MyHaowushoucangBean.TreasureListBean mUnitListBean : bean.getTreasureList()) {
                    mUnitListBean.setSelectStaues(true);
                }
            }
            meHaowuShoucangAdapter.addData(bean.getTreasureList());
            deleteStatus();
            allSelectStatus();
        } else {

            meHaowuShoucangAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onHaowu(MyHaoWuBean info) {
    }

    @Override
    public void onHaowuFenye(MyHaoWuBean info) {
    }

    @Override
    public void onHaowen(MyHaoWuBean info) {
    }

    @Override
    public void onHaowenFenye(MyHaoWuBean info) {
    }

    @Override
    public void onResale(MyHaoWuBean info) {
    }

    @Override
    public void onResaleFenye(MyHaoWuBean info) {
    }

    @Override
    public void onResaleShoucang(MyResaleshoucangBean bean) {
    }

    @Override
    public void onResaleShoucangFnye(MyResaleshoucangBean bean) {
    }

    @Override
    public void onDeleteFinished(String info) {
        // Passes the presenter's result text with the current type and mIndex to bus listeners,
        // then closes the screen.
        EventBus.getDefault().post(new RefreshMsgEvent.WithdrawSuccess(info, type, mIndex));
        finish();
    }

    @Override
    public void onWithdrawSuccess(int index, String info, int position) {
    }

    @Override
    public void fail(String msg) {
        // A failure only shows the message as a short toast. The rows already removed locally stay
        // removed.
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void onClick(View v) {
        // Each tab sets mIndex to 1, 2 or 3 and sets type, rebuilds its own adapter, clears marks
        // on all three adapters, resets the labels, attaches the adapter and fetches the first
        // page.
        int id = v.getId();
        if (id == R.id.tv_zksc) {
            mIndex = 1;
            type = "zhe_kou";
            initZhekou();
            // Marks are cleared on all three adapters, so marks made under one tab do not carry
            // over when switching back to it.
            meZKSCAdapter.initSelect();
            meGonglueAdapter.initSelect();
            meHaowuShoucangAdapter.initSelect();
            initStatues();
            binding.tvZksc.setSelected(true);
            binding.tvGlsc.setSelected(false);
            binding.tvHwsc.setSelected(false);
            binding.rvTiezi.setAdapter(meZKSCAdapter);
            refreshZheKou();
        } else if (id == R.id.tv_glsc) {
            mIndex = 2;
            type = "gong_lue";
            initGonglue();
            meZKSCAdapter.initSelect();
            meGonglueAdapter.initSelect();
            meHaowuShoucangAdapter.initSelect();
            initStatues();
            binding.tvZksc.setSelected(false);
            binding.tvGlsc.setSelected(true);
            binding.tvHwsc.setSelected(false);
            binding.rvTiezi.setAdapter(meGonglueAdapter);
            refreshGongLue();
        } else if (id == R.id.tv_hwsc) {
            mIndex = 3;
            type = "hao_wu";
            initHaowushoucang();
            meZKSCAdapter.initSelect();
            meGonglueAdapter.initSelect();
            meHaowuShoucangAdapter.initSelect();
            initStatues();
            binding.tvZksc.setSelected(false);
            binding.tvGlsc.setSelected(false);
            binding.tvHwsc.setSelected(true);
            binding.rvTiezi.setAdapter(meHaowuShoucangAdapter);
            refreshHaowushoucang();
        } else if (id == R.id.toolbar_cancel) {
            // Cancel posts an empty result with an empty type and index 0, then closes without
            // deleting anything.
            mIndex = 0;
            type = "";
            EventBus.getDefault().post(new RefreshMsgEvent.WithdrawSuccess("", type, mIndex));
            finish();
        }
    }

    private void refreshZheKou() {
        String host = sps.getString("host", "");
        // With a token, the first page is requested and the empty view stays hidden until onZhekou
        // decides. Without a token, no request is made and the list is cleared and shown as empty.
        if (!TextUtils.isEmpty(mToken)) {
            mMeNewNewPresenter.getZheKou(host, mToken);
            binding.tvCollectEmpty.setVisibility(View.GONE);
        } else {
            mZhekouList.clear();
            meZKSCAdapter.notifyDataSetChanged();
            binding.tvCollectEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void refreshGongLue() {
        String host = sps.getString("host", "");
        // Same token rule as refreshZheKou, for the gong_lue list.
        if (!TextUtils.isEmpty(mToken)) {
            mMeNewNewPresenter.getGonglue(host, mToken);
            binding.tvCollectEmpty.setVisibility(View.GONE);
        } else {
            mGonglueList.clear();
            meGonglueAdapter.notifyDataSetChanged();
            binding.tvCollectEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void refreshHaowushoucang() {
        String host = sps.getString("host", "");
        // Same token rule as refreshZheKou, for the hao_wu list.
        if (!TextUtils.isEmpty(mToken)) {
            mMeNewNewPresenter.getHaowushoucang(host, mToken);
            binding.tvCollectEmpty.setVisibility(View.GONE);
        } else {
            mHwscList.clear();
            meHaowuShoucangAdapter.notifyDataSetChanged();
            binding.tvCollectEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart paired with unregistration in onStop limits bus delivery to the
        // time the activity is started.
        BusProvider.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.unregister(this);
    }

    /**
     * Shows the empty view when the current adapter reports zero items. A type matching none of
     * the cases leaves the count at 0, which also shows it.
     */
    private void isNullStatus() {
        int itemCount = 0;

        switch (type) {
            case "zhe_kou":
                itemCount = meZKSCAdapter.getItemCount();
                break;
            case "gong_lue":
                itemCount = meGonglueAdapter.getItemCount();
                break;
            case "hao_wu":
                itemCount = meHaowuShoucangAdapter.getItemCount();
                break;
        }
        if (itemCount == 0) {
            binding.tvCollectEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.tvCollectEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * With marked rows the delete label gets the count in parentheses and turns redFour, so 3
     * marked gives the delete text plus "(3)". With none it shows the plain text in
     * color_pinkfour.
     */
    private void deleteStatus() {
        int itemCount = 0;
        switch (type) {
            case "zhe_kou":
                itemCount = meZKSCAdapter.selectCount();
                break;
            case "gong_lue":
                itemCount = meGonglueAdapter.selectCount();
                break;
            case "hao_wu":
                itemCount = meHaowuShoucangAdapter.selectCount();
                break;
        }
        if (itemCount != 0) {
            binding.vDeleteTv.setText(getString(R.string.delete) + "(" + itemCount + ")");
            binding.vDeleteTv.setTextColor(getColor(R.color.redFour));
        } else {
            binding.vDeleteTv.setText(getString(R.string.delete));
            binding.vDeleteTv.setTextColor(getColor(R.color.color_pinkfour));
        }
    }

    /**
     * Compares the adapter's count minus one with the marked count. If the adapter reports 6 with
     * 5 marked, the label becomes text_567; with 4 marked it is text_568. An adapter reporting 0
     * or 1 gives text_568 in color_pinkfour.
     */
    private void allSelectStatus() {
        int itemCount = 0;
        int selectCount = 0;
        switch (type) {
            case "zhe_kou":
                itemCount = meZKSCAdapter.getItemCount() - 1;
                selectCount = meZKSCAdapter.selectCount();
                break;
            case "gong_lue":
                itemCount = meGonglueAdapter.getItemCount() - 1;
                selectCount = meGonglueAdapter.selectCount();
                break;
            case "hao_wu":
                itemCount = meHaowuShoucangAdapter.getItemCount() - 1;
                selectCount = meHaowuShoucangAdapter.selectCount();
                break;
        }
        if (itemCount > 0) {
            binding.vAllSelectTv.setTextColor(getColor(R.color.color_4a4a4a));
            if (itemCount == selectCount) {
                allSelectType = getString(R.string.fragment_me_new_text_567);
            } else {
                allSelectType = getString(R.string.fragment_me_new_text_568);
            }
        } else {
            allSelectType = getString(R.string.fragment_me_new_text_568);
            binding.vAllSelectTv.setTextColor(getColor(R.color.color_pinkfour));
        }
        binding.vAllSelectTv.setText(allSelectType);
    }

    /**
     * Puts both labels back to their no-selection text without reading any adapter. The tab
     * handler uses it before new data arrives.
     */
    private void initStatues() {
        allSelectType = getString(R.string.fragment_me_new_text_568);
        binding.vDeleteTv.setText(getString(R.string.delete));
        binding.vDeleteTv.setTextColor(getColor(R.color.color_pinkfour));
        binding.vAllSelectTv.setText(allSelectType);
    }

    /**
     * Drops each selected row from the backing list by comparing its id as a string. The break is
     * required: after a remove, continuing the for-each over the same ArrayList would throw
     * ConcurrentModificationException. Each id in deleteList removes at most one row.
     */
    private void removeZKSC() {
        deleteList = meZKSCAdapter.selectIds();
        for (String deleteId : deleteList) {
            for (MyZhekouBean.InfoListBean bean : mZhekouList) {
                if (deleteId.equals(String.valueOf(bean.getId()))) {
                    mZhekouList.remove(bean);
                    break;
                }
            }
        }
        meZKSCAdapter.notifyDataSetChanged();
    }

    /**
     * Same id-matching removal for the gong_lue list, including the required break.
     */
    private void removeGonglue() {
        deleteList = meGonglueAdapter.selectIds();
        for (String deleteId : deleteList) {
            for (MyGongLueBean.ArticleListBean bean : mGonglueList) {
                if (deleteId.equals(String.valueOf(bean.getId()))) {
                    mGonglueList.remove(bean);
                    break;
                }
            }
        }
        meGonglueAdapter.notifyDataSetChanged();
    }

    /**
     * Same id-matching removal for the hao_wu list, including the required break.
     */
    private void removeHaowuShoucang() {
        deleteList = meHaowuShoucangAdapter.selectIds();
        for (String deleteId : deleteList) {
            for (MyHaowushoucangBean.TreasureListBean bean : mHwscList) {
                if (deleteId.equals(String.valueOf(bean.getId()))) {
                    mHwscList.remove(bean);
                    break;
                }
            }
        }
        meHaowuShoucangAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMeNewNewPresenter.cancelTag();
    }
}
