/*
 * Holds typed references to the four required views of the activity_splash layout, plus its root.
 * inflate builds the layout and hands the root to bind, which looks up each id in turn. bind
 * throws a NullPointerException naming the first id it cannot find; otherwise it builds the
 * binding with the root cast to RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAds;

  @NonNull
  public final CardView skip;

  @NonNull
  public final TextView vAdsTv;

  @NonNull
  public final TextView vSkipTv;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAds,
      @NonNull CardView skip, @NonNull TextView vAdsTv, @NonNull TextView vSkipTv) {
    this.rootView = rootView;
    this.imageAds = imageAds;
    this.skip = skip;
    this.vAdsTv = vAdsTv;
    this.vSkipTv = vSkipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout itself. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.image_ads;
      ImageView imageAds = ViewBindings.findChildViewById(rootView, id);
      if (imageAds == null) {
        break missingId;
      }

      // skip is bound as a CardView. If the view under this id is another class, the implicit cast
      // from the generic lookup throws ClassCastException rather than the missing-view error.
      id = R.id.skip;
      CardView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.vAdsTv;
      TextView vAdsTv = ViewBindings.findChildViewById(rootView, id);
      if (vAdsTv == null) {
        break missingId;
      }

      id = R.id.vSkipTv;
      TextView vSkipTv = ViewBindings.findChildViewById(rootView, id);
      if (vSkipTv == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, imageAds, skip, vAdsTv, vSkipTv);
    }
    // Runs only after a break. For example, with image_ads present but skip absent, id holds the
    // skip id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
