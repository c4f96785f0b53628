/*
 * Drives the info detail screen: it loads one InfoModel through GetInfoUseCase, shows it on the
 * attached View, and keeps local favorite and like state in step with the user. subscribe must
 * come first, because it stores the View and reads the stored user JSON to set the first favorite
 * and like marks. unsubscribe stops the get, view and like use cases and drops the View.
 * toggleFavo and like change the loaded model in place. saveFavo sends the favorite state only
 * after a toggle, and each completed like is posted as two bus events.
 */
package fr.peldezo.peldezo.genuine.feature.info.baicai;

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

import icepick.State;

import javax.inject.Inject;

public class InfoBaicaiDetailPresenter extends BasePresenter implements InfoBaicaiDetailContract.Presenter {
    /**
     * Set after construction by the members injector, so it is still unset inside the constructor.
     */
    @Inject
    ISharedPreferences mPreferences;

    private GetInfoUseCase mGetInfoUseCase;
    private GetLocalMeUseCase mGetLocalMeUseCase;
    private ViewInfoUseCase mViewInfoUseCase;
    private SaveFavoInfoUseCase mSaveFavoInfoUseCase;
    private DeleteFavoInfoUseCase mDeleteFavoInfoUseCase;
    private LikeInfoUseCase mLikeInfoUseCase;
    private InfoBaicaiDetailContract.View mView;
    private EventLogger mEventLogger;

    @Inject
    public InfoBaicaiDetailPresenter(GetLocalMeUseCase getLocalMeUseCase,
                                     GetInfoUseCase getInfoUseCase,
                                     ViewInfoUseCase viewInfoUseCase,
                                     SaveFavoInfoUseCase saveFavoInfoUseCase,
                                     LikeInfoUseCase likeInfoUseCase,
                                     DeleteFavoInfoUseCase deleteFavoInfoUseCase,
                                     EventLogger eventlogger) {
        mGetLocalMeUseCase = getLocalMeUseCase;
        mGetInfoUseCase = getInfoUseCase;
        mViewInfoUseCase = viewInfoUseCase;
        mSaveFavoInfoUseCase = saveFavoInfoUseCase;
        mDeleteFavoInfoUseCase = deleteFavoInfoUseCase;
        mLikeInfoUseCase = likeInfoUseCase;
        mEventLogger = eventlogger;
    }

    /**
     * Saved and restored through the Icepick injector; it stays null until a load delivers an item
     * or a restore supplies one.
     */
    @State
    InfoModel mModel;
    /**
     * mIsFavo and mIsLiked track what the View currently shows; the Changed flags record whether
     * the user acted while this presenter was alive.
     */
    private boolean mIsFavo;
    private boolean mIsFavoChanged;
    private boolean mIsLiked;
    private boolean mIsLikedChanged;

    {
        mIsFavo = false;
        mIsFavoChanged = false;
        mIsLiked = false;
        mIsLikedChanged = false;
    }

    /**
     * Loads by numeric id; the use case keeps the id, and updateUserAction later reads it back.
     * The item is stored in onNext, and the View is filled only in onCompleted.
     */
    @Override
    public void getInfoBaicaiDetail(int type, int id, String ui, int translateType) {
        if (mView != null) {
            mView.showLoading();
        }
        mGetInfoUseCase.setType(type);
        mGetInfoUseCase.setId(id);
        mGetInfoUseCase.setUi(ui);
        mGetInfoUseCase.setTranslateType(translateType);
        // On error the loading indicator is hidden, and a network failure gets its own message,
        // separate from every other kind.
        mGetInfoUseCase.execute(new DefaultRetrofitSubscriber<InfoModel>() {
            @Override
            public void onNext(InfoModel model) {
                mModel = model;
            }

            @Override
            public void onCompleted() {
                showInfo();
            }

            @Override
            public void onError(RetrofitException exception) {
                super.onError(exception);
                mView.hideLoading();
                if (exception.getKind() == RetrofitException.Kind.NETWORK) {
                    mView.showErrorNoInternet();
                } else {
                    mView.showErrorGeneral();
                }
            }
        });
    }

    /**
     * Same flow as the id variant, but keyed by slug.
     */
    @Override
    public void getInfoBaicaiDetail(int type, String slug, String ui, int translateType) {
        mView.showLoading();
        mGetInfoUseCase.setType(type);
        // Drop any query string from the slug
        String slugParam = slug.contains("?") ? slug.split("\\?")[0] : slug;
        // Example: "news-12?utm=a" is sent as "news-12", and a slug with no "?" passes unchanged.
        mGetInfoUseCase.setSlug(slugParam);
        mGetInfoUseCase.setUi(ui);
        mGetInfoUseCase.setTranslateType(translateType);
        mGetInfoUseCase.execute(new DefaultRetrofitSubscriber<InfoModel>() {
            @Override
            public void onNext(InfoModel model) {
                mModel = model;
            }

            @Override
            public void onCompleted() {
                showInfo();
            }

            @Override
            public void onError(RetrofitException exception) {
                super.onError(exception);
                mView.hideLoading();
                if (exception.getKind() == RetrofitException.Kind.NETWORK) {
                    mView.showErrorNoInternet();
                } else {
                    mView.showErrorGeneral();
                }
            }
        });
    }

