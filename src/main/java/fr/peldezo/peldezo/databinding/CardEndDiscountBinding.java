/*
 * Binds the card_end_discount layout, whose root is a CardView that also serves as the cardView
 * field, plus one required mask view. inflate builds the tree detached, optionally adds it to the
 * parent, and calls bind. bind checks for the mask view and throws naming its id if it is absent.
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

public final class CardEndDiscountBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View maskView;

    private CardEndDiscountBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
    public static CardEndDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardEndDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root for bind; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.card_end_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardEndDiscountBinding bind(@NonNull View rootView) {
        // The root itself is the card view, so it is cast rather than looked up. rootView and
        // cardView end up as the same object, and a non-CardView root throws ClassCastException
        // before any lookup.
        CardView cardView = (CardView) rootView;

        int id;
        missingId:
        {
            id = R.id.maskView;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            return new CardEndDiscountBinding((CardView) rootView, cardView, maskView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
