/*
 * Shows one image of a pager. It reads its url from the fragment arguments in onCreate, inflates
 * the image layout, and once the activity exists loads the url into the view with id picture,
 * through Fresco when that view is a SimpleDraweeView and through Glide when it is any other
 * ImageView.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.fragmentargs.FragmentArgs;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentImgBinding;

/**
 * One image of a pager. Subclasses may inflate their own layout: the image goes into the view
 * with id picture (a Fresco view or a plain ImageView).
 */
public class ImageFragment extends Fragment {

    /**
     * Filled from the arguments during onCreate and read when the image is loaded.
     */
    public String mUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so mUrl is set by the time onActivityCreated loads it.
        FragmentArgs.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is not kept: the image view is found by id later, so subclasses' layouts
        // work too.
        return FragmentImgBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = getView();
        if (root == null) {
            return;
        }
        // If no view has the id picture, or it is neither type, nothing is loaded.
        View picture = root.findViewById(R.id.picture);
        if (picture instanceof SimpleDraweeView) {
            ((SimpleDraweeView) picture).setImageURI(mUrl);
        } else if (picture instanceof ImageView) {
            // centerCrop fills the view; thumbnail(0.1f) shows a tenth-size version until the full
            // image arrives.
            Glide.with(this).load(mUrl).centerCrop().thumbnail(0.1f).into((ImageView) picture);
        }
    }
}
