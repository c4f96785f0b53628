/*
 * Wraps the LinearLayout root of R.layout.his_crazy_roll_record_item, with no child views bound,
 * so bind only checks for null and casts. Both inflate overloads end in bind, the only caller of
 * the private constructor.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class HisCrazyRollRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HisCrazyRollRecordItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisCrazyRollRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisCrazyRollRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.his_crazy_roll_record_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisCrazyRollRecordItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a binding with a null root, so a null argument is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new HisCrazyRollRecordItemBinding((LinearLayout) rootView);
  }
}
