/*
 * Binds the view_info_label_layout layout to an object that exposes its LinearLayout root and five
 * views as final fields. bind looks up ll, text_label_1, text_label_2 and vHotZkImg by id in that
 * order, and uses the root itself for llParent. The first missing id ends the search with a
 * NullPointerException that names it. Both inflate overloads end in bind.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ViewInfoLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final ImageView vHotZkImg;

  private ViewInfoLabelLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llParent, @NonNull TextView textLabel1, @NonNull TextView textLabel2,
      @NonNull ImageView vHotZkImg) {
    this.rootView = rootView;
    this.ll = ll;
    this.llParent = llParent;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.vHotZkImg = vHotZkImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's top view; the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_info_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoLabelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // This cast comes after the ll lookup, so a root without ll throws NullPointerException
      // before this cast checks the root's type.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.text_label_1;
      TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.text_label_2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.vHotZkImg;
      ImageView vHotZkImg = ViewBindings.findChildViewById(rootView, id);
      if (vHotZkImg == null) {
        break missingId;
      }

      return new ViewInfoLabelLayoutBinding((LinearLayout) rootView, ll, llParent, textLabel1,
          textLabel2, vHotZkImg);
    }
    // Only the first missing id is named; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
