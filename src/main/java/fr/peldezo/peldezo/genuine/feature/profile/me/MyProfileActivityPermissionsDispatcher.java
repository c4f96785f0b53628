/*
 * Runs the profile activity's camera or picker action only when the matching permission is already
 * held, and requests it otherwise. The check and the request both use the activity directly. The
 * activity must forward its permission result to onRequestPermissionsResult, which matches code 0
 * to the camera and code 1 to the picker. The action runs only when verifyPermissions accepts the
 * grant results.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MyProfileActivityPermissionsDispatcher {
  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.CAMERA"};

  /**
   * Codes 0 and 1 identify the two requests in the result callback.
   */
  private static final int REQUEST_OPENCAMERA = 0;

  private static final String[] PERMISSION_OPENPICKER = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_OPENPICKER = 1;

  private MyProfileActivityPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(MyProfileActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      // The result arrives in the activity's own onRequestPermissionsResult, which has to hand it
      // on to this class.
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void openPickerWithPermissionCheck(MyProfileActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENPICKER)) {
      target.openPicker();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENPICKER, REQUEST_OPENPICKER);
    }
  }

  static void onRequestPermissionsResult(MyProfileActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      // On denial the action is skipped with no further callback.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      }
      break;
      case REQUEST_OPENPICKER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openPicker();
      }
      break;
      // Any other request code is ignored.
      default:
      break;
    }
  }
}
