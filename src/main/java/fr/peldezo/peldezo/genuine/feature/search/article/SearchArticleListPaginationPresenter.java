/*
 * Drives the paginated article search. getDataList runs the search use case with a first-page
 * subscriber when its from id is -1, and with a later-page subscriber otherwise. The first page
 * replaces the stored results and later pages append to them, while an empty first page starts the
 * hot-articles use case, whose result replaces both lists. Each result is pushed to the adapter
 * through setSearchArticleModel, and both lists survive state saves so start can redraw them.
 * Errors in any subscriber hide loading, show retry and clear the loading flag.
 */
package fr.peldezo.peldezo.genuine.feature.search.article;

import android.util.Log;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.usecase.search.SearchArticleHotUseCase;
import com.peldezo.domain.usecase.search.SearchArticleUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.ArticleModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

@PerActivity
public class SearchArticleListPaginationPresenter extends PaginationRecyclerViewPresenter {

    SearchArticleUseCase mSearchArticleUseCase;
    SearchArticleHotUseCase mSearchArticleHotUseCase;
    /**
     * Has to be set through setSearchArticleListAdapter before start runs or any result arrives,
     * since both use it without a null check.
     */
    SearchArticleListAdapter mSearchArticleListAdapter;

    /**
     * Null until the first page arrives, and set back to null when hot results are shown; later
     * pages append to this same list.
     */
    ArrayList<ArticleModel> mSearchArticleModels;
    ArrayList<ArticleModel> mSearchHotArticleModels;

    @Inject
    public SearchArticleListPaginationPresenter(SearchArticleUseCase searchArticleUseCase, SearchArticleHotUseCase searchArticleHotUseCase) {
        super(searchArticleUseCase);
        mSearchArticleUseCase = searchArticleUseCase;
        mSearchArticleHotUseCase = searchArticleHotUseCase;
    }

    @Override
    public void start() {
        // Redraws saved lists, for example after a restore, before the base start runs; when both
        // lists are empty or null, nothing is pushed.
        if (CollectionUtils.isNotEmpty(mSearchHotArticleModels) || CollectionUtils.isNotEmpty(mSearchArticleModels)) {
            mSearchArticleListAdapter.setSearchArticleModel(mSearchArticleModels, mSearchHotArticleModels);
        }
        super.start();
    }

    public void setKeyword(String keyword) {
        mSearchArticleUseCase.setKeyword(keyword);
    }

    public void setSearchArticleListAdapter(SearchArticleListAdapter searchArticleListAdapter) {
        mSearchArticleListAdapter = searchArticleListAdapter;
    }

    @Override
    protected void getDataList() {
        // Marks a request as in flight; each error path below clears the flag again.
        mIsLoading = true;

        // First page replaces the results, later pages append to them
        mSearchArticleUseCase.execute(mSearchArticleUseCase.getFromId() == -1 ? new DataListSubscriber1() : new DataListSubscriber2());
    }

    public class DataListSubscriber1 extends DefaultSubscriber<DataListBean<ArticleModel>> {

        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onError(Throwable e) {
            // A failed first page leaves the stored lists as they were, so the rows already shown
            // stay on screen.
            Log.e("peldezo", "PaginationRecyclerViewPresenter", e);

            mView.hideLoading();
            mView.showRetry();
            mIsLoading = false;
        }

        @Override
        public void onNext(DataListBean<ArticleModel> dataListBean) {
            super.onNext(dataListBean);
            if (CollectionUtils.isNotEmpty(dataListBean.getData())) {
                // The list object from the bean becomes the stored results, so later pages that
                // append also grow the bean's data.
                mSearchArticleModels = (ArrayList<ArticleModel>) dataListBean.getData();
                mSearchArticleListAdapter.setSearchArticleModel(mSearchArticleModels, mSearchHotArticleModels);
                // Whether more pages exist is judged from this page's rows alone.
                mHasMoreData = CollectionUtils.hasMoreData(dataListBean.getData());
            } else {
                // An empty first page switches to hot articles; the search list keeps its value
                // until the hot result clears it.
                mSearchArticleHotUseCase.execute(new DataListSubscriberHot());
            }
        }
    }

    public class DataListSubscriber2 extends DefaultSubscriber<DataListBean<ArticleModel>> {

        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onError(Throwable e) {
            Log.e("peldezo", "PaginationRecyclerViewPresenter", e);

            mView.hideLoading();
            mView.showRetry();
            mIsLoading = false;
        }

        @Override
        public void onNext(DataListBean<ArticleModel> dataListBean) {
            super.onNext(dataListBean);
            if (CollectionUtils.isNotEmpty(dataListBean.getData())) {
                // Grows the list from the first page: 20 rows plus a page of 20 gives 40, and the
                // adapter then rebuilds all 40 rows.
                mSearchArticleModels.addAll(dataListBean.getData());
                mSearchArticleListAdapter.setSearchArticleModel(mSearchArticleModels, mSearchHotArticleModels);
                mHasMoreData = CollectionUtils.hasMoreData(dataListBean.getData());
            } else {
                // An empty later page ends pagination without changing the rows already shown.
                mHasMoreData = false;
            }
        }
    }

    public class DataListSubscriberHot extends DefaultSubscriber<DataListBean<ArticleModel>> {

        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onNext(DataListBean<ArticleModel> dataListBean) {
            super.onNext(dataListBean);
            // The hot response is stored as the hot list and the empty search list slot is cleared,
            // so the adapter shows these rows under the empty and hot headers.
            mSearchArticleModels = null;
            mSearchHotArticleModels = (ArrayList<ArticleModel>) dataListBean.getData();
            mSearchArticleListAdapter.setSearchArticleModel(mSearchArticleModels, mSearchHotArticleModels);
        }

        @Override
        public void onError(Throwable e) {
            Log.e("peldezo", "PaginationRecyclerViewPresenter", e);

            mView.hideLoading();
            mView.showRetry();
            mIsLoading = false;
        }
    }
}
