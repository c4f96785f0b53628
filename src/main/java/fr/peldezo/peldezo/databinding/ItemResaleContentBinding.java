/*
 * Binds the item_resale_content layout to typed final fields, one per required child, plus a
 * second reference to its ConstraintLayout root. Both inflate overloads inflate the layout and
 * then call bind, and callers holding an inflated view may call bind themselves. bind looks up the
 * children by id in declaration order, stopping at the first missing one to throw with that id's
 * resource name. When all are found, it passes them, the cast root and the root again as
 * constraintLayout to the private constructor. The object makes no lookups after that and only
 * holds the references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class ItemResaleContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this one starts with a capital letter; the name follows the LlTips id
   * that bind looks up.
   */
  @NonNull
  public final LinearLayout LlTips;

  /**
   * Always the same object as the root; bind takes it by casting the root instead of searching for
   * it among the children.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  /**
   * Typed as a FlowLayout from the com.wefika library; the generic lookup casts to this type, so a
   * view of another class under R.id.fl fails with a ClassCastException.
   */
  @NonNull
  public final FlowLayout fl;

  @NonNull
  public final LinearLayout haowenLl;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView vFunctionTv;

  @NonNull
  public final TextView vPriceKeyTv;

  @NonNull
  public final TextView vPriceValueTv;

  @NonNull
  public final TextView vQualityTv;

  @NonNull
  public final TextView vTips;

  @NonNull
  public final RelativeLayout vTitleLayout;

  @NonNull
  public final TextView viewCount;

  private ItemResaleContentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LlTips,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView description,
      @NonNull FlowLayout fl, @NonNull LinearLayout haowenLl, @NonNull TextView updateTime,
      @NonNull TextView vFunctionTv, @NonNull TextView vPriceKeyTv, @NonNull TextView vPriceValueTv,
      @NonNull TextView vQualityTv, @NonNull TextView vTips, @NonNull RelativeLayout vTitleLayout,
      @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.LlTips = LlTips;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.fl = fl;
    this.haowenLl = haowenLl;
    this.updateTime = updateTime;
    this.vFunctionTv = vFunctionTv;
    this.vPriceKeyTv = vPriceKeyTv;
    this.vPriceValueTv = vPriceValueTv;
    this.vQualityTv = vQualityTv;
    this.vTips = vTips;
    this.vTitleLayout = vTitleLayout;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResaleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResaleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_resale_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResaleContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its check, so the reported id is the first one missing in field
    // order; a layout lacking both haowen_ll and vTips names haowen_ll.
    missingId: {
      id = R.id.LlTips;
      LinearLayout LlTips = ViewBindings.findChildViewById(rootView, id);
      if (LlTips == null) {
        break missingId;
      }

      // There is no id or null check here: the root itself stands for this field, so a
      // non-ConstraintLayout root throws ClassCastException at this line, before the remaining
      // lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fl;
      FlowLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.haowen_ll;
      LinearLayout haowenLl = ViewBindings.findChildViewById(rootView, id);
      if (haowenLl == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.vFunctionTv;
      TextView vFunctionTv = ViewBindings.findChildViewById(rootView, id);
      if (vFunctionTv == null) {
        break missingId;
      }

      id = R.id.vPriceKeyTv;
      TextView vPriceKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (vPriceKeyTv == null) {
        break missingId;
      }

      id = R.id.vPriceValueTv;
      TextView vPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vPriceValueTv == null) {
        break missingId;
      }

      id = R.id.vQualityTv;
      TextView vQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (vQualityTv == null) {
        break missingId;
      }

      id = R.id.vTips;
      TextView vTips = ViewBindings.findChildViewById(rootView, id);
      if (vTips == null) {
        break missingId;
      }

      id = R.id.vTitleLayout;
      RelativeLayout vTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLayout == null) {
        break missingId;
      }

      id = R.id.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as constraintLayout, so getRoot() and
      // constraintLayout return the same view.
      return new ItemResaleContentBinding((ConstraintLayout) rootView, LlTips, constraintLayout,
          description, fl, haowenLl, updateTime, vFunctionTv, vPriceKeyTv, vPriceValueTv,
          vQualityTv, vTips, vTitleLayout, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
