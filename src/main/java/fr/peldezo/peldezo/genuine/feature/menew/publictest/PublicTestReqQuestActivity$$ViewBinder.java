/*
 * Binds the activity's WebView into vWebView on top of whatever the base activity binder binds,
 * and the returned Unbinder sets it back to null, so keeping that Unbinder is how the view
 * reference is later released.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder;

public class PublicTestReqQuestActivity$$ViewBinder<T extends PublicTestReqQuestActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublicTestReqQuestActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Butter Knife fails the whole bind here if the layout has no R.id.vWebView view or that
      // view is not a WebView.
      target.vWebView = finder.findRequiredViewAsType(source, R.id.vWebView, "field 'vWebView'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.vWebView = null;
    }
  }
}
