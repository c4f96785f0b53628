/*
 * Gives typed access to the views of the item_comment_gz layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which resolves five required children by id in a fixed order
 * and throws at the first one absent. Only when all are found does it build an instance holding
 * final references to them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.CircleView;

public final class ItemCommentGzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView ivCircle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvEName;

  @NonNull
  public final TextView tvSelect;

  private ItemCommentGzBinding(@NonNull LinearLayout rootView, @NonNull CircleView ivCircle,
      @NonNull ImageView ivImg, @NonNull TextView tvCName, @NonNull TextView tvEName,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivImg = ivImg;
    this.tvCName = tvCName;
    this.tvEName = tvEName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentGzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachment happens below and only on request.
    View root = inflater.inflate(R.layout.item_comment_gz, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentGzBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it on the first child not found, e.g.
    // tvEName if ivCircle, ivImg and tvCName were all present.
    missingId: {
      id = R.id.ivCircle;
      // The view type is inferred from the declaration, so a child with this id that is not the
      // declared class throws a ClassCastException instead of returning null.
      CircleView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvCName;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      id = R.id.tvEName;
      TextView tvEName = ViewBindings.findChildViewById(rootView, id);
      if (tvEName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemCommentGzBinding((LinearLayout) rootView, ivCircle, ivImg, tvCName, tvEName,
          tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
