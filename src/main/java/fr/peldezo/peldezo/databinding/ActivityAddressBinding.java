/*
 * Gives typed access to the views of the activity_address layout: inflate builds the tree and
 * passes it to bind, which looks up each required child ID in order and either returns a binding
 * or throws naming the first ID it could not find.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the activity_address layout, whose root must be a LinearLayout.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PbProgressBinding pbProgress;

  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoAddress;

  /**
   * Private, so only bind creates instances, and only after every child view was found.
   */
  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull PbProgressBinding pbProgress, @NonNull XRecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoAddress) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvNoAddress = tvNoAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the XML yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; if attachToParent is
    // true the root is added next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the missing ID used
    // for the exception message.
    missingId: {
      id = R.id.pb_progress;
      View pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      // The pb_progress view is wrapped in its own binding; an exception from that nested bind
      // escapes before the later IDs are checked.
      PbProgressBinding binding_pbProgress = PbProgressBinding.bind(pbProgress);

      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoAddress;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      return new ActivityAddressBinding((LinearLayout) rootView, binding_pbProgress, rv, toolbar,
          tvNoAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
