/*
 * Ties the item_treasure_same_topic_title layout, a LinearLayout, to the action_layout
 * LinearLayout nested inside it. inflate creates the tree, and bind finds that child by id before
 * building the object.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the item_treasure_same_topic_title layout, whose root must be a LinearLayout.
 */
public final class ItemTreasureSameTopicTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, separate from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout actionLayout;

  private ItemTreasureSameTopicTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureSameTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureSameTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true, the following addView attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_treasure_same_topic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureSameTopicTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_layout;
      // Only rootView's descendants are searched. If none has action_layout, the break sends
      // control to the exception, which names that id. A view of another type carrying that id
      // fails with ClassCastException at this assignment.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      return new ItemTreasureSameTopicTitleBinding((LinearLayout) rootView, actionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
