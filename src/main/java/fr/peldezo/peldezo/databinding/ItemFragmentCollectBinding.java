/*
 * Binds the item_fragment_collect layout, exposing its RecyclerView and an inner RelativeLayout as
 * final fields. inflate produces the tree and passes its root to bind. bind resolves the two ids
 * in order, and on the first failure it throws naming that id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemFragmentCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView vRecycleView;

  @NonNull
  public final RelativeLayout vRelativeLayout;

  /**
   * Private; bind calls it only after both lookups returned non-null views.
   */
  private ItemFragmentCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView vRecycleView, @NonNull RelativeLayout vRelativeLayout) {
    this.rootView = rootView;
    this.vRecycleView = vRecycleView;
    this.vRelativeLayout = vRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned root is the layout's own view
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCollectBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Checked first, so if both ids are missing the exception reports vRecycleView.
      id = R.id.vRecycleView;
      RecyclerView vRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vRecycleView == null) {
        break missingId;
      }

      id = R.id.vRelativeLayout;
      RelativeLayout vRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vRelativeLayout == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root, since getRoot is declared to return that type.
      return new ItemFragmentCollectBinding((RelativeLayout) rootView, vRecycleView,
          vRelativeLayout);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
