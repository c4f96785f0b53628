/*
 * Connects the synopsis screen to two use cases: one reads the locally stored user, the other
 * sends an edited synopsis. Results come back through subscriber callbacks and are passed to the
 * view attached by subscribe, which unsubscribe later clears while also stopping both use cases.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.synopsis;

import com.peldezo.data.exception.DefaultRetrofitSubscriber;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.usecase.user.EditSynopsisUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.model.SynopsisModel;

import javax.inject.Inject;

public class EditSynopsisPresenter extends BasePresenter implements EditSynopsisContract.Presenter {
    EditSynopsisContract.View mView;
    private SynopsisModel mSynopsisModel;
    private GetLocalMeUseCase mGetLocalMeUseCase;
    private EditSynopsisUseCase mEditSynopsisUseCase;

    @Inject
    public EditSynopsisPresenter(GetLocalMeUseCase getLocalMeUseCase,
                                 EditSynopsisUseCase editSynopsisUseCase) {
        super();
        this.mGetLocalMeUseCase = getLocalMeUseCase;
        this.mEditSynopsisUseCase = editSynopsisUseCase;
    }

    @Override
    public void getLocalMe() {
        mGetLocalMeUseCase.execute(new DefaultSubscriber<MeUserBean>() {
            @Override
            public void onNext(MeUserBean meUserBean) {
                mView.showUser(meUserBean);
            }
        });
    }

    @Override
    public void edit(String synopsis) {
        // Cleared on each submit so a result from an earlier edit cannot count for this one.
        mSynopsisModel = null;
        mView.showLoading();
        mEditSynopsisUseCase.setSynopsis(synopsis);
        mEditSynopsisUseCase.execute(new DefaultRetrofitSubscriber<SynopsisModel>() {
            @Override
            public void onCompleted() {
                // No value before completion shows the conflict message; code 0 hides loading and
                // reports success; any other code shows the general error.
                if (mSynopsisModel != null) {
                    if (mSynopsisModel.getCode() == 0) {
                        mView.hideLoading();
                        mView.success();
                    } else {
                        mView.showErrorGeneral();
                    }
                } else {
                    mView.showErrorConflict();
                }
            }

            @Override
            public void onNext(SynopsisModel successModel) {
                // Only kept here; the decision waits for onCompleted, and if several values arrive
                // the last one wins.
                mSynopsisModel = successModel;
            }
        });
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // The view passed in must implement the synopsis view interface, or the cast throws
        // ClassCastException.
        mView = (EditSynopsisContract.View) view;
    }

    @Override
    public void unsubscribe() {
        mView = null;
        mGetLocalMeUseCase.unsubscribe();
        mEditSynopsisUseCase.unsubscribe();
    }
}
