/*
 * Ties the item_treasure_topic_selected_item layout, a RelativeLayout, to four views found by id:
 * a corner image, a picture held in a SimpleDraweeView, a title and a topic_member text. bind
 * looks them up in that order and builds the object only when all four exist. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the item_treasure_topic_selected_item layout, whose root must be a RelativeLayout.
 */
public final class ItemTreasureTopicSelectedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView corner;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topicMember;

  private ItemTreasureTopicSelectedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView corner, @NonNull SimpleDraweeView picture, @NonNull TextView title,
      @NonNull TextView topicMember) {
    this.rootView = rootView;
    this.corner = corner;
    this.picture = picture;
    this.title = title;
    this.topicMember = topicMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureTopicSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureTopicSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent contributes only layout parameters. The explicit
    // addView runs for a true flag and fails if parent is null.
    View root = inflater.inflate(R.layout.item_treasure_topic_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureTopicSelectedItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, with corner and picture present but title
    // missing, the break leaves id at R.id.title, and topic_member is never searched.
    int id;
    missingId: {
      id = R.id.corner;
      ImageView corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      id = R.id.picture;
      // The result is assigned to a SimpleDraweeView. A view of another type with the picture id
      // therefore throws ClassCastException here rather than the missing-view exception.
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_member;
      TextView topicMember = ViewBindings.findChildViewById(rootView, id);
      if (topicMember == null) {
        break missingId;
      }

      return new ItemTreasureTopicSelectedItemBinding((RelativeLayout) rootView, corner, picture,
          title, topicMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
