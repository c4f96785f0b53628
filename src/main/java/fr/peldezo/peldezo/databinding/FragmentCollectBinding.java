/*
 * Binds the collect layout, a LinearLayout root containing a ViewTabLayout and a ViewPager, to two
 * final fields. Both inflate overloads route through bind, which fetches both children and builds
 * the holder, or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.ViewTabLayout;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull ViewTabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides the error text. tablayout is searched first, so if both children are
    // absent, only tablayout is reported.
    missingId: {
      id = R.id.tablayout;
      ViewTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast rather than searched by id. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentCollectBinding((LinearLayout) rootView, tablayout, viewpager);
    }
    // For example, if tablayout is found but viewpager is not, id still holds the viewpager id and
    // the exception text ends with a name of the form package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
