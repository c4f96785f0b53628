/*
 * Adds the toolbar to the base activity binding: the base constructor binds its fields first, then
 * the toolbar is looked up in the same source.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder;

public class PublicTestUserListActivity$$ViewBinder<T extends PublicTestUserListActivity> extends BaseActivity$$ViewBinder<T> {
  @CallSuper
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublicTestUserListActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
      // The target is copied before super.unbind, so the toolbar can still be cleared even if the
      // base unbind resets its own reference.
      T target = this.target;

      super.unbind();

      target.mToolbar = null;
    }
  }
}
