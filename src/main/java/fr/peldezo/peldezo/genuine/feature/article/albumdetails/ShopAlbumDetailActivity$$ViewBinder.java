/*
 * Binds the detail screen's views into the activity's fields and clears them again. bind creates
 * an InnerUnbinder, whose constructor lets the base binder handle the shared views first and then
 * looks up each required view by resource id. Its unbind releases the base views before nulling
 * these fields. The description strings name the field in the failure raised when a required view
 * is missing from the layout, so bind must run after the content view is set.
 */
package fr.peldezo.peldezo.genuine.feature.article.albumdetails;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder;

public class ShopAlbumDetailActivity$$ViewBinder<T extends ShopAlbumDetailActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ShopAlbumDetailActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", SimpleDraweeView.class);
            target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
            target.mDescription = finder.findRequiredViewAsType(source, R.id.text_details_description, "field 'mDescription'", TextView.class);
            // Loading and error containers are looked up untyped because only their visibility is
            // changed.
            target.mLoadingView = finder.findRequiredView(source, R.id.loading, "field 'mLoadingView'");
            target.mErrorView = finder.findRequiredView(source, R.id.error, "field 'mErrorView'");
            target.mErrorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
            target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.content, "field 'mNestedScrollView'", NestedScrollView.class);
        }

        @Override
        public void unbind() {
            // The target is cast into a local before super.unbind() runs, so the clearing below
            // goes through this reference.
            ShopAlbumDetailActivity target = (ShopAlbumDetailActivity) this.target;

            super.unbind();

            target.mPicture = null;
            target.mTitle = null;
            target.mDescription = null;
            target.mLoadingView = null;
            target.mErrorView = null;
            target.mErrorText = null;
            target.mRecyclerView = null;
            target.mNestedScrollView = null;
        }
    }
}
