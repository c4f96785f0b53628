/*
 * Binds the views of the fragment_article_classify_list layout to typed public fields, so callers
 * reach them without their own lookups. Both inflate methods build the view tree and pass its root
 * to bind. bind finds each required child by ID and wraps the pb_progress child in its own
 * PbProgressBinding. It then hands everything to the private constructor. All fields are final and
 * set once, so one binding refers to one view tree for its whole life, and another tree needs
 * another bind call.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.TiLinearLayout;

/**
 * Instances exist only through bind, so a binding is never built with a missing view.
 */
public final class FragmentArticleClassifyListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as tiLinear.
   */
  @NonNull
  private final TiLinearLayout root;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutDefault;

  /**
   * Holds the binding of the included pb_progress view, not the view itself, so the views inside
   * it are reached through its own fields.
   */
  @NonNull
  public final PbProgressBinding pbProgress;

  /**
   * Same TiLinearLayout as root. bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final TiLinearLayout tiLinear;

  @NonNull
  public final TextView vCancelTv;

  @NonNull
  public final RecyclerView vRecycleView1;

  @NonNull
  public final RecyclerView vRecycleView2;

  @NonNull
  public final RecyclerView vRecycleView3;

  @NonNull
  public final LinearLayout vSearchLayout;

  @NonNull
  public final SmartRefreshLayout vSmartRefreshLayout1;

  @NonNull
  public final SwipeRefreshLayout vSwipeRefreshLayout1;

  @NonNull
  public final RelativeLayout vViewEmptyLayout;

  private FragmentArticleClassifyListBinding(@NonNull TiLinearLayout root,
      @NonNull ImageView deleteButton, @NonNull EditText etSearch,
      @NonNull LinearLayout layoutDefault, @NonNull PbProgressBinding pbProgress,
      @NonNull TiLinearLayout tiLinear, @NonNull TextView vCancelTv,
      @NonNull RecyclerView vRecycleView1, @NonNull RecyclerView vRecycleView2,
      @NonNull RecyclerView vRecycleView3, @NonNull LinearLayout vSearchLayout,
      @NonNull SmartRefreshLayout vSmartRefreshLayout1,
      @NonNull SwipeRefreshLayout vSwipeRefreshLayout1,
      @NonNull RelativeLayout vViewEmptyLayout) {
    this.root = root;
    this.deleteButton = deleteButton;
    this.etSearch = etSearch;
    this.layoutDefault = layoutDefault;
    this.pbProgress = pbProgress;
    this.tiLinear = tiLinear;
    this.vCancelTv = vCancelTv;
    this.vRecycleView1 = vRecycleView1;
    this.vRecycleView2 = vRecycleView2;
    this.vRecycleView3 = vRecycleView3;
    this.vSearchLayout = vSearchLayout;
    this.vSmartRefreshLayout1 = vSmartRefreshLayout1;
    this.vSwipeRefreshLayout1 = vSwipeRefreshLayout1;
    this.vViewEmptyLayout = vViewEmptyLayout;
  }

  @Override
  @NonNull
  public TiLinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentArticleClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false because the inflater would otherwise return the
   * parent instead of the layout's own root, which bind needs; parent only supplies layout params.
   * When attachToParent is true, addView is called on parent directly, so a non-null parent is
   * needed in that case.
   */
  @NonNull
  public static FragmentArticleClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_classify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required ID is checked in a fixed order. id is assigned before every lookup, so when a
   * lookup returns null and the block is left, id still holds the ID that was missing, and lookups
   * after it are skipped.
   */
  @NonNull
  public static FragmentArticleClassifyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // Typed as plain View because the child is not stored itself; only the binding built from it
      // is kept.
      View pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      PbProgressBinding binding_pbProgress = PbProgressBinding.bind(pbProgress);

      // The root is cast, not looked up, because findChildViewById searches only below rootView. A
      // root of another type fails here with a ClassCastException.
      TiLinearLayout tiLinear = (TiLinearLayout) rootView;

      id = R.id.vCancelTv;
      TextView vCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (vCancelTv == null) {
        break missingId;
      }

      id = R.id.vRecycleView1;
      RecyclerView vRecycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (vRecycleView1 == null) {
        break missingId;
      }

      id = R.id.vRecycleView2;
      RecyclerView vRecycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (vRecycleView2 == null) {
        break missingId;
      }

      id = R.id.vRecycleView3;
      RecyclerView vRecycleView3 = ViewBindings.findChildViewById(rootView, id);
      if (vRecycleView3 == null) {
        break missingId;
      }

      id = R.id.vSearchLayout;
      LinearLayout vSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vSearchLayout == null) {
        break missingId;
      }

      id = R.id.vSmartRefreshLayout1;
      SmartRefreshLayout vSmartRefreshLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (vSmartRefreshLayout1 == null) {
        break missingId;
      }

      id = R.id.vSwipeRefreshLayout1;
      SwipeRefreshLayout vSwipeRefreshLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (vSwipeRefreshLayout1 == null) {
        break missingId;
      }

      id = R.id.vViewEmptyLayout;
      RelativeLayout vViewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vViewEmptyLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is passed twice, once as root and
      // once as tiLinear.
      return new FragmentArticleClassifyListBinding((TiLinearLayout) rootView, deleteButton,
          etSearch, layoutDefault, binding_pbProgress, tiLinear, vCancelTv, vRecycleView1,
          vRecycleView2, vRecycleView3, vSearchLayout, vSmartRefreshLayout1, vSwipeRefreshLayout1,
          vViewEmptyLayout);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its full name:
    // for example, a missing et_search yields a message ending in fr.peldezo.peldezo:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
