/*
 * Inflates or wraps the item_tab_hand layout and exposes its image and three text views as typed
 * fields. llBase is not a separate child but the LinearLayout root itself. The inflate overloads
 * build the view tree and pass it to bind, and bind can also wrap a view that already exists. bind
 * looks the children up by id in a fixed order and throws, naming the first one that is absent, so
 * every child field of a returned binding is non-null.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.CustomRoundAngleImageView;

public final class ItemTabHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivImage;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  private ItemTabHandBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivImage, @NonNull LinearLayout llBase,
      @NonNull TextView tvName, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llBase = llBase;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToParent is passed as false. The root
    // is added below only when attaching is requested, and parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_tab_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_image;
      CustomRoundAngleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // llBase comes from the root cast, not from a lookup, so it and getRoot return the same
      // LinearLayout. A root of any other type throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      return new ItemTabHandBinding((LinearLayout) rootView, ivImage, llBase, tvName, tvPrice1,
          tvPrice2);
    }
    // Example: if tv_price_1 is absent, id still holds R.id.tv_price_1 from the step that broke
    // out. Its name goes into the message even when tv_price_2 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
