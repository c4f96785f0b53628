/*
 * Shows the signed-in user's profile and lets them change the avatar, open an editor for each
 * field, or log out. It is the view half of a presenter injected in onCreate: the presenter fills
 * the screen through showUser and asks the view to take, pick or crop a picture. Every picture
 * flow ends in onActivityResult, which passes a cropped file path back to the presenter. Camera
 * and gallery access go through a permission helper kept in easyPermission, and on API 33 and
 * later the gallery uses a system picker intent with its own crop step. Logout blanks a stored
 * preference, asks the presenter to log out, and clearUser broadcasts the sign-out, deletes the
 * push token on a background thread and finishes.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.login.LoginManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.soundcloud.android.crop.Crop;
import com.yalantis.ucrop.UCrop;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.easy.EasyPermission;
import com.peldezo.easy.EasyPermissionHelper;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.utils.PictureStyleUtils;
import fr.peldezo.peldezo.genuine.utils.SystemPhotoPickerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.ImageLoaderUtils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MyProfileActivity extends BaseActivity implements MyProfileContract.View {

    /**
     * Request code for the field editors. onActivityResult reloads the local user and posts a
     * refresh event when an OK result comes back with this code.
     */
    public static final int REQUEST_CODE_EDIT = 100;
    private static final String TAG = "MyProfileActivity";
    /**
     * Storage permissions requested in openPicker before the gallery opens when
     * WRITE_EXTERNAL_STORAGE is not granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static String[] PERMISSIONS_STORAGE_TIRAMISU = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Camera permission checked and, if needed, requested by openCamera.
     */
    private static String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA};

    /**
     * Filled by the UserComponent in onCreate and null before that, so no presenter call may come
     * earlier than component.inject.
     */
    @Inject
    MyProfilePresenter mPresenter;

    private TextView mLogin;
    private TextView mBirthday;
    private TextView mGender;
    private TextView mCity;
    private View vViewAccount;
    private View vViewAccountAndAuthor;
    private View vViewAuthor;
    private RelativeLayout mHeader;
    private SimpleDraweeView mPicture;
    private TextView mName;
    private TextView mSynopsis;

    /**
     * Last user given to showUser. It stays null until the presenter delivers one, which is why
     * the synopsis click checks it before logging an event.
     */
    private MeUserBean model;
    /**
     * Holds the most recent permission request so onNewIntent can run it again. It is only
     * assigned when openCamera or openPicker finds a permission missing.
     */
    private EasyPermission easyPermission;
    private View vViewLine;

    /**
     * Read from the calling intent in onCreate, with a default of true; it decides whether the
     * logout entry is visible.
     */
    private boolean isShowOutBtn;
    private Toolbar vToolbar;

    /**
     * Builds the intent that starts this screen; onCreate reads the flag back under the same
     * "isShowOutBtn" key.
     */
    public static Intent getCallingIntent(Context context, boolean isShowOutBtn) {
        Intent callingIntent = new Intent(context, MyProfileActivity.class);
        callingIntent.putExtra("isShowOutBtn", isShowOutBtn);
        return callingIntent;
    }

    @Override
    public void showUser(MeUserBean user) {

        // Kept so the click handler can tell whether a user has been loaded yet.
        this.model = user;

        FrescoUtils.loadImageFromUrl(mPicture, user.getAvatarImageUrl());
        mName.setText(user.getName());
        //TODO check if "10" is the best number to use in the case

        if (user.getTagDescription().length() >= 10) {
            // Texts of ten characters or more are cut to the first ten plus an ellipsis. A
            // 14-character text shows 10 characters and "…", a 10-character text also gets the
            // ellipsis, and a 9-character text is shown unchanged.
            this.mSynopsis.setText(user.getTagDescription().substring(0, 10) + "…");
        } else {
            this.mSynopsis.setText(user.getTagDescription());
        }

        // A birthday of 0 counts as unset and leaves the field empty instead of showing a
        // formatted date.
        if (user.getBirthday() != 0L) {
            mBirthday.setText(DateUtil.getDate(this, user.getBirthday(), true, false));
        } else {
            mBirthday.setText("");
        }
        // Gender code 0 maps to the female label and every other value to the male label; the
        // header and line drawables below use the same test.
        mGender.setText(user.getGender() == 0 ? R.string.gender_f : R.string.gender_m);


        // Same ten-character cut as the description: "Saint-Étienne" (13 characters) shows as
        // "Saint-Étie…".
        if (user.getCity().length() >= 10) {
            mCity.setText(user.getCity().substring(0, 10) + "…");
        } else {
            mCity.setText(user.getCity());
        }

        mHeader.setBackground(user.getGender() == 0 ? getResources().getDrawable(R.mipmap.gender_f) : getResources().getDrawable(R.mipmap.gender_m));
        vViewLine.setBackground(user.getGender() == 0 ? getResources().getDrawable(R.drawable.red_ovel) : getResources().getDrawable(R.drawable.blue_ovel));


        // The three checks run in order, so a later match overrides an earlier one. Official only
        // shows just the account view, article only shows just the author view, and both flags
        // show all three views. With neither flag set, the views keep whatever visibility they
        // already had.
        if (user.isTagOfficial()) {
            vViewAuthor.setVisibility(View.GONE);
            vViewAccount.setVisibility(View.VISIBLE);
            vViewAccountAndAuthor.setVisibility(View.GONE);
        }
        if (user.isTagArticle()) {
            vViewAuthor.setVisibility(View.VISIBLE);
            vViewAccount.setVisibility(View.GONE);
            vViewAccountAndAuthor.setVisibility(View.GONE);
        }
        if (user.isTagOfficial() && user.isTagArticle()) {
            vViewAuthor.setVisibility(View.VISIBLE);
            vViewAccount.setVisibility(View.VISIBLE);
            vViewAccountAndAuthor.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void takePicture() {
        openCamera();
    }

    @Override
    public void pickPicture() {
        openPicker();
    }

    @Override
    public void cropPicture(String source, Uri destination) {
        // Crops the source file to a square of at most 400 by 400 pixels, written to destination,
        // and starts the crop screen from this activity.
        Crop.of(FrescoUtils.filePathToUri(source), destination).asSquare().withMaxSize(400, 400).start(this);
    }

    @Override
    public void showPhoto(String destination) {

        FrescoUtils.loadImageFromFile(mPicture, destination);

        // A null or empty path falls back to the default avatar resource.
        if (!TextUtils.isEmpty(destination)) {
            FrescoUtils.loadImageFromFile(mPicture, destination);

        } else {

            FrescoUtils.loadImageFromResource(mPicture, R.drawable.ic_default_user);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code, so backing out of an
        // editor does not reload the user.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Crop result started by startCropFromSystemPicker, which launches UCrop from this
            // activity rather than from a selector fragment.
            case UCrop.REQUEST_CROP: {

                Uri destination = UCrop.getOutput(data);
                // With an output URI its file path goes to the presenter. Without one, the
                // presenter is asked to show the current picture instead.
                if (destination != null) {
                    mPresenter.cropPicture(destination.getPath());
                } else {
                    mPresenter.showPicture();
                }
                break;
            }
            // An editor returned OK: reload the user from local storage, then post a refresh event
            // so other subscribers update their user info too.
            case REQUEST_CODE_EDIT:
                mPresenter.getLocalMe();
                EventBus.getDefault().post(new RefreshMsgEvent.RefreshUserInfo());
                break;
            case PictureConfig.CHOOSE_REQUEST:
            // Gallery and camera results share this branch. On API 33 and later, a plain data URI
            // means the result came from the system picker. That image is cropped separately, and
            // the crop comes back through the UCrop case above.
            case PictureConfig.REQUEST_CAMERA: {
                if (data != null) {
                    if (Build.VERSION.SDK_INT >= 33
                            && data.getData() != null) {
                        startCropFromSystemPicker(data.getData());
                        return;
                    }

                    // Otherwise the result came from the picture selector. Each selected item's
                    // name, paths, crop and original flags, sizes and duration are logged under
                    // TAG.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia media = selectList.get(i);
                        Timber.tag(TAG).i("文件名: %s", media.getFileName());
                        Timber.tag(TAG).i("是否压缩:%s", media.isCompressed());
                        Timber.tag(TAG).i("压缩:%s", media.getCompressPath());
                        Timber.tag(TAG).i("初始路径:%s", media.getPath());
                        Timber.tag(TAG).i("绝对路径:%s", media.getRealPath());
                        Timber.tag(TAG).i("是否裁剪:%s", media.isCut());
                        Timber.tag(TAG).i("裁剪路径:%s", media.getCutPath());
                        Timber.tag(TAG).i("是否开启原图:%s", media.isOriginal());
                        Timber.tag(TAG).i("原图路径:%s", media.getOriginalPath());
                        Timber.tag(TAG).i("沙盒路径:%s", media.getSandboxPath());
                        Timber.tag(TAG).i("水印路径:%s", media.getWatermarkPath());
                        Timber.tag(TAG).i("视频缩略图:%s", media.getVideoThumbnailPath());
                        Timber.tag(TAG).i("原始宽高: " + media.getWidth() + "x" + media.getHeight());
                        Timber.tag(TAG).i("裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                        Timber.tag(TAG).i("文件大小: %s", PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
                        Timber.tag(TAG).i("文件时长: %s", media.getDuration());
                    }
                    // Only the first item is used. Its cut path, the output of the crop engine set
                    // in openCameraNew or openPickerNew, goes to the presenter; an empty list does
                    // nothing.
                    if (selectList.size() > 0) {
                        mPresenter.cropPicture(selectList.get(0).getCutPath());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private void startCropFromSystemPicker(Uri source) {
        // The crop target is a new file in the app cache, named with the current time in
        // milliseconds, so repeated crops do not overwrite each other.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "avatar_crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop.Options options = new PictureStyleUtils().buildOptions(this, false);
        // A 2:2 ratio gives a square crop, the same as the ratio used by the selector crop
        // engines.
        options.withAspectRatio(2, 2);
        options.setToolbarWidgetColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white));
        // Started from the activity itself, so the result arrives in onActivityResult under
        // UCrop's crop request code.
        UCrop.of(source, destination)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void clearUser() {
        // A broadcast on action "login", with login false and lout true, announces the sign-out to
        // any receiver registered for that action.
        Intent intent = new Intent();
        intent.setAction("login");//action与接收器相同
        intent.putExtra("login", false);
        intent.putExtra("lout", true);
        this.sendBroadcast(intent);
        // Token deletion runs on its own thread, so finish below can complete before the deletion
        // does.
        deleteToken();
        LoginManager.getInstance().logOut();
        finish();
    }

    /**
     * delete token,means the token won't be available again.
     */
    private void deleteToken() {
        // Create a thread.
        new Thread() {
            @Override
            public void run() {
                // Reads the app id from the "client/app_id" config entry and deletes the token for
                // scope "HCM" off the main thread. An ApiException is only logged.
                try {
                    // Obtain the app id from agconnect-service.json.
                    String appId = AGConnectServicesConfig.fromContext(getApplicationContext()).getString("client/app_id");
                    // Input your app id and token scope "HCM" to delete your token.
                    HmsInstanceId.getInstance(getApplicationContext()).deleteToken(appId, "HCM");
                    Log.i(TAG, "token deleted successfully");
                } catch (ApiException e) {
                    Log.e(TAG, "deleteToken failed." + e);
                }
            }
        }.start();
    }

    @Override
    public void showConfirmLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.title_me_logout);

        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // Confirming blanks a stored string in the private "onedata" preferences before the
            // presenter is asked to log out; cancel only dismisses.
            SharedPreferences sharedPreferences = getSharedPreferences("onedata", MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("getUiIdfordenglu", "");
            edit.apply();
            mPresenter.logout();
        }).setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();

        // The styling below comes after show(), because the message view and the dialog buttons
        // are only created once the dialog is shown.
        dialog.show();

        TextView titleView = dialog.findViewById(android.R.id.message);
        titleView.setTextSize(16);
        titleView.setTextColor(Color.parseColor("#282828"));

        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(14);
        negativeButton.setTextColor(Color.parseColor("#FFDB38"));
        negativeButton.setAllCaps(false);

        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(14);
        positiveButton.setTextColor(Color.parseColor("#FFDB38"));
        positiveButton.setAllCaps(false);


        // Reflection reaches the dialog's private alert controller to style its title view. The
        // builder sets no title, so the view may be null and is skipped; if the fields are not
        // found, the exception is printed and the dialog keeps its default look.
        try {
            Field alertField = AlertDialog.class.getDeclaredField("mAlert");
            alertField.setAccessible(true);
            Object alertController = alertField.get(dialog);
            Field mTitleView = alertController.getClass().getDeclaredField("mTitleView");
            mTitleView.setAccessible(true);
            TextView mTitle = (TextView) mTitleView.get(alertController);
            if (mTitle != null) {
                mTitle.setTextSize(16);
                mTitle.setTextColor(Color.parseColor("#282828"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        vToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Toolbar navigation closes the screen through NoDoubleClickListener's onNoDoubleClick.
        vToolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();


            }
        });
        mHeader = findViewById(R.id.header);

        vViewAccount = findViewById(R.id.vViewAccount);
        vViewAccountAndAuthor = findViewById(R.id.vViewAccountAndAuthor);
        vViewAuthor = findViewById(R.id.vViewAuthor);
        vViewLine = findViewById(R.id.vViewLine);
        mPicture = findViewById(R.id.picture);
        // Initializing text view.
        mName = findViewById(R.id.name);
        mSynopsis = findViewById(R.id.synopsis);
        mBirthday = findViewById(R.id.birthday);
        mGender = findViewById(R.id.gender);
        mCity = findViewById(R.id.city);
        mLogin = findViewById(R.id.login);


        // Inject presenter.
        UserComponent component = UserComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        // Injection must come before subscribe and getLocalMe below, since mPresenter is null
        // until this line. The first load comes after all views are bound so showUser can fill
        // them.
        component.inject(this);

        mPresenter.subscribe(this);
        bindPresenter(mPresenter);
        mPresenter.getLocalMe();
        // The extra defaults to true when absent, so callers that omit it see the logout entry.
        isShowOutBtn = getIntent().getBooleanExtra("isShowOutBtn", true);
        if (isShowOutBtn) {
            mLogin.setVisibility(View.VISIBLE);
        } else {
            mLogin.setVisibility(View.GONE);
        }
        // All editable views share clickListener, which dispatches on the view id.
        mPicture.setOnClickListener(clickListener);
        mName.setOnClickListener(clickListener);
        findViewById(R.id.vSynopsisRl).setOnClickListener(clickListener);
        mBirthday.setOnClickListener(clickListener);
        mGender.setOnClickListener(clickListener);
        mCity.setOnClickListener(clickListener);
        mLogin.setOnClickListener(clickListener);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set again on every resume.
        setToolbarTitle(R.string.nav_title_profile_edit);
    }

    void openCamera() {

        // With CAMERA already granted, the camera opens at once. Otherwise a request with code
        // 1024 and the alert text is built and kept in easyPermission: a grant opens the camera, a
        // denial shows a toast, and onDismissAsk shows a different toast while keeping the
        // helper's return value. Auto-open of the app details is enabled.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//表示未授权时

            PermissionAlertInfo bansInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));

            easyPermission = EasyPermission.build()
                    .mRequestCode(1024)
                    .mAlertInfo(bansInfo)
                    .setAutoOpenAppDetails(true)
                    .mPerms(PERMISSIONS_CAMERA)
                    .mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            openCameraNew();
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, @NonNull List<String> perms) {
                            super.onPermissionsDismiss(requestCode, perms);
                            ToastUtils.showShort(MyProfileActivity.this, getString(R.string.fragment_me_new_text_462));
                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, @NonNull List<String> perms) {
                            ToastUtils.showShort(MyProfileActivity.this, getString(R.string.fragment_me_new_text_463));
                            return super.onDismissAsk(requestCode, perms);
                        }

                        @Override
                        public void openAppDetails() {
                            super.openAppDetails();
                        }
                    })
                    .requestPermission();
        } else {
            openCameraNew();
        }


    }

    private void openCameraNew() {
        // Captures a photo through the picture selector. The result returns to onActivityResult
        // under REQUEST_CAMERA, where the cut path of the first item is used.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .isOriginalControl(true)
                .setCropEngine((fragment, srcUri, destinationUri, dataSource, requestCode) -> {
                    UCrop.Options options = new PictureStyleUtils().buildOptions(MyProfileActivity.this, false);
                    options.withAspectRatio(2, 2);
                    options.setToolbarWidgetColor(ContextCompat.getColor(MyProfileActivity.this,
                            com.luck.picture.lib.R.color.ps_color_white));
                    UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                    uCrop.withOptions(options);
                    uCrop.setImageEngine(new com.yalantis.ucrop.UCropImageEngine() {
                        @Override
                        public void loadImage(Context context, String url, ImageView imageView) {
                            // Preview loads are skipped when ImageLoaderUtils rejects the context,
                            // and are otherwise capped at 180 by 180 pixels.
                            if (!ImageLoaderUtils.assertValidRequest(context)) {
                                return;
                            }
                            Glide.with(context).load(url).override(180, 180).into(imageView);
                        }

                        @Override
                        public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap> call) {
                            // Decodes the image to at most the size UCrop asks for and hands the
                            // bitmap to UCrop's callback. When the target is cleared, the callback
                            // receives null.
                            Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                        }
                    });
                    uCrop.start(fragment.requireActivity(), fragment, requestCode);
                })
                .forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    void openPicker() {

        // On API 33 and later, a system picker intent for one image is used with no storage
        // permission check. If the helper returns no intent, the selector gallery opens instead;
        // either way the method returns here.
        if (Build.VERSION.SDK_INT >= 33) {
            Intent pickIntent = SystemPhotoPickerUtils.getImagePickerIntent(this, 1);
            if (pickIntent != null) {
                startActivityForResult(pickIntent, PictureConfig.CHOOSE_REQUEST);
            } else {
                openPickerNew();
            }
            return;
        }

        // Below API 33, a missing WRITE_EXTERNAL_STORAGE grant leads to a permission request
        // first, and a grant opens the gallery. With the permission already held, the gallery
        // opens directly.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//表示未授权时

            PermissionAlertInfo bansInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));
            if (Build.VERSION.SDK_INT >= 33) {

                easyPermission = EasyPermission.build()
                        .mRequestCode(1024)
                        .mAlertInfo(bansInfo)
                        .setAutoOpenAppDetails(true)
                        .mPerms(PERMISSIONS_STORAGE_TIRAMISU)
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                openPickerNew();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, @NonNull List<String> perms) {
                                super.onPermissionsDismiss(requestCode, perms);
                                ToastUtils.showShort(MyProfileActivity.this, getString(R.string.fragment_me_new_text_462));
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, @NonNull List<String> perms) {
                                ToastUtils.showShort(MyProfileActivity.this, getString(R.string.fragment_me_new_text_463));
                                return super.onDismissAsk(requestCode, perms);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        })
                        .requestPermission();
            } else {
                // Requests read and write storage together, with the same callbacks as the camera
                // request: a grant opens the gallery, and a denial or dismissed prompt shows a
                // toast.
                easyPermission = EasyPermission.build()
                        .mRequestCode(1024)
                        .mAlertInfo(bansInfo)
                        .setAutoOpenAppDetails(true)
                        .mPerms(PERMISSIONS_STORAGE)
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                openPickerNew();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, @NonNull List<String> perms) {
                                super.onPermissionsDismiss(requestCode, perms);
                                ToastUtils.showShort(MyProfileActivity.this, getString(R.string.fragment_me_new_text_462));
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, @NonNull List<String> perms) {
                                ToastUtils.showShort(MyProfileActivity.this, getString(R.string.fragment_me_new_text_463));
                                return super.onDismissAsk(requestCode, perms);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        })
                        .requestPermission();
            }
        } else {
            openPickerNew();
        }
    }

    private void openPickerNew() {

        // Opens the selector gallery for images with Glide thumbnails, a camera tile and synced
        // album counts. It uses the same crop engine setup as openCameraNew and returns under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .isDisplayCamera(true)
                .isPageSyncAlbumCount(true)
                .setSelectorUIStyle(new PictureStyleUtils().getNumStyle(this))
                .setCropEngine((fragment, srcUri, destinationUri, dataSource, requestCode) -> {
                    UCrop.Options options = new PictureStyleUtils().buildOptions(MyProfileActivity.this, false);
                    options.withAspectRatio(2, 2);
                    options.setToolbarWidgetColor(ContextCompat.getColor(MyProfileActivity.this,
                            com.luck.picture.lib.R.color.ps_color_white));
                    UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                    uCrop.withOptions(options);
                    uCrop.setImageEngine(new com.yalantis.ucrop.UCropImageEngine() {
                        @Override
                        public void loadImage(Context context, String url, ImageView imageView) {
                            if (!ImageLoaderUtils.assertValidRequest(context)) {
                                return;
                            }
                            Glide.with(context).load(url).override(180, 180).into(imageView);
                        }

                        @Override
                        public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap> call) {
                            Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                        }
                    });
                    uCrop.start(fragment.requireActivity(), fragment, requestCode);
                })
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    private void getPictureDialog() {
        // The layout is inflated without a parent because the dialog hosts it, and setView adds
        // zero padding around it.
        View popupView = getLayoutInflater().inflate(R.layout.popup_select_picture, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .create();
        dialog.setView(popupView, 0, 0, 0, 0);
        dialog.show();

        // Each button dismisses the dialog first, then defers to the presenter, whose choice
        // reaches this view's takePicture or pickPicture.
        popupView.findViewById(R.id.button_take).setOnClickListener((v) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            mPresenter.takePicture();
        });

        popupView.findViewById(R.id.button_pick).setOnClickListener((v) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            mPresenter.pickPicture();
        });
    }

    /**
     * Routes taps by view id: the picture opens the take-or-pick dialog, each text field opens its
     * editor through mNavigator, and the login entry asks for logout confirmation.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.picture) {
                getPictureDialog();
            } else if (id == R.id.name) {
                mNavigator.editName(MyProfileActivity.this);
            } else if (id == R.id.vSynopsisRl) {
                mNavigator.editSynopsis(MyProfileActivity.this);
                // A synopsis tap also logs an "edit_user_introduction" event, but only once a user
                // is loaded. The user_id from default preferences is added only when it is not
                // empty.
                if (model != null) {
                    Bundle ubundle = new Bundle();
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MyProfileActivity.this);
                    String userId = pref.getString("user_id", "");

                    if (!TextUtils.isEmpty(userId)) {
                        ubundle.putString("userId", userId);
                    }
                    MyProfileActivity.this.mEventLogger.logFirebase("edit_user_introduction", ubundle);
                }
            } else if (id == R.id.birthday) {
                mNavigator.editBirthday(MyProfileActivity.this);
            } else if (id == R.id.gender) {
                mNavigator.editGender(MyProfileActivity.this);
            } else if (id == R.id.city) {
                mNavigator.editCity(MyProfileActivity.this);
            } else if (id == R.id.login) {
                showConfirmLogout();
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity gets a new intent, the permission helper is pointed at this activity
        // and the last stored permission request runs again.
        EasyPermissionHelper.getInstance().updateTopActivity(this);
        easyPermission.requestPermission();
    }
}
