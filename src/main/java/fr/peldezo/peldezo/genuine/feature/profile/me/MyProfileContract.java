/*
 * Declares both sides of the user's own profile screen: the view runs camera, gallery, crop,
 * display and logout-confirmation actions, and the presenter turns user requests into calls on
 * that view.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me;

import android.net.Uri;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface MyProfileContract {

  interface View extends BaseContract.View {
    void takePicture();

    void pickPicture();

    /**
     * Takes the source file path plus the Uri where the cropped image is written, while the
     * presenter's cropPicture takes only a path.
     */
    void cropPicture(String source, Uri destination);

    void showUser(MeUserBean bean);

    void showPhoto(String photoPath);

    void showConfirmLogout();

    void clearUser();

  }

  interface Presenter extends BaseContract.Presenter {
    void getLocalMe();

    void takePicture();

    void pickPicture();

    void cropPicture(String photoPath);

    void showPicture();

    void logout();

  }
}
