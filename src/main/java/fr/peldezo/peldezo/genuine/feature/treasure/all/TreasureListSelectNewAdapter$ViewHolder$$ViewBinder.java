/*
 * Binds the seven views of an item_treasure row into the fields of a
 * TreasureListSelectNewAdapter.ViewHolder and later clears them. bind passes the finder, the
 * holder and the source to InnerUnbinder, whose constructor looks up each id and assigns the
 * matching field. The returned Unbinder keeps the holder until unbind nulls every field and then
 * drops its own reference to the holder.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public class TreasureListSelectNewAdapter$ViewHolder$$ViewBinder<T extends TreasureListSelectNewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TreasureListSelectNewAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails if source has no view with that id or the view is not of the given class.
     * The quoted field name identifies which binding failed.
     */
    protected InnerUnbinder(T target, final Finder finder, Object source) {
      this.target = target;

      target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
      target.marticle = finder.findRequiredViewAsType(source, R.id.article, "field 'marticle'", ImageView.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mDescription = finder.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
      target.mAuthorName = finder.findRequiredViewAsType(source, R.id.author_name, "field 'mAuthorName'", TextView.class);
      target.mAuthorPicture = finder.findRequiredViewAsType(source, R.id.author_picture, "field 'mAuthorPicture'", SimpleDraweeView.class);
      target.mLikeCount = finder.findRequiredViewAsType(source, R.id.like_count, "field 'mLikeCount'", TextView.class);
    }

    /**
     * Sets all seven view fields back to null so the holder no longer holds the row's views.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPicture = null;
      target.marticle = null;
      target.mTitle = null;
      target.mDescription = null;
      target.mAuthorName = null;
      target.mAuthorPicture = null;
      target.mLikeCount = null;

      this.target = null;
    }
  }
}
