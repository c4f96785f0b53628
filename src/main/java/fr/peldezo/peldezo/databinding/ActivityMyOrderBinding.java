/*
 * Gathers the activity_my_order layout into one object. It holds the RelativeLayout root and five
 * required children as typed final fields: an AppBarLayout, a Toolbar, an XRecyclerView, an
 * ImageView and a TextView. inflate builds the tree, optionally attaches it, and hands it to bind.
 * bind finds each child by ID in a fixed order and throws a NullPointerException naming the first
 * one missing. The fields are set once and never change.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityMyOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivKf;

    @NonNull
    public final XRecyclerView rv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoDd;

    /**
     * Private, so every instance comes from bind with all five children already found.
     */
    private ActivityMyOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivKf,
            @NonNull XRecyclerView rv, @NonNull Toolbar toolbar, @NonNull TextView tvNoDd) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivKf = ivKf;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvNoDd = tvNoDd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false resolves layout params against the parent without
        // attaching. A true attachToParent with a null parent is therefore not allowed.
        View root = inflater.inflate(R.layout.activity_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the ID that failed. If
        // appBarLayout and ivKf exist but rv does not, the message names rv.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.ivKf;
            ImageView ivKf = ViewBindings.findChildViewById(rootView, id);
            if (ivKf == null) {
                break missingId;
            }

            id = R.id.rv;
            // The generic lookup is cast to XRecyclerView. A view with this ID but another class
            // throws ClassCastException before the null check.
            XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNoDd;
            TextView tvNoDd = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDd == null) {
                break missingId;
            }

            // Only reached when all five lookups succeeded. The root itself is cast, so it must be
            // a RelativeLayout.
            return new ActivityMyOrderBinding((RelativeLayout) rootView, appBarLayout, ivKf, rv,
                    toolbar, tvNoDd);
        }
        // Builds the message from the ID's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
