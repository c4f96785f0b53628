/*
 * Binds the views of the activity_convertible_layout layout, whose root is a RelativeLayout, into
 * typed fields. inflate inflates detached, optionally appends the root to a given parent and
 * delegates to bind; bind can also be called on a root inflated elsewhere. bind resolves eleven
 * descendants by ID, among them an AppBarLayout, a SmartRefreshLayout, a Toolbar and an
 * AutoScrollViewPager. It constructs the binding only if all of them are present, and otherwise
 * throws with the name of the first absent ID.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.AutoScrollViewPager;

public final class ActivityConvertibleLayoutBinding implements ViewBinding {
   /**
    * Exposed only through getRoot, which the ViewBinding interface requires. Unlike the child
    * fields it is not looked up; it is the view bind received.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final AppBarLayout appBarLayout;

   @NonNull
   public final CollapsingToolbarLayout collapsingToolbar;

   @NonNull
   public final TextView loading;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SmartRefreshLayout swipeContainer;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final RelativeLayout vConvertibleIntegralCardView;

   @NonNull
   public final TextView vConvertibleIntegralTv;

   @NonNull
   public final CoordinatorLayout vCoordinatorLayout;

   @NonNull
   public final AutoScrollViewPager viewPager;

   /**
    * Private, so instances come only from bind, which checks every argument for null before
    * calling.
    */
   private ActivityConvertibleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView loading, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeContainer, @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull RelativeLayout vConvertibleIntegralCardView, @NonNull TextView vConvertibleIntegralTv, @NonNull CoordinatorLayout vCoordinatorLayout, @NonNull AutoScrollViewPager viewPager) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.collapsingToolbar = collapsingToolbar;
      this.loading = loading;
      this.recyclerView = recyclerView;
      this.swipeContainer = swipeContainer;
      this.toolbar = toolbar;
      this.tvTitle = tvTitle;
      this.vConvertibleIntegralCardView = vConvertibleIntegralCardView;
      this.vConvertibleIntegralTv = vConvertibleIntegralTv;
      this.vCoordinatorLayout = vCoordinatorLayout;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityConvertibleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as inflating with no parent and no attachment, so no parent supplies layout params
      // for the root.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityConvertibleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, so root is the layout's top view, which bind
      // needs. When a parent is given, its layout params are still generated for root.
      View root = inflater.inflate(R.layout.activity_convertible_layout, parent, false);
      if (attachToParent) {
         // Attaching is done by hand after inflation, and this path requires a non-null parent.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityConvertibleLayoutBinding bind(@NonNull View rootView) {
      // Each lookup below is attempted only if all earlier ones succeeded. id tracks the ID
      // currently being looked up, so on failure it identifies exactly the first missing view.
      // findChildViewById searches below the root, so views nested deeper, such as those inside
      // the app bar, are found too.
      int id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout != null) {
         id = R.id.collapsing_toolbar;
         CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)ViewBindings.findChildViewById(rootView, id);
         if (collapsingToolbar != null) {
            id = R.id.loading;
            TextView loading = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (loading != null) {
               id = R.id.recycler_view;
               RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
               if (recyclerView != null) {
                  id = R.id.swipe_container;
                  SmartRefreshLayout swipeContainer = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                  if (swipeContainer != null) {
                     id = R.id.toolbar;
                     Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                     if (toolbar != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                           id = R.id.vConvertibleIntegralCardView;
                           RelativeLayout vConvertibleIntegralCardView = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                           if (vConvertibleIntegralCardView != null) {
                              id = R.id.vConvertibleIntegralTv;
                              TextView vConvertibleIntegralTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (vConvertibleIntegralTv != null) {
                                 id = R.id.vCoordinatorLayout;
                                 CoordinatorLayout vCoordinatorLayout = (CoordinatorLayout)ViewBindings.findChildViewById(rootView, id);
                                 if (vCoordinatorLayout != null) {
                                    id = R.id.view_pager;
                                    AutoScrollViewPager viewPager = (AutoScrollViewPager)ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager != null) {
                                       // The cast to RelativeLayout happens only after all eleven
                                       // lookups succeed. A root of another type therefore passes
                                       // every lookup and then fails here with ClassCastException.
                                       return new ActivityConvertibleLayoutBinding((RelativeLayout)rootView, appBarLayout, collapsingToolbar, loading, recyclerView, swipeContainer, toolbar, tvTitle, vConvertibleIntegralCardView, vConvertibleIntegralTv, vCoordinatorLayout, viewPager);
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

      // Reached whenever any lookup returned null. The NullPointerException carries the resource
      // name; for example, if only the last lookup failed, it names view_pager.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
