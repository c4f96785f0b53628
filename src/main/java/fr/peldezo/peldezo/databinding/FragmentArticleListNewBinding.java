/*
 * Binds the fragment_article_list_new layout, a RelativeLayout root with an XRecyclerView and an
 * included empty-state view, to typed fields. Both inflate methods end in bind. bind wraps the
 * item_empty child in an ItemEmptyBinding, looks up rv, and throws on the first missing ID.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class FragmentArticleListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Binding of the included item_empty view, through which its inner views are reached.
   */
  @NonNull
  public final ItemEmptyBinding itemEmpty;

  /**
   * Same object as root, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView rv;

  private FragmentArticleListNewBinding(@NonNull RelativeLayout root,
      @NonNull ItemEmptyBinding itemEmpty, @NonNull RelativeLayout rootView,
      @NonNull XRecyclerView rv) {
    this.root = root;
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
  public static FragmentArticleListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_empty;
      // Kept as plain View because only the ItemEmptyBinding built from it is stored.
      View itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }
      ItemEmptyBinding binding_itemEmpty = ItemEmptyBinding.bind(itemEmpty);

      // The root comes from a cast because child lookups never return rootView itself. A root of
      // another type throws ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentArticleListNewBinding((RelativeLayout) rootView, binding_itemEmpty,
          rootView_, rv);
    }
    // id holds the last ID tried, so a missing rv yields a message ending in
    // fr.peldezo.peldezo:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
