/*
 * Configures the PictureSelector and uCrop libraries. getNumStyle builds a numbered-selection
 * picker style in the app's accent color resources, and buildOptions creates uCrop options whose
 * status bar and toolbar colors are read back from that style. getSandboxPath and
 * getNotSupportCrop supply the crop output folder and the skipped MIME types.
 * ImageFileCompressEngine compresses selected images with Luban and reports each result through
 * the picker's callback.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.StyleUtils;
import com.yalantis.ucrop.UCrop;

import fr.peldezo.peldezo.R;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class PictureStyleUtils {


    /**
     * 获取美化后的样式
     */
    public PictureSelectorStyle getNumStyle(Context mContext) {

        // Three sub-styles (title bar, bottom bar, main list) are configured separately and
        // attached to the returned style at the end; properties not set here keep the library
        // defaults.
        PictureSelectorStyle mNumberBlueStyle = new PictureSelectorStyle();

        TitleBarStyle numberBlueTitleBarStyle = new TitleBarStyle();
        numberBlueTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(mContext, R.color.colro_ffdc3a));

        BottomNavBarStyle numberBlueBottomNavBarStyle = new BottomNavBarStyle();
        numberBlueBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_fa));
        numberBlueBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(mContext, R.color.colro_ffdc3a));
        numberBlueBottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_white));
        numberBlueBottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_blue_num_selected);
        numberBlueBottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(mContext, R.color.colro_ffdc3a));
        numberBlueBottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(mContext, R.color.colro_ffdc3a));

        SelectMainStyle numberBlueSelectMainStyle = new SelectMainStyle();
        numberBlueSelectMainStyle.setStatusBarColor(ContextCompat.getColor(mContext, R.color.colro_ffdc3a));
        numberBlueSelectMainStyle.setSelectNumberStyle(true);
        numberBlueSelectMainStyle.setPreviewSelectNumberStyle(true);
        numberBlueSelectMainStyle.setSelectBackground(R.drawable.ps_demo_blue_num_selector);
        numberBlueSelectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_white));
        numberBlueSelectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_preview_blue_num_selector);
        numberBlueSelectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_fa));
        numberBlueSelectMainStyle.setSelectTextColor(ContextCompat.getColor(mContext, R.color.colro_ffdc3a));
        // The confirm label comes from the library's own string resource, not the app's.
        numberBlueSelectMainStyle.setSelectText(mContext.getString(com.luck.picture.lib.R.string.ps_completed));

        mNumberBlueStyle.setTitleBarStyle(numberBlueTitleBarStyle);
        mNumberBlueStyle.setBottomBarStyle(numberBlueBottomNavBarStyle);
        mNumberBlueStyle.setSelectMainStyle(numberBlueSelectMainStyle);

        return mNumberBlueStyle;
    }

    /**
     * 设置uCrop裁剪参数
     */
    public UCrop.Options buildOptions(Context mContext, boolean isFreeStyleCrop) {

        // A fresh style is built only so that its status bar and title colors can drive the crop
        // screen, keeping it consistent with the picker.
        PictureSelectorStyle mNumberBlueStyle = getNumStyle(mContext);

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        // Freestyle cropping is off whatever isFreeStyleCrop says; that flag only decides whether
        // GIF and WebP skip cropping.
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);// 是否显示裁剪边框 true or false
        options.setShowCropGrid(true);// 是否显示裁剪框网格 true or false
        options.setCircleDimmedLayer(false);// 圆形裁剪
        // 若调用了此方法，即便能拖动，也会根据比例裁剪
         options.withAspectRatio(3, 2);// 裁剪比例
        options.setCropOutputPathDir(getSandboxPath(mContext));// 输出目录
        options.isCropDragSmoothToCenter(false);// 拖动时图片自动平滑移动到裁剪中心
        options.setSkipCropMimeType(getNotSupportCrop(isFreeStyleCrop));// 跳过的裁剪的类型 就会把不支持的直接跳过裁剪 返回结果
        options.isForbidCropGifWebp(isFreeStyleCrop);// true gif webp将不进入裁剪页面
        options.isForbidSkipMultipleCrop(true);// true 多图裁剪使用单裁剪
        options.setMaxScaleMultiplier(100);// 裁剪最大缩放比例
        // getNumStyle always sets a status bar color, so this branch runs unless that color
        // resolves to 0. The else branch uses grey bars with white widgets.
        if (mNumberBlueStyle != null && mNumberBlueStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = mNumberBlueStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();// 状态栏文字颜色
            int statusBarColor = mainStyle.getStatusBarColor();// 状态栏背景色
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            // A color the library rejects falls back to grey for both the status bar and the
            // toolbar.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = mNumberBlueStyle.getTitleBarStyle();
            // getNumStyle sets no title text color, so this checks the TitleBarStyle default
            // value; a rejected value falls back to white toolbar widgets.
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_white));
        }
        return options;
    }

    /**
     * 自定义裁剪输出目录
     */
    private String getSandboxPath(Context mContext) {
        // Creates a Sandbox folder under the app-specific external files directory on first use;
        // the returned path ends with the separator.
        File externalFilesDir = mContext.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    private String[] getNotSupportCrop(boolean isFreeStyleCrop) {
        // Null means no MIME type is skipped; with freestyle crop, GIF and WebP are returned as
        // they are instead of entering the crop screen.
        if (isFreeStyleCrop) {
            return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
        }
        return null;
    }



    /**
     * 图片压缩，使用鲁班压缩
     */
    public static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Luban leaves files of 100 KB or less uncompressed, and results arrive through the
            // listener set below.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // Keeps the source extension on a time-based name, so "/x/photo.png" becomes
                    // "CMP_" plus a created name plus ".png"; a path with no dot gets ".jpg".
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // Returning true compresses the file: local image paths are always compressed,
                    // and any other path is compressed unless it is a GIF.
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                        return true;
                    }
                    return !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // The compressed file's absolute path is reported against its source path;
                    // with a null callback the result is discarded.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    // On failure the source is still reported, with null in place of a compressed
                    // path.
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }


}
