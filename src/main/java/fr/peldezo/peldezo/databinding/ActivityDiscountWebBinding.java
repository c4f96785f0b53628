/*
 * Maps the activity_discount_web layout onto typed fields: four image views, two text views, a
 * WebView, an AppBarLayout and view1. inflate builds the tree and bind checks the nine required
 * IDs one after another, building the binding only when all are present; otherwise it throws with
 * the resource name of the first absent ID.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the activity_discount_web layout, whose root must be a LinearLayout.
 */
public final class ActivityDiscountWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView vDiscountTv;

  @NonNull
  public final ImageView vImgBack;

  @NonNull
  public final ImageView vImgForward;

  @NonNull
  public final ImageView vImgReload;

  @NonNull
  public final TextView vWebUrlTv;

  @NonNull
  public final WebView vWebViewUrl;

  /**
   * Typed only as View, so any view class carrying the view1 ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityDiscountWebBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack, @NonNull TextView vDiscountTv,
      @NonNull ImageView vImgBack, @NonNull ImageView vImgForward, @NonNull ImageView vImgReload,
      @NonNull TextView vWebUrlTv, @NonNull WebView vWebViewUrl, @NonNull View view1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.vDiscountTv = vDiscountTv;
    this.vImgBack = vImgBack;
    this.vImgForward = vImgForward;
    this.vImgReload = vImgReload;
    this.vWebUrlTv = vWebUrlTv;
    this.vWebViewUrl = vWebViewUrl;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not yet in any view
    // hierarchy and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment happens next only on request, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountWebBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // keeping the ID of the lookup that failed. Example: if vWebUrlTv is absent, the first six
    // lookups succeed, id is left at R.id.vWebUrlTv, and the message ends with its resource name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vDiscountTv;
      TextView vDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountTv == null) {
        break missingId;
      }

      id = R.id.vImgBack;
      ImageView vImgBack = ViewBindings.findChildViewById(rootView, id);
      if (vImgBack == null) {
        break missingId;
      }

      id = R.id.vImgForward;
      ImageView vImgForward = ViewBindings.findChildViewById(rootView, id);
      if (vImgForward == null) {
        break missingId;
      }

      id = R.id.vImgReload;
      ImageView vImgReload = ViewBindings.findChildViewById(rootView, id);
      if (vImgReload == null) {
        break missingId;
      }

      id = R.id.vWebUrlTv;
      TextView vWebUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (vWebUrlTv == null) {
        break missingId;
      }

      id = R.id.vWebViewUrl;
      WebView vWebViewUrl = ViewBindings.findChildViewById(rootView, id);
      if (vWebViewUrl == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDiscountWebBinding((LinearLayout) rootView, appBarLayout, ivBack,
          vDiscountTv, vImgBack, vImgForward, vImgReload, vWebUrlTv, vWebViewUrl, view1);
    }
    // getResourceName gives the package:type/entry form, such as one ending in :id/vWebUrlTv, so
    // the message names the XML ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
