/*
 * Wraps the item_baicai_same_topic_title layout, whose LinearLayout root must contain one TextView
 * with the sameTopicTitle id. inflate builds the tree and defers to bind. bind returns a binding
 * holding both views, or throws a NullPointerException naming the missing id.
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

public final class ItemBaicaiSameTopicTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sameTopicTitle;

  private ItemBaicaiSameTopicTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sameTopicTitle) {
    this.rootView = rootView;
    this.sameTopicTitle = sameTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaicaiSameTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaicaiSameTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from that parent. Any
    // attachment is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_baicai_same_topic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaicaiSameTopicTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    missingId: {
      id = R.id.sameTopicTitle;
      TextView sameTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (sameTopicTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the lookup, so a root of another type fails with
      // ClassCastException instead.
      return new ItemBaicaiSameTopicTitleBinding((LinearLayout) rootView, sameTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
