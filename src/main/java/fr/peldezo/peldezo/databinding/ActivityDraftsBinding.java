/*
 * Binds the activity_drafts layout into typed fields for its back image, two RecyclerViews,
 * several text views and the vChildLl container. bind runs one lookup per required ID in a fixed
 * order and either returns a complete binding or throws for the first ID it cannot find; inflate
 * inflates the layout and then calls bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the activity_drafts layout, whose root must be a LinearLayout.
 */
public final class ActivityDraftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDraft;

  @NonNull
  public final RecyclerView rvHaowen;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGl;

  @NonNull
  public final TextView vAllSelectTv;

  /**
   * vChildLl is typed LinearLayout, so the view with that ID must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout vChildLl;

  @NonNull
  public final TextView vDeleteTv;

  /**
   * Only bind calls this, after checking every view, so the public fields are never null.
   */
  private ActivityDraftsBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvDraft, @NonNull RecyclerView rvHaowen,
      @NonNull TextView tvEmpty, @NonNull TextView tvGl, @NonNull TextView vAllSelectTv,
      @NonNull LinearLayout vChildLl, @NonNull TextView vDeleteTv) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.ivBack = ivBack;
    this.rvDraft = rvDraft;
    this.rvHaowen = rvHaowen;
    this.tvEmpty = tvEmpty;
    this.tvGl = tvGl;
    this.vAllSelectTv = vAllSelectTv;
    this.vChildLl = vChildLl;
    this.vDeleteTv = vDeleteTv;
  }

  /**
   * Returns the inflated root, typed as LinearLayout through a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that a non-null parent contributes only layout params; with
    // attachToParent true the root is added by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, a break leaves it set to the first missing ID
    // in the order below, not to every missing one; with rv_draft and tv_empty both missing, only
    // rv_draft is reported.
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_draft;
      RecyclerView rvDraft = ViewBindings.findChildViewById(rootView, id);
      if (rvDraft == null) {
        break missingId;
      }

      id = R.id.rv_haowen;
      RecyclerView rvHaowen = ViewBindings.findChildViewById(rootView, id);
      if (rvHaowen == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_gl;
      TextView tvGl = ViewBindings.findChildViewById(rootView, id);
      if (tvGl == null) {
        break missingId;
      }

      id = R.id.vAllSelectTv;
      TextView vAllSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (vAllSelectTv == null) {
        break missingId;
      }

      id = R.id.vChildLl;
      LinearLayout vChildLl = ViewBindings.findChildViewById(rootView, id);
      if (vChildLl == null) {
        break missingId;
      }

      id = R.id.vDeleteTv;
      TextView vDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and only runs once all nine children are
      // found.
      return new ActivityDraftsBinding((LinearLayout) rootView, errorText, ivBack, rvDraft,
          rvHaowen, tvEmpty, tvGl, vAllSelectTv, vChildLl, vDeleteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
