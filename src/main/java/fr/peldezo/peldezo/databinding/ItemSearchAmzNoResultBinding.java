/*
 * Binds the item_search_amz_no_result layout to typed final fields: three required children of its
 * RelativeLayout root, plus a second reference to the root itself. Both inflate overloads inflate
 * the layout and then call bind. bind looks up title, vLabelsFlowLayout and vPictureImg by id, in
 * that order, throwing with the resource name of the first one missing. It reuses the root for
 * vParentLayout, then passes everything to the private constructor.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class ItemSearchAmzNoResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FlowLayout vLabelsFlowLayout;

  /**
   * Always the same object as the root, so getRoot() and this field return one view.
   */
  @NonNull
  public final RelativeLayout vParentLayout;

  @NonNull
  public final ImageView vPictureImg;

  private ItemSearchAmzNoResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull FlowLayout vLabelsFlowLayout, @NonNull RelativeLayout vParentLayout,
      @NonNull ImageView vPictureImg) {
    this.rootView = rootView;
    this.title = title;
    this.vLabelsFlowLayout = vLabelsFlowLayout;
    this.vParentLayout = vParentLayout;
    this.vPictureImg = vPictureImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAmzNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAmzNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so parent only shapes layout params; attaching happens by
    // addView below and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_search_amz_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAmzNoResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vLabelsFlowLayout;
      FlowLayout vLabelsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLabelsFlowLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so a root that is not a RelativeLayout
      // throws ClassCastException at this cast, before vPictureImg is checked.
      RelativeLayout vParentLayout = (RelativeLayout) rootView;

      id = R.id.vPictureImg;
      ImageView vPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (vPictureImg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as vParentLayout.
      return new ItemSearchAmzNoResultBinding((RelativeLayout) rootView, title, vLabelsFlowLayout,
          vParentLayout, vPictureImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
