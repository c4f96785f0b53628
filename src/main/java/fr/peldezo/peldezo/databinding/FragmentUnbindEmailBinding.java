/*
 * Binds the fragment_unbind_email layout to typed view references, so callers reach its unbind
 * button, card, three text views, button label and included loading item without their own
 * lookups. Both inflate overloads end in bind, and callers that already hold an inflated root can
 * call bind directly. bind resolves each required child by id and throws a NullPointerException
 * naming the first id it cannot find. As a result, a binding object only exists when every listed
 * view is present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentUnbindEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonUnbind;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the included loading item as its own binding rather than a bare View, so its children
   * are reached through this object.
   */
  @NonNull
  public final ItemLoadingLoginBinding itemLoadingLogin;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvButton;

  private FragmentUnbindEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonUnbind, @NonNull CardView cardView,
      @NonNull ItemLoadingLoginBinding itemLoadingLogin, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.buttonUnbind = buttonUnbind;
    this.cardView = cardView;
    this.itemLoadingLogin = itemLoadingLogin;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnbindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnbindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout root itself, which bind
    // needs. Attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_unbind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnbindEmailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_unbind;
      LinearLayout buttonUnbind = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnbind == null) {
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
      // The included view is checked by its own binding class; if one of its children is missing,
      // that call throws before the lookups below run.
      ItemLoadingLoginBinding binditem_loading_login = ItemLoadingLoginBinding.bind(itemLoadingLogin);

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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new FragmentUnbindEmailBinding((RelativeLayout) rootView, buttonUnbind, cardView,
          binditem_loading_login, text1, text2, text3, tvButton);
    }
    // Reached only by a break, when id still holds the value set just before the failed lookup;
    // getResourceName turns that number into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
