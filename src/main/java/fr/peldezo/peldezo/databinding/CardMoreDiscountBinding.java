/*
 * Binds the card_more_discount layout: a CardView root exposed both through getRoot and the
 * cardView field, and a required mask view. bind is the single point where the tree is checked;
 * inflate only creates the views and optionally attaches them before delegating.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class CardMoreDiscountBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View maskView;

    private CardMoreDiscountBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                                    @NonNull View maskView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.maskView = maskView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMoreDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMoreDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns this layout's root rather than parent, which
        // is what bind expects. Attaching happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.card_more_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMoreDiscountBinding bind(@NonNull View rootView) {
        // cardView aliases the root. The cast both fixes the field and requires the root to be a
        // CardView, failing with ClassCastException otherwise.
        CardView cardView = (CardView) rootView;

        int id;
        missingId:
        {
            id = R.id.maskView;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            return new CardMoreDiscountBinding((CardView) rootView, cardView, maskView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
