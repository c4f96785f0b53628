/*
 * Binds the coupon child-list layout, a LinearLayout root holding a list view, an empty-state
 * text, two button texts and an inner LinearLayout. bind casts the root first, then looks up the
 * five children in order, throwing a NullPointerException that names the first absent one. The
 * root is kept twice, privately for getRoot and publicly as rootView, and both are the same
 * object.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class FragmentCouponChildListBinding implements ViewBinding {
  /**
   * Private copy of the root that getRoot returns. The underscore separates it from the public
   * field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Not looked up by id. bind sets it to the same cast root as rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView vBtn1;

  @NonNull
  public final TextView vBtn2;

  @NonNull
  public final LinearLayout vChildLl;

  private FragmentCouponChildListBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull XRecyclerView rv, @NonNull TextView tvEmpty,
      @NonNull TextView vBtn1, @NonNull TextView vBtn2, @NonNull LinearLayout vChildLl) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.vBtn1 = vBtn1;
    this.vBtn2 = vBtn2;
    this.vChildLl = vChildLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCouponChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches it afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponChildListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before any child is searched, whereas a missing child yields a
      // NullPointerException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vBtn1;
      TextView vBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtn1 == null) {
        break missingId;
      }

      id = R.id.vBtn2;
      TextView vBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (vBtn2 == null) {
        break missingId;
      }

      id = R.id.vChildLl;
      LinearLayout vChildLl = ViewBindings.findChildViewById(rootView, id);
      if (vChildLl == null) {
        break missingId;
      }

      // rootView_ fills both root positions, making the private root and the public rootView field
      // one view.
      return new FragmentCouponChildListBinding(rootView_, rootView_, rv, tvEmpty, vBtn1, vBtn2,
          vChildLl);
    }
    // For example, if tv_empty is absent, rv is found, id is then set to the tv_empty id and the
    // block breaks. The message names tv_empty, and vBtn1, vBtn2 and vChildLl are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
