/*
 * Ties the activity_blacklist layout to typed references. inflate turns the layout resource into a
 * view tree, bind looks up four required child views by id inside it, and the private constructor
 * stores them beside the root so callers read them as final fields. Both inflate overloads end in
 * bind, so every instance holds non-null views and a LinearLayout root; a missing id ends in an
 * exception instead of a half-filled binding.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityBlacklistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView BlackList;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEmpty;

    private ActivityBlacklistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView BlackList,
                                     @NonNull LinearLayout content, @NonNull Toolbar toolbar, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.BlackList = BlackList;
        this.content = content;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the inflated root itself while still taking
        // layout params from parent; the addView below attaches only on request, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlacklistBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view that
        // was not found, so the code after the block reports the first missing one; a view of the
        // wrong class under an id fails at its assignment with ClassCastException instead.
        missingId:
        {
            id = R.id.Black_list;
            RecyclerView BlackList = ViewBindings.findChildViewById(rootView, id);
            if (BlackList == null) {
                break missingId;
            }

            id = R.id.content;

            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the root passed to
            // bind to be a LinearLayout.
            return new ActivityBlacklistBinding((LinearLayout) rootView, BlackList, content, toolbar, tvEmpty);
        }
        // getResourceName yields a package:type/entry name, so a missing toolbar gives a message
        // ending in id/toolbar rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
