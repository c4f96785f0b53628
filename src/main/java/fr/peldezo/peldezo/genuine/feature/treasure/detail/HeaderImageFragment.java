/*
 * Shows one header image through ImageFragment and turns the whole view into a tap target that
 * opens MulitImageShowActivity with every header url and the index of this image.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import fr.peldezo.peldezo.activity.MulitImageShowActivity;

/**
 * Image of a detail page header; a tap opens all the header images full screen, at this one.
 */
public class HeaderImageFragment extends ImageFragment {

    /**
     * Set by HeaderImageFragmentBuilder.injectArguments from the "urls" argument; may be null.
     */
    public ArrayList<String> mUrls;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = getView();
        // No view exists if onCreateView returned null, so no listener is attached.
        if (root == null) {
            return;
        }
        root.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), MulitImageShowActivity.class);
            intent.putStringArrayListExtra("images", mUrls);
            // indexOf gives -1 when mUrl is not in the list, and that is clamped to 0. For urls
            // [a, b, c], mUrl b opens at 1 and mUrl d opens at 0. A null list also gives 0.
            intent.putExtra("position", mUrls != null ? Math.max(0, mUrls.indexOf(mUrl)) : 0);
            startActivity(intent);
        });
    }
}
