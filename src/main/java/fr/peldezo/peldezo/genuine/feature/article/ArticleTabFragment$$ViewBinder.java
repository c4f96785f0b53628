/*
 * Binds the article tab fragment's pager and tab strip fields to views found by id in the given
 * source, and clears them again on unbind. bind builds an InnerUnbinder whose constructor looks up
 * both views at once, and a required lookup fails if either id is missing or has the wrong type.
 * unbind works once only, since it nulls target.
 */
package fr.peldezo.peldezo.genuine.feature.article;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;

import fr.peldezo.peldezo.R;

@SuppressWarnings("ALL")
public class ArticleTabFragment$$ViewBinder<T extends ArticleTabFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ArticleTabFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager_info, "field 'mViewPager'", ViewPager.class);
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so callers must keep one unbind per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewPager = null;
      target.mTabLayout = null;

      this.target = null;
    }
  }
}
