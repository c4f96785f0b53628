/*
 * Wraps the fragment_get_rabbit_card layout, whose RelativeLayout root has no bound children, so
 * binding only checks the root and casts it.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class FragmentGetRabbitCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentGetRabbitCardBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetRabbitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetRabbitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent here rather than by the inflater, so bind receives the root
    // itself; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_get_rabbit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetRabbitCardBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGetRabbitCardBinding((RelativeLayout) rootView);
  }
}
