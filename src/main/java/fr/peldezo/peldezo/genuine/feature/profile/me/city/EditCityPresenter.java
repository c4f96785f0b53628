/*
 * Presenter for the city screen that loads the current user through GetLocalMeUseCase and saves a
 * city through EditCityUseCase. It keeps no city of its own, because edit receives the text from
 * the view on each call. subscribe must attach a view before getLocalMe or edit, as both call
 * mView without a null check.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.city;

import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.usecase.user.EditCityUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.model.UserModel;

import javax.inject.Inject;

public class EditCityPresenter extends BasePresenter implements EditCityContract.Presenter {

    EditCityContract.View mView;
    private GetLocalMeUseCase mGetLocalMeUseCase;
    private EditCityUseCase mEditCityUseCase;

    @Inject
    public EditCityPresenter(GetLocalMeUseCase getLocalMeUseCase,
                             EditCityUseCase editCityUseCase) {
        this.mGetLocalMeUseCase = getLocalMeUseCase;
        this.mEditCityUseCase = editCityUseCase;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        mView = (EditCityContract.View) view;
    }

    @Override
    public void unsubscribe() {
        // The view is dropped and both use cases are unsubscribed together, so that no pending
        // callback runs against a null mView.
        mView = null;
        mGetLocalMeUseCase.unsubscribe();
        mEditCityUseCase.unsubscribe();
    }

    @Override
    public void getLocalMe() {
        mGetLocalMeUseCase.execute(new DefaultSubscriber<MeUserBean>() {
            @Override
            public void onNext(MeUserBean me) {
                mView.showUser(me);
            }
        });
    }

    @Override
    public void edit(String city) {
        mView.showLoading();
        // The city is handed to the use case before execute, so this run sends this value.
        mEditCityUseCase.setCity(city);
        mEditCityUseCase.execute(new DefaultSubscriber<UserModel>() {
            @Override
            public void onNext(UserModel model) {
                if (model != null) {
                    mView.hideLoading();
                    mView.success();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.showError();
            }
        });
    }
}
