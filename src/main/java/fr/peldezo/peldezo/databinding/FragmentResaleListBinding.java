/*
 * Links the views of R.layout.fragment_resale_list to typed fields: ImageViews, two CheckBoxes, an
 * XRecyclerView, two LinearLayouts and several TextViews, all under a RelativeLayout root. inflate
 * creates the tree and calls bind. bind looks up twelve child IDs in a fixed order and throws,
 * naming the first one that is absent. The root is stored both privately, for getRoot, and in the
 * public rootView field.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class FragmentResaleListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The public rootView field holds the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView fabTakePhoto;

  @NonNull
  public final CheckBox mailingView;

  @NonNull
  public final CheckBox postingView;

  /**
   * Same object as rootView_. It is assigned from the local cast in bind, not from a lookup by ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final LinearLayout vLlLocation;

  @NonNull
  public final LinearLayout vLlLocation2;

  @NonNull
  public final TextView vLocationTv;

  @NonNull
  public final ImageView vResaleImg;

  @NonNull
  public final ImageView vResaleImg2;

  @NonNull
  public final TextView vTipsTvContent;

  @NonNull
  public final TextView vTipsTvContent2;

  @NonNull
  public final TextView vToLocationTv;

  /**
   * Private, so only bind calls it, and only after all twelve lookups succeeded.
   */
  private FragmentResaleListBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView fabTakePhoto, @NonNull CheckBox mailingView,
      @NonNull CheckBox postingView, @NonNull RelativeLayout rootView, @NonNull XRecyclerView rv,
      @NonNull LinearLayout vLlLocation, @NonNull LinearLayout vLlLocation2,
      @NonNull TextView vLocationTv, @NonNull ImageView vResaleImg, @NonNull ImageView vResaleImg2,
      @NonNull TextView vTipsTvContent, @NonNull TextView vTipsTvContent2,
      @NonNull TextView vToLocationTv) {
    this.rootView_ = rootView_;
    this.fabTakePhoto = fabTakePhoto;
    this.mailingView = mailingView;
    this.postingView = postingView;
    this.rootView = rootView;
    this.rv = rv;
    this.vLlLocation = vLlLocation;
    this.vLlLocation2 = vLlLocation2;
    this.vLocationTv = vLocationTv;
    this.vResaleImg = vResaleImg;
    this.vResaleImg2 = vResaleImg2;
    this.vTipsTvContent = vTipsTvContent;
    this.vTipsTvContent2 = vTipsTvContent2;
    this.vToLocationTv = vToLocationTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentResaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, leaving placement of getRoot to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResaleListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on failure it names the exact view that was not found.
    int id;
    // Each step sets id, looks the view up and breaks on null. For example, a missing
    // vTipsTvContent2 leaves id at that value even though the ten lookups before it succeeded.
    missingId: {
      id = R.id.fab_take_photo;
      ImageView fabTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabTakePhoto == null) {
        break missingId;
      }

      id = R.id.mailing_view;
      CheckBox mailingView = ViewBindings.findChildViewById(rootView, id);
      if (mailingView == null) {
        break missingId;
      }

      id = R.id.posting_view;
      CheckBox postingView = ViewBindings.findChildViewById(rootView, id);
      if (postingView == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. A non-RelativeLayout root therefore throws
      // ClassCastException here, and only once fab_take_photo, mailing_view and posting_view have
      // been found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.vLlLocation;
      LinearLayout vLlLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLlLocation == null) {
        break missingId;
      }

      // IDs are matched exactly. vLlLocation2 is a separate ID from vLlLocation, and both must
      // exist.
      id = R.id.vLlLocation2;
      LinearLayout vLlLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (vLlLocation2 == null) {
        break missingId;
      }

      id = R.id.vLocationTv;
      TextView vLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (vLocationTv == null) {
        break missingId;
      }

      id = R.id.vResaleImg;
      ImageView vResaleImg = ViewBindings.findChildViewById(rootView, id);
      if (vResaleImg == null) {
        break missingId;
      }

      id = R.id.vResaleImg2;
      ImageView vResaleImg2 = ViewBindings.findChildViewById(rootView, id);
      if (vResaleImg2 == null) {
        break missingId;
      }

      id = R.id.vTipsTvContent;
      TextView vTipsTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTipsTvContent == null) {
        break missingId;
      }

      id = R.id.vTipsTvContent2;
      TextView vTipsTvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vTipsTvContent2 == null) {
        break missingId;
      }

      id = R.id.vToLocationTv;
      TextView vToLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (vToLocationTv == null) {
        break missingId;
      }

      // The root is passed twice, as the value getRoot returns and as the public rootView field.
      return new FragmentResaleListBinding((RelativeLayout) rootView, fabTakePhoto, mailingView,
          postingView, rootView_, rv, vLlLocation, vLlLocation2, vLocationTv, vResaleImg,
          vResaleImg2, vTipsTvContent, vTipsTvContent2, vToLocationTv);
    }
    // Only the first absent ID is named; later lookups never run once a break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
