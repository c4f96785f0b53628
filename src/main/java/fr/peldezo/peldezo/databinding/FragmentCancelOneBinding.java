/*
 * Gives typed access to the views of the fragment_cancel_one layout: an ImageView, four TextViews
 * and two LinearLayouts under a RelativeLayout root. Both inflate overloads inflate the layout and
 * pass the root to bind. Callers holding an already inflated tree can call bind themselves. bind
 * looks up the seven required views in declaration order and builds the binding only if every one
 * is present. Otherwise it throws, naming the first missing id.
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

public final class FragmentCancelOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTongyi;

  @NonNull
  public final LinearLayout llTongyi;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView vTCancel;

  @NonNull
  public final TextView vTNext;

  @NonNull
  public final LinearLayout vTipsLl;

  private FragmentCancelOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTongyi,
      @NonNull LinearLayout llTongyi, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView vTCancel, @NonNull TextView vTNext, @NonNull LinearLayout vTipsLl) {
    this.rootView = rootView;
    this.ivTongyi = ivTongyi;
    this.llTongyi = llTongyi;
    this.text1 = text1;
    this.text2 = text2;
    this.vTCancel = vTCancel;
    this.vTNext = vTNext;
    this.vTipsLl = vTipsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so layout_* attributes on the inflated root are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the branch below does it, and parent only steers which
    // layout params are created. Passing true for attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_cancel_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first absent view, and id keeps that view's id for the message. For
    // example, with text2 and vTNext both missing, text2 is reported.
    missingId: {
      id = R.id.iv_tongyi;
      ImageView ivTongyi = ViewBindings.findChildViewById(rootView, id);
      if (ivTongyi == null) {
        break missingId;
      }

      id = R.id.ll_tongyi;
      LinearLayout llTongyi = ViewBindings.findChildViewById(rootView, id);
      if (llTongyi == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.vTCancel;
      TextView vTCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTCancel == null) {
        break missingId;
      }

      id = R.id.vTNext;
      TextView vTNext = ViewBindings.findChildViewById(rootView, id);
      if (vTNext == null) {
        break missingId;
      }

      id = R.id.vTipsLl;
      LinearLayout vTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (vTipsLl == null) {
        break missingId;
      }

      // Needs the layout's root to be a RelativeLayout; any other root class makes this cast throw
      // a ClassCastException.
      return new FragmentCancelOneBinding((RelativeLayout) rootView, ivTongyi, llTongyi, text1,
          text2, vTCancel, vTNext, vTipsLl);
    }
    // Converts the failing id to its package:type/entry name, such as
    // fr.peldezo.peldezo:id/vTNext, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
