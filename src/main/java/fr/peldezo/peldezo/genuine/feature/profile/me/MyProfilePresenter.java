/*
 * Drives the user's own profile screen. It loads the locally stored user and shows it, passes take
 * and pick requests to the view, and shows a picture while running EditPictureUseCase on its file,
 * deleting that file in onCompleted. Logout runs LogoutUseCase and clears the shown user when it
 * completes. subscribe sets the view; unsubscribe clears it and calls unsubscribe on all three use
 * cases.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me;

import android.net.Uri;

import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.usecase.user.EditPictureUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.domain.usecase.user.LogoutUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.util.FileUtil;

import java.io.File;

import javax.inject.Inject;

public class MyProfilePresenter extends BasePresenter implements MyProfileContract.Presenter {
  MyProfileContract.View mView;
  /**
   * showPicture does nothing while this is null; package access lets code in this package set it.
   */
  Uri mCroppedPicturePath;
  private GetLocalMeUseCase mGetLocalMeUseCase;
  private LogoutUseCase mLogoutUseCase;
  private EditPictureUseCase mEditPictureUseCase;

  @Inject public MyProfilePresenter(GetLocalMeUseCase getLocalMeUseCase,
      LogoutUseCase logoutUseCase, EditPictureUseCase editPictureUseCase) {
    mGetLocalMeUseCase = getLocalMeUseCase;
    mLogoutUseCase = logoutUseCase;
    mEditPictureUseCase = editPictureUseCase;
  }

  public void getLocalMe() {
    mGetLocalMeUseCase.execute(new DefaultSubscriber<MeUserBean>() {
      @Override public void onNext(MeUserBean meUserBean) {
        mView.showUser(meUserBean);
      }
    });
  }


  public void takePicture() {
    mView.takePicture();
  }

  public void pickPicture() {
    mView.pickPicture();
  }

  public void cropPicture(final String path) {
    mView.showPhoto(path);
    // The file must be set before execute so the use case works on this picture.
    mEditPictureUseCase.setFile(new File(path));
    mEditPictureUseCase.execute(new DefaultSubscriber() {
      @Override public void onCompleted() {
        // Deletion happens only in onCompleted, so the file stays on disk until the use case
        // finishes.
        FileUtil.deleteFile(path);
      }
    });
  }

  public void showPicture() {
    if (mCroppedPicturePath != null) {
      mView.showPhoto(mCroppedPicturePath.getPath());
      mEditPictureUseCase.setFile(new File(mCroppedPicturePath.getPath()));
      mEditPictureUseCase.execute(new DefaultSubscriber() {
        @Override public void onCompleted() {
          // The path is read from the field when completion arrives, not captured when execute was
          // called.
          FileUtil.deleteFile(mCroppedPicturePath.getPath());
        }
      });
    }
  }

  public void logout() {
    mLogoutUseCase.execute(new DefaultSubscriber() {
      @Override public void onCompleted() {
        // The view is cleared only after the logout use case completes.
        mView.clearUser();
      }
    });
  }

  @Override public void subscribe(BaseContract.View view) {
    mView = (MyProfileContract.View) view;
  }

  @Override public void unsubscribe() {
    // The view is dropped first, then every use case is unsubscribed.
    mView = null;
    mEditPictureUseCase.unsubscribe();
    mGetLocalMeUseCase.unsubscribe();
    mLogoutUseCase.unsubscribe();
  }

}
