/*
 * Ties the item_search_empty layout to its divider view and to its root LinearLayout, which
 * doubles as errorPageView. bind looks up only the divider; the root needs no search.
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
 * Binds the views of the item_search_empty layout, whose root must be a LinearLayout.
 * errorPageView is the layout root itself, so it and getRoot() return the same view.
 */
public final class ItemSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout errorPageView;

  private ItemSearchEmptyBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout errorPageView) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorPageView = errorPageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from parent's layout
    // parameters. Attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is the sole lookup. A missing divider leaves this id for the exception message.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // errorPageView is the same object as rootView. The cast fails with ClassCastException for
      // any other root type.
      LinearLayout errorPageView = (LinearLayout) rootView;

      return new ItemSearchEmptyBinding((LinearLayout) rootView, divider, errorPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
