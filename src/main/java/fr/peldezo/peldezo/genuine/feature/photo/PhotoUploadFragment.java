/*
 * Lets the user pick one photo, from the camera or the gallery, add a caption and send both for
 * upload. The buttons hand control to the presenter, and the view's takePicture and pickPicture
 * overrides lead to openCamera and openPicker. Those check runtime permissions and launch the
 * camera, the system photo picker or PictureSelector, whose result comes back in onActivityResult.
 * The first chosen file path goes to the presenter's showPicture, and send passes the caption on.
 * Injection and presenter subscription in onActivityCreated must happen before any click handler
 * runs, since every handler uses mPresenter.
 */
package fr.peldezo.peldezo.genuine.feature.photo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.easy.EasyPermission;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.FragmentUploadBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.genuine.utils.PictureStyleUtils;
import fr.peldezo.peldezo.genuine.utils.SystemPhotoPickerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;
import fr.peldezo.peldezo.util.UploadManager;
import fr.peldezo.peldezo.util.Utils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the view half of PhotoUploadContract. It turns presenter callbacks into UI work and
 * turns picker and camera results into presenter calls.
 */
public class PhotoUploadFragment extends BaseFragment implements PhotoUploadContract.View {

    /**
     * Tag for this class's Timber logs. uploadPicture logs its message under a separate tag.
     */
    private final static String TAG = "PhotoUploadFragment";

    /**
     * Filled by field injection in onActivityCreated, so it is null before that point.
     */
    @Inject
    PhotoUploadPresenter mPresenter;
    /**
     * Read in uploadPicture for the login token, the user fields and the country endpoint.
     */
    @Inject
    ISharedPreferences mPreferences;

    /**
     * Set in onCreateView and read by every handler that touches the preview image or the caption
     * field.
     */
    private FragmentUploadBinding binding;

    /**
     * Holds the most recently built permission request. Each request path in openCamera and
     * openPicker overwrites it.
     */
    private EasyPermission mEasyPermission;

