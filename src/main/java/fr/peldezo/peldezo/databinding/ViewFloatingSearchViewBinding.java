/*
 * Binds the view_floating_search_view layout, whose only bound view is its FloatingSearchView
 * root. bind therefore needs no child lookups: it checks for null and casts the given view.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.arlib.floatingsearchview.FloatingSearchView;

import fr.peldezo.peldezo.R;

public final class ViewFloatingSearchViewBinding implements ViewBinding {
  @NonNull
  private final FloatingSearchView rootView;

  private ViewFloatingSearchViewBinding(@NonNull FloatingSearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FloatingSearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the FloatingSearchView itself and not the
    // parent.
    View root = inflater.inflate(R.layout.view_floating_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingSearchViewBinding bind(@NonNull View rootView) {
    // The explicit check is there because @NonNull does not stop a null at run time; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ViewFloatingSearchViewBinding((FloatingSearchView) rootView);
  }
}
