package fr.peldezo.peldezo.genuine.core;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Root binder of the BaseActivity hierarchy. BaseActivity itself has no bound views (its toolbar
 * is looked up in onCreate), so this only keeps the target for the subclass binders.
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
    }
  }
}
