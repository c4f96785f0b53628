/*
 * Binds the popuplayout_treasure_edit layout, a RelativeLayout root with four required
 * LinearLayouts: vItemLl1, vItemLl2, vItemLlListing and vItemLlRemove. inflate builds the tree,
 * and bind looks the four up in that order, each lookup replacing the shared id variable before
 * searching. The labeled block exits on the first null, so the binding is built only when all four
 * exist; otherwise the thrown NullPointerException names the first one missing.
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

/**
 * Each field is final and set once by the private constructor, so a caller holding a binding can
 * use every view without null checks.
 */
public final class PopuplayoutTreasureEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout vItemLl1;

  @NonNull
  public final LinearLayout vItemLl2;

  @NonNull
  public final LinearLayout vItemLlListing;

  @NonNull
  public final LinearLayout vItemLlRemove;

  private PopuplayoutTreasureEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout vItemLl1, @NonNull LinearLayout vItemLl2,
      @NonNull LinearLayout vItemLlListing, @NonNull LinearLayout vItemLlRemove) {
    this.rootView = rootView;
    this.vItemLl1 = vItemLl1;
    this.vItemLl2 = vItemLl2;
    this.vItemLlListing = vItemLlListing;
    this.vItemLlRemove = vItemLlRemove;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutTreasureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutTreasureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popuplayout_treasure_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutTreasureEditBinding bind(@NonNull View rootView) {
    // Example: with vItemLl1 and vItemLl2 present but vItemLlListing absent, the third check
    // breaks out while id equals R.id.vItemLlListing, and vItemLlRemove is never searched.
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

      id = R.id.vItemLlListing;
      LinearLayout vItemLlListing = ViewBindings.findChildViewById(rootView, id);
      if (vItemLlListing == null) {
        break missingId;
      }

      id = R.id.vItemLlRemove;
      LinearLayout vItemLlRemove = ViewBindings.findChildViewById(rootView, id);
      if (vItemLlRemove == null) {
        break missingId;
      }

      return new PopuplayoutTreasureEditBinding((RelativeLayout) rootView, vItemLl1, vItemLl2,
          vItemLlListing, vItemLlRemove);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
