/*
 * Pairs a view and a presenter for a second-hand item detail screen. The presenter exposes the
 * user actions (favorite, comment, take down, delete, load) and an ownership check. The view
 * exposes the callbacks that show loading, error, content, favorite and comment states.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.SecondhandModel;

/**
 * 二手详情合同
 *
 */
public interface SecondhandDetailContract {

	interface View extends BaseContract.View {

		void showLoading();

		void hideLoading();

		void hideError();

		void showErrorNoInternet();

		void showErrorGeneral();

		/**
		 * Delivers the item together with a user bean in a single call.
		 */
		void showSecondhand(SecondhandModel secondhand, MeUserBean me);

		void updateComment(MeUserBean commentType);

		void updateMenu();

		void showFavo(boolean isFavo);

		void showUnFavo();

		void login();

		void down(String msg);

		void deleted(String msg);

		void showCommentLayout();

		void goToComment();

		void showCommentCount(int update);

		void showFavoCount(int favoCount);
	}

	interface Presenter extends BaseContract.Presenter {
		void toggleFavo();

		void saveFavo();

		void comment();

		void down();

		void delete();

		void getSecondhandDetail();

		boolean isMe();
	}
}
