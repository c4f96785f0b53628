/*
 * Binds the activity_public_test_details_layout, whose root is a RelativeLayout. The layout
 * contains a NestedScrollView, an included children layout and several text and layout controls.
 * inflate creates the view tree and passes its root to bind. bind finds the 16 required views in a
 * fixed order and throws on the first missing one. The included layout is handed to its own
 * binding class, so its fields are reached through publicTestDetailsChildrenLayout, not directly
 * from this class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityPublicTestDetailsLayoutBinding implements ViewBinding {
  /**
   * The layout root, cast by bind to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cdLl;

  @NonNull
  public final TextView cdTvComment;

  @NonNull
  public final TextView cdTvCommodity;

  @NonNull
  public final TextView cdTvDetails;

  @NonNull
  public final TextView cdTvReport;

  @NonNull
  public final View lh;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView loading;

  /**
   * Binding for the included layout, built from the view with the
   * public_test_details_children_layout ID. Its children are reached through this object.
   */
  @NonNull
  public final PublicTestDetailsChildrenLayoutBinding publicTestDetailsChildrenLayout;

  @NonNull
  public final NestedScrollView sc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vApplyNowTv;

  @NonNull
  public final RelativeLayout vLayoutApplyNow;

  @NonNull
  public final RelativeLayout vLayoutBuyNow;

  @NonNull
  public final LinearLayout vToolbarLl;

  @NonNull
  public final View vv;

  /**
   * Only bind calls this, and only once every lookup is non-null.
   */
  private ActivityPublicTestDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cdLl, @NonNull TextView cdTvComment, @NonNull TextView cdTvCommodity,
      @NonNull TextView cdTvDetails, @NonNull TextView cdTvReport, @NonNull View lh,
      @NonNull RelativeLayout ll, @NonNull TextView loading,
      @NonNull PublicTestDetailsChildrenLayoutBinding publicTestDetailsChildrenLayout,
      @NonNull NestedScrollView sc, @NonNull Toolbar toolbar, @NonNull TextView vApplyNowTv,
      @NonNull RelativeLayout vLayoutApplyNow, @NonNull RelativeLayout vLayoutBuyNow,
      @NonNull LinearLayout vToolbarLl, @NonNull View vv) {
    this.rootView = rootView;
    this.cdLl = cdLl;
    this.cdTvComment = cdTvComment;
    this.cdTvCommodity = cdTvCommodity;
    this.cdTvDetails = cdTvDetails;
    this.cdTvReport = cdTvReport;
    this.lh = lh;
    this.ll = ll;
    this.loading = loading;
    this.publicTestDetailsChildrenLayout = publicTestDetailsChildrenLayout;
    this.sc = sc;
    this.toolbar = toolbar;
    this.vApplyNowTv = vApplyNowTv;
    this.vLayoutApplyNow = vLayoutApplyNow;
    this.vLayoutBuyNow = vLayoutBuyNow;
    this.vToolbarLl = vToolbarLl;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicTestDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicTestDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // the root is then added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_public_test_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicTestDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here, leaving id set to the missing view's ID for the error
    // message. Falling through means all 16 views were found.
    missingId: {
      id = R.id.cd_ll;
      LinearLayout cdLl = ViewBindings.findChildViewById(rootView, id);
      if (cdLl == null) {
        break missingId;
      }

      id = R.id.cd_tv_comment;
      TextView cdTvComment = ViewBindings.findChildViewById(rootView, id);
      if (cdTvComment == null) {
        break missingId;
      }

      id = R.id.cd_tv_commodity;
      TextView cdTvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (cdTvCommodity == null) {
        break missingId;
      }

      id = R.id.cd_tv_details;
      TextView cdTvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cdTvDetails == null) {
        break missingId;
      }

      id = R.id.cd_tv_report;
      TextView cdTvReport = ViewBindings.findChildViewById(rootView, id);
      if (cdTvReport == null) {
        break missingId;
      }

      id = R.id.lh;
      // Declared as a plain View, so any view class with this ID is accepted.
      View lh = ViewBindings.findChildViewById(rootView, id);
      if (lh == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.public_test_details_children_layout;
      // The include is found as a plain View, then passed to the included layout's own bind, which
      // can throw on its own missing IDs.
      View publicTestDetailsChildrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicTestDetailsChildrenLayout == null) {
        break missingId;
      }
      PublicTestDetailsChildrenLayoutBinding binding_publicTestDetailsChildrenLayout = PublicTestDetailsChildrenLayoutBinding.bind(publicTestDetailsChildrenLayout);

      id = R.id.sc;
      // The lookup is cast to NestedScrollView on assignment. A different view class with this ID
      // throws ClassCastException, not the missing-view error.
      NestedScrollView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vApplyNowTv;
      TextView vApplyNowTv = ViewBindings.findChildViewById(rootView, id);
      if (vApplyNowTv == null) {
        break missingId;
      }

      id = R.id.vLayoutApplyNow;
      RelativeLayout vLayoutApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutApplyNow == null) {
        break missingId;
      }

      id = R.id.vLayoutBuyNow;
      RelativeLayout vLayoutBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutBuyNow == null) {
        break missingId;
      }

      id = R.id.vToolbarLl;
      LinearLayout vToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLl == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new ActivityPublicTestDetailsLayoutBinding((RelativeLayout) rootView, cdLl, cdTvComment,
          cdTvCommodity, cdTvDetails, cdTvReport, lh, ll, loading, binding_publicTestDetailsChildrenLayout,
          sc, toolbar, vApplyNowTv, vLayoutApplyNow, vLayoutBuyNow, vToolbarLl, vv);
    }
    // getResourceName gives the missing ID's package:type/entry name. Only the first missing view
    // in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
