/*
 * Callbacks the presenter uses to return phone-binding results to the dialog, in addition to fail
 * from BaseUI.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;
import fr.peldezo.peldezo.entity.res.VerifyUserIsBindMobileEntity;

public interface BottomDialogUi extends BaseUI {

  void mobileCode(int code, String message);

  void verifyUserIsBindMobile(
      VerifyUserIsBindMobileEntity verifyUserIsBindMobileEntity);

  void codeVerifyBinding(int code, String message);
}
