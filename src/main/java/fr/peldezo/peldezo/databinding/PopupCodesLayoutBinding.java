/*
 * Wraps the popup_codes_layout layout, whose top view is itself a ListView: inflate creates the
 * view, and bind rejects null and casts it. The layout has no child lookups, so rootView and
 * tipList refer to one and the same ListView.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class PopupCodesLayoutBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView tipList;

  private PopupCodesLayoutBinding(@NonNull ListView rootView, @NonNull ListView tipList) {
    this.rootView = rootView;
    this.tipList = tipList;
  }

  @NonNull
  @Override
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCodesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCodesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the ListView itself rather than parent;
    // when attaching is asked for, the view is added to parent by hand.
    View root = inflater.inflate(R.layout.popup_codes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCodesLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView tipList = (ListView) rootView;

    return new PopupCodesLayoutBinding((ListView) rootView, tipList);
  }
}
