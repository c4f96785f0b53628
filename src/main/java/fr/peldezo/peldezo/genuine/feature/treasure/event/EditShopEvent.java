package fr.peldezo.peldezo.genuine.feature.treasure.event;

import fr.peldezo.peldezo.entity.res.ImageList;

/**
 * A product block edited in ShopMessageAddActivity, with the edit type it was opened with.
 */
public class EditShopEvent {
    private final ImageList mImageList;
    private final int mType;

    public EditShopEvent(ImageList imageList, int type) {
        mImageList = imageList;
        mType = type;
    }

    public ImageList getImageList() {
        return mImageList;
    }

    public int getType() {
        return mType;
    }
}
