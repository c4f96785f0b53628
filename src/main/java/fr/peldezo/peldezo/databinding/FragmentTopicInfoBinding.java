/*
 * Holds typed references into the fragment_topic_info layout: its FrameLayout root, exposed both
 * as root and as container, and a SimpleDraweeView found by id picture. Inflation goes through
 * bind, which either returns a complete holder or throws NullPointerException naming the absent
 * view.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class FragmentTopicInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SimpleDraweeView picture;

  private FragmentTopicInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull SimpleDraweeView picture) {
    this.rootView = rootView;
    this.container = container;
    this.picture = picture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false in the inflater call, so the returned view is the inflated layout
    // itself. When attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_topic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicInfoBinding bind(@NonNull View rootView) {
    // container aliases rootView because a lookup by id searches only the root's children and
    // could never return the root.
    FrameLayout container = (FrameLayout) rootView;

    int id = R.id.picture;
    SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
    if (picture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentTopicInfoBinding((FrameLayout) rootView, container, picture);
  }
}
