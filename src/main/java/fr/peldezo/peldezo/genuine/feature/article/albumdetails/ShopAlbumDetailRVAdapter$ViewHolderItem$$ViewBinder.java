/*
 * Binds the six views of a shop album item holder by id when bind is called, and releases them on
 * unbind. bind does every lookup at once through the InnerUnbinder constructor, and the returned
 * Unbinder is the only way to clear those fields again.
 */
package fr.peldezo.peldezo.genuine.feature.article.albumdetails;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public class ShopAlbumDetailRVAdapter$ViewHolderItem$$ViewBinder<T extends ShopAlbumDetailRVAdapter.ViewHolderItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShopAlbumDetailRVAdapter.ViewHolderItem> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup searches source for the id and casts the view to the given class; the quoted
      // field name is only text for the failure message when a required view is absent.
      target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", SimpleDraweeView.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mDesc = finder.findRequiredViewAsType(source, R.id.description, "field 'mDesc'", TextView.class);
      target.mComment = finder.findRequiredViewAsType(source, R.id.comment_count, "field 'mComment'", TextView.class);
      target.mLike = finder.findRequiredViewAsType(source, R.id.like_count, "field 'mLike'", TextView.class);
      target.mLabel = finder.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabel'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPicture = null;
      target.mTitle = null;
      target.mDesc = null;
      target.mComment = null;
      target.mLike = null;
      target.mLabel = null;

      this.target = null;
    }
  }
}
