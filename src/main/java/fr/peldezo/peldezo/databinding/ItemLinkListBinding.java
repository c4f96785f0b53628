/*
 * Binds the item_link_list layout, a LinearLayout root with one TextView child,
 * text_link_description. inflate creates the tree and delegates to bind, which finds that child by
 * id and throws a NullPointerException naming it if it is absent.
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

public final class ItemLinkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLinkDescription;

  private ItemLinkListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textLinkDescription) {
    this.rootView = rootView;
    this.textLinkDescription = textLinkDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_link_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.text_link_description;
      // Searches only below rootView, so the text view must be a descendant and not the root
      // itself.
      TextView textLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLinkDescription == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root that is not a LinearLayout, with the
      // child present, throws ClassCastException here.
      return new ItemLinkListBinding((LinearLayout) rootView, textLinkDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
