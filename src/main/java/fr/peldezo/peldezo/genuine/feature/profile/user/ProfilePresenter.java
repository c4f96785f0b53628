/*
 * Loads a user's profile and treasure list through two use cases and forwards the results to the
 * attached ProfileContract.View. subscribe must attach a view before results arrive, since both
 * onNext callbacks call mView directly. unsubscribe clears the view and unsubscribes both use
 * cases.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import com.peldezo.domain.usecase.treasure.GetUserTreasureListUseCase;
import com.peldezo.domain.usecase.user.GetProfileUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.model.UserTreasureReqModel;

import javax.inject.Inject;

public class ProfilePresenter extends BasePresenter implements ProfileContract.Presenter {

    private GetProfileUseCase mGetProfileUseCase;
    private GetUserTreasureListUseCase mGetUserTreasureListUseCase;
    private ProfileContract.View mView;

    @Inject
    public ProfilePresenter(GetProfileUseCase getProfileUseCase, GetUserTreasureListUseCase getUserTreasureListUseCase) {
        mGetProfileUseCase = getProfileUseCase;
        mGetUserTreasureListUseCase = getUserTreasureListUseCase;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // Any view passed in must implement ProfileContract.View, or this cast throws
        // ClassCastException.
        mView = (ProfileContract.View) view;
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // onNext dereferences mView, so the use cases are unsubscribed at the same time the view
        // is cleared.
        mGetProfileUseCase.unsubscribe();
        mGetUserTreasureListUseCase.unsubscribe();
    }

    @Override
    public void getProfile(String user) {
        // An empty id skips the request and no view callback fires. A null id throws
        // NullPointerException from isEmpty.
        if (!user.isEmpty()) {
            mGetProfileUseCase.setId(user);
            mGetProfileUseCase.execute(new DefaultSubscriber<UserModel>() {
                @Override
                public void onNext(UserModel userModel) {
                    // Pushes the updates to the view in order: header, tag description, attention
                    // count from the public attentionNum field, then treasure count and view
                    // count.
                    mView.updateHeader(userModel);
                    mView.updateHeaderDec(userModel.getTagDescription());
                    mView.updateHeaderHotCount(userModel.attentionNum);
                    mView.updateHeaderCount(userModel.getTreasureCount(), userModel.getTreasureViewCount());
                }
            });
        }
    }

    @Override
    public void getProfileList(String user) {
        // Same guard as getProfile: an empty id sends nothing, and a null id throws.
        if (!user.isEmpty()) {
            mGetUserTreasureListUseCase.setUserId(user);
            mGetUserTreasureListUseCase.execute(new DefaultSubscriber<UserTreasureReqModel>() {
                @Override
                public void onNext(UserTreasureReqModel userTreasureReqModel) {
                    // The response's treasure list is handed to the view as returned, with no
                    // filtering.
                    mView.getUserTreasureList(userTreasureReqModel.getTreasureBeans());
                }
            });
        }
    }
}
