/*
 * Wraps the fragment_topic layout, whose FrameLayout root also serves as container and must
 * contain a SimpleDraweeView with id picture. The inflate overloads produce the root view and hand
 * it to bind, which does the one lookup and fails fast if that view is absent.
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

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SimpleDraweeView picture;

  private FragmentTopicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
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
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // container is the root itself, not a looked-up child, because findChildViewById searches only
    // beneath the root. A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    int id = R.id.picture;
    SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no label block. A missing picture throws at once,
    // naming the full resource name of R.id.picture.
    if (picture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentTopicBinding((FrameLayout) rootView, container, picture);
  }
}
