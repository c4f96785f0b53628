/*
 * Gives typed access to the views of the fragment_cancel_two layout: six numbered ImageViews, an
 * EditText, two TextViews and three LinearLayouts. Either inflate overload inflates the layout and
 * routes the new root to bind, which can also be called on a tree inflated elsewhere. bind
 * resolves the twelve required views in a fixed order. It passes them to the private constructor
 * only when none is missing, and otherwise throws with the first absent id. The fields are final,
 * so one instance stays tied to the tree it was bound from.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentCancelTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six ivTongyi fields are separate views found by distinct ids, iv_tongyi1 through
   * iv_tongyi6, not a collection; code that treats them as a group must handle each one.
   */
  @NonNull
  public final ImageView ivTongyi1;

  @NonNull
  public final ImageView ivTongyi2;

  @NonNull
  public final ImageView ivTongyi3;

  @NonNull
  public final ImageView ivTongyi4;

  @NonNull
  public final ImageView ivTongyi5;

  @NonNull
  public final ImageView ivTongyi6;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llTongyi;

  /**
   * Despite its tv prefix, this field is an EditText, so it accepts typed input rather than only
   * showing text.
   */
  @NonNull
  public final EditText tvReason;

  @NonNull
  public final TextView vTCancel;

  @NonNull
  public final TextView vTNext;

  @NonNull
  public final LinearLayout vTipsLl;

  private FragmentCancelTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTongyi1,
      @NonNull ImageView ivTongyi2, @NonNull ImageView ivTongyi3, @NonNull ImageView ivTongyi4,
      @NonNull ImageView ivTongyi5, @NonNull ImageView ivTongyi6, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llTongyi, @NonNull EditText tvReason, @NonNull TextView vTCancel,
      @NonNull TextView vTNext, @NonNull LinearLayout vTipsLl) {
    this.rootView = rootView;
    this.ivTongyi1 = ivTongyi1;
    this.ivTongyi2 = ivTongyi2;
    this.ivTongyi3 = ivTongyi3;
    this.ivTongyi4 = ivTongyi4;
    this.ivTongyi5 = ivTongyi5;
    this.ivTongyi6 = ivTongyi6;
    this.llReason = llReason;
    this.llTongyi = llTongyi;
    this.tvReason = tvReason;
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
  public static FragmentCancelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_* attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, when requested, happens in the branch
    // below. parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_cancel_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The first null lookup breaks out with id set to it, so later views are never checked. For
    // example, if iv_tongyi3 and tv_reason are both absent, the message names iv_tongyi3.
    missingId: {
      id = R.id.iv_tongyi1;
      ImageView ivTongyi1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTongyi1 == null) {
        break missingId;
      }

      id = R.id.iv_tongyi2;
      ImageView ivTongyi2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTongyi2 == null) {
        break missingId;
      }

      id = R.id.iv_tongyi3;
      ImageView ivTongyi3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTongyi3 == null) {
        break missingId;
      }

      id = R.id.iv_tongyi4;
      ImageView ivTongyi4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTongyi4 == null) {
        break missingId;
      }

      id = R.id.iv_tongyi5;
      ImageView ivTongyi5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTongyi5 == null) {
        break missingId;
      }

      id = R.id.iv_tongyi6;
      ImageView ivTongyi6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTongyi6 == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_tongyi;
      LinearLayout llTongyi = ViewBindings.findChildViewById(rootView, id);
      if (llTongyi == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      // The lookup is typed as EditText to match the field; if the view with this id is another
      // class, the assignment fails with a ClassCastException rather than returning null.
      EditText tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      // Every one of the twelve views was found to get here. The root must be a RelativeLayout, or
      // the cast throws a ClassCastException.
      return new FragmentCancelTwoBinding((RelativeLayout) rootView, ivTongyi1, ivTongyi2, ivTongyi3,
          ivTongyi4, ivTongyi5, ivTongyi6, llReason, llTongyi, tvReason, vTCancel, vTNext, vTipsLl);
    }
    // getResourceName turns the id left by the failed lookup into a name such as
    // fr.peldezo.peldezo:id/iv_tongyi3 for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
