/*
 * Inflates or wraps the item_treasure_comment_more layout, keeping its ConstraintLayout root, a
 * title text and a plain View looked up as view3. The inflate overloads delegate to bind, which
 * finds both children before building the object and throws naming the first one that is missing.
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

import fr.peldezo.peldezo.R;

public final class ItemTreasureCommentMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself under a second name; bind assigns the same object here and to rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final View view3;

    private ItemTreasureCommentMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView title,
            @NonNull View view3) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.title = title;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTreasureCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout parameters and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTreasureCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the layout root is returned; attaching, if requested,
        // happens just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_treasure_comment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTreasureCommentMoreBinding bind(@NonNull View rootView) {
        // Any missing child breaks out of the block, leaving its ID for the error message.
        int id;
        missingId: {
            // Cast up front, so bind fails with ClassCastException at once when given a root of
            // another type.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view3;
            // Declared as View, so any widget with R.id.view3 is accepted.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            return new ItemTreasureCommentMoreBinding((ConstraintLayout) rootView, constraintLayout,
                    title, view3);
        }
        // id names whichever lookup failed first, title before view3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
