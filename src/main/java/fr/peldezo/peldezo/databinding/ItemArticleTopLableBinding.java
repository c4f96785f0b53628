/*
 * Binds the item_article_top_lable layout: a TextView, a RecyclerView and a LinearLayout found by
 * id under a RelativeLayout root. inflate creates the layout and passes the root to bind; bind
 * requires all three children and throws on the first one not found, naming its resource id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemArticleTopLableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fakeSearchView;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView glLableBanner;

  @NonNull
  public final LinearLayout vZkSearchLayout;

  private ItemArticleTopLableBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fakeSearchView, @NonNull RecyclerView glLableBanner,
      @NonNull LinearLayout vZkSearchLayout) {
    this.rootView = rootView;
    this.fakeSearchView = fakeSearchView;
    this.glLableBanner = glLableBanner;
    this.vZkSearchLayout = vZkSearchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTopLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater only uses parent to build
   * LayoutParams.
   */
  @NonNull
  public static ItemArticleTopLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_top_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fake_search_view, then gl_lable_banner, then vZkSearchLayout, with id holding the
   * current one; if the first two are found and the third is not, the message names
   * R.id.vZkSearchLayout. The RelativeLayout cast on the root happens only after all three are
   * found.
   */
  @NonNull
  public static ItemArticleTopLableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fake_search_view;
      TextView fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      id = R.id.gl_lable_banner;
      RecyclerView glLableBanner = ViewBindings.findChildViewById(rootView, id);
      if (glLableBanner == null) {
        break missingId;
      }

      id = R.id.vZkSearchLayout;
      LinearLayout vZkSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vZkSearchLayout == null) {
        break missingId;
      }

      return new ItemArticleTopLableBinding((RelativeLayout) rootView, fakeSearchView,
          glLableBanner, vZkSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
