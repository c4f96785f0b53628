/*
 * Binds the two views of a PublicTestListFragment's layout, a SlidingTabLayout and a ViewPager,
 * into the fragment's fields and later clears them. bind builds an InnerUnbinder whose constructor
 * does the lookups at once, and its unbind nulls the same fields and may run only once.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.peldezo.tablayout.SlidingTabLayout;

import fr.peldezo.peldezo.R;

public class PublicTestListFragment$$ViewBinder<T extends fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestListFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails through the Finder if the id is missing or the view has another class,
      // and the quoted text names the field in that error.
      target.sTab = finder.findRequiredViewAsType(source, R.id.s_tab, "field 'sTab'", SlidingTabLayout.class);
      target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sTab = null;
      target.vp = null;

      // Dropping the reference makes a second unbind reach the check above and throw.
      this.target = null;
    }
  }
}
