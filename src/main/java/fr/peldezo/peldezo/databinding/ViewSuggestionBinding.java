/*
 * Wraps the view_suggestion layout, a LinearLayout root holding two FlowLayouts, a MyGv, two
 * LinearLayouts, a FrameLayout, a TextView and a plain View, each exposed as a final field.
 * inflate builds the tree from the layout resource and gives its root to bind; bind also works on
 * a tree already inflated. bind finds all eight children before it constructs the object, so a
 * returned binding has no null field, and a missing child makes it throw NullPointerException with
 * that child's resource name. The field v1 is typed only as View, so any view type with that ID
 * satisfies the lookup.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.MyGv;

public final class ViewSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flHis;

  @NonNull
  public final MyGv gw;

  @NonNull
  public final LinearLayout llHis;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final FrameLayout titleLayoutHot;

  @NonNull
  public final FlowLayout topicLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View v1;

  /**
   * Private; reached only from bind after all eight children were found.
   */
  private ViewSuggestionBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flHis,
      @NonNull MyGv gw, @NonNull LinearLayout llHis, @NonNull LinearLayout llSearch,
      @NonNull FrameLayout titleLayoutHot, @NonNull FlowLayout topicLayout,
      @NonNull TextView tvDelete, @NonNull View v1) {
    this.rootView = rootView;
    this.flHis = flHis;
    this.gw = gw;
    this.llHis = llHis;
    this.llSearch = llSearch;
    this.titleLayoutHot = titleLayoutHot;
    this.topicLayout = topicLayout;
    this.tvDelete = tvDelete;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; parent only shapes
    // layout params and, when attachToParent is true, receives the root below and must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is updated before each search, so a break leaves the first missing ID in it; the steps
    // follow field order, so fl_his is reported before gw if both are absent.
    missingId: {
      id = R.id.fl_his;
      FlowLayout flHis = ViewBindings.findChildViewById(rootView, id);
      if (flHis == null) {
        break missingId;
      }

      id = R.id.gw;
      MyGv gw = ViewBindings.findChildViewById(rootView, id);
      if (gw == null) {
        break missingId;
      }

      id = R.id.ll_his;
      LinearLayout llHis = ViewBindings.findChildViewById(rootView, id);
      if (llHis == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.title_layout_hot;
      FrameLayout titleLayoutHot = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutHot == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      FlowLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v1;
      // Any View subtype passes this lookup, since v1 is declared as a plain View.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, only after every child
      // lookup passed.
      return new ViewSuggestionBinding((LinearLayout) rootView, flHis, gw, llHis, llSearch,
          titleLayoutHot, topicLayout, tvDelete, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
