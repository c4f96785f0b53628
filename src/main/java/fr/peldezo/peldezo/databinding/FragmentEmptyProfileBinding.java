/*
 * Binds the views of the fragment_empty_profile layout, whose root is a SwipeRefreshLayout, to
 * typed fields. The inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id and builds the immutable holder, or throws a NullPointerException that
 * names the first id it could not find. Callers then reach the views through the public fields and
 * reach the root through getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class FragmentEmptyProfileBinding implements ViewBinding {
  /**
   * Holds the same object as swipeContainer; getRoot returns it.
   */
  @NonNull
  private final SwipeRefreshLayout swipeRootView;

  /**
   * Despite its name, this is not the view getRoot returns but the inner RelativeLayout with id
   * root_view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView vAccountMsgTv;

  @NonNull
  public final LinearLayout vLinearLayout;

  @NonNull
  public final SimpleDraweeView vPicture;

  private FragmentEmptyProfileBinding(@NonNull SwipeRefreshLayout swipeRootView,
      @NonNull RelativeLayout rootView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView vAccountMsgTv, @NonNull LinearLayout vLinearLayout,
      @NonNull SimpleDraweeView vPicture) {
    this.swipeRootView = swipeRootView;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.vAccountMsgTv = vAccountMsgTv;
    this.vLinearLayout = vLinearLayout;
    this.vPicture = vPicture;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return swipeRootView;
  }

  @NonNull
  public static FragmentEmptyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and passing false keeps
    // the inflated root as the return value, so attaching is done by the explicit addView instead;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_empty_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.root_view;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself, so rootView must be a
      // SwipeRefreshLayout or this cast throws ClassCastException.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.vAccountMsgTv;
      TextView vAccountMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (vAccountMsgTv == null) {
        break missingId;
      }

      id = R.id.vLinearLayout;
      LinearLayout vLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLinearLayout == null) {
        break missingId;
      }

      id = R.id.vPicture;
      SimpleDraweeView vPicture = ViewBindings.findChildViewById(rootView, id);
      if (vPicture == null) {
        break missingId;
      }

      return new FragmentEmptyProfileBinding((SwipeRefreshLayout) rootView, rootView_,
          swipeContainer, vAccountMsgTv, vLinearLayout, vPicture);
    }
    // With only vPicture absent, id still holds R.id.vPicture, and getResourceName turns it into a
    // full name of the form package:id/vPicture for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
