/*
 * Binds the activity_brandlist layout to typed fields. inflate builds the view tree from the
 * layout resource, bind searches it for five required views by id, and the private constructor
 * keeps them with the RelativeLayout root. Callers either inflate here or hand an already inflated
 * root to bind. On both paths the binding is built only if every lookup succeeds; otherwise bind
 * throws, naming the first absent id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class ActivityBrandlistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button join;

    /**
     * Typed as XRecyclerView, so the view under the rv id must be that class or a subclass, not a
     * plain RecyclerView; a mismatch fails in bind with ClassCastException.
     */
    @NonNull
    public final XRecyclerView rv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLoad;

    private ActivityBrandlistBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
                                     @NonNull Button join, @NonNull XRecyclerView rv, @NonNull Toolbar toolbar,
                                     @NonNull TextView tvLoad) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.join = join;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvLoad = tvLoad;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrandlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no parent-derived layout params until
        // the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrandlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here because with true the inflater would return the parent instead of
        // the inflated root, and bind needs the root; the parent only supplies layout params, and
        // attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.activity_brandlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrandlistBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each failure breaks here with id naming that view; for
        // example, if join is absent the search stops before rv, toolbar and tvLoad are looked
        // for.
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.join;

            Button join = ViewBindings.findChildViewById(rootView, id);
            if (join == null) {
                break missingId;
            }

            id = R.id.rv;
            XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvLoad;
            TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvLoad == null) {
                break missingId;
            }

            // Only reachable after all five checks passed; the cast requires the bound root to be
            // a RelativeLayout, otherwise it throws ClassCastException.
            return new ActivityBrandlistBinding((RelativeLayout) rootView, appBarLayout, join,
                    rv, toolbar, tvLoad);
        }
        // The error path turns the id into its package:id/entry resource name for the message and
        // throws NullPointerException rather than returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
