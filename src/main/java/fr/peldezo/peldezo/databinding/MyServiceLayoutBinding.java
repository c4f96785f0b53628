/*
 * Binds the my_service_layout layout, rooted in a RelativeLayout, to one ImageView and three
 * TextViews. inflate creates the view tree, and bind resolves the four children by id in a fixed
 * order, building the instance only when every one is found. The first id not found is turned into
 * its resource name and thrown in a NullPointerException. A layout that drops or renames one of
 * these ids therefore fails at bind time rather than at first use.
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

import fr.peldezo.peldezo.R;

public final class MyServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOpen;

  private MyServiceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImageLogo,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivImageLogo = ivImageLogo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand keeps the inflated root as the value bound
    // below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServiceLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Example: if tv_2 is missing, iv_image_logo and tv_1 are found and id is set to R.id.tv_2.
    // The break then skips tv_open, so the message names tv_2 only.
    missingId: {
      id = R.id.iv_image_logo;
      ImageView ivImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLogo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all four lookups succeeded.
      return new MyServiceLayoutBinding((RelativeLayout) rootView, ivImageLogo, tv1, tv2, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
