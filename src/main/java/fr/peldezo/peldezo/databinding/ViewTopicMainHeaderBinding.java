/*
 * Wraps the view_topic_main_header layout, a ConstraintLayout root with title, description and two
 * count TextViews, a SimpleDraweeView picture and a divider View. inflate builds the tree from the
 * resource and passes its root to bind, which resolves the children and builds the binding only
 * when all are found. The header field is not looked up among the children: it is the root itself,
 * so header and getRoot return the same object. A missing child makes bind throw
 * NullPointerException naming it.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ViewTopicMainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView treasureCount;

  /**
   * Private; only bind calls it, with header and rootView being the same view.
   */
  private ViewTopicMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull View divider, @NonNull ConstraintLayout header,
      @NonNull TextView likeCount, @NonNull SimpleDraweeView picture, @NonNull TextView title,
      @NonNull TextView treasureCount) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.header = header;
    this.likeCount = likeCount;
    this.picture = picture;
    this.title = title;
    this.treasureCount = treasureCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the ConstraintLayout root; the optional attaching
    // below needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_topic_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicMainHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first child not found,
    // in the order description, divider, likeCount, picture, title, treasureCount.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // header takes the root itself, so no lookup or ID check happens for it; a root that is not
      // a ConstraintLayout throws ClassCastException here, before likeCount is searched, rather
      // than the missing-view error.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.treasureCount;
      TextView treasureCount = ViewBindings.findChildViewById(rootView, id);
      if (treasureCount == null) {
        break missingId;
      }

      // This cast is of the same object already cast to header, so it cannot fail once the earlier
      // cast has passed.
      return new ViewTopicMainHeaderBinding((ConstraintLayout) rootView, description, divider,
          header, likeCount, picture, title, treasureCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
