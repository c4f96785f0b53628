/*
 * Binds PublicTestAdressList's progress bar, XRecyclerView and no-address text to the activity's
 * fields on top of what BaseActivity$$ViewBinder binds, and clears them on unbind. No listeners
 * are set, so the unbinder holds no views of its own.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder;

public class PublicTestAdressList$$ViewBinder<T extends fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestAdressList> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestAdressList> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is required and typed, so a layout missing pb, rv or tvNoAddress, or holding
      // another view class under one of those ids, fails during binding.
      target.vProgressBar = finder.findRequiredViewAsType(source, R.id.pb, "field 'vProgressBar'", ProgressBar.class);
      target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", XRecyclerView.class);
      target.tvNoAddress = finder.findRequiredViewAsType(source, R.id.tvNoAddress, "field 'tvNoAddress'", TextView.class);
    }

    @Override
    public void unbind() {
      // The target is copied before the base unbind runs and releases its own fields; only then
      // are this class's three fields nulled.
      T target = this.target;
      super.unbind();

      target.vProgressBar = null;
      target.rv = null;
      target.tvNoAddress = null;
    }
  }
}
