/*
 * Binds and releases the activity's toolbar field for view injection, layered on the base activity
 * binder. bind returns an InnerUnbinder. Its constructor lets the base class bind first and then
 * looks up the toolbar. unbind releases the base bindings first and then nulls the toolbar.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder;

public class PublicTestActivity$$ViewBinder<T extends PublicTestActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublicTestActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if the layout has no R.id.toolbar view or that view is not a
      // Toolbar.
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override public void unbind() {
      // Takes a typed reference before super.unbind() runs, so the toolbar field can still be
      // cleared after the base unbinding.
      PublicTestActivity target = (PublicTestActivity) this.target;
      super.unbind();

      target.mToolbar = null;
    }
  }
}
