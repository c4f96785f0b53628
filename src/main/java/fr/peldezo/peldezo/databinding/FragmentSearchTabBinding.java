/*
 * Binds the fragment_search_tab layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * seven required child ids in a fixed order, wraps the included search view in its own binding,
 * and builds a holder of final references. A missing id aborts with a NullPointerException naming
 * the resource, and getRoot returns the view that was passed to bind.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peldezo.tablayout.SlidingTabLayout;

import fr.peldezo.peldezo.R;

public final class FragmentSearchTabBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; it is the same object as the public rootView
   * field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout apr;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final ListView lv;

  /**
   * Same object as rootView_, cast once in bind and exposed so callers get the root typed as a
   * RelativeLayout field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final LinearLayout vLayoutParent;

  @NonNull
  public final ViewPager viewPagerInfo;

  /**
   * Nested binding for the included search layout, built by ViewSearchLayoutViewBinding.bind on
   * the view found under view_search_layout_view.
   */
  @NonNull
  public final ViewSearchLayoutViewBinding viewSearchLayoutView;

  private FragmentSearchTabBinding(@NonNull RelativeLayout rootView_, @NonNull LinearLayout apr,
      @NonNull LinearLayout llLv, @NonNull ListView lv, @NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout sTab, @NonNull LinearLayout vLayoutParent,
      @NonNull ViewPager viewPagerInfo, @NonNull ViewSearchLayoutViewBinding viewSearchLayoutView) {
    this.rootView_ = rootView_;
    this.apr = apr;
    this.llLv = llLv;
    this.lv = lv;
    this.rootView = rootView;
    this.sTab = sTab;
    this.vLayoutParent = vLayoutParent;
    this.viewPagerInfo = viewPagerInfo;
    this.viewSearchLayoutView = viewSearchLayoutView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent; attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so on a break id holds the view that failed; e.g. if both llLv
    // and lv are absent, the message names llLv because it is checked first.
    missingId: {
      id = R.id.apr;
      LinearLayout apr = ViewBindings.findChildViewById(rootView, id);
      if (apr == null) {
        break missingId;
      }

      id = R.id.llLv;
      LinearLayout llLv = ViewBindings.findChildViewById(rootView, id);
      if (llLv == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // Cast before the remaining lookups: once apr, llLv and lv are found, a root that is not a
      // RelativeLayout throws ClassCastException here even if later ids are missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.s_tab;
      SlidingTabLayout sTab = ViewBindings.findChildViewById(rootView, id);
      if (sTab == null) {
        break missingId;
      }

      id = R.id.vLayoutParent;
      LinearLayout vLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutParent == null) {
        break missingId;
      }

      id = R.id.view_pager_info;
      ViewPager viewPagerInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerInfo == null) {
        break missingId;
      }

      id = R.id.view_search_layout_view;
      View viewSearchLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchLayoutView == null) {
        break missingId;
      }
      // The nested bind runs only after the included view is found; an exception from it escapes
      // directly rather than through the missing-id message.
      ViewSearchLayoutViewBinding binding_viewSearchLayoutView = ViewSearchLayoutViewBinding.bind(viewSearchLayoutView);

      return new FragmentSearchTabBinding((RelativeLayout) rootView, apr, llLv, lv, rootLayout,
          sTab, vLayoutParent, viewPagerInfo, binding_viewSearchLayoutView);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
