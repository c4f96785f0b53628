/*
 * Binds the RelativeLayout root of R.layout.item_ai_zk, exposing it both as getRoot() and as
 * leadZk, plus the NoSwipeBackHorizontalRecyclerView with id recyclerView. inflate builds the tree
 * and hands it to bind, the only path to the private constructor. bind throws a
 * NullPointerException naming recyclerView if that view is absent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.NoSwipeBackHorizontalRecyclerView;

public final class ItemAiZkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, because bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout leadZk;

  @NonNull
  public final NoSwipeBackHorizontalRecyclerView recyclerView;

  private ItemAiZkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout leadZk,
      @NonNull NoSwipeBackHorizontalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.leadZk = leadZk;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_zk, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiZkBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast has no id check, so it cannot take the break; a root of the wrong type throws
      // ClassCastException here, before the lookup.
      RelativeLayout leadZk = (RelativeLayout) rootView;

      // The only lookup, so any NullPointerException from bind names this id.
      id = R.id.recyclerView;
      NoSwipeBackHorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemAiZkBinding((RelativeLayout) rootView, leadZk, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
