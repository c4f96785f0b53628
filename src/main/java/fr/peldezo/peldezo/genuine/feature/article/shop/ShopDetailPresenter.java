/*
 * Drives the shop detail screen: it loads the shop once, shows its data and counts, and tracks
 * whether the current user likes it. subscribe must come after field injection, because it reads
 * the stored user JSON from mPreferences to set the initial like state. getShopDetail reuses
 * mShopModel when it is already present, as after a restore from saved state, and fetches it
 * otherwise. like flips the local state once the request completes, adjusts the count and posts a
 * ShopLikeCountEvent on the bus.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.peldezo.data.exception.DefaultRetrofitSubscriber;
import com.peldezo.data.exception.RetrofitException;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.article.GetArticleShopUseCase;
import com.peldezo.domain.usecase.like.LikeShopUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.article.event.ShopLikeCountEvent;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailContract.Presenter;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailContract.View;
import fr.peldezo.peldezo.genuine.model.ShopModel;

import icepick.State;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ShopDetailPresenter extends BasePresenter implements Presenter {

    private GetArticleShopUseCase mGetArticleShopUseCase;
    private LikeShopUseCase mLikeShopUseCase;

    @Nullable
    @State
    ShopModel mShopModel;
    private View mView;
    private boolean mIsLiked = false;
    /**
     * Set once any like toggle completes and never reset here; it is read through getLikeChanged.
     */
    private boolean mIsLikedChanged = false;
    @Inject
    ISharedPreferences mPreferences;

    private GetLocalMeUseCase mGetLocalMeUseCase;
    private EventLogger mEventLogger;

    @Inject
    public ShopDetailPresenter(GetArticleShopUseCase getArticleShopUseCase,
                               GetLocalMeUseCase getLocalMeUseCase,
                               LikeShopUseCase likeShopUseCase,
                               EventLogger eventLogger) {
        mGetArticleShopUseCase = getArticleShopUseCase;
        mGetLocalMeUseCase = getLocalMeUseCase;
        mLikeShopUseCase = likeShopUseCase;
        mEventLogger = eventLogger;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        mView = (View) view;
        updateUserAction();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        mGetArticleShopUseCase.unsubscribe();
        mLikeShopUseCase.unsubscribe();
    }

    @Override
    public void getShopDetail() {
        // A cached model skips the request; otherwise the loading indicator shows until completion
        // or an error.
        if (mShopModel == null) {
            mView.showLoading();
            mGetArticleShopUseCase.execute(new DefaultRetrofitSubscriber<ShopModel>() {

                @Override
                public void onNext(ShopModel shopModel) {
                    // The model is only stored here; the screen updates in onCompleted, once the
                    // stream has finished.
                    mShopModel = shopModel;
                }

                @Override
                public void onCompleted() {
                    showShop();
                }

                @Override
                public void onError(RetrofitException e) {
                    super.onError(e);
                    mView.hideLoading();
                    // Network failures get the no-internet message; every other kind gets the
                    // general error.
                    if (e.getKind() == RetrofitException.Kind.NETWORK) {
                        mView.showErrorNoInternet();
                    } else {
                        mView.showErrorGeneral();
                    }
                }
            });
        } else {
            showShop();
        }
    }

    public void updateUserAction() {
        // An empty default means there is no stored user, and then the like state and buttons are
        // left unchanged.
        String jsonUser = mPreferences.getString("user", "");
        if (StringUtils.isNotEmpty(jsonUser)) {
            Gson gson = new Gson();
            MeUserBean me = gson.fromJson(jsonUser, MeUserBean.class);
            // The shop id comes from the use case rather than mShopModel, so this works before the
            // shop has loaded.
            boolean likeShop = me.containShopOfLike(mGetArticleShopUseCase.getId());

            mIsLiked = likeShop;
            if (likeShop) {
                // This call passes false, while like passes true after the user toggles.
                mView.showLike(false);
            } else {
                mView.showUnLike();
            }
        }
    }

    @Override
    public void like() {
        mLikeShopUseCase.execute(new DefaultRetrofitSubscriber() {
            @Override
            public void onCompleted() {
                // State flips only in onCompleted, after the request has finished.
                mIsLiked = !mIsLiked;
                mIsLikedChanged = true;
                // Without a loaded model the flags still flip, but no count is shown or posted.
                if (mShopModel != null) {
                    int likeCount = mShopModel.getLikeCount();
                    if (mIsLiked) {
                        mView.showLike(true);
                        // For a count of 10 on an unliked shop the toggle gives 11; unliking from
                        // 11 gives 10 again.
                        likeCount++;
                    } else {
                        mView.showUnLike();
                        likeCount--;
                    }
                    mShopModel.setLikeCount(likeCount);
                    mView.showLikeCount(mShopModel.getLikeCount());
                    // Posts the shop id and the new count on the shared bus for any subscriber.
                    BusProvider.get().post(new ShopLikeCountEvent(mShopModel.getId(), likeCount));
                }
            }
        });
    }

    @Override
    public void comment() {
        mView.goToComment();
    }

    @Override
    public void navigation() {
        mView.navigationGoogleMaps(mShopModel);
    }

    @Override
    public void cellPhone() {
        mView.callShop(mShopModel);
    }

    /**
     * Expects mShopModel to be set; it hides loading and error before filling the view.
     */
    private void showShop() {
        mView.hideLoading();
        mView.hideError();
        mView.showShop(mShopModel);
        mView.showLikeCount(mShopModel.getLikeCount());
        mView.showCommentCount(mShopModel.getCommentCount());
    }

    /**
     * Returns one of two fixed strings, chosen by the current like state.
     */
    protected String getLikeStatus (){
        return mIsLiked ? "点赞" : "取消点赞";
    }

    protected boolean getLikeChanged () {
        return mIsLikedChanged;
    }
}
