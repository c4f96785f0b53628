/*
 * Gives typed access to the views of the fragment_bind_email layout, so callers need no
 * findViewById or casts. Either inflate overload inflates the layout and passes the new tree to
 * bind, or a caller can call bind on a tree inflated elsewhere. bind finds seven required child
 * views in a fixed order. It then either passes them all to the private constructor or throws,
 * naming the first id it could not find. Each field is final and set once, so an instance always
 * reflects the tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentBindEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText UserEmail;

  @NonNull
  public final LinearLayout buttonLogin;

  @NonNull
  public final CardView cardView;

  /**
   * Wraps the included loading layout in its own binding, so the views inside the include are
   * reached through this field.
   */
  @NonNull
  public final ItemLoadingLoginBinding itemLoadingLogin;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvError;

  private FragmentBindEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText UserEmail,
      @NonNull LinearLayout buttonLogin, @NonNull CardView cardView,
      @NonNull ItemLoadingLoginBinding itemLoadingLogin, @NonNull LinearLayout llEmail,
      @NonNull TextView tvButton, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.UserEmail = UserEmail;
    this.buttonLogin = buttonLogin;
    this.cardView = cardView;
    this.itemLoadingLogin = itemLoadingLogin;
    this.llEmail = llEmail;
    this.tvButton = tvButton;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand below, while the parent still
    // lets the inflater build layout params of the right type. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the
    // earliest. For example, if both tv_button and tv_error are missing, it reports tv_button.
    missingId: {
      id = R.id.User_email;
      EditText UserEmail = ViewBindings.findChildViewById(rootView, id);
      if (UserEmail == null) {
        break missingId;
      }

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

      id = R.id.item_loading_login;
      View itemLoadingLogin = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadingLogin == null) {
        break missingId;
      }
      // This nested bind can throw on its own if a view inside the include is absent, even though
      // the include's root was found above.
      ItemLoadingLoginBinding binditemLoadingLogin = ItemLoadingLoginBinding.bind(itemLoadingLogin);

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; a tree with another root type
      // fails here with a ClassCastException.
      return new FragmentBindEmailBinding((RelativeLayout) rootView, UserEmail, buttonLogin,
          cardView, binditemLoadingLogin, llEmail, tvButton, tvError);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form, such as fr.peldezo.peldezo:id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
