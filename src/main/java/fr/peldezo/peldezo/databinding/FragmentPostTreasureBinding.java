/*
 * Links the views of R.layout.fragment_post_treasure to typed, final fields, so callers reach them
 * without repeated lookups. inflate builds the view tree and passes it to bind. bind can also be
 * called on a tree inflated elsewhere. It finds sixteen child views by ID in a fixed order and
 * throws as soon as one is absent. The included loading section is wrapped in its own binding
 * object. Every field is set once in the private constructor, so the instance never changes after
 * bind returns.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class FragmentPostTreasureBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the root to this
   * type, so the layout's root element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText description;

  @NonNull
  public final FlowLayout fl;

  /**
   * Holds a binding for an included sub-layout rather than a raw View, so callers reach that
   * section's children through this object.
   */
  @NonNull
  public final ItemLoadingPostTreasureBinding itemLoadingPostTreasure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLable;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView topic;

  @NonNull
  public final RecyclerView topicRecyclerView;

  @NonNull
  public final TextView tvCaogao;

  @NonNull
  public final TextView tvFenlei;

  @NonNull
  public final RelativeLayout vLoadingRl;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * has returned non-null.
   */
  private FragmentPostTreasureBinding(@NonNull NestedScrollView rootView, @NonNull TextView city,
      @NonNull ConstraintLayout container, @NonNull EditText description, @NonNull FlowLayout fl,
      @NonNull ItemLoadingPostTreasureBinding itemLoadingPostTreasure,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewLable,
      @NonNull EditText title, @NonNull TextView titleCount, @NonNull TextView topic,
      @NonNull RecyclerView topicRecyclerView, @NonNull TextView tvCaogao,
      @NonNull TextView tvFenlei, @NonNull RelativeLayout vLoadingRl, @NonNull View view2,
      @NonNull View view4) {
    this.rootView = rootView;
    this.city = city;
    this.container = container;
    this.description = description;
    this.fl = fl;
    this.itemLoadingPostTreasure = itemLoadingPostTreasure;
    this.recyclerView = recyclerView;
    this.recyclerViewLable = recyclerViewLable;
    this.title = title;
    this.titleCount = titleCount;
    this.topic = topic;
    this.topicRecyclerView = topicRecyclerView;
    this.tvCaogao = tvCaogao;
    this.tvFenlei = tvFenlei;
    this.vLoadingRl = vLoadingRl;
    this.view2 = view2;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive the root's layout
    // params from it. Attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostTreasureBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is assigned before every lookup, so after a break it still
    // names the view that was not found.
    int id;
    // A failed lookup leaves this labeled block with a single break instead of nested ifs. Only a
    // full pass reaches the return inside it.
    missingId: {
      id = R.id.city;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view carries the ID.
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fl;
      FlowLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.item_loading_post_treasure;
      View itemLoadingPostTreasure = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadingPostTreasure == null) {
        break missingId;
      }
      // The found subtree goes to the nested binding's bind before the outer lookups continue. The
      // nested binding's fields therefore point into this same tree.
      ItemLoadingPostTreasureBinding binditemLoadingPostTreasure = ItemLoadingPostTreasureBinding.bind(itemLoadingPostTreasure);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_lable;
      RecyclerView recyclerViewLable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLable == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCount;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.topic_recycler_view;
      RecyclerView topicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_caogao;
      TextView tvCaogao = ViewBindings.findChildViewById(rootView, id);
      if (tvCaogao == null) {
        break missingId;
      }

      id = R.id.tv_fenlei;
      TextView tvFenlei = ViewBindings.findChildViewById(rootView, id);
      if (tvFenlei == null) {
        break missingId;
      }

      id = R.id.vLoadingRl;
      RelativeLayout vLoadingRl = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingRl == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView, even when
      // every child was found.
      return new FragmentPostTreasureBinding((NestedScrollView) rootView, city, container,
          description, fl, binditemLoadingPostTreasure, recyclerView, recyclerViewLable, title,
          titleCount, topic, topicRecyclerView, tvCaogao, tvFenlei, vLoadingRl, view2, view4);
    }
    // getResourceName turns the numeric ID into its full name. For example, if the title view is
    // absent, the message ends in the package name followed by ":id/title", which is easier to
    // trace than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in field order, so only the first absent ID is reported even when several are
    // missing. The failure surfaces as a NullPointerException, not as a lookup-specific exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
