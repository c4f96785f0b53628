/*
 * Screen that shows a shop album: a cover image, a title, a description and a vertical list of
 * album entries that grows as the user scrolls. onCreate binds the views, builds the Dagger
 * component with the album id from the intent, attaches itself to the presenter and registers on
 * the event bus. Each onResume asks the presenter for the album, and the presenter calls back into
 * the View methods to toggle the loading and error states or to deliver the model. Delivering the
 * model rebuilds the list adapter, hands it to the presenter for paging and logs a Firebase event.
 */
package fr.peldezo.peldezo.genuine.feature.article.albumdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Subscribe;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.ArticleComponent;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.article.event.ShopLikeCountEvent;
import fr.peldezo.peldezo.genuine.model.ShopAlbumGeneralDetailModel;
import fr.peldezo.peldezo.genuine.utils.TransitionUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.genuine.utils.recyclerview.LinearVSpacingItemDecoration;

import javax.inject.Inject;

import timber.log.Timber;

public class ShopAlbumDetailActivity extends BaseActivity implements ShopAlbumDetailContract.View {

    @Inject
    FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    ShopAlbumDetailPresenter mShopAlbumDetailPresenter;

    SimpleDraweeView mPicture;

    TextView mTitle;
    TextView mDescription;

    View mLoadingView;

    View mErrorView;

    TextView mErrorText;

    RecyclerView mRecyclerView;

    NestedScrollView mNestedScrollView;

    ShopAlbumDetailRVAdapter shopAlbumDetailRVAdapter;

    /**
     * The album id and the from value go into the intent.
     */
    public static Intent getCallingIntent(Context context, int album, String from) {
        Intent intent = new Intent(context, ShopAlbumDetailActivity.class);
        // onCreate reads 'id' back with -1 as the default, so an intent built without this helper
        // yields album id -1.
        intent.putExtra("id", album);
        intent.putExtra("extra_from", from);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_album_detail);
        TransitionUtils.initDraweeTransition(this);
        // Binding must follow setContentView because the view lookups need the inflated layout.
        ButterKnife.bind(this);

        // Injection has to finish before the next line, since mShopAlbumDetailPresenter stays null
        // until this inject call.
        ArticleComponent.Initializer.init(getApplicationComponent(),
                new ActivityModule(this),
                getIntent().getIntExtra("id", -1)).inject(this);

        mShopAlbumDetailPresenter.subscribe(this);
        // Registration lets the bus deliver ShopLikeCountEvent to onShopLikeCountEvent; onDestroy
        // undoes it.
        BusProvider.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, and once the presenter holds a model it shows that model
        // again without a new request.
        mShopAlbumDetailPresenter.getShopAlbumDetail();
        setToolbarTitle(R.string.nav_title_article_detail);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
    }

    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorNoInternet() {
        mErrorView.setVisibility(View.VISIBLE);
        mErrorText.setText(getString(R.string.error_no_internet));
    }

    @Override
    public void showErrorGeneral() {
        mErrorView.setVisibility(View.VISIBLE);
        mErrorText.setText(getString(R.string.error_general));
    }

    @Override
    public void hideError() {
        mErrorView.setVisibility(View.GONE);
    }


    @Override
    public void showShopAlbum(ShopAlbumGeneralDetailModel model) {
        FrescoUtils.loadImageFromUrl(mPicture, model.getCoverImageUrl());

        mTitle.setText(model.getTitle());
        mDescription.setText(model.getDesc());

        setUpRecyclerview(model);
        trackContentView(model);
    }

    private void setUpRecyclerview(ShopAlbumGeneralDetailModel model) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The outer NestedScrollView drives paging below, so listeners on the RecyclerView itself
        // are removed and its own nested scrolling is turned off.
        mRecyclerView.clearOnScrollListeners();

        // Load the next page once the scroll view reaches its bottom while scrolling down
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // getChildAt returns null for index -1, so a scroll view without children is skipped.
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // Example: content 3000 px tall in a 1200 px viewport fires once scrollY reaches
                // 1800, and only while moving down (scrollY above oldScrollY).
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {
                    mShopAlbumDetailPresenter.loadMoreShopAlbumDetail();
                }
            }
        });

        shopAlbumDetailRVAdapter = new ShopAlbumDetailRVAdapter(this, model.getShopAlbumDetailModels(), mNavigator);
        shopAlbumDetailRVAdapter.setHasStableIds(true);
        // The presenter keeps this adapter to read its list and page size and to push loaded
        // pages, so the reference is replaced each time the model is shown.
        mShopAlbumDetailPresenter.setShopAlbumDetailRVAdapter(shopAlbumDetailRVAdapter);
        mRecyclerView.setAdapter(shopAlbumDetailRVAdapter);
        // setUpRecyclerview runs on every showShopAlbum, so the spacing decoration of 12 is added
        // only once instead of stacking.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new LinearVSpacingItemDecoration(12));
        }
    }


    private void trackContentView(ShopAlbumGeneralDetailModel model) {
        final Bundle bundle = new Bundle();
        bundle.putString("Shop Album Id", String.valueOf(model.getId()));
        bundle.putString("Shop Album Title", model.getTitle());
        // Reads the extra_from key set by getCallingIntent; it may be null if the caller passed null.
        bundle.putString("From", getIntent().getStringExtra("extra_from"));
        mEventLogger.logFirebase("shop_album", bundle);
    }


    @Subscribe
    public void onShopLikeCountEvent(ShopLikeCountEvent shopLikeCountEvent) {
        Timber.d("onShopLikeCountEvent");
        // Forwards the liked item's id and new count to the adapter; the adapter is assigned only
        // in setUpRecyclerview.
        shopAlbumDetailRVAdapter.updateLikeCount(shopLikeCountEvent.getId(), shopLikeCountEvent.getCount());
    }
}
