/*
 * Drives the detail screen for one secondhand item. On subscribe it reads the stored user JSON
 * from preferences and sets the view's starting favorite state. getSecondhandDetail loads the item
 * and pushes it to the view. toggleFavo changes the favorite state and count locally, and saveFavo
 * later sends only the final state. delete and down run their use cases and then broadcast refresh
 * events. subscribe must come first, because every view call goes through mView.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import com.google.gson.Gson;
import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.favo.DeleteFavoSecondhandUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.DeleteSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.DownSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.GetSecondhandUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateSecondhandEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshNewEvent;
import fr.peldezo.peldezo.genuine.model.SecondhandModel;
import fr.peldezo.peldezo.genuine.model.UserModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ResaleDetailPresenter extends BasePresenter implements SecondhandDetailContract.Presenter{

    /**
     * Set by field injection after the constructor runs, so it is not usable in the constructor;
     * updateUserAction reads it during subscribe.
     */
    @Inject
    ISharedPreferences mPreferences;

    private SecondhandDetailContract.View mView;
    private GetLocalMeUseInfoCase mGetLocalMeUseInfoCase;
    private GetSecondhandUseCase mGetSecondhandModel;

    /**
     * Parsed from preferences in updateUserAction; stays null when no user string is stored, and
     * isMe then returns false.
     */
    private MeUserBean mUserModel;
    /**
     * Filled by getSecondhandDetail; until then toggleFavo changes nothing and isMe returns false.
     */
    SecondhandModel mSecondhandModel;

    /**
     * The favorite state currently shown. It starts from the stored user's favorites and is
     * flipped by toggleFavo.
     */
    private boolean mIsFavo = false;
    /**
     * Only ever set to true, on the first toggle. saveFavo skips the request while it is false.
     */
    private boolean mIsFavoChanged = false;

    private SaveFavoSecondhandUseCase mSaveFavoSecondhandUseCase;
    private DeleteFavoSecondhandUseCase mDeleteFavoSecondhandUseCase;
    private DeleteSecondhandUseCase mDeleteSecondhandUseCase;
    private DownSecondhandUseCase mDownSecondhandUseCase;

    private EventLogger mEventLogger;

    /**
     * Holds the result that delete or down receives in onNext, so that their onCompleted can hand
     * its data to the view.
     */
    DeleteMsgBean bean;


    @Inject
    public ResaleDetailPresenter(GetLocalMeUseInfoCase getLocalMeUseInfoCase, GetSecondhandUseCase getSecondhandModel, SaveFavoSecondhandUseCase saveFavoSecondhandUseCase, DeleteFavoSecondhandUseCase deleteFavoSecondhandUseCase, DeleteSecondhandUseCase deleteSecondhandUseCase, DownSecondhandUseCase downSecondhandUseCase, EventLogger eventLogger) {
        mGetLocalMeUseInfoCase = getLocalMeUseInfoCase;
        mGetSecondhandModel = getSecondhandModel;
        mSaveFavoSecondhandUseCase = saveFavoSecondhandUseCase;
        mDeleteFavoSecondhandUseCase = deleteFavoSecondhandUseCase;
        mDeleteSecondhandUseCase = deleteSecondhandUseCase;
        mDownSecondhandUseCase = downSecondhandUseCase;
        mEventLogger = eventLogger;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // The view must implement SecondhandDetailContract.View or this cast throws
        // ClassCastException.
        mView = (SecondhandDetailContract.View)view;
        updateUserAction();
    }

    public void updateUserAction() {
        // The empty default means no user is stored; the view is then left untouched and mIsFavo
        // keeps its previous value.
        String userStr = mPreferences.getString("user", "");
        if (!userStr.isEmpty()) {
            mUserModel = new Gson().fromJson(userStr, MeUserBean.class);
            mView.updateComment(mUserModel);
            // Membership is checked against the id held by the get use case, so this works before
            // the item detail has loaded.
            mIsFavo = mUserModel.containSecondhandOfFavorite(mGetSecondhandModel.getId());
            if (!mIsFavo) {
                mView.showUnFavo();
            } else {
                mView.showFavo(false);
            }
        }
    }

    @Override
    public void unsubscribe() {
        mView = null;
        mGetLocalMeUseInfoCase.unsubscribe();
        mGetSecondhandModel.unsubscribe();
        mDeleteSecondhandUseCase.unsubscribe();
        mSaveFavoSecondhandUseCase.unsubscribe();
        mDownSecondhandUseCase.unsubscribe();
        mDeleteFavoSecondhandUseCase.unsubscribe();
    }

    @Override
    public void getSecondhandDetail() {

        mGetSecondhandModel.execute(new DefaultSubscriber<SecondhandModel>() {
            @Override
            public void onNext(SecondhandModel model) {
                // Each emission replaces the cached model and repaints title, counts and menu from
                // it.
                mSecondhandModel = model;
                mView.showSecondhand(mSecondhandModel, mUserModel);
                mView.showCommentCount(mSecondhandModel.getCommentCount());
                mView.showFavoCount(mSecondhandModel.getFavoCount());
                mView.hideError();
                mView.hideLoading();

                mView.updateMenu();

            }
        });

    }

    @Override
    public void toggleFavo() {
        // Set even when the model is not loaded yet, so saveFavo will still send the current
        // mIsFavo.
        mIsFavoChanged = true;

        if (mSecondhandModel != null) {
            // The count is adjusted locally. For example, 5 becomes 6 on favoriting, and toggling
            // again restores 5. The new value is written back into the model so later repaints
            // agree.
            int favoCount = mSecondhandModel.getFavoCount();

            if (!mIsFavo) {
                mIsFavo = true;
                // Passes true here, while the initial state set in updateUserAction passes false.
                mView.showFavo(true);
                ++favoCount;
            } else {
                mIsFavo = false;
                mView.showUnFavo();
                --favoCount;

            }

            mSecondhandModel.setFavoCount(favoCount);
            mView.showFavoCount(favoCount);

        }
    }

    @Override
    public void saveFavo() {


        // The flag is never cleared, so favoriting and then unfavoriting still sends a delete
        // request even though the net state is unchanged.
        if (!mIsFavoChanged) {
            return;
        }

        // Picks save or delete from the final state. Either branch posts FavoUpdateSecondhandEvent
        // only on completion.
        if (mIsFavo) {
            mSaveFavoSecondhandUseCase.execute(new DefaultSubscriber() {
                @Override
                public void onCompleted() {
                    BusProvider.get().post(new FavoUpdateSecondhandEvent());
                }
            });
        } else {

            mDeleteFavoSecondhandUseCase.execute(new DefaultSubscriber() {

                @Override
                public void onCompleted() {
                    BusProvider.get().post(new FavoUpdateSecondhandEvent());
                }
            });

        }

    }

    @Override
    public void comment() {
        mView.goToComment();
    }

    /**
     * @return whether the current user created this secondhand item.
     */
    @Override
    public boolean isMe() {
        // Without both the item and the stored user there is nothing to compare, so the answer is
        // false.
        if (mSecondhandModel == null || mUserModel == null) {
            return false;
        }
        UserModel creator = mSecondhandModel.getCreator();

        if (creator == null) {
            return false;
        }


        // A creator with a null id counts as not the current user.
        if (creator.getId() != null) {
            return (creator.getId().equals(mUserModel.getId()));
        } else {
            return false;

        }

    }

    @Override
    public void delete() {
        // onNext keeps the response in the field so onCompleted can pass its data to view.deleted.
        mDeleteSecondhandUseCase.execute(new DefaultSubscriber<DeleteMsgBean>() {

            @Override
            public void onNext(DeleteMsgBean bean) {
                ResaleDetailPresenter.this.bean = bean;
            }

            @Override
            public void onCompleted() {
                mView.deleted(bean.getData());
                // The same pair of refresh events is posted on both the BusProvider bus and the
                // default EventBus, so subscribers on either bus are notified.
                BusProvider.get().post(new SecondhandRefreshEvent());
                BusProvider.get().post(new SecondhandRefreshNewEvent(1l));

                EventBus.getDefault().post(new SecondhandRefreshEvent());
                EventBus.getDefault().post(new SecondhandRefreshNewEvent(1l));
            }
        });
    }

    @Override
    public void down() {
        // Same flow as delete, but the result goes to view.down.
        mDownSecondhandUseCase.execute(new DefaultSubscriber<DeleteMsgBean>() {
            @Override
            public void onNext(DeleteMsgBean bean) {
                ResaleDetailPresenter.this.bean = bean;
            }

            @Override
            public void onCompleted() {
                mView.down(bean.getData());

                BusProvider.get().post(new SecondhandRefreshEvent());
                BusProvider.get().post(new SecondhandRefreshNewEvent(1l));
                EventBus.getDefault().post(new SecondhandRefreshEvent());
                EventBus.getDefault().post(new SecondhandRefreshNewEvent(1l));
            }
        });
    }

}
