/*
 * Binds the item_discount layout: a RelativeLayout root containing a LinearLayout and two
 * TextViews. inflate builds the tree from the layout and passes it to bind, which checks
 * ll_zhekou, tv_code and tv_tips in that order. The first missing one aborts with a
 * NullPointerException that names it, so every instance holds all three views.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the container itself is bound. Views nested inside it get no fields here and must be
   * found through this reference.
   */
  @NonNull
  public final LinearLayout llZhekou;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTips;

  private ItemDiscountBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llZhekou,
      @NonNull TextView tvCode, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llZhekou = llZhekou;
    this.tvCode = tvCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.ll_zhekou;
      LinearLayout llZhekou = ViewBindings.findChildViewById(rootView, id);
      if (llZhekou == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // Reached only after ll_zhekou was found. If tv_code is missing, tv_tips is never looked up
      // and the error names tv_code.
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemDiscountBinding((RelativeLayout) rootView, llZhekou, tvCode, tvTips);
    }
    // id still holds the last id assigned before the break, which is exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
