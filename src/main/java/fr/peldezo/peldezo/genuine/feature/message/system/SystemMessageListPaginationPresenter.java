/*
 * Drives the paged system-message list. The base pagination presenter holds the list use case
 * (mUseCase), the attached view (mView) and the loading flag (mIsLoading). This subclass chooses
 * which subscriber receives each page, marks single messages as read, and adds a path that
 * synchronises before loading. A first page goes to SystemMessageDataListSubscriber, which passes
 * the data to the base presenter and then refreshes the view.
 */
package fr.peldezo.peldezo.genuine.feature.message.system;

import android.util.Log;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.systemmessage.ReadSystemMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.SynchronizeMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.SystemMessageListUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.SystemMessageModel;

import javax.inject.Inject;

/**
 * 系统消息presenter
 */

@PerActivity
public class SystemMessageListPaginationPresenter extends PaginationRecyclerViewPresenter {

    private ReadSystemMessageUseCase mReadSystemMessageUseCase;
    private SynchronizeMessageUseCase mSynchronizeMessageUseCase;
    private ISharedPreferences mPreferences;

    @Inject
    public SystemMessageListPaginationPresenter(SystemMessageListUseCase smluc, ReadSystemMessageUseCase readSystemMessageUseCase, SynchronizeMessageUseCase synchronizeMessageUseCase, ISharedPreferences preferences) {
        super(smluc);
        this.mPreferences = preferences;
        this.mReadSystemMessageUseCase = readSystemMessageUseCase;
        this.mSynchronizeMessageUseCase = synchronizeMessageUseCase;
    }

    @Override
    protected void getDataList() {
        // A from-id of -1 means no page is loaded yet, so the first-page subscriber is used; any
        // other value, for example 20, goes to DataListLoadMoreSubscriber.
        mUseCase.execute(mUseCase.getFromId() == -1 ? new SystemMessageDataListSubscriber() : new DataListLoadMoreSubscriber());
    }

    /**
     * The list is fetched only after the sync use case completes, using the same first-page or
     * load-more choice as getDataList.
     */
    private void synchronize() {
        mSynchronizeMessageUseCase.execute(new DefaultSubscriber() {
           @Override
           public void onCompleted() {
               super.onCompleted();
               mUseCase.execute(mUseCase.getFromId() == -1 ? new SystemMessageDataListSubscriber() : new DataListLoadMoreSubscriber());
           }
        });
    }

    public void postReadMessage(SystemMessageModel model) {
        // The id is set on the shared use case before execute, so each run uses the id of the
        // model passed in; the result goes to a plain DefaultSubscriber.
        mReadSystemMessageUseCase.setId(model.getId());
        mReadSystemMessageUseCase.execute(new DefaultSubscriber());
    }

    public class SystemMessageDataListSubscriber extends DefaultSubscriber<DataListBean> {

        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onError(Throwable e) {
            Log.i("SystemSubscriber", "onError: ===========" + e.toString());
            // The indicators and the loading flag are changed only while a view is attached.
            if (mView != null) {
                mView.hideLoading();
                mView.showRetry();
                mIsLoading = false;
            }
        }

        @Override
        public void onNext(DataListBean dataListBean) {
            onNextLoad(dataListBean);
            // onNextLoad runs first whether or not a view is attached; the attached view must
            // implement SystemMessageListContract.View, or the cast to it throws
            // ClassCastException.
            if (mView != null) {
                mView.hideLoading();
                mView.showSwipeRefresh();
                mView.enableSwipeRefresh(true);
                ((SystemMessageListContract.View) mView).updateRedNotif();
                renderList();
            }
        }

    }

}
