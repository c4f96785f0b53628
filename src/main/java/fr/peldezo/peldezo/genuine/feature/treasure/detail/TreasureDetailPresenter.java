/*
 * Drives the goods post detail screen. subscribe attaches the view and shows the stored user's
 * like and favourite state; getTreasureDetail loads the post into mTreasureModel and pushes its
 * counts. like, toggleFavo and delete then update that model and the view. A like goes to the
 * server at once, and local state changes only after it completes; favourites change locally and
 * are sent in one request by saveFavo. Once unsubscribe clears mView, callbacks skip all view
 * work, though a late load still stores its model.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import com.google.gson.Gson;
import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.favo.DeleteFavoTreasureUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoTreasureUseCase;
import com.peldezo.domain.usecase.like.LikeTreasureUseCase;
import com.peldezo.domain.usecase.treasure.DeleteTreasureUseCase;
import com.peldezo.domain.usecase.treasure.GetTreasureUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;
import com.peldezo.pagination.DefaultSubscriber;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import javax.inject.Inject;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateTreasureEvent;
import fr.peldezo.peldezo.genuine.feature.search.event.SearchTreasureLikeCountEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureNewLikeCountEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.model.UserModel;

/**
 * Goods post detail: loads the post, keeps the user's like and favourite state (the favourite is
 * sent to the server only in saveFavo, when the screen stops) and deletes the user's own post.
 */
public class TreasureDetailPresenter extends BasePresenter implements TreasureDetailContract.Presenter {

    @Inject
    ISharedPreferences mPreferences;

    /** Null until the first load completes. */
    TreasureModel mTreasureModel;

    private TreasureDetailContract.View mView;
    private final GetLocalMeUseInfoCase mGetLocalMeUseInfoCase;
    private final GetTreasureUseCase mGetTreasureUseCase;
    private final LikeTreasureUseCase mLikeTreasureUseCase;
    private final SaveFavoTreasureUseCase mSaveFavoTreasureUseCase;
    private final DeleteFavoTreasureUseCase mDeleteFavoTreasureUseCase;
    private final DeleteTreasureUseCase mDeleteTreasureUseCase;
    private final EventLogger mEventLogger;

    /**
     * Parsed from the stored "user" JSON in updateUserAction; it stays null while logged out and
     * is passed to the view as it is.
     */
    private MeUserBean mUserModel;
    private boolean mIsFavo;
    /**
     * Set by toggleFavo and cleared by saveFavo, so the server gets at most one favourite request
     * per round of changes.
     */
    private boolean mIsFavoChanged;
    private boolean mIsLiked;
    /**
     * Set by the first completed like and never reset; read through getLikeChanged.
     */
    private boolean mIsLikedChanged;
    /**
     * Filled by onNext and read in onCompleted of the same delete.
     */
    private DeleteMsgBean mDeleteMsg;

    @Inject
    public TreasureDetailPresenter(GetLocalMeUseInfoCase getLocalMeUseInfoCase, GetTreasureUseCase getTreasureUseCase,
                                   LikeTreasureUseCase likeTreasureUseCase, SaveFavoTreasureUseCase saveFavoTreasureUseCase,
                                   DeleteFavoTreasureUseCase deleteFavoTreasureUseCase,
                                   DeleteTreasureUseCase deleteTreasureUseCase, EventLogger eventLogger) {
        mGetLocalMeUseInfoCase = getLocalMeUseInfoCase;
        mGetTreasureUseCase = getTreasureUseCase;
        mLikeTreasureUseCase = likeTreasureUseCase;
        mSaveFavoTreasureUseCase = saveFavoTreasureUseCase;
        mDeleteFavoTreasureUseCase = deleteFavoTreasureUseCase;
        mDeleteTreasureUseCase = deleteTreasureUseCase;
        mEventLogger = eventLogger;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // The view must implement TreasureDetailContract.View. The user's state is shown right
        // away, before any load.
        mView = (TreasureDetailContract.View) view;
        updateUserAction();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        mGetLocalMeUseInfoCase.unsubscribe();
        mGetTreasureUseCase.unsubscribe();
        mLikeTreasureUseCase.unsubscribe();
        mDeleteTreasureUseCase.unsubscribe();
    }

    /**
     * Shows the stored user's like and favourite state of this post (nothing when logged out).
     */
    public void updateUserAction() {
        String userStr = mPreferences.getString("user", "");
        // With no stored "user", or with no view attached, nothing is shown and the view keeps its
        // defaults.
        if (userStr.isEmpty() || mView == null) {
            return;
        }
        mUserModel = new Gson().fromJson(userStr, MeUserBean.class);
        mView.updateComment(mUserModel);
        // The post id comes from the use case, which must already hold it. Membership is checked
        // in the stored user, not asked of the server.
        int id = mGetTreasureUseCase.getId();
        mIsFavo = mUserModel.containTreasureOfFavorite(id);
        mIsLiked = mUserModel.containTreasureOfLike(id);
        if (mIsFavo) {
            mView.showFavo(false);
        } else {
            mView.showUnFavo();
        }
        if (mIsLiked) {
            mView.showLike(false);
        } else {
            mView.showUnLike();
        }
    }

