/*
 * Gathers the activity_need layout into one object. It holds the LinearLayout root, four
 * RecyclerViews and a TextView in typed final fields. inflate builds the tree and passes it to
 * bind, which finds each child by ID in declaration order. bind throws a NullPointerException
 * naming the first child missing. The references are set once in the constructor and never change.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityNeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final RecyclerView rv3;

    @NonNull
    public final RecyclerView rv4;

    @NonNull
    public final TextView tvNext;

    /**
     * Private, so instances exist only once bind has found all five children.
     */
    private ActivityNeedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv1,
            @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull RecyclerView rv4,
            @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rv3 = rv3;
        this.rv4 = rv4;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false resolves the root's layout params without
        // attaching. The explicit attach below means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_need, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNeedBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and left on the failing one when the block is exited. With
        // rv1 and rv2 present but rv3 missing, the exception names rv3 and neither rv4 nor tvNext
        // is looked up.
        missingId: {
            id = R.id.rv1;
            RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
            if (rv1 == null) {
                break missingId;
            }

            id = R.id.rv2;
            RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
            if (rv2 == null) {
                break missingId;
            }

            id = R.id.rv3;
            RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
            if (rv3 == null) {
                break missingId;
            }

            id = R.id.rv4;
            RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
            if (rv4 == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root must be a LinearLayout or this
            // cast throws ClassCastException.
            return new ActivityNeedBinding((LinearLayout) rootView, rv1, rv2, rv3, rv4, tvNext);
        }
        // Turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
