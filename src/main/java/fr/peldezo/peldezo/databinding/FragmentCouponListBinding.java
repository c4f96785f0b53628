/*
 * Binds the coupon list layout, R.layout.fragment_coupon_list. bind takes an included empty-state
 * section, wraps it in its own ItemEmptyBinding, and finds an XRecyclerView. If either is absent
 * it throws a NullPointerException naming the first missing id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ItemEmptyBinding itemEmpty;

  /**
   * The public rootView and the private rootView_ returned by getRoot are the same object, since
   * bind fills both from the one root it receives.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView rv;

  private FragmentCouponListBinding(@NonNull RelativeLayout rootView_,
      @NonNull ItemEmptyBinding itemEmpty, @NonNull RelativeLayout rootView,
      @NonNull XRecyclerView rv) {
    this.rootView_ = rootView_;
    this.itemEmpty = itemEmpty;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Only two ids are checked, item_empty and then rv; the root itself is not looked up, only
    // cast.
    missingId: {
      id = R.id.item_empty;
      View itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }
      // The found child is passed to ItemEmptyBinding.bind, and the binding it returns is stored
      // rather than the raw view.
      ItemEmptyBinding binditemEmpty = ItemEmptyBinding.bind(itemEmpty);

      // This cast comes before the rv lookup. A root that is not a RelativeLayout therefore fails
      // here with a ClassCastException, even if rv is also missing, provided item_empty was found.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentCouponListBinding((RelativeLayout) rootView, binditemEmpty, rootView1, rv);
    }
    // The id left over from the failed check is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
