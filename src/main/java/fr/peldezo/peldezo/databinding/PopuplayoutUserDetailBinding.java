/*
 * Binds the popuplayout_user_detail layout, a RelativeLayout root with two required LinearLayouts,
 * vItemLl1 and vItemLl2. inflate builds the tree, then bind searches for vItemLl1 and then
 * vItemLl2, breaking out of the labeled block at the first one not found. The binding is built
 * only when both exist; otherwise a NullPointerException names the missing id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class PopuplayoutUserDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout vItemLl1;

  @NonNull
  public final LinearLayout vItemLl2;

  private PopuplayoutUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout vItemLl1, @NonNull LinearLayout vItemLl2) {
    this.rootView = rootView;
    this.vItemLl1 = vItemLl1;
    this.vItemLl2 = vItemLl2;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; attachment happens afterwards
    // through addView.
    View root = inflater.inflate(R.layout.popuplayout_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutUserDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup: if vItemLl1 is found but vItemLl2 is not, it holds
    // R.id.vItemLl2 when the break reaches the throw.
    int id;
    missingId: {
      id = R.id.vItemLl1;
      LinearLayout vItemLl1 = ViewBindings.findChildViewById(rootView, id);
      if (vItemLl1 == null) {
        break missingId;
      }

      id = R.id.vItemLl2;
      LinearLayout vItemLl2 = ViewBindings.findChildViewById(rootView, id);
      if (vItemLl2 == null) {
        break missingId;
      }

      return new PopuplayoutUserDetailBinding((RelativeLayout) rootView, vItemLl1, vItemLl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
