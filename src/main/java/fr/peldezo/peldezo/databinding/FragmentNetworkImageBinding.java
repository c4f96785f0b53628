/*
 * Binds the fragment_network_image layout, exposing its LinearLayout root and a single
 * PhotoDraweeView. The inflate overloads create the view tree, and bind resolves the image view by
 * id. If it is absent, bind fails with a NullPointerException naming the id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

import me.relex.photodraweeview.PhotoDraweeView;

public final class FragmentNetworkImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoDraweeView imageInfoImage;

  private FragmentNetworkImageBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoDraweeView imageInfoImage) {
    this.rootView = rootView;
    this.imageInfoImage = imageInfoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. addView below attaches the root
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_network_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkImageBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image_info_image;
      PhotoDraweeView imageInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoImage == null) {
        break missingId;
      }

      // Reached only when the lookup above succeeded; the cast requires a LinearLayout root.
      return new FragmentNetworkImageBinding((LinearLayout) rootView, imageInfoImage);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
