/*
 * Wraps the view_search_layout_view_amz layout, a RelativeLayout root with a search EditText, a
 * delete ImageView, a cancel TextView and a LinearLayout. inflate builds the tree from the
 * resource and sends its root to bind, which looks up all four children and only then constructs
 * the binding, so every public field is non-null. A failed lookup throws NullPointerException
 * naming the missing child.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ViewSearchLayoutViewAmzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView vCancelTv;

  @NonNull
  public final LinearLayout vSearchLayout;

  /**
   * Private; reached only through bind after all four children are found.
   */
  private ViewSearchLayoutViewAmzBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteButton, @NonNull EditText etSearch, @NonNull TextView vCancelTv,
      @NonNull LinearLayout vSearchLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.etSearch = etSearch;
    this.vCancelTv = vCancelTv;
    this.vSearchLayout = vSearchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchLayoutViewAmzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchLayoutViewAmzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than parent; parent is
    // used only for layout params, and is added to below when attachToParent is true, in which
    // case it must be non-null.
    View root = inflater.inflate(R.layout.view_search_layout_view_amz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchLayoutViewAmzBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and set id first, so the break reports the earliest missing
    // child, for example delete_button ahead of et_search.
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.vCancelTv;
      TextView vCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (vCancelTv == null) {
        break missingId;
      }

      id = R.id.vSearchLayout;
      LinearLayout vSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vSearchLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewSearchLayoutViewAmzBinding((RelativeLayout) rootView, deleteButton, etSearch,
          vCancelTv, vSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
