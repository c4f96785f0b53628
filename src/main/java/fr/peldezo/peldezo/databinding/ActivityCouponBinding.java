/*
 * Binds the views of the activity_coupon layout into typed fields. inflate produces a detached
 * root, optionally appends it to a parent and passes it to bind. bind checks eight descendants by
 * ID in a fixed order and throws, naming the first missing ID, if any is absent. The root
 * LinearLayout itself fills two fields, rootView and vCouponBgLl.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityCouponBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final AppBarLayout appBarLayout;

   @NonNull
   public final LinearLayout llBottom;

   @NonNull
   public final RecyclerView rvBottomData;

   @NonNull
   public final RecyclerView rvTopData;

   @NonNull
   public final NestedScrollView scrollData;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView toolbarTitle;

   @NonNull
   public final TextView tvEmpty;

   /**
    * Not looked up. bind assigns the root view here, so this field and getRoot return the same
    * LinearLayout.
    */
   @NonNull
   public final LinearLayout vCouponBgLl;

   private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llBottom, @NonNull RecyclerView rvBottomData, @NonNull RecyclerView rvTopData, @NonNull NestedScrollView scrollData, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvEmpty, @NonNull LinearLayout vCouponBgLl) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.llBottom = llBottom;
      this.rvBottomData = rvBottomData;
      this.rvTopData = rvTopData;
      this.scrollData = scrollData;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
      this.tvEmpty = tvEmpty;
      this.vCouponBgLl = vCouponBgLl;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and no attachment, so nothing places getRoot() into a
      // hierarchy.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, so root is the layout's own top view. A true
      // attachToParent later adds root explicitly and needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_coupon, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityCouponBinding bind(@NonNull View rootView) {
      // Each lookup runs only if the previous one returned non-null. id holds the ID of the
      // current lookup, so falling out of the nesting leaves id on the first missing view.
      int id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout != null) {
         id = R.id.ll_bottom;
         LinearLayout llBottom = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (llBottom != null) {
            id = R.id.rv_bottom_data;
            RecyclerView rvBottomData = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (rvBottomData != null) {
               id = R.id.rv_top_data;
               RecyclerView rvTopData = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
               if (rvTopData != null) {
                  id = R.id.scroll_data;
                  NestedScrollView scrollData = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
                  if (scrollData != null) {
                     id = R.id.toolbar;
                     Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                     if (toolbar != null) {
                        id = R.id.toolbar_title;
                        TextView toolbarTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (toolbarTitle != null) {
                           id = R.id.tv_empty;
                           TextView tvEmpty = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (tvEmpty != null) {
                              LinearLayout rootLayout;
                              // vCouponBgLl is the root itself rather than a looked-up descendant,
                              // because findChildViewById searches only below the root and could
                              // not return it. The LinearLayout cast comes after all lookups, so a
                              // root of another type fails here with ClassCastException.
                              LinearLayout vCouponBgLl = rootLayout = (LinearLayout)rootView;
                              return new ActivityCouponBinding(rootLayout, appBarLayout, llBottom, rvBottomData, rvTopData, scrollData, toolbar, toolbarTitle, tvEmpty, vCouponBgLl);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if appBarLayout and ll_bottom are found but rv_bottom_data is not, id still
      // equals R.id.rv_bottom_data and its resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
