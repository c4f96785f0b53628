/*
 * Binds the fragment_treasure_new_main layout: a RelativeLayout root with a take-photo ImageView,
 * an XRecyclerView and an included empty view wrapped in ItemEmptyBinding. bind looks up the three
 * children in order, breaking to a single throw on the first miss, and builds the holder only when
 * all of them exist.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class FragmentTreasureNewMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView fabTakePhoto;

  @NonNull
  public final ItemEmptyBinding itemEmpty;

  /**
   * This is the same object as root, because bind casts the root view once for each field, so
   * getRoot and rootView refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView rv;

  private FragmentTreasureNewMainBinding(@NonNull RelativeLayout root,
      @NonNull ImageView fabTakePhoto, @NonNull ItemEmptyBinding itemEmpty,
      @NonNull RelativeLayout rootView, @NonNull XRecyclerView rv) {
    this.root = root;
    this.fabTakePhoto = fabTakePhoto;
    this.itemEmpty = itemEmpty;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTreasureNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreasureNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_treasure_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreasureNewMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_take_photo;
      ImageView fabTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabTakePhoto == null) {
        break missingId;
      }

      id = R.id.item_empty;
      View itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }
      // The empty-view binding is created before rv is checked. If rv then turns out to be
      // missing, the nested binding has already been built and is dropped along with the throw.
      ItemEmptyBinding binding_itemEmpty = ItemEmptyBinding.bind(itemEmpty);

      // rootView_ is the root cast to RelativeLayout, and the underscore separates it from the
      // parameter. A root of another type throws ClassCastException here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentTreasureNewMainBinding((RelativeLayout) rootView, fabTakePhoto, binding_itemEmpty, rootView_, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
