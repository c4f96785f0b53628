/*
 * Gives the activity_feedback layout one object holding a toolbar, a RelativeLayout, an EditText
 * and two TextViews under a LinearLayout root. The inflate overloads build the tree and hand it to
 * bind. bind finds each view by id and creates the instance only when all five are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the only editable field in the binding; the two TextViews beside it are display or tap
   * targets.
   */
  @NonNull
  public final EditText vEditTextContentEt;

  @NonNull
  public final TextView vOkFeedBackTv;

  @NonNull
  public final TextView vTextChangeTv;

  /**
   * The constructor is private, so bind's checks always run before an instance exists.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull Toolbar toolbar,
      @NonNull EditText vEditTextContentEt, @NonNull TextView vOkFeedBackTv,
      @NonNull TextView vTextChangeTv) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
    this.vEditTextContentEt = vEditTextContentEt;
    this.vOkFeedBackTv = vOkFeedBackTv;
    this.vTextChangeTv = vTextChangeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; addView below attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order and id is set before each one. For example, if
    // vOkFeedBackTv is absent, content, toolbar and vEditTextContentEt pass, the break leaves id
    // at R.id.vOkFeedBackTv, and vTextChangeTv is not searched.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vEditTextContentEt;
      EditText vEditTextContentEt = ViewBindings.findChildViewById(rootView, id);
      if (vEditTextContentEt == null) {
        break missingId;
      }

      id = R.id.vOkFeedBackTv;
      TextView vOkFeedBackTv = ViewBindings.findChildViewById(rootView, id);
      if (vOkFeedBackTv == null) {
        break missingId;
      }

      id = R.id.vTextChangeTv;
      TextView vTextChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (vTextChangeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, content, toolbar,
          vEditTextContentEt, vOkFeedBackTv, vTextChangeTv);
    }
    // The id left by the failed step is turned into a package:id/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
