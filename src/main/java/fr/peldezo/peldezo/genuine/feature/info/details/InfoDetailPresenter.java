/*
 * Presenter for the info detail screen that loads one info item, tracks the current user's
 * favorite and like state, and reports changes to the view and the event bus. Dagger calls the
 * constructor and then sets mPreferences, so subscribe must run after construction, because it
 * stores the view and reads the stored user JSON from mPreferences. unsubscribe cancels the get,
 * view and like use cases and drops the view. Favorite changes stay local until saveFavo. Likes
 * change state only when their request completes.
 */
package fr.peldezo.peldezo.genuine.feature.info.details;

import com.google.gson.Gson;
import com.peldezo.data.exception.DefaultRetrofitSubscriber;
import com.peldezo.data.exception.RetrofitException;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoInfoUseCase;
import com.peldezo.domain.usecase.info.GetInfoUseCase;
import com.peldezo.domain.usecase.info.ViewInfoUseCase;
import com.peldezo.domain.usecase.like.LikeInfoUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateInfoEvent;
import fr.peldezo.peldezo.genuine.feature.info.event.InfoUpdateLikeEvent;
import fr.peldezo.peldezo.genuine.feature.search.event.SearchInfoLikeCountEvent;
import fr.peldezo.peldezo.genuine.model.InfoModel;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class InfoDetailPresenter extends BasePresenter implements InfoDetailContract.Presenter {

    @Inject
    ISharedPreferences mPreferences;

    /**
     * Package-private so the Icepick helper can save and restore it; null means not yet loaded.
     */
    InfoModel mModel;
    private InfoDetailContract.View mView;

    private GetLocalMeUseCase mGetLocalMeUseCase;
    private GetInfoUseCase mGetInfoUseCase;
    private ViewInfoUseCase mViewInfoUseCase;
    private SaveFavoInfoUseCase mSaveFavoInfoUseCase;
    private DeleteFavoInfoUseCase mDeleteFavoInfoUseCase;
    private LikeInfoUseCase mLikeInfoUseCase;
    private EventLogger mEventLogger;

    /**
     * mIsFavo and mIsLiked mirror the user's current state for the item. The Changed flags record
     * that the user acted, and nothing here ever resets them.
     */
    private boolean mIsFavo = false;
    private boolean mIsFavoChanged = false;
    private boolean mIsLiked = false;
    private boolean mIsLikedChanged = false;

    @Inject
    public InfoDetailPresenter(GetLocalMeUseCase getLocalMeUseCase, GetInfoUseCase getInfoUseCase,
                               ViewInfoUseCase viewInfoUseCase,
                               SaveFavoInfoUseCase saveFavoInfoUseCase,
                               LikeInfoUseCase likeInfoUseCase,
                               DeleteFavoInfoUseCase deleteFavoInfoUseCase,
                               EventLogger eventLogger) {
        super();
        mGetLocalMeUseCase = getLocalMeUseCase;
        mGetInfoUseCase = getInfoUseCase;
        mViewInfoUseCase = viewInfoUseCase;
        mSaveFavoInfoUseCase = saveFavoInfoUseCase;
        mDeleteFavoInfoUseCase = deleteFavoInfoUseCase;
        mLikeInfoUseCase = likeInfoUseCase;
        mEventLogger = eventLogger;
    }

    @Override
    public void getInfoDetail() {
        // Fetch only when no model is held, as on first load; otherwise the held or restored model
        // is shown at once.
        if (mModel == null) {
            mView.showLoading();
            mGetInfoUseCase.execute(new DefaultRetrofitSubscriber<InfoModel>() {
                @Override
                public void onNext(InfoModel model) {
                    // The model is only stored here. The screen is filled in onCompleted via
                    // showInfo, which expects mModel to be set.
                    mModel = model;
                }

                @Override
                public void onCompleted() {
                    showInfo();
                }

                @Override
                public void onError(RetrofitException e) {
                    super.onError(e);
                    mView.hideLoading();
                    if (e.getKind() == RetrofitException.Kind.NETWORK) {
                        mView.showErrorNoInternet();
                    } else {
                        mView.showErrorGeneral();
                    }
                }
            });
        } else {
            showInfo();
        }
    }

    @Override
    public void view() {

    }

    @Override
    public void comment() {
        mView.goToComment();
    }

    @Override
    public void subscribe(BaseContract.View view) {
        mView = (InfoDetailContract.View) view;
        updateUserAction();
    }

    public void updateUserAction() {
        // When the stored user value is empty, the flags keep their previous values and the view
        // is not touched.
        String userJson = mPreferences.getString("user", "");
        if (StringUtils.isNotEmpty(userJson)) {
            MeUserBean user = new Gson().fromJson(userJson, MeUserBean.class);
            // Both checks use the id held by mGetInfoUseCase, so that use case must already know
            // which item this screen shows.
            mIsFavo = user.containInfoOfFavorite(mGetInfoUseCase.getId());
            mIsLiked = user.containInfoOfLike(mGetInfoUseCase.getId());
            if (!mIsFavo) {
                mView.showUnFavo();
            } else {
                mView.showFavo();
            }
            if (!mIsLiked) {
                mView.showUnLike();
            } else {
                mView.showLike(false);
            }
        }
    }

    @Override
    public void unsubscribe() {
        mGetInfoUseCase.unsubscribe();
        mViewInfoUseCase.unsubscribe();
        mLikeInfoUseCase.unsubscribe();
        mView = null;
    }

    @Override
    public void toggleFavo() {
        mIsFavoChanged = true;
        if (!mIsFavo) {
            mIsFavo = true;
            mView.showFavo();
        } else {
            mIsFavo = false;
            mView.showUnFavo();
        }
    }

    @Override
    public void saveFavo() {
        // Any toggle sets the flag, so toggling twice still sends a request. Starting favored, two
        // toggles leave mIsFavo true and mIsFavoChanged true, and the save use case runs.
        if (!mIsFavoChanged) {
            return;
        }

        if (mIsFavo) {
            mSaveFavoInfoUseCase.execute(new DefaultSubscriber() {
                @Override
                public void onCompleted() {
                    // Both outcomes post the same FavoUpdateInfoEvent, and only once the request
                    // completes.
                    BusProvider.get().post(new FavoUpdateInfoEvent());
                }
            });
        } else {
            mDeleteFavoInfoUseCase.execute(new DefaultSubscriber() {
                @Override
                public void onCompleted() {
                    BusProvider.get().post(new FavoUpdateInfoEvent());
                }
            });
        }

    }

    @Override
    public void like() {
        mLikeInfoUseCase.execute(new DefaultSubscriber() {
            @Override
            public void onCompleted() {
                // State flips only in onCompleted, which RxJava does not call after an error, so a
                // failed like leaves the flags unchanged.
                mIsLiked = !mIsLiked;
                mIsLikedChanged = true;
                // Without a loaded model the flags still flip, but neither the like state nor the
                // count is shown. Example: 5 likes while not liked becomes liked with 6, and both
                // events carry the item id and 6.
                if (mModel != null) {
                    int likeNumber = mModel.getLikeNumber();
                    if (mIsLiked) {
                        mView.showLike(true);
                        ++likeNumber;
                    } else {
                        mView.showUnLike();
                        --likeNumber;
                    }
                    mModel.setLikeNumber(likeNumber);
                    mView.showLikeCount(mModel.getLikeNumber());

                    BusProvider.get().post(new InfoUpdateLikeEvent(mModel.getId(), likeNumber));
                    BusProvider.get().post(new SearchInfoLikeCountEvent(mModel.getId(), likeNumber));
                }
            }
        });
    }

    /**
     * Requires mModel to be set. It clears loading and error first, then fills in the content,
     * counts and title, and shows ads only for ad items.
     */
    private void showInfo() {
        view();
        mView.hideLoading();
        mView.hideError();
        mView.showInfo(mModel);
        mView.showLikeCount(mModel.getLikeNumber());
        mView.showCommentCount(mModel.getCommentCount());
        mView.showNavTitle(mModel.isAds());

        if (mModel.isAds()) {
            mView.showAds();
        }
    }

    protected String getLikeStatus() {
        return mIsLiked ? "点赞" : "取消点赞";
    }

    /**
     * True once any like request has completed, even if a later one returned the item to its
     * earlier state.
     */
    protected boolean getLikeChanged() {
        return mIsLikedChanged;
    }
}
