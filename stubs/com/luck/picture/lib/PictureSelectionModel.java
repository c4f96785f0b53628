// Stand-in for PictureSelector 2.x's PictureSelectionModel (com.luck.picture.lib), absent from the
// served 3.x: the 2.x gallery options, handed on to the served 3.x
// com.luck.picture.lib.basic.PictureSelectionModel.
package com.luck.picture.lib;

import android.content.Context;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;

public final class PictureSelectionModel {

    private final com.luck.picture.lib.basic.PictureSelectionModel mModel;
    private PictureSelectorStyle mStyle;
    private boolean mNumberStyle;

    PictureSelectionModel(com.luck.picture.lib.basic.PictureSelectionModel model) {
        mModel = model;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        mModel.setImageEngine(engine);
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mModel.setSelectionMode(selectionMode);
        return this;
    }

    /** Copies each chosen picture into the app's own files, whose path is the media's sandbox path. */
    public PictureSelectionModel isAndroidQTransform(boolean androidQTransform) {
        if (androidQTransform) {
            mModel.setSandboxFileEngine(new UriToFileTransformEngine() {
                @Override
                public void onUriToFileAsyncTransform(Context context, String srcPath, String mimeType,
                                                      OnKeyValueResultCallbackListener call) {
                    call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType));
                }
            });
        }
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mModel.setMaxSelectNum(maxSelectNum);
        return this;
    }

    /** Numbers the chosen pictures in the order they were chosen. */
    public PictureSelectionModel isOpenStyleNumComplete(boolean numberStyle) {
        mNumberStyle = numberStyle;
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureSelectorStyle style) {
        mStyle = style;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        mModel.setRequestedOrientation(requestedOrientation);
        return this;
    }

    /** Opens the gallery; the choice comes back to onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        if (mStyle != null) {
            if (mNumberStyle) {
                mStyle.getSelectMainStyle().setSelectNumberStyle(true);
                mStyle.getSelectMainStyle().setPreviewSelectNumberStyle(true);
            }
            mModel.setSelectorUIStyle(mStyle);
        }
        mModel.forResult(requestCode);
    }
}
