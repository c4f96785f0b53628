/*
 * Binds the fragment_mytest_tab layout: its LinearLayout root plus two TextViews, a
 * RelativeLayout, a SlidingTabLayout and a ViewPager. Either inflate overload produces the view
 * tree and passes it to bind. bind checks all five ids in declaration order and constructs the
 * binding only when every one resolves. The resulting fields are final, so they stay fixed for the
 * binding's lifetime.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peldezo.tablayout.SlidingTabLayout;

import fr.peldezo.peldezo.R;

public final class FragmentMytestTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager vp;

  private FragmentMytestTabBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull RelativeLayout rlTab, @NonNull SlidingTabLayout sTab, @NonNull TextView tvEmpty,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.rlTab = rlTab;
    this.sTab = sTab;
    this.tvEmpty = tvEmpty;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMytestTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMytestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root its layout params without adding
    // it. Attaching is done separately, so bind always receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_mytest_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMytestTabBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Example: if rl_tab is absent, error_text passes and id is left as R.id.rl_tab. The break
    // skips the remaining lookups, and the message carries that id's full resource name in
    // package:id/rl_tab form.
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.s_tab;
      SlidingTabLayout sTab = ViewBindings.findChildViewById(rootView, id);
      if (sTab == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casting to LinearLayout relies on the layout root being that type.
      return new FragmentMytestTabBinding((LinearLayout) rootView, errorText, rlTab, sTab, tvEmpty,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
