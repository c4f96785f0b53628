/*
 * Binds the activity_search layout, whose root is itself the only referenced view. bind checks for
 * null and casts the given view to FrameLayout, and the instance exposes that single object both
 * through getRoot and as content.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Needed because, with no child lookups, nothing else here would reject a null root: casting
    // null succeeds, and the constructor would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: content and rootView are the same FrameLayout object, and a root of any other
    // type throws ClassCastException here.
    FrameLayout content = (FrameLayout) rootView;

    return new ActivitySearchBinding((FrameLayout) rootView, content);
  }
}
