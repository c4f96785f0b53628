/*
 * Gathers the activity_mypublic_test layout into one object. It holds typed final fields for an
 * AppBarLayout, a FrameLayout, a Toolbar, a title TextView and a nested LinearLayout, all looked
 * up by ID. A further public field holds the root LinearLayout itself. inflate builds the tree and
 * passes it to bind. bind checks the five looked-up children in order and throws a
 * NullPointerException naming the first one missing. The root needs no lookup, so it can never be
 * the missing one.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityMypublicTestBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this private root apart from the public rootView field. bind
     * passes the same LinearLayout to both.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout content;

    /**
     * The root of the tree, exposed as a field as well as through getRoot; bind sets it to the
     * root object itself.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final LinearLayout vParentLayout;

    /**
     * Only bind builds instances, after all lookups succeed.
     */
    private ActivityMypublicTestBinding(@NonNull LinearLayout rootView_,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout content,
            @NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle, @NonNull LinearLayout vParentLayout) {
        this.rootView_ = rootView_;
        this.appBarLayout = appBarLayout;
        this.content = content;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.vParentLayout = vParentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityMypublicTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMypublicTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied with attachToRoot false so layout params are resolved without
        // attaching. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_mypublic_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMypublicTestBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break leaves it holding the failing ID. If toolbar
        // is missing, the message names toolbar.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root itself serves as the rootView field, so it is cast here instead of looked
            // up, and no check or id update is needed. A root that is not a LinearLayout throws
            // ClassCastException at this point.
            LinearLayout rootView2 = (LinearLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.vParentLayout;
            LinearLayout vParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (vParentLayout == null) {
                break missingId;
            }

            // Both root arguments refer to the one view, so getRoot and the rootView field return
            // the same object.
            return new ActivityMypublicTestBinding((LinearLayout) rootView, appBarLayout, content,
                    rootView2, toolbar, toolbarTitle, vParentLayout);
        }
        // Resolves the failing ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
