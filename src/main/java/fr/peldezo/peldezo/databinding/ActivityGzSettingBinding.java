/*
 * Binds the activity_gz_setting layout. It holds four numbered sets, each made of a LinearLayout
 * llN, a RecyclerView rvN and a TextView tvMoreN, plus an image, a load text view and a toolbar.
 * inflate builds the tree and bind looks up all fifteen required IDs in a fixed order. It returns
 * a binding only when every one is found, and otherwise throws with the resource name of the first
 * one missing.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the activity_gz_setting layout, whose root must be a LinearLayout.
 */
public final class ActivityGzSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  /**
   * ll1 to ll4, rv1 to rv4 and tvMore1 to tvMore4 are separate fields; no array holds them, so
   * code treating them as a set must address each by name.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView load;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final TextView tvMore4;

  /**
   * Takes the root plus fifteen views in the order bind finds them; being private, it is only
   * reached once all are non-null.
   */
  private ActivityGzSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull TextView load, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull RecyclerView rv4,
      @NonNull Toolbar toolbar, @NonNull TextView tvMore1, @NonNull TextView tvMore2,
      @NonNull TextView tvMore3, @NonNull TextView tvMore4) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.load = load;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.toolbar = toolbar;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
    this.tvMore4 = tvMore4;
  }

  /**
   * Covariant override: returns the root as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGzSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGzSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; with attachToParent true the root is then added to parent, which
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_gz_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGzSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the fifteen lookups, so a break leaves it at the first
    // missing ID in this order. Example: if rv3 and tvMore4 are both missing, the lookups stop at
    // rv3, the six after it are skipped, and the exception names rv3.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.load;
      // load is a TextView; a view of another class with this ID fails the generic lookup's
      // assignment with ClassCastException.
      TextView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMore1;
      TextView tvMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tvMore2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tvMore3;
      TextView tvMore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore3 == null) {
        break missingId;
      }

      id = R.id.tvMore4;
      TextView tvMore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore4 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root and runs only after all fifteen children are
      // present.
      return new ActivityGzSettingBinding((LinearLayout) rootView, ivMsg, ll1, ll2, ll3, ll4, load,
          rv1, rv2, rv3, rv4, toolbar, tvMore1, tvMore2, tvMore3, tvMore4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the missing ID's resource name, for example one
    // ending in :id/rv3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
