/*
 * Wraps the footer layout, a LinearLayout root holding a TextView and a ProgressBar, in a holder
 * with direct references to both children. Both inflate overloads end in bind, which finds each
 * child by id once and throws if one is absent, so later code reads the fields without further
 * lookups.
 */
package com.peldezo.pagination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.pagination.R;

public final class ListviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listviewFootMore;

  @NonNull
  public final ProgressBar listviewFootProgress;

  private ListviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listviewFootMore, @NonNull ProgressBar listviewFootProgress) {
    this.rootView = rootView;
    this.listviewFootMore = listviewFootMore;
    this.listviewFootProgress = listviewFootProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is done separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found,
    // so the error names the first missing view in lookup order.
    missingId: {
      id = R.id.listview_foot_more;
      TextView listviewFootMore = ViewBindings.findChildViewById(rootView, id);
      if (listviewFootMore == null) {
        break missingId;
      }

      id = R.id.listview_foot_progress;
      ProgressBar listviewFootProgress = ViewBindings.findChildViewById(rootView, id);
      if (listviewFootProgress == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's LinearLayout root.
      return new ListviewFooterBinding((LinearLayout) rootView, listviewFootMore,
          listviewFootProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
