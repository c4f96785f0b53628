/*
 * Shows a paginated list of messages in a recycler view. The factory records which activity hosts
 * the fragment so that injection can reach that activity's component. After injection the fragment
 * hands MessageListPaginationPresenter to both the adapter and the base class, then loads the
 * first page. On each resume it removes the rows the presenter marked as read and tells the parent
 * tab whether any messages remain.
 */
package fr.peldezo.peldezo.genuine.feature.message.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabActivity;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabFragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Inject;

public class MessageListFragment extends BaseRecyclerViewFragment implements MessageListContract.View {

    /**
     * Bundle key under which newInstance stores the host marker that onActivityCreated reads back.
     */
    private static final String EXTRA_FROM = "extra_from";
    public static final String FROM_MESSAGE_TAB = "from_message_tab";
    public static final String FROM_MESSAGE_LIST = "from_message_list";

    @Inject
    MessageListPaginationPresenter mMessageListPaginationPresenter;
    @Inject
    Navigator mNavigator;

    /**
     * Create the fragment here rather than with the constructor, passing FROM_MESSAGE_LIST or
     * FROM_MESSAGE_TAB so that onActivityCreated casts the host activity to the matching type.
     */
    public static MessageListFragment newInstance(String from){
        Bundle args = new Bundle();
        MessageListFragment fragment = new MessageListFragment();
        args.putString(EXTRA_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFeaturePagination(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection runs before super.onActivityCreated and refresh() so the presenter and
        // navigator are set when the base class builds the list. A missing or unrecognised marker
        // skips injection entirely.
        String from = getArguments().getString(EXTRA_FROM);
        if (null != from){
            if (from.equals(FROM_MESSAGE_LIST)){
                ((MessageListActivity)requireActivity()).getComponent().inject(this);
            } else if (from.equals(FROM_MESSAGE_TAB)){
                ((MessageTabActivity)requireActivity()).getComponent().inject(this);
            }
        }
        super.onActivityCreated(savedInstanceState);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mRemovedIndex stays null until postReadMessage first runs, so this check also covers a
        // resume before any message was opened.
        if (null != mMessageListPaginationPresenter.mRemovedIndex && mMessageListPaginationPresenter.mRemovedIndex.size() > 0){
            mMessageListPaginationPresenter.removeIndex();
            updateMsgNotif();
        }
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // Each call builds a new adapter that shares the injected presenter and the base class's
        // preferences.
        return new MessageListAdapter(mActivity, mMessageListPaginationPresenter, mNavigator, mSharedPreferences);
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int vt) {
        return null;
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_empty_message, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mMessageListPaginationPresenter;
    }

    @Override
    public void updateMsgNotif() {
        // The parent is expected to be a MessageTabFragment. The flag is true while at least one
        // message is left in the data set.
        if(getParentFragment() != null){
            ((MessageTabFragment)getParentFragment()).updateNotif(!mMessageListPaginationPresenter.mDataSet.isEmpty());
        }
    }
}