    @Override
    public void getTreasureDetail(int countryCode, String appInstanceId) {
        // The country code and app instance id are set on the use case before each run.
        mGetTreasureUseCase.setCountryCode(countryCode);
        mGetTreasureUseCase.setUi(appInstanceId);
        if (mView != null) {
            mView.showLoading();
        }
        mGetTreasureUseCase.execute(new DefaultSubscriber<TreasureModel>() {
            @Override
            public void onNext(TreasureModel model) {
                // Stored before the view check, so later like, favourite and isMe calls have the
                // post even when the view is gone.
                mTreasureModel = model;
                if (mView == null) {
                    return;
                }
                mView.hideError();
                mView.hideLoading();
                // mUserModel may be null here when no user is stored.
                mView.showTreasure(model, mUserModel);
                mView.showLikeCount(model.getLikeCount());
                mView.showFavoCount(model.getFavoCount());
                mView.showCommentCount(model.getCommentCount());
                mView.updateMenu();
                // The buy menu is updated only when the post has links.
                if (model.getLinkList() != null && !model.getLinkList().isEmpty()) {
                    mView.updateBuyMenu();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                // An IOException is taken as a network failure; anything else as a general error.
                if (e instanceof IOException) {
                    mView.showErrorNoInternet();
                } else {
                    mView.showErrorGeneral();
                }
            }
        });
    }

    /**
     * Likes or unlikes on the server; the state, count and lists follow once it answers.
     */
    @Override
    public void like(String from) {
        mLikeTreasureUseCase.execute(new DefaultSubscriber() {
            @Override
            public void onCompleted() {
                // The flip and the changed flag happen even without a loaded model or view,
                // keeping mIsLiked in step with the server; a failed request changes nothing.
                mIsLiked = !mIsLiked;
                mIsLikedChanged = true;
                if (mTreasureModel == null || mView == null) {
                    return;
                }
                // The new count is derived from the model: 10 likes become 11 after a like and 9
                // after an unlike.
                int count = mTreasureModel.getLikeCount() + (mIsLiked ? 1 : -1);
                if (mIsLiked) {
                    mView.showLike(true);
                } else {
                    mView.showUnLike();
                }
                mTreasureModel.setLikeCount(count);
                mView.showLikeCount(count);
                // Two events carry the post id and the new count to other screens.
                BusProvider.get().post(new TreasureNewLikeCountEvent(mTreasureModel.getId(), count));
                BusProvider.get().post(new SearchTreasureLikeCountEvent(mTreasureModel.getId(), count));
            }
        });
    }

    /** Label of the like state for the analytics event. */
    protected String getLikeStatus() {
        return mIsLiked ? "点赞" : "取消点赞";
    }

    protected boolean getLikeChanged() {
        return mIsLikedChanged;
    }

    @Override
    public void toggleFavo() {
        // Marked as changed before the guard, so saveFavo still sends a request even when the tap
        // came before the post loaded.
        mIsFavoChanged = true;
        if (mTreasureModel == null || mView == null) {
            return;
        }
        int favoCount = mTreasureModel.getFavoCount();
        // Local only: the view and the count flip at once, e.g. 4 favourites become 5; the server
        // hears of it in saveFavo.
        if (!mIsFavo) {
            mIsFavo = true;
            mView.showFavo(true);
            ++favoCount;
        } else {
            mIsFavo = false;
            mView.showUnFavo();
            --favoCount;
        }
        mTreasureModel.setFavoCount(favoCount);
        mView.showFavoCount(favoCount);
    }

    /**
     * Sends the final favourite state, only if the user changed it.
     */
    @Override
    public void saveFavo() {
        // Toggling twice also counts as a change, so a final state equal to the starting one is
        // still sent.
        if (!mIsFavoChanged) {
            return;
        }
        // Cleared before sending, so a second call without a new toggle sends nothing, even if
        // this request fails.
        mIsFavoChanged = false;
        DefaultSubscriber subscriber = new DefaultSubscriber() {
            @Override
            public void onCompleted() {
                // Other screens are told to refresh favourites only after success.
                BusProvider.get().post(new FavoUpdateTreasureEvent());
            }
        };
        // The final mIsFavo picks the save or the delete request.
        if (mIsFavo) {
            mSaveFavoTreasureUseCase.execute(subscriber);
        } else {
            mDeleteFavoTreasureUseCase.execute(subscriber);
        }
    }

    @Override
    public boolean isMe() {
        // False until both the post and the stored user are known.
        if (mTreasureModel == null || mUserModel == null) {
            return false;
        }
        UserModel creator = mTreasureModel.getCreator();
        // Compares ids; a missing author or author id counts as someone else.
        return creator != null && creator.getId() != null && creator.getId().equals(mUserModel.getId());
    }

    @Override
    public void delete() {
        mDeleteTreasureUseCase.execute(new DefaultSubscriber<DeleteMsgBean>() {
            @Override
            public void onNext(DeleteMsgBean bean) {
                mDeleteMsg = bean;
            }

            @Override
            public void onCompleted() {
                if (mView != null) {
                    // Passes the message text, or null when none arrived.
                    mView.deleted(mDeleteMsg != null ? mDeleteMsg.getData() : null);
                }
                // The refresh event goes out on both BusProvider's bus and EventBus's default bus,
                // so subscribers of either reload; it is posted even when the view is gone.
                BusProvider.get().post(new TreasureRefreshEvent());
                EventBus.getDefault().post(new TreasureRefreshEvent());
            }
        });
    }
}
