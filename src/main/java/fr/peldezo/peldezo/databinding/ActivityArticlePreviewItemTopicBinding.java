/*
 * Binds the activity_article_preview_item_topic layout, a LinearLayoutCompat root holding three
 * TextViews, and gives callers direct field access to them. Both inflate overloads end in bind,
 * which finds each TextView by ID and throws if any of them is absent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityArticlePreviewItemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView image;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private ActivityArticlePreviewItemTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView image, @NonNull TextView tvAbout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvAbout = tvAbout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlePreviewItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePreviewItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root itself when asked. Passing true for
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_preview_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePreviewItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, tv_about, tv_title. The first one that returns null exits
    // the block with id still set to it, and that ID's resource name goes into the thrown
    // exception.
    missingId: {
      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only once all three views are found. A root that is not a
      // LinearLayoutCompat raises ClassCastException here.
      return new ActivityArticlePreviewItemTopicBinding((LinearLayoutCompat) rootView, image, tvAbout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
