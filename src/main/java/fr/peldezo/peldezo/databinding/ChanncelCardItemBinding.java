/*
 * Binds the channcel_card_item layout: a CardView root holding a blurred image, a card image, a
 * mask, tip text, a brand discount row with an image and a FontWeightTextView, a logo image and a
 * RelativeLayout parent. inflate creates the views detached, attaches them when asked, and hands
 * the root to bind. bind checks eight child ids in a fixed order and takes the card view from the
 * root itself. It builds the holder only once every view is found; the first absent id ends the
 * search and is named in the thrown exception.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.FontWeightTextView;

public final class ChanncelCardItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView blurImageView;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View maskView;

    @NonNull
    public final TextView tips;

    @NonNull
    public final LinearLayout vBrandDiscountContentLl;

    @NonNull
    public final ImageView vBrandDiscountImg;

    @NonNull
    public final FontWeightTextView vBrandDiscountTv;

    @NonNull
    public final ImageView vChannelBrandAiLogoImg;

    @NonNull
    public final RelativeLayout vParentRl;

    private ChanncelCardItemBinding(@NonNull CardView rootView, @NonNull ImageView blurImageView,
                                    @NonNull ImageView cardImage, @NonNull CardView cardView, @NonNull View maskView,
                                    @NonNull TextView tips, @NonNull LinearLayout vBrandDiscountContentLl,
                                    @NonNull ImageView vBrandDiscountImg, @NonNull FontWeightTextView vBrandDiscountTv,
                                    @NonNull ImageView vChannelBrandAiLogoImg,
                                    @NonNull RelativeLayout vParentRl) {
        this.rootView = rootView;
        this.blurImageView = blurImageView;
        this.cardImage = cardImage;
        this.cardView = cardView;
        this.maskView = maskView;
        this.tips = tips;
        this.vBrandDiscountContentLl = vBrandDiscountContentLl;
        this.vBrandDiscountImg = vBrandDiscountImg;
        this.vBrandDiscountTv = vBrandDiscountTv;
        this.vChannelBrandAiLogoImg = vChannelBrandAiLogoImg;
        this.vParentRl = vParentRl;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChanncelCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChanncelCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root for bind. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.channcel_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChanncelCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its id, so a break leaves id on the view that failed. For
        // example, if blur_image_view and card_image exist but maskView does not, the third check
        // breaks with id equal to R.id.maskView, and that name appears in the message.
        missingId:
        {
            id = R.id.blur_image_view;
            ImageView blurImageView = ViewBindings.findChildViewById(rootView, id);
            if (blurImageView == null) {
                break missingId;
            }

            id = R.id.card_image;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            // The card view is the root, not a child, so it is cast without a lookup and can never
            // be the missing id. The cast sits between lookups, so a non-CardView root throws
            // ClassCastException only after the first two ids are found.
            CardView cardView = (CardView) rootView;

            id = R.id.maskView;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.vBrandDiscountContentLl;
            LinearLayout vBrandDiscountContentLl = ViewBindings.findChildViewById(rootView, id);
            if (vBrandDiscountContentLl == null) {
                break missingId;
            }

            id = R.id.vBrandDiscountImg;
            ImageView vBrandDiscountImg = ViewBindings.findChildViewById(rootView, id);
            if (vBrandDiscountImg == null) {
                break missingId;
            }

            id = R.id.vBrandDiscountTv;
            // The found view is cast to FontWeightTextView at this assignment, so a view of
            // another class with this id fails with ClassCastException.
            FontWeightTextView vBrandDiscountTv = ViewBindings.findChildViewById(rootView, id);
            if (vBrandDiscountTv == null) {
                break missingId;
            }

            id = R.id.vChannelBrandAiLogoImg;
            ImageView vChannelBrandAiLogoImg = ViewBindings.findChildViewById(rootView, id);
            if (vChannelBrandAiLogoImg == null) {
                break missingId;
            }

            id = R.id.vParentRl;
            RelativeLayout vParentRl = ViewBindings.findChildViewById(rootView, id);
            if (vParentRl == null) {
                break missingId;
            }

            // rootView and cardView are passed as the same object, so getRoot and the cardView
            // field return one card.
            return new ChanncelCardItemBinding((CardView) rootView, blurImageView, cardImage, cardView,
                    maskView, tips, vBrandDiscountContentLl, vBrandDiscountImg, vBrandDiscountTv,
                    vChannelBrandAiLogoImg, vParentRl);
        }
        // The numeric id is resolved to its resource name for the message, and the failure
        // surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
