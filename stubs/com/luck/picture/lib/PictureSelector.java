// Stand-in for PictureSelector 2.x's entry class (com.luck.picture.lib.PictureSelector), absent
// from the served 3.x (which has com.luck.picture.lib.basic.PictureSelector): the 2.x calls of the
// daigou screens, handed on to the served 3.x selector and preview.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** What the 2.x preview told its screen after a picture was deleted there. */
    private static final String ACTION_DELETE_PREVIEW_POSITION = "com.luck.picture.lib.action.delete_preview_position";

    private final Activity mActivity;
    private ImageEngine mImageEngine;
    private PictureSelectorStyle mStyle;
    private boolean mHidePreviewDownload;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The pictures chosen, from the result intent of forResult. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(data);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(
                com.luck.picture.lib.basic.PictureSelector.create((Context) mActivity).openGallery(chooseMode));
    }

    /**
     * 2.x took the preview's theme here; 3.x draws its preview only from the
     * PictureSelectorStyle given to setPictureStyle, so there is no theme to pass on.
     */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    public PictureSelector isNotPreviewDownload(boolean notPreviewDownload) {
        mHidePreviewDownload = notPreviewDownload;
        return this;
    }

    public PictureSelector loadImageEngine(ImageEngine engine) {
        mImageEngine = engine;
        return this;
    }

    public PictureSelector setPictureStyle(PictureSelectorStyle style) {
        mStyle = style;
        return this;
    }

    /**
     * 3.x's preview has no orientation setting: it keeps the unspecified orientation, which is
     * what -1 asks for.
     */
    public PictureSelector setRequestedOrientation(int requestedOrientation) {
        return this;
    }

    /**
     * Shows the pictures from position on with a delete button; a delete is told to the screen
     * by the 2.x broadcast carrying the position.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        final Context appContext = mActivity.getApplicationContext();
        com.luck.picture.lib.basic.PictureSelectionPreviewModel preview =
                com.luck.picture.lib.basic.PictureSelector.create((Context) mActivity).openPreview()
                        .isHidePreviewDownload(mHidePreviewDownload)
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int deletedPosition) {
                                Intent intent = new Intent(ACTION_DELETE_PREVIEW_POSITION);
                                intent.putExtra("position", deletedPosition);
                                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        });
        if (mImageEngine != null) preview.setImageEngine(mImageEngine);
        if (mStyle != null) preview.setSelectorUIStyle(mStyle);
        preview.startActivityPreview(position, true, new ArrayList<>(medias));
    }
}
