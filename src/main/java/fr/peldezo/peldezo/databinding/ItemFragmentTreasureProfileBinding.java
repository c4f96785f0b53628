/*
 * Binds the item_fragment_treasure_profile layout, exposing a NestedScrollView, RecyclerView,
 * SwipeRefreshLayout, TextView, LinearLayout, SimpleDraweeView and an inner RelativeLayout as
 * final fields. inflate builds the tree and passes its root to bind. bind resolves each id in
 * order and constructs the binding only when all seven are found, otherwise it throws naming the
 * first missing id. The layout's top view and a child with id root_view are two separate views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemFragmentTreasureProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child found under the id root_view, not the root of the layout. Code needing the top view
   * should use getRoot.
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

  /**
   * Private; bind fills it only after all seven lookups succeed. It receives the top view as
   * rootLayout and the root_view child as rootView.
   */
  private ItemFragmentTreasureProfileBinding(@NonNull RelativeLayout rootLayout,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView vAccountMsgTv, @NonNull LinearLayout vLinearLayout,
      @NonNull SimpleDraweeView vPicture) {
    this.rootLayout = rootLayout;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.vAccountMsgTv = vAccountMsgTv;
    this.vLinearLayout = vLinearLayout;
    this.vPicture = vPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFragmentTreasureProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentTreasureProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the layout's top view and
    // not the parent.
    View root = inflater.inflate(R.layout.item_fragment_treasure_profile, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, since parent is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentTreasureProfileBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Lookups stop at the first absence, so with nested_scrollview and vPicture both missing
      // only nested_scrollview is reported.
      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter already uses the name rootView. It becomes the
      // public rootView field, while the parameter becomes rootLayout.
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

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

      // The cast applies to the parameter, the layout's top view, and rootView2 is passed
      // separately as the root_view child. Swapping the two would make getRoot return the child.
      return new ItemFragmentTreasureProfileBinding((RelativeLayout) rootView, nestedScrollview,
          recyclerView, rootView2, swipeContainer, vAccountMsgTv, vLinearLayout, vPicture);
    }
    // id still holds the failing lookup's id; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
