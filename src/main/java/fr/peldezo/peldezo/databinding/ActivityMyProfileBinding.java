/*
 * Gathers the activity_my_profile layout into one object: its CoordinatorLayout root and fifteen
 * required children, held in typed final fields. Those children are seven TextViews, two
 * RelativeLayouts, a SimpleDraweeView, a Toolbar and five plain Views. inflate builds the tree and
 * hands it to bind, which looks up every child by ID in declaration order. bind stops at the first
 * one absent with a NullPointerException naming it. No binding exists until every lookup has
 * succeeded, and the references are fixed from then on.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ActivityMyProfileBinding implements ViewBinding {
    /**
     * Top of the tree, returned by getRoot with its CoordinatorLayout type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as plain View, so any view class carrying this ID passes bind, but callers get only
     * View methods without a cast of their own. The same holds for vViewAccount,
     * vViewAccountAndAuthor, vViewAuthor and vViewLine.
     */
    @NonNull
    public final View background;

    @NonNull
    public final TextView birthday;

    @NonNull
    public final TextView city;

    @NonNull
    public final TextView gender;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView login;

    @NonNull
    public final TextView name;

    @NonNull
    public final SimpleDraweeView picture;

    @NonNull
    public final TextView synopsis;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout vSynopsisRl;

    @NonNull
    public final View vViewAccount;

    @NonNull
    public final View vViewAccountAndAuthor;

    @NonNull
    public final View vViewAuthor;

    @NonNull
    public final View vViewLine;

    /**
     * Called only from bind, once all fifteen children are in hand, so none of these fields is
     * null.
     */
    private ActivityMyProfileBinding(@NonNull CoordinatorLayout rootView,
            @NonNull View background, @NonNull TextView birthday, @NonNull TextView city,
            @NonNull TextView gender, @NonNull RelativeLayout header, @NonNull TextView login,
            @NonNull TextView name, @NonNull SimpleDraweeView picture, @NonNull TextView synopsis,
            @NonNull Toolbar toolbar, @NonNull RelativeLayout vSynopsisRl,
            @NonNull View vViewAccount, @NonNull View vViewAccountAndAuthor,
            @NonNull View vViewAuthor, @NonNull View vViewLine) {
        this.rootView = rootView;
        this.background = background;
        this.birthday = birthday;
        this.city = city;
        this.gender = gender;
        this.header = header;
        this.login = login;
        this.name = name;
        this.picture = picture;
        this.synopsis = synopsis;
        this.toolbar = toolbar;
        this.vSynopsisRl = vSynopsisRl;
        this.vViewAccount = vViewAccount;
        this.vViewAccountAndAuthor = vViewAccountAndAuthor;
        this.vViewAuthor = vViewAuthor;
        this.vViewLine = vViewLine;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only to resolve layout params, with attachToRoot false. Attaching is
        // done explicitly below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyProfileBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so after a break it names the child that was not
        // found. For example, with background, birthday and city found but gender missing, the
        // exception names gender and no later child is checked.
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.birthday;
            TextView birthday = ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.gender;
            TextView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.picture;
            // The generic result is cast to SimpleDraweeView. A view with this ID but another
            // class throws ClassCastException here, ahead of the null check.
            SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.synopsis;
            TextView synopsis = ViewBindings.findChildViewById(rootView, id);
            if (synopsis == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vSynopsisRl;
            RelativeLayout vSynopsisRl = ViewBindings.findChildViewById(rootView, id);
            if (vSynopsisRl == null) {
                break missingId;
            }

            id = R.id.vViewAccount;
            View vViewAccount = ViewBindings.findChildViewById(rootView, id);
            if (vViewAccount == null) {
                break missingId;
            }

            id = R.id.vViewAccountAndAuthor;
            View vViewAccountAndAuthor = ViewBindings.findChildViewById(rootView, id);
            if (vViewAccountAndAuthor == null) {
                break missingId;
            }

            id = R.id.vViewAuthor;
            View vViewAuthor = ViewBindings.findChildViewById(rootView, id);
            if (vViewAuthor == null) {
                break missingId;
            }

            id = R.id.vViewLine;
            View vViewLine = ViewBindings.findChildViewById(rootView, id);
            if (vViewLine == null) {
                break missingId;
            }

            // Reached only after all fifteen checks pass. The root is cast as well, so a root that
            // is not a CoordinatorLayout fails here.
            return new ActivityMyProfileBinding((CoordinatorLayout) rootView, background, birthday,
                    city, gender, header, login, name, picture, synopsis, toolbar, vSynopsisRl,
                    vViewAccount, vViewAccountAndAuthor, vViewAuthor, vViewLine);
        }
        // Converts the failing numeric ID to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
