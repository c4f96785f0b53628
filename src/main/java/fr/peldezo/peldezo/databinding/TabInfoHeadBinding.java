/*
 * Binds tab_info_head, a LinearLayout holding a RecyclerView and a second LinearLayout. bind looks
 * up rv_data and then vLayoutLook under the given root. If either is absent it throws a
 * NullPointerException naming that id; otherwise it returns a binding holding the root and both
 * views.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class TabInfoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final LinearLayout vLayoutLook;

  private TabInfoHeadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvData,
      @NonNull LinearLayout vLayoutLook) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.vLayoutLook = vLayoutLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabInfoHeadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in order and break out on the first miss. A missing rv_data is reported even if
    // vLayoutLook is also absent, since vLayoutLook is then never searched.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.vLayoutLook;
      LinearLayout vLayoutLook = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutLook == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new TabInfoHeadBinding((LinearLayout) rootView, rvData, vLayoutLook);
    }
    // The message carries the full resource name rather than the raw int, so the absent view can
    // be traced to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
