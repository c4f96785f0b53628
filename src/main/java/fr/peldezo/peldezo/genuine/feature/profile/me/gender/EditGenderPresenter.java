/*
 * Serves the gender screen: it loads the locally stored user for display and submits a new gender
 * code through a use case. subscribe must be called before either request, since both callbacks
 * report to mView; unsubscribe drops the view and unsubscribes both use cases.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.gender;

import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.usecase.user.EditGenderUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.model.UserModel;

import javax.inject.Inject;

/**
 * <p/>
 * gender:
 * 1 男 0 女
 */
public class EditGenderPresenter extends BasePresenter implements EditGenderContract.Presenter {

    /**
     * Set by subscribe and cleared by unsubscribe; callbacks read it at the moment they fire.
     */
    EditGenderContract.View mView;

    private GetLocalMeUseCase mGetLocalMeUseCase;
    private EditGenderUseCase mEditGenderUseCase;

    @Inject
    public EditGenderPresenter(GetLocalMeUseCase getLocalMeUseCase, EditGenderUseCase editGenderUseCase) {
        mGetLocalMeUseCase = getLocalMeUseCase;
        mEditGenderUseCase = editGenderUseCase;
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
    public void edit(int gender) {
        mView.showLoading();

        // The code is stored on the use case before execute, so execute submits the value passed
        // in here.
        mEditGenderUseCase.setGender(gender);

        mEditGenderUseCase.execute(new DefaultSubscriber<UserModel>(){

            @Override
            public void onNext(UserModel user) {
                // Only a non-null user hides the spinner and reports success; an error hides it
                // and shows the general message.
                if (user != null) {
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

    @Override
    public void subscribe(BaseContract.View view) {
        mView = (EditGenderContract.View) view;
    }

    @Override
    public void unsubscribe() {
        mView = null;
        mEditGenderUseCase.unsubscribe();
        mGetLocalMeUseCase.unsubscribe();
    }
}
