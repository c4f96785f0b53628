/*
 * Builds and launches image-picking intents from an Activity or a Fragment, and turns the returned
 * intent into a list of URIs. Every pick method gets its intent from getImagePickerIntent, which
 * returns one only on Android 13 (TIRAMISU) and above. It prefers ACTION_PICK_IMAGES and falls
 * back to ACTION_GET_CONTENT when nothing resolves the picker. Callers register the launcher
 * themselves and pass its result code and data to handleResult.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装 Android 的 SystemPhotoPicker（图片选择器）功能。
 */
public class SystemPhotoPickerUtils {

    /**
     * These MIME types are offered through EXTRA_MIME_TYPES to both the photo picker and the
     * GET_CONTENT fallback.
     */
    private static final String[] IMAGE_MIME_TYPES = new String[]{
            "image/jpeg",
            "image/png",
            "image/gif",
            "image/webp",
            "image/heic",
            "image/heif"
    };

    /**
     * 选择单张图片
     */
    public static void pickSingleImage(@NonNull Activity activity,
                                       @NonNull ActivityResultLauncher<Intent> launcher) {
        // Below Android 13 this returns without launching anything, so the caller's result
        // callback never fires; callers can check isSystemPhotoPickerSupported first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = getImagePickerIntent(activity, 1);
            if (intent != null) {
                launcher.launch(intent);
            }
        }
    }

    /**
     * 选择多张图片
     */
    public static void pickMultipleImages(@NonNull Activity activity,
                                          @NonNull ActivityResultLauncher<Intent> launcher,
                                          int maxCount) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A maxCount of 1 or less gives a single-select intent, because the limit extra is
            // only added above 1.
            Intent intent = getImagePickerIntent(activity, maxCount);
            if (intent != null) {
                launcher.launch(intent);
            }
        }
    }

    /**
     * 选择单张图片（使用 Fragment 上下文）
     */
    public static void pickSingleImage(@NonNull Fragment fragment,
                                       @NonNull ActivityResultLauncher<Intent> launcher) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // requireContext throws if the fragment is not attached, so call this only while it is
            // attached.
            Intent intent = getImagePickerIntent(fragment.requireContext(), 1);
            if (intent != null) {
                launcher.launch(intent);
            }
        }
    }

    /**
     * 选择多张图片（使用 Fragment 上下文）
     */
    public static void pickMultipleImages(@NonNull Fragment fragment,
                                          @NonNull ActivityResultLauncher<Intent> launcher,
                                          int maxCount) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = getImagePickerIntent(fragment.requireContext(), maxCount);
            if (intent != null) {
                launcher.launch(intent);
            }
        }
    }

    /**
     * 解析选择图片后返回的结果
     */
    @NonNull
    public static List<Uri> handleResult(int resultCode, @Nullable Intent data) {
        List<Uri> uris = new ArrayList<>();

        // A cancelled result or null data gives an empty list, never null.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 尝试获取单张图片 URI
            Uri singleUri = data.getData();
            // A URI in getData takes precedence, and ClipData is read only when getData is null.
            if (singleUri != null) {
                uris.add(singleUri);
            } else {
                // 尝试从 ClipData 中获取多张图片
                if (data.getClipData() != null) {
                    int itemCount = data.getClipData().getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        Uri uri = data.getClipData().getItemAt(i).getUri();
                        // Clip items without a URI are skipped, so the list can be shorter than
                        // itemCount.
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                }
            }
        }

        return uris;
    }

    /**
     * 检查是否支持 SystemPhotoPicker
     */
    public static boolean isSystemPhotoPickerSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * 获取图片选择器 Intent，无应用可处理时降级到 GET_CONTENT
     */
    @Nullable
    public static Intent getImagePickerIntent(@Nullable Context context, int maxCount) {
        if (!isSystemPhotoPickerSupported()) {
            // 不支持时返回 null
            return null;
        }

        // A null context skips the resolvability check, and the picker intent is returned without
        // checking for a handler.
        Intent intent = createImagePickerIntent(maxCount);

        // 检查是否有应用可以处理这个 Intent
        if (context != null && intent.resolveActivity(context.getPackageManager()) == null) {
            // 降级到 GET_CONTENT
            Intent fallbackIntent = new Intent(Intent.ACTION_GET_CONTENT);
            fallbackIntent.addCategory(Intent.CATEGORY_OPENABLE);
            fallbackIntent.setType("image/*");
            fallbackIntent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_MIME_TYPES);
            // GET_CONTENT gets no numeric cap here, so a maxCount above 1 only turns on multiple
            // selection.
            if (maxCount > 1) {
                fallbackIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }

            // 检查 GET_CONTENT 是否可用
            if (fallbackIntent.resolveActivity(context.getPackageManager()) != null) {
                return fallbackIntent;
            }
            // Returning null here means neither the picker nor GET_CONTENT has a handler.
            return null;
        }

        return intent;
    }

    /**
     * 创建图片选择器 Intent
     *
     * @param maxCount 最多可选择的图片数量
     * @return Intent 对象
     */
    @NonNull
    private static Intent createImagePickerIntent(int maxCount) {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_MIME_TYPES);
        // For example, a maxCount of 9 allows up to 9 images, while 1 leaves the picker in
        // single-select mode.
        if (maxCount > 1) {
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxCount);
        }

        return intent;
    }
}
