/*
 * Wraps the views of the activity_search_shop layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up all twelve required children in a fixed order and
 * calls the private constructor only when every one is found. If any child is absent, bind throws
 * a NullPointerException naming the first missing id, so a partly filled binding is never
 * returned. Instances hold no other state and their fields never change after construction.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.wefika.flowlayout.FlowLayout;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class ActivitySearchShopBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the passed view to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowLayout flHis;

  @NonNull
  public final FlowLayout flHot;

  @NonNull
  public final LinearLayout llHis;

  @NonNull
  public final ScrollView llTips;

  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final FrameLayout titleLayoutHot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores the
   * references it is given and checks nothing itself.
   */
  private ActivitySearchShopBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView errorText, @NonNull EditText etSearch,
      @NonNull FlowLayout flHis, @NonNull FlowLayout flHot, @NonNull LinearLayout llHis,
      @NonNull ScrollView llTips, @NonNull XRecyclerView rv, @NonNull FrameLayout titleLayoutHot,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancle, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorText = errorText;
    this.etSearch = etSearch;
    this.flHis = flHis;
    this.flHot = flHot;
    this.llHis = llHis;
    this.llTips = llTips;
    this.rv = rv;
    this.titleLayoutHot = titleLayoutHot;
    this.toolbar = toolbar;
    this.tvCancle = tvCancle;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   * When it is false, parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than parent, while a
    // non-null parent still supplies the root's layout params. Attaching by hand below keeps bind
    // receiving the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be the LinearLayout root of
   * activity_search_shop, and children are searched beneath it.
   */
  @NonNull
  public static ActivitySearchShopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order and id is overwritten before each one. If both appBarLayout and
    // rv are absent, the exception reports appBarLayout because it is checked first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_his;
      FlowLayout flHis = ViewBindings.findChildViewById(rootView, id);
      if (flHis == null) {
        break missingId;
      }

      id = R.id.fl_hot;
      FlowLayout flHot = ViewBindings.findChildViewById(rootView, id);
      if (flHot == null) {
        break missingId;
      }

      id = R.id.ll_his;
      LinearLayout llHis = ViewBindings.findChildViewById(rootView, id);
      if (llHis == null) {
        break missingId;
      }

      id = R.id.llTips;
      ScrollView llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_layout_hot;
      FrameLayout titleLayoutHot = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutHot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Arguments are positional. Several share a type (three TextViews, two FlowLayouts), so a
      // swapped order would still compile but bind the wrong views.
      return new ActivitySearchShopBinding((LinearLayout) rootView, appBarLayout, errorText,
          etSearch, flHis, flHot, llHis, llTips, rv, titleLayoutHot, toolbar, tvCancle, tvDelete);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
