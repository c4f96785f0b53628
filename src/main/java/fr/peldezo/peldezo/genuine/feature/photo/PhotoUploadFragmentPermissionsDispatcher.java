/*
 * Runs a photo upload fragment's camera or picker action only once the matching permission is
 * held, and asks for it otherwise. Each WithPermissionCheck method checks the permission against
 * the fragment's activity. It then either calls the action at once or issues a permission request
 * through the fragment. The fragment must pass the result to onRequestPermissionsResult, which
 * maps the request code back to its action and runs it only if verifyPermissions accepts the grant
 * results.
 */
package fr.peldezo.peldezo.genuine.feature.photo;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class PhotoUploadFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.CAMERA"};

  /**
   * Codes 2 and 3 tell the two requests apart when the result comes back.
   */
  private static final int REQUEST_OPENCAMERA = 2;

  private static final String[] PERMISSION_OPENPICKER = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_OPENPICKER = 3;

  private PhotoUploadFragmentPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(PhotoUploadFragment target) {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      // The request goes through the fragment, so the result is delivered to the fragment, not to
      // its activity.
      target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void openPickerWithPermissionCheck(PhotoUploadFragment target) {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENPICKER)) {
      target.openPicker();
    } else {
      target.requestPermissions(PERMISSION_OPENPICKER, REQUEST_OPENPICKER);
    }
  }

  static void onRequestPermissionsResult(PhotoUploadFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      // On denial the action is skipped and nothing else is called.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      }
      break;
      case REQUEST_OPENPICKER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openPicker();
      }
      break;
      // Request codes other than 2 and 3 are ignored.
      default:
      break;
    }
  }
}
