/*
 * Defines the view and presenter pair for the user's own profile screen: the presenter loads the
 * local user and account status, and the view shows or clears them.
 */
package fr.peldezo.peldezo.genuine.feature.me;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface MeContract {
	
	interface  View extends BaseContract.View {

		void startLoginActivity();

		void showUser(MeUserBean user);

		void clearUser();

		/**
		 * login is true when a local user was found.
		 */
		void updateLoginButton(boolean login);

		void updateNotif();
	}

	interface Presenter extends BaseContract.Presenter {

		void getLocalMe();
		void login();
		void updateNotif();
	}
}
