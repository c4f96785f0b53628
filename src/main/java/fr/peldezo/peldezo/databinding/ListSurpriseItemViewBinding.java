/*
 * Binds the surprise list item layout, exposing its count and ticket text views. inflate creates
 * the item from R.layout.list_surprise_item_view, optionally adds it to a parent, and delegates to
 * bind. bind finds both text views by ID or throws naming the first one missing.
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

/**
 * 惊喜列表项的视图绑定
 */
public final class ListSurpriseItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCountTV;

  @NonNull
  public final TextView vTicketTv;

  private ListSurpriseItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView vCountTV,
      @NonNull TextView vTicketTv) {
    this.rootView = rootView;
    this.vCountTV = vCountTV;
    this.vTicketTv = vTicketTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSurpriseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSurpriseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The explicit addView then attaches only when requested, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_surprise_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSurpriseItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If vCountTV is absent, the block exits with id = R.id.vCountTV and vTicketTv is never
    // searched; the exception then names vCountTV.
    missingId: {
      id = R.id.vCountTV;
      TextView vCountTV = ViewBindings.findChildViewById(rootView, id);
      if (vCountTV == null) {
        break missingId;
      }

      id = R.id.vTicketTv;
      TextView vTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (vTicketTv == null) {
        break missingId;
      }

      // This succeeds only when both lookups found a view and the root is a LinearLayout; a
      // different root type throws ClassCastException.
      return new ListSurpriseItemViewBinding((LinearLayout) rootView, vCountTV, vTicketTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
