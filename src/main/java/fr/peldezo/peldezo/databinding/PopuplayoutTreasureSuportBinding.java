/*
 * Binds the popuplayout_treasure_suport layout, exposing its one required LinearLayout, vItemLl,
 * under a RelativeLayout root. inflate creates the view tree and passes it to bind. bind returns a
 * binding only when vItemLl is found, and otherwise throws a NullPointerException carrying that
 * id's resource name.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class PopuplayoutTreasureSuportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout vItemLl;

  private PopuplayoutTreasureSuportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout vItemLl) {
    this.rootView = rootView;
    this.vItemLl = vItemLl;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutTreasureSuportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutTreasureSuportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; if
    // attachToParent is true, it is then added to parent.
    View root = inflater.inflate(R.layout.popuplayout_treasure_suport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutTreasureSuportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vItemLl;
      LinearLayout vItemLl = ViewBindings.findChildViewById(rootView, id);
      if (vItemLl == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new PopuplayoutTreasureSuportBinding((RelativeLayout) rootView, vItemLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
