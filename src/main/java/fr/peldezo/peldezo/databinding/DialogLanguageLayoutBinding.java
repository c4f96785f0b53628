/*
 * Binds the dialog_language_layout tree, whose root is a RelativeLayout, to typed fields for two
 * text views and one image view. inflate and bind share one path. The inflater builds the tree,
 * bind looks each child up by ID in field order, and the private constructor is only called with
 * views that were found.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class DialogLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vCancelLanguageTv;

  @NonNull
  public final ImageView vDeleteLanguageImg;

  @NonNull
  public final TextView vOkLanguageTv;

  private DialogLanguageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vCancelLanguageTv, @NonNull ImageView vDeleteLanguageImg,
      @NonNull TextView vOkLanguageTv) {
    this.rootView = rootView;
    this.vCancelLanguageTv = vCancelLanguageTv;
    this.vDeleteLanguageImg = vDeleteLanguageImg;
    this.vOkLanguageTv = vOkLanguageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's own layout attributes have no parent to generate
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_language_layout, parent, false);
    // addView is called directly on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.vCancelLanguageTv;
      // The generic return of findChildViewById is assigned to TextView, so a view with this ID
      // but another class fails with ClassCastException rather than yielding null.
      TextView vCancelLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (vCancelLanguageTv == null) {
        break missingId;
      }

      id = R.id.vDeleteLanguageImg;
      ImageView vDeleteLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteLanguageImg == null) {
        break missingId;
      }

      id = R.id.vOkLanguageTv;
      TextView vOkLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (vOkLanguageTv == null) {
        break missingId;
      }

      return new DialogLanguageLayoutBinding((RelativeLayout) rootView, vCancelLanguageTv,
          vDeleteLanguageImg, vOkLanguageTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the failure
    // message shows the entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
