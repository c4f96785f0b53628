/*
 * Binds the item_publictest_mytest layout, a LinearLayout root holding twelve required children,
 * to typed final fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind, and both paths end in bind. bind looks up each child by
 * id in declaration order and throws on the first missing one. Otherwise it hands every view,
 * along with the cast root, to the private constructor. The built object only holds these
 * references and does no further lookups, so fields stay valid for as long as the view tree does.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemPublictestMytestBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so binding a layout whose root is another class
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detialLl;

  @NonNull
  public final TextView ivBuy;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llWl;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvWl;

  @NonNull
  public final TextView vConvertibleIntegralTv;

  @NonNull
  public final TextView vStatusAboutTv;

  @NonNull
  public final TextView vTestStatusTv;

  @NonNull
  public final TextView vTimeTv;

  @NonNull
  public final TextView wlCard;

  private ItemPublictestMytestBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detialLl, @NonNull TextView ivBuy, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llWl, @NonNull ImageView picture, @NonNull TextView title,
      @NonNull TextView tvWl, @NonNull TextView vConvertibleIntegralTv,
      @NonNull TextView vStatusAboutTv, @NonNull TextView vTestStatusTv, @NonNull TextView vTimeTv,
      @NonNull TextView wlCard) {
    this.rootView = rootView;
    this.detialLl = detialLl;
    this.ivBuy = ivBuy;
    this.llBuy = llBuy;
    this.llWl = llWl;
    this.picture = picture;
    this.title = title;
    this.tvWl = tvWl;
    this.vConvertibleIntegralTv = vConvertibleIntegralTv;
    this.vStatusAboutTv = vStatusAboutTv;
    this.vTestStatusTv = vTestStatusTv;
    this.vTimeTv = vTimeTv;
    this.wlCard = wlCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublictestMytestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching, so the root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublictestMytestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent for layout params;
    // attaching is done by addView below, and a null parent with attachToParent set would fail at
    // that call.
    View root = inflater.inflate(R.layout.item_publictest_mytest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublictestMytestBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The twelve lookups run in the order of the fields, so when several children are absent only
    // the first is reported; a layout missing both ll_wl and wl_card names ll_wl.
    missingId: {
      id = R.id.detial_ll;
      RelativeLayout detialLl = ViewBindings.findChildViewById(rootView, id);
      if (detialLl == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      TextView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_wl;
      LinearLayout llWl = ViewBindings.findChildViewById(rootView, id);
      if (llWl == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_wl;
      TextView tvWl = ViewBindings.findChildViewById(rootView, id);
      if (tvWl == null) {
        break missingId;
      }

      id = R.id.vConvertibleIntegralTv;
      TextView vConvertibleIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleIntegralTv == null) {
        break missingId;
      }

      id = R.id.vStatusAboutTv;
      TextView vStatusAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (vStatusAboutTv == null) {
        break missingId;
      }

      id = R.id.vTestStatusTv;
      TextView vTestStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vTestStatusTv == null) {
        break missingId;
      }

      id = R.id.vTimeTv;
      TextView vTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vTimeTv == null) {
        break missingId;
      }

      id = R.id.wl_card;
      TextView wlCard = ViewBindings.findChildViewById(rootView, id);
      if (wlCard == null) {
        break missingId;
      }

      // Reached only when none of the checks broke out of the block, so every argument is
      // non-null.
      return new ItemPublictestMytestBinding((LinearLayout) rootView, detialLl, ivBuy, llBuy, llWl,
          picture, title, tvWl, vConvertibleIntegralTv, vStatusAboutTv, vTestStatusTv, vTimeTv,
          wlCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
