/*
 * Binds an InfoWebViewActivity's web view and error page from its layout on top of the base
 * activity binding. bind returns an unbinder whose constructor runs the parent binding first and
 * then looks up both views. unbind releases the parent bindings and then nulls the two fields.
 */
package fr.peldezo.peldezo.genuine.feature.webview.infoweb;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder;

public class InfoWebViewActivity$$ViewBinder<T extends InfoWebViewActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
   }

    protected static class InnerUnbinder<T extends InfoWebViewActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            // Required lookup: a layout without this id, or with a view that is not a WebView,
            // fails binding instead of leaving a null field.
            target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
            target.mErrorView = finder.findRequiredView(source, R.id.error_page, "field 'mErrorView'");
        }

        @Override
        public void unbind() {
            // Keeps a local reference so the two fields can still be cleared after super.unbind
            // has run.
            T target = this.target;

            super.unbind();

            target.mWebView = null;
            target.mErrorView = null;
        }
    }
}
