/*
 * Binds the activity_search_result layout. inflate builds the tree, and bind resolves its views by
 * ID before passing them to a private constructor. Two entries are included layouts, looked up as
 * plain views and wrapped by their own binding classes, so the result nests ItemSearchEmptyBinding
 * and ItemTreasureTopicSelectedTitleBinding instances. The container field is the
 * CoordinatorLayout root itself. Any absent ID ends binding with a NullPointerException naming it.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fr.peldezo.peldezo.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Holds the binding built from the included error_page view rather than that view itself.
   */
  @NonNull
  public final ItemSearchEmptyBinding errorPage;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ItemTreasureTopicSelectedTitleBinding itemTreasureTopicSelectedTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  private ActivitySearchResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout container,
      @NonNull ItemSearchEmptyBinding errorPage, @NonNull EditText etContent,
      @NonNull ItemTreasureTopicSelectedTitleBinding itemTreasureTopicSelectedTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.errorPage = errorPage;
    this.etContent = etContent;
    this.itemTreasureTopicSelectedTitle = itemTreasureTopicSelectedTitle;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root, which bind casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the error code after it. id is updated before each
    // lookup so the message names the right resource.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself. This cast runs only after
      // appBarLayout was found, so a wrong root type throws ClassCastException at this point.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.error_page;
      // Fetched as a plain View because the ID marks an included layout. Its presence is checked
      // here, then its inner views go through the nested bind.
      View errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, since nothing
      // here catches it.
      ItemSearchEmptyBinding binding_errorPage = ItemSearchEmptyBinding.bind(errorPage);

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.item_treasure_topic_selected_title;
      View itemTreasureTopicSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTreasureTopicSelectedTitle == null) {
        break missingId;
      }
      // Same two-step pattern as error_page: presence checked above, then the included view is
      // wrapped by its own binding class.
      ItemTreasureTopicSelectedTitleBinding binding_itemTreasureTopicSelectedTitle = ItemTreasureTopicSelectedTitleBinding.bind(itemTreasureTopicSelectedTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // Typed as SmartRefreshLayout, so the view under swipe_container must be that class or a
      // subclass. Otherwise the implicit cast throws ClassCastException instead of the missing-ID
      // error.
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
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

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((CoordinatorLayout) rootView, appBarLayout, container,
          binding_errorPage, etContent, binding_itemTreasureTopicSelectedTitle, recyclerView,
          swipeContainer, toolbar, tvCancle, tvOk);
    }
    // Reached only through a break. The container step never sets id, so the reported ID is always
    // one of the looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
