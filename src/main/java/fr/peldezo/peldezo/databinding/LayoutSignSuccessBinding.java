/*
 * Wraps the sign-success layout so callers reach its views through typed fields instead of
 * repeated ID lookups. Both inflate overloads build the tree from R.layout.layout_sign_success and
 * pass it to bind. bind finds the three required children by ID and stores them with the root in
 * final fields. Because every path ends in bind, a layout that lacks any of those children fails
 * the same way however the binding was obtained.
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
 * 签到成功布局的视图绑定
 */
public final class LayoutSignSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHaveticket;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView vSignTv;

  private LayoutSignSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHaveticket, @NonNull TextView tvMsg, @NonNull TextView vSignTv) {
    this.rootView = rootView;
    this.llHaveticket = llHaveticket;
    this.tvMsg = tvMsg;
    this.vSignTv = vSignTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself and only uses parent for layout params.
    // Attaching happens through addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being looked up. Breaking out of this block leaves it naming the
    // first missing view: without tv_msg, the search stops with id = R.id.tv_msg, and the
    // exception message ends with that resource's name.
    missingId: {
      id = R.id.ll_haveticket;
      LinearLayout llHaveticket = ViewBindings.findChildViewById(rootView, id);
      if (llHaveticket == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vSignTv;
      TextView vSignTv = ViewBindings.findChildViewById(rootView, id);
      if (vSignTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new LayoutSignSuccessBinding((LinearLayout) rootView, llHaveticket, tvMsg, vSignTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
