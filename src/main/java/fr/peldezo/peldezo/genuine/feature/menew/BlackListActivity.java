/*
 * Shows the user's blacklist in a one-column list and lets entries be removed. On creation it
 * reads the host from the "save" preferences and the token from SharedPreferencesImpl. If the
 * token is non-empty, it asks BlackListPresent to fetch the list, and the presenter reports back
 * through BlackList, RemoveBlackList or fail. The activity registers with the event bus in
 * onCreate; in onDestroy it unregisters and cancels pending requests.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.search.BlackListAdapter;
import fr.peldezo.peldezo.databinding.ActivityBlacklistBinding;
import fr.peldezo.peldezo.entity.res.BlackList;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BlackListActivity extends BaseActivity implements BlackListUI {

    @Inject
    ISharedPreferences mPreferences;
    private List<BlackList> blackLists;
    private ActivityBlacklistBinding binding;
    private BlackListPresent mpresent;
    private String host;
    private BlackListAdapter blackListAdapter;
    private SharedPreferences sps;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlacklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        BusProvider.register(this);
        setToolbarTitle(getResources().getString(R.string.fragment_me_new_text_36));
        initView();
    }

    private void initView() {
        sps = getSharedPreferences("save", Context.MODE_PRIVATE);
        host = sps.getString("host", "");
        token = new SharedPreferencesImpl(this).getString("token", "");
        mpresent = new BlackListPresent(this);

        // With an empty token no request is sent. Only a toast appears, and the list never gets an
        // adapter.
        if (!token.isEmpty()) {
            mpresent.getBlackList(host, token);
        } else {
            ToastUtils.showShort(this, getResources().getString(R.string.fragment_me_new_text_49));
        }
        // The staggered layout with span count 1 makes a single vertical column; nested scrolling
        // is off so an enclosing scroll container does the scrolling.
        binding.BlackList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.BlackList.setNestedScrollingEnabled(false);
    }

    @Override
    public void BlackList(ArrayList<BlackList> list) {
        if (list.isEmpty()) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
        }
        this.blackLists = list;
        // A new adapter is created for each delivered list. It receives the presenter, host and
        // token so that its items can start removal requests.
        blackListAdapter = new BlackListAdapter(this, R.layout.item_black_list, mpresent, blackLists, host, token);
        binding.BlackList.setAdapter(blackListAdapter);

    }

    @Override
    public void RemoveBlackList(String userid) {
        // Only the first entry whose uuid matches is removed; the loop stops there.
        for (int i = 0; i < blackListAdapter.getData().size(); i++) {
            if (blackListAdapter.getData().get(i).getUuid().equals(userid)) {
                blackListAdapter.remove(i);
                blackListAdapter.notifyDataSetChanged();
                break;
            }
        }
        if (blackListAdapter.getData().isEmpty()) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
        ToastUtils.showShort(this, getResources().getString(R.string.fragment_me_new_text_50));
        // Posting TreasureRefreshEvent lets other bus subscribers react to the changed blacklist.
        BusProvider.get().post(new TreasureRefreshEvent());
    }

    @Override
    public void fail(String error) {
        // A failure from either loading or removing shows the empty label; the error text itself
        // is not displayed.
        binding.tvEmpty.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.get().unregister(this);
        // Cancelling by tag drops any fetch or removal request that is still pending.
        mpresent.cancel();
    }
}
