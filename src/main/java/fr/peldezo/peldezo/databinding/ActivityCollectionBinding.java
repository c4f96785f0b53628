/*
 * Binds the views of the activity_collection layout into one object of typed, non-null fields.
 * Callers either go through inflate, which always inflates detached, optionally adds the root to a
 * parent and then hands it to bind, or pass an already inflated root straight to bind. bind looks
 * up nine descendant views by ID in a fixed order. It builds the binding only when every one is
 * found, and otherwise throws with the name of the first ID that was absent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityCollectionBinding implements ViewBinding {
   /**
    * Backing field for getRoot. bind passes the same LinearLayout here and to the public rootView
    * field, so both refer to the layout's root.
    */
   @NonNull
   private final LinearLayout rootView_;

   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final RecyclerView rvTiezi;

   @NonNull
   public final TextView toolbarCancel;

   @NonNull
   public final TextView tvCollectEmpty;

   @NonNull
   public final TextView tvGlsc;

   @NonNull
   public final TextView tvHwsc;

   @NonNull
   public final TextView tvZksc;

   @NonNull
   public final TextView vAllSelectTv;

   @NonNull
   public final LinearLayout vChildLl;

   @NonNull
   public final TextView vDeleteTv;

   private ActivityCollectionBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView, @NonNull RecyclerView rvTiezi, @NonNull TextView toolbarCancel, @NonNull TextView tvCollectEmpty, @NonNull TextView tvGlsc, @NonNull TextView tvHwsc, @NonNull TextView tvZksc, @NonNull TextView vAllSelectTv, @NonNull LinearLayout vChildLl, @NonNull TextView vDeleteTv) {
      this.rootView_ = rootView_;
      this.rootView = rootView;
      this.rvTiezi = rvTiezi;
      this.toolbarCancel = toolbarCancel;
      this.tvCollectEmpty = tvCollectEmpty;
      this.tvGlsc = tvGlsc;
      this.tvHwsc = tvHwsc;
      this.tvZksc = tvZksc;
      this.vAllSelectTv = vAllSelectTv;
      this.vChildLl = vChildLl;
      this.vDeleteTv = vDeleteTv;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView_;
   }

   @NonNull
   public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as passing no parent and no attachment, so the root gets no layout params from a
      // parent and nothing adds it to a hierarchy.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, so the returned View is the layout's own root
      // rather than the parent, which bind needs; a given parent still supplies layout params. A
      // true attachToParent then adds root by hand and requires a non-null parent.
      View root = inflater.inflate(R.layout.activity_collection, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityCollectionBinding bind(@NonNull View rootView) {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout rootLayout = (LinearLayout)rootView;
      // id is reassigned before each lookup, so when a lookup returns null and control drops out
      // of the nesting, id still holds the failed ID. For example, if rv_tiezi and toolbar_cancel
      // are found but tv_collect_empty is not, the later lookups never run and the error names
      // tv_collect_empty.
      int id = R.id.rv_tiezi;
      RecyclerView rvTiezi = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (rvTiezi != null) {
         id = R.id.toolbar_cancel;
         TextView toolbarCancel = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (toolbarCancel != null) {
            id = R.id.tv_collect_empty;
            TextView tvCollectEmpty = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvCollectEmpty != null) {
               id = R.id.tv_glsc;
               TextView tvGlsc = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (tvGlsc != null) {
                  id = R.id.tv_hwsc;
                  TextView tvHwsc = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvHwsc != null) {
                     id = R.id.tv_zksc;
                     TextView tvZksc = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvZksc != null) {
                        id = R.id.vAllSelectTv;
                        TextView vAllSelectTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (vAllSelectTv != null) {
                           id = R.id.vChildLl;
                           LinearLayout vChildLl = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                           if (vChildLl != null) {
                              id = R.id.vDeleteTv;
                              TextView vDeleteTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (vDeleteTv != null) {
                                 return new ActivityCollectionBinding(rootLayout, rootLayout, rvTiezi, toolbarCancel, tvCollectEmpty, tvGlsc, tvHwsc, tvZksc, vAllSelectTv, vChildLl, vDeleteTv);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the numeric ID of the first missing view into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
