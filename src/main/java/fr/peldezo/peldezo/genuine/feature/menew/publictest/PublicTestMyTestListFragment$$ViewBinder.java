/*
 * Binds four views of a PublicTestMyTestListFragment by resource id and clears them later. bind
 * hands the work to an InnerUnbinder, whose constructor looks up each view through the Finder and
 * stores it on the target. unbind nulls those fields again.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.peldezo.tablayout.SlidingTabLayout;

import fr.peldezo.peldezo.R;

public class PublicTestMyTestListFragment$$ViewBinder<T extends PublicTestMyTestListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublicTestMyTestListFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the field when the Finder reports a missing or wrongly typed view.
      target.sTab = finder.findRequiredViewAsType(source, R.id.s_tab, "field 'sTab'", SlidingTabLayout.class);
      target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
      target.merror_text = finder.findRequiredViewAsType(source, R.id.error_text, "field 'merror_text'", TextView.class);
      target.mtv_empty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'mtv_empty'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws rather than repeating silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sTab = null;
      target.vp = null;
      target.merror_text = null;
      target.mtv_empty = null;

      // Dropping the reference marks this unbinder as spent.
      this.target = null;
    }
  }
}
