/*
 * Binds the fragment_user_main layout: a RelativeLayout root with an app bar and collapsing
 * toolbar, an included top section, a nested scroll view, a swipe-to-refresh container, a
 * RecyclerView, and header views such as the title, pictures and toolbar rows. The inflate
 * overloads build the view tree and pass it to bind. bind resolves each required child by id in a
 * fixed order, binds the included top section through its own binding class, and throws a
 * NullPointerException naming the first missing id. Note that getRoot returns the root field,
 * while the public rootView field is a child found by the id root_view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fr.peldezo.peldezo.R;

public final class FragmentUserMainBinding implements ViewBinding {
  /**
   * The layout root handed to bind and returned by getRoot. It is distinct from the public
   * rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding for the included top section, whose own views are reached through its fields rather
   * than looked up here.
   */
  @NonNull
  public final FragmentUserMainTopBinding fragmentUserMainTop;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not the layout root: this is the descendant with id root_view found in bind. Code that needs
   * the whole layout should call getRoot instead.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vAccountMsgTv;

  @NonNull
  public final RelativeLayout vImgBackLeftRl;

  @NonNull
  public final RelativeLayout vImgFeedbackRl;

  @NonNull
  public final LinearLayout vLinearLayout;

  @NonNull
  public final SimpleDraweeView vPicture;

  @NonNull
  public final SimpleDraweeView vSmall;

  @NonNull
  public final LinearLayout vSmallGzLl;

  @NonNull
  public final TextView vSmallSelectTv;

  @NonNull
  public final LinearLayout vToolbarLl;

  private FragmentUserMainBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FragmentUserMainTopBinding fragmentUserMainTop,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView vAccountMsgTv,
      @NonNull RelativeLayout vImgBackLeftRl, @NonNull RelativeLayout vImgFeedbackRl,
      @NonNull LinearLayout vLinearLayout, @NonNull SimpleDraweeView vPicture,
      @NonNull SimpleDraweeView vSmall, @NonNull LinearLayout vSmallGzLl,
      @NonNull TextView vSmallSelectTv, @NonNull LinearLayout vToolbarLl) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentUserMainTop = fragmentUserMainTop;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vAccountMsgTv = vAccountMsgTv;
    this.vImgBackLeftRl = vImgBackLeftRl;
    this.vImgFeedbackRl = vImgFeedbackRl;
    this.vLinearLayout = vLinearLayout;
    this.vPicture = vPicture;
    this.vSmall = vSmall;
    this.vSmallGzLl = vSmallGzLl;
    this.vSmallSelectTv = vSmallSelectTv;
    this.vToolbarLl = vToolbarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns root, which is the view passed to bind, not the rootView field.
    return root;
  }

  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    // Attaching, when asked, is done on the next line.
    View root = inflater.inflate(R.layout.fragment_user_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first absent id stops the search, so the exception names only one missing view even
      // when several are absent.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_user_main_top;
      View fragmentUserMainTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainTop == null) {
        break missingId;
      }
      // Any view missing inside the included top section makes this nested bind throw, with a
      // message naming that inner id.
      FragmentUserMainTopBinding bindfragmentUserMainTop = FragmentUserMainTopBinding.bind(fragmentUserMainTop);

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

      // The local is called rootView1 because the parameter already uses the name rootView. It
      // becomes the public rootView field, not the layout root.
      id = R.id.root_view;
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAccountMsgTv;
      TextView vAccountMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (vAccountMsgTv == null) {
        break missingId;
      }

      id = R.id.vImgBackLeftRl;
      RelativeLayout vImgBackLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (vImgBackLeftRl == null) {
        break missingId;
      }

      id = R.id.vImgFeedbackRl;
      RelativeLayout vImgFeedbackRl = ViewBindings.findChildViewById(rootView, id);
      if (vImgFeedbackRl == null) {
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

      id = R.id.vSmall;
      SimpleDraweeView vSmall = ViewBindings.findChildViewById(rootView, id);
      if (vSmall == null) {
        break missingId;
      }

      id = R.id.vSmallGzLl;
      LinearLayout vSmallGzLl = ViewBindings.findChildViewById(rootView, id);
      if (vSmallGzLl == null) {
        break missingId;
      }

      id = R.id.vSmallSelectTv;
      TextView vSmallSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (vSmallSelectTv == null) {
        break missingId;
      }

      id = R.id.vToolbarLl;
      LinearLayout vToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLl == null) {
        break missingId;
      }

      // The cast parameter goes to root and rootView1 goes to the rootView field. Swapping these
      // two arguments would make getRoot return the inner view. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentUserMainBinding((RelativeLayout) rootView, appBarLayout, collapsingToolbar,
          bindfragmentUserMainTop, nestedScrollview, recyclerView, rootView1, swipeContainer,
          toolbar, tvTitle, vAccountMsgTv, vImgBackLeftRl, vImgFeedbackRl, vLinearLayout, vPicture,
          vSmall, vSmallGzLl, vSmallSelectTv, vToolbarLl);
    }
    // id holds the lookup that broke out, so getResourceName names the exact missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
