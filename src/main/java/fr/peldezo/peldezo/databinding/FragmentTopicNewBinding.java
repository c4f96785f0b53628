/*
 * Binds the fragment_topic_new layout, a TiLinearLayout root holding a search row (an EditText, a
 * delete ImageView and a cancel TextView), a default LinearLayout, a SmartRefreshLayout, two
 * RecyclerViews and an included empty-list view bound through LayoutListEmptyBinding. bind runs
 * nine id lookups and one cast of the root in a fixed order, stopping at the first missing view.
 * Only after all succeed does it build the holder through the private constructor, whose public
 * final fields give callers the views.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.TiLinearLayout;

public final class FragmentTopicNewBinding implements ViewBinding {
  @NonNull
  private final TiLinearLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TiLinearLayout tiLinear;

  @NonNull
  public final TextView vCancelTv;

  @NonNull
  public final RecyclerView vRecycleView1;

  @NonNull
  public final RecyclerView vRecycleView2;

  @NonNull
  public final LinearLayout vSearchLayout;

  /**
   * Holds the binding of the included empty-list layout rather than the raw View, so its inner
   * views are reached through that binding.
   */
  @NonNull
  public final LayoutListEmptyBinding viewActionLayout;

  private FragmentTopicNewBinding(@NonNull TiLinearLayout rootView,
      @NonNull ImageView deleteButton, @NonNull EditText etSearch,
      @NonNull LinearLayout layoutDefault, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TiLinearLayout tiLinear, @NonNull TextView vCancelTv,
      @NonNull RecyclerView vRecycleView1, @NonNull RecyclerView vRecycleView2,
      @NonNull LinearLayout vSearchLayout, @NonNull LayoutListEmptyBinding viewActionLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.etSearch = etSearch;
    this.layoutDefault = layoutDefault;
    this.swipeContainer = swipeContainer;
    this.tiLinear = tiLinear;
    this.vCancelTv = vCancelTv;
    this.vRecycleView1 = vRecycleView1;
    this.vRecycleView2 = vRecycleView2;
    this.vSearchLayout = vSearchLayout;
    this.viewActionLayout = viewActionLayout;
  }

  @Override
  @NonNull
  public TiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, when one returns null and breaks out, the
    // throw below reports that exact view. For instance, a missing vRecycleView2 leaves id as
    // R.id.vRecycleView2 even though six earlier lookups succeeded.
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

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // tiLinear is not searched for: it is the root, which findChildViewById cannot return, so
      // the root is cast in place. A wrong root type throws ClassCastException here instead of
      // reaching the missing-id path.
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

      id = R.id.vSearchLayout;
      LinearLayout vSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vSearchLayout == null) {
        break missingId;
      }

      id = R.id.view_action_layout;
      View viewActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewActionLayout == null) {
        break missingId;
      }
      // The empty-list include is wrapped only after its view is found, so
      // LayoutListEmptyBinding.bind receives a non-null view here.
      LayoutListEmptyBinding binding_viewActionLayout = LayoutListEmptyBinding.bind(viewActionLayout);

      return new FragmentTopicNewBinding((TiLinearLayout) rootView, deleteButton, etSearch,
          layoutDefault, swipeContainer, tiLinear, vCancelTv, vRecycleView1, vRecycleView2,
          vSearchLayout, binding_viewActionLayout);
    }
    // Reached only through a break. getResourceName turns the last-tried id into its full entry
    // name, which the NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
