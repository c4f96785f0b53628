/*
 * Gives typed access to the ivBack image, the PDFView and the vPrintImg image of the
 * activity_coupon_save_activity layout; inflate produces the view tree and bind collects the three
 * views from it.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the activity_coupon_save_activity layout, whose root must be a RelativeLayout.
 */
public final class ActivityCouponSaveActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView vPrintImg;

  /**
   * Each argument comes from bind's lookups, so no field is null once an instance exists.
   */
  private ActivityCouponSaveActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull PDFView pdfView, @NonNull ImageView vPrintImg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.vPrintImg = vPrintImg;
  }

  /**
   * Returns the RelativeLayout itself rather than a plain View, so callers get the concrete root
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_save_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSaveActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // findChildViewById is generic, so a view with this ID that is not a PDFView fails with
      // ClassCastException at this assignment rather than giving null.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.vPrintImg;
      ImageView vPrintImg = ViewBindings.findChildViewById(rootView, id);
      if (vPrintImg == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; it runs only after all three
      // children were found.
      return new ActivityCouponSaveActivityBinding((RelativeLayout) rootView, ivBack, pdfView,
          vPrintImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
