/*
 * Binds the photo_pop layout, a LinearLayout root, to three LinearLayout children, two TextViews
 * and one plain View. inflate creates the tree and hands it to bind, which resolves the six
 * children by id in a fixed order. The binding is built only when every lookup succeeds. The first
 * id not found is reported by resource name in a NullPointerException, and the ids after it are
 * not checked.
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

public final class PhotoPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaoliao;

  @NonNull
  public final LinearLayout llHaowen;

  @NonNull
  public final LinearLayout llHaowu;

  @NonNull
  public final TextView tvCaogaoxiang;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final View vView;

  private PhotoPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBaoliao,
      @NonNull LinearLayout llHaowen, @NonNull LinearLayout llHaowu,
      @NonNull TextView tvCaogaoxiang, @NonNull TextView tvClear, @NonNull View vView) {
    this.rootView = rootView;
    this.llBaoliao = llBaoliao;
    this.llHaowen = llHaowen;
    this.llHaowu = llHaowu;
    this.tvCaogaoxiang = tvCaogaoxiang;
    this.tvClear = tvClear;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root, not parent, comes back. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Example: with tv_clear absent, the three LinearLayouts and tv_caogaoxiang are found and id
    // becomes R.id.tv_clear. The break skips vView before the message is built.
    missingId: {
      id = R.id.ll_baoliao;
      LinearLayout llBaoliao = ViewBindings.findChildViewById(rootView, id);
      if (llBaoliao == null) {
        break missingId;
      }

      id = R.id.ll_haowen;
      LinearLayout llHaowen = ViewBindings.findChildViewById(rootView, id);
      if (llHaowen == null) {
        break missingId;
      }

      id = R.id.ll_haowu;
      LinearLayout llHaowu = ViewBindings.findChildViewById(rootView, id);
      if (llHaowu == null) {
        break missingId;
      }

      id = R.id.tv_caogaoxiang;
      TextView tvCaogaoxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvCaogaoxiang == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.vView;
      // vView is typed as plain View, so any view carrying this id passes the check.
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all six children were found.
      return new PhotoPopBinding((LinearLayout) rootView, llBaoliao, llHaowen, llHaowu,
          tvCaogaoxiang, tvClear, vView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
