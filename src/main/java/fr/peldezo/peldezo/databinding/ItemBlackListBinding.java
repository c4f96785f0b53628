/*
 * Binds the item_black_list layout: a LinearLayout root with a CircleView and two TextViews found
 * by id. inflate produces the tree and calls bind. bind returns a filled binding or throws a
 * NullPointerException naming the first missing id.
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
import fr.peldezo.peldezo.view.CircleView;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under the ivCircle id is of another class, the assignment in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleView ivCircle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  private ItemBlackListBinding(@NonNull LinearLayout rootView, @NonNull CircleView ivCircle,
      @NonNull TextView tvName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    // The order ivCircle, tvName, tvSelect decides which id is reported: with tvName and tvSelect
    // both absent, the message names tvName.
    missingId: {
      id = R.id.ivCircle;
      CircleView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // type throws ClassCastException.
      return new ItemBlackListBinding((LinearLayout) rootView, ivCircle, tvName, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
