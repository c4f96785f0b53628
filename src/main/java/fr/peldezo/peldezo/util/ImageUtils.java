package fr.peldezo.peldezo.util;

import android.text.TextUtils;

import fr.peldezo.peldezo.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a deal's image items into its cover and its body images.
 */
public class ImageUtils {

    /** ImageItem.type of the cover image; any other type is a body image. */
    public static final int TYPE_COVER = 1;

    public static class ImageResult {
        /** The first cover image, or null when there is none. */
        public String coverImageUrl;
        /** Body image urls in list order. */
        public List<String> imageUrls = new ArrayList<>();
    }

    public static ImageResult parseImages(List<ImageItem> items) {
        ImageResult result = new ImageResult();
        if (items == null) {
            return result;
        }
        for (ImageItem item : items) {
            if (item == null || TextUtils.isEmpty(item.url)) {
                continue;
            }
            if (item.type == TYPE_COVER) {
                if (result.coverImageUrl == null) {
                    result.coverImageUrl = item.url;
                }
            } else {
                result.imageUrls.add(item.url);
            }
        }
        return result;
    }
}
