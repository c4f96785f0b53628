/*
 * Gives typed access to the views of activity_type_sort: a close icon, a RecyclerView and two text
 * views under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind
 * resolves the four children by id in order and either builds the binding or throws naming the
 * first child that is missing.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityTypeSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTypeAll;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView vEditFinishTv;

  private ActivityTypeSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvTypeAll, @NonNull TextView tvDes, @NonNull TextView vEditFinishTv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvTypeAll = rvTypeAll;
    this.tvDes = tvDes;
    this.vEditFinishTv = vEditFinishTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_type_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeSortBinding bind(@NonNull View rootView) {
    int id;
    // If rv_type_all is missing, ivClose has already been found and id was then set to
    // R.id.rv_type_all. The break keeps that id for the error message, and tv_des and
    // vEditFinishTv are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_type_all;
      RecyclerView rvTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.vEditFinishTv;
      TextView vEditFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (vEditFinishTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityTypeSortBinding((RelativeLayout) rootView, ivClose, rvTypeAll, tvDes,
          vEditFinishTv);
    }
    // getResourceName gives the failing id as a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
