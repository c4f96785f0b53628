/*
 * Ties the activity_gzmore_comment layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the load text view, the rv list and the toolbar by id, then
 * wraps them with the root in one object whose fields never change. Callers either use inflate, or
 * call bind on a tree inflated elsewhere. getRoot then gives the view to install, for example as
 * an activity's content.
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
 * Binds the views of the activity_gzmore_comment layout, whose root must be a LinearLayout.
 */
public final class ActivityGzmoreCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView load;

  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGzmoreCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView load,
      @NonNull XRecyclerView rv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.load = load;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGzmoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGzmoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToParent false, so parent only supplies layout
    // parameters and attaching is done by hand below. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_gzmore_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGzmoreCommentBinding bind(@NonNull View rootView) {
    // id always holds the id being checked. When a lookup fails, the break leaves it naming the
    // first missing view in the order load, rv, toolbar.
    int id;
    missingId: {
      id = R.id.load;
      TextView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGzmoreCommentBinding((LinearLayout) rootView, load, rv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
