/*
 * Binds the views of the activity_coupon_details layout, rooted at a RelativeLayout, into typed
 * fields. These cover an app bar, a Volley NetworkImageView, a NestedScrollView, a RecyclerView, a
 * WebView and several RelativeLayout, LinearLayout and TextView children. inflate inflates without
 * attaching, optionally appends the root to a parent and passes it to bind; bind may also be given
 * a root inflated elsewhere. bind resolves sixteen descendants by ID one after another and builds
 * the binding only when every lookup succeeds. The first missing ID stops the chain and is
 * reported by name in a NullPointerException.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityCouponDetailsBinding implements ViewBinding {
   /**
    * Returned by getRoot. It is the view handed to bind, not a looked-up child.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Each public field below is final and set once by the constructor. bind never passes null, so
    * callers can use these fields without checks.
    */
   @NonNull
   public final AppBarLayout appbar;

   @NonNull
   public final NetworkImageView imageInfoCover;

   @NonNull
   public final NestedScrollView layoutScrollView;

   @NonNull
   public final RelativeLayout vArticleCoverRLayout;

   @NonNull
   public final TextView vDiscountStrengthDetailTv;

   @NonNull
   public final RelativeLayout vImgBackLeftRl;

   @NonNull
   public final RelativeLayout vImgFeedbackRl;

   @NonNull
   public final RelativeLayout vImgShareRightRl;

   @NonNull
   public final RecyclerView vNumberRecyclerView;

   @NonNull
   public final TextView vTipsTv1;

   @NonNull
   public final TextView vTipsTv2;

   @NonNull
   public final TextView vTipsTv3;

   @NonNull
   public final TextView vToAllTv;

   @NonNull
   public final TextView vToBuyTv;

   @NonNull
   public final LinearLayout vToolbarLl;

   @NonNull
   public final WebView vWebView;

   /**
    * The argument order must match the order bind passes them. There are six TextView and five
    * RelativeLayout parameters, so swapped arguments of the same type would still compile and put
    * views into the wrong fields.
    */
   private ActivityCouponDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull NetworkImageView imageInfoCover, @NonNull NestedScrollView layoutScrollView, @NonNull RelativeLayout vArticleCoverRLayout, @NonNull TextView vDiscountStrengthDetailTv, @NonNull RelativeLayout vImgBackLeftRl, @NonNull RelativeLayout vImgFeedbackRl, @NonNull RelativeLayout vImgShareRightRl, @NonNull RecyclerView vNumberRecyclerView, @NonNull TextView vTipsTv1, @NonNull TextView vTipsTv2, @NonNull TextView vTipsTv3, @NonNull TextView vToAllTv, @NonNull TextView vToBuyTv, @NonNull LinearLayout vToolbarLl, @NonNull WebView vWebView) {
      this.rootView = rootView;
      this.appbar = appbar;
      this.imageInfoCover = imageInfoCover;
      this.layoutScrollView = layoutScrollView;
      this.vArticleCoverRLayout = vArticleCoverRLayout;
      this.vDiscountStrengthDetailTv = vDiscountStrengthDetailTv;
      this.vImgBackLeftRl = vImgBackLeftRl;
      this.vImgFeedbackRl = vImgFeedbackRl;
      this.vImgShareRightRl = vImgShareRightRl;
      this.vNumberRecyclerView = vNumberRecyclerView;
      this.vTipsTv1 = vTipsTv1;
      this.vTipsTv2 = vTipsTv2;
      this.vTipsTv3 = vTipsTv3;
      this.vToAllTv = vToAllTv;
      this.vToBuyTv = vToBuyTv;
      this.vToolbarLl = vToolbarLl;
      this.vWebView = vWebView;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and no attachment, so nothing places getRoot() into a view
      // hierarchy for the caller.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false to the inflater keeps root as the layout's top view, which bind expects.
      // When parent is non-null it still shapes root's layout params. A true attachToParent then
      // adds root to parent and needs parent to be non-null.
      View root = inflater.inflate(R.layout.activity_coupon_details, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityCouponDetailsBinding bind(@NonNull View rootView) {
      // The lookups below form one chain, and each runs only when everything before it was found.
      // id is overwritten just before each lookup, so when a lookup yields null and control drops
      // to the end, id is exactly that lookup's ID. For example, if the first eight succeed and
      // vTipsTv1 is missing, the seven later lookups are skipped and the message names vTipsTv1.
      int id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (appbar != null) {
         id = R.id.image_info_cover;
         // A view with this ID that is not a NetworkImageView makes this cast throw
         // ClassCastException instead of the missing-view error. The same holds for every typed
         // cast in the chain.
         NetworkImageView imageInfoCover = (NetworkImageView)ViewBindings.findChildViewById(rootView, id);
         if (imageInfoCover != null) {
            id = R.id.layout_scroll_view;
            NestedScrollView layoutScrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView != null) {
               id = R.id.vArticleCoverRLayout;
               RelativeLayout vArticleCoverRLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
               if (vArticleCoverRLayout != null) {
                  id = R.id.vDiscountStrengthDetailTv;
                  TextView vDiscountStrengthDetailTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (vDiscountStrengthDetailTv != null) {
                     id = R.id.vImgBackLeftRl;
                     RelativeLayout vImgBackLeftRl = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                     if (vImgBackLeftRl != null) {
                        id = R.id.vImgFeedbackRl;
                        RelativeLayout vImgFeedbackRl = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                        if (vImgFeedbackRl != null) {
                           id = R.id.vImgShareRightRl;
                           RelativeLayout vImgShareRightRl = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                           if (vImgShareRightRl != null) {
                              id = R.id.vNumberRecyclerView;
                              RecyclerView vNumberRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                              if (vNumberRecyclerView != null) {
                                 id = R.id.vTipsTv1;
                                 TextView vTipsTv1 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (vTipsTv1 != null) {
                                    id = R.id.vTipsTv2;
                                    TextView vTipsTv2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (vTipsTv2 != null) {
                                       id = R.id.vTipsTv3;
                                       TextView vTipsTv3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (vTipsTv3 != null) {
                                          id = R.id.vToAllTv;
                                          TextView vToAllTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (vToAllTv != null) {
                                             id = R.id.vToBuyTv;
                                             TextView vToBuyTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                             if (vToBuyTv != null) {
                                                id = R.id.vToolbarLl;
                                                LinearLayout vToolbarLl = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (vToolbarLl != null) {
                                                   id = R.id.vWebView;
                                                   WebView vWebView = (WebView)ViewBindings.findChildViewById(rootView, id);
                                                   if (vWebView != null) {
                                                      // The RelativeLayout cast on the root is reached
                                                      // only after all sixteen lookups succeed, so a root
                                                      // of another type fails here with
                                                      // ClassCastException.
                                                      return new ActivityCouponDetailsBinding((RelativeLayout)rootView, appbar, imageInfoCover, layoutScrollView, vArticleCoverRLayout, vDiscountStrengthDetailTv, vImgBackLeftRl, vImgFeedbackRl, vImgShareRightRl, vNumberRecyclerView, vTipsTv1, vTipsTv2, vTipsTv3, vToAllTv, vToBuyTv, vToolbarLl, vWebView);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the full resource name for id, which at this point is the ID of the
      // first view not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
