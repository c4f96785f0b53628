/*
 * Binds the amz_detail_check_layout layout, exposing its cancel, OK and country-code text views as
 * fields next to the LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * resolves the three ids in a fixed order and returns a holder only if all are found; otherwise it
 * reports the first missing one.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class AmzDetailCheckLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vCancelTv;

    @NonNull
    public final TextView vOkTv;

    @NonNull
    public final TextView vUserCountryCodeTv;

    private AmzDetailCheckLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vCancelTv,
                                        @NonNull TextView vOkTv, @NonNull TextView vUserCountryCodeTv) {
        this.rootView = rootView;
        this.vCancelTv = vCancelTv;
        this.vOkTv = vOkTv;
        this.vUserCountryCodeTv = vUserCountryCodeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmzDetailCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmzDetailCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root. When attachToParent is true
        // the root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.amz_detail_check_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmzDetailCheckLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labelled block leaves
        // id on the view that was not found. For example, if vOkTv is absent, id is R.id.vOkTv and
        // the exception names that resource.
        missingId:
        {
            id = R.id.vCancelTv;
            TextView vCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (vCancelTv == null) {
                break missingId;
            }

            id = R.id.vOkTv;
            TextView vOkTv = ViewBindings.findChildViewById(rootView, id);
            if (vOkTv == null) {
                break missingId;
            }

            id = R.id.vUserCountryCodeTv;
            TextView vUserCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (vUserCountryCodeTv == null) {
                break missingId;
            }

            return new AmzDetailCheckLayoutBinding((LinearLayout) rootView, vCancelTv, vOkTv,
                    vUserCountryCodeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
