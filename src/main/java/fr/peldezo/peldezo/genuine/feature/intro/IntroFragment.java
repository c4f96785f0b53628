/*
 * One intro slide whose view is the layout resource held in mResId.
 */
package fr.peldezo.peldezo.genuine.feature.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;

/**
 * One slide of the intro: it shows the layout given as resId.
 */
public class IntroFragment extends Fragment {

    /**
     * Must hold a valid layout id by onCreateView; inflating id 0 throws
     * Resources.NotFoundException.
     */
    int mResId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(mResId, container, false);
    }
}
