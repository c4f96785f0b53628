/*
 * Gives typed access to the surprise-detail layout's two images, name text and ticket container.
 * inflate creates the tree from R.layout.layout_surprise_detail and always finishes in bind, which
 * resolves the four children by ID. bind either returns a binding whose fields are all non-null or
 * throws, so code holding an instance never needs null checks on these views.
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

/**
 * 惊喜详情布局的视图绑定
 */
public final class LayoutSurpriseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this is assigned only after bind's lookup returned non-null, so it
   * is never null.
   */
  @NonNull
  public final ImageView vClearSurpriseImg;

  @NonNull
  public final ImageView vImageSurprise;

  @NonNull
  public final TextView vSurpriseNameTv;

  @NonNull
  public final LinearLayout vTicketLl;

  private LayoutSurpriseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vClearSurpriseImg, @NonNull ImageView vImageSurprise,
      @NonNull TextView vSurpriseNameTv, @NonNull LinearLayout vTicketLl) {
    this.rootView = rootView;
    this.vClearSurpriseImg = vClearSurpriseImg;
    this.vImageSurprise = vImageSurprise;
    this.vSurpriseNameTv = vSurpriseNameTv;
    this.vTicketLl = vTicketLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurpriseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurpriseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the manual addView below rather than by the inflater, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_surprise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurpriseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order written and stop at the first miss. The ID left in id then names
    // the missing view in the thrown exception: with vImageSurprise absent, the message names
    // vImageSurprise, and vSurpriseNameTv and vTicketLl are never searched.
    missingId: {
      id = R.id.vClearSurpriseImg;
      ImageView vClearSurpriseImg = ViewBindings.findChildViewById(rootView, id);
      if (vClearSurpriseImg == null) {
        break missingId;
      }

      id = R.id.vImageSurprise;
      ImageView vImageSurprise = ViewBindings.findChildViewById(rootView, id);
      if (vImageSurprise == null) {
        break missingId;
      }

      id = R.id.vSurpriseNameTv;
      TextView vSurpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vSurpriseNameTv == null) {
        break missingId;
      }

      id = R.id.vTicketLl;
      LinearLayout vTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (vTicketLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot() returns; a layout with a
      // different root type throws ClassCastException.
      return new LayoutSurpriseDetailBinding((LinearLayout) rootView, vClearSurpriseImg,
          vImageSurprise, vSurpriseNameTv, vTicketLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
