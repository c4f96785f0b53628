/*
 * Drives the photo upload screen by sending take and pick requests to the attached view and
 * remembering the chosen picture path. On upload it passes that path and the title to the view,
 * resets the view and forgets the path. subscribe must run first, because mView is null until
 * then.
 */
package fr.peldezo.peldezo.genuine.feature.photo;

import android.text.TextUtils;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;

import javax.inject.Inject;

public class PhotoUploadPresenter
    extends BasePresenter
    implements PhotoUploadContract.Presenter {
  PhotoUploadContract.View mView;
  String mPicturePath;

  @Inject public PhotoUploadPresenter() {
  }

  public void takePicture() {
    mView.takePicture();
  }

  public void pickPicture() {
    mView.pickPicture();
  }

  public void showPicture(String path) {
    mPicturePath = path;
    // A null or empty path still replaces the stored one, so a later upload shows the empty
    // message.
    if (!TextUtils.isEmpty(path))
      mView.showPhoto(path);
  }

  public void uploadPicture(String title) {
    if (!TextUtils.isEmpty(mPicturePath)) {
      mView.uploadPicture(mPicturePath, title);
      mView.reset();
      // Clearing the path means a second upload with no new picture shows the empty message.
      mPicturePath = null;
    } else {
      mView.showEmptyMessage();
    }
  }

  @Override
  public void subscribe(BaseContract.View view) {
    mView = (PhotoUploadContract.View) view;
  }

  @Override
  public void unsubscribe() {
    mView = null;
  }
}
