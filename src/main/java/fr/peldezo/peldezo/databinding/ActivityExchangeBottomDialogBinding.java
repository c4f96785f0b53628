/*
 * Binds activity_exchange_bottom_dialog: a LinearLayout root with four LinearLayout rows, two
 * TextViews and one plain View. bind resolves the seven ids in the order the fields are declared.
 * It stops at the first absent one and throws with its resource name, so a partial binding is
 * never returned. Both inflate overloads feed their inflated root into bind.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityExchangeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaoliao;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llHaowen;

  @NonNull
  public final LinearLayout llHaowu;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvReason;

  /**
   * Typed as plain View, so callers get only View methods and must cast if they need more.
   */
  @NonNull
  public final View vView;

  /**
   * Arguments are positional. The four LinearLayouts and the two TextViews share types, so
   * swapping two of them in a call would still compile but bind the wrong views.
   */
  private ActivityExchangeBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaoliao, @NonNull LinearLayout llFenxiang,
      @NonNull LinearLayout llHaowen, @NonNull LinearLayout llHaowu, @NonNull TextView tvClear,
      @NonNull TextView tvReason, @NonNull View vView) {
    this.rootView = rootView;
    this.llBaoliao = llBaoliao;
    this.llFenxiang = llFenxiang;
    this.llHaowen = llHaowen;
    this.llHaowu = llHaowu;
    this.tvClear = tvClear;
    this.tvReason = tvReason;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's root. Attaching is then done
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBottomDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_baoliao;
      LinearLayout llBaoliao = ViewBindings.findChildViewById(rootView, id);
      if (llBaoliao == null) {
        break missingId;
      }

      id = R.id.ll_fenxiang;
      LinearLayout llFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (llFenxiang == null) {
        break missingId;
      }

      id = R.id.ll_haowen;
      LinearLayout llHaowen = ViewBindings.findChildViewById(rootView, id);
      if (llHaowen == null) {
        break missingId;
      }

      id = R.id.ll_haowu;
      LinearLayout llHaowu = ViewBindings.findChildViewById(rootView, id);
      if (llHaowu == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // vView is the last lookup. Reaching it means the four rows and both TextViews were already
      // found.
      id = R.id.vView;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven views are found, so a root of another type
      // surfaces as ClassCastException instead of a missing-id message.
      return new ActivityExchangeBottomDialogBinding((LinearLayout) rootView, llBaoliao, llFenxiang,
          llHaowen, llHaowu, tvClear, tvReason, vView);
    }
    // id holds the last id assigned before the break. For example, if tv_reason is absent after
    // tv_clear was found, the message names tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
