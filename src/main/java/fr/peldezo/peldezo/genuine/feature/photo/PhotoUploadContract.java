/*
 * Declares the view and presenter roles for photo upload; the presenter mirrors the view's
 * actions, but its uploadPicture takes only a local path, while the view's also takes a URL path.
 */
package fr.peldezo.peldezo.genuine.feature.photo;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface PhotoUploadContract {

    interface View extends BaseContract.View {

        void showPhoto(String photoPath);

        void takePicture();

        void pickPicture();

        void uploadPicture(String photoPath, String urlPath);

        void reset();

        void showEmptyMessage();
    }

    interface Presenter extends BaseContract.Presenter {

        void showPicture(String photoPath);

        void takePicture();

        void pickPicture();

        void uploadPicture(String photoPath);
    }
}
