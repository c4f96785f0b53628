/*
 * Binds the seven view fields of a ShopDetailRVAdapter row holder to child views found by id in
 * the source, and clears them again on unbind. bind only creates an InnerUnbinder, whose
 * constructor does every lookup; the returned Unbinder keeps the target so unbind can null each
 * field it set.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public class ShopDetailRVAdapter$ViewHolderItem$$ViewBinder<T extends ShopDetailRVAdapter.ViewHolderItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShopDetailRVAdapter.ViewHolderItem> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: an absent id or a view of another type makes
      // findRequiredViewAsType throw, and the string names the field in that error.
      target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", SimpleDraweeView.class);
      target.mLabel = finder.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabel'", TextView.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
      target.mDistance = finder.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
      target.mComment = finder.findRequiredViewAsType(source, R.id.comment_count, "field 'mComment'", TextView.class);
      target.mLike = finder.findRequiredViewAsType(source, R.id.like_count, "field 'mLike'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPicture = null;
      target.mLabel = null;
      target.mTitle = null;
      target.mAddress = null;
      target.mDistance = null;
      target.mComment = null;
      target.mLike = null;

      this.target = null;
    }
  }
}
