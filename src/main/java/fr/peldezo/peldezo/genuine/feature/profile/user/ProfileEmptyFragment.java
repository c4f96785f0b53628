/*
 * Shows a placeholder profile when no user id is available. It inflates the empty-profile layout
 * and loads the sign_account_icon drawable, cropped to a circle, into the picture view. It
 * registers with the event bus in onCreateView and unregisters in onDestroyView, so those two
 * calls must stay paired.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentEmptyProfileBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;

public class ProfileEmptyFragment extends BaseFragment {
    private FragmentEmptyProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEmptyProfileBinding.inflate(inflater, container, false);
        BusProvider.register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Loads the icon at half size (sizeMultiplier 0.5). The same drawable serves as
        // placeholder and error image, so the view shows the icon even if loading fails.
        Glide.with(this).load(R.drawable.sign_account_icon)
                .sizeMultiplier(0.5f)
                .centerCrop()
                .apply(new RequestOptions().circleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.sign_account_icon)
                .error(R.drawable.sign_account_icon)
                .into(binding.vPicture);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        BusProvider.unregister(this);
        // Drops the binding so the destroyed view tree is not retained; binding must not be used
        // after this point.
        binding = null;
    }
}
