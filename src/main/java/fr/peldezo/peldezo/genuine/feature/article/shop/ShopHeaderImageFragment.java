package fr.peldezo.peldezo.genuine.feature.article.shop;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import fr.peldezo.peldezo.activity.MulitImageShowActivity;

/**
 * Image of a shop page header; a tap opens all the header images full screen, at this one.
 */
public class ShopHeaderImageFragment extends ShopImageFragment {

    public ArrayList<String> mUrls;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), MulitImageShowActivity.class);
            intent.putStringArrayListExtra("images", mUrls);
            intent.putExtra("position", mUrls != null ? Math.max(0, mUrls.indexOf(mUrl)) : 0);
            startActivity(intent);
        });
    }
}
