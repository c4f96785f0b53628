/*
 * Binds the add_sub_view layout: a LinearLayout holding two RelativeLayout controls under btn_add
 * and btn_sub, an EditText, several TextViews and two further LinearLayouts. inflate creates the
 * tree, and bind resolves ten child IDs one after another, stopping at the first that is missing.
 * Once built, the holder exposes each child as a final public field and returns the LinearLayout
 * root from getRoot, so callers read and update these views through the fields instead of
 * searching the tree.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class AddSubViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, not Button, so the layout must declare btn_add as a RelativeLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final RelativeLayout btnSub;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView vCampaignDateTv;

  @NonNull
  public final TextView vCouponQuotaTv;

  /**
   * vCustomizeLl and vCustomizeLlParent are separate IDs, each looked up against the root; bind
   * does not check that one contains the other.
   */
  @NonNull
  public final LinearLayout vCustomizeLl;

  @NonNull
  public final LinearLayout vCustomizeLlParent;

  @NonNull
  public final TextView vReductionQuotaTv;

  @NonNull
  public final TextView vTipsErrorTv;

  private AddSubViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnAdd,
      @NonNull RelativeLayout btnSub, @NonNull EditText etSearch, @NonNull TextView textCount,
      @NonNull TextView vCampaignDateTv, @NonNull TextView vCouponQuotaTv,
      @NonNull LinearLayout vCustomizeLl, @NonNull LinearLayout vCustomizeLlParent,
      @NonNull TextView vReductionQuotaTv, @NonNull TextView vTipsErrorTv) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSub = btnSub;
    this.etSearch = etSearch;
    this.textCount = textCount;
    this.vCampaignDateTv = vCampaignDateTv;
    this.vCouponQuotaTv = vCouponQuotaTv;
    this.vCustomizeLl = vCustomizeLl;
    this.vCustomizeLlParent = vCustomizeLlParent;
    this.vReductionQuotaTv = vReductionQuotaTv;
    this.vTipsErrorTv = vTipsErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater apply the root's layout_
    // attributes for that parent without adding it. The add is done separately, so the method can
    // still return the binding built from the root.
    View root = inflater.inflate(R.layout.add_sub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubViewBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order of the constructor's parameters. For example, if et_search
    // and vTipsErrorTv are both absent, the chain breaks at et_search and the message names only
    // that ID.
    missingId: {
      id = R.id.btn_add;
      RelativeLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      RelativeLayout btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.vCampaignDateTv;
      TextView vCampaignDateTv = ViewBindings.findChildViewById(rootView, id);
      if (vCampaignDateTv == null) {
        break missingId;
      }

      id = R.id.vCouponQuotaTv;
      TextView vCouponQuotaTv = ViewBindings.findChildViewById(rootView, id);
      if (vCouponQuotaTv == null) {
        break missingId;
      }

      id = R.id.vCustomizeLl;
      LinearLayout vCustomizeLl = ViewBindings.findChildViewById(rootView, id);
      if (vCustomizeLl == null) {
        break missingId;
      }

      id = R.id.vCustomizeLlParent;
      LinearLayout vCustomizeLlParent = ViewBindings.findChildViewById(rootView, id);
      if (vCustomizeLlParent == null) {
        break missingId;
      }

      id = R.id.vReductionQuotaTv;
      TextView vReductionQuotaTv = ViewBindings.findChildViewById(rootView, id);
      if (vReductionQuotaTv == null) {
        break missingId;
      }

      id = R.id.vTipsErrorTv;
      TextView vTipsErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (vTipsErrorTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type fails only after all ten
      // children were found.
      return new AddSubViewBinding((LinearLayout) rootView, btnAdd, btnSub, etSearch, textCount,
          vCampaignDateTv, vCouponQuotaTv, vCustomizeLl, vCustomizeLlParent, vReductionQuotaTv,
          vTipsErrorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
