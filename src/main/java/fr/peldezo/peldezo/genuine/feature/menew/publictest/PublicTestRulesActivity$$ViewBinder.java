/*
 * Binds the rules screen's WebView and ProgressBar into the activity's fields after the base
 * activity binder's constructor has run, and the Unbinder returned by bind sets both fields back
 * to null when unbind is called.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder;

public class PublicTestRulesActivity$$ViewBinder<T extends PublicTestRulesActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublicTestRulesActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Looked up under the tvRuleinfor id rather than an id matching the field name; the bind
      // fails if that view is absent or is not a WebView.
      target.vWbRuleInfo = finder.findRequiredViewAsType(source, R.id.tvRuleinfor, "field 'vWbRuleInfo'", WebView.class);
      target.vProgressBar = finder.findRequiredViewAsType(source, R.id.pb, "field 'vProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.vWbRuleInfo = null;
      target.vProgressBar = null;
    }
  }
}
