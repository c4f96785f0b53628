/*
 * Serves the nickname screen: getLocalMe shows the stored user, and edit saves a name through
 * EditNameUseCase and reports the outcome. subscribe has to run before either call because every
 * callback goes to mView; unsubscribe clears the view and unsubscribes both use cases.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.name;

import com.peldezo.data.exception.DefaultRetrofitSubscriber;
import com.peldezo.data.exception.RetrofitException;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.usecase.user.EditNameUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.model.UserModel;

import javax.inject.Inject;

public class EditNamePresenter extends BasePresenter implements EditNameContract.Presenter {

    EditNameContract.View mView;

    private GetLocalMeUseCase mGetLocalMeUseCase;
    private EditNameUseCase mEditNameUseCase;

    @Inject
    public EditNamePresenter(GetLocalMeUseCase getLocalMeUseCase, EditNameUseCase editNameUseCase) {
        mGetLocalMeUseCase = getLocalMeUseCase;
        mEditNameUseCase = editNameUseCase;
    }

    @Override
    public void getLocalMe() {
        mGetLocalMeUseCase.execute(new DefaultSubscriber<MeUserBean>(){
            @Override
            public void onNext(MeUserBean user) {
                mView.showUser(user);
            }
        });
    }

    @Override
    public void edit(String name) {
        mView.showLoading();

        // The name is set on the use case before execute, so the request sends this value.
        mEditNameUseCase.setName(name);

        // onError here receives a RetrofitException, whose response gives the HTTP status used
        // below.
        mEditNameUseCase.execute(new DefaultRetrofitSubscriber<UserModel>(){

            @Override
            public void onNext(UserModel user) {
                // Only a non-null user hides the spinner and ends the screen through success.
                if (user != null) {
                    mView.hideLoading();
                    mView.success();
                }
            }

            @Override
            public void onError(RetrofitException e) {
                mView.hideLoading();
                // Status 409 maps to showErrorConflict; any other status, such as 500, maps to
                // showErrorGeneral.
                if (e.getResponse().code() == 409) {
                    mView.showErrorConflict();
                } else {
                    mView.showErrorGeneral();
                }
            }
        });
    }

    @Override
    public void subscribe(BaseContract.View view) {
        mView = (EditNameContract.View) view;
    }

    @Override
    public void unsubscribe() {
        mView = null;
        mGetLocalMeUseCase.unsubscribe();
        mEditNameUseCase.unsubscribe();
    }
}
