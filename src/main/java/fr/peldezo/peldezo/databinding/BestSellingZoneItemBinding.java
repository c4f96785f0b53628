/*
 * Binds the best_selling_zone_item layout, which holds an image, a title, original and discounted
 * price texts, a label flow layout and their containers under a LinearLayout root. inflate
 * inflates the layout detached from any parent, attaches it by hand when asked, and passes the
 * root to bind. bind resolves seven child ids one after another. The holder is built only when
 * every lookup succeeds, so each public field is non-null once the binding exists.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class BestSellingZoneItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final TextView textPriceDiscount;

    @NonNull
    public final LinearLayout textPriceDiscountLl;

    @NonNull
    public final TextView textPriceOriginal;

    @NonNull
    public final TextView title;

    @NonNull
    public final FlowLayout vLabelsFlowLayout;

    private BestSellingZoneItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull ConstraintLayout constraintLayout, @NonNull ImageView picture,
                                       @NonNull TextView textPriceDiscount, @NonNull LinearLayout textPriceDiscountLl,
                                       @NonNull TextView textPriceOriginal, @NonNull TextView title,
                                       @NonNull FlowLayout vLabelsFlowLayout) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.picture = picture;
        this.textPriceDiscount = textPriceDiscount;
        this.textPriceDiscountLl = textPriceDiscountLl;
        this.textPriceOriginal = textPriceOriginal;
        this.title = title;
        this.vLabelsFlowLayout = vLabelsFlowLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BestSellingZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BestSellingZoneItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, which bind needs
        // instead of parent. The later addView requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.best_selling_zone_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BestSellingZoneItemBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten just before each lookup, so a break leaves it on the first view not
        // found. For example, if the first five views exist but title is absent, the sixth check
        // breaks with id equal to R.id.title, and the code after the block reports that name.
        missingId:
        {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.picture;
            ImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.text_price_discount;
            TextView textPriceDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textPriceDiscount == null) {
                break missingId;
            }

            id = R.id.text_price_discount_ll;
            LinearLayout textPriceDiscountLl = ViewBindings.findChildViewById(rootView, id);
            if (textPriceDiscountLl == null) {
                break missingId;
            }

            id = R.id.text_price_original;
            TextView textPriceOriginal = ViewBindings.findChildViewById(rootView, id);
            if (textPriceOriginal == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vLabelsFlowLayout;
            FlowLayout vLabelsFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (vLabelsFlowLayout == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null; the root cast requires a
            // LinearLayout root.
            return new BestSellingZoneItemBinding((LinearLayout) rootView, constraintLayout, picture,
                    textPriceDiscount, textPriceDiscountLl, textPriceOriginal, title, vLabelsFlowLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // The failure is reported as a NullPointerException rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
