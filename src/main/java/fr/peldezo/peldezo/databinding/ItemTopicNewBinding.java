/*
 * Binds the item_topic_new layout, a LinearLayout root with a RecyclerView and two text views, all
 * required. Callers get a binding from an inflate overload, which builds the tree and calls bind,
 * or from bind on an existing view. bind looks up cusom_swipe_view, vTypeLookAllTv and
 * vTypeTitleTv in that order and throws, naming the first one absent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemTopicNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cusomSwipeView;

  @NonNull
  public final TextView vTypeLookAllTv;

  @NonNull
  public final TextView vTypeTitleTv;

  private ItemTopicNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cusomSwipeView, @NonNull TextView vTypeLookAllTv,
      @NonNull TextView vTypeTitleTv) {
    this.rootView = rootView;
    this.cusomSwipeView = cusomSwipeView;
    this.vTypeLookAllTv = vTypeLookAllTv;
    this.vTypeTitleTv = vTypeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it.
    // Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cusom_swipe_view;
      // The RecyclerView is only found and stored here; this class sets no adapter or layout
      // manager on it.
      RecyclerView cusomSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (cusomSwipeView == null) {
        break missingId;
      }

      id = R.id.vTypeLookAllTv;
      TextView vTypeLookAllTv = ViewBindings.findChildViewById(rootView, id);
      if (vTypeLookAllTv == null) {
        break missingId;
      }

      id = R.id.vTypeTitleTv;
      TextView vTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vTypeTitleTv == null) {
        break missingId;
      }

      return new ItemTopicNewBinding((LinearLayout) rootView, cusomSwipeView, vTypeLookAllTv,
          vTypeTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the RecyclerView present but vTypeLookAllTv absent, id equals
    // R.id.vTypeLookAllTv at the break, and vTypeTitleTv is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
