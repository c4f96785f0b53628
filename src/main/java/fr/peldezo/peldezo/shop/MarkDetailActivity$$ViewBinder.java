/*
 * Binds MarkDetailActivity's loading label on top of the base activity binder. Construction looks
 * up the required R.id.loading TextView into mLoadingView, and unbinding releases the base
 * bindings before clearing that field.
 */
package fr.peldezo.peldezo.shop;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder;

public class MarkDetailActivity$$ViewBinder<T extends MarkDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MarkDetailActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mLoadingView = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      // Nulled after super.unbind() so the activity keeps no view reference once unbound.
      target.mLoadingView = null;
    }
  }
}
