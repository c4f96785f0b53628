/*
 * Binds a shop album row holder's title text and cover image fields to views found by id in the
 * given source, and clears them on unbind. bind creates an InnerUnbinder whose constructor does
 * the lookups at once, failing if either id is absent or of the wrong type. unbind can run once,
 * after which target is null and a repeat throws IllegalStateException.
 */
package fr.peldezo.peldezo.genuine.feature.article.album;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

@SuppressWarnings("ALL")
public class ArticleShopAlbumListAdapter$ViewHolderShopAlbum$$ViewBinder<T extends ArticleShopAlbumListAdapter.ViewHolderShopAlbum> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ArticleShopAlbumListAdapter.ViewHolderShopAlbum> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_shop_album_title, "field 'mTitle'", TextView.class);
      // mShopAlbum is also the view the adapter's click listener passes to the navigator, so it
      // must be bound before any click.
      target.mShopAlbum = finder.findRequiredViewAsType(source, R.id.iv_shop_album, "field 'mShopAlbum'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitle = null;
      target.mShopAlbum = null;

      this.target = null;
    }
  }
}
