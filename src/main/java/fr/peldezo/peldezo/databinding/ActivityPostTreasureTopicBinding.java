/*
 * Binds the activity_post_treasure_topic layout, a CoordinatorLayout root with its inputs, list,
 * refresh container and toolbar, into one typed object that also carries three nested bindings for
 * sub-layouts. inflate creates the tree and passes it to bind, which resolves each child in a
 * fixed order. For each sub-layout, bind finds its root view first and then hands it to that
 * sub-layout's own bind. Any missing id stops the process and throws naming it, so a partly built
 * binding is never returned.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fr.peldezo.peldezo.R;

public final class ActivityPostTreasureTopicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * container and the private root refer to the same CoordinatorLayout object, so changes made
   * through either are visible through getRoot().
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Three fields hold nested binding objects rather than views; each is built from the root view
   * of a sub-layout found inside this tree.
   */
  @NonNull
  public final ItemErrorBinding errorPage;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ItemTreasureTopicSelectedTitleBinding itemTreasureTopicSelectedTitle;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LinearLayout vSearchLayout;

  @NonNull
  public final LayoutListEmptyBinding viewActionLayout;

  private ActivityPostTreasureTopicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout container,
      @NonNull ImageView deleteButton, @NonNull ItemErrorBinding errorPage,
      @NonNull EditText etContent, @NonNull EditText etSearch,
      @NonNull ItemTreasureTopicSelectedTitleBinding itemTreasureTopicSelectedTitle,
      @NonNull LinearLayout layoutDefault, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancle, @NonNull TextView tvOk,
      @NonNull LinearLayout vSearchLayout, @NonNull LayoutListEmptyBinding viewActionLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.deleteButton = deleteButton;
    this.errorPage = errorPage;
    this.etContent = etContent;
    this.etSearch = etSearch;
    this.itemTreasureTopicSelectedTitle = itemTreasureTopicSelectedTitle;
    this.layoutDefault = layoutDefault;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
    this.vSearchLayout = vSearchLayout;
    this.viewActionLayout = viewActionLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostTreasureTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostTreasureTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens in the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_treasure_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostTreasureTopicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root view itself is the container.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The error page is looked up as a plain View and only then wrapped by
      // ItemErrorBinding.bind, so this null check covers only the sub-layout's root view.
      id = R.id.error_page;
      View errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }
      // The nested binding is created immediately, before the remaining lookups, so it is built
      // even if a later id turns out to be missing and the whole bind throws.
      ItemErrorBinding binding_errorPage = ItemErrorBinding.bind(errorPage);

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.item_treasure_topic_selected_title;
      View itemTreasureTopicSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTreasureTopicSelectedTitle == null) {
        break missingId;
      }
      ItemTreasureTopicSelectedTitleBinding binding_itemTreasureTopicSelectedTitle = ItemTreasureTopicSelectedTitleBinding.bind(itemTreasureTopicSelectedTitle);

      id = R.id.layout_default;
      LinearLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvCancle and tvOk are resolved by exactly these ids; renaming either in the layout breaks
      // bind at runtime with a missing-view error.
      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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
      // view_action_layout is the last lookup, so reaching this line means every earlier child was
      // found. Its root is wrapped by LayoutListEmptyBinding.bind, in the same way as the other
      // two nested bindings.
      LayoutListEmptyBinding binding_viewActionLayout = LayoutListEmptyBinding.bind(viewActionLayout);

      return new ActivityPostTreasureTopicBinding((CoordinatorLayout) rootView, appBarLayout,
          container, deleteButton, binding_errorPage, etContent, etSearch,
          binding_itemTreasureTopicSelectedTitle, layoutDefault, recyclerView, searchView,
          swipeContainer, toolbar, tvCancle, tvOk, vSearchLayout, binding_viewActionLayout);
    }
    // If etContent is absent, for example, the break leaves id at R.id.etContent and the message
    // ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
