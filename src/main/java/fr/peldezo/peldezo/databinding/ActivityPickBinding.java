/*
 * Gathers the search field, pick list, side bar, toolbar and letter label of the activity_pick
 * layout into one typed object. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves the five children in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.pickcountry.SideBar;

public final class ActivityPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final XRecyclerView rvPick;

  @NonNull
  public final SideBar side;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLetter;

  private ActivityPickBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull XRecyclerView rvPick, @NonNull SideBar side, @NonNull Toolbar toolbar,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvPick = rvPick;
    this.side = side;
    this.toolbar = toolbar;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    // Each step stores the id before looking it up, so on a break the variable still holds the id
    // that failed. If et_search and rv_pick resolve but side does not, id equals R.id.side and the
    // message carries its resource name.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_pick;
      XRecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.side;
      SideBar side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityPickBinding((LinearLayout) rootView, etSearch, rvPick, side, toolbar,
          tvLetter);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
