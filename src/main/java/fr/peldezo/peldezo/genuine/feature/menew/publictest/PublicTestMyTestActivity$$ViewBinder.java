/*
 * Extends the base activity binder so PublicTestMyTestActivity gets the base bindings plus its
 * toolbar. The subclass's InnerUnbinder lets the parent constructor bind first and then adds
 * mToolbar.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import fr.peldezo.peldezo.R;

public class PublicTestMyTestActivity$$ViewBinder<T extends fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity> extends fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity> extends fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      // The target is read before super.unbind() so it is still at hand to null mToolbar after the
      // base unbinder has run.
      T target = this.target;

      super.unbind();

      target.mToolbar = null;
    }
  }
}
