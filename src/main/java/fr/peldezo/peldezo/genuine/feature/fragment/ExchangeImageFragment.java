/*
 * Displays one image from a URL in a fragment. onCreate fills mImageUrl and mWebUrl from the
 * arguments, onCreateView inflates the layout into binding, and onActivityCreated hands the URL to
 * Glide to draw into binding.picture.
 */
package fr.peldezo.peldezo.genuine.feature.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hannesdorfmann.fragmentargs.FragmentArgs;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentImageBinding;

public class ExchangeImageFragment extends Fragment {
    public FragmentImageBinding binding;
    public String mImageUrl;
    public String mWebUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The placeholder shown while loading and the error image use the same drawable. A
        // thumbnail at 0.0625 times the target size is requested alongside the full image, and
        // DiskCacheStrategy.ALL keeps both the source data and the resized result on disk.
        Glide.with(requireActivity())
            .load(mImageUrl)
            .centerCrop()
            .placeholder(R.drawable.morenicon)
            .error(R.drawable.morenicon)
            .thumbnail(0.0625f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .into(binding.picture);
    }
}
