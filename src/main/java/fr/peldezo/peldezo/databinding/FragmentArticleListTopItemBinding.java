/*
 * Binds the fragment_article_list_top_item layout, a LinearLayout root with an image and a name
 * text, to typed fields. inflate builds the tree unattached and passes its root to bind. bind
 * finds iv_image and tv_name and throws naming the first one that is absent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentArticleListTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same LinearLayout as root, filled by casting rootView.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  private FragmentArticleListTopItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivImage, @NonNull LinearLayout llLayout, @NonNull TextView tvName) {
    this.root = root;
    this.ivImage = ivImage;
    this.llLayout = llLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentArticleListTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the return value. Attaching, if
    // asked, is done by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_article_list_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListTopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A cast, since the root is not among the children findChildViewById searches. A root of
      // another type throws ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentArticleListTopItemBinding((LinearLayout) rootView, ivImage, llLayout,
          tvName);
    }
    // getResourceName turns the missing id into its full name, for example
    // fr.peldezo.peldezo:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