    @Override
    public void comment() {
        mView.goToComment();
    }

    @Override
    public void view() {

    }

    /**
     * Attaching a View also refreshes the favorite and like marks from the stored user.
     */
    @Override
    public void subscribe(BaseContract.View view) {
        mView = (InfoBaicaiDetailContract.View) view;
        updateUserAction();
    }

    /**
     * Reads the user saved under the "user" key as JSON; if the string is empty, nothing is set or
     * shown. Both checks use the id last given to GetInfoUseCase.
     */
    public void updateUserAction() {
        String userBeanStr = mPreferences.getString("user", "");
        if (!userBeanStr.isEmpty()) {
            Gson gson = new Gson();
            MeUserBean userBean = gson.fromJson(userBeanStr, MeUserBean.class);
            mIsFavo = userBean.containInfoOfFavorite(mGetInfoUseCase.getId());
            mIsLiked = userBean.containInfoOfLike(mGetInfoUseCase.getId());
            if (!mIsFavo) {
                mView.showUnFavo();
            } else {
                mView.showFavo(false);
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

    /**
     * Flips the favorite state locally and changes the shown count by one. For example, a count of
     * 7 with no favorite becomes favorite with 8. Nothing is sent until saveFavo, and with no
     * model loaded only the changed flag is set.
     */
    @Override
    public void toggleFavo() {
        mIsFavoChanged = true;
        if (mModel != null) {
            int favoCount = mModel.getFavoCount();
            if (!mIsFavo) {
                mIsFavo = true;
                mView.showFavo(true);
                favoCount += 1;
            } else {
                mIsFavo = false;
                mView.showUnFavo();
                favoCount -= 1;
            }
            mModel.setFavoCount(favoCount);
            mView.showFavoCount(favoCount);
        }
    }

    /**
     * Only the changed flag is checked, so two toggles that end at the starting state still send a
     * request for the current state. Both branches post FavoUpdateInfoEvent on completion.
     */
    @Override
    public void saveFavo() {
        if (!mIsFavoChanged) {
            return;
        } else if (mIsFavo) {
            mSaveFavoInfoUseCase.execute(new DefaultSubscriber() {
                @Override
                public void onCompleted() {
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

    /**
     * The like state flips only when the request completes, so the View is unchanged on failure.
     * For example, 10 likes while not liked becomes liked with 11, and that count goes to the View
     * and to both bus events keyed by the model id.
     */
    @Override
    public void like() {
        mLikeInfoUseCase.execute(new DefaultSubscriber() {
            @Override
            public void onCompleted() {
                mIsLiked = !mIsLiked;
                mIsLikedChanged = true;
                int likeCount = mModel.getLikeNumber();
                if (mIsLiked) {
                    mView.showLike(true);
                    likeCount += 1;
                } else {
                    mView.showUnLike();
                    likeCount -= 1;
                }
                mModel.setLikeNumber(likeCount);
                mView.showLikeCount(mModel.getLikeNumber());
                BusProvider.get().post(new InfoUpdateLikeEvent(mModel.getId(),
                        likeCount));
                BusProvider.get().post(new SearchInfoLikeCountEvent(mModel.getId(),
                        likeCount));
            }
        });
    }

    /**
     * Runs when a load completes and fills the View from mModel. The ads flag sets the nav title
     * mode, and showAds is called only when that flag is true.
     */
    private void showInfo() {
        view();
        mView.hideLoading();
        mView.hideError();
        mView.showInfo(mModel);
        mView.showLikeCount(mModel.getLikeNumber());
        mView.showFavoCount(mModel.getFavoCount());
        mView.showCommentCount(mModel.getCommentCount());
        mView.showNavTitle(mModel.isAds());
        if (mModel.isAds()) {
            mView.showAds();
        }
    }

    /**
     * Returns one of two fixed labels, chosen by the current like state.
     */
    protected String getLikeStatus() {
        if (mIsLiked) {
            return "点赞";
        } else {
            return "取消点赞";
        }
    }

    /**
     * True once any like request has completed during this presenter's life; nothing resets it.
     */
    protected boolean getLikeChanged() {
        return mIsLikedChanged;
    }
}
