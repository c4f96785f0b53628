package com.peldezo.easy;

import java.util.List;

/**
 * Receives the outcome of an EasyPermission request. Subclasses override the callbacks they need
 * and call super.
 */
public abstract class EasyPermissionResult {

    /** Every permission of the request is granted. */
    public void onPermissionsAccess(int requestCode) {
    }

    /** The user refused these permissions; Android may still ask again. */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    /**
     * The user refused these permissions and asked not to be asked again. Returning false lets
     * the request offer the app's settings screen when it was built with setAutoOpenAppDetails.
     */
    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }

    /** The user agreed to open the app's settings screen: opens it. */
    public void openAppDetails() {
        EasyPermissionHelper.getInstance().openAppDetails();
    }
}
