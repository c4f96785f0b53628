/*
 * Binds the item_fragment_resale_profile layout, exposing an error TextView, an empty-state
 * LinearLayout, a NestedScrollView, a SimpleDraweeView and an XRecyclerView as final fields.
 * inflate builds the tree and passes its root to bind. bind resolves each id in order and
 * constructs the binding only if all five are present; otherwise it throws with the resource name
 * of the first one missing.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class ItemFragmentResaleProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout llResaleEmpty;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final SimpleDraweeView picture;

  /**
   * The one field of a type from outside the platform and androidx. The layout must declare the
   * view with this class, or the lookup in bind fails on the cast.
   */
  @NonNull
  public final XRecyclerView vXRecycleView;

  /**
   * Private; reached only from bind once every lookup has produced a non-null view.
   */
  private ItemFragmentResaleProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorText, @NonNull LinearLayout llResaleEmpty,
      @NonNull NestedScrollView nestedScrollview, @NonNull SimpleDraweeView picture,
      @NonNull XRecyclerView vXRecycleView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.llResaleEmpty = llResaleEmpty;
    this.nestedScrollview = nestedScrollview;
    this.picture = picture;
    this.vXRecycleView = vXRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentResaleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentResaleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, never for attaching, so the returned
    // view is always the layout's root.
    View root = inflater.inflate(R.layout.item_fragment_resale_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; there is no check before this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentResaleProfileBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Lookup order decides which id the exception names: with error_text and picture both
      // absent, it reports error_text.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ll_resale_empty;
      LinearLayout llResaleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llResaleEmpty == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.vXRecycleView;
      // The generic lookup casts to XRecyclerView, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      XRecyclerView vXRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vXRecycleView == null) {
        break missingId;
      }

      return new ItemFragmentResaleProfileBinding((RelativeLayout) rootView, errorText,
          llResaleEmpty, nestedScrollview, picture, vXRecycleView);
    }
    // Only reached when a lookup returned null; id still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
