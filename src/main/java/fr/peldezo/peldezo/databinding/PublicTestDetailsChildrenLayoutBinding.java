/*
 * Gives typed, non-null access to the views of the public_test_details_children_layout resource,
 * whose root is a LinearLayout. Both inflate methods build the view tree and pass it to bind. bind
 * looks up thirty-three child views by id in a fixed order. It either returns an instance holding
 * all of them or throws, naming the first id it could not find. Callers may skip inflate and call
 * bind on a tree they inflated themselves, provided it has a LinearLayout root with every required
 * id somewhere beneath it; instances never change after construction.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.RollPagerView;

public final class PublicTestDetailsChildrenLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's RollPagerView, so bind's lookup casts the view with id banner to
   * that class; a view of any other class under that id fails with ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public final RollPagerView banner;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView colon3;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final TextView minutesTv;

  /**
   * One of three RecyclerView fields, with vAssReportRecyclerView and vEvaPerRecyclerView; the
   * binding only holds these views and attaches no adapter or layout manager, which is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvInfoImages;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vAssReportLl;

  @NonNull
  public final RecyclerView vAssReportRecyclerView;

  @NonNull
  public final TextView vClaimConditionsTv;

  @NonNull
  public final LinearLayout vContentLl;

  @NonNull
  public final LinearLayout vEvaPerLl;

  @NonNull
  public final TextView vEvaPerNumTv;

  @NonNull
  public final RecyclerView vEvaPerRecyclerView;

  @NonNull
  public final LinearLayout vHoursLl;

  @NonNull
  public final LinearLayout vLlClaimConditions;

  @NonNull
  public final LinearLayout vLlMarket;

  @NonNull
  public final LinearLayout vLlPublicPeopleNum;

  @NonNull
  public final TextView vMarketTv;

  @NonNull
  public final LinearLayout vMinutesLl;

  @NonNull
  public final TextView vPublicPeopleNumTv;

  @NonNull
  public final LinearLayout vRelDiscountsLl;

  @NonNull
  public final TextView vRequestedNumTv;

  /**
   * The only RelativeLayout field, so the view with id vRlEvaPerNumTv must be a RelativeLayout or
   * a subclass of it.
   */
  @NonNull
  public final RelativeLayout vRlEvaPerNumTv;

  @NonNull
  public final LinearLayout vSecondsLl;

  @NonNull
  public final LinearLayout vTimeLLayout;

  @NonNull
  public final TextView vTimeTitleTv;

  /**
   * Declared as plain View, so any view class carrying id vView1 satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View vView1;

  /**
   * Held as a bare WebView; nothing here loads content into it or changes its settings.
   */
  @NonNull
  public final WebView vWebProInt;

  @NonNull
  public final LinearLayout vWebProIntLl;

  private PublicTestDetailsChildrenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RollPagerView banner, @NonNull TextView colon1, @NonNull TextView colon2,
      @NonNull TextView colon3, @NonNull TextView daysTv, @NonNull TextView hoursTv,
      @NonNull TextView minutesTv, @NonNull RecyclerView rvInfoImages, @NonNull TextView secondsTv,
      @NonNull TextView tvTitle, @NonNull LinearLayout vAssReportLl,
      @NonNull RecyclerView vAssReportRecyclerView, @NonNull TextView vClaimConditionsTv,
      @NonNull LinearLayout vContentLl, @NonNull LinearLayout vEvaPerLl,
      @NonNull TextView vEvaPerNumTv, @NonNull RecyclerView vEvaPerRecyclerView,
      @NonNull LinearLayout vHoursLl, @NonNull LinearLayout vLlClaimConditions,
      @NonNull LinearLayout vLlMarket, @NonNull LinearLayout vLlPublicPeopleNum,
      @NonNull TextView vMarketTv, @NonNull LinearLayout vMinutesLl,
      @NonNull TextView vPublicPeopleNumTv, @NonNull LinearLayout vRelDiscountsLl,
      @NonNull TextView vRequestedNumTv, @NonNull RelativeLayout vRlEvaPerNumTv,
      @NonNull LinearLayout vSecondsLl, @NonNull LinearLayout vTimeLLayout,
      @NonNull TextView vTimeTitleTv, @NonNull View vView1, @NonNull WebView vWebProInt,
      @NonNull LinearLayout vWebProIntLl) {
    this.rootView = rootView;
    this.banner = banner;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.daysTv = daysTv;
    this.hoursTv = hoursTv;
    this.minutesTv = minutesTv;
    this.rvInfoImages = rvInfoImages;
    this.secondsTv = secondsTv;
    this.tvTitle = tvTitle;
    this.vAssReportLl = vAssReportLl;
    this.vAssReportRecyclerView = vAssReportRecyclerView;
    this.vClaimConditionsTv = vClaimConditionsTv;
    this.vContentLl = vContentLl;
    this.vEvaPerLl = vEvaPerLl;
    this.vEvaPerNumTv = vEvaPerNumTv;
    this.vEvaPerRecyclerView = vEvaPerRecyclerView;
    this.vHoursLl = vHoursLl;
    this.vLlClaimConditions = vLlClaimConditions;
    this.vLlMarket = vLlMarket;
    this.vLlPublicPeopleNum = vLlPublicPeopleNum;
    this.vMarketTv = vMarketTv;
    this.vMinutesLl = vMinutesLl;
    this.vPublicPeopleNumTv = vPublicPeopleNumTv;
    this.vRelDiscountsLl = vRelDiscountsLl;
    this.vRequestedNumTv = vRequestedNumTv;
    this.vRlEvaPerNumTv = vRlEvaPerNumTv;
    this.vSecondsLl = vSecondsLl;
    this.vTimeLLayout = vTimeLLayout;
    this.vTimeTitleTv = vTimeTitleTv;
    this.vView1 = vView1;
    this.vWebProInt = vWebProInt;
    this.vWebProIntLl = vWebProIntLl;
  }

  /**
   * Returns the root LinearLayout; after inflate with attachToParent true, this is also the view
   * that was added to parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
   * container and stays detached until the caller places getRoot() somewhere.
   */
  @NonNull
  public static PublicTestDetailsChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTestDetailsChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams suited to it, but always passes false
    // for attaching so that the call returns the layout's own root. With true it would return
    // parent, and bind would then search under parent instead of under this layout's root;
    // attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.public_test_details_children_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the id checks on the fresh tree, so a layout that lacks a required view fails right
    // here, immediately after inflation.
    return bind(root);
  }

  /**
   * Validates and wraps an existing tree without inflating anything; the view passed in must be a
   * LinearLayout because the final step casts it.
   */
  @NonNull
  public static PublicTestDetailsChildrenLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id that failed;
    // reaching the return inside the block means every lookup succeeded.
    missingId: {
      // Lookups run in the field order above and stop at the first miss. If both banner and colon2
      // were absent, only banner would be reported; colon2 would show up in the message only once
      // banner is restored.
      id = R.id.banner;
      // findChildViewById searches the views below rootView, not rootView itself, so an id placed
      // on the root does not count. If rootView is not a ViewGroup at all, this first lookup
      // already returns null and banner is reported.
      RollPagerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.colon3;
      TextView colon3 = ViewBindings.findChildViewById(rootView, id);
      if (colon3 == null) {
        break missingId;
      }

      // Resource id spellings differ from field names: R.id.days_tv fills daysTv, while
      // R.id.tvTitle keeps its camel-case form. An id renamed in the layout no longer matches the
      // constant used here.
      id = R.id.days_tv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.rv_info_images;
      RecyclerView rvInfoImages = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoImages == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAssReportLl;
      LinearLayout vAssReportLl = ViewBindings.findChildViewById(rootView, id);
      if (vAssReportLl == null) {
        break missingId;
      }

      id = R.id.vAssReportRecyclerView;
      RecyclerView vAssReportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vAssReportRecyclerView == null) {
        break missingId;
      }

      id = R.id.vClaimConditionsTv;
      TextView vClaimConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (vClaimConditionsTv == null) {
        break missingId;
      }

      id = R.id.vContentLl;
      LinearLayout vContentLl = ViewBindings.findChildViewById(rootView, id);
      if (vContentLl == null) {
        break missingId;
      }

      id = R.id.vEvaPerLl;
      LinearLayout vEvaPerLl = ViewBindings.findChildViewById(rootView, id);
      if (vEvaPerLl == null) {
        break missingId;
      }

      id = R.id.vEvaPerNumTv;
      TextView vEvaPerNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vEvaPerNumTv == null) {
        break missingId;
      }

      id = R.id.vEvaPerRecyclerView;
      RecyclerView vEvaPerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vEvaPerRecyclerView == null) {
        break missingId;
      }

      id = R.id.vHoursLl;
      LinearLayout vHoursLl = ViewBindings.findChildViewById(rootView, id);
      if (vHoursLl == null) {
        break missingId;
      }

      id = R.id.vLlClaimConditions;
      LinearLayout vLlClaimConditions = ViewBindings.findChildViewById(rootView, id);
      if (vLlClaimConditions == null) {
        break missingId;
      }

      id = R.id.vLlMarket;
      LinearLayout vLlMarket = ViewBindings.findChildViewById(rootView, id);
      if (vLlMarket == null) {
        break missingId;
      }

      id = R.id.vLlPublicPeopleNum;
      LinearLayout vLlPublicPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (vLlPublicPeopleNum == null) {
        break missingId;
      }

      id = R.id.vMarketTv;
      TextView vMarketTv = ViewBindings.findChildViewById(rootView, id);
      if (vMarketTv == null) {
        break missingId;
      }

      id = R.id.vMinutesLl;
      LinearLayout vMinutesLl = ViewBindings.findChildViewById(rootView, id);
      if (vMinutesLl == null) {
        break missingId;
      }

      id = R.id.vPublicPeopleNumTv;
      TextView vPublicPeopleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vPublicPeopleNumTv == null) {
        break missingId;
      }

      id = R.id.vRelDiscountsLl;
      LinearLayout vRelDiscountsLl = ViewBindings.findChildViewById(rootView, id);
      if (vRelDiscountsLl == null) {
        break missingId;
      }

      id = R.id.vRequestedNumTv;
      TextView vRequestedNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vRequestedNumTv == null) {
        break missingId;
      }

      id = R.id.vRlEvaPerNumTv;
      RelativeLayout vRlEvaPerNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vRlEvaPerNumTv == null) {
        break missingId;
      }

      id = R.id.vSecondsLl;
      LinearLayout vSecondsLl = ViewBindings.findChildViewById(rootView, id);
      if (vSecondsLl == null) {
        break missingId;
      }

      id = R.id.vTimeLLayout;
      LinearLayout vTimeLLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLLayout == null) {
        break missingId;
      }

      id = R.id.vTimeTitleTv;
      TextView vTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.vView1;
      View vView1 = ViewBindings.findChildViewById(rootView, id);
      if (vView1 == null) {
        break missingId;
      }

      id = R.id.vWebProInt;
      WebView vWebProInt = ViewBindings.findChildViewById(rootView, id);
      if (vWebProInt == null) {
        break missingId;
      }

      id = R.id.vWebProIntLl;
      LinearLayout vWebProIntLl = ViewBindings.findChildViewById(rootView, id);
      if (vWebProIntLl == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new PublicTestDetailsChildrenLayoutBinding((LinearLayout) rootView, banner, colon1,
          colon2, colon3, daysTv, hoursTv, minutesTv, rvInfoImages, secondsTv, tvTitle,
          vAssReportLl, vAssReportRecyclerView, vClaimConditionsTv, vContentLl, vEvaPerLl,
          vEvaPerNumTv, vEvaPerRecyclerView, vHoursLl, vLlClaimConditions, vLlMarket,
          vLlPublicPeopleNum, vMarketTv, vMinutesLl, vPublicPeopleNumTv, vRelDiscountsLl,
          vRequestedNumTv, vRlEvaPerNumTv, vSecondsLl, vTimeLLayout, vTimeTitleTv, vView1, vWebProInt,
          vWebProIntLl);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form that
    // getResourceName returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing child by throwing rather than returning null, so every binding that bind
    // returns has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
