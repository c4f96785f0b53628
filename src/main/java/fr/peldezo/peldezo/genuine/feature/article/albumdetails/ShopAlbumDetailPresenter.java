/*
 * Loads a shop album and pages through its entries for the detail view. getShopAlbumDetail fetches
 * the album once and caches it in mModel; on each call it then shows the album and resets
 * mFullDataSet to the first-page entries. loadMoreShopAlbumDetail requests the entries after the
 * adapter's last item and accumulates them in mFullDataSet, which is then pushed to the adapter.
 * subscribe must come before getShopAlbumDetail, and setShopAlbumDetailRVAdapter before
 * loadMoreShopAlbumDetail, because both dereference the stored references.
 */
package fr.peldezo.peldezo.genuine.feature.article.albumdetails;

import com.peldezo.data.exception.DefaultRetrofitSubscriber;
import com.peldezo.data.exception.RetrofitException;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumDetailListUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.model.ShopAlbumDetailModel;
import fr.peldezo.peldezo.genuine.model.ShopAlbumGeneralDetailModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class ShopAlbumDetailPresenter extends BasePresenter implements ShopAlbumDetailContract.Presenter {

    /**
     * Cached album from the first request; a non-null value means later calls skip the network.
     * The Icepick companion saves and restores it along with mFullDataSet.
     */
    ShopAlbumGeneralDetailModel mModel;

    private ShopAlbumDetailContract.View mView;
    private ShopAlbumDetailRVAdapter mShopAlbumDetailRVAdapter;
    private GetArticleShopAlbumUseCase mGetArticleShopAlbumUseCase;
    private GetArticleShopAlbumDetailListUseCase mGetArticleShopAlbumDetailListUseCase;

    /**
     * Every entry loaded so far, the first page plus each appended page; this is the list handed
     * to the adapter after every page.
     */
    ArrayList<ShopAlbumDetailModel> mFullDataSet = new ArrayList<>();

    @Inject
    public ShopAlbumDetailPresenter(GetArticleShopAlbumUseCase getArticleShopAlbumUseCase, GetArticleShopAlbumDetailListUseCase mGetArticleShopAlbumDetailListUseCase) {
        mGetArticleShopAlbumUseCase = getArticleShopAlbumUseCase;
        this.mGetArticleShopAlbumDetailListUseCase = mGetArticleShopAlbumDetailListUseCase;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        mView = (ShopAlbumDetailContract.View) view;
    }

    @Override
    public void unsubscribe() {
        mView = null;
        mGetArticleShopAlbumUseCase.unsubscribe();
        mGetArticleShopAlbumDetailListUseCase.unsubscribe();
        // Stops both use cases and empties the accumulated list, but keeps mModel.
        mFullDataSet.clear();
    }

    @Override
    public void getShopAlbumDetail() {
        if (mModel == null) {
            mView.showLoading();
            mGetArticleShopAlbumUseCase.execute(new DefaultRetrofitSubscriber<ShopAlbumGeneralDetailModel>() {
                @Override
                public void onNext(ShopAlbumGeneralDetailModel shopAlbumGeneralDetailModel) {
                    mModel = shopAlbumGeneralDetailModel;
                }

                @Override
                public void onError(RetrofitException exception) {
                    super.onError(exception);
                    mView.hideLoading();
                    // Only a NETWORK-kind failure shows the no-internet message; every other kind
                    // shows the general error.
                    if (exception.getKind() == RetrofitException.Kind.NETWORK) {
                        mView.showErrorNoInternet();
                    } else {
                        mView.showErrorGeneral();
                    }
                }

                @Override
                public void onCompleted() {
                    // Relies on onNext having stored a model before completion; resetting the list
                    // keeps paging from appending to an old set.
                    showShopAlbum();
                    mFullDataSet.clear();
                    mFullDataSet.addAll(mModel.getShopAlbumDetailModels());
                }
            });
        } else {
            showShopAlbum();
            mFullDataSet.clear();
            mFullDataSet.addAll(mModel.getShopAlbumDetailModels());
        }
    }

    @Override
    public void loadMoreShopAlbumDetail() {
        if (mModel != null) {
            int getmaxPageItemSize = mShopAlbumDetailRVAdapter.getmaxPageItemSize();

            // Only a full first page means more items may be available
            if ((mModel.getShopAlbumDetailModels().size() == getmaxPageItemSize)) {
                mGetArticleShopAlbumDetailListUseCase.setAlbumId(mModel.getId());

                int size = mShopAlbumDetailRVAdapter.getShopAlbumDetailModelList().size();
                // The id of the last shown entry is the cursor for the next page, so the adapter
                // list must not be empty here.
                int lastShopId = mShopAlbumDetailRVAdapter.getShopAlbumDetailModelList().get(size - 1).getId();
                mGetArticleShopAlbumDetailListUseCase.setShopId(lastShopId);
                mGetArticleShopAlbumDetailListUseCase.execute(new DefaultSubscriber<ArrayList<ShopAlbumDetailModel>>() {

                    @Override
                    public void onNext(ArrayList<ShopAlbumDetailModel> shopAlbumDetailModels) {
                        // An empty page signals the end: hasMore becomes false, and onCompleted
                        // still pushes the unchanged full list.
                        if (CollectionUtils.isNotEmpty(shopAlbumDetailModels)) {
                            mFullDataSet.addAll(shopAlbumDetailModels);
                            mShopAlbumDetailRVAdapter.setHasMore(true);
                        } else {
                            mShopAlbumDetailRVAdapter.setHasMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the error flag is set here; this method does not push the list
                        // again.
                        mShopAlbumDetailRVAdapter.setHasError(true);
                    }

                    @Override
                    public void onCompleted() {
                        mShopAlbumDetailRVAdapter.setShopAlbumDetailModelList(mFullDataSet);
                    }
                });

            } else {
                mShopAlbumDetailRVAdapter.setHasFinished(true);
            }
        }
    }

    private void showShopAlbum() {
        mView.hideLoading();
        mView.hideError();
        mView.showShopAlbum(mModel);
    }

    public void setShopAlbumDetailRVAdapter(ShopAlbumDetailRVAdapter shopAlbumDetailRVAdapter) {
        mShopAlbumDetailRVAdapter = shopAlbumDetailRVAdapter;
    }
}
