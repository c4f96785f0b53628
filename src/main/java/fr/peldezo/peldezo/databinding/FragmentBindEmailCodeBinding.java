/*
 * Gives typed access to the views of the fragment_bind_email_code layout, including a
 * VerificationCodeView from the com.jyn.vcview library and an included loading layout. A caller
 * gets an instance from an inflate overload, which inflates the layout and hands the root to bind,
 * or by calling bind directly on an existing tree. bind resolves ten required child views one by
 * one. It either builds the object through the private constructor or throws with the resource
 * name of the first id it could not find. The fields are final, and getRoot returns the same root
 * that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jyn.vcview.VerificationCodeView;

import fr.peldezo.peldezo.R;

public final class FragmentBindEmailCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLogin;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the library's VerificationCodeView, so the lookup in bind returns that class and no
   * cast is needed by callers.
   */
  @NonNull
  public final VerificationCodeView edVerificationCodeView;

  @NonNull
  public final TextView emailCodeTitle;

  /**
   * Holds a nested binding rather than a plain View, so the include's inner views are reached
   * through it.
   */
  @NonNull
  public final ItemLoadingLoginBinding itemLoadingLogin;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvResend;

  private FragmentBindEmailCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLogin, @NonNull CardView cardView,
      @NonNull VerificationCodeView edVerificationCodeView, @NonNull TextView emailCodeTitle,
      @NonNull ItemLoadingLoginBinding itemLoadingLogin, @NonNull ImageView ivResend,
      @NonNull LinearLayout llResend, @NonNull TextView tvButton, @NonNull TextView tvError,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.cardView = cardView;
    this.edVerificationCodeView = edVerificationCodeView;
    this.emailCodeTitle = emailCodeTitle;
    this.itemLoadingLogin = itemLoadingLogin;
    this.ivResend = ivResend;
    this.llResend = llResend;
    this.tvButton = tvButton;
    this.tvError = tvError;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_* attributes from the XML are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is left to the branch below, and a non-null
    // parent only shapes the generated layout params. If attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_bind_email_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindEmailCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each failed lookup leaves its id in id before breaking out, so only the first missing view
    // is reported. For example, with email_code_title and tv_resend both absent, the message names
    // email_code_title.
    missingId: {
      id = R.id.button_login;
      LinearLayout buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ed_VerificationCodeView;
      VerificationCodeView edVerificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (edVerificationCodeView == null) {
        break missingId;
      }

      id = R.id.email_code_title;
      TextView emailCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeTitle == null) {
        break missingId;
      }

      id = R.id.item_loading_login;
      View itemLoadingLogin = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadingLogin == null) {
        break missingId;
      }
      // Runs only after the include's root is confirmed present; a view missing inside the include
      // makes this nested bind throw instead of the exception below.
      ItemLoadingLoginBinding binditemLoadingLogin = ItemLoadingLoginBinding.bind(itemLoadingLogin);

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.ll_resend;
      LinearLayout llResend = ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout, or a ClassCastException is thrown here.
      return new FragmentBindEmailCodeBinding((RelativeLayout) rootView, buttonLogin, cardView,
          edVerificationCodeView, emailCodeTitle, binditemLoadingLogin, ivResend, llResend, tvButton,
          tvError, tvResend);
    }
    // getResourceName yields a package:type/entry string, such as fr.peldezo.peldezo:id/tv_resend,
    // built from the id the lookup stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
