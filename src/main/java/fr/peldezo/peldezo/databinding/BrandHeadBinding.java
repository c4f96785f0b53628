/*
 * Wraps the brand_head layout, whose binding keeps only the LinearLayout root and no child views,
 * so bind does no id lookups. inflate creates the tree detached and attaches it to the parent only
 * when asked.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class BrandHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private BrandHeadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrandHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrandHeadBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.brand_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrandHeadBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, a null root is the only input rejected here, and it is
        // reported by name. A non-LinearLayout root fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BrandHeadBinding((LinearLayout) rootView);
    }
}
