// Stand-in for UCropImageEngine of PictureSelector's uCrop fork (com.yalantis.ucrop), not served
// here: how the crop screen has the screen's image loader load a picture.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the picture at url no larger than maxWidth x maxHeight and hands it to call (null if it failed). */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
