/*
 * Inflates or wraps the item_treasure_comment_me layout and keeps its ConstraintLayout root
 * together with two required children, a picture view and a title text. bind performs every lookup
 * and alone calls the private constructor, so each instance has all fields set.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemTreasureCommentMeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it with the root itself, so this field and getRoot return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final SimpleDraweeView picture;

    @NonNull
    public final TextView title;

    private ItemTreasureCommentMeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull SimpleDraweeView picture,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.picture = picture;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTreasureCommentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout parameters and attaches by hand when asked; parent
     * must be non-null if attachToParent is true.
     */
    @NonNull
    public static ItemTreasureCommentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_treasure_comment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTreasureCommentMeBinding bind(@NonNull View rootView) {
        // Any missing child breaks out of the block, leaving its ID for the error message.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // even when both children exist.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // picture is checked before title, so if both are missing the error names picture.
            id = R.id.picture;
            SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemTreasureCommentMeBinding((ConstraintLayout) rootView, constraintLayout,
                    picture, title);
        }
        // Reached only through a break; id still holds the ID of the first child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
