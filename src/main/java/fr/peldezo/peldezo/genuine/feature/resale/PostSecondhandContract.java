/*
 * Defines both sides of the secondhand-post screen. The View gets one dialog callback for each
 * form check that can fail, plus callbacks for loading, type lists, pictures and the post result.
 * The Presenter takes the picked pictures, the whole form, and requests for type lists and for the
 * user's phone binding. PostSecondhandPresenter implements Presenter and answers only through
 * these View methods.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import com.luck.picture.lib.entity.LocalMedia;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.ListModel;

import java.util.List;
import java.util.Set;

public interface PostSecondhandContract {
    interface View extends BaseContract.View {
        void showEmptyAddressDialog();

        void showEmptyPayDialog();

        void showEmptyPicturesDialog();

        void showEmptyDescriptionDialog();

        void showEmptyClassDialog();

        void showUnLoginDialog();

        void showUnBindingDialog();

        void onPostFinished(String id);

        /**
         * All three lists arrive in one call, so the view fills its type, degree and other choices
         * together.
         */
        void onGetTypesList(List<ListModel> typeList, List<ListModel> degreeList, List<ListModel> otherList);

        void updatePictures();

        void onPostError();

        void userBindingMobile();

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BaseContract.Presenter {
        void getPicturesResult(List<LocalMedia> data);

        /**
         * In the presenter, a degreeId of -1 means no degree was chosen. An empty id leads to the
         * login dialog and an empty mobile to the binding dialog.
         */
        void postSecondhand(String desc, int handDeliver, int mail, String city, String price, String phone,
                            String wechat, String email, Set<Integer> mSelectedLabels,
                            Integer degreeId, Set<Integer> mSelectedOtherLabels, int secondCountry, boolean online, String id, String mobile);

        void getTypesList();

        void getUserBindingMobile();
    }
}
