/*
 * Connects the six views of a treasure list row to the matching fields of a ViewHolderTreasure,
 * and clears them again on request. bind hands the work to InnerUnbinder, whose constructor
 * performs every lookup, so the fields are filled as soon as bind returns.
 */
package fr.peldezo.peldezo.genuine.feature.treasure;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public class TreasureListAdapter$ViewHolderTreasure$$ViewBinder<T extends TreasureListAdapter.ViewHolderTreasure> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound holder so unbind knows which fields to clear; target becomes null after the
   * first unbind, so a second call throws.
   */
  protected static class InnerUnbinder<T extends TreasureListAdapter.ViewHolderTreasure> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of the wrong class fails here, and the
      // quoted field name is used in that error message.
      target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mDescription = finder.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
      target.mAuthorName = finder.findRequiredViewAsType(source, R.id.author_name, "field 'mAuthorName'", TextView.class);
      target.mAuthorPicture = finder.findRequiredViewAsType(source, R.id.author_picture, "field 'mAuthorPicture'", SimpleDraweeView.class);
      target.mLikeCount = finder.findRequiredViewAsType(source, R.id.like_count, "field 'mLikeCount'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPicture = null;
      target.mTitle = null;
      target.mDescription = null;
      target.mAuthorName = null;
      target.mAuthorPicture = null;
      target.mLikeCount = null;

      this.target = null;
    }
  }
}
