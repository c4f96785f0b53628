/*
 * Presenter for the profile screen. subscribe attaches the view. getLocalMe clears the cached
 * model, collects the emitted user, and on completion either shows that user or clears the screen.
 * updateNotif only signals the view once the account-status call completes. unsubscribe detaches
 * the view and cancels both use cases.
 */
package fr.peldezo.peldezo.genuine.feature.me;

import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.bean.StatusBean;
import com.peldezo.domain.usecase.user.GetAccountStatusUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;

import javax.inject.Inject;

public class MePresenter extends BasePresenter implements MeContract.Presenter {

	private GetLocalMeUseCase mGetLocalMeUseCase;

	private GetAccountStatusUseCase mGetAccountStatusUseCase;

	/**
	 * Last user seen by getLocalMe; null means no local user. It is package-private, so other
	 * classes in this package can read it.
	 */
	MeUserBean mModel;

	private MeContract.View mView;

	@Inject
	public MePresenter(
			GetLocalMeUseCase getLocalMeUseCase,
			GetAccountStatusUseCase getAccountStatusUseCase
	) {
		mGetLocalMeUseCase = getLocalMeUseCase;
		mGetAccountStatusUseCase = getAccountStatusUseCase;
	}

	@Override
	public void getLocalMe() {
		// Reset before each load so that a load that completes without emitting clears the screen
		// instead of showing the previous user.
		mModel=null;
		mGetLocalMeUseCase.execute(new DefaultSubscriber<MeUserBean>() {
			@Override
			public void onNext(MeUserBean me) {
				// If several values are emitted, the last one is the one shown.
				mModel = me;
			}

			@Override
			public void onCompleted() {
				// Example: a load with no emitted user leaves mModel null, so the screen is
				// cleared and the login button gets false.
				if(mModel!=null){
					mView.showUser(mModel);
					mView.updateLoginButton(true);
				}else{
					mView.clearUser();
					mView.updateLoginButton(false);
				}
			}
		});
	}

	@Override
	public void login() {
		mView.startLoginActivity();
	}

	@Override
	public void updateNotif() {
		mGetAccountStatusUseCase.execute(new DefaultSubscriber<StatusBean>() {

			@Override
			public void onCompleted() {
				mView.updateNotif();
			}
		});
	}

	@Override
	public void subscribe(BaseContract.View view) {
		// The cast throws ClassCastException if the view does not implement MeContract.View.
		this.mView = (MeContract.View) view;
	}

	@Override
	public void unsubscribe() {
		this.mView=null;
		mGetLocalMeUseCase.unsubscribe();
		mGetAccountStatusUseCase.unsubscribe();
	}

}
