/*
 * Links the views of R.layout.fragment_search_tab_amz to typed fields under a RelativeLayout root.
 * These are a ListView and its container, a SmartRefreshLayout, several LinearLayout and
 * RelativeLayout sections, two RecyclerViews, TextViews and an included section wrapped in
 * ViewSearchLayoutViewAmzBinding. inflate builds the tree and calls bind. bind resolves fifteen
 * child IDs in a fixed order and throws a NullPointerException naming the first one missing. The
 * root is stored twice, privately for getRoot and publicly as rootView.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fr.peldezo.peldezo.R;

public final class FragmentSearchTabAmzBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The public rootView field refers to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout apr;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlLv;

  /**
   * Same object as rootView_. bind fills it from a cast of the root, not from a lookup by ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView vAmazonTv;

  @NonNull
  public final LinearLayout vInterLinkageLl;

  @NonNull
  public final RelativeLayout vLayoutParent;

  @NonNull
  public final LinearLayout vNoInterLinkageLl;

  @NonNull
  public final RelativeLayout vRlNoResult;

  @NonNull
  public final RelativeLayout vRlResultAmz;

  @NonNull
  public final RecyclerView vRvLayout;

  @NonNull
  public final RecyclerView vRvNoResultAmz;

  @NonNull
  public final TextView vTipsTv;

  @NonNull
  public final TextView vTipsView;

  /**
   * Holds a binding for an included sub-layout, so its children are reached through this object
   * rather than through raw views.
   */
  @NonNull
  public final ViewSearchLayoutViewAmzBinding viewSearchLayoutViewAmz;

  /**
   * Private, so instances come only from bind after all fifteen lookups and the nested bind have
   * succeeded.
   */
  private FragmentSearchTabAmzBinding(@NonNull RelativeLayout rootView_, @NonNull LinearLayout apr,
      @NonNull ListView lv, @NonNull RelativeLayout rlLv, @NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView vAmazonTv,
      @NonNull LinearLayout vInterLinkageLl, @NonNull RelativeLayout vLayoutParent,
      @NonNull LinearLayout vNoInterLinkageLl, @NonNull RelativeLayout vRlNoResult,
      @NonNull RelativeLayout vRlResultAmz, @NonNull RecyclerView vRvLayout,
      @NonNull RecyclerView vRvNoResultAmz, @NonNull TextView vTipsTv, @NonNull TextView vTipsView,
      @NonNull ViewSearchLayoutViewAmzBinding viewSearchLayoutViewAmz) {
    this.rootView_ = rootView_;
    this.apr = apr;
    this.lv = lv;
    this.rlLv = rlLv;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.vAmazonTv = vAmazonTv;
    this.vInterLinkageLl = vInterLinkageLl;
    this.vLayoutParent = vLayoutParent;
    this.vNoInterLinkageLl = vNoInterLinkageLl;
    this.vRlNoResult = vRlNoResult;
    this.vRlResultAmz = vRlResultAmz;
    this.vRvLayout = vRvLayout;
    this.vRvNoResultAmz = vRvNoResultAmz;
    this.vTipsTv = vTipsTv;
    this.vTipsView = vTipsView;
    this.viewSearchLayoutViewAmz = viewSearchLayoutViewAmz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSearchTabAmzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTabAmzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. With attachToParent true, the separate addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_tab_amz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabAmzBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.apr;
      LinearLayout apr = ViewBindings.findChildViewById(rootView, id);
      if (apr == null) {
        break missingId;
      }

      id = R.id.lv;
      // findChildViewById searches below rootView, and a view of the wrong type is not checked
      // here. The assignment to the typed local is what would fail on a mismatch.
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rlLv;
      RelativeLayout rlLv = ViewBindings.findChildViewById(rootView, id);
      if (rlLv == null) {
        break missingId;
      }

      // The cast sits after three lookups. A non-RelativeLayout root throws ClassCastException
      // here, once apr, lv and rlLv have been found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The Java field name swipeContainer comes from the swipe_container ID; the ID string is
      // what must exist in the layout.
      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.vAmazonTv;
      TextView vAmazonTv = ViewBindings.findChildViewById(rootView, id);
      if (vAmazonTv == null) {
        break missingId;
      }

      id = R.id.vInterLinkageLl;
      LinearLayout vInterLinkageLl = ViewBindings.findChildViewById(rootView, id);
      if (vInterLinkageLl == null) {
        break missingId;
      }

      id = R.id.vLayoutParent;
      RelativeLayout vLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutParent == null) {
        break missingId;
      }

      id = R.id.vNoInterLinkageLl;
      LinearLayout vNoInterLinkageLl = ViewBindings.findChildViewById(rootView, id);
      if (vNoInterLinkageLl == null) {
        break missingId;
      }

      id = R.id.vRlNoResult;
      RelativeLayout vRlNoResult = ViewBindings.findChildViewById(rootView, id);
      if (vRlNoResult == null) {
        break missingId;
      }

      id = R.id.vRlResultAmz;
      RelativeLayout vRlResultAmz = ViewBindings.findChildViewById(rootView, id);
      if (vRlResultAmz == null) {
        break missingId;
      }

      id = R.id.vRvLayout;
      RecyclerView vRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (vRvLayout == null) {
        break missingId;
      }

      id = R.id.vRvNoResultAmz;
      RecyclerView vRvNoResultAmz = ViewBindings.findChildViewById(rootView, id);
      if (vRvNoResultAmz == null) {
        break missingId;
      }

      id = R.id.vTipsTv;
      TextView vTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vTipsTv == null) {
        break missingId;
      }

      id = R.id.vTipsView;
      TextView vTipsView = ViewBindings.findChildViewById(rootView, id);
      if (vTipsView == null) {
        break missingId;
      }

      id = R.id.view_search_layout_view_amz;
      // The include is looked up last, so a missing include is only reported when all fourteen
      // earlier IDs exist.
      View viewSearchLayoutViewAmz = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchLayoutViewAmz == null) {
        break missingId;
      }
      // The nested binding is built from the found subtree before construction, so its fields
      // point into this same view tree.
      ViewSearchLayoutViewAmzBinding bindviewSearchLayoutViewAmz = ViewSearchLayoutViewAmzBinding.bind(viewSearchLayoutViewAmz);

      // The root is passed twice, as the value getRoot returns and as the public rootView field.
      return new FragmentSearchTabAmzBinding((RelativeLayout) rootView, apr, lv, rlLv, rootView_,
          swipeContainer, vAmazonTv, vInterLinkageLl, vLayoutParent, vNoInterLinkageLl,
          vRlNoResult, vRlResultAmz, vRvLayout, vRvNoResultAmz, vTipsTv, vTipsView,
          bindviewSearchLayoutViewAmz);
    }
    // getResourceName turns the numeric id into its full resource name. A missing vTipsView, for
    // example, yields a name ending in ":id/vTipsView".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first failure, so when several IDs are absent only the earliest in lookup
    // order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
