/*
 * Binds the item_info_details_image layout, a RelativeLayout root holding a CardView and a
 * FadeInNetworkImageView, to typed fields. Both inflate methods end in bind, which looks up the
 * two children by id and throws if either is missing.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.FadeInNetworkImageView;

public final class ItemInfoDetailsImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FadeInNetworkImageView imageInfoImage;

  private ItemInfoDetailsImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull FadeInNetworkImageView imageInfoImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageInfoImage = imageInfoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Layout params still come from parent when one is given, and
    // the view is added below only when asked.
    View root = inflater.inflate(R.layout.item_info_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoDetailsImageBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      // The card is checked first, so when both views are missing the message names cardView.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_info_image;
      FadeInNetworkImageView imageInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after both
      // lookups have succeeded.
      return new ItemInfoDetailsImageBinding((RelativeLayout) rootView, cardView, imageInfoImage);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
