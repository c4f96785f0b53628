/*
 * Lets the user pick or reorder a grid of category tabs and reports the choice back to the caller.
 * The tab list and the selected id arrive in the intent. A tap returns its position with result
 * code 100, while close or back return the adapter's selected position with 101. A long press
 * enters edit mode, where ItemTouchHelper allows dragging; pressing finish leaves it and, if the
 * adapter reports a move, posts the new order on EventBus, plus a sticky refresh event when
 * selectId is 0.
 */
package fr.peldezo.peldezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.TabHeandAllAdapter;
import fr.peldezo.peldezo.bean.TitleName;
import fr.peldezo.peldezo.databinding.ActivityTypeSortBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivitySignNew;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.favo.event.RefreshZheKouListEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TypeTabRefreshEvent;
import fr.peldezo.peldezo.helper.ItemDragHelperCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TypeSortActivity extends BaseActivitySignNew {

    ActivityTypeSortBinding binding;
    private TabHeandAllAdapter mTabHeandAllAdapter;
    private List<TitleName> listTitle;
    private int selectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //消除重复的Activity
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            finish();
        }
        binding = ActivityTypeSortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BusProvider.register(this);
        initView();
    }

    private void initView() {
        // Unchecked cast of the "ListBean" extra; this reference is passed to the adapter and
        // reused when edit mode ends.
        listTitle = (List<TitleName>) getIntent().getSerializableExtra("ListBean");
        // 0 is both the default and the value that triggers the sticky discount-list refresh when
        // edit mode ends.
        selectId = getIntent().getIntExtra("selectId", 0);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);//每行显示三个
        binding.rvTypeAll.setLayoutManager(layoutManager);

        //侧滑上下拉动
        final ItemDragHelperCallback callback = new ItemDragHelperCallback();
        // The helper is also given to the adapter below so that its items can start drags.
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rvTypeAll);
        //侧滑上下拉动END

        mTabHeandAllAdapter = new TabHeandAllAdapter(helper);
        mTabHeandAllAdapter.setDatas(listTitle);
        mTabHeandAllAdapter.setIsSelect(selectId);
        binding.rvTypeAll.setAdapter(mTabHeandAllAdapter);
        // A tap picks the tab and closes at once, returning code 100 with the tapped grid
        // position.
        mTabHeandAllAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(100, intent);
            finish();

        });

        // Long press switches the header text, shows the finish button and puts every item into
        // the adapter's edit state.
        mTabHeandAllAdapter.setOnLongClickListener((view, position) -> {
            binding.tvDes.setText(getString(R.string.fragment_me_new_text_609));
            binding.vEditFinishTv.setVisibility(View.VISIBLE);
            mTabHeandAllAdapter.allSelect();
        });

        binding.ivClose.setOnClickListener(this::onViewClicked);

        binding.vEditFinishTv.setOnClickListener(this::onViewClicked);
    }


    //////////////////////标签全部管理 开始///////////////////////为标签管理里面的点击事件
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Close returns the adapter's current selection with code 101, the same result the back
        // key produces.
        if (viewId == R.id.iv_close) {
            Intent intent = new Intent();
            intent.putExtra("position", mTabHeandAllAdapter.getSelectPosition());
            setResult(101, intent);
            finish();
        } else if (viewId == R.id.vEditFinishTv) {
            // Leaving edit mode restores the header text, hides the finish button and clears the
            // adapter's edit and sort state.
            binding.tvDes.setText(getString(R.string.fragment_me_new_text_526));
            binding.vEditFinishTv.setVisibility(View.GONE);
            mTabHeandAllAdapter.initSelect();
            mTabHeandAllAdapter.setIsSort(false);
            mTabHeandAllAdapter.notifyDataSetChanged();
            // After a move, the adapter is reset with listTitle and selectId, then listTitle is
            // re-read from getDataList and posted in TypeTabRefreshEvent.
            if (mTabHeandAllAdapter.isMove()) {
                mTabHeandAllAdapter.setDatas(listTitle);
                mTabHeandAllAdapter.setIsSelect(selectId);
                mTabHeandAllAdapter.setMove(false);
                listTitle = mTabHeandAllAdapter.getDataList();
                EventBus.getDefault().post(new TypeTabRefreshEvent(listTitle));
                if (selectId == 0) {
                    // Posted sticky, so a subscriber that registers later still receives it.
                    EventBus.getDefault().postSticky(new RefreshZheKouListEvent(getString(R.string.fragment_me_new_text_351)));
                }
            }
        }
    }
    //////////////////////标签全部管理 结束///////////////////////


    @Override
    public void onBackPressed() {
        // Back returns the adapter's selected position with code 101, set before
        // super.onBackPressed so the result is in place when the screen closes.
        Intent intent = new Intent();
        intent.putExtra("position", mTabHeandAllAdapter.getSelectPosition());
        setResult(101, intent);
        super.onBackPressed();
        finish();
    }
}
