/*
 * Binds the item_discount_code layout: a LinearLayout root holding three RelativeLayout sections,
 * a RecyclerView, five TextViews and a NoScrollWebView from the app's own package. Both inflate
 * overloads build the tree and pass it to bind. bind resolves all ten children by id in the same
 * order as the fields are declared. The private constructor is reached only from bind after every
 * lookup succeeds, so all ten public fields are non-null. A missing id stops the search at that
 * point and surfaces as a NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.NoScrollWebView;

public final class ItemDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the next two RelativeLayouts are bound only as containers. Their inner children have
   * no fields of their own here.
   */
  @NonNull
  public final RelativeLayout layoutDetailsLink;

  @NonNull
  public final RelativeLayout layoutDetailsLocation;

  @NonNull
  public final RelativeLayout layoutDetailsTips;

  /**
   * Declared as a RecyclerView, so a view under R.id.ll_disCount of any other type makes bind
   * throw ClassCastException at its lookup.
   */
  @NonNull
  public final RecyclerView llDisCount;

  @NonNull
  public final TextView vExpirationTimeContentTv;

  @NonNull
  public final TextView vExpirationTimeTv;

  @NonNull
  public final TextView vPostageContentTv;

  @NonNull
  public final TextView vPostageTv;

  @NonNull
  public final TextView vTipsTv;

  /**
   * Typed as NoScrollWebView, not a plain WebView. The layout must declare that exact class (or a
   * subclass) under vWebViewInfo, or the lookup's implicit cast fails.
   */
  @NonNull
  public final NoScrollWebView vWebViewInfo;

  /**
   * Private so that only bind can create an instance, after it has checked that every argument was
   * found.
   */
  private ItemDiscountCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutDetailsLink, @NonNull RelativeLayout layoutDetailsLocation,
      @NonNull RelativeLayout layoutDetailsTips, @NonNull RecyclerView llDisCount,
      @NonNull TextView vExpirationTimeContentTv, @NonNull TextView vExpirationTimeTv,
      @NonNull TextView vPostageContentTv, @NonNull TextView vPostageTv, @NonNull TextView vTipsTv,
      @NonNull NoScrollWebView vWebViewInfo) {
    this.rootView = rootView;
    this.layoutDetailsLink = layoutDetailsLink;
    this.layoutDetailsLocation = layoutDetailsLocation;
    this.layoutDetailsTips = layoutDetailsTips;
    this.llDisCount = llDisCount;
    this.vExpirationTimeContentTv = vExpirationTimeContentTv;
    this.vExpirationTimeTv = vExpirationTimeTv;
    this.vPostageContentTv = vPostageContentTv;
    this.vPostageTv = vPostageTv;
    this.vTipsTv = vTipsTv;
    this.vWebViewInfo = vWebViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. Attaching is done by the
    // following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // The block has ten guarded lookups. Example: if the first seven ids resolve but vPostageTv
    // does not, the eighth check breaks out, vTipsTv and vWebViewInfo are never searched, and the
    // message names vPostageTv.
    missingId: {
      id = R.id.layout_details_link;
      RelativeLayout layoutDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsLink == null) {
        break missingId;
      }

      id = R.id.layout_details_location;
      RelativeLayout layoutDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsLocation == null) {
        break missingId;
      }

      id = R.id.layout_details_tips;
      RelativeLayout layoutDetailsTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsTips == null) {
        break missingId;
      }

      id = R.id.ll_disCount;
      RecyclerView llDisCount = ViewBindings.findChildViewById(rootView, id);
      if (llDisCount == null) {
        break missingId;
      }

      // The content TextView is looked up before its label TextView. When both are missing, the
      // error reports vExpirationTimeContentTv.
      id = R.id.vExpirationTimeContentTv;
      TextView vExpirationTimeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vExpirationTimeContentTv == null) {
        break missingId;
      }

      id = R.id.vExpirationTimeTv;
      TextView vExpirationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vExpirationTimeTv == null) {
        break missingId;
      }

      id = R.id.vPostageContentTv;
      TextView vPostageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vPostageContentTv == null) {
        break missingId;
      }

      id = R.id.vPostageTv;
      TextView vPostageTv = ViewBindings.findChildViewById(rootView, id);
      if (vPostageTv == null) {
        break missingId;
      }

      id = R.id.vTipsTv;
      TextView vTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vTipsTv == null) {
        break missingId;
      }

      id = R.id.vWebViewInfo;
      // Last lookup. If it succeeds, the block returns and the failure path below is skipped.
      NoScrollWebView vWebViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (vWebViewInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout, even when all ten children were found.
      return new ItemDiscountCodeBinding((LinearLayout) rootView, layoutDetailsLink,
          layoutDetailsLocation, layoutDetailsTips, llDisCount, vExpirationTimeContentTv,
          vExpirationTimeTv, vPostageContentTv, vPostageTv, vTipsTv, vWebViewInfo);
    }
    // Only the break statements reach this point, so id is never a value from a successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
