/*
 * Shows the paginated system message list inside the message tab, with its fields injected from
 * MessageTabActivity's component. The list loads once when the activity is created and reloads on
 * every later resume, for example after returning from the details screen. updateRedNotif passes
 * the change on to the parent tab fragment.
 */
package fr.peldezo.peldezo.genuine.feature.message.system;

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

public class SystemMessageListFragment extends BaseRecyclerViewFragment implements SystemMessageListContract.View {

    @Inject
    SystemMessageListPaginationPresenter mMessageListPaginationPresenter;
    @Inject
    Navigator mNavigator;

    /**
     * True until the first onResume. That first resume follows the load already started in
     * onActivityCreated, so it is skipped to avoid a second load.
     */
    private boolean firstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFeaturePagination(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume after the first reloads the list through mPresenter from the base class.
        if (firstLoad) firstLoad = false;
        else mPresenter.refresh();
    }

    /**
     * The host must be a MessageTabActivity. Injection comes before super so the presenter and
     * navigator exist before the base class setup and refresh() run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MessageTabActivity)requireActivity()).getComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
        refresh();
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // Each call builds a new adapter that shares the injected presenter.
        return new SystemMessageListAdapter(mActivity, mMessageListPaginationPresenter, mNavigator);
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
    public void updateRedNotif() {
        // The parent is expected to be a MessageTabFragment; with no parent nothing is updated.
        if(getParentFragment() != null){
            ((MessageTabFragment)getParentFragment()).updateSystemNotif();
        }
    }

}
