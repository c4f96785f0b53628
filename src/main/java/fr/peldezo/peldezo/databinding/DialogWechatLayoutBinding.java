/*
 * Binds the dialog_wechat_layout tree, a LinearLayout root with the two TextViews vWeChatCancelTv
 * and vWeChatNumberTv. The static factories either inflate the layout or accept an existing root.
 * bind resolves both children and stores them in final fields for calling code to use.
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

public final class DialogWechatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vWeChatCancelTv;

  @NonNull
  public final TextView vWeChatNumberTv;

  private DialogWechatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vWeChatCancelTv, @NonNull TextView vWeChatNumberTv) {
    this.rootView = rootView;
    this.vWeChatCancelTv = vWeChatCancelTv;
    this.vWeChatNumberTv = vWeChatNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root itself, which bind needs. The
    // manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.vWeChatCancelTv;
      TextView vWeChatCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (vWeChatCancelTv == null) {
        break missingId;
      }

      id = R.id.vWeChatNumberTv;
      // If vWeChatCancelTv is found but vWeChatNumberTv is not, id is R.id.vWeChatNumberTv at the
      // break, so that entry is the one reported.
      TextView vWeChatNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vWeChatNumberTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogWechatLayoutBinding((LinearLayout) rootView, vWeChatCancelTv,
          vWeChatNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
