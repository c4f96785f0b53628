/*
 * Inflates or wraps the item_treasure_creator layout and keeps its ConstraintLayout root together
 * with four required children: a picture view and three text views looked up under title, tv_level
 * and tvSelect. Both inflate methods hand the new view to bind, which finds every child before
 * building the object, so all fields of an instance are set.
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

public final class ItemTreasureCreatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself under a second name; it and getRoot return the same object.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final SimpleDraweeView picture;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvSelect;

    private ItemTreasureCreatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull SimpleDraweeView picture,
            @NonNull TextView title, @NonNull TextView tvLevel, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.picture = picture;
        this.title = title;
        this.tvLevel = tvLevel;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTreasureCreatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout without a parent and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTreasureCreatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is what bind receives; parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.item_treasure_creator, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTreasureCreatorBinding bind(@NonNull View rootView) {
        // Any missing child breaks out of the block, leaving its ID for the error message.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type throws ClassCastException at once.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // Lookups run in the order picture, title, tv_level, tvSelect, and the first one
            // missing ends the block.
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

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvSelect;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new ItemTreasureCreatorBinding((ConstraintLayout) rootView, constraintLayout,
                    picture, title, tvLevel, tvSelect);
        }
        // id holds the ID of the first missing child, which getResourceName renders as a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
