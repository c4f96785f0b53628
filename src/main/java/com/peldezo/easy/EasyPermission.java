/*
 * Runs one runtime permission request from start to its final callback. requestPermission finds
 * which of mPerms are missing, registers itself with EasyPermissionHelper under its request code,
 * shows an optional banner and asks Android. The helper then routes Android's answer to
 * onRequestResult, which reports through the EasyPermissionResult. When a refusal is final and the
 * caller does not handle it, a dialog can send the user to the settings screen, and
 * onBackFromAppDetails reports what is granted on return.
 */
package com.peldezo.easy;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peldezo.easy.bean.EasyAppSettingDialogStyle;
import com.peldezo.easy.bean.PermissionAlertInfo;
import com.peldezo.pagination.R;
import com.peldezo.pagination.databinding.AlertInfoTopBinding;
import com.peldezo.pagination.databinding.DialogInfoMiddleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One permission request, built with build().mRequestCode().mPerms()...mResult() and sent with
 * requestPermission() from the activity on top (see EasyPermissionHelper).
 */
public class EasyPermission {

    private int mRequestCode;
    /**
     * Starts empty, so a request with no perms counts as fully granted and reports access at once.
     */
    private String[] mPerms = new String[0];
    private PermissionAlertInfo mAlertInfo;
    private boolean mAutoOpenAppDetails;
    /**
     * Must be set before requestPermission, because every outcome is reported through it.
     */
    private EasyPermissionResult mResult;
    /**
     * Holds the banner currently in the activity's content view, or null, so that hideAlert can
     * remove it.
     */
    private View mAlertView;

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        mPerms = perms;
        return this;
    }

    /** Shown at the top of the screen while Android asks for the permissions. */
    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        mAlertInfo = alertInfo;
        return this;
    }

    /** When refused for good, offer to open the app's settings screen. */
    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        mAutoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        mResult = result;
        return this;
    }

    int getRequestCode() {
        return mRequestCode;
    }

    /**
     * Reports access at once when every permission is already granted; otherwise asks Android for
     * the missing ones from the top activity, whose result comes back through
     * EasyPermissionHelper.onRequestPermissionsResult.
     */
    public EasyPermission requestPermission() {
        EasyPermissionHelper helper = EasyPermissionHelper.getInstance();
        Activity activity = helper.getTopActivity();
        if (activity == null) {
            throw new IllegalStateException("No activity to ask from: EasyPermissionHelper.init was not called");
        }
        // Only the missing permissions are asked for: with perms {camera, storage} and camera
        // already granted, Android is asked for storage alone.
        List<String> denied = deniedPermissions(activity);
        if (denied.isEmpty()) {
            mResult.onPermissionsAccess(mRequestCode);
            return this;
        }
        // Registered before asking, so the helper can find this request by its code when the
        // answer arrives. A second request with the same code replaces this one.
        helper.addPending(this);
        showAlert(activity);
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), mRequestCode);
        return this;
    }

    /** Android answered: reports access, refusal, or refusal for good. */
    void onRequestResult(Activity activity) {
        hideAlert();
        List<String> denied = deniedPermissions(activity);
        if (denied.isEmpty()) {
            mResult.onPermissionsAccess(mRequestCode);
            return;
        }
        // A denied permission with no rationale to show is treated as refused for good, and one
        // such permission is enough to mark the whole refusal final.
        boolean neverAskAgain = false;
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                neverAskAgain = true;
            }
        }
        if (!neverAskAgain) {
            mResult.onPermissionsDismiss(mRequestCode, denied);
        } else if (!mResult.onDismissAsk(mRequestCode, denied) && mAutoOpenAppDetails) {
            showAppSettingDialog(activity);
        }
    }

    /** The user came back from the app's settings screen. */
    void onBackFromAppDetails(Activity activity) {
        // Checks all of mPerms again, not only those first denied, so access is reported only when
        // every one is now granted.
        List<String> denied = deniedPermissions(activity);
        if (denied.isEmpty()) {
            mResult.onPermissionsAccess(mRequestCode);
        } else {
            mResult.onPermissionsDismiss(mRequestCode, denied);
        }
    }

    private List<String> deniedPermissions(Activity activity) {
        List<String> denied = new ArrayList<>();
        for (String permission : mPerms) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void showAlert(Activity activity) {
        // Removes any earlier banner first, so repeated calls never leave two banners.
        hideAlert();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With no alert info or no content view, nothing is shown and mAlertView stays null.
        if (mAlertInfo == null || content == null) {
            return;
        }
        AlertInfoTopBinding binding = AlertInfoTopBinding.inflate(activity.getLayoutInflater(), content, false);
        binding.tvAlertTitle.setText(mAlertInfo.getTitle());
        binding.tvAlertMessage.setText(mAlertInfo.getContent());
        // Added last to the content frame with TOP gravity, so the banner is drawn over the top of
        // the existing layout.
        content.addView(binding.getRoot(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mAlertView = binding.getRoot();
    }

    private void hideAlert() {
        // Does nothing when no banner is attached; the field is cleared in every case.
        if (mAlertView != null && mAlertView.getParent() != null) {
            ((ViewGroup) mAlertView.getParent()).removeView(mAlertView);
        }
        mAlertView = null;
    }

    private void showAppSettingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.theme_alertdialog_transparent);
        DialogInfoMiddleBinding binding = DialogInfoMiddleBinding.inflate(activity.getLayoutInflater());
        binding.tvAlertTitle.setText(R.string.setting_alert_title);
        binding.tvAlertMessage.setText(R.string.setting_alert_message);
        binding.btnCancel.setText(R.string.setting_alert_button_cancel);
        binding.btnConfirm.setText(R.string.setting_alert_button_confirm);
        // An app-wide style set on the helper, if there is one, replaces the dialog's default
        // look.
        EasyAppSettingDialogStyle style = EasyPermissionHelper.getInstance().getDialogStyle();
        if (style != null) {
            style.applyTo(binding);
        }
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Recorded with the helper before the result's openAppDetails runs. When the settings
            // screen returns with REQUEST_APP_DETAILS, the helper then calls onBackFromAppDetails
            // on this request.
            EasyPermissionHelper.getInstance().setAppDetailsRequest(this);
            mResult.openAppDetails();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
