/*
 * Presenter for the birthday screen that reads the current user through GetLocalMeUseCase and
 * saves a birthday through EditBirthdayUseCase. Loaded and picked dates both pass through
 * mSelectDate, and edit sends whatever that field holds at that moment. A view must be attached
 * with subscribe before getLocalMe, selectDate or edit, because each of them calls mView without a
 * null check.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.birthday;

import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.usecase.user.EditBirthdayUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.util.DateUtil;

import javax.inject.Inject;

public class EditBirthdayPresenter extends BasePresenter implements EditBirthdayContract.Presenter {

    /**
     * Epoch millis of the picked date, or 0 when none is picked. It is seeded from the stored
     * birthday when the user is loaded.
     */
    long mSelectDate;

    /**
     * Set by subscribe and set back to null by unsubscribe.
     */
    EditBirthdayContract.View mView;
    private GetLocalMeUseCase mGetLocalMeUseCase;
    private EditBirthdayUseCase mEditBirthdayUseCase;

    @Inject
    public EditBirthdayPresenter(GetLocalMeUseCase getLocalMeUseCase,
                                 EditBirthdayUseCase editBirthdayUseCase) {
        this.mGetLocalMeUseCase = getLocalMeUseCase;
        this.mEditBirthdayUseCase = editBirthdayUseCase;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        mView = (EditBirthdayContract.View) view;
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // Both use cases are unsubscribed here so no late callback reaches a null view.
        mGetLocalMeUseCase.unsubscribe();
        mEditBirthdayUseCase.unsubscribe();
    }

    @Override
    public void getLocalMe() {
        mGetLocalMeUseCase.execute(new DefaultSubscriber<MeUserBean>() {
            @Override
            public void onNext(MeUserBean me) {
                // Seeding mSelectDate means that pressing Done without picking a new date saves
                // the stored birthday again.
                mSelectDate = me.getBirthday();
                mView.showUser(me.getBirthday());
            }
        });
    }

    @Override
    public void selectDate(long timeInMillis) {
        // Echoes the pick back to the view, so the field text always follows the stored millis.
        mSelectDate = timeInMillis;
        mView.showUser(mSelectDate);
    }

    @Override
    public void edit() {
        mView.showLoading();
        // The millis go through DateUtil.getBirthdayDate and are set on the use case before
        // execute, so this run sends the current pick.
        mEditBirthdayUseCase.setBirthday(DateUtil.getBirthdayDate(mSelectDate));
        mEditBirthdayUseCase.execute(new DefaultSubscriber<UserModel>() {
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
