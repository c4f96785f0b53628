/*
 * Fresco image pipeline postprocessor that blurs each decoded bitmap with three box-blur passes of
 * radius 25.
 */
package fr.peldezo.peldezo.genuine.utils.image;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Blurs the decoded image in place; the blurred result is cached under the image url.
 */
public class FrescoBlurPostprocessor extends BasePostprocessor {
    private static final int BLUR_ITERATIONS = 3;
    private static final int BLUR_RADIUS = 25;

    private final String mUrl;

    public FrescoBlurPostprocessor(String url) {
        mUrl = url;
    }

    @Override
    public String getName() {
        // The name is fixed, so it does not tell processors for different urls apart; the cache
        // key does that.
        return "FrescoBlurPostprocessor";
    }

    @Override
    public void process(Bitmap bitmap) {
        IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, BLUR_ITERATIONS, BLUR_RADIUS);
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // Two processors with the same url share one cached blurred result; a null url gives the
        // key "blur:null".
        return new SimpleCacheKey("blur:" + mUrl);
    }
}
