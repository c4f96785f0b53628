/*
 * Links the views of R.layout.fragment_publictext_list to typed fields: an included section, an
 * XRecyclerView and a TextView under a RelativeLayout root. bind resolves the include first and
 * wraps it in ItemEmptyBinding, then finds rv and tv_empty. It throws with the resource name of
 * the first ID it cannot find. The root is stored twice: privately for getRoot and publicly as
 * rootView.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class FragmentPublictextListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ItemEmptyBinding itemEmpty;

  /**
   * Refers to the same object as rootView_, the layout root. Both constructor arguments come from
   * casts of the one view passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  private FragmentPublictextListBinding(@NonNull RelativeLayout rootView_,
      @NonNull ItemEmptyBinding itemEmpty, @NonNull RelativeLayout rootView,
      @NonNull XRecyclerView rv, @NonNull TextView tvEmpty) {
    this.rootView_ = rootView_;
    this.itemEmpty = itemEmpty;
    this.rootView = rootView;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentPublictextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublictextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publictext_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublictextListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is looked up first, so a missing item_empty is reported before rv or tv_empty
      // are checked.
      id = R.id.item_empty;
      View itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before rv and tv_empty are
      // checked. If a later ID is missing, it is dropped along with the exception.
      ItemEmptyBinding binditemEmpty = ItemEmptyBinding.bind(itemEmpty);

      // This cast runs inside the block, before the remaining lookups. A root that is not a
      // RelativeLayout fails here with ClassCastException, ahead of any missing-ID check for rv or
      // tv_empty.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is passed twice, once as the value getRoot returns and once as the public
      // rootView field.
      return new FragmentPublictextListBinding((RelativeLayout) rootView, binditemEmpty, rootView_,
          rv, tvEmpty);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
