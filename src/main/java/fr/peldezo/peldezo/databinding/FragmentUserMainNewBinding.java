/*
 * Binds the fragment_user_main_new layout to typed references. Like the user main binding, it
 * holds an app bar, collapsing toolbar, included top section and header views. In place of the
 * nested scroll view, swipe container and recycler_view list, it has a label RecyclerView, a page
 * container and a NoScrollViewPager. The inflate overloads inflate the layout and call bind, which
 * looks up each required child by id in a fixed order. It binds the included top section through
 * its own binding class and throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.NoScrollViewPager;

public final class FragmentUserMainNewBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is not the public rootView field, which is a
   * descendant with id root_view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding for the included top section, whose inner views are reached through its fields rather
   * than looked up here.
   */
  @NonNull
  public final FragmentUserMainTopBinding fragmentUserMainTop;

  /**
   * A child found by id root_view in bind, not the whole layout. Callers wanting the layout root
   * should use getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLabel;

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
  public final LinearLayout vPageViewLl;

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

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentUserMainNewBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FragmentUserMainTopBinding fragmentUserMainTop, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLabel, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView vAccountMsgTv, @NonNull RelativeLayout vImgBackLeftRl,
      @NonNull RelativeLayout vImgFeedbackRl, @NonNull LinearLayout vLinearLayout,
      @NonNull LinearLayout vPageViewLl, @NonNull SimpleDraweeView vPicture,
      @NonNull SimpleDraweeView vSmall, @NonNull LinearLayout vSmallGzLl,
      @NonNull TextView vSmallSelectTv, @NonNull LinearLayout vToolbarLl,
      @NonNull NoScrollViewPager viewPager) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentUserMainTop = fragmentUserMainTop;
    this.rootView = rootView;
    this.rvLabel = rvLabel;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vAccountMsgTv = vAccountMsgTv;
    this.vImgBackLeftRl = vImgBackLeftRl;
    this.vImgFeedbackRl = vImgFeedbackRl;
    this.vLinearLayout = vLinearLayout;
    this.vPageViewLl = vPageViewLl;
    this.vPicture = vPicture;
    this.vSmall = vSmall;
    this.vSmallGzLl = vSmallGzLl;
    this.vSmallSelectTv = vSmallSelectTv;
    this.vToolbarLl = vToolbarLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, not the rootView field.
    return root;
  }

  @NonNull
  public static FragmentUserMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root itself for bind.
    // Attaching, when asked, happens afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_user_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMainNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null leaves the block, so only one missing id
      // is ever reported.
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
      // The nested bind throws on its own if a view inside the top section is missing, so later
      // lookups here never run.
      FragmentUserMainTopBinding bindfragmentUserMainTop = FragmentUserMainTopBinding.bind(fragmentUserMainTop);

      id = R.id.root_view;
      // Named rootView1 because the parameter already uses rootView. It becomes the public
      // rootView field, not the layout root.
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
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

      id = R.id.vPageViewLl;
      LinearLayout vPageViewLl = ViewBindings.findChildViewById(rootView, id);
      if (vPageViewLl == null) {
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

      id = R.id.view_pager;
      // The pager is looked up by the id view_pager and stored as the project's NoScrollViewPager
      // type.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast parameter becomes root and rootView1 becomes the rootView field. Swapping them
      // would make getRoot return the inner view. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentUserMainNewBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbar, bindfragmentUserMainTop, rootView1, rvLabel, toolbar, tvTitle,
          vAccountMsgTv, vImgBackLeftRl, vImgFeedbackRl, vLinearLayout, vPageViewLl, vPicture,
          vSmall, vSmallGzLl, vSmallSelectTv, vToolbarLl, viewPager);
    }
    // Reached only through a break, when id still holds the failed lookup; its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
