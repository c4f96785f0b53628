/*
 * Binds the amz_view_suggestion layout, holding its flow layout, inner linear layout and delete
 * text view beside the LinearLayout root. inflate creates the tree without attaching it through
 * the inflater, optionally adds it to the parent afterwards, and delegates to bind. bind looks up
 * the three children in declaration order and fails with the id of the first one absent.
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

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class AmzViewSuggestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowLayout flHis;

    @NonNull
    public final LinearLayout llHis;

    @NonNull
    public final TextView tvDelete;

    private AmzViewSuggestionBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flHis,
                                     @NonNull LinearLayout llHis, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.flHis = flHis;
        this.llHis = llHis;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmzViewSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmzViewSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.amz_view_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmzViewSuggestionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fl_his;
            // The generic result is cast to the declared type at this assignment. A view with this
            // id that is not a FlowLayout therefore fails with a ClassCastException rather than
            // the missing-view error.
            FlowLayout flHis = ViewBindings.findChildViewById(rootView, id);
            if (flHis == null) {
                break missingId;
            }

            id = R.id.ll_his;
            LinearLayout llHis = ViewBindings.findChildViewById(rootView, id);
            if (llHis == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind only accepts a view whose root type is
            // LinearLayout; any other root throws ClassCastException here.
            return new AmzViewSuggestionBinding((LinearLayout) rootView, flHis, llHis, tvDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
