/*
 * Binds the activity_bind layout, a LinearLayout root holding a FrameLayout, a TextView, a
 * RelativeLayout and three LinearLayouts, each found by ID. bind looks these up in order and fails
 * on the first missing ID; otherwise it builds the binding, and inflate only supplies the tree.
 * The root is kept both as the private rootView_, which getRoot returns, and as the public
 * rootView field. These are the same object.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityBindBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Filled by casting the root passed to bind, not by a child lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vParentLayout;

  private ActivityBindBinding(@NonNull LinearLayout rootView_, @NonNull FrameLayout content,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout ivClose, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vParentLayout) {
    this.rootView_ = rootView_;
    this.content = content;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vParentLayout = vParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is a separate addView call, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup exits the block with id naming that view. Lookups run content,
    // iv_back, iv_close, ll_title, tv_title, vParentLayout, so the earliest missing one is
    // reported.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      LinearLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast sits between the ll_title and tv_title lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException before tv_title is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vParentLayout;
      RelativeLayout vParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vParentLayout == null) {
        break missingId;
      }

      return new ActivityBindBinding((LinearLayout) rootView, content, ivBack, ivClose, llTitle,
          rootView_, tvTitle, vParentLayout);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
