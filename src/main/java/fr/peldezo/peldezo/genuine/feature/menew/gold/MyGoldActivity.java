/*
 * Shows the user's coin and experience totals and a paged coin-history list. The totals and level
 * arrive as intent extras. logicAfterInitView fills the header, binds the adapter to
 * myGoldBeanList and asks the presenter for the first page. That page's result in onGoldHistory
 * also installs the load-more listener. Later pages come back through onGoldHistoryFrom, with
 * footId as the cursor shared between the two callbacks.
 */
package fr.peldezo.peldezo.genuine.feature.menew.gold;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.MyGoldAdapter;
import fr.peldezo.peldezo.bean.MyGoldBean;
import fr.peldezo.peldezo.common.mvp.view.BaseActivity;
import fr.peldezo.peldezo.databinding.ActivityMyGoldBinding;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopActivity;
import fr.peldezo.peldezo.genuine.feature.menew.level.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyGoldActivity extends BaseActivity<ActivityMyGoldBinding> implements MyGoldUi {


    private MyGoldPresenter presenter;
    private List<MyGoldBean> myGoldBeanList = new ArrayList<>();
    private MyGoldAdapter myGoldAdapter;
    /**
     * Id of the last loaded history record; 0 means the latest page was empty and no further page
     * is requested.
     */
    private int footId = 0;
    private int mCoin = 0;
    private int mExp = 0;
    private int mlevel = 0;
    private String mfrom = "level";
    private String mToken;

    @Override
    protected void logicBeforeInitView() {
        presenter = new MyGoldPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        mCoin = getIntent().getIntExtra("coin", 0);
        mExp = getIntent().getIntExtra("exp", 0);
        mlevel = getIntent().getIntExtra("level", 0);
        String from = getIntent().getStringExtra("from");
        if (from != null) {
            mfrom = from;
        } else {
            mfrom = "level";
        }
        // Callers that pass no "from" extra, or pass "level", get no shop-exchange entry.
        if (mfrom.equals("level")) {
            binding.vShopExchangeLayout.setVisibility(View.GONE);
        }
        binding.tvExp.setText(String.valueOf(mExp));
        binding.tvGold.setText(String.valueOf(mCoin));
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        myGoldAdapter = new MyGoldAdapter(R.layout.item_gold, myGoldBeanList);
        binding.rvData.setAdapter(myGoldAdapter);
        mToken = new SharedPreferencesImpl(this).getString("token", "");

        loading();
        presenter.getGoldHistory(this, mToken);
    }

    @Override
    public void onGoldHistory(List<MyGoldBean> list) {
        dismissLoad();
        if (myGoldAdapter.isLoading()) {
            myGoldAdapter.loadMoreComplete();
        }
        // Example: a page ending with id 57 makes the next load-more request start from 57; an
        // empty page sets 0, so the next load-more trigger calls loadMoreEnd instead.
        if (list.size() > 0) {
            footId = list.get(list.size() - 1).getId();
        } else {
            footId = 0;
        }
        myGoldAdapter.addData(list);

        // The listener is set again on each first-page result and reads footId only when it fires,
        // so it uses the cursor left by the latest page.
        myGoldAdapter.setOnLoadMoreListener(() -> {
            if (footId == 0) {
                myGoldAdapter.loadMoreEnd();
            } else {
                presenter.getGoldHistoryFrom(this, mToken, footId);
            }

        }, binding.rvData);
    }

    @Override
    public void onGoldHistoryFrom(List<MyGoldBean> list) {
        dismissLoad();
        if (list.size() > 0) {
            footId = list.get(list.size() - 1).getId();
        } else {
            footId = 0;
        }
        // This callback does not reinstall the listener; the one set in onGoldHistory keeps
        // driving further pages.
        if (myGoldAdapter.isLoading()) {
            myGoldAdapter.loadMoreComplete();
        }
        myGoldAdapter.addData(list);
    }

    @Override
    public void fail(String err) {
        // Any failure, first page or later, also hides the shop-exchange entry and marks a pending
        // load-more as failed.
        binding.vShopExchangeLayout.setVisibility(View.GONE);
        dismissLoad();
        if (myGoldAdapter.isLoading()) {
            myGoldAdapter.loadMoreFail();
        }
        toastShort(err);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached after super.onCreate, which this code relies on to have set
        // binding; clickListener is a field initialised at construction, so it already exists
        // here.
        binding.ivBack.setOnClickListener(clickListener);
        binding.tvRight.setOnClickListener(clickListener);
        binding.vShopExchangeLayout.setOnClickListener(clickListener);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_back) {
                // The refresh event is posted before finishing so subscribers on the default
                // EventBus learn to refresh gold as this screen closes.
                EventBus.getDefault().post(new RefreshMsgEvent.RefreshGoldEvent());
                finish();
            } else if (id == R.id.tv_right) {
                Intent intent = new Intent(MyGoldActivity.this, WebViewActivity.class);
                startActivity(intent);
            } else if (id == R.id.vShopExchangeLayout) {
                Intent intent = new Intent(MyGoldActivity.this, ExchangeShopActivity.class);
                // The exchange shop receives the level and coin taken from this screen's intent,
                // plus ModelShow set to "1".
                intent.putExtra("level", mlevel);
                intent.putExtra("coin", mCoin);
                intent.putExtra("ModelShow", "1");
                startActivity(intent);
            }
        }
    };
}
