/*
 * Wraps the danmu_item layout, whose whole content is a single TextView root. inflate builds that
 * view and hands it to bind. bind rejects null and exposes the root through both getRoot and
 * tvDanmuItem.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class DanmuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one TextView.
   */
  @NonNull
  public final TextView tvDanmuItem;

  private DanmuItemBinding(@NonNull TextView rootView, @NonNull TextView tvDanmuItem) {
    this.rootView = rootView;
    this.tvDanmuItem = tvDanmuItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DanmuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanmuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.danmu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanmuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed, since the text view is the root itself; the cast throws
    // ClassCastException for any other view type.
    TextView tvDanmuItem = (TextView) rootView;

    return new DanmuItemBinding((TextView) rootView, tvDanmuItem);
  }
}