    /**
     * Read and write storage pair, requested by openPicker on devices below API 33.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Read-only storage set, passed in the API 33 branch of openPicker's request builder.
     */
    private static String[] PERMISSIONS_STORAGE_TIRAMISU = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};


    /**
     * Returns false when there is no active network, and true while the active one is connected or
     * still connecting. send calls it before anything is uploaded.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the fragment manager, not the inflater, attaches the root to the
        // container.
        binding = FragmentUploadBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity decides which component injects this fragment. Any host other than
        // HomeActivity or PhotoUploadActivity leaves the injected fields unset.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).getPhotoComponent().inject(this);
        } else if (requireActivity() instanceof PhotoUploadActivity) {
            ((PhotoUploadActivity) requireActivity()).getPhotoComponent().inject(this);
        }

        // Subscribing hands the presenter this view before either button can be pressed.
        mPresenter.subscribe(this);
        binding.buttonOpenUploadDialog.setOnClickListener(v -> popupSelectPictureDialog());

        binding.buttonUpload.setOnClickListener(v -> send());
    }


    /**
     * Public entry point for showing the take-or-pick dialog.
     */
    public void popupSelectPictureDialog() {
        getPictureDialog();
    }

    private void getPictureDialog() {

        //填充dialog布局
        View view = requireActivity().getLayoutInflater().inflate(R.layout.popup_select_picture, null);


        // Built from BaseFragment's mActivity. The custom view is set with zero spacing so the
        // layout fills the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
        // Each button closes the dialog first and then asks the presenter for the matching action,
        // so the dialog is gone before the camera or picker screen opens.
        view.findViewById(R.id.button_take).setOnClickListener(view1 -> {
            if (dialog != null)
                dialog.dismiss();
            mPresenter.takePicture();
        });

        view.findViewById(R.id.button_pick).setOnClickListener(view12 -> {
            if (dialog != null)
                dialog.dismiss();
            mPresenter.pickPicture();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through with no message and no presenter call.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // Both the system picker intent and PictureSelector's gallery report under this
                // code, so the data can be either a plain content Uri or a PictureSelector list.
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        // On API 33 and above, a chooser result carrying a content Uri is read as a
                        // single Uri. That Uri is turned into a file path before it reaches the presenter.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && data.getData() != null) {
                            // 新版本图片选择返回
                            Uri imageUri = data.getData();
                            // An unresolved path is dropped without any message to
                            // the user.
                            if (imageUri != null) {
                                String imagePath = getImagePathFromUri(imageUri);
                                if (imagePath != null) {
                                    mPresenter.showPicture(imagePath);
                                }
                            }
                        } else {
                            // 旧版本图片选择返回
                            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                            // Logs every returned LocalMedia in full, including paths, crop, size
                            // and duration, but only the first entry is used afterwards.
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
                            // An empty selection list leaves the preview unchanged.
                            if (selectList.size() > 0) {
                                // Uses the real path of the first item. In single-selection mode
                                // that is the only item.
                                mPresenter.showPicture(selectList.get(0).getRealPath());
                            }
                        }
                    }
                    break;
                // Camera results are always parsed as a PictureSelector list, because openCamera
                // launches the camera only through PictureSelector.
                case PictureConfig.REQUEST_CAMERA:
                    if (data != null) {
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
                        if (selectList.size() > 0) {
                            mPresenter.showPicture(selectList.get(0).getRealPath());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 根据Uri获取图片路径
     * @param uri 图片Uri
     * @return 图片路径
     */
    private String getImagePathFromUri(Uri uri) {
        // Resolves the Uri by querying the MediaStore DATA column and reading the first row. It
        // returns null when the Uri is null, the cursor is null or empty, or any exception is
        // thrown.
        String imagePath = null;
        if (uri != null) {
            try {
                // 查询MediaStore获取真实路径
                String[] projection = {MediaStore.Images.Media.DATA};
                // try-with-resources closes the cursor on every exit, including when an exception
                // is thrown.
                try (Cursor cursor = requireContext().getContentResolver().query(uri, projection, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        // Throws if the provider lacks the DATA column. The catch below turns that
                        // into a null result.
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        imagePath = cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                // Failures are only logged, and the caller sees null.
                Timber.tag(TAG).e(e, "获取图片路径失败");
            }
        }
        return imagePath;
    }



    /**
     * Checks the network first. Offline, it shows a toast and sends nothing, and the keyboard
     * stays as it is.
     */
    public void send() {
        if (!isNetworkAvailable(requireActivity())) {
            Toast.makeText(requireActivity(), R.string.error_no_internet, Toast.LENGTH_SHORT).show();
        } else {
            // Only the caption is passed here. The photo reached the presenter earlier through
            // showPicture.
            mPresenter.uploadPicture(binding.editTextUploadInfo.getText().toString());
            UIUtils.hideKeyboard(mActivity);
        }
    }

    //检测摄像头相机权限
    void openCamera() {
        // Opens the camera at once when permission is already granted. Otherwise it builds an
        // EasyPermission request with code 1024, a rationale alert and automatic opening of the
        // app's settings.
        int cameraPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {

            PermissionAlertInfo alertInfo = new PermissionAlertInfo(requireActivity().getString(R.string.fragment_me_new_text_464), requireActivity().getString(R.string.fragment_me_new_text_465));
            mEasyPermission = EasyPermission.build()
                    .mRequestCode(1024)
                    .mAlertInfo(alertInfo)
                    .setAutoOpenAppDetails(true)
                    .mPerms(PERMISSIONS_CAMERA)
                    .mResult(new EasyPermissionResult() {

                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            // On grant, it launches the same image camera as the already-granted
                            // branch, so both paths deliver their result under REQUEST_CAMERA.
                            PictureSelector.create(PhotoUploadFragment.this)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResultActivity(PictureConfig.REQUEST_CAMERA);
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> rejectPermission) {
                            super.onPermissionsDismiss(requestCode, rejectPermission);
                            // Shown when the request is refused.
                            ToastUtils.showShort(getContext(), getContext().getString(R.string.fragment_me_new_text_462));
                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, List<String> rejectPermission) {
                            // Shows a different message from the one on refusal, then returns
                            // whatever the base class decides.
                            ToastUtils.showShort(getContext(), getContext().getString(R.string.fragment_me_new_text_463));
                            return super.onDismissAsk(requestCode, rejectPermission);
                        }

                        @Override
                        public void openAppDetails() {
                            // Only delegates, so the base class handles opening the settings
                            // screen.
                            super.openAppDetails();
                        }
                    })
                    .requestPermission();
        } else {

            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResultActivity(PictureConfig.REQUEST_CAMERA);
        }
    }

    //检测本地图片读写权限
    void openPicker() {
        // From API 33 no permission is checked here, and control goes straight to openPickerNew.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // 使用新版本图片选择器
            openPickerNew();
            return;
        }
        // Below API 33, the grant state of WRITE_EXTERNAL_STORAGE decides whether a permission
        // request is made.
        int readPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermission != PackageManager.PERMISSION_GRANTED) {

            PermissionAlertInfo alertInfo = new PermissionAlertInfo(getContext().getString(R.string.fragment_me_new_text_464), getContext().getString(R.string.fragment_me_new_text_465));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // Same builder pattern as openCamera, but a grant leads to openPickerNew instead
                // of the camera.
                mEasyPermission = EasyPermission.build()
                        .mRequestCode(1024)
                        .mAlertInfo(alertInfo)
                        .setAutoOpenAppDetails(true)
                        .mPerms(PERMISSIONS_STORAGE_TIRAMISU)
                        .mResult(new EasyPermissionResult() {

                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                openPickerNew();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, List<String> rejectPermission) {
                                super.onPermissionsDismiss(requestCode, rejectPermission);
                                ToastUtils.showShort(getContext(), getContext().getString(R.string.fragment_me_new_text_462));
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, List<String> rejectPermission) {
                                ToastUtils.showShort(getContext(), getContext().getString(R.string.fragment_me_new_text_463));
                                return super.onDismissAsk(requestCode, rejectPermission);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        })
                        .requestPermission();

            } else {
                // Requests the read and write pair. On grant, openPickerNew opens the gallery.
                mEasyPermission = EasyPermission.build()
                        .mRequestCode(1024)
                        .mAlertInfo(alertInfo)
                        .setAutoOpenAppDetails(true)
                        .mPerms(PERMISSIONS_STORAGE)
                        .mResult(new EasyPermissionResult() {

                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                openPickerNew();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, List<String> rejectPermission) {
                                super.onPermissionsDismiss(requestCode, rejectPermission);
                                ToastUtils.showShort(getContext(), getContext().getString(R.string.fragment_me_new_text_462));
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, List<String> rejectPermission) {
                                ToastUtils.showShort(getContext(), getContext().getString(R.string.fragment_me_new_text_463));
                                return super.onDismissAsk(requestCode, rejectPermission);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        })
                        .requestPermission();
            }
        } else {
            // Permission already held, so the gallery opens without a request.
            openPickerNew();
        }
    }

    /**
     * On API 33 and above it tries the system picker intent first. A null intent, or any lower API
     * level, falls back to PictureSelector. Both routes report under CHOOSE_REQUEST.
     */
    private void openPickerNew() {
        // 使用系统内置图片选择器
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            Intent intent = SystemPhotoPickerUtils.getImagePickerIntent(requireContext(), 1);
            if (intent != null) {
                // The result comes back in onActivityResult with a content Uri in data.getData(),
                // which getImagePathFromUri turns into a file path.
                startActivityForResult(intent, PictureConfig.CHOOSE_REQUEST);
                // Returning here keeps PictureSelector from opening on top of the system picker.
                return;
            }
        }

        // 旧版本或系统选择器不可用时使用PictureSelector
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(true)
                .isPageSyncAlbumCount(true)
                .setSelectorUIStyle(new PictureStyleUtils().getNumStyle(requireContext()))
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void takePicture() {
        // Contract callback that starts the camera permission check and launch.
        openCamera();
    }

    @Override
    public void pickPicture() {
        // Contract callback that starts the gallery permission check and launch.
        openPicker();
    }

    @Override
    public void showPhoto(String photo) {
        // Shows the chosen file in the preview image.
        FrescoUtils.loadImageFromFilePathUpload(mActivity, binding.imagePhotoToUpload, photo);
    }

    @Override
    public void reset() {
        // Puts back the placeholder image and clears the caption, leaving the screen as it first
        // appears.
        FrescoUtils.loadImageFromResource(binding.imagePhotoToUpload, R.drawable.image_placeholder_upload);
        binding.editTextUploadInfo.setText("");
    }

    @Override
    public void uploadPicture(String uri, String message) {
        // Shows the sending indicator before the message text is built and the upload starts.
        Utils.showSend(requireActivity());
        String text = "";
        // A missing token defaults to "", so the user is treated as not logged in. Logged-in users
        // get a template filled with the caption, user_name and user_id.
        if (!mPreferences.getString("token", "").isEmpty()) {
            // 登入用户
            String postId = mPreferences.getString("user_name", "");
            String userId = mPreferences.getString("user_id", "");
            text = getString(R.string.post_picture_text_logged, message, postId, userId);
        } else {
            // 非登入用户
            if (OSUtils.isMiui()) {
                if (GoogleApiUtils.isGooglePlayServicesAvailable(mActivity)) {
                    text = getString(R.string.post_picture_text_no_logged_fcm, message, OSUtils.getMessageId());
                } else {
                    text = getString(R.string.post_picture_text_no_logged_xm, message, MiPushClient.getRegId(mActivity));
                }
            } else if (OSUtils.isEmui() || OSUtils.isHarmonyOS()) {
                text = getString(R.string.post_picture_text_no_logged_hw, message, OSUtils.getMessageId());
            } else {
                if (GoogleApiUtils.isGooglePlayServicesAvailable(mActivity)) {
                    text = getString(R.string.post_picture_text_no_logged_fcm, message, OSUtils.getMessageId());
                } else {
                    text = getString(R.string.post_picture_text_no_logged, message, OSUtils.getCid());
                }
            }
        }
        // Logs the full composed text, identifiers included, under its own tag.
        Timber.tag("peldezo").d(text);

        // Converts the stored file path back into a Uri and adds the country code from the
        // preferences-based endpoint.
        UploadManager.startUpload(requireActivity(), FrescoUtils.filePathToUri(uri), text, CountryEndpoint.get(mPreferences).getCountryCode());
        // Called right after startUpload returns, before the fragment closes.
        Utils.showSendReslult(requireActivity());
        // 3秒延迟
        new Handler().postDelayed(() -> {
            if (getActivity() != null)
                getActivity().finish();
        }, 3 * 1000);
    }

    @Override
    public void showEmptyMessage() {
        // Toast shown when an upload is attempted with no photo chosen.
        Toast.makeText(requireActivity(), getString(R.string.empty_photo_upload), Toast.LENGTH_SHORT).show();
    }
}
