/*
 * Binds the activity_pick_country_city layout, a LinearLayout root with two pick lists, a side
 * bar, a toolbar, a RelativeLayout and several text views, into one typed object. Inflating goes
 * through the three-argument inflate, which passes the new root to bind. bind checks eleven child
 * ids in declaration order and either returns the binding or throws for the first missing one.
 * Once built, the binding's final fields cannot change, so it stays tied to the tree it was
 * created from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.pickcountry.SideBar;

public final class ActivityPickCountryCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvPick1 and rvPick2 are separate XRecyclerView instances looked up by rv_pick_1 and rv_pick_2.
   * Swapping the ids in the layout would exchange the two lists without any error, since both have
   * the same type.
   */
  @NonNull
  public final XRecyclerView rvPick1;

  @NonNull
  public final XRecyclerView rvPick2;

  @NonNull
  public final SideBar side;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView vCityTipsTv;

  @NonNull
  public final TextView vCityTv;

  @NonNull
  public final TextView vConventionalTv;

  /**
   * Unlike the other children this one is typed as a RelativeLayout, so the layout must declare
   * vCurrentLocationCityRl with that class or a subclass, or the assignment from findChildViewById
   * fails with a cast error.
   */
  @NonNull
  public final RelativeLayout vCurrentLocationCityRl;

  @NonNull
  public final TextView vCurrentLocationCityTv;

  @NonNull
  public final TextView vRelocateTv;

  private ActivityPickCountryCityBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView rvPick1, @NonNull XRecyclerView rvPick2, @NonNull SideBar side,
      @NonNull Toolbar toolbar, @NonNull TextView tvLetter, @NonNull TextView vCityTipsTv,
      @NonNull TextView vCityTv, @NonNull TextView vConventionalTv,
      @NonNull RelativeLayout vCurrentLocationCityRl, @NonNull TextView vCurrentLocationCityTv,
      @NonNull TextView vRelocateTv) {
    this.rootView = rootView;
    this.rvPick1 = rvPick1;
    this.rvPick2 = rvPick2;
    this.side = side;
    this.toolbar = toolbar;
    this.tvLetter = tvLetter;
    this.vCityTipsTv = vCityTipsTv;
    this.vCityTv = vCityTv;
    this.vConventionalTv = vConventionalTv;
    this.vCurrentLocationCityRl = vCurrentLocationCityRl;
    this.vCurrentLocationCityTv = vCurrentLocationCityTv;
    this.vRelocateTv = vRelocateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickCountryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickCountryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters; the false flag leaves attaching to addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pick_country_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickCountryCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the throw below,
    // with id still holding the value assigned just before that lookup.
    missingId: {
      id = R.id.rv_pick_1;
      XRecyclerView rvPick1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPick1 == null) {
        break missingId;
      }

      id = R.id.rv_pick_2;
      XRecyclerView rvPick2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPick2 == null) {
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

      id = R.id.vCityTipsTv;
      TextView vCityTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vCityTipsTv == null) {
        break missingId;
      }

      id = R.id.vCityTv;
      TextView vCityTv = ViewBindings.findChildViewById(rootView, id);
      if (vCityTv == null) {
        break missingId;
      }

      id = R.id.vConventionalTv;
      TextView vConventionalTv = ViewBindings.findChildViewById(rootView, id);
      if (vConventionalTv == null) {
        break missingId;
      }

      // The current-location container is checked before its text view, so if both are missing the
      // message names vCurrentLocationCityRl.
      id = R.id.vCurrentLocationCityRl;
      RelativeLayout vCurrentLocationCityRl = ViewBindings.findChildViewById(rootView, id);
      if (vCurrentLocationCityRl == null) {
        break missingId;
      }

      id = R.id.vCurrentLocationCityTv;
      TextView vCurrentLocationCityTv = ViewBindings.findChildViewById(rootView, id);
      if (vCurrentLocationCityTv == null) {
        break missingId;
      }

      id = R.id.vRelocateTv;
      TextView vRelocateTv = ViewBindings.findChildViewById(rootView, id);
      if (vRelocateTv == null) {
        break missingId;
      }

      // Every local here is non-null because each null case already broke out; the root cast
      // requires the outermost view to be a LinearLayout.
      return new ActivityPickCountryCityBinding((LinearLayout) rootView, rvPick1, rvPick2, side,
          toolbar, tvLetter, vCityTipsTv, vCityTv, vConventionalTv, vCurrentLocationCityRl,
          vCurrentLocationCityTv, vRelocateTv);
    }
    // For a missing vRelocateTv, the last check, id is R.id.vRelocateTv and the message ends with
    // that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
